/*
 * Binds the ten TextView fields of a PatternRNHOrderAdapter.ViewHolder to the views of one
 * inflated order row, and later releases them. The constructor looks up each id in the source view
 * and stores the cast result straight into the holder's package-private fields, so the holder is
 * ready as soon as construction returns. unbind nulls the same fields and may run only once.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

/**
 * Keeps the holder in target between construction and unbind; a null target marks the bindings as
 * released.
 */
public class PatternRNHOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatternRNHOrderAdapter.ViewHolder target;

  public PatternRNHOrderAdapter$ViewHolder_ViewBinding(PatternRNHOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup goes through ButterKnife's required-view helper, which fails rather than
    // returning null when the id is absent from the row layout; the quoted field name is the text
    // used in that failure.
    target.tvSerialNum = Utils.findRequiredViewAsType(source, R.id.tv_serial_num, "field 'tvSerialNum'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
    target.tvContractAmount = Utils.findRequiredViewAsType(source, R.id.tv_contract_amount, "field 'tvContractAmount'", TextView.class);
    target.tvVipcosUse = Utils.findRequiredViewAsType(source, R.id.tv_vipcos_use, "field 'tvVipcosUse'", TextView.class);
    target.tvVipcosUseAmount = Utils.findRequiredViewAsType(source, R.id.tv_vipcos_use_amount, "field 'tvVipcosUseAmount'", TextView.class);
    target.tvNotRepay = Utils.findRequiredViewAsType(source, R.id.tv_not_repay, "field 'tvNotRepay'", TextView.class);
    target.tvNotRepayPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_not_repay_principal, "field 'tvNotRepayPrincipal'", TextView.class);
    target.tvGap = Utils.findRequiredViewAsType(source, R.id.tv_gap, "field 'tvGap'", TextView.class);
    target.tvGapAmount = Utils.findRequiredViewAsType(source, R.id.tv_gap_amount, "field 'tvGapAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    PatternRNHOrderAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvSerialNum = null;
    target.tvProjectName = null;
    target.tvContract = null;
    target.tvContractAmount = null;
    target.tvVipcosUse = null;
    target.tvVipcosUseAmount = null;
    target.tvNotRepay = null;
    target.tvNotRepayPrincipal = null;
    target.tvGap = null;
    target.tvGapAmount = null;
  }
}
