/*
 * Connects the text and check-mark views of a ReasonAdapter row to its holder: the constructor
 * finds each one by id in the row view and checks its type, and unbind clears them. A view that is
 * missing fails with an error naming the field.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class ReasonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReasonAdapter.ViewHolder target;

  public ReasonAdapter$ViewHolder_ViewBinding(ReasonAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReasonAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so only the first unbind succeeds and any later call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReason = null;
    target.ivCheck = null;
  }
}
