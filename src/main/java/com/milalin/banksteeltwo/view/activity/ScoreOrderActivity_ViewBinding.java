/*
 * Looks up the score-order screen's views in a source view tree, stores them in
 * ScoreOrderActivity's fields, and sends taps on six containers to the activity's single onClick.
 * unbind undoes all of this. The constructor runs once, after the activity's layout is set,
 * because each lookup fails hard when its id is absent. unbind may then run only once. The private
 * view fields keep the clickable views so unbind can still detach their listeners after the
 * activity's own fields are cleared.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

/**
 * Holds the bound activity until unbind; a null target marks the bindings as already cleared.
 */
public class ScoreOrderActivity_ViewBinding implements Unbinder {
  private ScoreOrderActivity target;

  /**
   * Each of these six fields keeps one clickable view so unbind can remove its listener; they are
   * assigned only in the constructor.
   */
  private View view2131232016;

  private View view2131232406;

  private View view2131232338;

  private View view2131232337;

  private View view2131232339;

  private View view2131232440;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window
   * content.
   */
  public ScoreOrderActivity_ViewBinding(ScoreOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScoreOrderActivity_ViewBinding(final ScoreOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, so a layout without menu_layout fails here
    // instead of leaving a null field; the message names both the field and the method for that
    // error.
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'mMenuLayout' and method 'onClick'");
    target.mMenuLayout = Utils.castView(view, R.id.menu_layout, "field 'mMenuLayout'", RelativeLayout.class);
    view2131232016 = view;
    // Every clickable view gets its own debouncing listener that forwards to the same
    // target.onClick, so the activity tells the six sources apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.score_order_viewPager, "field 'mViewPager'", ViewPager.class);
    // The next five blocks repeat one pattern: a TextView, a plain View and a clickable
    // RelativeLayout per group, and only the RelativeLayout receives clicks.
    target.tvQuanbu = Utils.findRequiredViewAsType(source, R.id.tv_quanbu, "field 'tvQuanbu'", TextView.class);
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
  public void unbind() {
    // Reads target into a local before clearing it, so a second unbind call finds null and throws
    // instead of nulling fields twice.
    ScoreOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released with the activity; any use of them
    // after unbind sees null.
    target.mMenuLayout = null;
    target.mTvTitle = null;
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

    // Listeners are removed through the private copies because the activity's fields were nulled
    // above; otherwise each view would keep a listener that still refers to the activity.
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
