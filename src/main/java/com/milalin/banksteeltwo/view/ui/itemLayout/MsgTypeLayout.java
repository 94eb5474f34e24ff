/*
 * A message-category tile that shows a label with an icon above it and a count badge that starts
 * hidden. The label and icon come from XML attributes read in the constructor, and init refuses to
 * build the view without them. setMsgCount then shows or hides the badge.
 */
package com.milalin.banksteeltwo.view.ui.itemLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;

import java.util.Locale;

public class MsgTypeLayout extends FrameLayout {


    TextView tvMsgType;
    TextView tvMsgCount;
    private String msgType;
    private Drawable msgDrawable;
    private Context context;

    public MsgTypeLayout(Context context) {
        this(context, null);
    }

    public MsgTypeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgTypeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_msg_type, this, true);
        ButterKnife.bind(this);
        // The entry at index 1 is read as the label text and the entry at index 0 as the icon;
        // recycle must come after the reads.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MsgTypeLayout);
        msgType = typedArray.getString(1);
        msgDrawable = typedArray.getDrawable(0);
        typedArray.recycle();
        init();
    }

    /**
     * Both attributes are required: if either one is missing, the view throws
     * IllegalArgumentException during construction.
     */
    private void init() {
        if (TextUtils.isEmpty(msgType)) {
            throw new IllegalArgumentException("msgType is empty");
        }
        if (msgDrawable == null) {
            throw new IllegalArgumentException("msgDrawable is empty");
        }
        tvMsgType.setText(msgType);
        tvMsgType.setCompoundDrawablesWithIntrinsicBounds(null, msgDrawable, null, null);
        tvMsgCount.setVisibility(GONE);
    }

    /**
     * Zero or a negative count hides the badge. Counts above 99 are capped, so 150 shows "99+",
     * while 5 shows "5".
     */
    public void setMsgCount(int count) {
        if (count <= 0) {
            tvMsgCount.setVisibility(GONE);
        } else {
            if (count > 99) {
                tvMsgCount.setText("99+");
                tvMsgCount.setVisibility(VISIBLE);
            } else {
                tvMsgCount.setText(String.format(Locale.CHINESE, "%d", count));
                tvMsgCount.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Takes a color resource id, not a color value.
     */
    public void setTvMsgTypeColor(int id) {
        tvMsgType.setTextColor(ContextCompat.getColor(context, id));
    }

}
