/*
 * Wires ScoreOrderFragment's annotated view fields and its click handler to views in an inflated
 * layout, and undoes that wiring on request. The constructor looks up each id in source and stores
 * the typed view in the fragment's field. For the six clickable containers it also keeps the view
 * in a private field and attaches a listener that forwards to target.onClick. unbind reverses both
 * steps and may run once; ScoreOrderFragment calls it from onDestroyView through the Unbinder it
 * keeps.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class ScoreOrderFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private ScoreOrderFragment target;

  /**
   * Each of the six view fields keeps one clickable view so unbind can detach its listener without
   * another lookup.
   */
  private View view2131232016;

  private View view2131232406;

  private View view2131232338;

  private View view2131232337;

  private View view2131232339;

  private View view2131232440;

  @UiThread
  public ScoreOrderFragment_ViewBinding(final ScoreOrderFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'mMenuLayout' and method 'onClick'");
    target.mMenuLayout = Utils.castView(view, R.id.menu_layout, "field 'mMenuLayout'", RelativeLayout.class);
    view2131232016 = view;
    // DebouncingOnClickListener ignores taps that arrive before clicking is re-enabled on the main
    // thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.rlHeadLayout = Utils.findRequiredViewAsType(source, R.id.rl_head_layout, "field 'rlHeadLayout'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.score_order_viewPager, "field 'mViewPager'", ViewPager.class);
    target.tvQuanbu = Utils.findRequiredViewAsType(source, R.id.tv_quanbu, "field 'tvQuanbu'", TextView.class);
    // The underline fields are declared as plain View, so no cast is made.
    target.vQuanbu = Utils.findRequiredView(source, R.id.v_quanbu, "field 'vQuanbu'");
    view = Utils.findRequiredView(source, R.id.rl_quanbu, "field 'rlQuanbu' and method 'onClick'");
    target.rlQuanbu = Utils.castView(view, R.id.rl_quanbu, "field 'rlQuanbu'", RelativeLayout.class);
    view2131232406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDaishenhe = Utils.findRequiredViewAsType(source, R.id.tv_daishenhe, "field 'tvDaishenhe'", TextView.class);
    target.vDaishenhe = Utils.findRequiredView(source, R.id.v_daishenhe, "field 'vDaishenhe'");
    view = Utils.findRequiredView(source, R.id.rl_daishenhe, "field 'rlDaishenhe' and method 'onClick'");
    target.rlDaishenhe = Utils.castView(view, R.id.rl_daishenhe, "field 'rlDaishenhe'", RelativeLayout.class);
    view2131232338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDaipeisong = Utils.findRequiredViewAsType(source, R.id.tv_daipeisong, "field 'tvDaipeisong'", TextView.class);
    target.vDaipeisong = Utils.findRequiredView(source, R.id.v_daipeisong, "field 'vDaipeisong'");
    view = Utils.findRequiredView(source, R.id.rl_daipeisong, "field 'rlDaipeisong' and method 'onClick'");
    target.rlDaipeisong = Utils.castView(view, R.id.rl_daipeisong, "field 'rlDaipeisong'", RelativeLayout.class);
    view2131232337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDaishouhuo = Utils.findRequiredViewAsType(source, R.id.tv_daishouhuo, "field 'tvDaishouhuo'", TextView.class);
    target.vDaishouhuo = Utils.findRequiredView(source, R.id.v_daishouhuo, "field 'vDaishouhuo'");
    view = Utils.findRequiredView(source, R.id.rl_daishouhuo, "field 'rlDaishouhuo' and method 'onClick'");
    target.rlDaishouhuo = Utils.castView(view, R.id.rl_daishouhuo, "field 'rlDaishouhuo'", RelativeLayout.class);
    view2131232339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWancheng = Utils.findRequiredViewAsType(source, R.id.tv_wancheng, "field 'tvWancheng'", TextView.class);
    target.vWancheng = Utils.findRequiredView(source, R.id.v_wancheng, "field 'vWancheng'");
    view = Utils.findRequiredView(source, R.id.rl_wancheng, "field 'rlWancheng' and method 'onClick'");
    target.rlWancheng = Utils.castView(view, R.id.rl_wancheng, "field 'rlWancheng'", RelativeLayout.class);
    view2131232440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes any second call throw
    // IllegalStateException.
    ScoreOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the old view tree so it is not reached through the
    // fragment after onDestroyView.
    target.mMenuLayout = null;
    target.mTvTitle = null;
    target.rlHeadLayout = null;
    target.mViewPager = null;
    target.tvQuanbu = null;
    target.vQuanbu = null;
    target.rlQuanbu = null;
    target.tvDaishenhe = null;
    target.vDaishenhe = null;
    target.rlDaishenhe = null;
    target.tvDaipeisong = null;
    target.vDaipeisong = null;
    target.rlDaipeisong = null;
    target.tvDaishouhuo = null;
    target.vDaishouhuo = null;
    target.rlDaishouhuo = null;
    target.tvWancheng = null;
    target.vWancheng = null;
    target.rlWancheng = null;

    // Each anonymous listener captures target, so removing it stops the views from holding the
    // fragment; the view fields are then dropped too.
    view2131232016.setOnClickListener(null);
    view2131232016 = null;
    view2131232406.setOnClickListener(null);
    view2131232406 = null;
    view2131232338.setOnClickListener(null);
    view2131232338 = null;
    view2131232337.setOnClickListener(null);
    view2131232337 = null;
    view2131232339.setOnClickListener(null);
    view2131232339 = null;
    view2131232440.setOnClickListener(null);
    view2131232440 = null;
  }
}
