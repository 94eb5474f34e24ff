/*
 * Shows a paged list of seller orders filtered by status "3", payStatus "-1" and the user's date
 * range and order code, with pull-to-refresh and load-more. lazyLoad, onRefresh, onLoadMore and a
 * "seller" search event aimed at position 3 each set page and call getOrder. getOrder sends an
 * OkGo GET tagged with this fragment. updateViewOKhttp then handles trade.orderList answers by
 * showing the empty panel, or by replacing or extending list, which the adapter shares. EventBus
 * registration and the view bindings both end in onDestroyView.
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

public class OrderDaifanghuoFragment extends BaseFragment implements XListView.IXListViewListener {


    private final String TITLE = "待放货";
    @BindView(R.id.lv_list)
    XListView lvList;
    @BindView(R.id.ll_nullOrder)
    LinearLayout llNullOrder;
    private OrderListSellerAdapter orderListAdapter;
    /**
     * Strings because they are placed directly into the request URL; page is parsed only when
     * onLoadMore steps it.
     */
    private String page = "1";
    private String size = "10";
    /**
     * The adapter keeps this same list, so updates clear or extend it in place and then hand it
     * back through reSetList.
     */
    private List<OrderSellerData.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Fixed filters for this tab; the public search fields below are replaced by every "seller"
     * search event.
     */
    private String status = "3";
    private String payStatus = "-1";
    public String createStartTime = "";
    public String createEndTime = "";
    public String orderCode = "";

    private Unbinder unbinder;
    @BindView(R.id.btn_buy)
    Button btnBuy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_listview, container, false);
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
        // Both flags come from BaseFragment; nothing is requested until the fragment is created
        // and visible.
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
        // Tagged with the fragment so setUserVisibleHint can cancel it when the tab is hidden.
        OkGo.<OrderSellerData>get(url).tag(this).execute(this.getCallbackCustomData(OrderSellerData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        super.updateViewOKhttp(baseData);
        if ("trade.orderList".equals(baseData.getCmd())) {
            OrderSellerData data = (OrderSellerData) baseData;

            // Only page "1" can show the empty state. For example, page "1" with totalCount 0
            // clears the adapter and shows the panel. Page "2" with no data goes to the else
            // branch, adds nothing and keeps the earlier rows.
            if ("1".equals(page) && (data.getData() == null || data.getData().getTotalCount() <= 0)) {
                orderListAdapter.reSetList(null);
                llNullOrder.setVisibility(View.VISIBLE);
            } else {
                if ("1".equals(page)) {
                    list.clear();
                    list.addAll(data.getData().getData());
                } else {
                    if (data.getData() != null && data.getData().getData() != null)
                        list.addAll(data.getData().getData());
                }
                // The empty panel is hidden only after the adapter has the new rows.
                orderListAdapter.reSetList(list);
                if (llNullOrder != null) {
                    llNullOrder.setVisibility(View.GONE);
                }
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
        // Advances the page before sending, e.g. "1" becomes "2", so the answer is appended to the
        // existing rows.
        page = "" + (1 + Integer.parseInt(page));
        getOrder();

    }

    @Subscriber(tag = "seller")
    public void refreshSearch(OrderSearchConditionData data) {
        //保存参数
        createStartTime = data.createStartTime;
        createEndTime = data.createEndTime;
        orderCode = data.orderCode;
        // Every search event stores the filters, but only position 3 reloads this tab from the
        // first page.
        if (data.currentFragmentPosition == 3) {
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
            // Cancels every request this fragment sent, since getOrder tags each one with it.
            OkGo.getInstance().cancelTag(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in onCreateView before the bindings are cleared.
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
