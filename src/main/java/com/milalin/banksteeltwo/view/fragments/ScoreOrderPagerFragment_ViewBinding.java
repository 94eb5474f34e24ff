/*
 * Binds ScoreOrderPagerFragment's four view fields to an inflated layout and sends clicks on the
 * intent button to its onClick; unbind releases all of it and may run only once.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.XListView;

public class ScoreOrderPagerFragment_ViewBinding implements Unbinder {
  private ScoreOrderPagerFragment target;

  private View view2131231316;

  @UiThread
  public ScoreOrderPagerFragment_ViewBinding(final ScoreOrderPagerFragment target, View source) {
    this.target = target;

    View view;
    target.mLv = Utils.findRequiredViewAsType(source, R.id.fragment_score_order_pager_lv, "field 'mLv'", XListView.class);
    view = Utils.findRequiredView(source, R.id.fragment_score_order_pager_btnIntent, "field 'mBtnIntent' and method 'onClick'");
    target.mBtnIntent = Utils.castView(view, R.id.fragment_score_order_pager_btnIntent, "field 'mBtnIntent'", Button.class);
    view2131231316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mLlNullOrder = Utils.findRequiredViewAsType(source, R.id.fragment_score_order_pager_llNullOrder, "field 'mLlNullOrder'", LinearLayout.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.fragment_score_order_pager_progressbar, "field 'mProgressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target null and throws. The fields are nulled and the button's listener,
    // which captures target, is removed, so the button no longer holds the fragment.
    ScoreOrderPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLv = null;
    target.mBtnIntent = null;
    target.mLlNullOrder = null;
    target.mProgressbar = null;

    view2131231316.setOnClickListener(null);
    view2131231316 = null;
  }
}
