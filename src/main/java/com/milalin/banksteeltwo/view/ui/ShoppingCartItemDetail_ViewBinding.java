/*
 * Holds the ButterKnife view binding for ShoppingCartItemDetail. The constructor finds each of the
 * fourteen ids under source, checks its type, and assigns it to the matching field on the target.
 * That is why the row's constructor must inflate its layout before binding. unbind clears all
 * those fields and the target reference, and a second call throws.
 */
package com.milalin.banksteeltwo.view.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class ShoppingCartItemDetail_ViewBinding implements Unbinder {
  private ShoppingCartItemDetail target;

  public ShoppingCartItemDetail_ViewBinding(ShoppingCartItemDetail target) {
    // The row is both the target and the view hierarchy searched for the ids.
    this(target, target);
  }

  public ShoppingCartItemDetail_ViewBinding(ShoppingCartItemDetail target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is absent or the view has
    // another type.
    target.ivIscheck = Utils.findRequiredViewAsType(source, R.id.iv_ischeck, "field 'ivIscheck'", ImageView.class);
    target.tvInvalid = Utils.findRequiredViewAsType(source, R.id.tv_invalid, "field 'tvInvalid'", TextView.class);
    target.tvPerPrice = Utils.findRequiredViewAsType(source, R.id.tv_per_price, "field 'tvPerPrice'", TextView.class);
    target.tvSumDon = Utils.findRequiredViewAsType(source, R.id.tv_sum_don, "field 'tvSumDon'", TextView.class);
    target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tvQty'", TextView.class);
    target.llChange = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'llChange'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingCartItemDetail target = this.target;
    // The target reference is cleared first, so any later unbind call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the row.
    target.ivIscheck = null;
    target.tvInvalid = null;
    target.tvPerPrice = null;
    target.tvSumDon = null;
    target.tvReduce = null;
    target.etNum = null;
    target.tvAdd = null;
    target.ivDel = null;
    target.tvSpeed = null;
    target.tvSpec = null;
    target.tvMaterial = null;
    target.tvBrand = null;
    target.tvQty = null;
    target.llChange = null;
  }
}
