/*
 * Connects MyQuoteDetailActivity's fields to views found by id and routes clicks on the three
 * action labels and the telephone row to its onViewClicked. The one-argument constructor searches
 * the window decor view, and the other searches any supplied root. The views that carry listeners
 * are also kept here, so unbind can remove those listeners after clearing the activity's fields;
 * unbind can run only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class MyQuoteDetailActivity_ViewBinding implements Unbinder {
  private MyQuoteDetailActivity target;

  /**
   * Kept only so unbind can detach the click listeners; the activity's own fields are nulled
   * before these are reached.
   */
  private View tvDealTypeOneView;
  private View tvDealTypeTwoView;
  private View tvDealTypeThreeView;
  private View llTelephoneView;

  public MyQuoteDetailActivity_ViewBinding(MyQuoteDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners can call onViewClicked on it.
   */
  public MyQuoteDetailActivity_ViewBinding(final MyQuoteDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvBreed = Utils.findRequiredViewAsType(source, R.id.tv_breed, "field 'tvBreed'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    // Looked up untyped first, so the same view can be cast into the field and also receive the
    // click listener; the description names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_deal_type_one, "field 'tvDealTypeOne' and method 'onViewClicked'");
    target.tvDealTypeOne = Utils.castView(view, R.id.tv_deal_type_one, "field 'tvDealTypeOne'", TextView.class);
    tvDealTypeOneView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deal_type_two, "field 'tvDealTypeTwo' and method 'onViewClicked'");
    target.tvDealTypeTwo = Utils.castView(view, R.id.tv_deal_type_two, "field 'tvDealTypeTwo'", TextView.class);
    tvDealTypeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deal_type_three, "field 'tvDealTypeThree' and method 'onViewClicked'");
    target.tvDealTypeThree = Utils.castView(view, R.id.tv_deal_type_three, "field 'tvDealTypeThree'", TextView.class);
    tvDealTypeThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDealType = Utils.findRequiredViewAsType(source, R.id.ll_deal_type, "field 'llDealType'", LinearLayout.class);
    target.llDealTypeOne = Utils.findRequiredViewAsType(source, R.id.ll_deal_type_one, "field 'llDealTypeOne'", LinearLayout.class);
    target.llDealTypeTwo = Utils.findRequiredViewAsType(source, R.id.ll_deal_type_two, "field 'llDealTypeTwo'", LinearLayout.class);
    target.llDealTypeThree = Utils.findRequiredViewAsType(source, R.id.ll_deal_type_three, "field 'llDealTypeThree'", LinearLayout.class);
    // The telephone row has no field in the activity and is looked up only to attach the click
    // handler, which is why its description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_telephone, "method 'onViewClicked'");
    llTelephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyQuoteDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws above instead of touching references that are
    // already cleared.
    this.target = null;

    target.tvBreed = null;
    target.tvStatus = null;
    target.tvDate = null;
    target.tvArea = null;
    target.tvPhone = null;
    target.tvNote = null;
    target.tvDealTypeOne = null;
    target.tvDealTypeTwo = null;
    target.tvDealTypeThree = null;
    target.llDealType = null;
    target.llDealTypeOne = null;
    target.llDealTypeTwo = null;
    target.llDealTypeThree = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener classes.
    tvDealTypeOneView.setOnClickListener(null);
    tvDealTypeOneView = null;
    tvDealTypeTwoView.setOnClickListener(null);
    tvDealTypeTwoView = null;
    tvDealTypeThreeView.setOnClickListener(null);
    tvDealTypeThreeView = null;
    llTelephoneView.setOnClickListener(null);
    llTelephoneView = null;
  }
}
