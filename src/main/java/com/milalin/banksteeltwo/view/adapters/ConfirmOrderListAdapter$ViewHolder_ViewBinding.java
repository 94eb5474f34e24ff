/*
 * Fills the warehouse, total, price and item-container fields of a
 * ConfirmOrderListAdapter.ViewHolder from a confirm-order row, and later clears them. The
 * constructor does every lookup, and unbind nulls every field.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class ConfirmOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConfirmOrderListAdapter.ViewHolder target;

  @UiThread
  public ConfirmOrderListAdapter$ViewHolder_ViewBinding(ConfirmOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the row lacks the id or holds
    // another view type.
    target.warehourse = Utils.findRequiredViewAsType(source, R.id.tv_warehourse, "field 'warehourse'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'total'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'price'", TextView.class);
    target.llOrderList = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'llOrderList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderListAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.warehourse = null;
    target.total = null;
    target.price = null;
    target.llOrderList = null;
  }
}
