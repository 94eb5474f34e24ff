/*
 * Shows orders with status "1" and sub-status "11" in a paged, pull-to-refresh XListView, filtered
 * by creation time range and order code when those are set. The first load waits until lazyLoad
 * sees the fragment both created and visible. After that, onRefresh, onLoadMore and two event
 * subscribers call getOrder, and its tagged response arrives in updateViewOKhttp. That method
 * rebuilds or extends the shared list, toggles the empty layout and calls onLoad to stop the
 * list's indicators. The event-bus registration and view binding made in onCreateView are released
 * in onDestroyView.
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
import com.lzy.okgo.request.GetRequest;
import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.OrderData;
import com.milalin.banksteeltwo.entity.OrderSearchConditionData;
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

/**
 * 待审核
 */
public class OrderDaishenheFragment extends BaseFragment implements XListView.IXListViewListener {
    private final String TITLE = "待审核";
    private OrderListAdapter orderListAdapter;
    private Unbinder unbinder;
    private String page = "1";
    private String size = "10";
    private List<OrderData.DataBeanX.DataBean> list = new ArrayList<>();
    private String status = "1";
    private String subStatus="11";
    /**
     * Search filters, empty by default. refreshSearch overwrites them, and every later getOrder
     * call sends them.
     */
    public String createStartTime="";
    public String createEndTime="";
    public String orderCode="";
    /**
     * Package-private, like llNullOrder and btnBuy, so the binding class in this package can
     * assign it directly.
     */
    XListView lvList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_listview, container, false);
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        lvList.setXListViewListener(this);
        if (lvList != null)
            lvList.hideFoot();
        // The adapter shares the list object that updateViewOKhttp clears and refills.
        orderListAdapter =new OrderListAdapter(requireActivity(),list);
        this.lvList.setAdapter(orderListAdapter);
    }

    @Override
    public void lazyLoad() {//第一次可见时才进行第一次获取订单请求，不可见时不获取
        // isCreated and isVisible are inherited. The request is skipped unless both are true, and
        // page is reset so the first visible load starts at page "1".
        if (isCreated && isVisible) {
            page = "1";
            getOrder();
        }
    }
    /**
     * Sends the current page, size and search filters. The request is tagged with this fragment so
     * setUserVisibleHint can cancel it.
     */
    private void getOrder(){
        ((GetRequest) OkGo.get(RequestUrl.getInstance(getActivity()).getUrl_GetOrder(getActivity(),
                status,subStatus, page, size,createStartTime,createEndTime,orderCode
        )).tag(this)).execute(getCallbackCustomData(OrderData.class));
    }
    @Override
    public void updateViewOKhttp(BaseData response) {
        super.updateViewOKhttp(response);
        if("deal.orderList".equals(response.getCmd())){
            OrderData data = (OrderData) response;
            // With page "1" and a totalCount of "0", the adapter is emptied and the empty layout
            // shown. On page "2" the same response falls through to the else branch. A non-numeric
            // totalCount makes Integer.parseInt throw.
            if("1".equals(page)&&(data.getData() ==null || Integer.parseInt(data.getData().getTotalCount())<=0)) {
                orderListAdapter.reSetList(null);
                llNullOrder.setVisibility(View.VISIBLE);
            }else{
                llNullOrder.setVisibility(View.GONE);
                // On page 1 this branch is reached only with a non-null data block, because the
                // null case took the branch above. The list is then cleared and refilled.
                if("1".equals(page) ){
                    list.clear();
                    list.addAll(data.getData().getData());
                }else if(data.getData() != null && data.getData().getData() != null){
                    list.addAll(data.getData().getData());
                }
                orderListAdapter.reSetList(list);
            }
        }
        // Called for every response, whatever its command, so the list's refresh and load-more
        // indicators stop.
        onLoad();
    }
    @Subscriber(tag = "refreshClose")
    public void reFreshClose(String tag){
        // A "refreshClose" event restarts the list from page "1" with the current filters.
        page="1";
        getOrder();
    }

    @Subscriber(tag = "buyer")
    public void refreshSearch(OrderSearchConditionData data){
        // Every "buyer" event stores its filters. Only position 1 reloads at once; for any other
        // position this fragment keeps the new filters for its next refresh or page load.
        createStartTime = data.createStartTime;
        createEndTime = data.createEndTime;
        orderCode = data.orderCode;
        if(data.currentFragmentPosition==1){
            page="1";
            getOrder();
        }
    }
    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        page = "1";
        getOrder();

    }
    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // String arithmetic: page "1" becomes "2", while size stays "10".
        page = Integer.parseInt(page)+1+"";
        getOrder();

    }
    /**
     * Stops both indicators and stamps the header with the current time as yyyy-MM-dd HH:mm.
     */
    public void onLoad() {
        lvList.stopRefresh();
        lvList.stopLoadMore();
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm", Locale.CHINESE);
        lvList.setRefreshTime(dateFormat.format(new Date()));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration from onCreateView before unbind nulls the bound views and
        // removes btnBuy's listener.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    LinearLayout llNullOrder;
    Button btnBuy;
    /**
     * Wired to btnBuy by the binding class. It opens MainActivity and posts an empty string under
     * the "change2SuperMarket" tag.
     */
    public void onClick() {
        //切换到超市页面
        startActivity(new Intent(getActivity(),MainActivity.class));
        //发送消息给超市页面
        EventBus.getDefault().post("","change2SuperMarket");
    }
    @Override
    public String getPageTitle() {
        return TITLE;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hiding the tab cancels any request still pending under this fragment's tag.
        if(!isVisibleToUser){
            OkGo.getInstance().cancelTag(this);
        }
    }
}
