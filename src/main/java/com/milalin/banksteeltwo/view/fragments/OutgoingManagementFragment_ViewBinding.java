/*
 * Binds the list and the swipe layout of OutgoingManagementFragment from its inflated view, and
 * nulls them again on unbind. A missing view id fails at bind time with the quoted field name in
 * the error. unbind may run only once and throws on a second call.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class OutgoingManagementFragment_ViewBinding implements Unbinder {
  private OutgoingManagementFragment target;

  public OutgoingManagementFragment_ViewBinding(OutgoingManagementFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshlaout = Utils.findRequiredViewAsType(source, R.id.refreshlaout, "field 'refreshlaout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OutgoingManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeat call fails the check above.
    this.target = null;

    target.recyclerview = null;
    target.refreshlaout = null;
  }
}
