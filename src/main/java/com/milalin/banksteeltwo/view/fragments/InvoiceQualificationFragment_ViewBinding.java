/*
 * Connects InvoiceQualificationFragment's recyclerview and refreshlaout fields to views in the
 * inflated layout, and clears them again on unbind.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class InvoiceQualificationFragment_ViewBinding implements Unbinder {
  private InvoiceQualificationFragment target;

  public InvoiceQualificationFragment_ViewBinding(InvoiceQualificationFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain both views.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshlaout = Utils.findRequiredViewAsType(source, R.id.refreshlaout, "field 'refreshlaout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceQualificationFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshlaout = null;
  }
}
