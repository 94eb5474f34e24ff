/*
 * Binds three text views of the authentication success layout to the fragment's fields and clears
 * them again on unbind. The constructor looks up each view by id in the given root view. unbind
 * nulls the fields so the fragment keeps no views once its view is gone.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class MemberAuthenticationSuccessFragment_ViewBinding implements Unbinder {
    private MemberAuthenticationSuccessFragment target;

    public MemberAuthenticationSuccessFragment_ViewBinding(MemberAuthenticationSuccessFragment target, View source) {
        this.target = target;

        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
        target.tvTaxCode = Utils.findRequiredViewAsType(source, R.id.tv_taxCode, "field 'tvTaxCode'", TextView.class);
        target.tvLegalName = Utils.findRequiredViewAsType(source, R.id.tv_legalName, "field 'tvLegalName'", TextView.class);
    }

    @Override
    public void unbind() {
        MemberAuthenticationSuccessFragment target = this.target;
        // A second unbind call fails here instead of silently nulling fields that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCompanyName = null;
        target.tvTaxCode = null;
        target.tvLegalName = null;
    }
}
