/*
 * Binds each selectable RecordsTasksBean to a row. The row shows the remaining and payable amounts
 * suffixed with 元, the arrival time, and the payer and receiving accounts, each as bank name
 * followed directly by account number. It also shows the serial number, the note and a checkbox
 * set from the item's selected flag.
 */
package com.milalin.banksteeltwo.view.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.CollectionInformationData;

import java.util.Locale;

/**
 * 功能：可选到账单
 */
public class CollectionDaozhangdanAdapter extends BaseQuickAdapter<CollectionInformationData.DataBean.RecordsTasksBean, BaseViewHolder> {
    public CollectionDaozhangdanAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionInformationData.DataBean.RecordsTasksBean item) {
        // The checkbox is set from isSelected on every bind, so a recycled row never keeps a stale
        // tick from another record.
        helper.setText(R.id.tv_amount_available, String.format(Locale.getDefault(),"%s元",item.getSurplusAmount()))
                .setText(R.id.tv_amount_payable, String.format(Locale.getDefault(),"%s元",item.getPrice()))
                .setText(R.id.tv_time_payment, item.getArriveTime())
                .setText(R.id.tv_account_receive, item.getPayerOpenBankName() + item.getPayerOppAccountNo())
                .setText(R.id.tv_account_customer, item.getOpenBankName() + item.getOppAccountNo())
                .setText(R.id.tv_bank_running_water, item.getSearialNum())
                .setText(R.id.tv_remark, item.getNote())
                .setChecked(R.id.cb_daozhangdan_item, item.isSelected());
    }
}
