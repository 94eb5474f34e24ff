/*
 * Binds the activity's view fields to views found by ID under a root view, and sends clicks on
 * rl_back_ac and ll_center to the activity's onViewClicked through debouncing listeners. The
 * constructor does the binding and unbind undoes it. unbind can run only once per binding.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.MyViewPager;

public class SupplyChainActivity_ViewBinding implements Unbinder {
  private SupplyChainActivity target;

  private View view2131232318;

  private View view2131231726;

  @UiThread
  public SupplyChainActivity_ViewBinding(SupplyChainActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplyChainActivity_ViewBinding(final SupplyChainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the ID is missing or its view has the wrong type. The description string names the
    // field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back_ac, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back_ac, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back_ac, "field 'rlBack'", RelativeLayout.class);
    // Keeps the view so that unbind can detach its listener later.
    view2131232318 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", MyViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_center, "method 'onViewClicked'");
    view2131231726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplyChainActivity target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlBack = null;
    target.ivChange = null;
    target.vpContent = null;
    target.tablayout = null;
    target.tvCenterTitle = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference the activity.
    view2131232318.setOnClickListener(null);
    view2131232318 = null;
    view2131231726.setOnClickListener(null);
    view2131231726 = null;
  }
}
