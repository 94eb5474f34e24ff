/*
 * Looks up a checkbox, a text view and a linear layout under a source view by resource id and
 * stores them in the target's fields cb, tv and ll. unbind clears them again and may run only
 * once.
 */
package com.milalin.banksteeltwo.view.ui.itemLayout;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class InitSaleOrderTabListLayout_ViewBinding implements Unbinder {
  private InitSaleOrderTabListLayout target;

  /**
   * Uses the target itself as the root to search, so the ids must be inside the target's own view
   * tree.
   */
  public InitSaleOrderTabListLayout_ViewBinding(InitSaleOrderTabListLayout target) {
    this(target, target);
  }

  public InitSaleOrderTabListLayout_ViewBinding(InitSaleOrderTabListLayout target, View source) {
    this.target = target;

    target.cb = Utils.findRequiredViewAsType(source, R.id.cb_wnz_sellers, "field 'cb'", CheckBox.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_wnz_sellers, "field 'tv'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll_wnz_sellers, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InitSaleOrderTabListLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb = null;
    target.tv = null;
    target.ll = null;
  }
}
