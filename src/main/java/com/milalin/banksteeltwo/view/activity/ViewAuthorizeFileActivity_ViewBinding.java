/*
 * Connects the activity's annotated fields to views in its layout and routes clicks on the confirm
 * view to onViewClicked. The one-argument constructor searches the window's decor view. unbind
 * clears both fields and the listener and may run only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class ViewAuthorizeFileActivity_ViewBinding implements Unbinder {
  private ViewAuthorizeFileActivity target;

  private View tvAuthorizeConfirmView;

  @UiThread
  public ViewAuthorizeFileActivity_ViewBinding(ViewAuthorizeFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewAuthorizeFileActivity_ViewBinding(final ViewAuthorizeFileActivity target, View source) {
    this.target = target;

    // findRequired throws if the id is absent from the source hierarchy, so the layout must keep
    // both ids.
    target.flWebView = Utils.findRequiredViewAsType(source, R.id.fl_webView, "field 'flWebView'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_authorize_confirm, "field 'tvAuthorizeConfirm' and method 'onViewClicked'");
    target.tvAuthorizeConfirm = Utils.castView(view, R.id.tv_authorize_confirm, "field 'tvAuthorizeConfirm'", TextView.class);
    tvAuthorizeConfirmView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAuthorizeFileActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flWebView = null;
    target.tvAuthorizeConfirm = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    tvAuthorizeConfirmView.setOnClickListener(null);
    tvAuthorizeConfirmView = null;
  }
}
