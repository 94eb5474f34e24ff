/*
 * A key/value row of two text views, filled from the constructor arguments by initView. Its
 * setters change only the displayed views and return this, so calls can be chained, for example
 * new RNHApproveListTvLayout(ctx, k, v).setKeyTextColor(c).setValueTextColor(c).
 */
package com.milalin.banksteeltwo.view.ui.itemLayout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;

public class RNHApproveListTvLayout extends LinearLayout{
    TextView tvKey;
    TextView tvValue;
    private Context mContext;
    private String mKey;
    private String mValue;



    /**
     * Leaves mKey and mValue null, so both views start with empty text until the setters run.
     */
    public RNHApproveListTvLayout(Context context) {
       super(context);
        LayoutInflater.from(context).inflate(R.layout.rnh_approve_list_tv_layout, this, true);
        ButterKnife.bind(this);
        mContext=context;
        initView();
    }


    public RNHApproveListTvLayout(Context context,String key,String value) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.rnh_approve_list_tv_layout, this, true);
        ButterKnife.bind(this);
        mContext=context;
        mKey = key;
        mValue= value;
        initView();
    }


    private void initView() {
        tvKey.setText(mKey);
        tvValue.setText(mValue);
    }

    /**
     * Takes a color resource id and resolves it with the stored context.
     */
    public RNHApproveListTvLayout setKeyTextColor(int resId) {
        tvKey.setTextColor(ContextCompat.getColor(mContext, resId));
        return this;
    }


    public RNHApproveListTvLayout setValueTextColor(int resId) {
        tvValue.setTextColor(ContextCompat.getColor(mContext, resId));
        return this;
    }

    /**
     * Does not update mKey; that field is read only at construction.
     */
    public RNHApproveListTvLayout setKey(String key) {
        tvKey.setText(key);
        return this;
    }

    /**
     * 支持字体变色设置value
     */
    public RNHApproveListTvLayout setValueSpan(SpannableString value) {
        tvValue.setText(value);
        return this;
    }

    /**
     * 支持字体变色设置value,可点击
     */
    public RNHApproveListTvLayout setValueClick(SpannableString value) {
        // LinkMovementMethod lets clickable spans inside value receive taps; setting the text
        // alone would leave them inert.
        tvValue.setText(value);
        tvValue.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
