/*
 * Shows a seller's view of one order. On creation it reads an order ID or, failing that, an order
 * code from the launching intent and requests the order detail, and the main layout stays hidden
 * until a response arrives. Both the detail request and the audit request report back through
 * updateViewOKhttp, which branches on the response's cmd string. A detail response fills the
 * header text, the status-dependent sections and the goods list, while an audit response closes
 * the screen after posting a refresh event. onViewClicked toggles the goods list between partial
 * and full, opens the settlement, warehouse-out and reject screens with the current orderID,
 * places a call, or asks to confirm the audit.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.OrderDetailSellerData;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.okhttp.OKhttpIBaseViewInterface;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.adapters.OrderDetailSellerAdapter;
import com.milalin.banksteeltwo.view.ui.MyListView;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;

import java.util.Locale;

import org.simple.eventbus.EventBus;

/**
 * @className OrderDetailSellerActivity.java
 * @classDescription 卖家-订单详情界面
 */
public class OrderDetailSellerActivity extends SwipeBackActivity implements OKhttpIBaseViewInterface {

    @BindView(R.id.menu_imgbtn)
    ImageView menuImgbtn;
    @BindView(R.id.im_back)
    ImageView imBack;
    @BindView(R.id.menu_layout)
    RelativeLayout menuLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.share_imgbtn)
    ImageView shareImgbtn;
    @BindView(R.id.tv_title_right_text)
    TextView tvTitleRightText;
    @BindView(R.id.share_layout)
    RelativeLayout shareLayout;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.lv_goods)
    MyListView lvGoods;
    @BindView(R.id.tv_gongsi)
    TextView tvGongsi;
    @BindView(R.id.tv_xiadan_date)
    TextView tvXiadanDate;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.pb_progressbar)
    ProgressBar pbProgressbar;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.order_detail_sv)
    ScrollView mSv;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_adminPhone)
    ImageView ivCallPhone;
    @BindView(R.id.tv_buyers)
    TextView tvBuyers;
    @BindView(R.id.tv_buyers_phone)
    TextView tvBuyersPhone;
    @BindView(R.id.ll_view_all)
    LinearLayout llViewAll;
    @BindView(R.id.tv_goods_sum)
    TextView tvGoodsSum;
    @BindView(R.id.ll_settlement_info)
    RelativeLayout llSettlementInfo;
    @BindView(R.id.cl_order_info_bottom)
    ConstraintLayout clOrderInfoBottom;
    @BindView(R.id.tv_view_all)
    TextView tvViewAll;
    /**
     * Kept so onDestroy can release the view bindings made in onCreate.
     */
    private Unbinder unbinder;
    /**
     * orderID and mOrderCode start empty, are filled from the intent, and are then replaced by the
     * server's values once detail data arrives; orderID is what the audit request and the screens
     * opened from here receive.
     */
    private String orderID = "";
    private String mOrderCode = "";
    /**
     * Stays null until a "trade.orderDetail" response is handled.
     */
    private OrderDetailSellerData orderDetailData = null;
    /**
     * Created only in getOrderDetailSucessView, so the view-all toggle depends on detail data
     * having been shown first.
     */
    private OrderDetailSellerAdapter orderDetailAdapter;
    /**
     * True while the goods list is collapsed; it is set from the item count when data loads and
     * flipped by each view-all click.
     */
    private boolean isShowFirstItemOnly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail_seller);
        // Binding must follow setContentView so the ids can be found, and init needs the bound
        // fields.
        unbinder = ButterKnife.bind(this);
        init();
    }

    private void init() {
        ZhugeUtils.track(mContext, "订单详情");
        super.initViews();
        tvTitle.setText("订单详情");

        // If both extras are present, orderID takes precedence; if neither is present, no request
        // is sent and rlMain stays hidden.
        orderID = getIntent().getStringExtra("orderID");
        mOrderCode = getIntent().getStringExtra("orderCode");

        rlMain.setVisibility(View.GONE);//开始进来时数据还没加载出来时隐藏所有界面
        if (!TextUtils.isEmpty(orderID)) {
            //调用接口：交易-订单-订单明细
            getOrderDetail();
        } else if (!TextUtils.isEmpty(mOrderCode)) {
            //调用接口：交易-订单-订单明细
            getOrderDetailByCode();
        }
    }

    @OnClick({R.id.iv_adminPhone, R.id.ll_settlement_info, R.id.tv_out_warehouse, R.id.ll_view_all,
            R.id.btn_pass, R.id.btn_reject, R.id.menu_layout
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Example: a three-item list loads collapsed (true); one click makes it false, shows
            // the up arrow with the collapse text and tells the adapter to list every item; a
            // second click reverses this.
            case R.id.ll_view_all:
                //查看全部的点击事件
                isShowFirstItemOnly = !isShowFirstItemOnly;
                int drawable;
                if (isShowFirstItemOnly) {
                    drawable = R.drawable.nav_down;
                    tvViewAll.setText("点击查看全部商品");
                } else {
                    drawable = R.drawable.nav_up;
                    tvViewAll.setText("点击收起部分商品");
                }
                // The arrow goes on the left side, and 0 leaves the top, right and bottom without
                // a drawable.
                tvViewAll.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
                orderDetailAdapter.notifyItemCountChanged(isShowFirstItemOnly);
                break;
            case R.id.menu_layout://返回
                finish();
                break;
            case R.id.iv_adminPhone://管理员电话
                // The phone text is filled from the server data, so nothing is dialled while it is
                // empty; the buyer text is passed along with the number.
                if (!TextUtils.isEmpty(tvBuyersPhone.getText().toString())) {
                    Tools.makeCall(this, tvBuyersPhone.getText().toString(), tvBuyers.getText().toString());
                }
                break;
            case R.id.ll_settlement_info://点击结算信息
                Intent intent = new Intent(mContext, SettleInfoActivity.class);
                intent.putExtra("orderId", orderID);
                startActivity(intent);
                break;
            case R.id.btn_pass:
                //通过
                auditPass();
                break;
            case R.id.btn_reject:
                //拒绝
                auditReject();
                break;
            case R.id.tv_out_warehouse:
                //点击出库信息
                Intent intent2 = new Intent(mContext, OutWarehouseInforActivity.class);
                intent2.putExtra("orderId", orderID);
                startActivity(intent2);
                break;

        }
    }


    /**
     * 审核拒绝事件
     */
    private void auditReject() {
        Intent intent = new Intent(this, RejectReasonActivity.class);
        intent.putExtra("orderId", orderID);
        startActivity(intent);
    }


    /**
     * 审核通过事件
     */
    private void auditPass() {
        MyDialog myDialog = new MyDialog(this, "确认审核通过？", new MyDialog.IDialogCallBack() {
            @Override
            public void btnOK() {
                // Status "0" marks the order as passed; a pass carries an empty remark.
                orderAudit("0", "");
            }

            @Override
            public void brnCancle() {

            }
        });
        myDialog.show();
    }

    /**
     * 接口：订单审核
     * auditStatus：0-通过订单
     */
    private void orderAudit(String auditStatus, String remark) {
        // The result comes back through updateViewOKhttp under cmd "trade.orderAudit".
        String url = RequestUrl.getInstance(this).getUrlOrderAudit(mContext, orderID, auditStatus, "", remark);
        OkGo.<BaseData>post(url)
                .tag(this)
                .execute(new OKhttpDefaultCallback(this, BaseData.class, true, this));

    }


    /*更新要显示的订单详情界面============================================================START*/

    /**
     * 接口：交易-订单-订单明细
     */
    private void getOrderDetail() {
        // The response is parsed as OrderDetailSellerData and handled in updateViewOKhttp under
        // cmd "trade.orderDetail".
        String urlOrderDetailSeller = RequestUrl.getInstance(mContext).getUrlOrderDetailSeller(mContext, orderID);
        OkGo.<OrderDetailSellerData>get(urlOrderDetailSeller)
                .tag(this)
                .execute(new OKhttpDefaultCallback(this, OrderDetailSellerData.class, true, this));
    }

    /**
     * 根据订单号获取订单详情
     */
    private void getOrderDetailByCode() {
        String urlOrderDetail = RequestUrl.getInstance(mContext).getUrlOrderDetailSeller(mContext, mOrderCode);
        LogUtils.e(urlOrderDetail);
        OkGo.<OrderDetailSellerData>get(urlOrderDetail)
                .tag(this)
                .execute(new OKhttpDefaultCallback(this, OrderDetailSellerData.class, true, this));
    }

    /**
     * 显示获取的订单详情数据
     */
    private void getOrderDetailSucessView() {
        if (rlMain != null) {
            rlMain.setVisibility(View.VISIBLE);
        }
        // updateViewOKhttp calls this only after checking that getData() is non-null.
        OrderDetailSellerData.DataBean dataBean = orderDetailData.getData();
        // The code and the ID are overwritten with the values from the server, so both hold the
        // real order even when the screen was opened by only one of them.
        mOrderCode = dataBean.getOrderCode();
        orderID = dataBean.getId();
        //订单号
        tvOrderNum.setText(dataBean.getOrderCode());
        tvXiadanDate.setText(dataBean.getCreateTime());
        tvGongsi.setText(String.format(Locale.getDefault(), "买    家：%s", dataBean.getMemberName()));
        tvBuyers.setText(dataBean.getMemberAdmin());
        tvBuyersPhone.setText(dataBean.getMemberAdminPhone());
        tvStatus.setText(dataBean.getStatusDesc());
        //只有能审核的情况下，才会显示“同意”“拒绝”入口
        llBottom.setVisibility(dataBean.getCanAudit().equals("1") ? View.VISIBLE : View.GONE);
        //显示合计数据
        if (dataBean.getStatusX().equals("1") || dataBean.getStatusX().equals("2") ||
                dataBean.getStatusX().equals("3") || dataBean.getStatusX().equals("10")) {
            tvGoodsSum.setVisibility(View.VISIBLE);
            // The weight and amount are formatted by the Tools helpers and then placed into the
            // total text.
            tvGoodsSum.setText(String.format(Locale.getDefault(), "共计：%s吨  %s元", Tools.assemblyWeight(dataBean.getSumQty()), Tools.assemblyAmount(dataBean.getSumAmt())));
        } else {
            tvGoodsSum.setVisibility(View.GONE);
        }

        //只有状态为3或10的订单，才会显示出库信息界面
        if (dataBean.getStatusX().equals("3") || dataBean.getStatusX().equals("10")) {
            clOrderInfoBottom.setVisibility(View.VISIBLE);
            //状态为10时显示结算信息
            if (dataBean.getStatusX().equals("10"))
                llSettlementInfo.setVisibility(View.VISIBLE);
        }
        // More than two items starts collapsed with the view-all row shown, so three items
        // collapse while two are all listed.
        if (dataBean.getItems().size() > 2) {
            //商品数量多于2时，默认只显示部分商品
            isShowFirstItemOnly = true;
            llViewAll.setVisibility(View.VISIBLE);
        } else {
            isShowFirstItemOnly = false;
            llViewAll.setVisibility(View.GONE);
        }
        //订单商品
        orderDetailAdapter = new OrderDetailSellerAdapter(mContext, dataBean.getItems(), isShowFirstItemOnly);
        lvGoods.setAdapter(orderDetailAdapter);
    }

    /*更新要显示的订单详情界面=================================================END*/

    /**
     * 接口：交易-订单-订单明细
     * 接口：订单审核
     */
    @Override
    public void updateViewOKhttp(BaseData baseData) {
        //添加各接口判断，判断哪种接口显示哪种界面
        switch (baseData.getCmd()) {
            //接口：交易-订单-订单明细
            case "trade.orderDetail":
                // The cast relies on this cmd coming only from the detail request, which was
                // parsed into OrderDetailSellerData.
                orderDetailData = (OrderDetailSellerData) baseData;
                // A null data payload leaves the screen hidden.
                if (orderDetailData.getData() != null) {
                    LogUtils.e("orderId:" + orderDetailData.getData().getId());
                    //显示获取的订单详情数据
                    getOrderDetailSucessView();
                }
                break;
            case "trade.orderAudit":
                Tools.showToast(this, "提交成功");
                // Posts an empty string under the tag "refreshOrderAudit" so subscribers elsewhere
                // can reload, then closes this screen.
                EventBus.getDefault().post("", "refreshOrderAudit");
                finish();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // Unbinding clears the bound view fields and removes the click listeners set in onCreate.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
