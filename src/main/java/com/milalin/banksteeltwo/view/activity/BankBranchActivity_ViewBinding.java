/*
 * Attaches BankBranchActivity's search field, clear button, list, text views and layouts to views
 * found under a root view. Taps on the clear button and on the error text are routed to the
 * activity's onViewClicked. The two clickable views are also kept in their own fields, so unbind
 * can remove their listeners after the activity's fields are nulled.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.EditTextFilter;

public class BankBranchActivity_ViewBinding implements Unbinder {
    private BankBranchActivity target;

    private View btnBranchClearView;
    private View tvErrorView;

    @UiThread
    public BankBranchActivity_ViewBinding(BankBranchActivity target) {
        // With no explicit root, the lookups run against the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankBranchActivity_ViewBinding(final BankBranchActivity target, View source) {
        this.target = target;

        target.etBranch = Utils.findRequiredViewAsType(source, R.id.et_branch, "field 'etBranch'", EditTextFilter.class);
        // Fetched once as a plain View, so the same object is both cast into the field and given
        // the click listener.
        View view = Utils.findRequiredView(source, R.id.btn_branch_clear, "field 'btnBranchClear' and method 'onViewClicked'");
        target.btnBranchClear = Utils.castView(view, R.id.btn_branch_clear, "field 'btnBranchClear'", ImageView.class);
        btnBranchClearView = view;
        // The debouncing listener ignores a tap that arrives before the previous one has been
        // handled, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llBankBranch = Utils.findRequiredViewAsType(source, R.id.ll_bank_branch, "field 'llBankBranch'", LinearLayout.class);
        target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
        // The local view variable is reused here for the error text, which shares the same click
        // method.
        view = Utils.findRequiredView(source, R.id.tv_error, "field 'tvError' and method 'onViewClicked'");
        target.tvError = Utils.castView(view, R.id.tv_error, "field 'tvError'", TextView.class);
        tvErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", ListView.class);
        target.activityBankBranch = Utils.findRequiredViewAsType(source, R.id.activity_bank_branch, "field 'activityBankBranch'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankBranchActivity target = this.target;
        // Nulling target first makes a repeated unbind fail fast instead of clearing everything
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etBranch = null;
        target.btnBranchClear = null;
        target.llBankBranch = null;
        target.tvNone = null;
        target.tvError = null;
        target.lvContent = null;
        target.activityBankBranch = null;

        // Removing the listeners means the views no longer call back into the activity after
        // unbind.
        btnBranchClearView.setOnClickListener(null);
        btnBranchClearView = null;
        tvErrorView.setOnClickListener(null);
        tvErrorView = null;
    }
}
