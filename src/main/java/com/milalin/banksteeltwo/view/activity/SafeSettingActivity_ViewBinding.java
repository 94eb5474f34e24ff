/*
 * Binds SafeSettingActivity's views by id under a root view and wires its password row and
 * bind-setting row to onViewClicked through debouncing listeners. The constructor needs the layout
 * already in place, because each required lookup fails when its id is absent. unbind undoes the
 * work: it clears the target's fields and detaches the listeners from the two views kept in
 * fields, and it may run only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class SafeSettingActivity_ViewBinding implements Unbinder {
  private SafeSettingActivity target;

  /**
   * Password row, kept so unbind can remove its click listener after the target's field is
   * cleared.
   */
  private View view2131232387;

  private View view2131232320;

  public SafeSettingActivity_ViewBinding(SafeSettingActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public SafeSettingActivity_ViewBinding(final SafeSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvLastLoginTime = Utils.findRequiredViewAsType(source, R.id.tv_lastLoginTime, "field 'tvLastLoginTime'", TextView.class);
    target.tvLastLoginIP = Utils.findRequiredViewAsType(source, R.id.tv_lastLoginIP, "field 'tvLastLoginIP'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_password, "field 'rlPassword' and method 'onViewClicked'");
    target.rlPassword = Utils.castView(view, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    view2131232387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    // The bind-setting row gets a listener but no target field; this reference is the only handle
    // unbind has on it.
    view = Utils.findRequiredView(source, R.id.rl_bind_setting, "method 'onViewClicked'");
    view2131232320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SafeSettingActivity target = this.target;
    // A second unbind finds the target already nulled and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLastLoginTime = null;
    target.tvLastLoginIP = null;
    target.rlPassword = null;
    target.ivQq = null;
    target.ivWeixin = null;

    view2131232387.setOnClickListener(null);
    view2131232387 = null;
    view2131232320.setOnClickListener(null);
    view2131232320 = null;
  }
}
