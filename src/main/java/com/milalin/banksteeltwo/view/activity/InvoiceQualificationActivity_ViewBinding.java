/*
 * Finds the tab layout and pager of InvoiceQualificationActivity in a view tree and stores them in
 * the activity's fields. unbind clears them again, and it can run only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.milalin.banksteeltwo.R;

public class InvoiceQualificationActivity_ViewBinding implements Unbinder {
  private InvoiceQualificationActivity target;

  @UiThread
  public InvoiceQualificationActivity_ViewBinding(InvoiceQualificationActivity target) {
    // With no root given, the activity window's decor view is used as the tree to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceQualificationActivity_ViewBinding(InvoiceQualificationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without these ids fails at bind time.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceQualificationActivity target = this.target;
    // A second unbind throws; target is cleared first so only the first call clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
  }
}
