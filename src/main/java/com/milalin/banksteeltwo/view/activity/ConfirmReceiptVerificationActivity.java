/*
 * Runs a two-request flow keyed by the orderIds JSON string it receives as an extra. Tapping the
 * code link asks the server to send a sign code, and tapping confirm sends that code with the
 * remarks to save the receipts. Both requests use the base-class callbacks, which deliver replies
 * to updateViewOKhttp, where the command name picks the step. A sent-code reply starts a 60-second
 * lockout on the link, and a saved-receipt reply broadcasts refresh events and moves to the result
 * screen. The countdown timer is the only state kept between calls, and it is cancelled on
 * destroy.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.SaveRecriptResult;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.simple.eventbus.EventBus;

/**
 * Last step of confirming receipt: the signer gets an SMS sign code (deal.sendSignCode) and the
 * receipt of the orders in "orderIds" is saved with it and the "remarks" (deal.saveReceipts). On
 * success the receipt lists are refreshed and ConfirmTakeDeliveryResultsActivity shows the voucher.
 * Extras: orderIds, remarks, dataList (JSON), totalSettleAmount.
 */
public class ConfirmReceiptVerificationActivity extends BaseActivity implements View.OnClickListener {
    private EditText etCode;
    private TextView tvGetCode;
    /**
     * JSON array string as received, passed unchanged to both the sign-code URL and the save URL.
     */
    private String orderIds;
    /**
     * Replaced each time a sign-code reply arrives; onDestroy cancels whichever timer it holds at
     * that point.
     */
    private CountDownTimer timer;

    /**
     * Copies every extra in the bundle onto the intent, so the caller decides the keys; this
     * screen reads orderIds, totalSettleAmount, remarks and dataList.
     */
    public static void startAction(FragmentActivity activity, Bundle bundle) {
        Intent intent = new Intent(activity, ConfirmReceiptVerificationActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_confirm_receipt_verification);
        setTitle("确认收货");
        orderIds = getIntent().getStringExtra("orderIds");
        String amount = getIntent().getStringExtra("totalSettleAmount");
        TextView tvAmount = findViewById(R.id.tv_amount);
        // A missing or empty amount leaves the label blank instead of showing the prefix alone.
        tvAmount.setText(TextUtils.isEmpty(amount) ? "" : "结算金额：" + amount);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        Button btnConfirm = findViewById(R.id.btn_confirm);
        tvGetCode.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_get_code) {
            // Only the order ids are sent; the lockout starts in updateViewOKhttp when the
            // deal.sendSignCode reply arrives, not on the tap.
            OkGo.<BaseData>get(RequestUrl.getInstance(this).getUrlSmgCodeReceipts(this, orderIds))
                    .tag(this).execute(getCallbackCustomData(BaseData.class));
        } else if (view.getId() == R.id.btn_confirm) {
            String code = etCode.getText().toString().trim();
            // Input is trimmed first, so whitespace-only input counts as empty and sends no
            // request.
            if (TextUtils.isEmpty(code)) {
                Tools.showToast(this, "请输入验证码");
            } else {
                // The remarks JSON is read back from the intent on every tap, and two of the
                // arguments are always empty strings.
                OkGo.<SaveRecriptResult>get(RequestUrl.getInstance(this).getUrlSaveReceipts(this, orderIds,
                        getIntent().getStringExtra("remarks"), "", code, ""))
                        .tag(this).execute(getCallbackCustomData(SaveRecriptResult.class));
            }
        } else {
            // Other views go to the base handler and return early, so only the two views handled
            // here reach the analytics click tracker below.
            super.onClick(view);
            return;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        super.updateViewOKhttp(data);
        if ("deal.sendSignCode".equals(data.getCmd())) {
            Tools.showToast(this, "验证码已发送");
            tvGetCode.setEnabled(false);
            // The timer runs for 60 000 ms with 1 000 ms ticks; integer division shows whole
            // seconds, so 59 999 ms left gives 59999 / 1000 = 59 and the text "59s".
            timer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvGetCode.setText(millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    // Re-enables the link and changes its text so another code can be requested.
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText("重新获取");
                }
            }.start();
        } else if ("deal.saveReceipts".equals(data.getCmd())) {
            SaveRecriptResult result = (SaveRecriptResult) data;
            // Two tagged events with empty payloads tell subscribers to reload their lists; both
            // are posted before this screen finishes.
            EventBus.getDefault().post("", "refreshShouhuo");
            EventBus.getDefault().post("", "refreshTihuo");
            Intent intent = new Intent(this, ConfirmTakeDeliveryResultsActivity.class);
            // A reply without data yields an empty url, and the result screen then hides its
            // voucher link.
            intent.putExtra("url", result.getData() == null ? "" : result.getData().getUrl());
            // dataList passes through from the caller untouched.
            intent.putExtra("dataList", getIntent().getStringExtra("dataList"));
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks from writing to the view after the activity is gone; timer is null
        // if no code was ever sent.
        if (timer != null) timer.cancel();
    }
}
