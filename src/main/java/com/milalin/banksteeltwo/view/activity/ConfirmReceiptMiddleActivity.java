/*
 * Turns the single order id from the launching intent into the one-element list that the
 * receipt-details request and the verification screen both expect, then requests the details. On
 * the matching reply it either toasts the check message or forwards the serialized receipts, the
 * amount and one empty remark to the next screen. The activity finishes after that reply in both
 * cases, so it never shows more than the loading layout.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.ReceiptsDetailsData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Entry of the deal/receiptConfirm scheme: loads the receipt details of the "orderId" extra
 * (deal.receiptsDetails) and hands them on to ConfirmReceiptVerificationActivity, as the order
 * detail screen does, then closes.
 */
public class ConfirmReceiptMiddleActivity extends BaseActivity {
    /**
     * Always a one-element list; Gson serializes it into a JSON array string for the next screen,
     * matched by the one remark built below.
     */
    private List<String> orderIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("确认收货");
        // singletonList accepts a null element, so a missing extra gives a list holding null
        // rather than failing here.
        orderIds = Collections.singletonList(getIntent().getStringExtra("orderId"));
        initData();
    }

    @Override
    protected void initData() {
        showLoadingLayout();
        OkGo.<ReceiptsDetailsData>get(RequestUrl.getInstance(this).getUrlReceiptsDetails(this, orderIds))
                .tag(this).execute(getCallbackCustomDataShowError(ReceiptsDetailsData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        super.updateViewOKhttp(data);
        // Replies for other commands go only to the base class, and the screen stays open until
        // this command arrives.
        if ("deal.receiptsDetails".equals(data.getCmd())) {
            ReceiptsDetailsData.DataBean bean = ((ReceiptsDetailsData) data).getData();
            // A non-empty message means the receipts can't be confirmed now; it is shown as a
            // toast and this screen still closes.
            String msg = Tools.getCheckResult(bean, mContext);
            if (!TextUtils.isEmpty(msg)) {
                Tools.showToast(mContext, msg);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("orderIds", new Gson().toJson(orderIds));
                bundle.putString("dataList", new Gson().toJson(bean.getReceipts()));
                bundle.putString("totalSettleAmount", bean.getTotalSettleAmount());
                ArrayList<String> remarks = new ArrayList<>();
                // One empty remark per order id keeps the remarks array as long as orderIds, which
                // here is always one.
                remarks.add("");
                bundle.putString("remarks", new Gson().toJson(remarks));
                ConfirmReceiptVerificationActivity.startAction(this, bundle);
            }
            // Finishing after the next activity starts takes this screen off the back stack, so
            // Back from verification returns to whatever launched this one.
            finish();
        }
    }
}
