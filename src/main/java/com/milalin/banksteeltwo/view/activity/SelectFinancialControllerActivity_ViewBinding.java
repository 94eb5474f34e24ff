/*
 * Binds the activity's recyclerview field to the view with id recyclerview, searching the window's
 * decor view when no source is given, and clears that field on unbind. A missing or mistyped view
 * makes the lookup throw. Calling unbind twice throws IllegalStateException because the first call
 * sets target to null.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class SelectFinancialControllerActivity_ViewBinding implements Unbinder {
  private SelectFinancialControllerActivity target;

  @UiThread
  public SelectFinancialControllerActivity_ViewBinding(SelectFinancialControllerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectFinancialControllerActivity_ViewBinding(SelectFinancialControllerActivity target,
      View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectFinancialControllerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
