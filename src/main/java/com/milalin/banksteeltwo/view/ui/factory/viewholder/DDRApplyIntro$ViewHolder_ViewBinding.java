/*
 * Sets the frame, progress bar and SwipeRefreshLayout fields of a DDRApplyIntro.ViewHolder from
 * ids under the source view, and nulls them on unbind. Unlike the other layouts, none of these is
 * a TextView.
 */
package com.milalin.banksteeltwo.view.ui.factory.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class DDRApplyIntro$ViewHolder_ViewBinding implements Unbinder {
  private DDRApplyIntro.ViewHolder target;

  @UiThread
  public DDRApplyIntro$ViewHolder_ViewBinding(DDRApplyIntro.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this throw, and the quoted field name
    // appears in the message.
    target.flIntro = Utils.findRequiredViewAsType(source, R.id.fl_intro, "field 'flIntro'", FrameLayout.class);
    target.pbWebView = Utils.findRequiredViewAsType(source, R.id.pb_webView, "field 'pbWebView'", ProgressBar.class);
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'srlContent'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DDRApplyIntro.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flIntro = null;
    target.pbWebView = null;
    target.srlContent = null;
  }
}
