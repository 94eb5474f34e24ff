/*
 * Binds the order-list fragment's list, empty-state layout and buy button by ID, and sends
 * debounced clicks on the button to the fragment's no-argument onClick(). unbind clears those
 * three fields and the button's listener, and it throws if called a second time.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.XListView;

public class OrderDaikaipiaoFragment_ViewBinding implements Unbinder {
  private OrderDaikaipiaoFragment target;

  /**
   * Kept here so unbind can remove the button's listener after it has nulled the fragment's btnBuy
   * field.
   */
  private View btnBuyView;

  public OrderDaikaipiaoFragment_ViewBinding(final OrderDaikaipiaoFragment target, View source) {
    this.target = target;

    View view;
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", XListView.class);
    target.llNullOrder = Utils.findRequiredViewAsType(source, R.id.ll_nullOrder, "field 'llNullOrder'", LinearLayout.class);
    // Throws an exception naming btnBuy when the layout has no view with that ID.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderDaikaipiaoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvList = null;
    target.llNullOrder = null;
    target.btnBuy = null;

    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
  }
}
