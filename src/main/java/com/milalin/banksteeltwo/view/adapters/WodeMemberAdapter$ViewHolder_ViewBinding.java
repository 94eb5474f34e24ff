/*
 * Wires a WodeMemberAdapter.ViewHolder to its row. The constructor, reached through
 * ButterKnife.bind, finds each view by id in the row and assigns it to the holder's field. unbind
 * later drops those references and can succeed only once per binding.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class WodeMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WodeMemberAdapter.ViewHolder target;

  public WodeMemberAdapter$ViewHolder_ViewBinding(WodeMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A required lookup throws an exception naming the field if the row lacks the id or the view
    // has another type.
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
    WodeMemberAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the check above instead of
    // repeating.
    this.target = null;

    target.ivEnterprise = null;
    target.tvMemberName = null;
    target.tvMemberStatus = null;
    target.ivCheck = null;
    target.viewLine = null;
  }
}
