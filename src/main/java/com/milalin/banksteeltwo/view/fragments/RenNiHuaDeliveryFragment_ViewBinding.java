/*
 * Links RenNiHuaDeliveryFragment's view fields to views found by ID in its inflated layout, wires
 * tv_reload's clicks to onViewClicked, and undoes both in unbind. Each lookup goes through
 * ButterKnife's Utils, which fails if the ID is absent or the view has the wrong type, and puts
 * the quoted description in the error message. One binding instance can be unbound only once,
 * because unbind nulls target and then rejects any later call.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class RenNiHuaDeliveryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private RenNiHuaDeliveryFragment target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View viewTvReload;

  public RenNiHuaDeliveryFragment_ViewBinding(final RenNiHuaDeliveryFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup, so a layout without fl_webView fails here instead of leaving the field
    // null.
    target.flWebView = Utils.findRequiredViewAsType(source, R.id.fl_webView, "field 'flWebView'", FrameLayout.class);
    target.tvRefundableDeposit = Utils.findRequiredViewAsType(source, R.id.tv_refundable_deposit, "field 'tvRefundableDeposit'", TextView.class);
    target.tvOverDueMoney = Utils.findRequiredViewAsType(source, R.id.tv_over_due_money, "field 'tvOverDueMoney'", TextView.class);
    target.scrollViewMain = Utils.findRequiredViewAsType(source, R.id.scrollView_main, "field 'scrollViewMain'", ScrollView.class);
    target.tvCanExtractProfit = Utils.findRequiredViewAsType(source, R.id.tv_canExtractProfit, "field 'tvCanExtractProfit'", TextView.class);
    target.tvInProgressContractCount = Utils.findRequiredViewAsType(source, R.id.tv_inProgressContractCount, "field 'tvInProgressContractCount'", TextView.class);
    target.tvUsedAmount = Utils.findRequiredViewAsType(source, R.id.tv_usedAmount, "field 'tvUsedAmount'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'tvTotalAmount'", TextView.class);
    target.tvUsableBondAmount = Utils.findRequiredViewAsType(source, R.id.tv_usableBondAmount, "field 'tvUsableBondAmount'", TextView.class);
    target.tvYiyBondAmount = Utils.findRequiredViewAsType(source, R.id.tv_yiyBondAmount, "field 'tvYiyBondAmount'", TextView.class);
    target.tvReceivedAmountBySupply = Utils.findRequiredViewAsType(source, R.id.tv_receivedAmountBySupply, "field 'tvReceivedAmountBySupply'", TextView.class);
    target.tvSendOutDayAmount = Utils.findRequiredViewAsType(source, R.id.tv_sendOutDayAmount, "field 'tvSendOutDayAmount'", TextView.class);
    target.tvSendOutDayWeight = Utils.findRequiredViewAsType(source, R.id.tv_sendOutDayWeight, "field 'tvSendOutDayWeight'", TextView.class);
    target.tvSendOutMonthAmount = Utils.findRequiredViewAsType(source, R.id.tv_sendOutMonthAmount, "field 'tvSendOutMonthAmount'", TextView.class);
    target.tvSendOutMonthWeight = Utils.findRequiredViewAsType(source, R.id.tv_sendOutMonthWeight, "field 'tvSendOutMonthWeight'", TextView.class);
    target.tvNoSettleWeight = Utils.findRequiredViewAsType(source, R.id.tv_noSettleWeight, "field 'tvNoSettleWeight'", TextView.class);
    target.tvNoSettleNumber = Utils.findRequiredViewAsType(source, R.id.tv_noSettleNumber, "field 'tvNoSettleNumber'", TextView.class);
    target.tvNoRepayAmount = Utils.findRequiredViewAsType(source, R.id.tv_noRepayAmount, "field 'tvNoRepayAmount'", TextView.class);
    // Fetched as a plain View first because the same view serves both the tvReload field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tvReload' and method 'onViewClicked'");
    target.tvReload = Utils.castView(view, R.id.tv_reload, "field 'tvReload'", TextView.class);
    viewTvReload = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a burst of taps starts only one
    // reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RenNiHuaDeliveryFragment target = this.target;
    // Guards against a second unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields so that a repeat call fails the guard above.
    this.target = null;

    target.flWebView = null;
    target.tvRefundableDeposit = null;
    target.tvOverDueMoney = null;
    target.scrollViewMain = null;
    target.tvCanExtractProfit = null;
    target.tvInProgressContractCount = null;
    target.tvUsedAmount = null;
    target.tvTotalAmount = null;
    target.tvUsableBondAmount = null;
    target.tvYiyBondAmount = null;
    target.tvReceivedAmountBySupply = null;
    target.tvSendOutDayAmount = null;
    target.tvSendOutDayWeight = null;
    target.tvSendOutMonthAmount = null;
    target.tvSendOutMonthWeight = null;
    target.tvNoSettleWeight = null;
    target.tvNoSettleNumber = null;
    target.tvNoRepayAmount = null;
    target.tvReload = null;
    target.llError = null;

    // Removing the listener drops the anonymous listener, which captured target, from the view.
    viewTvReload.setOnClickListener(null);
    viewTvReload = null;
  }
}
