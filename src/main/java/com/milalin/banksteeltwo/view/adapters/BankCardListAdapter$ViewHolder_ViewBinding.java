/*
 * Wires the four views of one bank-card row into a BankCardListAdapter.ViewHolder and later clears
 * them. The constructor looks up each view by id in the inflated row and casts it, and unbind
 * nulls every field so the holder stops referring to the views.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class BankCardListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankCardListAdapter.ViewHolder target;

  @UiThread
  public BankCardListAdapter$ViewHolder_ViewBinding(BankCardListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the row lacks the id or the view
    // has another type, so the layout must contain all four ids.
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankLastFour = Utils.findRequiredViewAsType(source, R.id.tv_bank_last_four, "field 'tvBankLastFour'", TextView.class);
    target.tv_RefundBank = Utils.findRequiredViewAsType(source,R.id.tv_refund_bank,"field 'tv_RefundBank'",TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBank = null;
    target.tvBankName = null;
    target.tvBankLastFour = null;
    target.tv_RefundBank = null;
  }
}
