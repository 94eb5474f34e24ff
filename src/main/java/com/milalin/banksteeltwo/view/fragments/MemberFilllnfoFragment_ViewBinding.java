/*
 * Connects the fill-info fragment to its layout. It finds the rule text, the next button and the
 * three company fields by id, and forwards debounced clicks on the next button to onViewClicked.
 * unbind nulls every field and detaches the click listener, and it may run only once.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class MemberFilllnfoFragment_ViewBinding implements Unbinder {
    private MemberFilllnfoFragment target;

    /**
     * Kept so unbind can remove the click listener even after the fragment's tvNext field is
     * cleared.
     */
    private View tvNextView;

    public MemberFilllnfoFragment_ViewBinding(final MemberFilllnfoFragment target, View source) {
        this.target = target;

        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        // The debouncing listener ignores clicks arriving in quick succession, so a double tap
        // does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cetCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'cetCompanyName'", TextView.class);
        target.cetTaxNumber = Utils.findRequiredViewAsType(source, R.id.tv_tax_number, "field 'cetTaxNumber'", TextView.class);
        target.cetLegalName = Utils.findRequiredViewAsType(source, R.id.tv_legal_name, "field 'cetLegalName'", TextView.class);
    }

    @Override
    public void unbind() {
        MemberFilllnfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRule = null;
        target.tvNext = null;
        target.cetCompanyName = null;
        target.cetTaxNumber = null;
        target.cetLegalName = null;

        tvNextView.setOnClickListener(null);
        tvNextView = null;
    }
}
