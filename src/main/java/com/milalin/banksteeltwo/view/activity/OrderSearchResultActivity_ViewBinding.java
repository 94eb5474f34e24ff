/*
 * Wires OrderSearchResultActivity's five view fields from its layout and sends clicks on the buy
 * button and the apply-authority view to onViewClicked. The two clickable views are kept in fields
 * so unbind can remove their listeners. unbind then nulls every field and may run only once.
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

public class OrderSearchResultActivity_ViewBinding implements Unbinder {
  private OrderSearchResultActivity target;

  private View view2131230999;

  private View view2131232055;

  public OrderSearchResultActivity_ViewBinding(OrderSearchResultActivity target) {
    // The lookups start at the decor view, so they depend on the activity calling bind only after
    // setChildView has placed its layout.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSearchResultActivity_ViewBinding(final OrderSearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", XListView.class);
    // One lookup serves both the field and the click listener; castView then checks that the view
    // really is a Button.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    view2131230999 = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself, so a
    // double tap opens MainActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNullOrder = Utils.findRequiredViewAsType(source, R.id.ll_nullOrder, "field 'llNullOrder'", LinearLayout.class);
    // Same pattern for the apply view: it is cast to TextView and also routed to onViewClicked,
    // which switches on the view id.
    view = Utils.findRequiredView(source, R.id.my_order_search_result_btnApplyAuthority, "field 'mBtnApplyAuthority' and method 'onViewClicked'");
    target.mBtnApplyAuthority = Utils.castView(view, R.id.my_order_search_result_btnApplyAuthority, "field 'mBtnApplyAuthority'", TextView.class);
    view2131232055 = view;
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
    OrderSearchResultActivity target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvList = null;
    target.btnBuy = null;
    target.llNullOrder = null;
    target.mBtnApplyAuthority = null;
    target.mUnableLL = null;

    // Clearing the listeners drops the references the anonymous listeners hold to the activity.
    view2131230999.setOnClickListener(null);
    view2131230999 = null;
    view2131232055.setOnClickListener(null);
    view2131232055 = null;
  }
}
