/*
 * Connects the views of an inflated ShoppingCartItemHead to its package-private fields by id, and
 * clears them again on unbind. Utils.findRequiredViewAsType throws if an id is absent or the view
 * has another type, so view_shopping_item_head must provide all four ids.
 */
package com.milalin.banksteeltwo.view.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class ShoppingCartItemHead_ViewBinding implements Unbinder {
  private ShoppingCartItemHead target;

  public ShoppingCartItemHead_ViewBinding(ShoppingCartItemHead target) {
    // The head itself is the root of the lookups, because its constructor inflated the layout into
    // itself.
    this(target, target);
  }

  public ShoppingCartItemHead_ViewBinding(ShoppingCartItemHead target, View source) {
    this.target = target;

    target.ivIscheck = Utils.findRequiredViewAsType(source, R.id.iv_ischeck, "field 'ivIscheck'", ImageView.class);
    target.tvWarehourse = Utils.findRequiredViewAsType(source, R.id.tv_warehourse, "field 'tvWarehourse'", TextView.class);
    target.tvActiveTime = Utils.findRequiredViewAsType(source, R.id.tv_active_time, "field 'tvActiveTime'", TextView.class);
    target.llDynamic = Utils.findRequiredViewAsType(source, R.id.ll_dynamic, "field 'llDynamic'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingCartItemHead target = this.target;
    // Because target is nulled, a second unbind throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIscheck = null;
    target.tvWarehourse = null;
    target.tvActiveTime = null;
    target.llDynamic = null;
  }
}
