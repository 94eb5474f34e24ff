/*
 * Binds each selectable acceptance task to a row. The row shows the available and bill amounts
 * with a 元 suffix, the billing and due dates, the bill number, a type label and a checkbox set
 * from the item's selected flag. Type codes 0 to 3 map to fixed labels through getAccTypeName.
 */
package com.milalin.banksteeltwo.view.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.CollectionInformationData;

import java.util.Locale;

/**
 * 功能：可选票据
 */
public class CollectionBillAdapter extends BaseQuickAdapter<CollectionInformationData.DataBean.AcceptanceTasksBean, BaseViewHolder> {
    public CollectionBillAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionInformationData.DataBean.AcceptanceTasksBean item) {
        // The checkbox is set from isSelected on every bind, so a selection must be stored on the
        // item to survive row recycling. For example, a surplus of 1200.5 shows as "1200.5元".
        helper.setText(R.id.tv_amount_available, String.format(Locale.getDefault(),"%s元",item.getSurplusRechargeAmt()))
                .setText(R.id.tv_amount_bill, String.format(Locale.getDefault(),"%s元",item.getAccAmt()))
                .setText(R.id.tv_time_billing, item.getBillingDate())
                .setText(R.id.tv_bill_due_date, item.getAccDate())
                .setText(R.id.tv_bill_num, item.getAccNo())
                .setText(R.id.tv_bill_type, getAccTypeName(item.getAccType()))
                .setChecked(R.id.cb_bill_item, item.isSelected());
    }

    private String getBillingDate(int type, CollectionInformationData.DataBean.AcceptanceTasksBean item) {
        switch (type) {
            case 0: // 银行承兑票
            case 1: // 商家承兑票
                return item.getReceiveDate();
            case 2: // 信用证
            case 3: // 保理
                return item.getBillingDate();
            default:
                return "";
        }
    }

    /**
     * Codes outside 0 to 3 return an empty string, so the row shows a blank type instead of
     * failing.
     */
    private String getAccTypeName(int type) {
        switch (type) {
            case 0: // 银行承兑票
                return "银行承兑票";
            case 1: // 商家承兑票
                return "商家承兑票";
            case 2: // 信用证
                return "信用证";
            case 3: // 保理
                return "保理";
            default:
                return "";
        }
    }
}
