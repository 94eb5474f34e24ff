/*
 * Binds the five TextView fields of MemberChangeApplyAdapter.ViewHolder to views found in a row,
 * and clears them again on unbind. The constructor looks up each view by id and stores it on the
 * holder. unbind nulls the same fields and works only once per binding.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class MemberChangeApplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberChangeApplyAdapter.ViewHolder target;

  public MemberChangeApplyAdapter$ViewHolder_ViewBinding(MemberChangeApplyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent or the view is not a
    // TextView, so the row layout must hold all five ids.
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_memberName, "field 'tvMemberName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTaxCode = Utils.findRequiredViewAsType(source, R.id.tv_taxCode, "field 'tvTaxCode'", TextView.class);
    target.tvCreatorName = Utils.findRequiredViewAsType(source, R.id.tv_creatorName, "field 'tvCreatorName'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_applyTime, "field 'tvApplyTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberChangeApplyAdapter.ViewHolder target = this.target;
    // target doubles as the once-only guard: the first unbind nulls it, so any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberName = null;
    target.tvStatus = null;
    target.tvTaxCode = null;
    target.tvCreatorName = null;
    target.tvApplyTime = null;
  }
}
