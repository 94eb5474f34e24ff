/*
 * Reads the voucher url once in onCreate and hides the voucher link when the url is null or empty;
 * otherwise a tap opens the url in the preview screen. The finish link only closes this screen.
 * Both click handlers report the click to the analytics tracker after acting.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Result of a confirmed receipt: says it succeeded and opens the receipt voucher at the "url"
 * extra in PreviewFileActivity.
 */
public class ConfirmTakeDeliveryResultsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_confirm_take_delivery_results);
        setTitle("确认收货");
        // Declared final so the anonymous click listener can capture it.
        final String url = getIntent().getStringExtra("url");
        TextView tvVoucher = findViewById(R.id.tv_voucher);
        // The listener below is attached even when the link is hidden, but a GONE view receives no
        // taps.
        tvVoucher.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        tvVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreviewFileActivity.startAction(mContext, url, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
