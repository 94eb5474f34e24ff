/*
 * Binds the fragment's view fields to views found by id in the inflated layout, and connects a tap
 * on the reload text to onViewClicked through a debouncing listener. unbind clears those fields
 * and the click listener, and it may be called only once: a second call throws
 * IllegalStateException.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.MySwipeRefreshLayout;

public class PublicWebFragment_ViewBinding implements Unbinder {
  private PublicWebFragment target;

  /**
   * Kept so that unbind can remove the click listener set here.
   */
  private View tvReloadView;

  public PublicWebFragment_ViewBinding(final PublicWebFragment target, View source) {
    this.target = target;

    target.pbWebView = Utils.findRequiredViewAsType(source, R.id.pb_webView, "field 'pbWebView'", ProgressBar.class);
    target.flWebView = Utils.findRequiredViewAsType(source, R.id.fl_webView, "field 'flWebView'", FrameLayout.class);
    View view;
    // findRequiredView throws if the id is missing, so every bound view must exist in the layout.
    view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tvReload' and method 'onViewClicked'");
    target.tvReload = Utils.castView(view, R.id.tv_reload, "field 'tvReload'", TextView.class);
    tvReloadView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps triggers a single
    // reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'srlContent'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PublicWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail at once.
    this.target = null;

    target.pbWebView = null;
    target.flWebView = null;
    target.tvReload = null;
    target.llError = null;
    target.srlContent = null;

    tvReloadView.setOnClickListener(null);
    tvReloadView = null;
  }
}
