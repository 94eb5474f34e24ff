/*
 * Shows a success screen whose title and message come from the launching Intent. During onCreate
 * it posts an empty event under the Intent's tag so subscribers elsewhere can refresh. On a click
 * it uses the from extra to choose between returning a result and opening another screen. Every
 * click is also reported to the analytics helper.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.simple.eventbus.EventBus;

public class OrderSuccessActivity extends SwipeBackActivity implements View.OnClickListener {

    private Unbinder unbinder;

    /**
     * The result code returned when the caller was MainWodeFragment or OpenTicketActivity.
     */
    private final static int RESULT_CODE = 1001;  //返回上一页面时的结果码
    String title = "成功";
    String tishi = "成功";
    String from;
    String tag = "";

    @BindView(R.id.payment_tvPaymentSuccess)
    TextView paymentTvPaymentSuccess;
    @BindView(R.id.payment_rlPaymentSuccess)
    RelativeLayout paymentRlPaymentSuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        unbinder = ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Runs the superclass setup before backLayout and tvTitle, which belong to the superclass,
        // are used.
        super.initViews();
        backLayout.setOnClickListener(this);
        title = getIntent().getStringExtra("title");
        tishi = getIntent().getStringExtra("tishi");
        tag = getIntent().getStringExtra("tag");
        from = getIntent().getStringExtra("from");
        tvTitle.setText(title);
        paymentTvPaymentSuccess.setText(tishi);
        // The post happens in init, called from onCreate, so it runs again whenever the activity
        // is recreated.
        EventBus.getDefault().post("", tag);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menu_layout:
                // Callers named MainWodeFragment or OpenTicketActivity get RESULT_CODE and the
                // screen closes. BacklogActivity gets a new BacklogActivity, and any other value,
                // including a missing extra, opens MyOrderActivity.
                if ("MainWodeFragment".equals(from) || "OpenTicketActivity".equals(from)) {
                    setResult(RESULT_CODE);
                    finish();
                } else {
                    if ("BacklogActivity".equals(from)) {
                        Intent intent = new Intent(mContext, BacklogActivity.class);
                        mContext.startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(mContext, MyOrderActivity.class);
                        mContext.startActivity(intent);
                        finish();
                    }
                }
                break;
        }
        // Runs after the switch, so every click is reported, whether or not its id matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
    }
}
