/*
 * Binds PaymentRNHActivity's list and empty-state layout to its fields, throwing at bind time if
 * either id is missing or has the wrong view type, and clears both fields on unbind.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class PaymentRNHActivity_ViewBinding implements Unbinder {
  private PaymentRNHActivity target;

  public PaymentRNHActivity_ViewBinding(PaymentRNHActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentRNHActivity_ViewBinding(PaymentRNHActivity target, View source) {
    this.target = target;

    target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", ListView.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaymentRNHActivity target = this.target;
    // unbind can run only once; the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvContent = null;
    target.llNone = null;
  }
}
