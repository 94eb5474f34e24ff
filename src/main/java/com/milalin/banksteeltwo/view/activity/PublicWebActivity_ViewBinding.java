/*
 * Wires PublicWebActivity to its layout: it finds each required view by id under the given root,
 * stores it in the activity's field, and forwards clicks on the menu, close and share views to the
 * activity's onClick. unbind reverses this by clearing those fields and click listeners, and may
 * run only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class PublicWebActivity_ViewBinding implements Unbinder {
  private PublicWebActivity target;

  private View view2131232016;

  private View view2131232330;

  private View view2131232518;

  public PublicWebActivity_ViewBinding(PublicWebActivity target) {
    // With no root given, views are looked up from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PublicWebActivity_ViewBinding(final PublicWebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'mMenuLayout' and method 'onClick'");
    target.mMenuLayout = Utils.castView(view, R.id.menu_layout, "field 'mMenuLayout'", RelativeLayout.class);
    // Keeps the clicked view so unbind can detach its listener after the activity fields are
    // cleared.
    view2131232016 = view;
    // Rapid repeated clicks are filtered before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'onClick'");
    target.rlClose = Utils.castView(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    view2131232330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_layout_white, "field 'shareLayoutWhite' and method 'onClick'");
    target.shareLayoutWhite = Utils.castView(view, R.id.share_layout_white, "field 'shareLayoutWhite'", ImageView.class);
    view2131232518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flWebView = Utils.findRequiredViewAsType(source, R.id.fl_webView, "field 'flWebView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PublicWebActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuLayout = null;
    target.rlClose = null;
    target.mTvTitle = null;
    target.shareLayoutWhite = null;
    target.flWebView = null;

    view2131232016.setOnClickListener(null);
    view2131232016 = null;
    view2131232330.setOnClickListener(null);
    view2131232330 = null;
    view2131232518.setOnClickListener(null);
    view2131232518 = null;
  }
}
