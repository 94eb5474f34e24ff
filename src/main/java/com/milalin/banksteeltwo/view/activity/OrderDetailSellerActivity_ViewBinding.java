/*
 * Connects OrderDetailSellerActivity's annotated view fields and its click handler to views found
 * under a root view, and later undoes that link. The constructor looks up each id, casts it to the
 * field's type and stores it on the activity. For the seven clickable ids it also keeps the view
 * and installs a listener that forwards to onViewClicked. unbind may succeed only once: it nulls
 * the stored fields and detaches the listeners, and a later call throws IllegalStateException.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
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
import com.milalin.banksteeltwo.view.ui.MyListView;

public class OrderDetailSellerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value to detect that bindings were
   * already cleared.
   */
  private OrderDetailSellerActivity target;

  /**
   * Each clickable view is kept here so unbind can detach its listener, including
   * tv_out_warehouse, btn_reject and btn_pass, which have no field on the activity.
   */
  private View menuLayoutClickView;
  private View ivCallPhoneClickView;
  private View llViewAllClickView;
  private View llSettlementInfoClickView;
  private View tvOutWarehouseClickView;
  private View btnRejectClickView;
  private View btnPassClickView;

  @UiThread
  public OrderDetailSellerActivity_ViewBinding(OrderDetailSellerActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity and needs
    // setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailSellerActivity_ViewBinding(final OrderDetailSellerActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent, and the quoted description names the field
    // in the message.
    target.menuImgbtn = Utils.findRequiredViewAsType(source, R.id.menu_imgbtn, "field 'menuImgbtn'", ImageView.class);
    target.imBack = Utils.findRequiredViewAsType(source, R.id.im_back, "field 'imBack'", ImageView.class);
    // Clickable ids are found first as a plain View so that the same object can be cast for the
    // field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'menuLayout' and method 'onViewClicked'");
    target.menuLayout = Utils.castView(view, R.id.menu_layout, "field 'menuLayout'", RelativeLayout.class);
    menuLayoutClickView = view;
    // DebouncingOnClickListener filters out repeat clicks that arrive before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked's switch on getId chooses the branch.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.shareImgbtn = Utils.findRequiredViewAsType(source, R.id.share_imgbtn, "field 'shareImgbtn'", ImageView.class);
    target.tvTitleRightText = Utils.findRequiredViewAsType(source, R.id.tv_title_right_text, "field 'tvTitleRightText'", TextView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", MyListView.class);
    target.tvGongsi = Utils.findRequiredViewAsType(source, R.id.tv_gongsi, "field 'tvGongsi'", TextView.class);
    target.tvXiadanDate = Utils.findRequiredViewAsType(source, R.id.tv_xiadan_date, "field 'tvXiadanDate'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.pbProgressbar = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'pbProgressbar'", ProgressBar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.mSv = Utils.findRequiredViewAsType(source, R.id.order_detail_sv, "field 'mSv'", ScrollView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The field is named ivCallPhone, but it is bound to the iv_adminPhone id that onViewClicked
    // switches on.
    view = Utils.findRequiredView(source, R.id.iv_adminPhone, "field 'ivCallPhone' and method 'onViewClicked'");
    target.ivCallPhone = Utils.castView(view, R.id.iv_adminPhone, "field 'ivCallPhone'", ImageView.class);
    ivCallPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBuyers = Utils.findRequiredViewAsType(source, R.id.tv_buyers, "field 'tvBuyers'", TextView.class);
    target.tvBuyersPhone = Utils.findRequiredViewAsType(source, R.id.tv_buyers_phone, "field 'tvBuyersPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_view_all, "field 'llViewAll' and method 'onViewClicked'");
    target.llViewAll = Utils.castView(view, R.id.ll_view_all, "field 'llViewAll'", LinearLayout.class);
    llViewAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsSum = Utils.findRequiredViewAsType(source, R.id.tv_goods_sum, "field 'tvGoodsSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_settlement_info, "field 'llSettlementInfo' and method 'onViewClicked'");
    target.llSettlementInfo = Utils.castView(view, R.id.ll_settlement_info, "field 'llSettlementInfo'", RelativeLayout.class);
    llSettlementInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clOrderInfoBottom = Utils.findRequiredViewAsType(source, R.id.cl_order_info_bottom, "field 'clOrderInfoBottom'", ConstraintLayout.class);
    target.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
    // This id is bound only to the handler, with no activity field.
    view = Utils.findRequiredView(source, R.id.tv_out_warehouse, "method 'onViewClicked'");
    tvOutWarehouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reject, "method 'onViewClicked'");
    btnRejectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "method 'onViewClicked'");
    btnPassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailSellerActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding no longer references the activity.
    this.target = null;

    // Nulling the fields leaves the activity with no view references after unbind.
    target.menuImgbtn = null;
    target.imBack = null;
    target.menuLayout = null;
    target.tvTitle = null;
    target.shareImgbtn = null;
    target.tvTitleRightText = null;
    target.shareLayout = null;
    target.tvOrderNum = null;
    target.lvGoods = null;
    target.tvGongsi = null;
    target.tvXiadanDate = null;
    target.rlMain = null;
    target.pbProgressbar = null;
    target.tvStatus = null;
    target.mSv = null;
    target.llBottom = null;
    target.ivCallPhone = null;
    target.tvBuyers = null;
    target.tvBuyersPhone = null;
    target.llViewAll = null;
    target.tvGoodsSum = null;
    target.llSettlementInfo = null;
    target.clOrderInfoBottom = null;
    target.tvViewAll = null;

    // Removing each listener drops the reference from the view to the listener that calls back
    // into the activity.
    menuLayoutClickView.setOnClickListener(null);
    menuLayoutClickView = null;
    ivCallPhoneClickView.setOnClickListener(null);
    ivCallPhoneClickView = null;
    llViewAllClickView.setOnClickListener(null);
    llViewAllClickView = null;
    llSettlementInfoClickView.setOnClickListener(null);
    llSettlementInfoClickView = null;
    tvOutWarehouseClickView.setOnClickListener(null);
    tvOutWarehouseClickView = null;
    btnRejectClickView.setOnClickListener(null);
    btnRejectClickView = null;
    btnPassClickView.setOnClickListener(null);
    btnPassClickView = null;
  }
}
