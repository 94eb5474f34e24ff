/*
 * Fills and later clears the sixteen view fields of the shopping cart fragment through the
 * ButterKnife Finder API. bind looks up each id in source with findRequiredView, casts the view
 * with castView to the type of the matching field and stores it on the target. The string passed
 * with each call names that field in the error raised when the view is missing or has the wrong
 * type. unbind sets the same fields back to null, so the fragment no longer holds the views once
 * its view is gone.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;

public class MainShoppingCartFragment2$$ViewBinder<T extends com.milalin.banksteeltwo.view.fragments.MainShoppingCartFragment2> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated root given to ButterKnife.bind. Every lookup is required, so a layout
   * that lacks any one of these ids fails here rather than leaving that field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; only the cast result is kept on the target.
    View view;
    view = finder.findRequiredView(source, R.id.iv_shoppingcart, "field 'ivShoppingcart'");
    target.ivShoppingcart = finder.castView(view, R.id.iv_shoppingcart, "field 'ivShoppingcart'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.btn_buy, "field 'btnBuy'");
    target.btnBuy = finder.castView(view, R.id.btn_buy, "field 'btnBuy'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.ll_tips, "field 'llTips'");
    target.llTips = finder.castView(view, R.id.ll_tips, "field 'llTips'");
    view = finder.findRequiredView(source, R.id.ll_dynamic, "field 'llDynamic'");
    target.llDynamic = finder.castView(view, R.id.ll_dynamic, "field 'llDynamic'");
    view = finder.findRequiredView(source, R.id.iv_ischeck, "field 'ivIscheck'");
    target.ivIscheck = finder.castView(view, R.id.iv_ischeck, "field 'ivIscheck'");
    view = finder.findRequiredView(source, R.id.tv_ischeck, "field 'tvIscheck'");
    target.tvIscheck = finder.castView(view, R.id.tv_ischeck, "field 'tvIscheck'");
    view = finder.findRequiredView(source, R.id.ll_selall_layout, "field 'llSelallLayout'");
    target.llSelallLayout = finder.castView(view, R.id.ll_selall_layout, "field 'llSelallLayout'");
    view = finder.findRequiredView(source, R.id.tv_heji, "field 'tvHeji'");
    target.tvHeji = finder.castView(view, R.id.tv_heji, "field 'tvHeji'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.btn_jiesuan, "field 'btnJiesuan'");
    target.btnJiesuan = finder.castView(view, R.id.btn_jiesuan, "field 'btnJiesuan'");
    view = finder.findRequiredView(source, R.id.ll_jiesuan_layout, "field 'llJiesuanLayout'");
    target.llJiesuanLayout = finder.castView(view, R.id.ll_jiesuan_layout, "field 'llJiesuanLayout'");
    // castView returns the type of the field it is assigned to, so the same call gives a
    // ProgressBar here and a RelativeLayout for rlCar below.
    view = finder.findRequiredView(source, R.id.pb_progressbar, "field 'pbProgressbar'");
    target.pbProgressbar = finder.castView(view, R.id.pb_progressbar, "field 'pbProgressbar'");
    view = finder.findRequiredView(source, R.id.rl_car, "field 'rlCar'");
    target.rlCar = finder.castView(view, R.id.rl_car, "field 'rlCar'");
  }

  /**
   * Clears the same sixteen fields that bind sets; any field added to bind needs its own null line
   * here as well.
   */
  @Override public void unbind(T target) {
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
    target.btnJiesuan = null;
    target.llJiesuanLayout = null;
    target.pbProgressbar = null;
    target.rlCar = null;
  }
}
