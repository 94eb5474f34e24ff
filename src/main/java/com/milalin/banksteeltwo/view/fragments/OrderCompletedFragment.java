/*
 * Shows a paged, pull-to-refresh list of buyer orders for a fixed status, a sub-status and
 * optional search criteria, and renders it through OrderListAdapter. Every fetch goes through
 * getOrder, which builds the URL from the current page and filter fields. The response comes back
 * in updateViewOKhttp, which replaces the shared list on page "1" and appends to it otherwise,
 * then stops the list's refresh and load indicators. Lazy load, pull-to-refresh and the EventBus
 * subscribers all reset the page to "1" before fetching. The fragment is registered with EventBus
 * between onCreateView and onDestroyView, and it cancels its tagged requests when hidden.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.OrderData;
import com.milalin.banksteeltwo.entity.OrderSearchConditionData;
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
import org.simple.eventbus.Subscriber;

public class OrderCompletedFragment extends BaseFragment implements XListView.IXListViewListener {
    XListView lvList;
    LinearLayout llNullOrder;
    Button btnBuy;
    private OrderListAdapter orderListAdapter;
    private Unbinder unbinder;

    private final String TITLE = "交易完成";

    /**
     * The page is kept as a string because it goes straight into the URL; the value "1" also
     * decides whether a response replaces or appends.
     */
    private String page = "1";//当前页码
    private String size = "10";//每页条数

    /**
     * The adapter holds this same instance, so it is cleared and refilled in place rather than
     * reassigned.
     */
    private List<OrderData.DataBeanX.DataBean> list = new ArrayList<>();
    private String status = "10";
    private String subStatus = "-1";

    /**
     * Search filters copied from "buyer" events; every request sends them.
     */
    public String createStartTime = "";
    public String createEndTime = "";
    public String orderCode = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_order_listview, container, false);
        // Subscribers can call getOrder at any time from here until onDestroyView unregisters.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this,contentView);
        initView();
        return contentView;
    }

    /**
     * 初始化列表
     */
    private void initView() {
        // Requires arguments to be set; a missing key falls back to "-1".
        subStatus = getArguments().getString("sendSubStatus", "-1");
        LogUtils.e("拿到的值+" + subStatus);
        lvList.setXListViewListener(this);
        if (lvList != null)
            lvList.hideFoot();
        // The adapter gets the same list that updateViewOKhttp mutates.
        orderListAdapter = new OrderListAdapter(requireActivity(),list);
        lvList.setAdapter(orderListAdapter);

    }

    @Override
    public void lazyLoad() {
        // Fetches only once BaseFragment has set both flags, and always from page 1.
        if (isCreated && isVisible) {
            page = "1";
            getOrder();
        }
    }


    /**
     * 获取数据
     */
    private void getOrder() {
        String getUrl = RequestUrl.getInstance(getActivity()).getUrl_GetOrder(getActivity(),status,subStatus,page,size, createStartTime, createEndTime, orderCode);
        // The tag lets setUserVisibleHint cancel this request; the result reaches updateViewOKhttp
        // through BaseFragment's callback.
        OkGo.<OrderData>get(getUrl)
                .tag(this)
                .execute(getCallbackCustomData(OrderData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        super.updateViewOKhttp(baseData);
        // Only "deal.orderList" responses change the list, but onLoad below runs for every
        // command.
        if ("deal.orderList".equals(baseData.getCmd())) {
            OrderData orderData = (OrderData) baseData;

            // The empty state applies only to the first page, when data is null or the total
            // count, parsed from a string, is at most 0. For example, page "1" with totalCount "0"
            // shows the empty layout, while page "3" with no rows goes to the else branch and
            // appends nothing.
            if ("1".equals(page) && (orderData.getData() == null || Integer.parseInt(orderData.getData().getTotalCount()) <= 0)) {
                orderListAdapter.reSetList(null);
                llNullOrder.setVisibility(View.VISIBLE);
            } else {
               llNullOrder.setVisibility(View.GONE);
                if ("1".equals(page)) {
                    list.clear();
                    list.addAll(orderData.getData().getData());
                } else if (orderData.getData() != null && orderData.getData().getData() != null) {
                    list.addAll(orderData.getData().getData());
                }

                orderListAdapter.reSetList(list);
            }

        }
        // Stops both the header and footer indicators whatever the response was.
        onLoad();
    }

    @Override
    public void onRefresh() {
        page = "1";
        getOrder();
    }

    @Override
    public void onLoadMore() {
        // The page advances before the response arrives, for example "2" becomes "3".
        page = (Integer.parseInt(page) + 1) + "";
        getOrder();
    }

    @Subscriber(tag = "sendSubStatus")
    public void setSubStatus(String sendSubStatus) {
        // A new sub-status from the "sendSubStatus" event reloads from page 1.
        subStatus = sendSubStatus;
        LogUtils.e("已收到");
        page = "1";
        getOrder();
    }

    @Subscriber(tag = "refreshKaipiao")
    public void reFresh(String s) {
        page = "1";
        getOrder();
    }

    @Subscriber(tag = "buyer")
    public void refreshSearch(OrderSearchConditionData orderSearchConditionData) {
        // The criteria are stored even when no reload follows, so the next fetch of any kind uses
        // them.
        createStartTime = orderSearchConditionData.createStartTime;
        createEndTime = orderSearchConditionData.createEndTime;
        orderCode = orderSearchConditionData.orderCode;
        // An immediate reload happens only when the event's position equals 5.
        if (orderSearchConditionData.currentFragmentPosition == 5) {
            page = "1";
            getOrder();
        }
    }

    public void onLoad() {
        lvList.stopRefresh();
        lvList.stopLoadMore();
        // Shown as the last refresh time in "yyyy-MM-dd HH:mm" form.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE);
        lvList.setRefreshTime(simpleDateFormat.format(new Date()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // No event can reach the fragment after its views are unbound below.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) unbinder.unbind();

    }

    /**
     * Called by the btn_buy click listener in the binding class: it opens MainActivity and then
     * posts an empty string under the tag "change2SuperMarket".
     */
    public void onClick() {
        startActivity(new Intent(getActivity(),MainActivity.class));
        EventBus.getDefault().post("","change2SuperMarket");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            // Hiding the page cancels any request tagged with this fragment, so its callback is
            // not delivered.
            OkGo.getInstance().cancelTag(this);
        }
    }
    @Override
    public String getPageTitle() {
        return TITLE;
    }
}
