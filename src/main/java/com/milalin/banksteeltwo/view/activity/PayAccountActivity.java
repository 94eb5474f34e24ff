/*
 * Lists the accounts an order can be paid into, one row per entry of the pay-info reply, with at
 * most one row selected at a time. onCreate fills in the order code and price from the intent and
 * sends the request. updateViewOKhttp rebuilds the rows when a deal.getPayInfo reply arrives, and
 * isChangeState moves the selection when a row reports a tap.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.PayInfoData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.PayAccountItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 收款账户: the order (extras "orderCode", "orderPrice") and the platform accounts to pay it into,
 * from deal.getPayInfo, one PayAccountItem each; a tap on a row's check icon selects that row.
 */
public class PayAccountActivity extends BaseActivity implements PayAccountItem.OnClickChangeLister {

    private LinearLayout llAccounts;
    /**
     * Rows in display order; each row's index here equals the position it was built with, which
     * isChangeState compares against.
     */
    private final List<PayAccountItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_pay_account, "收款账户");
        ((TextView) findViewById(R.id.tv_order_code)).setText(getIntent().getStringExtra("orderCode"));
        ((TextView) findViewById(R.id.tv_order_price)).setText(getIntent().getStringExtra("orderPrice"));
        llAccounts = findViewById(R.id.ll_accounts);
        initData();
    }

    @Override
    protected void initData() {
        // tag(this) marks the request with this activity, so OkGo can cancel it by that tag.
        OkGo.<PayInfoData>get(RequestUrl.getInstance(mContext).getUrl_PayInfo(mContext)).tag(this)
                .execute(getCallbackCustomDataShowError(PayInfoData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        super.updateViewOKhttp(baseData);
        if ("deal.getPayInfo".equals(baseData.getCmd())) {
            PayInfoData.DataEntity data = ((PayInfoData) baseData).getData();
            // Views and list are cleared before the null check, so a reply without accounts leaves
            // an empty list rather than stale rows.
            llAccounts.removeAllViews();
            items.clear();
            if (data == null || data.getPayInfoList() == null) {
                return;
            }
            for (PayInfoData.DataEntity.PayInfoListEntity info : data.getPayInfoList()) {
                // items.size() before the add is the new row's position, 0 for the first row and 1
                // for the second; only position 0 starts selected.
                PayAccountItem item = new PayAccountItem(mContext, info, items.size(), this);
                item.setSelect(items.isEmpty());
                items.add(item);
                llAccounts.addView(item);
            }
        }
    }

    @Override
    public void isChangeState(int position) {
        // Selects only the row at position; for example, position 2 of 3 leaves rows 0 and 1
        // unselected, and an out-of-range position clears all.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelect(i == position);
        }
    }
}
