/*
 * Looks up the six amount TextViews of ExpenseDetailsFragment by ID in its inflated layout and
 * assigns them to the fragment's fields; unbind sets them back to null. A missing ID, or a view
 * that is not a TextView, makes the constructor throw and name the field.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class ExpenseDetailsFragment_ViewBinding implements Unbinder {
  private ExpenseDetailsFragment target;

  @UiThread
  public ExpenseDetailsFragment_ViewBinding(ExpenseDetailsFragment target, View source) {
    this.target = target;

    target.tvPriceSettle = Utils.findRequiredViewAsType(source, R.id.tv_price_settle, "field 'tvPriceSettle'", TextView.class);
    target.tvPriceTotalContract = Utils.findRequiredViewAsType(source, R.id.tv_price_total_contract, "field 'tvPriceTotalContract'", TextView.class);
    target.tvPriceTotalShiti = Utils.findRequiredViewAsType(source, R.id.tv_price_total_shiti, "field 'tvPriceTotalShiti'", TextView.class);
    target.tvPayCoin = Utils.findRequiredViewAsType(source, R.id.tv_pay_coin, "field 'tvPayCoin'", TextView.class);
    target.tvRealPayCoin = Utils.findRequiredViewAsType(source, R.id.tv_real_pay_coin, "field 'tvRealPayCoin'", TextView.class);
    target.tvPriceRefund = Utils.findRequiredViewAsType(source, R.id.tv_price_refund, "field 'tvPriceRefund'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenseDetailsFragment target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines, any setText on the fragment's amount fields would fail until the view is
    // bound again.
    target.tvPriceSettle = null;
    target.tvPriceTotalContract = null;
    target.tvPriceTotalShiti = null;
    target.tvPayCoin = null;
    target.tvRealPayCoin = null;
    target.tvPriceRefund = null;
  }
}
