/*
 * Looks up the eight TextView fields of an ApplyBillItemDetail by resource id and assigns them,
 * then sets them back to null on unbind. One constructor fills the fields; unbind undoes it once.
 */
package com.milalin.banksteeltwo.view.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class ApplyBillItemDetail_ViewBinding implements Unbinder {
  private ApplyBillItemDetail target;

  /**
   * Passes the target as its own view tree, so the target must already hold the inflated layout
   * when this runs.
   */
  public ApplyBillItemDetail_ViewBinding(ApplyBillItemDetail target) {
    this(target, target);
  }

  /**
   * Each lookup throws an exception naming the field if the id is missing from source or the view
   * is not a TextView, so a layout that drops one of these ids fails here rather than later.
   */
  public ApplyBillItemDetail_ViewBinding(ApplyBillItemDetail target, View source) {
    this.target = target;

    target.tvBreed = Utils.findRequiredViewAsType(source, R.id.tv_breed, "field 'tvBreed'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    target.tvDeliveryNumber = Utils.findRequiredViewAsType(source, R.id.tv_deliveryNumber, "field 'tvDeliveryNumber'", TextView.class);
    target.tvDeliveryQty = Utils.findRequiredViewAsType(source, R.id.tv_deliveryQty, "field 'tvDeliveryQty'", TextView.class);
    target.tvWarehourse = Utils.findRequiredViewAsType(source, R.id.tv_warehourse, "field 'tvWarehourse'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyBillItemDetail target = this.target;
    // The first unbind nulls target, so a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBreed = null;
    target.tvSpec = null;
    target.tvMaterial = null;
    target.tvFactory = null;
    target.tvDeliveryNumber = null;
    target.tvDeliveryQty = null;
    target.tvWarehourse = null;
    target.tvPrice = null;
  }
}
