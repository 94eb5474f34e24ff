/*
 * Shows the shipment details for one invoice: courier, tracking number, mailing time and a list of
 * route steps. The invoice number and code come from the launching intent and go into the request
 * URL built in getRouteDetail. A reply with cmd deal.routeDetail is cast to RouteDetailData and
 * rendered by showDetail. The scroll view stays hidden until a reply with a non-null data body
 * arrives.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.RouteDetailData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.adapters.RouteDetailAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.MyListView;

/**
 * 物流详情
 */

public class RouteDetailActivity extends BaseActivity {

    @BindView(R.id.tv_route_company)
    TextView tvRouteCompany;
    @BindView(R.id.tv_tracking_number)
    TextView tvTrackingNumber;
    @BindView(R.id.tv_mail_time)
    TextView tvMailTime;
    @BindView(R.id.lv_route)
    MyListView lvRoute;
    @BindView(R.id.sv_main)
    ScrollView svMain;
    private Unbinder unbinder;
    private String invoiceNum; //发票号码
    private String invoiceCode; //发票代码
    private RouteDetailAdapter mAdapter;
    private RouteDetailData mDetailData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_route_detail,"物流详情");
        unbinder = ButterKnife.bind(this);
        init();
    }


    private void init() {
        // Both extras are read once here and reused by every later request, including the one in
        // initData.
        invoiceNum = getIntent().getStringExtra("invoiceNum");
        invoiceCode = getIntent().getStringExtra("invoiceCode");
        // Hidden so empty labels are not shown before the first reply.
        svMain.setVisibility(View.GONE);
        mAdapter = new RouteDetailAdapter(this);
        lvRoute.setAdapter(mAdapter);
        getRouteDetail();

    }

    /**
     * Repeats the same request with the invoice values read in init.
     */
    @Override
    protected void initData() {
        getRouteDetail();
    }

    private void getRouteDetail() {
       String routeDetailUrl =  RequestUrl.getInstance(this).getUrl_dealRouteDetail(this, invoiceNum, invoiceCode);
       // Logs the full request URL, including both invoice values.
       LogUtils.e(routeDetailUrl);
       GetRequest<RouteDetailData> request = OkGo.<RouteDetailData>get(routeDetailUrl).tag(this);
        request.execute(this.<RouteDetailData>getCallbackCustomDataShowError(RouteDetailData.class));
    }

    private void showDetail() {
        // With no data body the screen stays hidden.
        if (mDetailData.getData() == null) {
            return;
        }
        svMain.setVisibility(View.VISIBLE);
        RouteDetailData.DataBean dataBean = mDetailData.getData();

        // Only route type "1" has a courier name; any other value leaves the label with just its
        // prefix.
        switch (dataBean.getRouteType()) { //物流公司
            case "1": //顺丰
                tvRouteCompany.setText("物流公司：顺丰快递");
                break;

            default:
                tvRouteCompany.setText("物流公司：");
                break;
        }

        tvTrackingNumber.setText("运单编号：" + dataBean.getTrackingNumber()); //运单编号

        // A null or empty mailing time hides the row instead of showing the bare prefix.
        if (TextUtils.isEmpty(dataBean.getMailTime())) { //邮寄时间
            tvMailTime.setVisibility(View.GONE);
        } else {
            tvMailTime.setVisibility(View.VISIBLE);
            tvMailTime.setText("邮寄时间：" + dataBean.getMailTime());
        }
        // The route steps go to the adapter backing lvRoute.
        mAdapter.addAll(dataBean.getRouteInfoList());
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        // Only deal.routeDetail is handled; other cmds fall through with no effect.
        switch (baseData.getCmd()) {
            case "deal.routeDetail": //物流详情
                // The cast relies on this reply coming from the request typed RouteDetailData in
                // getRouteDetail.
                mDetailData = (RouteDetailData) baseData;
                showDetail();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view bindings made in onCreate.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
