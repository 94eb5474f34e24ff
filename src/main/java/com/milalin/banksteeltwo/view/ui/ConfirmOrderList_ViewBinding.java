/*
 * Binds the three TextViews and the row container of a ConfirmOrderList by resource id, and nulls
 * them on unbind.
 */
package com.milalin.banksteeltwo.view.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class ConfirmOrderList_ViewBinding implements Unbinder {
  private ConfirmOrderList target;

  public ConfirmOrderList_ViewBinding(ConfirmOrderList target) {
    this(target, target);
  }

  public ConfirmOrderList_ViewBinding(ConfirmOrderList target, View source) {
    this.target = target;

    // Any missing id throws at bind time. ConfirmOrderList.initViews adds rows to llOrderList and
    // writes text into the three TextViews.
    target.warehourse = Utils.findRequiredViewAsType(source, R.id.tv_warehourse, "field 'warehourse'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'total'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'price'", TextView.class);
    target.llOrderList = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'llOrderList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderList target = this.target;
    // Calling unbind twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.warehourse = null;
    target.total = null;
    target.price = null;
    target.llOrderList = null;
  }
}
