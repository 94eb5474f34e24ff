/*
 * Binds the views of the pickup-detail layout into the view fields of
 * TakeDeliveryGoodsDetailActivity, and routes the confirm and cancel buttons to its onViewClicked
 * method. ButterKnife.bind in the activity's onCreate produces an instance of this class, and the
 * activity's onDestroy calls its unbind. The constructor fills every field the activity annotates
 * with @BindView. unbind nulls those same fields, detaches the two listeners, and can run only
 * once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class TakeDeliveryGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It is set to null by unbind, which marks the bindings as
   * cleared.
   */
  private TakeDeliveryGoodsDetailActivity target;

  /**
   * Keeps the confirm button so that unbind can remove its listener.
   */
  private View view2131232794;

  /**
   * Keeps the cancel button for the same reason.
   */
  private View view2131232751;

  public TakeDeliveryGoodsDetailActivity_ViewBinding(TakeDeliveryGoodsDetailActivity target) {
    // Searches the whole window's view tree. setContentView, or the base class's equivalent, must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public TakeDeliveryGoodsDetailActivity_ViewBinding(final TakeDeliveryGoodsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with its field description if the id is absent, so a layout
    // change that drops one of these views fails at bind time.
    target.llReceiverInfo = Utils.findRequiredViewAsType(source, R.id.ll_receiver_info, "field 'llReceiverInfo'", LinearLayout.class);
    target.tvTotalDetails = Utils.findRequiredViewAsType(source, R.id.tv_total_details, "field 'tvTotalDetails'", TextView.class);
    target.llTakeDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.ll_take_delivery_info, "field 'llTakeDeliveryInfo'", LinearLayout.class);
    target.llDriverInfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_driver_info_container, "field 'llDriverInfoContainer'", LinearLayout.class);
    target.llDriverInfo = Utils.findRequiredViewAsType(source, R.id.ll_driver_info, "field 'llDriverInfo'", LinearLayout.class);
    target.llTakeDeliveryOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_take_delivery_order_info, "field 'llTakeDeliveryOrderInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_take_delivery, "field 'tvConfirmTakeDelivery' and method 'onViewClicked'");
    target.tvConfirmTakeDelivery = Utils.castView(view, R.id.tv_confirm_take_delivery, "field 'tvConfirmTakeDelivery'", TextView.class);
    view2131232794 = view;
    // A debounced listener, so a rapid double tap sends the confirm action only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_take_delivery, "field 'tvCancelTakeDelivery' and method 'onViewClicked'");
    target.tvCancelTakeDelivery = Utils.castView(view, R.id.tv_cancel_take_delivery, "field 'tvCancelTakeDelivery'", TextView.class);
    view2131232751 = view;
    // The cancel button shares the same handler, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain view lookups with no listeners, so no reference to them is kept for unbind.
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvShipType = Utils.findRequiredViewAsType(source, R.id.tv_shipType, "field 'tvShipType'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_orderCode, "field 'tvOrderCode'", TextView.class);
    target.tvDeliveryId = Utils.findRequiredViewAsType(source, R.id.tv_deliveryId, "field 'tvDeliveryId'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.nsMain = Utils.findRequiredViewAsType(source, R.id.ns_main, "field 'nsMain'", NestedScrollView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    target.llWarehouse = Utils.findRequiredViewAsType(source, R.id.ll_warehouse, "field 'llWarehouse'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TakeDeliveryGoodsDetailActivity target = this.target;
    // A second unbind call lands here because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after it is destroyed.
    target.llReceiverInfo = null;
    target.tvTotalDetails = null;
    target.llTakeDeliveryInfo = null;
    target.llDriverInfoContainer = null;
    target.llDriverInfo = null;
    target.llTakeDeliveryOrderInfo = null;
    target.tvConfirmTakeDelivery = null;
    target.tvCancelTakeDelivery = null;
    target.tvContacts = null;
    target.tvContact = null;
    target.tvAddress = null;
    target.rvContent = null;
    target.tvWarehouse = null;
    target.tvMobile = null;
    target.tvShipType = null;
    target.tvOrderCode = null;
    target.tvDeliveryId = null;
    target.tvCreateTime = null;
    target.tvNote = null;
    target.nsMain = null;
    target.rlBottom = null;
    target.tvError = null;
    target.llError = null;
    target.llWarehouse = null;

    // Detaching the listeners removes their captured reference to the activity.
    view2131232794.setOnClickListener(null);
    view2131232794 = null;
    view2131232751.setOnClickListener(null);
    view2131232751 = null;
  }
}
