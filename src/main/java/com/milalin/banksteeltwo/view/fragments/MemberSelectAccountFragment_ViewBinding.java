/*
 * Binds the bank-card step layout to its fragment: the bank, card number and payment row fields,
 * plus debounced click listeners on the select-bank row and the confirm button. Both clicks go to
 * onViewClicked, which tells them apart by view id. The two clickable views are kept in fields of
 * their own because the fragment has no field for them and unbind needs them to detach their
 * listeners.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class MemberSelectAccountFragment_ViewBinding implements Unbinder {
    private MemberSelectAccountFragment target;

    private View llSelectBankView;
    private View tvConfirmView;

    public MemberSelectAccountFragment_ViewBinding(final MemberSelectAccountFragment target, View source) {
        this.target = target;

        target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
        target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
        target.llPaymentMoney = Utils.findRequiredViewAsType(source, R.id.ll_payment_money, "field 'llPaymentMoney'", LinearLayout.class);
        View view;
        // The description names only the method because this view is bound for clicks alone; it
        // must still exist or binding fails.
        view = Utils.findRequiredView(source, R.id.ll_select_bank, "method 'onViewClicked'");
        llSelectBankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MemberSelectAccountFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any later unbind throw at the check above.
        this.target = null;

        target.tvBank = null;
        target.tvBankNum = null;
        target.llPaymentMoney = null;

        llSelectBankView.setOnClickListener(null);
        llSelectBankView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
