/*
 * Binds the order fragment's list, empty-order layout and buy button to views found under the
 * given root. Clicks on the buy button are debounced and routed to the fragment's no-argument
 * onClick. unbind reverses all of this and may run only once.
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

public class OrderDaitihuoFragment_ViewBinding implements Unbinder {
  private OrderDaitihuoFragment target;

  private View btnBuyView;

  public OrderDaitihuoFragment_ViewBinding(final OrderDaitihuoFragment target, View source) {
    this.target = target;

    View view;
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", XListView.class);
    target.llNullOrder = Utils.findRequiredViewAsType(source, R.id.ll_nullOrder, "field 'llNullOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    // Kept in its own field so unbind can still detach the listener after the target's btnBuy has
    // been nulled.
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderDaitihuoFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here rather than touching
    // stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvList = null;
    target.llNullOrder = null;
    target.btnBuy = null;

    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
  }
}
