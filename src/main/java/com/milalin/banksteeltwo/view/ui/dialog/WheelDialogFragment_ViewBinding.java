/*
 * Wires the views of a picker dialog that holds eight LWheelView wheels into the fields of a
 * WheelDialogFragment, and detaches them again. The constructor looks up each required view in the
 * given source view, casts it to its field type and stores it on the target. Eight of those views
 * also get a click listener that forwards to target.onViewClicked, so a single method receives all
 * of those clicks. The clickable views are also kept in this object's own fields because unbind
 * needs them to remove the listeners. unbind can succeed only once per binding.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.LWheelView;

public class WheelDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already cleared.
   */
  private WheelDialogFragment target;

  /**
   * References to the clickable views, kept only so unbind can clear their listeners; nothing else
   * in this class reads them.
   */
  private View tvCancelView;
  private View tvConfirmView;
  private View rlStartDateView;
  private View tvStartDateView;
  private View rlEndDateView;
  private View tvEndDateView;
  private View wheelEscView;
  private View wheelEnterView;

  /**
   * source must already contain every listed id. findRequiredView throws IllegalStateException
   * naming the field when a view is absent, and castView throws when a view is not of the expected
   * class. A layout change that drops or retypes one of these views therefore fails here, at bind
   * time.
   */
  public WheelDialogFragment_ViewBinding(final WheelDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eight listeners call this same method, and the clicked view passed in is the only
        // thing that tells the clicks apart.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_start_date, "field 'rlStartDate' and method 'onViewClicked'");
    target.rlStartDate = Utils.castView(view, R.id.rl_start_date, "field 'rlStartDate'", RelativeLayout.class);
    rlStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_date, "field 'rlEndDate' and method 'onViewClicked'");
    target.rlEndDate = Utils.castView(view, R.id.rl_end_date, "field 'rlEndDate'", RelativeLayout.class);
    rlEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views bound without a listener, like this one and the wheels below, only need their target
    // field cleared in unbind.
    target.llDateDetail = Utils.findRequiredViewAsType(source, R.id.ll_date_detail, "field 'llDateDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wheel_esc, "field 'wheelEsc' and method 'onViewClicked'");
    target.wheelEsc = Utils.castView(view, R.id.wheel_esc, "field 'wheelEsc'", TextView.class);
    wheelEscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wheel_enter, "field 'wheelEnter' and method 'onViewClicked'");
    target.wheelEnter = Utils.castView(view, R.id.wheel_enter, "field 'wheelEnter'", TextView.class);
    wheelEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each wheel is paired with the LinearLayout that wraps it. wheel1 to wheel6 map to the year
    // through seconds ids, and wheel7 and wheel8 map to the two other ids, which also have the
    // label TextViews mTv0 and mTv1.
    target.wheel1 = Utils.findRequiredViewAsType(source, R.id.year, "field 'wheel1'", LWheelView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.year_l, "field 'layout1'", LinearLayout.class);
    target.wheel2 = Utils.findRequiredViewAsType(source, R.id.month, "field 'wheel2'", LWheelView.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.month_l, "field 'layout2'", LinearLayout.class);
    target.wheel3 = Utils.findRequiredViewAsType(source, R.id.day, "field 'wheel3'", LWheelView.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.day_l, "field 'layout3'", LinearLayout.class);
    target.wheel4 = Utils.findRequiredViewAsType(source, R.id.hour, "field 'wheel4'", LWheelView.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.hour_l, "field 'layout4'", LinearLayout.class);
    target.wheel5 = Utils.findRequiredViewAsType(source, R.id.minute, "field 'wheel5'", LWheelView.class);
    target.layout5 = Utils.findRequiredViewAsType(source, R.id.minute_l, "field 'layout5'", LinearLayout.class);
    target.wheel6 = Utils.findRequiredViewAsType(source, R.id.seconds, "field 'wheel6'", LWheelView.class);
    target.layout6 = Utils.findRequiredViewAsType(source, R.id.seconds_l, "field 'layout6'", LinearLayout.class);
    target.mTv0 = Utils.findRequiredViewAsType(source, R.id.other_0_tv, "field 'mTv0'", TextView.class);
    target.wheel7 = Utils.findRequiredViewAsType(source, R.id.other_0, "field 'wheel7'", LWheelView.class);
    target.layout7 = Utils.findRequiredViewAsType(source, R.id.other_0_l, "field 'layout7'", LinearLayout.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.other_1_tv, "field 'mTv1'", TextView.class);
    target.wheel8 = Utils.findRequiredViewAsType(source, R.id.other_1, "field 'wheel8'", LWheelView.class);
    target.layout8 = Utils.findRequiredViewAsType(source, R.id.other_1_l, "field 'layout8'", LinearLayout.class);
    target.llSelectDate = Utils.findRequiredViewAsType(source, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    WheelDialogFragment target = this.target;
    // A second unbind call fails here, because this.target is nulled before anything else is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields lets the fragment drop its view references once its view is
    // gone.
    target.tvCancel = null;
    target.tvConfirm = null;
    target.rlStartDate = null;
    target.tvStartDate = null;
    target.rlEndDate = null;
    target.tvEndDate = null;
    target.llDateDetail = null;
    target.wheelEsc = null;
    target.wheelEnter = null;
    target.wheel1 = null;
    target.layout1 = null;
    target.wheel2 = null;
    target.layout2 = null;
    target.wheel3 = null;
    target.layout3 = null;
    target.wheel4 = null;
    target.layout4 = null;
    target.wheel5 = null;
    target.layout5 = null;
    target.wheel6 = null;
    target.layout6 = null;
    target.mTv0 = null;
    target.wheel7 = null;
    target.layout7 = null;
    target.mTv1 = null;
    target.wheel8 = null;
    target.layout8 = null;
    target.llSelectDate = null;
    target.tvTitle = null;

    // Each anonymous listener holds the target, so leaving a listener set would keep the fragment
    // reachable from the view.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    rlStartDateView.setOnClickListener(null);
    rlStartDateView = null;
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    rlEndDateView.setOnClickListener(null);
    rlEndDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    wheelEscView.setOnClickListener(null);
    wheelEscView = null;
    wheelEnterView.setOnClickListener(null);
    wheelEnterView = null;
  }
}
