/*
 * Connects ApplyGoodsInfoActivity's view fields to the views of its layout and later undoes that
 * connection. The constructor looks up each view by id, casts it and stores it in the matching
 * activity field. The menu layout also gets a debounced listener that calls the activity's
 * onClick. unbind clears those fields, removes the listener and may run only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class ApplyGoodsInfoActivity_ViewBinding implements Unbinder {
  private ApplyGoodsInfoActivity target;

  /**
   * Held separately so unbind can still detach the click listener after the activity's menuLayout
   * field is nulled.
   */
  private View menuLayoutView;

  public ApplyGoodsInfoActivity_ViewBinding(ApplyGoodsInfoActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyGoodsInfoActivity_ViewBinding(final ApplyGoodsInfoActivity target, View source) {
    this.target = target;

    target.menuImgbtn = Utils.findRequiredViewAsType(source, R.id.menu_imgbtn, "field 'menuImgbtn'", ImageView.class);
    target.imBack = Utils.findRequiredViewAsType(source, R.id.im_back, "field 'imBack'", ImageView.class);
    View view;
    // Looked up once as a plain View so that one reference serves the field cast, the listener and
    // the later cleanup.
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'menuLayout' and method 'onClick'");
    target.menuLayout = Utils.castView(view, R.id.menu_layout, "field 'menuLayout'", RelativeLayout.class);
    menuLayoutView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.shareLayoutWhite = Utils.findRequiredViewAsType(source, R.id.share_layout_white, "field 'shareLayoutWhite'", ImageView.class);
    target.shareImgbtn = Utils.findRequiredViewAsType(source, R.id.share_imgbtn, "field 'shareImgbtn'", ImageView.class);
    target.shareImgYixiang = Utils.findRequiredViewAsType(source, R.id.share_img_yixiang, "field 'shareImgYixiang'", ImageView.class);
    target.tvTitleRightText = Utils.findRequiredViewAsType(source, R.id.tv_title_right_text, "field 'tvTitleRightText'", TextView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
    target.lvApplyGoodsInfo = Utils.findRequiredViewAsType(source, R.id.lv_apply_goods_info, "field 'lvApplyGoodsInfo'", ListView.class);
    target.pbProgressbar = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'pbProgressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ApplyGoodsInfoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuImgbtn = null;
    target.imBack = null;
    target.menuLayout = null;
    target.tvTitle = null;
    target.shareLayoutWhite = null;
    target.shareImgbtn = null;
    target.shareImgYixiang = null;
    target.tvTitleRightText = null;
    target.shareLayout = null;
    target.lvApplyGoodsInfo = null;
    target.pbProgressbar = null;

    // Removing the listener drops its reference to the activity, so the view no longer keeps the
    // activity reachable.
    menuLayoutView.setOnClickListener(null);
    menuLayoutView = null;
  }
}
