/*
 * Fills one receipt row for each ReceiptMoreVOSBean. BaseQuickAdapter calls convert for each item
 * with a holder for the layout passed to the constructor. convert writes the order code, time,
 * administrator name and phone, and the money and coin figures into their views.
 */
package com.milalin.banksteeltwo.view.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.ReceiptsDetailsData;

import java.util.Locale;

public class ReceiptsDetailsAdapter extends BaseQuickAdapter<ReceiptsDetailsData.DataBean.ReceiptMoreVOSBean, BaseViewHolder> {

    public ReceiptsDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiptsDetailsData.DataBean.ReceiptMoreVOSBean item) {
        // Money fields get a "¥ " prefix through %s, so they show as the bean's values print. The
        // two registered child views only report taps to the adapter's item-child click listener.
        helper.setText(R.id.tv_order_cs, item.getOrderCode())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_user_info, String.format(Locale.getDefault(),"订单管理员: %s　%s", item.getAdminName(), item.getAdminPhone()))
                .setText(R.id.tv_amount, String.format(Locale.getDefault(),"¥ %s", item.getSumAmount()))
                .setText(R.id.tv_actual_sum, String.format(Locale.getDefault(),"¥ %s", item.getSumRealAmount()))
                .setText(R.id.tv_silver_coins, item.getExpectedPayCoin())
                .setText(R.id.tv_actual_silver_coins, item.getPayCoin())
                .setText(R.id.tv_refund_amount, String.format(Locale.getDefault(),"¥ %s", item.getRevokeAmount()))
                .setText(R.id.tv_settlement_amount, String.format(Locale.getDefault(),"¥ %s", item.getSettlAmount()))
                .addOnClickListener(R.id.tv_order_detail)
                .addOnClickListener(R.id.ibtn_call);
    }
}
