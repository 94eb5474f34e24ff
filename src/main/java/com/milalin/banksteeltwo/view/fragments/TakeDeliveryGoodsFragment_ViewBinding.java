/*
 * Connects the views of an inflated layout to fields of a TakeDeliveryGoodsFragment and later
 * releases them. The constructor looks up each required view by id, casts it and stores it on the
 * fragment. The confirm-receipt and select-all views also get click listeners that both call the
 * fragment's onViewClicked. unbind may run only once after construction.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.XListView;

public class TakeDeliveryGoodsFragment_ViewBinding implements Unbinder {
  private TakeDeliveryGoodsFragment target;

  /**
   * Kept apart from target.tvConfirmReceipt so unbind can still detach the listener after the
   * fragment's fields have been nulled.
   */
  private View tvConfirmReceiptView;

  private View rlSelectAllView;

  public TakeDeliveryGoodsFragment_ViewBinding(final TakeDeliveryGoodsFragment target, View source) {
    this.target = target;

    View view;
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", XListView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    target.rlCheck = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rlCheck'", LinearLayout.class);
    // findRequiredView throws if source has no such id, and the description names both the field
    // and the method for that message.
    view = Utils.findRequiredView(source, R.id.tv_confirm_receipt, "field 'tvConfirmReceipt' and method 'onViewClicked'");
    target.tvConfirmReceipt = Utils.castView(view, R.id.tv_confirm_receipt, "field 'tvConfirmReceipt'", TextView.class);
    tvConfirmReceiptView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled. Both listeners call the same onViewClicked, so it must tell the views apart by id.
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
    target.llNullOrder = Utils.findRequiredViewAsType(source, R.id.ll_nullOrder, "field 'llNullOrder'", LinearLayout.class);
    target.tvEmptyTips = Utils.findRequiredViewAsType(source, R.id.tv_empty_tips, "field 'tvEmptyTips'", TextView.class);
  }

  @Override
  public void unbind() {
    TakeDeliveryGoodsFragment target = this.target;
    // Because target is nulled first, a second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvList = null;
    target.checkbox = null;
    target.rlCheck = null;
    target.tvConfirmReceipt = null;
    target.rlSelectAll = null;
    target.llNullOrder = null;
    target.tvEmptyTips = null;

    // Removing the listeners stops these views from keeping the fragment reachable through the
    // anonymous classes.
    tvConfirmReceiptView.setOnClickListener(null);
    tvConfirmReceiptView = null;
    rlSelectAllView.setOnClickListener(null);
    rlSelectAllView = null;
  }
}
