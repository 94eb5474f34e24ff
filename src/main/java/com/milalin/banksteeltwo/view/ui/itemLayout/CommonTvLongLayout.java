/*
 * Shows a key/value row in which the value is cut to one line in the primary colour, and tapping
 * it opens a dialog with the full key and value. It reuses the common_tv_layout file, and its
 * setters return this instance for chaining. The dialog reads mKey and mValue, so it always shows
 * the constructor values.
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
import com.milalin.banksteeltwo.view.ui.dialog.MyNoDismissDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CommonTvLongLayout extends LinearLayout {
    @BindView(R.id.tv_key)
    TextView tvKey;
    @BindView(R.id.tv_value)
    TextView tvValue;
    private Context mContext;
    private String mKey;
    private String mValue;

    /**
     * With this constructor the key and value start empty.
     */
    public CommonTvLongLayout(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.common_tv_layout, this, true);
        ButterKnife.bind(this);
        mContext = context;
        // initView still runs, so the tap-to-open dialog gets null title and message.
        initView();
    }

    public CommonTvLongLayout(Context context, String key, String value) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.common_tv_layout, this, true);
        ButterKnife.bind(this);
        mContext = context;
        this.mKey = key;
        this.mValue = value;
        initView();
    }

    private void initView() {
        tvKey.setText(mKey);
        tvValue.setText(mValue);
        // The value fits on one line; the dialog shows its full text.
        tvValue.setLines(1);
        // Any later setValueTextColor call replaces this colour.
        tvValue.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        // The dialog is built on each tap from mKey and mValue; setKey and setValueSpan change the
        // row but not what the dialog shows.
        tvValue.setOnClickListener(v -> {
            // Nothing runs when the dialog's confirm button is pressed.
            new MyNoDismissDialog(mContext, new MyNoDismissDialog.IMyNoDismissDialogCallBack() {
                @Override
                public void btnOK() {
                }
            }).setTitle(mKey).setMessage(mValue).setConfirmBtnText("我知道了").show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    /**
     * Colour arguments are resource ids resolved through ContextCompat.
     */
    public CommonTvLongLayout setKeyTextColor(int color) {
        tvKey.setTextColor(ContextCompat.getColor(mContext, color));
        return CommonTvLongLayout.this;
    }


    public CommonTvLongLayout setValueTextColor(int color) {
        tvValue.setTextColor(ContextCompat.getColor(mContext, color));
        return CommonTvLongLayout.this;
    }

    public CommonTvLongLayout setKey(String key) {
        tvKey.setText(key);
        return CommonTvLongLayout.this;
    }

    public CommonTvLongLayout setValueSpan(SpannableString time_unit_span) {
        tvValue.setText(time_unit_span);
        return CommonTvLongLayout.this;
    }

    /**
     * Adds link handling; the dialog click listener set in initView stays in place.
     */
    public CommonTvLongLayout setValueClick(SpannableString time_unit_span) {
        tvValue.setText(time_unit_span);
        tvValue.setMovementMethod(LinkMovementMethod.getInstance());
        return CommonTvLongLayout.this;
    }
}
