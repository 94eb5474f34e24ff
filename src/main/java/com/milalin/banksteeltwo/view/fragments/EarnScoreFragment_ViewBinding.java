/*
 * Connects EarnScoreFragment's fourteen view fields to views found by ID in the inflated layout.
 * Clicks on three views (the sign label, the collect button and the reload text) go to
 * onViewClicked. Each required lookup throws, naming the field, if the ID is missing or the view
 * has another type. unbind nulls the fields and detaches the three listeners, using the View
 * references kept for that purpose.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.RoundProgressView;

public class EarnScoreFragment_ViewBinding implements Unbinder {
  private EarnScoreFragment target;

  /**
   * These views hold click listeners and are kept only so unbind can remove them; the reload view
   * has no fragment field of its own.
   */
  private View view2131233194;

  private View view2131231004;

  private View view2131233267;

  @UiThread
  public EarnScoreFragment_ViewBinding(final EarnScoreFragment target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, then cast for the field and
    // also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_sign_lable, "field 'tvSignLable' and method 'onViewClicked'");
    target.tvSignLable = Utils.castView(view, R.id.tv_sign_lable, "field 'tvSignLable'", TextView.class);
    view2131233267 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its pending
    // reset, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.scoreProgress = Utils.findRequiredViewAsType(source, R.id.score_progress, "field 'scoreProgress'", RoundProgressView.class);
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onViewClicked'");
    target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", Button.class);
    view2131231004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvScoreDesc = Utils.findRequiredViewAsType(source, R.id.tv_score_desc, "field 'tvScoreDesc'", TextView.class);
    target.rvTaskMemberNew = Utils.findRequiredViewAsType(source, R.id.rv_task_member_new, "field 'rvTaskMemberNew'", RecyclerView.class);
    target.rvTaskDay = Utils.findRequiredViewAsType(source, R.id.rv_task_day, "field 'rvTaskDay'", RecyclerView.class);
    target.llTaskMemberNew = Utils.findRequiredViewAsType(source, R.id.ll_task_member_new, "field 'llTaskMemberNew'", LinearLayout.class);
    target.llTaskDay = Utils.findRequiredViewAsType(source, R.id.ll_task_day, "field 'llTaskDay'", LinearLayout.class);
    target.viewContent = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'viewContent'", NestedScrollView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.tvIntegralMonth = Utils.findRequiredViewAsType(source, R.id.tv_integral_month, "field 'tvIntegralMonth'", TextView.class);
    target.imgQiandao = Utils.findRequiredViewAsType(source, R.id.img_qiandao, "field 'imgQiandao'", ImageView.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    // The reload view has only a click binding and no field, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    view2131233194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EarnScoreFragment target = this.target;
    // Unbinding twice throws rather than repeating the null-outs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignLable = null;
    target.tvNum = null;
    target.scoreProgress = null;
    target.btnCollect = null;
    target.tvScoreDesc = null;
    target.rvTaskMemberNew = null;
    target.rvTaskDay = null;
    target.llTaskMemberNew = null;
    target.llTaskDay = null;
    target.viewContent = null;
    target.llLoading = null;
    target.tvIntegralMonth = null;
    target.imgQiandao = null;
    target.llError = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    view2131233267.setOnClickListener(null);
    view2131233267 = null;
    view2131231004.setOnClickListener(null);
    view2131231004 = null;
    view2131233194.setOnClickListener(null);
    view2131233194 = null;
  }
}
