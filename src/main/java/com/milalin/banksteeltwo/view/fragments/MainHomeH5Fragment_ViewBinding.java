/*
 * Binds MainHomeH5Fragment's flWebView field to the fl_webView view and nulls it on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class MainHomeH5Fragment_ViewBinding implements Unbinder {
  private MainHomeH5Fragment target;

  public MainHomeH5Fragment_ViewBinding(MainHomeH5Fragment target, View source) {
    this.target = target;

    // Throws if fl_webView is missing or is not a FrameLayout.
    target.flWebView = Utils.findRequiredViewAsType(source, R.id.fl_webView, "field 'flWebView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainHomeH5Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flWebView = null;
  }
}
