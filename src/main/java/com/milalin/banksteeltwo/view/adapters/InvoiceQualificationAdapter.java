/*
 * Binds billing or invoice-qualification entries. Each row shows bank name, a masked account
 * number, mobile, address and a checkbox that is ticked for the default entry. The edit, delete
 * and checkbox areas are registered as child click targets, so the host handles those taps through
 * the adapter's child-click listener.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BillingListData;

import java.util.Locale;

public class InvoiceQualificationAdapter extends BaseQuickAdapter<BillingListData.DataBean, BaseViewHolder> {

    public InvoiceQualificationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillingListData.DataBean item) {
        // Only the last four characters of the account are shown after the mask. For example,
        // "6222001234" becomes "1234". Values shorter than 5 characters, such as "123", are shown
        // whole, and null shows as empty.
        String bankAccount;
        if (item.getBankAccount() == null) {
            bankAccount = "";
        } else {
            if (item.getBankAccount().length() < 5) {
                bankAccount = item.getBankAccount();
            } else {
                bankAccount = item.getBankAccount().substring(item.getBankAccount().length() - 4);
            }
        }

        helper.setText(R.id.tv_bank_name, item.getBankName())
                .setText(R.id.tv_bank_account, String.format(Locale.getDefault(), "****　****　****　%s", bankAccount))
                .setText(R.id.tv_contacts, item.getMobile())
                .setText(R.id.tv_address, String.format(Locale.getDefault(), "%s", item.getAddress()))
                .setChecked(R.id.checkbox, "1".equals(item.getIsDefault()))
                .addOnClickListener(R.id.ll_edit)
                .addOnClickListener(R.id.ll_delete)
                .addOnClickListener(R.id.ll_checkbox);
        // The default entry ("1") has its checkbox area disabled, so it cannot be tapped again.
        // Every other row is re-enabled, which also resets recycled views.
        LinearLayout checkLayout = helper.getView(R.id.ll_checkbox);
        checkLayout.setEnabled(!"1".equals(item.getIsDefault()));
    }
}
