/*
 * Binds the views of WelcomeActivity's layout to its fields and clears them again. Construction
 * looks up seven required views by id under a root view and casts each one to its field type.
 * unbind() sets all seven fields to null and drops the target reference, so a binding can be
 * released only once.
 */
package com.milalin.banksteeltwo;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  /**
   * Searches the activity's whole window from its decor view, so the activity's content view must
   * already be set when this runs.
   */
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.ivWelcome = Utils.findRequiredViewAsType(source, R.id.iv_welcome, "field 'ivWelcome'", ImageView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.llJump = Utils.findRequiredViewAsType(source, R.id.ll_jump, "field 'llJump'", LinearLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.welcomeRg = Utils.findRequiredViewAsType(source, R.id.welcome_rg, "field 'welcomeRg'", RadioGroup.class);
    target.welcomeFl = Utils.findRequiredViewAsType(source, R.id.welcome_fl, "field 'welcomeFl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // The target reference doubles as the "still bound" flag, so a second unbind() fails here
    // instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWelcome = null;
    target.tvCountdown = null;
    target.llJump = null;
    target.rlMain = null;
    target.viewpager = null;
    target.welcomeRg = null;
    target.welcomeFl = null;
  }
}
