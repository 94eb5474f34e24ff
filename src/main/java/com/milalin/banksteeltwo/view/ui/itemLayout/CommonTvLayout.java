/*
 * Shows one key/value pair of text views inflated from common_tv_layout. The constructors set the
 * starting texts, and each setter returns this instance so calls can be chained after
 * construction. Colour setters resolve resource ids through mContext.
 */
package com.milalin.banksteeltwo.view.ui.itemLayout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;

public class CommonTvLayout extends LinearLayout {
    @BindView(R.id.tv_key)
    TextView tvKey;
    @BindView(R.id.tv_value)
    TextView tvValue;
    private Context mContext;
    private String mKey;
    private String mValue;

    /**
     * Built without a key or value; the color setters can still be used on an instance built this way.
     */
    public CommonTvLayout(Context context) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.common_tv_layout, this, true);
        ButterKnife.bind(this);
        // Both texts are set from null fields here.
        initView();
    }

    public CommonTvLayout(Context context, String key, String value) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.common_tv_layout, this, true);
        ButterKnife.bind(this);
        // mContext must be set before any colour setter runs, because ContextCompat reads it.
        mContext = context;
        this.mKey = key;
        this.mValue = value;
        initView();
    }

    private void initView() {
        tvKey.setText(mKey);
        tvValue.setText(mValue);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    /**
     * The argument is a colour resource id, resolved through ContextCompat, not a packed ARGB
     * value.
     */
    public CommonTvLayout setKeyTextColor(int color) {
        tvKey.setTextColor(ContextCompat.getColor(mContext, color));
        return CommonTvLayout.this;
    }


    public CommonTvLayout setValueTextColor(int color) {
        tvValue.setTextColor(ContextCompat.getColor(mContext, color));
        return CommonTvLayout.this;
    }

    /**
     * Changes only the visible key; mKey keeps its constructor value.
     */
    public CommonTvLayout setKey(String key) {
        tvKey.setText(key);
        return CommonTvLayout.this;
    }

    /**
     * Sets styled text only; clickable spans in it won't respond to taps.
     */
    public CommonTvLayout setValueSpan(SpannableString time_unit_span) {
        tvValue.setText(time_unit_span);
        return CommonTvLayout.this;
    }

    /**
     * LinkMovementMethod lets clickable spans inside the text react to taps.
     */
    public CommonTvLayout setValueClick(SpannableString time_unit_span) {
        tvValue.setText(time_unit_span);
        tvValue.setMovementMethod(LinkMovementMethod.getInstance());
        return CommonTvLayout.this;
    }
}
