/*
 * Fills the four text views of a MemberAuthApplyAdapter.ViewHolder from a row view by id, and
 * unbind sets them back to null. Each lookup fails with the quoted field name when the id is
 * missing or is not a TextView. unbind may run only once; later calls throw IllegalStateException.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class MemberAuthApplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberAuthApplyAdapter.ViewHolder target;

  public MemberAuthApplyAdapter$ViewHolder_ViewBinding(MemberAuthApplyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_memberName, "field 'tvMemberName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCreatorName = Utils.findRequiredViewAsType(source, R.id.tv_creatorName, "field 'tvCreatorName'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_applyTime, "field 'tvApplyTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before nulling the fields is what makes a repeated unbind fail.
    MemberAuthApplyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberName = null;
    target.tvStatus = null;
    target.tvCreatorName = null;
    target.tvApplyTime = null;
  }
}
