/*
 * Binds the row's stage and content text views by resource id into tvStage and tvContent. unbind
 * nulls them and throws IllegalStateException if they were already cleared.
 */
package com.milalin.banksteeltwo.view.ui.itemLayout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class RNHOrderGapAmountItem_ViewBinding implements Unbinder {
  private RNHOrderGapAmountItem target;

  /**
   * The target is its own source, so the ids must be in its inflated layout.
   */
  public RNHOrderGapAmountItem_ViewBinding(RNHOrderGapAmountItem target) {
    this(target, target);
  }

  public RNHOrderGapAmountItem_ViewBinding(RNHOrderGapAmountItem target, View source) {
    this.target = target;

    target.tvStage = Utils.findRequiredViewAsType(source, R.id.tv_stage, "field 'tvStage'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RNHOrderGapAmountItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStage = null;
    target.tvContent = null;
  }
}
