/*
 * Connects the fragment's view fields to views in its layout, and sends clicks on the checkbox,
 * the rules text and the submit button to the fragment's onClick. The constructor looks up each
 * view by id, failing if one is missing or has the wrong type. It keeps the three clickable views
 * so that unbind can detach their listeners. unbind then clears every field the constructor set
 * and can run only once.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class PatternWNZSellersFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private PatternWNZSellersFragment target;

  private View viewCbCheck;

  private View viewTvCheckText;

  private View viewBtnSubmit;

  public PatternWNZSellersFragment_ViewBinding(final PatternWNZSellersFragment target,
      View source) {
    this.target = target;

    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_pattern_wnz_sellers_tips, "field 'tvTips'", TextView.class);
    target.tvQualification = Utils.findRequiredViewAsType(source, R.id.tv_pattern_wnz_sellers_qualification, "field 'tvQualification'", TextView.class);
    target.llStore = Utils.findRequiredViewAsType(source, R.id.ll_pattern_wnz_sellers_store, "field 'llStore'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click listener; the description string is used in
    // the error if the view is absent.
    view = Utils.findRequiredView(source, R.id.cb_pattern_wnz_sellers_check, "field 'cbCheck' and method 'onClick'");
    target.cbCheck = Utils.castView(view, R.id.cb_pattern_wnz_sellers_check, "field 'cbCheck'", CheckBox.class);
    viewCbCheck = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pattern_wnz_sellers_checkText, "field 'tvCheckText' and method 'onClick'");
    target.tvCheckText = Utils.castView(view, R.id.tv_pattern_wnz_sellers_checkText, "field 'tvCheckText'", TextView.class);
    viewTvCheckText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pattern_wnz_sellers_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_pattern_wnz_sellers_submit, "field 'btnSubmit'", TextView.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llStoreDetail = Utils.findRequiredViewAsType(source, R.id.ll_pattern_wnz_sellers_store_detail, "field 'llStoreDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PatternWNZSellersFragment target = this.target;
    // A second call throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.tvQualification = null;
    target.llStore = null;
    target.cbCheck = null;
    target.tvCheckText = null;
    target.btnSubmit = null;
    target.llStoreDetail = null;

    // Removing the listeners drops the references they hold to the fragment.
    viewCbCheck.setOnClickListener(null);
    viewCbCheck = null;
    viewTvCheckText.setOnClickListener(null);
    viewTvCheckText = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
