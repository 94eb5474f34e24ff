/*
 * Binds OrderSearchResultSellerActivity's five view fields from the shared search-result layout.
 * Only the apply-authority view gets a click listener, which calls onViewClicked, and that view is
 * kept so unbind can detach the listener. unbind nulls the fields and may run once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.XListView;

public class OrderSearchResultSellerActivity_ViewBinding implements Unbinder {
  private OrderSearchResultSellerActivity target;

  private View view2131232055;

  public OrderSearchResultSellerActivity_ViewBinding(OrderSearchResultSellerActivity target) {
    // The view lookups run against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSearchResultSellerActivity_ViewBinding(final OrderSearchResultSellerActivity target,
      View source) {
    this.target = target;

    View view;
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", XListView.class);
    // The buy button is bound as a field only; it gets no listener, which matches the seller
    // screen hiding it.
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", Button.class);
    target.llNullOrder = Utils.findRequiredViewAsType(source, R.id.ll_nullOrder, "field 'llNullOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_order_search_result_btnApplyAuthority, "field 'mBtnApplyAuthority' and method 'onViewClicked'");
    target.mBtnApplyAuthority = Utils.castView(view, R.id.my_order_search_result_btnApplyAuthority, "field 'mBtnApplyAuthority'", TextView.class);
    view2131232055 = view;
    // Debouncing drops repeat taps before re-enabling, so one burst of taps opens
    // CompanyInputActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUnableLL = Utils.findRequiredViewAsType(source, R.id.my_order_search_result_unableLL, "field 'mUnableLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderSearchResultSellerActivity target = this.target;
    // Throws on a second unbind instead of clearing released views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvList = null;
    target.btnBuy = null;
    target.llNullOrder = null;
    target.mBtnApplyAuthority = null;
    target.mUnableLL = null;

    view2131232055.setOnClickListener(null);
    view2131232055 = null;
  }
}
