/*
 * Looks up the score mall screen's views inside a given root view, stores them in the activity's
 * package-visible fields, and sends clicks on four of them to the activity's single onClick. The
 * one-argument constructor uses the window's decor view as that root, so it works only after
 * setContentView has run. unbind undoes the work: it clears each field it set, removes the four
 * click listeners and drops its reference to the activity. A second call to unbind throws.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.CircleFlowIndicator;
import com.milalin.banksteeltwo.view.ui.CusPtrClassicFrameLayout;
import com.milalin.banksteeltwo.view.ui.MyScrollView;
import com.milalin.banksteeltwo.view.ui.ViewFlow;

public class ScoreMallNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on null here to detect a repeated call.
   */
  private ScoreMallNewActivity target;

  /**
   * Kept only so unbind can detach the listener, because the activity's own field is cleared
   * separately.
   */
  private View menuLayoutClick;

  private View tvScoreClick;

  private View tvMyOrderClick;

  private View tvHowEarnScoreClick;

  public ScoreMallNewActivity_ViewBinding(ScoreMallNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws with the quoted description if the id is missing from source or the view
   * has another class. A layout change that drops or retypes one of these ids therefore fails
   * here, not later as a null field.
   */
  public ScoreMallNewActivity_ViewBinding(final ScoreMallNewActivity target, View source) {
    this.target = target;

    View view;
    // A clickable view is found once as a plain View, then cast for the field, and the same
    // instance is kept for unbind.
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'menuLayout' and method 'onClick'");
    target.menuLayout = Utils.castView(view, R.id.menu_layout, "field 'menuLayout'", RelativeLayout.class);
    menuLayoutClick = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onClick once. All four listeners call the same onClick,
    // which must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_score, "field 'tvScore' and method 'onClick'");
    target.tvScore = Utils.castView(view, R.id.tv_score, "field 'tvScore'", TextView.class);
    tvScoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order, "field 'tvMyOrder' and method 'onClick'");
    target.tvMyOrder = Utils.castView(view, R.id.tv_my_order, "field 'tvMyOrder'", TextView.class);
    tvMyOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_how_earn_score, "field 'tvHowEarnScore' and method 'onClick'");
    target.tvHowEarnScore = Utils.castView(view, R.id.tv_how_earn_score, "field 'tvHowEarnScore'", TextView.class);
    tvHowEarnScoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views only fill fields and get no listener, so unbind has nothing to detach
    // for them.
    target.viewflow = Utils.findRequiredViewAsType(source, R.id.viewflow, "field 'viewflow'", ViewFlow.class);
    target.circleFlowIndicator = Utils.findRequiredViewAsType(source, R.id.circleFlowIndicator, "field 'circleFlowIndicator'", CircleFlowIndicator.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    target.vfTop = Utils.findRequiredViewAsType(source, R.id.vf_top, "field 'vfTop'", ViewFlow.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.gvGoods = Utils.findRequiredViewAsType(source, R.id.gv_goods, "field 'gvGoods'", GridView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.rlBottomHint = Utils.findRequiredViewAsType(source, R.id.rl_bottom_hint, "field 'rlBottomHint'", RelativeLayout.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", MyScrollView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.rotate_header_web_view_frame, "field 'mPtrFrame'", CusPtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    ScoreMallNewActivity target = this.target;
    // Throwing makes a double unbind visible instead of letting it pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuLayout = null;
    target.tvTitle = null;
    target.tvScore = null;
    target.tvMyOrder = null;
    target.tvHowEarnScore = null;
    target.viewflow = null;
    target.circleFlowIndicator = null;
    target.tvExchange = null;
    target.vfTop = null;
    target.tvRecommend = null;
    target.gvGoods = null;
    target.tvHint = null;
    target.rlBottomHint = null;
    target.tvLoadMore = null;
    target.svMain = null;
    target.mPtrFrame = null;

    // The click fields are still non-null here because only this method nulls them; detaching
    // drops the anonymous listeners, which hold the activity.
    menuLayoutClick.setOnClickListener(null);
    menuLayoutClick = null;
    tvScoreClick.setOnClickListener(null);
    tvScoreClick = null;
    tvMyOrderClick.setOnClickListener(null);
    tvMyOrderClick = null;
    tvHowEarnScoreClick.setOnClickListener(null);
    tvHowEarnScoreClick = null;
  }
}
