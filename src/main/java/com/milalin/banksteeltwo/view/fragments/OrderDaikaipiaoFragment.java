/*
 * Shows orders with status "10" and sub-status "100" in a pull-to-refresh XListView with paging.
 * Every request goes through getOrder, is tagged with this fragment, and is answered in
 * updateViewOKhttp. That method replaces the shared list on page 1 and appends to it on later
 * pages, then calls onLoad to stop the list's indicators. The page and size strings are shared
 * state: onRefresh and the event subscribers reset page to "1", and onLoadMore increments it. The
 * EventBus registration and view binding made in onCreateView are released in onDestroyView.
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

public class OrderDaikaipiaoFragment extends BaseFragment implements XListView.IXListViewListener {
    private final String TITLE = "待开票";
    private OrderListAdapter orderListAdapter;
    private Unbinder unbinder;
    /**
     * page and size are decimal strings that go straight into the request URL, so any arithmetic
     * on them parses them and turns the result back into a string.
     */
    private String page = "1";
    private String size = "10";
    private List<OrderData.DataBeanX.DataBean> list = new ArrayList<>();
    private String status = "10";
    private String subStatus="100";
    /**
     * Left package-private, like llNullOrder and btnBuy further down, so the binding class in this
     * package can assign it directly.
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
        // The adapter is given the same list object that updateViewOKhttp later clears and fills.
        orderListAdapter =new OrderListAdapter(requireActivity(),list);
        this.lvList.setAdapter(orderListAdapter);
    }

    @Override
    protected void loadData() {
        getOrder();
    }

    private void getOrder(){
        // Empty strings fill the last three arguments, which the other order tabs fill with search
        // filters. The request built below is tagged with this fragment so setUserVisibleHint can
        // cancel it by tag.
        String url =  RequestUrl.getInstance(getActivity()).getUrl_GetOrder(   getActivity(),
                status,subStatus, page, size,"","","");
        LogUtils.e(url);
        ((GetRequest) OkGo.get(url).tag(this)).execute(getCallbackCustomData(OrderData.class));
    }
    /**
     * Subscribes to the same "refreshKaipiao" tag as reFresh further down.
     */
    @Subscriber(tag = "refreshKaipiao")
    public void  refreshKaipiao(String tag){
        // Reloads every row shown so far in one request: with page "3" and size "10", size becomes
        // "30" and page becomes "1". size keeps the larger value for every later request.
        size = Integer.parseInt(page)* Integer.parseInt(size)+"";
        page="1";
        getOrder();
    }
    @Override
    public void updateViewOKhttp(BaseData response) {
        super.updateViewOKhttp(response);
        if("deal.orderList".equals(response.getCmd())){
            OrderData data = (OrderData) response;
            // A result counts as empty only on page 1: a null data block or a totalCount of 0 or
            // less clears the adapter and shows the empty layout. totalCount goes through
            // Integer.parseInt, so a non-numeric value throws NumberFormatException.
            if("1".equals(page)&&(data.getData() ==null || Integer.parseInt(data.getData().getTotalCount())<=0)) {
                orderListAdapter.reSetList(null);
                llNullOrder.setVisibility(View.VISIBLE);
            }else{
                llNullOrder.setVisibility(View.GONE);
                if("1".equals(page) ){
                    list.clear();
                    list.addAll(data.getData().getData());
                }else if(data.getData() != null && data.getData().getData() != null){
                    list.addAll(data.getData().getData());
                }
                orderListAdapter.reSetList(list);
            }
        }
     // Runs for every response, including other commands, so the refresh and load-more indicators
     // stop after any reply.
     onLoad();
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
        // String arithmetic: page "2" becomes "3".
        page = Integer.parseInt(page)+1+"";
        getOrder();

    }
    @Subscriber(tag = "refreshKaipiao")
    public void reFresh(String str){
        page="1";
        getOrder();
    }
    /**
     * Stops both list indicators and stamps the header with the current time in yyyy-MM-dd HH:mm
     * form.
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
        // Undoes the registration made in onCreateView. unbind then nulls lvList, llNullOrder and
        // btnBuy and removes btnBuy's click listener.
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
        // When the tab is hidden, any request still pending under this fragment's tag is
        // cancelled.
        if(!isVisibleToUser){
            OkGo.getInstance().cancelTag(this);
        }
    }
}
