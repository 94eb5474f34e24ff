/*
 * Shows a buyer's order search results in a paged, pull-to-refresh list. The search criteria come
 * from the launching Intent. getOrder builds the request URL from them plus page and size, and the
 * parsed response comes back through updateViewOKhttp, which replaces the list on page 1 and
 * appends on later pages. onRefresh, onLoadMore and the three event subscribers only set page and
 * call getOrder, so page is the state that request and response share. Orders are requested only
 * when the saved member status allows it; otherwise an apply prompt is shown instead of the list.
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
import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.OrderData;
import com.milalin.banksteeltwo.entity.TiHuoAppleData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.OrderListAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.XListView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 我的订单-买家-订单搜索结果
 */
public class OrderSearchResultActivity extends BaseActivity implements XListView.IXListViewListener {

    private Unbinder unbinder;
    private String createStartTime = "";
    private String createEndTime = "";
    private String orderCode = "";
    /**
     * Page number kept as a string: onLoadMore parses and increments it, and every reload resets
     * it to "1".
     */
    private String page = "1";
    /**
     * Page size sent with every request; nothing here changes it.
     */
    private String size = "10";
    private OrderListAdapter orderListAdapter;
    /**
     * Rows shown by the adapter. Null until the first page arrives, then replaced on page 1 and
     * extended by later pages.
     */
    private List<OrderData.DataBeanX.DataBean> list;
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
        // A missing extra yields null, which replaces the empty-string default before the value
        // reaches the URL builder.
        createStartTime = getIntent().getStringExtra("createStartTime");
        createEndTime = getIntent().getStringExtra("createEndTime");
        orderCode = getIntent().getStringExtra("orderCode");
        lvList.setXListViewListener(this);
        if (lvList != null)  lvList.hideFoot();
        // The list is still null at this point; the adapter is set so the ListView has one before
        // any data arrives.
        orderListAdapter = new OrderListAdapter(this, list);
        lvList.setAdapter(orderListAdapter);
        // Only a stored member status of "8" sends the first request. Any other status hides the
        // list, shows the apply prompt and sends nothing.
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
        String url = RequestUrl.getInstance(this).getUrl_GetOrder(this, "", "", page, size, createStartTime, createEndTime, orderCode);
        LogUtils.e(url);
        // The request is tagged with this activity. Its response is parsed as OrderData and
        // delivered to updateViewOKhttp.
        OkGo.<OrderData>get(url)
                .tag(this)
                .execute(this.<OrderData>getCallbackCustomData(OrderData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        super.updateViewOKhttp(data);
        // Responses are told apart by their cmd string: order lists are handled here, and
        // pickup-apply results in the branch below.
        if ("deal.orderList".equals(data.getCmd())) {
            OrderData orderData = (OrderData) data;
            // An empty result is only shown as the empty state on page 1; a later page with no
            // data goes to the else branch and appends nothing.
            if ("1".equals(page) && (orderData.getData() == null || Integer.parseInt(orderData.getData().getTotalCount()) <= 0)) {
                orderListAdapter.reSetList(null);
                llNullOrder.setVisibility(View.VISIBLE);
            } else {
                llNullOrder.setVisibility(View.GONE);
                // Page 1 replaces both the list and the adapter instead of appending to the old
                // rows.
                if ("1".equals(page)) {
                    list = orderData.getData().getData();
                    orderListAdapter = new OrderListAdapter(this, list);
                    lvList.setAdapter(orderListAdapter);
                } else if (orderData.getData() != null && orderData.getData().getData() != null) {
                    list.addAll(orderData.getData().getData());
                }
                orderListAdapter.reSetList(list);
            }
        } else if ("deal.tiHuoApply".equals(data.getCmd())) {
            TiHuoAppleData orderData = (TiHuoAppleData) data;
            if (orderData != null && orderData.getData() != null && orderData.getData().size()>0) {
                Intent intent = new Intent(this, ApplyGoodsActivity.class);
                intent.putExtra("datas", orderData);
                startActivity(intent);
                return;
            } else {
                //没有相关物品
                Tools.showToast(this,"暂无可提货物!");
                return;
            }
        }
        // Ends the header and footer loading states once an order-list response has been applied.
        onLoad();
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
        // Stamps the list's last-refresh label with the current time, formatted as year-month-day
        // hour:minute.
        lvList.setRefreshTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE).format(new Date()));
    }

    @Override
    public void onRefresh() {
        page = "1";
        getOrder();
    }

    @Override
    public void onLoadMore() {
        // For example, page "1" becomes "2", and the next order-list response is appended to the
        // current rows.
        page = (Integer.parseInt(page) + 1) + "";
        getOrder();
    }

    /**
     * Each of these three subscribers reloads from page 1 when an event with its tag is delivered,
     * so the results reflect a payment, close or pickup done on another screen.
     */
    @Subscriber(tag = "paymentSuccess")
    public void reFresh(String resultData) {
        page = "1";
        getOrder();
    }

    @Subscriber(tag = "refreshClose")
    public void reFreshClose(String resultData) {
        page = "1";
        getOrder();
    }

    @Subscriber(tag = "refreshTihuo")
    public void refreshTihuo(String resultData) {
        page = "1";
        getOrder();
    }

    @OnClick({R.id.btn_buy,R.id.my_order_search_result_btnApplyAuthority})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_buy:
                startActivity(new Intent(this, MainActivity.class));
                // Posts an empty event tagged change2SuperMarket alongside opening MainActivity.
                EventBus.getDefault().post("", "change2SuperMarket");
                break;
            case R.id.my_order_search_result_btnApplyAuthority:
                Intent intent = new Intent(OrderSearchResultActivity.this, CompanyInputActivity.class);
                // The source extra marks the apply request as coming from the order screen.
                intent.putExtra("source", "订单");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the views after super.onDestroy; the null check covers the case where onCreate
        // never reached the bind.
        if (unbinder != null) unbinder.unbind();
    }

}
