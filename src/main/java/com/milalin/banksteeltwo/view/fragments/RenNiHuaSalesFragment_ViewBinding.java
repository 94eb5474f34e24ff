/*
 * Links RenNiHuaSalesFragment's view fields to views found by ID, wires tv_reload's clicks to the
 * fragment's onViewClicked, and reverses both in unbind. Every lookup is required, so a missing or
 * wrongly typed view fails at bind time, with the quoted description in the message. unbind works
 * once per instance, because it nulls target first.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class RenNiHuaSalesFragment_ViewBinding implements Unbinder {
  private RenNiHuaSalesFragment target;

  /**
   * Kept so unbind can detach the listener installed on tv_reload.
   */
  private View viewTvReload;

  public RenNiHuaSalesFragment_ViewBinding(final RenNiHuaSalesFragment target, View source) {
    this.target = target;

    View view;
    target.tvResidualPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_residual_principal, "field 'tvResidualPrincipal'", TextView.class);
    target.tvResidualPay = Utils.findRequiredViewAsType(source, R.id.tv_residual_pay, "field 'tvResidualPay'", TextView.class);
    target.tvOverdueServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_overdue_service_fee, "field 'tvOverdueServiceFee'", TextView.class);
    target.tvOutstandingAmount = Utils.findRequiredViewAsType(source, R.id.tv_outstanding_amount, "field 'tvOutstandingAmount'", TextView.class);
    target.flWebView = Utils.findRequiredViewAsType(source, R.id.fl_webView, "field 'flWebView'", FrameLayout.class);
    target.tvLocking = Utils.findRequiredViewAsType(source, R.id.tv_locking, "field 'tvLocking'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvUsedAmount = Utils.findRequiredViewAsType(source, R.id.tv_used_amount, "field 'tvUsedAmount'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    // The same view is used for the tvReload field and the debounced click listener, which ignores
    // rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tvReload' and method 'onViewClicked'");
    target.tvReload = Utils.castView(view, R.id.tv_reload, "field 'tvReload'", TextView.class);
    viewTvReload = view;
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
    RenNiHuaSalesFragment target = this.target;
    // A second unbind on this instance is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResidualPrincipal = null;
    target.tvResidualPay = null;
    target.tvOverdueServiceFee = null;
    target.tvOutstandingAmount = null;
    target.flWebView = null;
    target.tvLocking = null;
    target.llMain = null;
    target.tvUsedAmount = null;
    target.tvTotalMoney = null;
    target.tvReload = null;
    target.llError = null;

    // Detaching the listener releases the anonymous listener that captured the fragment.
    viewTvReload.setOnClickListener(null);
    viewTvReload = null;
  }
}
