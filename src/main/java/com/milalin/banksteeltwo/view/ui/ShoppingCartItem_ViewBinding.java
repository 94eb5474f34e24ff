/*
 * Looks up by id, inside a ShoppingCartItem, the check icon, the warehouse and time text views,
 * the tvDel text view and the llItemDynamic container, and stores them in its fields; unbind nulls
 * them again. Each lookup throws if the id is absent or the view has another type, so every id
 * must exist under the source view.
 */
package com.milalin.banksteeltwo.view.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class ShoppingCartItem_ViewBinding implements Unbinder {
  private ShoppingCartItem target;

  public ShoppingCartItem_ViewBinding(ShoppingCartItem target) {
    // Uses the item itself as the root of the lookups.
    this(target, target);
  }

  public ShoppingCartItem_ViewBinding(ShoppingCartItem target, View source) {
    this.target = target;

    target.ivIscheck = Utils.findRequiredViewAsType(source, R.id.iv_ischeck, "field 'ivIscheck'", ImageView.class);
    target.tvWarehourse = Utils.findRequiredViewAsType(source, R.id.tv_warehourse, "field 'tvWarehourse'", TextView.class);
    target.tvActiveTime = Utils.findRequiredViewAsType(source, R.id.tv_active_time, "field 'tvActiveTime'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.llItemDynamic = Utils.findRequiredViewAsType(source, R.id.ll_item_dynamic, "field 'llItemDynamic'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingCartItem target = this.target;
    // A second unbind throws IllegalStateException, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIscheck = null;
    target.tvWarehourse = null;
    target.tvActiveTime = null;
    target.tvDel = null;
    target.llItemDynamic = null;
  }
}
