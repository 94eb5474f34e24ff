/*
 * Looks up every view the ApplyGoodsChangeActivity layout needs by resource id and stores each one
 * in the activity field of the same name. Clicks on four of those views (menu_layout,
 * rl_tihuo_layout, iv_add and btn_confirm) go through debouncing listeners to the activity's
 * single onClick method. The constructor has to run after the activity's content view is set, or
 * the lookups cannot find their views. unbind reverses the work by nulling the activity's fields
 * and detaching the four listeners. The four private View fields exist so unbind can still reach
 * the clickable views after the activity's own fields are cleared.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class ApplyGoodsChangeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ApplyGoodsChangeActivity target;

  /**
   * Kept apart from target.menuLayout so unbind can still remove its listener after the activity
   * field is nulled. The three View fields below serve the same purpose for their views.
   */
  private View menuLayoutView;

  private View rlTihuoLayoutView;

  private View ivAddView;

  private View btnConfirmView;

  /**
   * Uses the window's decor view as the search root, so an id anywhere in the activity's window
   * can be found.
   */
  public ApplyGoodsChangeActivity_ViewBinding(ApplyGoodsChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyGoodsChangeActivity_ViewBinding(final ApplyGoodsChangeActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the source tree or the view is not of the given class,
    // findRequiredViewAsType throws IllegalStateException with the field named in the description
    // string. A layout change that drops or retypes one of these views therefore fails here at
    // bind time, rather than later as a null field.
    target.menuImgbtn = Utils.findRequiredViewAsType(source, R.id.menu_imgbtn, "field 'menuImgbtn'", ImageView.class);
    target.imBack = Utils.findRequiredViewAsType(source, R.id.im_back, "field 'imBack'", ImageView.class);
    // A view that both fills a field and takes a click is found once as a plain View and then
    // cast. The field, the saved reference and the listener therefore all use the same instance.
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'menuLayout' and method 'onClick'");
    target.menuLayout = Utils.castView(view, R.id.menu_layout, "field 'menuLayout'", RelativeLayout.class);
    menuLayoutView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous tap has been
    // dispatched, so a quick double tap calls onClick only once. All four listeners call the same
    // method, and the activity tells their sources apart by view id.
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
    target.etBuyersPhone = Utils.findRequiredViewAsType(source, R.id.et_buyers_phone, "field 'etBuyersPhone'", EditText.class);
    target.tvTihuoTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_tihuo_type_title, "field 'tvTihuoTypeTitle'", TextView.class);
    target.tvTihuoType = Utils.findRequiredViewAsType(source, R.id.tv_tihuo_type, "field 'tvTihuoType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tihuo_layout, "field 'rlTihuoLayout' and method 'onClick'");
    target.rlTihuoLayout = Utils.castView(view, R.id.rl_tihuo_layout, "field 'rlTihuoLayout'", RelativeLayout.class);
    rlTihuoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    target.tvInfoFromType = Utils.findRequiredViewAsType(source, R.id.tv_info_from_type, "field 'tvInfoFromType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTypeLayout = Utils.findRequiredViewAsType(source, R.id.rl_type_layout, "field 'rlTypeLayout'", RelativeLayout.class);
    target.llDynamicView = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_view, "field 'llDynamicView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", ScrollView.class);
    target.pbProgressbar = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'pbProgressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ApplyGoodsChangeActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references into the view tree. Activity code that
    // reads any of them after unbind sees null.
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
    target.etBuyersPhone = null;
    target.tvTihuoTypeTitle = null;
    target.tvTihuoType = null;
    target.rlTihuoLayout = null;
    target.etRemarks = null;
    target.tvInfoFromType = null;
    target.ivAdd = null;
    target.rlTypeLayout = null;
    target.llDynamicView = null;
    target.btnConfirm = null;
    target.llBottom = null;
    target.llMain = null;
    target.svMain = null;
    target.pbProgressbar = null;

    // The listeners are removed through the saved references because target.menuLayout and the
    // other activity fields were set to null just above. The anonymous listeners hold the
    // activity, so detaching them also cuts the views' link back to it.
    menuLayoutView.setOnClickListener(null);
    menuLayoutView = null;
    rlTihuoLayoutView.setOnClickListener(null);
    rlTihuoLayoutView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
