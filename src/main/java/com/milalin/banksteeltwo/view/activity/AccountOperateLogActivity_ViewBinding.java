/*
 * Wires AccountOperateLogActivity's annotated fields to views found under a source view and routes
 * clicks on ll_calendar to the activity's onClick. The one-argument constructor searches the
 * activity window's decor view. Each lookup fails with an exception if the id is missing or the
 * view has a different type. unbind nulls every field and detaches the click listener, and it can
 * run only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class AccountOperateLogActivity_ViewBinding implements Unbinder {
  private AccountOperateLogActivity target;

  /**
   * Keeps the calendar view so unbind can remove its listener later.
   */
  private View view2131231725;

  @UiThread
  public AccountOperateLogActivity_ViewBinding(AccountOperateLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountOperateLogActivity_ViewBinding(final AccountOperateLogActivity target,
      View source) {
    this.target = target;

    View view;
    target.accountOperateLogYuan = Utils.findRequiredViewAsType(source, R.id.account_operate_log_yuan, "field 'accountOperateLogYuan'", TextView.class);
    target.accountOperateLogTvBalance = Utils.findRequiredViewAsType(source, R.id.account_operate_log_tvBalance, "field 'accountOperateLogTvBalance'", TextView.class);
    target.rlRemain = Utils.findRequiredViewAsType(source, R.id.rl_remain, "field 'rlRemain'", RelativeLayout.class);
    target.ivCalendar = Utils.findRequiredViewAsType(source, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rlOperateLog = Utils.findRequiredViewAsType(source, R.id.rl_operate_log, "field 'rlOperateLog'", RelativeLayout.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.llNoTrade = Utils.findRequiredViewAsType(source, R.id.ll_no_trade, "field 'llNoTrade'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The calendar view is bound only for its click listener; no field receives it.
    view = Utils.findRequiredView(source, R.id.ll_calendar, "method 'onClick'");
    view2131231725 = view;
    // The debouncing listener drops repeated clicks that arrive before it is re-enabled on the
    // main thread.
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
    AccountOperateLogActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer holds the activity once
    // unbind has finished.
    this.target = null;

    target.accountOperateLogYuan = null;
    target.accountOperateLogTvBalance = null;
    target.rlRemain = null;
    target.ivCalendar = null;
    target.tvDate = null;
    target.rlOperateLog = null;
    target.llHeader = null;
    target.llNoTrade = null;
    target.recyclerview = null;
    target.swipeRefreshLayout = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // anonymous click handler.
    view2131231725.setOnClickListener(null);
    view2131231725 = null;
  }
}
