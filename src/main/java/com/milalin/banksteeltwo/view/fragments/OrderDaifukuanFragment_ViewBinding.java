/*
 * Binds an OrderDaifukuanFragment's list, empty panel and buy button by id. Debounced clicks on
 * the button are routed to the fragment's onClick. unbind clears the fields and removes the
 * listener, and may run only once.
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

public class OrderDaifukuanFragment_ViewBinding implements Unbinder {
  private OrderDaifukuanFragment target;

  /**
   * Kept so unbind can still detach the listener after target.btnBuy has been nulled.
   */
  private View btnBuyView;

  public OrderDaifukuanFragment_ViewBinding(final OrderDaifukuanFragment target, View source) {
    this.target = target;

    View view;
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", XListView.class);
    target.llNullOrder = Utils.findRequiredViewAsType(source, R.id.ll_nullOrder, "field 'llNullOrder'", LinearLayout.class);
    // One lookup serves as both the btnBuy field and the click target; the description names both
    // for the failure message.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    btnBuyView = view;
    // The debouncing listener drops a click that follows another before the next main-thread
    // frame, so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderDaifukuanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.lvList = null;
    target.llNullOrder = null;
    target.btnBuy = null;

    // Detaching the listener releases the anonymous class's reference to the fragment.
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
  }
}
