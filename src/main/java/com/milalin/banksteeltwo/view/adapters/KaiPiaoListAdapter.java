/*
 * Lists invoice applications. Each row shows the order code, status text, invoice time and amount,
 * all read from the entry's nested apply-info object.
 */
package com.milalin.banksteeltwo.view.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.InvoiceApplyData;

public class KaiPiaoListAdapter extends BaseQuickAdapter<InvoiceApplyData.DataEntity, BaseViewHolder> {

    public KaiPiaoListAdapter() {
        super(R.layout.item_kaipiao_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final InvoiceApplyData.DataEntity item) {
        // The nested info is used without a null check, so every entry must carry one or binding
        // will fail.
        InvoiceApplyData.DataEntity.InvoiceApplyInfoEntity infoEntity = item.getInvoiceApplyInfo();
        helper.setText(R.id.tv_ticket_number, infoEntity.getOrderCode())
                .setText(R.id.tv_ticket_status, infoEntity.getStatusDesc())
                .setText(R.id.tv_date, infoEntity.getInvoiceTime())
                .setText(R.id.tv_amount, infoEntity.getAmount());
    }

}
