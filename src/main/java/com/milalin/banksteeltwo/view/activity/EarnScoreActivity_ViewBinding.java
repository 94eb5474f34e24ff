/*
 * Binds EarnScoreActivity's views from the layout into the activity's fields, and sends clicks on
 * the sign label and the collect button to onViewClicked. unbind undoes all of this. The
 * one-argument constructor searches from the activity window's decor view. A missing view or one
 * of the wrong type makes Utils throw, naming the quoted field in its message.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.RoundProgressView;

public class EarnScoreActivity_ViewBinding implements Unbinder {
  private EarnScoreActivity target;

  /**
   * Keeps the sign label view so unbind can remove its click listener. The field below does the
   * same for the collect button.
   */
  private View view2131233267;

  private View view2131231004;

  @UiThread
  public EarnScoreActivity_ViewBinding(EarnScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarnScoreActivity_ViewBinding(final EarnScoreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sign_lable, "field 'tvSignLable' and method 'onViewClicked'");
    target.tvSignLable = Utils.castView(view, R.id.tv_sign_lable, "field 'tvSignLable'", TextView.class);
    view2131233267 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled. It then forwards the clicked view to onViewClicked, which chooses the action by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.scoreProgress = Utils.findRequiredViewAsType(source, R.id.score_progress, "field 'scoreProgress'", RoundProgressView.class);
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onViewClicked'");
    target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", Button.class);
    view2131231004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvScoreDesc = Utils.findRequiredViewAsType(source, R.id.tv_score_desc, "field 'tvScoreDesc'", TextView.class);
    target.rvTaskMemberNew = Utils.findRequiredViewAsType(source, R.id.rv_task_member_new, "field 'rvTaskMemberNew'", RecyclerView.class);
    target.rvTaskDay = Utils.findRequiredViewAsType(source, R.id.rv_task_day, "field 'rvTaskDay'", RecyclerView.class);
    target.llTaskMemberNew = Utils.findRequiredViewAsType(source, R.id.ll_task_member_new, "field 'llTaskMemberNew'", LinearLayout.class);
    target.llTaskDay = Utils.findRequiredViewAsType(source, R.id.ll_task_day, "field 'llTaskDay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarnScoreActivity target = this.target;
    // Clearing the target first makes a second unbind call fail fast instead of nulling the fields
    // again.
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

    // Removing the listeners stops the two views from keeping references to the cleared activity.
    view2131233267.setOnClickListener(null);
    view2131233267 = null;
    view2131231004.setOnClickListener(null);
    view2131231004 = null;
  }
}
