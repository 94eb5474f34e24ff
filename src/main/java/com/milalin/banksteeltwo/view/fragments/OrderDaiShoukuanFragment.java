/*
 * Shows a paged list of seller orders in an XListView with pull-to-refresh and load-more, filtered
 * by payStatus "1" and by the user's date range and order code. lazyLoad, onRefresh, onLoadMore
 * and the "seller" search event each set page and then call getOrder. getOrder sends an OkGo GET
 * tagged with this fragment, and the answer reaches updateViewOKhttp. That method either shows the
 * empty panel or replaces or extends list, which is the same list object the adapter holds. A
 * response is read against whatever page holds when it arrives.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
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

public class OrderDaiShoukuanFragment extends BaseFragment implements XListView.IXListViewListener {

    private final String TITLE = "待收款";
    @BindView(R.id.lv_list)
    XListView lvList;
    @BindView(R.id.ll_nullOrder)
    LinearLayout llNullOrder;
    private OrderListSellerAdapter orderListAdapter;
    /**
     * Kept as strings because they go straight into the request URL; onLoadMore parses page back
     * to an int to step it.
     */
    private String page = "1";
    private String size = "10";
    /**
     * Handed to the adapter at creation and passed back through reSetList, so it is cleared and
     * extended in place rather than replaced.
     */
    private List<OrderSellerData.DataBeanX.DataBean> list = new ArrayList<>();
    private String status = "";
    /**
     * Fixed filters for this tab. The three public fields below start empty and are overwritten by
     * each "seller" search event.
     */
    private String payStatus = "1";
    public String createStartTime = "";
    public String createEndTime = "";
    public String orderCode = "";

    private Unbinder unbinder;
    @BindView(R.id.btn_buy)
    Button btnBuy;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_listview, container, false);
        // Registered here and unregistered in onDestroyView, so search events are received only
        // while the view exists.
        EventBus.getDefault().register(this);
        this.unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        btnBuy.setVisibility(View.GONE);
        lvList.setXListViewListener(this);
        if (lvList != null)
            lvList.hideFoot();

        orderListAdapter = new OrderListSellerAdapter(requireActivity(), list, TITLE);
        lvList.setAdapter(orderListAdapter);
    }

    @Override
    public void lazyLoad() {
        // isCreated and isVisible come from BaseFragment; the first page loads only once both are
        // true.
        if (!isCreated || !isVisible) {
            return;
        }
        page = "1";
        getOrder();
    }

    /**
     * 获取订单
     */
    private void getOrder() {
        String url = RequestUrl.getInstance(getActivity()).getUrlOrderListSeller(getActivity(), status, payStatus, page, size, createStartTime, createEndTime, orderCode);
        LogUtils.e(url);
        OkGo.<OrderSellerData>get(url).tag(this).execute(this.getCallbackCustomData(OrderSellerData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        super.updateViewOKhttp(baseData);
        // Only trade.orderList responses are handled, and the refresh and load-more indicators are
        // stopped through onLoad only for them.
        if ("trade.orderList".equals(baseData.getCmd())) {
            OrderSellerData data = (OrderSellerData) baseData;

            // The empty state applies to the first page alone. Page "1" with no data or a
            // totalCount of 0 clears the adapter and shows the panel. An empty later page, say
            // page "3", falls to the else branch, appends nothing and keeps the rows already
            // shown.
            if ("1".equals(page) && (data.getData() == null || data.getData().getTotalCount() <= 0)) {
                orderListAdapter.reSetList(null);
                if (llNullOrder != null) {
                    llNullOrder.setVisibility(View.VISIBLE);
                }
            } else {
                if (llNullOrder != null) {
                    llNullOrder.setVisibility(View.GONE);
                }

                if ("1".equals(page)) {
                    list.clear();
                    list.addAll(data.getData().getData());
                } else {
                    if (data.getData() != null && data.getData().getData() != null)
                        list.addAll(data.getData().getData());
                }
                orderListAdapter.reSetList(list);
            }
            //请求结束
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
        // Steps the page before the request, e.g. "2" becomes "3", so the response is appended
        // rather than replacing the list.
        page = "" + (1 + Integer.parseInt(page));
        getOrder();

    }

    @Subscriber(tag = "seller")
    public void refreshSearch(OrderSearchConditionData data) {
        //保存参数
        createStartTime = data.createStartTime;
        createEndTime = data.createEndTime;
        orderCode = data.orderCode;
        // Filters are saved from every search event, but only the tab at position 2 reloads from
        // page 1; the new filters apply to this tab's next request either way.
        if (data.currentFragmentPosition == 2) {
            page = "1";
            getOrder();

        }
    }

    public void onLoad() {
        lvList.stopRefresh();
        lvList.stopLoadMore();
        lvList.setRefreshTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE).format(new Date()));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            // Cancels any request sent by getOrder while the tab is hidden, since every one
            // carries this fragment as its tag.
            OkGo.getInstance().cancelTag(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (this.unbinder != null)
            this.unbinder.unbind();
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
