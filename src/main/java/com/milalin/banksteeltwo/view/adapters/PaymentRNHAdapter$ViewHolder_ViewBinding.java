/*
 * Attaches a PaymentRNHAdapter.ViewHolder to one row: the constructor fills tvContent and ivCheck
 * from the row view by id, and unbind clears both fields once and throws if called again.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class PaymentRNHAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentRNHAdapter.ViewHolder target;

  public PaymentRNHAdapter$ViewHolder_ViewBinding(PaymentRNHAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Required lookups fail with the quoted field name when an id is missing from the layout.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaymentRNHAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivCheck = null;
  }
}
