/*
 * Attaches the authentication dialog's views to its fields by resource id, and detaches them
 * again. Each lookup requires the view to exist with the expected type. unbind nulls every field
 * and refuses a second call.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.LimitEditText;

public class MemberAuthIntroDialog_ViewBinding implements Unbinder {
  private MemberAuthIntroDialog target;

  @UiThread
  public MemberAuthIntroDialog_ViewBinding(MemberAuthIntroDialog target) {
    // With no explicit root, the views are searched under the dialog window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberAuthIntroDialog_ViewBinding(MemberAuthIntroDialog target, View source) {
    this.target = target;

    // Fails with the quoted field description if the id is missing from the layout or the view has
    // another type.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvMemberAuthTips = Utils.findRequiredViewAsType(source, R.id.tv_member_auth_tips, "field 'tvMemberAuthTips'", TextView.class);
    target.tvMemberAuthBtn = Utils.findRequiredViewAsType(source, R.id.tv_member_auth_btn, "field 'tvMemberAuthBtn'", TextView.class);
    target.tvApplyJoinTips = Utils.findRequiredViewAsType(source, R.id.tv_apply_join_tips, "field 'tvApplyJoinTips'", TextView.class);
    target.tbApply = Utils.findRequiredViewAsType(source, R.id.tb_apply, "field 'tbApply'", TabLayout.class);
    target.etMemberName = Utils.findRequiredViewAsType(source, R.id.et_member_name, "field 'etMemberName'", LimitEditText.class);
    target.tvApplyJoinBtn = Utils.findRequiredViewAsType(source, R.id.tv_apply_join_btn, "field 'tvApplyJoinBtn'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberAuthIntroDialog target = this.target;
    // A second unbind throws instead of silently doing nothing. Clearing target first makes that
    // check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvMemberAuthTips = null;
    target.tvMemberAuthBtn = null;
    target.tvApplyJoinTips = null;
    target.tbApply = null;
    target.etMemberName = null;
    target.tvApplyJoinBtn = null;
    target.layout = null;
  }
}
