/*
 * Shows the seller-side paged order list for a fixed status and payStatus, filtered by optional
 * search criteria, through OrderListSellerAdapter. getOrder builds the URL from the current page
 * and filters. updateViewOKhttp replaces the shared list on page "1" and appends on later pages.
 * Refresh, lazy load and the "seller" search event reset the page to "1". The fragment is
 * registered with EventBus from onCreateView until onDestroyView, and it cancels its tagged
 * requests when hidden.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.OrderSearchConditionData;
import com.milalin.banksteeltwo.entity.OrderSellerData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.adapters.OrderListSellerAdapter;
import com.milalin.banksteeltwo.view.ui.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OrderCompletedSellerFragment extends BaseFragment implements XListView.IXListViewListener{
    XListView lvList;
    LinearLayout llNullOrder;
    Button btnBuy;
    private OrderListSellerAdapter orderListAdapter;
    private Unbinder unbinder;

    private final String TITLE = "交易完成";

    /**
     * Kept as a string for the URL; "1" selects replace over append in updateViewOKhttp.
     */
    private String page = "1";//当前页码
    private String size = "10";//每页条数

    /**
     * The adapter shares this instance, so it is only ever cleared and refilled in place.
     */
    private List<OrderSellerData.DataBeanX.DataBean> list = new ArrayList<>();

    private String status = "10";
    /**
     * Sent unchanged with every request; nothing in this fragment reassigns it.
     */
    private String payStatus = "-1";

    public String createStartTime = "";
    public String createEndTime = "";
    public String orderCode = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_order_listview, container, false);
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this,contentView);
        initView();
        return contentView;
    }

    /**
     * 初始化列表
     */
    private void initView() {
        // The button is bound, but no click is wired for it here, so it is hidden.
        btnBuy.setVisibility(View.GONE);
        lvList.setXListViewListener(this);

        if (lvList != null)
            lvList.hideFoot();

        // Unlike the buyer list, this adapter also receives the page title.
        orderListAdapter = new OrderListSellerAdapter(requireActivity(),list, TITLE);
        lvList.setAdapter(orderListAdapter);

    }

    @Override
    public void lazyLoad() {
        if (isCreated && isVisible) {
            page = "1";
            getOrder();
        }
    }


    /**
     * 获取数据
     */
    private void getOrder() {
        String getUrl = RequestUrl.getInstance(getActivity()).getUrlOrderListSeller(getActivity(),status,payStatus,page,size, createStartTime, createEndTime, orderCode);
        // The full request URL is logged before sending.
        LogUtils.e(getUrl);
        OkGo.<OrderSellerData>get(getUrl)
                .tag(this)
                .execute(getCallbackCustomData(OrderSellerData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        super.updateViewOKhttp(baseData);
        // Only "trade.orderList" responses are handled.
        if ("trade.orderList".equals(baseData.getCmd())) {
            OrderSellerData orderData = (OrderSellerData) baseData;
            // totalCount is numeric here, so it is compared directly; an empty first page shows
            // the empty layout.
            if ("1".equals(page) && (orderData.getData() == null || orderData.getData().getTotalCount()<=0)) {
                orderListAdapter.reSetList(null);
                llNullOrder.setVisibility(View.VISIBLE);
            } else {
                llNullOrder.setVisibility(View.GONE);
                // Page "1" replaces the contents, for example after a search or a refresh.
                if ("1".equals(page)) {
                    list.clear();
                    list.addAll(orderData.getData().getData());
                } else {
                    // A later page with no nested data appends nothing and keeps the current rows.
                    if(orderData.getData()!=null && orderData.getData().getData()!=null)
                        list.addAll(orderData.getData().getData());
                }

                orderListAdapter.reSetList(list);
            }
            // Indicators stop only for the matching command; other responses leave them running.
            onLoad();
        }
    }

    @Override
    public void onRefresh() {
        page = "1";
        getOrder();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, for example "1" becomes "2".
        page = (Integer.parseInt(page) + 1) + "";
        getOrder();
    }

    @Subscriber(tag = "seller")
    public void refreshSearch(OrderSearchConditionData orderSearchConditionData) {
        // Criteria are stored even when no reload follows, so the next fetch uses them.
        createStartTime = orderSearchConditionData.createStartTime;
        createEndTime = orderSearchConditionData.createEndTime;
        orderCode = orderSearchConditionData.orderCode;
        // Reloads immediately only when the event's position equals 4.
        if (orderSearchConditionData.currentFragmentPosition == 4) {
            page = "1";
            getOrder();
        }
    }
    public void onLoad() {
        lvList.stopRefresh();
        lvList.stopLoadMore();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE);
        lvList.setRefreshTime(simpleDateFormat.format(new Date()));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            // Requests tagged with this fragment are cancelled once it is hidden.
            OkGo.getInstance().cancelTag(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) unbinder.unbind();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
    @Override
    public String getPageTitle() {
        return TITLE;
    }
}
