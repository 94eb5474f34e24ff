/*
 * Wires the views of MyInvoiceAdapter.ViewHolder. The constructor finds each required TextView in
 * the row by id and assigns it to the holder's fields, and unbind sets those fields back to null.
 * unbind works once; a second call throws IllegalStateException because target is already cleared.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class MyInvoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyInvoiceAdapter.ViewHolder target;

  public MyInvoiceAdapter$ViewHolder_ViewBinding(MyInvoiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and puts
    // the quoted field name in the error message.
    target.tvInvoiceNum = Utils.findRequiredViewAsType(source, R.id.tv_invoiceNum, "field 'tvInvoiceNum'", TextView.class);
    target.tvIsmail = Utils.findRequiredViewAsType(source, R.id.tv_ismail, "field 'tvIsmail'", TextView.class);
    target.tvInvoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_invoiceTime, "field 'tvInvoiceTime'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    MyInvoiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.tvInvoiceNum = null;
    target.tvIsmail = null;
    target.tvInvoiceTime = null;
    target.tvAmount = null;
  }
}
