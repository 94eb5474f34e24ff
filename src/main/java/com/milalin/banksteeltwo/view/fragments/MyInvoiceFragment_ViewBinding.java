/*
 * Binds MyInvoiceFragment's hint icon, hint text, hint container and invoice list to views found
 * by id, and clears all four on unbind.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.XListView;

public class MyInvoiceFragment_ViewBinding implements Unbinder {
  private MyInvoiceFragment target;

  public MyInvoiceFragment_ViewBinding(MyInvoiceFragment target, View source) {
    this.target = target;

    // Each lookup fails during binding if the id is missing from the layout or the view is of
    // another type.
    target.ivHint = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'ivHint'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.rlHint = Utils.findRequiredViewAsType(source, R.id.rl_hint, "field 'rlHint'", RelativeLayout.class);
    target.xlv = Utils.findRequiredViewAsType(source, R.id.xlv_invoice, "field 'xlv'", XListView.class);
  }

  @Override
  public void unbind() {
    MyInvoiceFragment target = this.target;
    // Calling unbind twice throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHint = null;
    target.tvHint = null;
    target.rlHint = null;
    target.xlv = null;
  }
}
