/*
 * Binds the four TextView fields of MemberQuitApplyAdapter.ViewHolder to views in a row and nulls
 * them on unbind. Unlike the change-apply binding, there is no tax code field.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class MemberQuitApplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberQuitApplyAdapter.ViewHolder target;

  public MemberQuitApplyAdapter$ViewHolder_ViewBinding(MemberQuitApplyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view is not a
    // TextView.
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_memberName, "field 'tvMemberName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCreatorName = Utils.findRequiredViewAsType(source, R.id.tv_creatorName, "field 'tvCreatorName'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_applyTime, "field 'tvApplyTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberQuitApplyAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberName = null;
    target.tvStatus = null;
    target.tvCreatorName = null;
    target.tvApplyTime = null;
  }
}
