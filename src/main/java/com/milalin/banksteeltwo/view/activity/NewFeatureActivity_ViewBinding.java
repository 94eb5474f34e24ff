/*
 * Fills NewFeatureActivity's view fields from a root view by id and hooks taps on the menu layout
 * to the activity's onClick; unbind clears the fields and the listener, and throws if it is called
 * a second time.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class NewFeatureActivity_ViewBinding implements Unbinder {
  private NewFeatureActivity target;

  /**
   * Saved so the listener can still be removed in unbind after menuLayout is nulled.
   */
  private View menuLayoutView;

  public NewFeatureActivity_ViewBinding(NewFeatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewFeatureActivity_ViewBinding(final NewFeatureActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'menuLayout' and method 'onClick'");
    // castView checks the type of the view already found, so one lookup serves both the field and
    // the listener.
    target.menuLayout = Utils.castView(view, R.id.menu_layout, "field 'menuLayout'", RelativeLayout.class);
    menuLayoutView = view;
    // The debounced listener drops further taps until the main thread has handled the current one,
    // so finish is not requested repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.welcomeRg = Utils.findRequiredViewAsType(source, R.id.welcome_rg, "field 'welcomeRg'", RadioGroup.class);
    target.welcomeFl = Utils.findRequiredViewAsType(source, R.id.welcome_fl, "field 'welcomeFl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NewFeatureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.menuLayout = null;
    target.tvTitle = null;
    target.viewpager = null;
    target.welcomeRg = null;
    target.welcomeFl = null;

    menuLayoutView.setOnClickListener(null);
    menuLayoutView = null;
  }
}
