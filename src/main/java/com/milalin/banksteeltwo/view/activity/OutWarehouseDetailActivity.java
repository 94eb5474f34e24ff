/*
 * Shows the detail of one outbound notice or order, identified by the "outNoticeId" intent extra.
 * onCreate binds the views, and initView gives the delivery-info, notice-item and outbound-item
 * lists their adapters. getData then sends a GET request. updateViewOKhttp handles only the
 * response whose cmd is "trade.outNoticeDetail": it fills the text fields, shows or hides sections
 * by status and delivery type, and loads each item list capped at two rows. It also stores
 * dataBean, itemsBean, outItemsBeans and the two expand flags, which onViewClicked reads later, so
 * the click actions depend on that response having arrived. An "actualInputSuccess" event repeats
 * getData.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.OutWarehouseDetailData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.DeliveryInfoAdapter;
import com.milalin.banksteeltwo.view.adapters.OutWarehouseDetailAdapter;
import com.milalin.banksteeltwo.view.adapters.OutWarehouseDetailOutbountAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.dialog.MyNoDismissDialog;

import java.util.List;
import java.util.Locale;

import org.simple.eventbus.Subscriber;

public class OutWarehouseDetailActivity extends BaseActivity {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_delivery_type)
    TextView tvDeliveryType;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.btn_lushiti)
    Button btnLushiti;
    @BindView(R.id.recyclerview_order_goods)
    RecyclerView recyclerviewNoticeOrder;
    private OutWarehouseDetailAdapter outWarehouseDetailAdapter;
    /**
     * Bound to the recyclerview_voucher id, but it is the list that shows the outbound items.
     */
    @BindView(R.id.recyclerview_voucher)
    RecyclerView recyclerviewOutboundOrder;
    RecyclerView recyclerviewVoucher;
    private Unbinder unbinder;
    @BindView(R.id.ll_delivery_info)
    LinearLayout llDeliveryInfo;
    @BindView(R.id.rl_delivery_info)
    RelativeLayout rlDeliveryInfo;
    @BindView(R.id.iBtn_delivery_info)
    ImageButton ibtnDelivery;
    @BindView(R.id.tv_delivery_info)
    TextView tvDeliveryInfo;
    @BindView(R.id.rv_delivery)
    RecyclerView rvDeliveryInfo;
    @BindView(R.id.view_delivery_info_line)
    View viewLineDeliveryInfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    private DeliveryInfoAdapter deliveryInfoAdapter;
    @BindView(R.id.ll_notice_order)
    LinearLayout llNoticeOrder;
    @BindView(R.id.ll_view_all_notice_order)
    LinearLayout llViewAllNoticeOrder;
    @BindView(R.id.tv_goods_sum_notice_order)
    TextView tvGoodsSumNoticeOrder;
    @BindView(R.id.ll_outbound_order)
    LinearLayout llOutboundOrder;
    @BindView(R.id.ll_view_all_outbound_order)
    LinearLayout llViewAllOutboundOrder;
    @BindView(R.id.tv_goods_sum_outbound_order)
    TextView tvGoodsSumOutboundOrder;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    /**
     * True while the notice list shows only its first two rows; isShowFirstItemOnly2 plays the
     * same role for the outbound list.
     */
    private boolean isShowFirstItemOnly1;
    private boolean isShowFirstItemOnly2;
    /**
     * Set in getData and passed on to ActualInputActivity when the pickup button opens it.
     */
    private String outNoticeId;
    private List<OutWarehouseDetailData.DataBean.ItemsBean> itemsBean;
    private List<OutWarehouseDetailData.DataBean.OutItemsBean> outItemsBeans;
    private OutWarehouseDetailData.DataBean dataBean;
    private OutWarehouseDetailOutbountAdapter outWarehouseDetailOutbountAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, and bind must run before initView,
        // because initView uses the bound lists.
        setChildView(R.layout.activity_outwarehouse_detail, "出库详情");
        unbinder = ButterKnife.bind(this);
        initView();
        getData();
    }

    private void getData() {
        // Re-read on every call, so an event-driven refresh reloads the same notice.
        outNoticeId = getIntent().getStringExtra("outNoticeId");
        String url = RequestUrl.getInstance(this).getUrlOutWarehouseDetail(mContext, outNoticeId);
        // Tagging the request with the activity groups it under this screen in OkGo.
        OkGo.<OutWarehouseDetailData>get(url).tag(this).execute(getCallbackCustomData(OutWarehouseDetailData.class));
    }

    private void initView() {
        rvDeliveryInfo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        deliveryInfoAdapter = new DeliveryInfoAdapter(R.layout.item_delivery_info);
        rvDeliveryInfo.setAdapter(deliveryInfoAdapter);

        // Lets an enclosing scroll container do the scrolling instead of the list itself.
        recyclerviewNoticeOrder.setNestedScrollingEnabled(false);
        recyclerviewNoticeOrder.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        outWarehouseDetailAdapter = new OutWarehouseDetailAdapter(R.layout.view_order_goods_seller);
        recyclerviewNoticeOrder.setAdapter(outWarehouseDetailAdapter);

        recyclerviewOutboundOrder.setNestedScrollingEnabled(false);
        recyclerviewOutboundOrder.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        outWarehouseDetailOutbountAdapter = new OutWarehouseDetailOutbountAdapter(R.layout.view_order_goods_seller);
        recyclerviewOutboundOrder.setAdapter(outWarehouseDetailOutbountAdapter);
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        super.updateViewOKhttp(baseData);
        // Other commands pass through to the base class only and change nothing here.
        if ("trade.outNoticeDetail".equals(baseData.getCmd())) {
            OutWarehouseDetailData outWarehouseDetailData = (OutWarehouseDetailData) baseData;
            dataBean = outWarehouseDetailData.getData();
            String statusX = dataBean.getStatusX();
            // Status "1" shows the pickup button and the order title, and status "2" hides the
            // button. Any other status also shows the outbound section. The notice section is
            // visible in every branch.
            if (statusX.equals("1")) {
                llNoticeOrder.setVisibility(View.VISIBLE);
                llOutboundOrder.setVisibility(View.GONE);
                btnLushiti.setVisibility(View.VISIBLE);
                tvGoodsTitle.setText("订单明细");
            } else if (statusX.equals("2")) {
                llNoticeOrder.setVisibility(View.VISIBLE);
                llOutboundOrder.setVisibility(View.GONE);
                btnLushiti.setVisibility(View.GONE);
                tvGoodsTitle.setText("通知单明细");
            } else {
                llNoticeOrder.setVisibility(View.VISIBLE);
                llOutboundOrder.setVisibility(View.VISIBLE);
                btnLushiti.setVisibility(View.GONE);
                tvGoodsTitle.setText("通知单明细");
            }
            tvStatus.setText(dataBean.getStatusDesc());
            // Formatting with %s turns the id into text whatever its type, so setText receives a
            // String.
            tvNumber.setText(String.format(Locale.getDefault(), "%s", dataBean.getId()));//订单/通知单编号
            tvWarehouse.setText(dataBean.getWarehouseName());//仓库
            tvAddress.setText(dataBean.getOrderAddress());//收货地址
            tvTime.setText(String.format(Locale.getDefault(), "%s", dataBean.getCreateTime()));//下单时间
            tvPhone.setText(dataBean.getMemberPhone());
            String type = dataBean.getType();
            // Only types "1" to "4" set a label; any other value leaves the delivery-type text
            // unchanged.
            if (type.equals("1")) {
                tvDeliveryType.setText("凭车船号提货");
            } else if (type.equals("2")) {
                tvDeliveryType.setText("直接过户");
            } else if (type.equals("3")) {
                tvDeliveryType.setText("凭身份证");
            } else if (type.equals("4")) {
                tvDeliveryType.setText("凭买家提货单号");
            }
            tvName.setText(dataBean.getMemberName());//提货人名称
            tvRemark.setText(dataBean.getNote());//备注
            // For type "2" the delivery panels are hidden. Types "1" and "4" get one heading, and
            // every other type gets the ID-card heading.
            if (type.equals("2")) {//直接过户 不展示运输信息 身份证信息
                llDeliveryInfo.setVisibility(View.GONE);
                rlDeliveryInfo.setVisibility(View.GONE);
                viewLineDeliveryInfo.setVisibility(View.GONE);
            } else {//设置运输信息，身份证信息
                if (type.equals("1") || type.equals("4")) {
                    tvDeliveryInfo.setText("提单信息");
                } else {
                    tvDeliveryInfo.setText("身份证信息");
                }
                List<OutWarehouseDetailData.DataBean.TransportInfosBean> transportInfos = dataBean.getTransportInfos();
                // A null or empty list skips the adapter, so it keeps whatever rows it already
                // had.
                if (transportInfos != null && transportInfos.size() > 0) {
                    // The type is set before the rows so that each row is drawn for the right
                    // delivery type.
                    deliveryInfoAdapter.setType(type);
                    deliveryInfoAdapter.setNewData(transportInfos);
                }
            }
            //订单/通知单明细
            itemsBean = dataBean.getItems();
            // Example: with 5 items the adapter gets items 0 and 1, "view all" appears and the
            // flag becomes true. With 2 items all are shown and "view all" is hidden.
            if (itemsBean.size() > 2) {
                isShowFirstItemOnly1 = true;
                llViewAllNoticeOrder.setVisibility(View.VISIBLE);
                outWarehouseDetailAdapter.setNewData(itemsBean.subList(0, 2));
            } else {
                llViewAllNoticeOrder.setVisibility(View.GONE);
                outWarehouseDetailAdapter.setNewData(itemsBean);
            }
            // The summary line shows the applied weight and amount, each formatted by Tools; the
            // outbound line below uses the out quantity and out amount the same way.
            String totalWeight1 = Tools.assemblyWeight(dataBean.getApplyQty());
            String totalAmount1 = Tools.assemblyAmount(dataBean.getApplyAmt());
            tvGoodsSumNoticeOrder.setText(String.format(Locale.getDefault(), "共计：%s吨  %s元", totalWeight1, totalAmount1));
            //出库单明细
            outItemsBeans = dataBean.getOutItems();
            if (outItemsBeans.size() > 2) {
                isShowFirstItemOnly2 = true;
                llViewAllOutboundOrder.setVisibility(View.VISIBLE);
                outWarehouseDetailOutbountAdapter.setNewData(outItemsBeans.subList(0, 2));
            } else {
                llViewAllOutboundOrder.setVisibility(View.GONE);
                outWarehouseDetailOutbountAdapter.setNewData(outItemsBeans);
            }
            String totalWeight2 = Tools.assemblyWeight(dataBean.getOutQty());
            String totalAmount2 = Tools.assemblyAmount(dataBean.getOutAmt());
            tvGoodsSumOutboundOrder.setText(String.format(Locale.getDefault(), "共计：%s吨  %s元", totalWeight2, totalAmount2));
        }
    }

    /**
     * One handler serves four ids; every case uses fields filled by updateViewOKhttp.
     */
    @OnClick({R.id.btn_lushiti, R.id.ll_delivery_info, R.id.ll_view_all_notice_order,R.id.ll_view_all_outbound_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_lushiti:
                StringBuilder sb = new StringBuilder();
                // tradeOutLimit values 1, 2 and 3 each build a notice that ends with the admin's
                // name and phone. Any other value leaves the builder empty.
                if(dataBean.getTradeOutLimit()==1) {
                    sb.append("该订单已根据第三方仓储、物流信息获取提货数据，如有疑问请联系业务员：");
                    sb.append(dataBean.getAdminName());
                    sb.append("　");
                    sb.append(dataBean.getAdminPhone());
                }else if(dataBean.getTradeOutLimit()==2){
                    sb.append("该订单的提货方式为转货权，无需录实提，如有疑问请联系业务员：");
                    sb.append(dataBean.getAdminName());
                    sb.append("　");
                    sb.append(dataBean.getAdminPhone());
                }else if(dataBean.getTradeOutLimit()==3){
                    sb.append("暂无录实提权限，如有疑问请联系业务员：");
                    sb.append(dataBean.getAdminName());
                    sb.append("　");
                    sb.append(dataBean.getAdminPhone());
                }
                String msg = sb.toString();
                // A non-empty message only shows a dialog whose callback does nothing; an empty
                // one opens ActualInputActivity for this notice.
                if(msg.length()>0){
                    MyNoDismissDialog myNoDismissDialog = new MyNoDismissDialog(mContext, () -> {
                    });
                    myNoDismissDialog.setMessage(msg)
                            .setConfirmBtnText("我知道了")
                            .show();
                }else{
                    Intent intent = new Intent(this, ActualInputActivity.class);
                    intent.putExtra("outNoticeId", outNoticeId);
                    startActivity(intent);
                }
                break;
            case R.id.ll_delivery_info://打开/关闭 运输信息
                // The tag records the panel state. For "0" the click expands the panel, stores "1"
                // and swaps the icon; any other value collapses it and stores "0".
                String tag = (String) llDeliveryInfo.getTag();
                if (tag.equals("0")) {
                    llDeliveryInfo.setTag("1");
                    rlDeliveryInfo.setVisibility(View.VISIBLE);
                    ibtnDelivery.setBackgroundResource(R.drawable.xx);
                } else {
                    llDeliveryInfo.setTag("0");
                    rlDeliveryInfo.setVisibility(View.GONE);
                    ibtnDelivery.setBackgroundResource(R.drawable.xs);
                }
                break;
            case R.id.ll_view_all_notice_order:
                // Flips between the full list and its first two rows. The toggle is visible only
                // when there are more than two items, so subList(0, 2) stays within range.
                if (isShowFirstItemOnly1) {
                    isShowFirstItemOnly1 = false;
                    outWarehouseDetailAdapter.setNewData(itemsBean);
                } else {
                    isShowFirstItemOnly1 = true;
                    outWarehouseDetailAdapter.setNewData(itemsBean.subList(0, 2));
                }
                break;
            case R.id.ll_view_all_outbound_order:
                if (isShowFirstItemOnly2) {
                    isShowFirstItemOnly2 = false;
                    outWarehouseDetailOutbountAdapter.setNewData(outItemsBeans);
                } else {
                    isShowFirstItemOnly2 = true;
                    outWarehouseDetailOutbountAdapter.setNewData(outItemsBeans.subList(0, 2));
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding once here removes the click bindings that ButterKnife set up in onCreate.
        if (unbinder != null)
            unbinder.unbind();
    }

    /**
     * Runs when an event tagged "actualInputSuccess" is posted, and reloads the detail with the
     * same outNoticeId.
     */
    @Subscriber(tag = "actualInputSuccess")
    private void refreshData(String fresh) {
        getData();
    }
}
