/*
 * Binds the tablayout and viewpager fields of MyInvoiceActivity to the views with those ids under
 * the given root, and throws if either view is missing or of another type. unbind() works only
 * once: it clears the target and nulls both fields, and a repeated call throws
 * IllegalStateException.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class MyInvoiceActivity_ViewBinding implements Unbinder {
  private MyInvoiceActivity target;

  public MyInvoiceActivity_ViewBinding(MyInvoiceActivity target) {
    // The decor view is the lookup root, so this form needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MyInvoiceActivity_ViewBinding(MyInvoiceActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
  }
}
