/*
 * Fills OrderSuccessActivity's success text and its surrounding layout from the view tree, failing
 * if either view is absent or of the wrong type. unbind clears both fields; there are no listeners
 * to detach.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class OrderSuccessActivity_ViewBinding implements Unbinder {
  private OrderSuccessActivity target;

  public OrderSuccessActivity_ViewBinding(OrderSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderSuccessActivity_ViewBinding(OrderSuccessActivity target, View source) {
    this.target = target;

    target.paymentTvPaymentSuccess = Utils.findRequiredViewAsType(source, R.id.payment_tvPaymentSuccess, "field 'paymentTvPaymentSuccess'", TextView.class);
    target.paymentRlPaymentSuccess = Utils.findRequiredViewAsType(source, R.id.payment_rlPaymentSuccess, "field 'paymentRlPaymentSuccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderSuccessActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentTvPaymentSuccess = null;
    target.paymentRlPaymentSuccess = null;
  }
}
