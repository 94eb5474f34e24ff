/*
 * Binds and releases DingDanRongFragment's only view field. The constructor finds R.id.fl_webView
 * in the inflated view and casts it to FrameLayout, and unbind clears that field and the target.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class DingDanRongFragment_ViewBinding implements Unbinder {
  private DingDanRongFragment target;

  @UiThread
  public DingDanRongFragment_ViewBinding(DingDanRongFragment target, View source) {
    this.target = target;

    target.flWebView = Utils.findRequiredViewAsType(source, R.id.fl_webView, "field 'flWebView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DingDanRongFragment target = this.target;
    // Because the target is nulled on the first call, a second unbind fails fast instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flWebView = null;
  }
}
