/*
 * Finds the fragment's five views by id and fails at bind time if any is missing. Clicks on the
 * checkbox, the agreement text and the submit button all go to the fragment's onClick.
 * DebouncingOnClickListener ignores clicks that arrive before its reset runs on the main thread,
 * which keeps a double tap from sending the apply request twice. The three clicked views are kept
 * so unbind can detach their listeners.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class PatternWNZBuyersFragment_ViewBinding implements Unbinder {
  private PatternWNZBuyersFragment target;

  private View cbCheckView;
  private View tvCheckTextView;
  private View btnSubmitView;

  public PatternWNZBuyersFragment_ViewBinding(final PatternWNZBuyersFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_pattern_wnz_buyers_tips, "field 'tvTips'", TextView.class);
    target.tvQualification = Utils.findRequiredViewAsType(source, R.id.tv_pattern_wnz_buyers_qualification, "field 'tvQualification'", TextView.class);
    // findRequiredView and castView are used here instead of findRequiredViewAsType because the
    // raw view is also needed to attach the listener.
    view = Utils.findRequiredView(source, R.id.cb_pattern_wnz_buyers_check, "field 'cbCheck' and method 'onClick'");
    target.cbCheck = Utils.castView(view, R.id.cb_pattern_wnz_buyers_check, "field 'cbCheck'", CheckBox.class);
    cbCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pattern_wnz_buyers_checkText, "field 'tvCheckText' and method 'onClick'");
    target.tvCheckText = Utils.castView(view, R.id.tv_pattern_wnz_buyers_checkText, "field 'tvCheckText'", TextView.class);
    tvCheckTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pattern_wnz_buyers_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_pattern_wnz_buyers_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing the fields and detaching the listeners leaves no view referring to the fragment. A
    // second call throws because target is already null.
    PatternWNZBuyersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.tvQualification = null;
    target.cbCheck = null;
    target.tvCheckText = null;
    target.btnSubmit = null;

    cbCheckView.setOnClickListener(null);
    cbCheckView = null;
    tvCheckTextView.setOnClickListener(null);
    tvCheckTextView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
