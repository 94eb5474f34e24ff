/*
 * Binds OrderDetailActivity's detail views to its fields by id under a root view and attaches one
 * debounced click listener to each action view, every one calling the activity's onViewClicked
 * with the tapped view. Views that only carry a click handler get no activity field, only a saved
 * reference here. unbind nulls the activity's fields first, then uses the saved references to
 * remove each listener, and throws if it is called again.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.MyViewPager2;
import com.milalin.banksteeltwo.view.ui.textview.LabelView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Saved clicked views, one per listener, so unbind can detach them; the activity's own fields
   * are already null by then.
   */
  private View btnFukuanView;

  private View btnTihuoView;

  private View btnShouhuoView;

  private View btnKaipiaoView;

  private View btnGuanbiView;

  private View ivAdminPhoneView;

  private View tvViewContractView;

  private View btnZhanghuView;

  private View btnJinduView;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields are looked up and type-checked in one step; a missing id or a wrong type throws
    // IllegalStateException with the given description.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGongsi = Utils.findRequiredViewAsType(source, R.id.tv_gongsi, "field 'tvGongsi'", TextView.class);
    target.tvFukuanType = Utils.findRequiredViewAsType(source, R.id.tv_fukuan_type, "field 'tvFukuanType'", TextView.class);
    target.tvXiadanDate = Utils.findRequiredViewAsType(source, R.id.tv_xiadan_date, "field 'tvXiadanDate'", TextView.class);
    // Each action view's handler forwards the tapped view, so onViewClicked tells the actions
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_fukuan, "field 'btnFukuan' and method 'onViewClicked'");
    target.btnFukuan = Utils.castView(view, R.id.btn_fukuan, "field 'btnFukuan'", Button.class);
    btnFukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tihuo, "field 'btnTihuo' and method 'onViewClicked'");
    target.btnTihuo = Utils.castView(view, R.id.btn_tihuo, "field 'btnTihuo'", Button.class);
    btnTihuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shouhuo, "field 'btnShouhuo' and method 'onViewClicked'");
    target.btnShouhuo = Utils.castView(view, R.id.btn_shouhuo, "field 'btnShouhuo'", Button.class);
    btnShouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kaipiao, "field 'btnKaipiao' and method 'onViewClicked'");
    target.btnKaipiao = Utils.castView(view, R.id.btn_kaipiao, "field 'btnKaipiao'", Button.class);
    btnKaipiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups sit between clickable ones; the order does not change the result because each
    // lookup stands alone.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_guanbi, "field 'btnGuanbi' and method 'onViewClicked'");
    target.btnGuanbi = Utils.castView(view, R.id.btn_guanbi, "field 'btnGuanbi'", Button.class);
    btnGuanbiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field mSv is bound to the id order_detail_sv, so field and id names need not match.
    target.mSv = Utils.findRequiredViewAsType(source, R.id.order_detail_sv, "field 'mSv'", NestedScrollView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The admin phone icon is an ImageView, yet it shares the same handler as the buttons.
    view = Utils.findRequiredView(source, R.id.iv_adminPhone, "field 'ivAdminPhone' and method 'onViewClicked'");
    target.ivAdminPhone = Utils.castView(view, R.id.iv_adminPhone, "field 'ivAdminPhone'", ImageView.class);
    ivAdminPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderAdmin = Utils.findRequiredViewAsType(source, R.id.tv_order_admin, "field 'tvOrderAdmin'", TextView.class);
    // LabelView and MyViewPager2 are app widgets; the check accepts those classes or their
    // subclasses.
    target.labelView = Utils.findRequiredViewAsType(source, R.id.labelview, "field 'labelView'", LabelView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MyViewPager2.class);
    // Bound from the id refreshlaout; the layout must use that exact id or binding throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlaout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvPriceSettle = Utils.findRequiredViewAsType(source, R.id.tv_price_settle, "field 'tvPriceSettle'", TextView.class);
    // A TextView that acts as a button, so it gets both a field and a listener.
    view = Utils.findRequiredView(source, R.id.tv_view_contract, "field 'tvViewContract' and method 'onViewClicked'");
    target.tvViewContract = Utils.castView(view, R.id.tv_view_contract, "field 'tvViewContract'", TextView.class);
    tvViewContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View, so no type check is done.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // btn_zhanghu and btn_jindu exist only as click sources; the activity gets no field for them,
    // and their error text names only the method.
    view = Utils.findRequiredView(source, R.id.btn_zhanghu, "method 'onViewClicked'");
    btnZhanghuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jindu, "method 'onViewClicked'");
    btnJinduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeat call fail at the check above instead of
    // clearing fields twice.
    this.target = null;

    // Releases every view reference the constructor set on the activity.
    target.tvOrderNum = null;
    target.tvPrice = null;
    target.tvGongsi = null;
    target.tvFukuanType = null;
    target.tvXiadanDate = null;
    target.btnFukuan = null;
    target.btnTihuo = null;
    target.btnShouhuo = null;
    target.btnKaipiao = null;
    target.tvStatus = null;
    target.btnGuanbi = null;
    target.mSv = null;
    target.llBottom = null;
    target.ivAdminPhone = null;
    target.tvOrderAdmin = null;
    target.labelView = null;
    target.tablayout = null;
    target.viewpager = null;
    target.refreshLayout = null;
    target.tvPriceSettle = null;
    target.tvViewContract = null;
    target.viewLine = null;

    // All nine listeners are removed through the saved references, in the order their views were
    // bound.
    btnFukuanView.setOnClickListener(null);
    btnFukuanView = null;
    btnTihuoView.setOnClickListener(null);
    btnTihuoView = null;
    btnShouhuoView.setOnClickListener(null);
    btnShouhuoView = null;
    btnKaipiaoView.setOnClickListener(null);
    btnKaipiaoView = null;
    btnGuanbiView.setOnClickListener(null);
    btnGuanbiView = null;
    ivAdminPhoneView.setOnClickListener(null);
    ivAdminPhoneView = null;
    tvViewContractView.setOnClickListener(null);
    tvViewContractView = null;
    btnZhanghuView.setOnClickListener(null);
    btnZhanghuView = null;
    btnJinduView.setOnClickListener(null);
    // After this the binding holds no views and no activity.
    btnJinduView = null;
  }
}
