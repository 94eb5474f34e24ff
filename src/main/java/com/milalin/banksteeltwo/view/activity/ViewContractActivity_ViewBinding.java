/*
 * Finds the activity's view pager in the layout and assigns it to the annotated field. unbind
 * nulls that field and throws if it is called a second time.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class ViewContractActivity_ViewBinding implements Unbinder {
  private ViewContractActivity target;

  @UiThread
  public ViewContractActivity_ViewBinding(ViewContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewContractActivity_ViewBinding(ViewContractActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no viewPager id, so a layout mismatch shows up in
    // onCreate rather than at first use.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
