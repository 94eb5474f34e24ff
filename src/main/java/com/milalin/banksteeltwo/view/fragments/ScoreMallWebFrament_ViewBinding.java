/*
 * Links ScoreMallWebFrament's flWebView field to the required fl_webView view, and clears it once
 * in unbind.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class ScoreMallWebFrament_ViewBinding implements Unbinder {
  private ScoreMallWebFrament target;

  public ScoreMallWebFrament_ViewBinding(ScoreMallWebFrament target, View source) {
    this.target = target;

    target.flWebView = Utils.findRequiredViewAsType(source, R.id.fl_webView, "field 'flWebView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ScoreMallWebFrament target = this.target;
    // A second unbind on the same instance throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flWebView = null;
  }
}
