/*
 * Binds MemberChangeApplyActivity's list and empty-state view fields to the views found in a given
 * root, and clears them again on unbind.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.XListView;

public class MemberChangeApplyActivity_ViewBinding implements Unbinder {
  private MemberChangeApplyActivity target;

  public MemberChangeApplyActivity_ViewBinding(MemberChangeApplyActivity target) {
    // With no root given, the activity window's decor view is searched, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberChangeApplyActivity_ViewBinding(MemberChangeApplyActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws instead of leaving
    // the field null.
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", XListView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTips = Utils.findRequiredViewAsType(source, R.id.tv_empty_tips, "field 'tvEmptyTips'", TextView.class);
    target.tvEmptyBtn = Utils.findRequiredViewAsType(source, R.id.tv_empty_btn, "field 'tvEmptyBtn'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MemberChangeApplyActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvList = null;
    target.ivEmpty = null;
    target.tvEmptyTips = null;
    target.tvEmptyBtn = null;
    target.rlEmpty = null;
  }
}
