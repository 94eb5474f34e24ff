/*
 * Assigns OrderCompletedFragment's lvList, llNullOrder and btnBuy from the inflated view and
 * routes button clicks to the fragment's onClick. unbind nulls those fields and removes the click
 * listener, and it can run only once per binding.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.XListView;

public class OrderCompletedFragment_ViewBinding implements Unbinder {
  private OrderCompletedFragment target;

  /**
   * Holds the button so that unbind can detach its listener.
   */
  private View view7f080117;

  @UiThread
  public OrderCompletedFragment_ViewBinding(final OrderCompletedFragment target, View source) {
    this.target = target;

    View view;
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", XListView.class);
    target.llNullOrder = Utils.findRequiredViewAsType(source, R.id.ll_nullOrder, "field 'llNullOrder'", LinearLayout.class);
    // The lookup fails if the id is absent; the description string names the field and the method
    // in that error.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    view7f080117 = view;
    // The debouncing listener ignores repeated clicks that arrive before the next frame, then
    // forwards to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCompletedFragment target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvList = null;
    target.llNullOrder = null;
    target.btnBuy = null;

    view7f080117.setOnClickListener(null);
    view7f080117 = null;
  }
}
