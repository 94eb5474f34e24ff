/*
 * Binds the seven TextView fields of a ConfirmOrderListItem to the item_order_for_warehouse views
 * by id, and nulls them on unbind. Its constructor runs through ButterKnife.bind(this) in
 * ConfirmOrderListItem, with the item as both target and source.
 */
package com.milalin.banksteeltwo.view.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class ConfirmOrderListItem_ViewBinding implements Unbinder {
  private ConfirmOrderListItem target;

  public ConfirmOrderListItem_ViewBinding(ConfirmOrderListItem target) {
    this(target, target);
  }

  /**
   * Each lookup throws if its id is absent or the view is not a TextView. perPrice maps to
   * tv_per_price and tvAvgQty to tv_avgqty, so renaming either side means editing these lines.
   */
  public ConfirmOrderListItem_ViewBinding(ConfirmOrderListItem target, View source) {
    this.target = target;

    target.perPrice = Utils.findRequiredViewAsType(source, R.id.tv_per_price, "field 'perPrice'", TextView.class);
    target.tvBreed = Utils.findRequiredViewAsType(source, R.id.tv_breed, "field 'tvBreed'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvAvgQty = Utils.findRequiredViewAsType(source, R.id.tv_avgqty, "field 'tvAvgQty'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderListItem target = this.target;
    // A repeat unbind throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.perPrice = null;
    target.tvBreed = null;
    target.tvSpec = null;
    target.tvMaterial = null;
    target.tvBrand = null;
    target.tvAvgQty = null;
    target.tvWeight = null;
  }
}
