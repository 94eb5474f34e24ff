/*
 * Connects the four TextView fields of DeliveryApplyListAdapter.ViewHolder to views in an inflated
 * row, and later releases them. The constructor looks each field up by id in the source view, and
 * unbind nulls the fields so the holder no longer references the row.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class DeliveryApplyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliveryApplyListAdapter.ViewHolder target;

  @UiThread
  public DeliveryApplyListAdapter$ViewHolder_ViewBinding(DeliveryApplyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView; the quoted string
    // names the field in that error.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvStateName = Utils.findRequiredViewAsType(source, R.id.tv_state_name, "field 'tvStateName'", TextView.class);
    target.tvTHDId = Utils.findRequiredViewAsType(source, R.id.loading_order_id, "field 'tvTHDId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryApplyListAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvState = null;
    target.tvStateName = null;
    target.tvTHDId = null;
  }
}
