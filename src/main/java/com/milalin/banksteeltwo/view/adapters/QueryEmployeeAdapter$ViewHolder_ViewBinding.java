/*
 * Connects the single tvAdmin field of a QueryEmployeeAdapter.ViewHolder to its TextView in a row;
 * unbind clears it and may be called only once.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class QueryEmployeeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QueryEmployeeAdapter.ViewHolder target;

  public QueryEmployeeAdapter$ViewHolder_ViewBinding(QueryEmployeeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'tvAdmin'", TextView.class);
  }

  @Override
  public void unbind() {
    QueryEmployeeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdmin = null;
  }
}
