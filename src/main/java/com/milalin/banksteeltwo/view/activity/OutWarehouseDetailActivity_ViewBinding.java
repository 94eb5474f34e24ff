/*
 * Connects the views of the out-warehouse detail layout to OutWarehouseDetailActivity's fields and
 * wires four of them to the activity's onViewClicked. The constructor looks up each view under a
 * root, checks its type and assigns it, throwing if a required view is missing. unbind later
 * clears the same fields and detaches the listeners. The class keeps the target and the four
 * clickable views, because that cleanup needs them. Any change to a layout id or field must be
 * made in both the constructor and unbind.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

/**
 * View binding for OutWarehouseDetailActivity in the form ButterKnife 8.8.1 generates (no checked-in binding
 * existed; written from the class's @BindView and @OnClick annotations).
 */
public class OutWarehouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Null afterwards marks the binding as spent.
   */
  private OutWarehouseDetailActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners.
   */
  private View viewBtnLushiti;

  private View viewLlDeliveryInfo;

  private View viewLlViewAllNoticeOrder;

  private View viewLlViewAllOutboundOrder;

  @UiThread
  public OutWarehouseDetailActivity_ViewBinding(OutWarehouseDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutWarehouseDetailActivity_ViewBinding(final OutWarehouseDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // missing or the view has the wrong type. The string only feeds that error message.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDeliveryType = Utils.findRequiredViewAsType(source, R.id.tv_delivery_type, "field 'tvDeliveryType'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_lushiti, "field 'btnLushiti' and method 'onViewClicked'");
    target.btnLushiti = Utils.castView(view, R.id.btn_lushiti, "field 'btnLushiti'", Button.class);
    viewBtnLushiti = view;
    // The debouncing listener ignores a second click until the main thread re-enables clicks, so a
    // quick double tap reaches onViewClicked once. The clicked view is passed along because all
    // four sources share that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field names and ids differ here: the notice-order list lives under recyclerview_order_goods
    // and the outbound list under recyclerview_voucher. Renaming either layout id means changing
    // these lines.
    target.recyclerviewNoticeOrder = Utils.findRequiredViewAsType(source, R.id.recyclerview_order_goods, "field 'recyclerviewNoticeOrder'", RecyclerView.class);
    target.recyclerviewOutboundOrder = Utils.findRequiredViewAsType(source, R.id.recyclerview_voucher, "field 'recyclerviewOutboundOrder'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_delivery_info, "field 'llDeliveryInfo' and method 'onViewClicked'");
    target.llDeliveryInfo = Utils.castView(view, R.id.ll_delivery_info, "field 'llDeliveryInfo'", LinearLayout.class);
    viewLlDeliveryInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.rl_delivery_info, "field 'rlDeliveryInfo'", RelativeLayout.class);
    target.ibtnDelivery = Utils.findRequiredViewAsType(source, R.id.iBtn_delivery_info, "field 'ibtnDelivery'", ImageButton.class);
    target.tvDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.tv_delivery_info, "field 'tvDeliveryInfo'", TextView.class);
    target.rvDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.rv_delivery, "field 'rvDeliveryInfo'", RecyclerView.class);
    // Bound as a plain View with no cast, so any view type under that id is accepted.
    target.viewLineDeliveryInfo = Utils.findRequiredView(source, R.id.view_delivery_info_line, "field 'viewLineDeliveryInfo'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llNoticeOrder = Utils.findRequiredViewAsType(source, R.id.ll_notice_order, "field 'llNoticeOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_view_all_notice_order, "field 'llViewAllNoticeOrder' and method 'onViewClicked'");
    target.llViewAllNoticeOrder = Utils.castView(view, R.id.ll_view_all_notice_order, "field 'llViewAllNoticeOrder'", LinearLayout.class);
    viewLlViewAllNoticeOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsSumNoticeOrder = Utils.findRequiredViewAsType(source, R.id.tv_goods_sum_notice_order, "field 'tvGoodsSumNoticeOrder'", TextView.class);
    target.llOutboundOrder = Utils.findRequiredViewAsType(source, R.id.ll_outbound_order, "field 'llOutboundOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_view_all_outbound_order, "field 'llViewAllOutboundOrder' and method 'onViewClicked'");
    target.llViewAllOutboundOrder = Utils.castView(view, R.id.ll_view_all_outbound_order, "field 'llViewAllOutboundOrder'", LinearLayout.class);
    viewLlViewAllOutboundOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsSumOutboundOrder = Utils.findRequiredViewAsType(source, R.id.tv_goods_sum_outbound_order, "field 'tvGoodsSumOutboundOrder'", TextView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    OutWarehouseDetailActivity target = this.target;
    // A second unbind throws here instead of reaching the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.tvStatus = null;
    target.tvDeliveryType = null;
    target.tvNumber = null;
    target.tvWarehouse = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvPhone = null;
    target.tvRemark = null;
    target.btnLushiti = null;
    target.recyclerviewNoticeOrder = null;
    target.recyclerviewOutboundOrder = null;
    target.llDeliveryInfo = null;
    target.rlDeliveryInfo = null;
    target.ibtnDelivery = null;
    target.tvDeliveryInfo = null;
    target.rvDeliveryInfo = null;
    target.viewLineDeliveryInfo = null;
    target.tvName = null;
    target.llNoticeOrder = null;
    target.llViewAllNoticeOrder = null;
    target.tvGoodsSumNoticeOrder = null;
    target.llOutboundOrder = null;
    target.llViewAllOutboundOrder = null;
    target.tvGoodsSumOutboundOrder = null;
    target.tvGoodsTitle = null;

    // Each anonymous listener captures target, so removing it drops the view's path back to the
    // activity.
    viewBtnLushiti.setOnClickListener(null);
    viewBtnLushiti = null;
    viewLlDeliveryInfo.setOnClickListener(null);
    viewLlDeliveryInfo = null;
    viewLlViewAllNoticeOrder.setOnClickListener(null);
    viewLlViewAllNoticeOrder = null;
    viewLlViewAllOutboundOrder.setOnClickListener(null);
    viewLlViewAllOutboundOrder = null;
  }
}
