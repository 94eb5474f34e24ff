/*
 * Finds the key and value text views under a source view by id and stores them in tvKey and
 * tvValue. unbind nulls both and may run only once, throwing IllegalStateException after that.
 */
package com.milalin.banksteeltwo.view.ui.itemLayout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class RNHApproveListTvLayout_ViewBinding implements Unbinder {
  private RNHApproveListTvLayout target;

  /**
   * The single-argument form treats the target as its own source view.
   */
  public RNHApproveListTvLayout_ViewBinding(RNHApproveListTvLayout target) {
    this(target, target);
  }

  public RNHApproveListTvLayout_ViewBinding(RNHApproveListTvLayout target, View source) {
    this.target = target;

    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    RNHApproveListTvLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKey = null;
    target.tvValue = null;
  }
}
