/*
 * Binds the web screen's title, close button, menu button, share icon and fragment container to
 * the activity's fields. The three clickable views are wired to the activity's single onClick. The
 * decor-view constructor needs setContentView to have run first. unbind clears the fields and
 * listeners and throws if called twice.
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

public class ScoreMallWebActivity_ViewBinding implements Unbinder {
  private ScoreMallWebActivity target;

  private View menuLayoutClick;

  private View rlCloseClick;

  private View shareLayoutWhiteClick;

  public ScoreMallWebActivity_ViewBinding(ScoreMallWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScoreMallWebActivity_ViewBinding(final ScoreMallWebActivity target, View source) {
    this.target = target;

    View view;
    // menu_layout, rl_close and share_layout_white are the ids ScoreMallWebActivity.onClick
    // switches on. Changing an id here without changing that switch makes the click do nothing.
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'mMenuLayout' and method 'onClick'");
    target.mMenuLayout = Utils.castView(view, R.id.menu_layout, "field 'mMenuLayout'", RelativeLayout.class);
    menuLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'onClick'");
    target.rlClose = Utils.castView(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    rlCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_layout_white, "field 'shareLayoutWhite' and method 'onClick'");
    target.shareLayoutWhite = Utils.castView(view, R.id.share_layout_white, "field 'shareLayoutWhite'", ImageView.class);
    shareLayoutWhiteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fl_webView must exist, because the activity adds its web fragment into the container with
    // this same id.
    target.flWebView = Utils.findRequiredViewAsType(source, R.id.fl_webView, "field 'flWebView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ScoreMallWebActivity target = this.target;
    // Nulling target first makes any later call fail here before any field is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuLayout = null;
    target.rlClose = null;
    target.mTvTitle = null;
    target.shareLayoutWhite = null;
    target.flWebView = null;

    // Detaching each listener drops the anonymous listener, which holds the activity.
    menuLayoutClick.setOnClickListener(null);
    menuLayoutClick = null;
    rlCloseClick.setOnClickListener(null);
    rlCloseClick = null;
    shareLayoutWhiteClick.setOnClickListener(null);
    shareLayoutWhiteClick = null;
  }
}
