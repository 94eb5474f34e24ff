/*
 * Holds the ButterKnife view binding for ShoppingCartItemDetail2. The constructor finds each
 * required id under source and assigns it to the target's field. unbind nulls those fields and
 * drops the target, so it can run only once.
 */
package com.milalin.banksteeltwo.view.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class ShoppingCartItemDetail2_ViewBinding implements Unbinder {
  private ShoppingCartItemDetail2 target;

  public ShoppingCartItemDetail2_ViewBinding(ShoppingCartItemDetail2 target) {
    // With no separate source, the target view itself is searched.
    this(target, target);
  }

  public ShoppingCartItemDetail2_ViewBinding(ShoppingCartItemDetail2 target, View source) {
    this.target = target;

    target.ivIscheck = Utils.findRequiredViewAsType(source, R.id.iv_ischeck, "field 'ivIscheck'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShoppingCartItemDetail2 target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIscheck = null;
    target.tvName = null;
    target.tvReduce = null;
    target.etNum = null;
    target.tvAdd = null;
    target.ivDel = null;
  }
}
