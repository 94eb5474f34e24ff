/*
 * Binds the three repayment TextViews of an RNHOrderRepayItem by resource id from a source view,
 * and nulls those same fields on unbind.
 */
package com.milalin.banksteeltwo.view.ui.itemLayout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class RNHOrderRepayItem_ViewBinding implements Unbinder {
  private RNHOrderRepayItem target;

  public RNHOrderRepayItem_ViewBinding(RNHOrderRepayItem target) {
    // With no separate source view, the target itself is searched for the ids.
    this(target, target);
  }

  public RNHOrderRepayItem_ViewBinding(RNHOrderRepayItem target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or is not a TextView, and the quoted field
    // name labels that failure.
    target.tvRepayAmount = Utils.findRequiredViewAsType(source, R.id.tv_repay_amount, "field 'tvRepayAmount'", TextView.class);
    target.tvRepayType = Utils.findRequiredViewAsType(source, R.id.tv_repay_type, "field 'tvRepayType'", TextView.class);
    target.tvRepayTime = Utils.findRequiredViewAsType(source, R.id.tv_repay_time, "field 'tvRepayTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RNHOrderRepayItem target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRepayAmount = null;
    target.tvRepayType = null;
    target.tvRepayTime = null;
  }
}
