/*
 * Fills the list, empty-panel and buy-button fields of an OrderDaiShoukuanFragment from its
 * inflated layout by id; unbind sets them back to null. No listeners are attached.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.XListView;

public class OrderDaiShoukuanFragment_ViewBinding implements Unbinder {
  private OrderDaiShoukuanFragment target;

  public OrderDaiShoukuanFragment_ViewBinding(OrderDaiShoukuanFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking one of these ids fails here at bind time rather
    // than later on use.
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", XListView.class);
    target.llNullOrder = Utils.findRequiredViewAsType(source, R.id.ll_nullOrder, "field 'llNullOrder'", LinearLayout.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", Button.class);
  }

  @Override
  public void unbind() {
    OrderDaiShoukuanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call throw at the check above.
    this.target = null;

    target.lvList = null;
    target.llNullOrder = null;
    target.btnBuy = null;
  }
}
