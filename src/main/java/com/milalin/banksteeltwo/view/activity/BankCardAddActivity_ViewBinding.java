/*
 * Attaches BankCardAddActivity's branch label, branch picker row, card number field, remark field
 * and Complete button to views under a root view. Taps on the picker row and on Complete both go
 * through debouncing listeners to the activity's onViewClicked, which tells them apart by view id.
 * unbind nulls the fields and detaches those two listeners.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.edittext.ContentWithSpaceEditText;

public class BankCardAddActivity_ViewBinding implements Unbinder {
    private BankCardAddActivity target;

    private View llBankBranchSelectView;
    private View tvCompleteView;

    @UiThread
    public BankCardAddActivity_ViewBinding(BankCardAddActivity target) {
        // The decor view serves as the root when none is given, so the layout must already be set
        // on the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankCardAddActivity_ViewBinding(final BankCardAddActivity target, View source) {
        this.target = target;

        target.tvBankBranch = Utils.findRequiredViewAsType(source, R.id.tv_bank_branch, "field 'tvBankBranch'", TextView.class);
        // Fetched as a plain View first, so the same instance can be cast into the field and kept
        // for removing its listener later.
        View view = Utils.findRequiredView(source, R.id.ll_bank_branch_select, "field 'llBankBranchSelect' and method 'onViewClicked'");
        target.llBankBranchSelect = Utils.castView(view, R.id.ll_bank_branch_select, "field 'llBankBranchSelect'", LinearLayout.class);
        llBankBranchSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // A required lookup fails at bind time if the layout has no view with this id or the view
        // has another type, so the ids and field types must match the layout.
        target.etBankCardNo = Utils.findRequiredViewAsType(source, R.id.et_bank_card_no, "field 'etBankCardNo'", ContentWithSpaceEditText.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
        target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        tvCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BankCardAddActivity target = this.target;
        // A second unbind throws because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBankBranch = null;
        target.llBankBranchSelect = null;
        target.etBankCardNo = null;
        target.etRemark = null;
        target.tvComplete = null;

        llBankBranchSelectView.setOnClickListener(null);
        llBankBranchSelectView = null;
        tvCompleteView.setOnClickListener(null);
        tvCompleteView = null;
    }
}
