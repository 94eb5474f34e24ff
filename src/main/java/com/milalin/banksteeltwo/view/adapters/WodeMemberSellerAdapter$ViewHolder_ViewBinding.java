/*
 * Fills the view fields of WodeMemberSellerAdapter.ViewHolder from the shared member row layout.
 * ButterKnife.bind in the holder's constructor reaches this constructor, which assigns the five
 * fields. unbind clears them again.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class WodeMemberSellerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WodeMemberSellerAdapter.ViewHolder target;

  public WodeMemberSellerAdapter$ViewHolder_ViewBinding(WodeMemberSellerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row lacks the id or holds another view type.
    // viewLine is taken as a plain View with no type check.
    target.ivEnterprise = Utils.findRequiredViewAsType(source, R.id.iv_enterprise, "field 'ivEnterprise'",
        ImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'",
        TextView.class);
    target.tvMemberStatus = Utils.findRequiredViewAsType(source, R.id.tv_member_status, "field 'tvMemberStatus'",
        TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    WodeMemberSellerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind fail with IllegalStateException.
    this.target = null;

    target.ivEnterprise = null;
    target.tvMemberName = null;
    target.tvMemberStatus = null;
    target.ivCheck = null;
    target.viewLine = null;
  }
}
