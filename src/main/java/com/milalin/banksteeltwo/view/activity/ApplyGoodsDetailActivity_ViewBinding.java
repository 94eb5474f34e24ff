/*
 * Binds the ApplyGoodsDetailActivity layout. Each view id is looked up once and stored in the
 * activity field of the same name. For menu_layout and ll_look_all_goods, a debouncing click
 * listener forwards taps to the activity's onClick. unbind nulls every field that was set here and
 * detaches the two listeners through references kept in this class, and it may run only once per
 * binding.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class ApplyGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  private ApplyGoodsDetailActivity target;

  /**
   * Saved so unbind can detach the listener after target.menuLayout has been nulled.
   * llLookAllGoodsView below is kept for the same reason.
   */
  private View menuLayoutView;

  private View llLookAllGoodsView;

  public ApplyGoodsDetailActivity_ViewBinding(ApplyGoodsDetailActivity target) {
    // Searches from the window's decor view, so it must run after setContentView, as
    // ButterKnife.bind does in the activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyGoodsDetailActivity_ViewBinding(final ApplyGoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // belongs to another view class. The layout must therefore contain all of these ids, including
    // tv_applySquare and ll_loading further down.
    target.menuImgbtn = Utils.findRequiredViewAsType(source, R.id.menu_imgbtn, "field 'menuImgbtn'", ImageView.class);
    target.imBack = Utils.findRequiredViewAsType(source, R.id.im_back, "field 'imBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'menuLayout' and method 'onClick'");
    target.menuLayout = Utils.castView(view, R.id.menu_layout, "field 'menuLayout'", RelativeLayout.class);
    menuLayoutView = view;
    // Taps that arrive before the previous one has been dispatched are dropped, so a double tap on
    // the back area calls onClick only once.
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
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
    target.tvApplyNumber = Utils.findRequiredViewAsType(source, R.id.tv_apply_number, "field 'tvApplyNumber'", TextView.class);
    target.tvApplicant = Utils.findRequiredViewAsType(source, R.id.tv_applicant, "field 'tvApplicant'", TextView.class);
    target.tvApplyWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_apply_warehouse, "field 'tvApplyWarehouse'", TextView.class);
    target.tvApplyBillState = Utils.findRequiredViewAsType(source, R.id.tv_apply_bill_state, "field 'tvApplyBillState'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.llDynamicBillDetail = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_bill_detail, "field 'llDynamicBillDetail'", LinearLayout.class);
    target.llDynamicView = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_view, "field 'llDynamicView'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", ScrollView.class);
    target.pbProgressbar = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'pbProgressbar'", ProgressBar.class);
    // Clicks on the toggle row reach onClick, where the activity switches between showing one
    // goods item and showing all of them.
    view = Utils.findRequiredView(source, R.id.ll_look_all_goods, "field 'llLookAllGoods' and method 'onClick'");
    target.llLookAllGoods = Utils.castView(view, R.id.ll_look_all_goods, "field 'llLookAllGoods'", LinearLayout.class);
    llLookAllGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivLookAllGoods = Utils.findRequiredViewAsType(source, R.id.iv_look_all_goods, "field 'ivLookAllGoods'", ImageView.class);
    target.tvLoofAllGoods = Utils.findRequiredViewAsType(source, R.id.tv_look_all_goods, "field 'tvLoofAllGoods'", TextView.class);
    target.tvApplySquare = Utils.findRequiredViewAsType(source, R.id.tv_applySquare, "field 'tvApplySquare'", TextView.class);
    // ll_loading is the panel the activity shows while the detail request is pending.
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApplyGoodsDetailActivity target = this.target;
    // Calling unbind a second time throws here instead of nulling the fields again.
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
    target.tvApplyNumber = null;
    target.tvApplicant = null;
    target.tvApplyWarehouse = null;
    target.tvApplyBillState = null;
    target.tvApplyTime = null;
    target.llDynamicBillDetail = null;
    target.llDynamicView = null;
    target.llMain = null;
    target.svMain = null;
    target.pbProgressbar = null;
    target.llLookAllGoods = null;
    target.ivLookAllGoods = null;
    target.tvLoofAllGoods = null;
    target.tvApplySquare = null;
    target.llLoading = null;

    // The listeners are removed through the saved views because the activity's own references were
    // nulled just above.
    menuLayoutView.setOnClickListener(null);
    menuLayoutView = null;
    llLookAllGoodsView.setOnClickListener(null);
    llLookAllGoodsView = null;
  }
}
