/*
 * Lists orders for a fixed status and a sub-status taken from the launching intent, one page at a
 * time, in an XListView with pull-to-refresh and load-more. Each resume and each refresh requests
 * page one, and load-more requests the next page. Responses arrive in updateViewOKhttp, which for
 * the order-list command replaces or extends the shared list, toggles the empty-order view and
 * hands the list to the adapter, then stops the list's indicators. The buy button opens
 * MainActivity and posts an empty event under the change2SuperMarket tag.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.OrderData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.adapters.OrderListAdapter;
import com.milalin.banksteeltwo.view.ui.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;

/**
 * 待开票
 */
public class OpenTicketActivity extends com.milalin.banksteeltwo.view.base.BaseActivity
        implements XListView.IXListViewListener {

    @BindView(R.id.lv_list)
    XListView lvList;
    @BindView(R.id.ll_nullOrder)
    LinearLayout llNullOrder;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    private OrderListAdapter orderListAdapter;
    private List<OrderData.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Fixed status sent with every request; subStatus is replaced from the intent on each resume.
     */
    private String status = "10";
    private String subStatus = "-1";
    public String createStartTime = "";
    public String createEndTime = "";
    public String orderCode = "";// 交易流水号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_open_ticket, "待开票");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        subStatus = getIntent().getStringExtra("substatus");
        // Restarts from page one, so returning to this screen reloads the list rather than
        // appending to it.
        pageNo = 1;
        getOrder();
    }

    private void initView() {
        lvList.setXListViewListener(this);
        if (lvList != null)
            lvList.hideFoot();
        orderListAdapter = new OrderListAdapter(this, list);
        orderListAdapter.setFrom("OpenTicketActivity");
        lvList.setAdapter(orderListAdapter);
    }

    private void getOrder() {
        String getOrder = RequestUrl.getInstance(this).getUrl_GetOrder(this, status, subStatus, String.valueOf(pageNo), String.valueOf(pageSize)
                , createStartTime, createEndTime, orderCode);
        LogUtils.e(getOrder);
        // Tagged with the activity so OkGo can cancel its requests by this tag.
        OkGo.<OrderData>get(getOrder).tag(this).execute(getCallbackCustomData(OrderData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData response) {
        if ("deal.orderList".equals(response.getCmd())) {
            OrderData orderData = (OrderData) response;
            // The empty state is checked only on page one. For example, a totalCount of "0" clears
            // the adapter and shows the empty view, while on a later page the empty view is never
            // shown.
            if (pageNo == 1 && (orderData.getData() == null || Integer.parseInt(orderData.getData().getTotalCount()) <= 0)) {
                orderListAdapter.reSetList(null);
                llNullOrder.setVisibility(View.VISIBLE);
            } else {
                llNullOrder.setVisibility(View.GONE);
                if (pageNo == 1) {
                    list.clear();
                    list.addAll(orderData.getData().getData());
                } else if (orderData.getData() != null) {
                    list.addAll(orderData.getData().getData());
                }
                orderListAdapter.reSetList(list);
            }
        }
        // Runs for every response, so the refresh and load-more indicators stop even when the
        // response is for another command.
        onLoad();
    }

    /**
     * 完成刷新操作
     */
    public void onLoad() {
        lvList.stopRefresh();
        lvList.stopLoadMore();
        lvList.setRefreshTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE).format(new Date()));
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        getOrder();
    }

    @Override
    public void onLoadMore() {
        // Advances the page; the next response is appended to list.
        pageNo++;
        getOrder();
    }

    public void onClick() {
        startActivity(new Intent(this, MainActivity.class));
        EventBus.getDefault().post("", "change2SuperMarket");
    }
}
