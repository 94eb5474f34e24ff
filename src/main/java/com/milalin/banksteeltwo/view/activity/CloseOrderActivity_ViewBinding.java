/*
 * Connects a CloseOrderActivity to its layout. The constructor looks up each required view by
 * resource id, stores it in the activity's field with the expected widget type, and gives four of
 * those views debounced click listeners that all call the activity's single onClick(View).
 * unbind() undoes this exactly once: it clears every field and detaches the listeners, so the
 * views stop holding the activity. Binding needs the activity's content view to exist already, and
 * a second unbind throws.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.MyListView;

public class CloseOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private CloseOrderActivity target;

  /**
   * The clickable view is kept here, apart from the activity's own field, so unbind() can still
   * remove its listener after that field is cleared. The next three fields serve ll_buy, ll_sale
   * and btn_confirm_close the same way.
   */
  private View menuLayoutClickView;

  private View llBuyClickView;

  private View llSaleClickView;

  private View btnConfirmCloseClickView;

  /**
   * Searches from the window's decor view, so it must run after setContentView. Otherwise the
   * first required lookup, im_back, throws.
   */
  public CloseOrderActivity_ViewBinding(CloseOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CloseOrderActivity_ViewBinding(final CloseOrderActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from source, Butter Knife throws IllegalStateException naming the
    // quoted field. castView does the same when the view has a different class. A layout mismatch
    // therefore shows up at bind time rather than as a later NullPointerException.
    target.imBack = Utils.findRequiredViewAsType(source, R.id.im_back, "field 'imBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'menuLayout' and method 'onClick'");
    target.menuLayout = Utils.castView(view, R.id.menu_layout, "field 'menuLayout'", RelativeLayout.class);
    menuLayoutClickView = view;
    // The anonymous listener captures target, which is why unbind() must detach it. The debouncing
    // base drops repeat clicks that arrive before its posted reset runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.shareLayoutWhite = Utils.findRequiredViewAsType(source, R.id.share_layout_white, "field 'shareLayoutWhite'", ImageView.class);
    target.shareImgbtn = Utils.findRequiredViewAsType(source, R.id.share_imgbtn, "field 'shareImgbtn'", ImageView.class);
    target.shareImgYixiang = Utils.findRequiredViewAsType(source, R.id.share_img_yixiang, "field 'shareImgYixiang'", ImageView.class);
    target.tvTitleRightText = Utils.findRequiredViewAsType(source, R.id.tv_title_right_text, "field 'tvTitleRightText'", TextView.class);
    target.headCommonLayoutProgressBar = Utils.findRequiredViewAsType(source, R.id.head_common_layout_progressBar, "field 'headCommonLayoutProgressBar'", ProgressBar.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
    target.ivBuyCheck = Utils.findRequiredViewAsType(source, R.id.iv_buy_check, "field 'ivBuyCheck'", ImageView.class);
    // ll_buy, ll_sale, menu_layout and btn_confirm_close all route to the same onClick(View). The
    // activity must tell them apart by the id of the passed view.
    view = Utils.findRequiredView(source, R.id.ll_buy, "field 'llBuy' and method 'onClick'");
    target.llBuy = Utils.castView(view, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    llBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSaleCheck = Utils.findRequiredViewAsType(source, R.id.iv_sale_check, "field 'ivSaleCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sale, "field 'llSale' and method 'onClick'");
    target.llSale = Utils.castView(view, R.id.ll_sale, "field 'llSale'", LinearLayout.class);
    llSaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    target.lvReason = Utils.findRequiredViewAsType(source, R.id.lv_reason, "field 'lvReason'", MyListView.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    target.tvRemarksCount = Utils.findRequiredViewAsType(source, R.id.tv_remarks_count, "field 'tvRemarksCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_close, "field 'btnConfirmClose' and method 'onClick'");
    target.btnConfirmClose = Utils.castView(view, R.id.btn_confirm_close, "field 'btnConfirmClose'", Button.class);
    btnConfirmCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloseOrderActivity target = this.target;
    // this.target is cleared before the field resets, so a second unbind() throws here instead of
    // failing on the already-nulled click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imBack = null;
    target.menuLayout = null;
    target.tvTitle = null;
    target.shareLayoutWhite = null;
    target.shareImgbtn = null;
    target.shareImgYixiang = null;
    target.tvTitleRightText = null;
    target.headCommonLayoutProgressBar = null;
    target.shareLayout = null;
    target.ivBuyCheck = null;
    target.llBuy = null;
    target.ivSaleCheck = null;
    target.llSale = null;
    target.llReason = null;
    target.lvReason = null;
    target.etRemarks = null;
    target.tvRemarksCount = null;
    target.btnConfirmClose = null;

    // Each listener still references the activity through target. Removing it keeps a view that
    // outlives the activity from keeping the activity reachable.
    menuLayoutClickView.setOnClickListener(null);
    menuLayoutClickView = null;
    llBuyClickView.setOnClickListener(null);
    llBuyClickView = null;
    llSaleClickView.setOnClickListener(null);
    llSaleClickView = null;
    btnConfirmCloseClickView.setOnClickListener(null);
    btnConfirmCloseClickView = null;
  }
}
