/*
 * Shows one order's goods list, totals and price breakdown, choosing which sections are visible
 * from the order status. Data comes either from the fragment arguments in loadData or from a
 * caller-supplied bundle in setData. Both paths parse the "data" JSON string with Gson and hand
 * the entity to displayView. displayView stores the order id that onViewClicked later passes to
 * the delivery and invoice screens. It also builds the goods adapter in the collapsed or expanded
 * state that onViewClicked then toggles. Views are bound in onCreateView and released in
 * onDestroyView, so displayView, getRemark and onViewClicked need a live view.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.OrderDetailData;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.ApplyGoodsInfoActivity;
import com.milalin.banksteeltwo.view.activity.InvoiceInfoActivity;
import com.milalin.banksteeltwo.view.activity.OrderDetailActivity;
import com.milalin.banksteeltwo.view.adapters.OrderDetailAdapter;
import com.milalin.banksteeltwo.view.ui.MyListView;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;

import java.math.BigDecimal;
import java.util.Locale;

public class OrderDetailFragment extends BaseFragment {


    MyListView lvGoods;
    LinearLayout llViewAll;
    TextView tvGoodsSum;
    TextView tvWeightOriginal;
    TextView tvShitiDetail;
    TextView tvPriceContract;
    TextView tvPriceShiti;
    TextView tvPriceDeduction;
    TextView tvPricePayment;
    ConstraintLayout ctlOrderFeeDetail;
    ConstraintLayout clOrderInfoMiddle;
    TextView tvInfoDelivery;
    View viewLine;
    TextView tvReceiveInfo;
    View viewLine1;
    TextView tvInfoInvoice;
    RelativeLayout llInfoInvoice;
    ConstraintLayout clOrderInfoBottom;
    LinearLayout llRemark;
    CommonEditText etRemark;
    LinearLayout llOrderListLabel;
    TextView tvViewAll;
    private OrderDetailAdapter orderDetailAdapter;
    private Unbinder unbinder;
    /**
     * Set by displayView from the item count and flipped on each tap of the view-all row; the
     * adapter is told every change.
     */
    private boolean isShowFirstItemOnly;//是否仅展示第一条
    /**
     * Null until displayView runs; afterwards it holds the id from the last displayed entity and
     * is sent as the "orderID" extra.
     */
    private String orderID;

    /**
     * The bundle must carry the "data" JSON read by loadData; its optional "note" string is shown
     * only for status "10".
     */
    public static OrderDetailFragment getInstance(Bundle bundle) {
        OrderDetailFragment fragment = new OrderDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's XML layout parameters are not resolved against
        // the container.
        View view = inflater.inflate(R.layout.fragment_order_detail, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
    }

    @Override
    protected void loadData() {
        // Needs the "data" argument placed via getInstance; the parsed entity drives every visible
        // section.
        OrderDetailData.DataEntity dataEntity = new Gson().fromJson(getArguments().getString("data"), OrderDetailData.DataEntity.class);
        displayView(dataEntity);
    }


    /**
     * Receives clicks from the view-all row, the delivery text and the invoice row; any other id
     * does nothing.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_view_all) {
            //展开收起商品列表
            isShowFirstItemOnly = !isShowFirstItemOnly;
            int drawableID;
            // Collapsed shows a down arrow inviting expansion; expanded shows an up arrow inviting
            // collapse.
            if (isShowFirstItemOnly) {
                drawableID = R.drawable.nav_down;
                tvViewAll.setText("点击查看全部商品");
            } else {
                drawableID = R.drawable.nav_up;
                tvViewAll.setText("点击收起部分商品");
            }
            tvViewAll.setCompoundDrawablesWithIntrinsicBounds(drawableID, 0, 0, 0);
            // Only the item-count mode changes, so the existing adapter is updated instead of
            // being rebuilt.
            orderDetailAdapter.notifyItemCountChanged(isShowFirstItemOnly);
        } else if (id == R.id.tv_info_delivery) {
            // Uses whatever orderID the most recent displayView stored.
            Intent intent = new Intent(requireActivity(), ApplyGoodsInfoActivity.class);
            intent.putExtra("orderID", orderID);
            startActivity(intent);
        } else if (id == R.id.ll_info_invoice) {//开票信息
            Intent intent = new Intent(requireActivity(), InvoiceInfoActivity.class);
            intent.putExtra("orderID", orderID);
            requireActivity().startActivity(intent);
        }
    }

    /**
     * Status "1" and "2" show only the summary line, and "3" shows the info blocks without fee
     * detail or invoice. "4" and "10" add delivered totals and the price breakdown, and "10" also
     * shows the invoice row and a read-only note. Any other status leaves visibility as the layout
     * or an earlier call left it.
     */
    public void displayView(OrderDetailData.DataEntity data) {
        orderID = data.getOrderId();

        // Requires a non-null status, since equals is called on it directly.
        if (data.getStatus().equals("1") || data.getStatus().equals("2")) {
            tvGoodsSum.setText(String.format(Locale.getDefault(), "共%s件，总重量%s吨",
                    Tools.assemblyNum(data.getSumNumber()),
                    Tools.assemblyWeight(data.getSumQty())));

            tvGoodsSum.setVisibility(View.VISIBLE);
            clOrderInfoMiddle.setVisibility(View.GONE);
            clOrderInfoBottom.setVisibility(View.GONE);
        } else if (data.getStatus().equals("3")) {
            tvGoodsSum.setVisibility(View.GONE);
            ctlOrderFeeDetail.setVisibility(View.GONE);
            tvShitiDetail.setVisibility(View.GONE);

            clOrderInfoMiddle.setVisibility(View.VISIBLE);
            clOrderInfoBottom.setVisibility(View.VISIBLE);
            llInfoInvoice.setVisibility(View.GONE);

            tvWeightOriginal.setText(String.format(Locale.getDefault(), "共%s件，总重量%s吨",
                    Tools.assemblyNum(data.getSumNumber()),
                    Tools.assemblyWeight(data.getSumQty())));
        } else if (data.getStatus().equals("4") || data.getStatus().equals("10")) {

            tvWeightOriginal.setText(String.format(Locale.getDefault(), "共%s件，总重量%s吨",
                    Tools.assemblyNum(data.getSumNumber()),
                    Tools.assemblyWeight(data.getSumQty())));

            tvShitiDetail.setText(String.format(Locale.getDefault(), "已实提%s件，总重量%s吨",
                    Tools.assemblyNum(data.getDeliverySumNumber()),
                    Tools.assemblyWeight(data.getDeliverySumQty())));

            // 价格明细，实提金额为空时按合同金额计算
            String sumAmtDeliverySum = TextUtils.isEmpty(data.getDeliverySumAmt()) ? data.getSumAmt() : data.getDeliverySumAmt();
            tvPriceContract.setText(String.format(Locale.getDefault(), "¥ %s", Tools.assemblyAmount(data.getSumAmt())));
            tvPriceShiti.setText(String.format(Locale.getDefault(), "¥ %s", Tools.assemblyAmount(sumAmtDeliverySum)));
            // setFlags replaces all paint flags with strike-through plus anti-alias, so the
            // delivered amount is drawn struck out.
            tvPriceShiti.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvPriceDeduction.setText(String.format(Locale.getDefault(), "-¥ %s", Tools.assemblyAmount(data.getCoinAmt())));
            // Payable is the delivered amount (or the contract amount when that is empty) minus
            // the coin deduction, e.g. 1200.50 − 30 = 1170.50. Both strings must be plain
            // decimals, or BigDecimal throws NumberFormatException.
            BigDecimal sumAmt = new BigDecimal(sumAmtDeliverySum).subtract(new BigDecimal(data.getCoinAmt()));
            tvPricePayment.setText(String.format(Locale.getDefault(), "¥ %s", Tools.assemblyAmount(sumAmt.toString())));

            if (data.getStatus().equals("10")) {
                llInfoInvoice.setVisibility(View.VISIBLE);// 显示开票信息

                // The note is always read from the fragment arguments, even when the entity
                // arrived through setData's bundle.
                String remark = getArguments().getString("note", "");
                etRemark.setText(remark);
                // Read-only for status "10", and the whole row hides when the note is empty.
                etRemark.setEnabled(false);
                llRemark.setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
            } else {
                llInfoInvoice.setVisibility(View.GONE); // 隐藏开票信息
                // Editable here because getRemark lets the host read what the user typed.
                etRemark.setEnabled(true); // 允许编辑备注
                // 可确认收货时才显示备注
                llRemark.setVisibility(data.getCanConfirmDelivery() == 1 ? View.VISIBLE : View.GONE);
            }

            tvGoodsSum.setVisibility(View.GONE);
            clOrderInfoMiddle.setVisibility(View.VISIBLE);
            clOrderInfoBottom.setVisibility(View.VISIBLE);
        }

        //如果商品大于一条则显示查看全部按钮
        if (data.getOrderDetailItemVOs().size() > 1) {
            // More than one item starts collapsed to the first with the toggle row shown; zero or
            // one item shows all and hides the row.
            isShowFirstItemOnly = true;
            llViewAll.setVisibility(View.VISIBLE);
        } else {
            isShowFirstItemOnly = false;
            llViewAll.setVisibility(View.GONE);
        }

        //设置商品列表
        orderDetailAdapter = new OrderDetailAdapter(requireActivity(), data.getOrderDetailItemVOs(), isShowFirstItemOnly);
        // A fresh adapter replaces the previous one on every display, so any expanded state the
        // user chose is reset.
        lvGoods.setAdapter(orderDetailAdapter);

        //订单列表标签的展示状态
        llOrderListLabel.setVisibility(((OrderDetailActivity) requireActivity()).isShowOrderDetailLabel() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the live text of the remark field; valid only while views are bound.
     */
    public String getRemark() {
        return etRemark.getText().toString();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skipped if onCreateView never bound views; the binding itself refuses a second unbind.
        if (unbinder != null)
            unbinder.unbind();
    }

    /**
     * Parses the same "data" key as loadData but from the given bundle, so the host can refresh
     * the display without recreating the fragment.
     */
    public void setData(Bundle data) {
        OrderDetailData.DataEntity dataEntity = new Gson().fromJson(data.getString("data"), OrderDetailData.DataEntity.class);
        displayView(dataEntity);
    }
}
