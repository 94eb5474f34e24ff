/*
 * Binds the certification screen's view fields and its two click targets by looking up ids under a
 * root view, and undoes that binding. The constructor assigns seven fields and routes clicks on
 * rl_back and tv_reload to onViewClicked. unbind nulls the fields, removes the listeners, and may
 * run only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class MemberRealNameCertificationActivity_ViewBinding implements Unbinder {
  private MemberRealNameCertificationActivity target;

  private View rlBackView;

  private View reloadView;

  public MemberRealNameCertificationActivity_ViewBinding(
      MemberRealNameCertificationActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // is constructed.
    this(target, target.getWindow().getDecorView());
  }

  public MemberRealNameCertificationActivity_ViewBinding(MemberRealNameCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the description string goes into
    // the exception message.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // Kept so that unbind can remove the listener later.
    rlBackView = view;
    // The debouncing listener filters out rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    // tv_reload has no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberRealNameCertificationActivity target = this.target;
    // A second unbind call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.llMain = null;
    target.tvErrorHint = null;
    target.llError = null;
    target.llLoading = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
