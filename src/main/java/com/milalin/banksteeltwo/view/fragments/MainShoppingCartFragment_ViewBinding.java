/*
 * Connects every view field that MainShoppingCartFragment reads to its view in the inflated cart
 * layout, and later releases them. The constructor finds each id under the source view and casts
 * it to the field's declared type, so the layout must contain all eighteen ids with matching
 * widget types. The quoted field name is passed along so that a failed lookup reports which field
 * it was. unbind reverses the constructor field for field and can run only once per binding.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class MainShoppingCartFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; set to null by unbind so a second unbind can be
   * detected.
   */
  private MainShoppingCartFragment target;

  public MainShoppingCartFragment_ViewBinding(MainShoppingCartFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class fails here instead of
    // leaving the field null.
    target.ivShoppingcart = Utils.findRequiredViewAsType(source, R.id.iv_shoppingcart, "field 'ivShoppingcart'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", Button.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.llDynamic = Utils.findRequiredViewAsType(source, R.id.ll_dynamic, "field 'llDynamic'", LinearLayout.class);
    target.ivIscheck = Utils.findRequiredViewAsType(source, R.id.iv_ischeck, "field 'ivIscheck'", ImageView.class);
    target.tvIscheck = Utils.findRequiredViewAsType(source, R.id.tv_ischeck, "field 'tvIscheck'", TextView.class);
    target.llSelallLayout = Utils.findRequiredViewAsType(source, R.id.ll_selall_layout, "field 'llSelallLayout'", LinearLayout.class);
    target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvPriceLable = Utils.findRequiredViewAsType(source, R.id.tv_price_lable, "field 'tvPriceLable'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.btnJiesuan = Utils.findRequiredViewAsType(source, R.id.btn_jiesuan, "field 'btnJiesuan'", Button.class);
    target.llJiesuanLayout = Utils.findRequiredViewAsType(source, R.id.ll_jiesuan_layout, "field 'llJiesuanLayout'", LinearLayout.class);
    target.pbProgressbar = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'pbProgressbar'", ProgressBar.class);
    target.rlCar = Utils.findRequiredViewAsType(source, R.id.rl_car, "field 'rlCar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainShoppingCartFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer holds the fragment either.
    this.target = null;

    // Nulling every field drops the fragment's references to views whose layout has been
    // destroyed; any code touching them afterwards sees null.
    target.ivShoppingcart = null;
    target.tvEmpty = null;
    target.btnBuy = null;
    target.llEmpty = null;
    target.tvTips = null;
    target.llTips = null;
    target.llDynamic = null;
    target.ivIscheck = null;
    target.tvIscheck = null;
    target.llSelallLayout = null;
    target.tvHeji = null;
    target.tvTotalPrice = null;
    target.tvPriceLable = null;
    target.tvWeight = null;
    target.btnJiesuan = null;
    target.llJiesuanLayout = null;
    target.pbProgressbar = null;
    target.rlCar = null;
  }
}
