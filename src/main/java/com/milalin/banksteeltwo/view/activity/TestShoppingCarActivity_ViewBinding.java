/*
 * Fills TestShoppingCarActivity's llMain, tvTotalPrice and ivIsCheck fields from the R.id.ll_main,
 * R.id.tv_total_price and R.id.iv_ischeck views, and clears them on unbind.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class TestShoppingCarActivity_ViewBinding implements Unbinder {
  private TestShoppingCarActivity target;

  @UiThread
  public TestShoppingCarActivity_ViewBinding(TestShoppingCarActivity target) {
    // The single-argument form binds against the activity's decor view, which covers everything
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestShoppingCarActivity_ViewBinding(TestShoppingCarActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or of the wrong class, so the layout must hold all
    // three views.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.ivIsCheck = Utils.findRequiredViewAsType(source, R.id.iv_ischeck, "field 'ivIsCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    TestShoppingCarActivity target = this.target;
    // Guards against a second unbind, which would otherwise find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.tvTotalPrice = null;
    target.ivIsCheck = null;
  }
}
