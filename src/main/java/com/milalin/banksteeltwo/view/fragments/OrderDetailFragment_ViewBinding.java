/*
 * Looks up each of the order detail fragment's views by id under the given root and assigns them
 * to its fields. Debounced clicks on the view-all row, the delivery text and the invoice row are
 * routed to onViewClicked. unbind clears every field and listener so the fragment holds no views
 * after its view is gone, and it may run only once per binding.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.MyListView;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;

public class OrderDetailFragment_ViewBinding implements Unbinder {
  private OrderDetailFragment target;

  /**
   * These three references outlive the nulling of the target fields, so unbind can still remove
   * their listeners.
   */
  private View llViewAllView;

  private View tvInfoDeliveryView;

  private View llInfoInvoiceView;

  /**
   * Any absent id or wrong view type fails here with the quoted field name, so the layout must
   * contain every id listed below.
   */
  public OrderDetailFragment_ViewBinding(final OrderDetailFragment target, View source) {
    this.target = target;

    View view;
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.ll_view_all, "field 'llViewAll' and method 'onViewClicked'");
    target.llViewAll = Utils.castView(view, R.id.ll_view_all, "field 'llViewAll'", LinearLayout.class);
    llViewAllView = view;
    // The clicked view is passed on so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvGoodsSum = Utils.findRequiredViewAsType(source, R.id.tv_goods_sum, "field 'tvGoodsSum'", TextView.class);
    target.tvWeightOriginal = Utils.findRequiredViewAsType(source, R.id.tv_weight_original, "field 'tvWeightOriginal'", TextView.class);
    target.tvShitiDetail = Utils.findRequiredViewAsType(source, R.id.tv_shiti_detail, "field 'tvShitiDetail'", TextView.class);
    target.tvPriceContract = Utils.findRequiredViewAsType(source, R.id.tv_price_contract, "field 'tvPriceContract'", TextView.class);
    target.tvPriceShiti = Utils.findRequiredViewAsType(source, R.id.tv_price_shiti, "field 'tvPriceShiti'", TextView.class);
    target.tvPriceDeduction = Utils.findRequiredViewAsType(source, R.id.tv_price_deduction, "field 'tvPriceDeduction'", TextView.class);
    target.tvPricePayment = Utils.findRequiredViewAsType(source, R.id.tv_price_payment, "field 'tvPricePayment'", TextView.class);
    target.ctlOrderFeeDetail = Utils.findRequiredViewAsType(source, R.id.ctl_order_fee_detail, "field 'ctlOrderFeeDetail'", ConstraintLayout.class);
    target.clOrderInfoMiddle = Utils.findRequiredViewAsType(source, R.id.cl_order_info_middle, "field 'clOrderInfoMiddle'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_info_delivery, "field 'tvInfoDelivery' and method 'onViewClicked'");
    target.tvInfoDelivery = Utils.castView(view, R.id.tv_info_delivery, "field 'tvInfoDelivery'", TextView.class);
    tvInfoDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // viewLine and viewLine1 are plain View fields, so no cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvReceiveInfo = Utils.findRequiredViewAsType(source, R.id.tv_receive_info, "field 'tvReceiveInfo'", TextView.class);
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.tvInfoInvoice = Utils.findRequiredViewAsType(source, R.id.tv_info_invoice, "field 'tvInfoInvoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_info_invoice, "field 'llInfoInvoice' and method 'onViewClicked'");
    target.llInfoInvoice = Utils.castView(view, R.id.ll_info_invoice, "field 'llInfoInvoice'", RelativeLayout.class);
    llInfoInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clOrderInfoBottom = Utils.findRequiredViewAsType(source, R.id.cl_order_info_bottom, "field 'clOrderInfoBottom'", ConstraintLayout.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", CommonEditText.class);
    target.llOrderListLabel = Utils.findRequiredViewAsType(source, R.id.ll_order_list_label, "field 'llOrderListLabel'", LinearLayout.class);
    target.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailFragment target = this.target;
    // Clearing target before anything else marks the binding as spent; a repeat call fails on the
    // null check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvGoods = null;
    target.llViewAll = null;
    target.tvGoodsSum = null;
    target.tvWeightOriginal = null;
    target.tvShitiDetail = null;
    target.tvPriceContract = null;
    target.tvPriceShiti = null;
    target.tvPriceDeduction = null;
    target.tvPricePayment = null;
    target.ctlOrderFeeDetail = null;
    target.clOrderInfoMiddle = null;
    target.tvInfoDelivery = null;
    target.viewLine = null;
    target.tvReceiveInfo = null;
    target.viewLine1 = null;
    target.tvInfoInvoice = null;
    target.llInfoInvoice = null;
    target.clOrderInfoBottom = null;
    target.llRemark = null;
    target.etRemark = null;
    target.llOrderListLabel = null;
    target.tvViewAll = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable.
    llViewAllView.setOnClickListener(null);
    llViewAllView = null;
    tvInfoDeliveryView.setOnClickListener(null);
    tvInfoDeliveryView = null;
    llInfoInvoiceView.setOnClickListener(null);
    llInfoInvoiceView = null;
  }
}
