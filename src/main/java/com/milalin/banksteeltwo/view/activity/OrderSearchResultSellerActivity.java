/*
 * Shows a seller's order search results in a paged, pull-to-refresh list. It follows the buyer
 * screen's flow but uses the seller order URL, OrderSellerData and the trade.orderList command.
 * Criteria from the launching Intent feed getOrder, and updateViewOKhttp replaces the rows on page
 * 1 or appends them later. Refresh, load-more and one event subscriber only reset or advance page
 * before calling getOrder. The list is requested only when the saved member status is "8".
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.OrderSellerData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.view.adapters.OrderListSellerAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.XListView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.Subscriber;

/**
 * 我的订单-卖家-订单搜索结果
 */
public class OrderSearchResultSellerActivity extends BaseActivity implements XListView.IXListViewListener {

    private Unbinder unbinder;
    private String createStartTime = "";
    private String createEndTime = "";
    private String orderCode = "";
    /**
     * Page number as a string; reloads reset it to "1", and onLoadMore increments it.
     */
    private String page = "1";
    private String size = "10";
    private OrderListSellerAdapter orderListAdapter;
    /**
     * Null until page 1 arrives; later pages are added to this same list.
     */
    private List<OrderSellerData.DataBeanX.DataBean> list;
    @BindView(R.id.lv_list)
    XListView lvList;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.ll_nullOrder)
    LinearLayout llNullOrder;
    @BindView(R.id.my_order_search_result_btnApplyAuthority)
    TextView mBtnApplyAuthority;
    @BindView(R.id.my_order_search_result_unableLL)
    LinearLayout mUnableLL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_order_search_result, "订单搜索");
        unbinder = ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The layout is shared with the buyer screen, so its buy button is hidden here, and this
        // class gives it no click handling.
        btnBuy.setVisibility(View.GONE);
        createStartTime = getIntent().getStringExtra("createStartTime");
        createEndTime = getIntent().getStringExtra("createEndTime");
        orderCode = getIntent().getStringExtra("orderCode");
        lvList.setXListViewListener(this);
        if (lvList != null)  lvList.hideFoot();
        orderListAdapter = new OrderListSellerAdapter(this, list, "");
        lvList.setAdapter(orderListAdapter);
        // Any member status other than "8" shows the apply prompt and skips the request.
        if (getAuthorityStatus()){
            getOrder();
            lvList.setVisibility(View.VISIBLE);
            mUnableLL.setVisibility(View.GONE);
        }else{
            lvList.setVisibility(View.GONE);
            mUnableLL.setVisibility(View.VISIBLE);
        }
    }

    private void getOrder() {
        String url = RequestUrl.getInstance(this).getUrlOrderListSeller(this, "", "", page, size, createStartTime, createEndTime, orderCode);
        LogUtils.e(url);
        OkGo.<OrderSellerData>get(url)
                .tag(this)
                .execute(this.<OrderSellerData>getCallbackCustomData(OrderSellerData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        super.updateViewOKhttp(data);
        // Only trade.orderList responses are handled, and onLoad runs inside this branch, so
        // loading indicators are stopped only after an order list arrives.
        if ("trade.orderList".equals(data.getCmd())) {
            OrderSellerData orderData = (OrderSellerData) data;
            // Here totalCount is compared as a number; on page 1, no data or a total of zero
            // clears the adapter and shows the empty view.
            if ("1".equals(page) && (orderData.getData() == null || orderData.getData().getTotalCount() <= 0)) {
                orderListAdapter.reSetList(null);
                llNullOrder.setVisibility(View.VISIBLE);
            } else {
                llNullOrder.setVisibility(View.GONE);
                // Unlike the buyer screen, page 1 keeps the existing adapter and hands it the new
                // list through reSetList.
                if ("1".equals(page)) {
                    list = orderData.getData().getData();
                } else if (orderData.getData() != null) {
                    // A later page's rows are appended to the same list object, which is then
                    // passed back to the adapter.
                    list.addAll(orderData.getData().getData());
                }
                orderListAdapter.reSetList(list);
            }
            onLoad();
        }
    }

    /**
     * Only the apply view is handled; it opens CompanyInputActivity, marking the request as coming
     * from the order screen.
     */
    @OnClick({R.id.my_order_search_result_btnApplyAuthority})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_order_search_result_btnApplyAuthority:
                Intent intent = new Intent(OrderSearchResultSellerActivity.this, CompanyInputActivity.class);
                intent.putExtra("source", "订单");
                startActivity(intent);
                break;
        }
    }


    /**
     * 判断当前用户的认证状态
     */
    private boolean getAuthorityStatus(){
        String status = SharePreferenceUtil.getString(this,"com.milalin.banksteeltwo.memberStatus");
        return status.equals("8");
    }

    public void onLoad() {
        lvList.stopRefresh();
        lvList.stopLoadMore();
        lvList.setRefreshTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE).format(new Date()));
    }

    @Override
    public void onRefresh() {
        page = "1";
        getOrder();
    }

    @Override
    public void onLoadMore() {
        // For example, "2" becomes "3"; the response then takes the append path.
        page = (Integer.parseInt(page) + 1) + "";
        getOrder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
    }

    /**
     * Reloads from page 1 whenever an event tagged refreshOrderAudit is delivered.
     */
    @Subscriber(tag = "refreshOrderAudit")
    public void reFresh(String resultData) {
        page = "1";
        getOrder();
    }
}
