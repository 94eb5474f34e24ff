/*
 * Binds the payment-amount field and the confirm button of the payment authentication layout to
 * the fragment, and routes debounced confirm clicks to onViewClicked. A missing id or wrong view
 * type fails at bind time. unbind clears both fields and the listener, and it may run only once.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;

public class MemberPaymentAuthenticationFragment_ViewBinding implements Unbinder {
    private MemberPaymentAuthenticationFragment target;

    /**
     * Holds the confirm view separately so unbind can detach its listener after the fragment's
     * field is nulled.
     */
    private View tvConfirmView;

    public MemberPaymentAuthenticationFragment_ViewBinding(final MemberPaymentAuthenticationFragment target, View source) {
        this.target = target;

        target.cetPaymentAmount = Utils.findRequiredViewAsType(source, R.id.cet_payment_amount, "field 'cetPaymentAmount'", CommonEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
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
        MemberPaymentAuthenticationFragment target = this.target;
        // Guards against a double unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cetPaymentAmount = null;
        target.tvConfirm = null;

        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
