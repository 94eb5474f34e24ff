/*
 * Connects an order-list fragment to its inflated layout: the constructor looks up eight views by
 * ID, stores them in the fragment's fields, and wires three of them to the fragment's
 * onViewClicked(View) handler. unbind() reverses this by clearing those fields and removing the
 * three listeners. It works only once per binding, because the first call drops the target
 * reference.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.XListView;

public class OrderDaijiesuanFragment_ViewBinding implements Unbinder {
  private OrderDaijiesuanFragment target;

  /**
   * The clickable views are also kept here, not just in the fragment, so unbind can still remove
   * their listeners after it has nulled the fragment's fields.
   */
  private View btnBuyView;
  private View tvConfirmReceiptView;
  private View rlSelectAllView;

  public OrderDaijiesuanFragment_ViewBinding(final OrderDaijiesuanFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an exception naming the quoted field when the layout has no
    // view with that ID, so a layout that drops a view fails at bind time rather than leaving a
    // null field.
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", XListView.class);
    target.llNullOrder = Utils.findRequiredViewAsType(source, R.id.ll_nullOrder, "field 'llNullOrder'", LinearLayout.class);
    target.tvEmptyTips = Utils.findRequiredViewAsType(source, R.id.tv_empty_tips, "field 'tvEmptyTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    btnBuyView = view;
    // The debouncing listener filters rapid repeat clicks. All three clickable views share
    // onViewClicked, which receives the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCheck = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rlCheck'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_receipt, "field 'tvConfirmReceipt' and method 'onViewClicked'");
    target.tvConfirmReceipt = Utils.castView(view, R.id.tv_confirm_receipt, "field 'tvConfirmReceipt'", TextView.class);
    tvConfirmReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_all, "field 'rlSelectAll' and method 'onViewClicked'");
    target.rlSelectAll = Utils.castView(view, R.id.rl_select_all, "field 'rlSelectAll'", RelativeLayout.class);
    rlSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    OrderDaijiesuanFragment target = this.target;
    // A second call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvList = null;
    target.llNullOrder = null;
    target.tvEmptyTips = null;
    target.btnBuy = null;
    target.rlCheck = null;
    target.tvConfirmReceipt = null;
    target.rlSelectAll = null;
    target.checkbox = null;

    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    tvConfirmReceiptView.setOnClickListener(null);
    tvConfirmReceiptView = null;
    rlSelectAllView.setOnClickListener(null);
    rlSelectAllView = null;
  }
}
