/*
 * Shows one invoice. The invoiceId extra is sent in a GET request through OkGo, and the reply,
 * matched by command deal.myInvoiceDetail in updateViewOKhttp, is stored and rendered by
 * showDetail(). Rendering fills the summary texts, adds one route row from the first route entry,
 * and builds one header per contract with a row for each item beneath it. The scroll view stays
 * hidden until a reply with data arrives. Tapping a contract header opens OrderDetailActivity for
 * that contract, and tapping the route block opens RouteDetailActivity.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.MyInvoiceDetailData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MyInvoiceDetailActivity extends BaseActivity {
    private Unbinder unbinder;
    private String mInvoiceId;
    /**
     * Last detail reply; null until the first reply is handled, and read again by the route click.
     */
    private MyInvoiceDetailData mDetailData;
    @BindView(R.id.sv_main)
    ScrollView svMain;
    @BindView(R.id.tv_invoiceNum)
    TextView tvInvoiceNum;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_invoiceTime)
    TextView tvInvoiceTime;
    @BindView(R.id.ll_route)
    LinearLayout llRoute;
    @BindView(R.id.ll_invoice_detail)
    LinearLayout llInvoiceDetail;
    @BindView(R.id.tv_total)
    TextView tvTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_my_invoice_detail, "发票详情");
        unbinder = ButterKnife.bind(this);
        init();
    }

    private void init() {
        ZhugeUtils.track(mContext, "发票详情");
        // Hidden so the layout is not shown before a reply with data is rendered.
        svMain.setVisibility(View.GONE);
        // A missing extra gives null here, and that null is passed unchanged into the URL builder.
        mInvoiceId = getIntent().getStringExtra("invoiceId");

        getInvoiceDetail();
    }

    @Override
    protected void initData() {
        getInvoiceDetail();
    }

    private void getInvoiceDetail() {
        String urlMyInvoice = RequestUrl.getInstance(this).getUrl_dealMyInvoiceDetail(this, mInvoiceId);
        LogUtils.e(urlMyInvoice);
        // Tagging with this activity lets OkGo's cancel-by-tag target this screen's requests.
        OkGo.get(urlMyInvoice)
                .tag(this)
                .execute(getCallbackCustomDataShowError(MyInvoiceDetailData.class));
    }

    /**
     * 展示详情 发票基本信息、路由信息、发票联内容
     */
    private void showDetail() {
        // A reply without a data block returns here, leaving the scroll view as it was and earlier
        // rows untouched.
        if (mDetailData.getData() == null) return;
        svMain.setVisibility(View.VISIBLE);
        MyInvoiceDetailData.DataBean dataBean = mDetailData.getData();
        // 基本信息
        tvInvoiceNum.setText("发票号：" + dataBean.getInvoiceNum());
        tvInvoiceTime.setText("开票时间：" + dataBean.getInvoiceTime());
        tvAmount.setText("¥ " + dataBean.getAmountTotal());

        // Weight and total share one line; for example, weight 12.5 and amount 48000 give 实提:12.5吨
        // ¥ 48000, and amountTotal also fills tvAmount above.
        tvTotal.setText("实提:" + dataBean.getWeightTotal() + "吨  ¥ " + dataBean.getAmountTotal());
        // 路由信息
        List<MyInvoiceDetailData.DataBean.RouteInfoListBean> routeInfoList = dataBean.getRouteInfoList();
        // Cleared first so that a repeated reply replaces the route row instead of adding a second
        // one.
        llRoute.removeAllViews();
        if (routeInfoList != null && routeInfoList.size() > 0) {
            llRoute.setVisibility(View.VISIBLE);
            // Only the first route entry is shown, even when the list holds several.
            MyInvoiceDetailData.DataBean.RouteInfoListBean routeInfoListBean = routeInfoList.get(0);

            // Inflated with a null parent, so the root's layout_* attributes from the item layout
            // are not applied when it is added to llRoute.
            View view = LayoutInflater.from(this).inflate(R.layout.item_invoice_detail_route,null);
            TextView tvAcceptAddressRemark = (TextView)view.findViewById(R.id.tv_acceptAddress_remark);
            TextView tvAcceptTime = (TextView)view.findViewById(R.id.tv_acceptTime);
            String acceptAddress = routeInfoListBean.getAcceptAddress();
            String remark = routeInfoListBean.getRemark();
            // Address and remark share one line, separated by two spaces; a null value prints as
            // "null".
            tvAcceptAddressRemark.setText(acceptAddress + "  " + remark);
            tvAcceptTime.setText(routeInfoListBean.getAcceptTime());
            llRoute.addView(view);

        } else {
            llRoute.setVisibility(View.GONE);
        }
        // 发票联内容
        List<MyInvoiceDetailData.DataBean.MyInvoiceItemSumListBean> myInvoiceItemSumList = dataBean.getMyInvoiceItemSumList();
        // Cleared for the same reason as llRoute; a null or empty list leaves the invoice section
        // empty.
        llInvoiceDetail.removeAllViews();
        if (myInvoiceItemSumList != null && myInvoiceItemSumList.size() > 0) {
            // sumBean is final so the click listener below can capture it, and each listener opens
            // the order of its own contract.
            for (final MyInvoiceDetailData.DataBean.MyInvoiceItemSumListBean sumBean : myInvoiceItemSumList) {
                // 一个销售合同下面多日发货
                View headerView = LayoutInflater.from(this).inflate(R.layout.item_invoice_apply_detail_header,null);
                TextView tvContractCode = (TextView)headerView.findViewById(R.id.tv_contractCode);
                LinearLayout llContractCode = (LinearLayout)headerView.findViewById(R.id.ll_contractCode);
                LinearLayout llInvoiceDetailChild = (LinearLayout)headerView.findViewById(R.id.ll_invoice_detail_child);
                tvContractCode.setText(sumBean.getContractCode());

                llContractCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(MyInvoiceDetailActivity.this,OrderDetailActivity.class);
                        intent.putExtra("contractCode",sumBean.getContractCode());
                        startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                List<MyInvoiceDetailData.DataBean.MyInvoiceItemSumListBean.MyInvoiceItemListBean> myInvoiceItemList = sumBean.getMyInvoiceItemList();
                // Each item row goes into its own contract's child container, and the header is
                // added to the page only after all its rows.
                for (MyInvoiceDetailData.DataBean.MyInvoiceItemSumListBean.MyInvoiceItemListBean itemBean : myInvoiceItemList) {
                    // 每日发货
                    View childView = LayoutInflater.from(this).inflate(R.layout.item_invoice_apply_detail_child,null);
                    TextView tvName = (TextView)childView.findViewById(R.id.tv_name);
                    TextView tvSpec = (TextView)childView.findViewById(R.id.tv_spec);
                    TextView tvWeight = (TextView)childView.findViewById(R.id.tv_weight);
                    TextView tvPrice = (TextView)childView.findViewById(R.id.tv_price);
                    TextView tvAmount = (TextView)childView.findViewById(R.id.tv_amount);

                    tvName.setText(itemBean.getName());
                    tvSpec.setText(itemBean.getSpec());
                    // Weight and price are shown per ton; for example, weight 3 and price 4000
                    // give 实提：3吨 and ¥ 4000/吨. The amount text comes straight from the reply and
                    // is not computed from them.
                    tvWeight.setText("实提："+itemBean.getWeight()+"吨");
                    tvPrice.setText("¥ "+itemBean.getPrice()+"/"+"吨");
                    tvAmount.setText("¥ "+itemBean.getAmount());

                    llInvoiceDetailChild.addView(childView);
                }
                llInvoiceDetail.addView(headerView);

            }
        }
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        String cmd = data.getCmd();
        // A switch on a String throws NullPointerException when the command is null, and any
        // command other than deal.myInvoiceDetail is ignored.
        switch (cmd) {
            case "deal.myInvoiceDetail":
                mDetailData = (MyInvoiceDetailData) data;
                showDetail();
                break;
            default:
                break;
        }
    }

    /**
     * Bound by ButterKnife to ll_route; it reads mDetailData.getData(), so a reply with data must
     * have arrived before the block is tapped.
     */
    @OnClick(R.id.ll_route)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_route:
                Intent intent = new Intent(this, RouteDetailActivity.class);
                // Both the invoice number and the invoice code are passed on to the route screen.
                intent.putExtra("invoiceNum", mDetailData.getData().getInvoiceNum());
                intent.putExtra("invoiceCode", mDetailData.getData().getInvoiceCode());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound views, so nothing may touch them after this point.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
