/*
 * Shows a paged list of buyer orders filtered by status "2", subStatus "-1" and the user's date
 * range and order code, with pull-to-refresh and load-more. Requests go through getUrl_GetOrder
 * and are parsed as OrderData. Besides list gestures, page 1 is reloaded on "paymentSuccess" and
 * "refreshClose" events and on "buyer" search events aimed at position 2. updateViewOKhttp fills
 * list, shared with the adapter, from deal.orderList answers, and calls onLoad after every
 * response passed to it. The buy button opens MainActivity.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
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

public class OrderDaifukuanFragment extends BaseFragment implements XListView.IXListViewListener{

    private  final String TITLE="待付款";
    @BindView(R.id.lv_list)
    XListView lvList;
    @BindView(R.id.ll_nullOrder)
    LinearLayout llNullOrder;
    private OrderListAdapter orderListAdapter;
    /**
     * Strings because they are inserted into the request URL; onLoadMore parses page to step it.
     */
    private String page="1";
    private String size="10";
    /**
     * Given to the adapter at creation and edited in place, then handed back through reSetList.
     */
    private List<OrderData.DataBeanX.DataBean> list=new ArrayList<>();
    private String status="2";
    private String subStatus="-1";
    public String createStartTime="";
    public String createEndTime="";
    public String orderCode="";

    private Unbinder unbinder;
    @BindView(R.id.btn_buy)
    Button btnBuy;

    @Override
    public String getPageTitle() {
        return TITLE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_listview,container, false);
        EventBus.getDefault().register(this);
        this.unbinder= ButterKnife.bind(this,view);
        initView();
        return view;
    }

    private void initView() {
        // The buy button is not hidden here, unlike the seller tabs; its click reaches onClick
        // through the binding.
        lvList.setXListViewListener(this);
        if(lvList!=null)
        lvList.hideFoot();
        orderListAdapter=new OrderListAdapter(requireActivity(),list);
        lvList.setAdapter(orderListAdapter);
    }

    @Override
    public void lazyLoad() {
        // Both flags come from BaseFragment; the first page loads only when the fragment is
        // created and visible.
        if (!isCreated || !isVisible) {
            return;
        }
        page="1";
        getOrder();
    }

    private void getOrder(){
        String url=RequestUrl.getInstance(getActivity()).getUrl_GetOrder(getActivity(),status,subStatus,page,size,createStartTime,createEndTime,orderCode);
        // Tagged with the fragment so setUserVisibleHint can cancel it when the tab is hidden.
        OkGo.<OrderData>get(url).tag(this).execute(this.getCallbackCustomData(OrderData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        super.updateViewOKhttp(baseData);
        // onLoad after this block runs for every response handed to this method, not only
        // deal.orderList ones.
        if ("deal.orderList".equals(baseData.getCmd())) {
            OrderData data = (OrderData) baseData;

            // totalCount arrives as a string and is parsed, so a non-numeric value throws
            // NumberFormatException here. On page "1", a value of "0" or missing data clears the
            // adapter and shows the empty panel. A later page with no data skips to the else
            // branch and keeps the rows already shown.
            if ("1".equals(page)&&(data.getData()==null||Integer.parseInt(data.getData().getTotalCount())<=0)) {
                orderListAdapter.reSetList(null);
                if (llNullOrder != null) {
                    llNullOrder.setVisibility(View.VISIBLE);
                }
            } else {
                if (llNullOrder != null) {
                    llNullOrder.setVisibility(View.GONE);
                }
                if("1".equals(page)){
                    list.clear();
                    list.addAll(data.getData().getData());
                }else if(data.getData() != null && data.getData().getData() != null){
                    list.addAll(data.getData().getData());
                }
                orderListAdapter.reSetList(list);
            }
        }
        //请求结束
        onLoad();
    }

    @Override
    public void onRefresh() {
        page="1";
        getOrder();
    }

    @Override
    public void onLoadMore() {
        // Advances the page before sending, e.g. "3" becomes "4", so the answer is appended rather
        // than replacing the list.
        page=""+(1+Integer.parseInt(page));
        getOrder();

    }

    /**
     * Reloads from page 1 after a "paymentSuccess" event; the string payload is not used.
     */
    @Subscriber(tag = "paymentSuccess")
    public void reFresh1(String s) {
        page="1";
        getOrder();

    }
    /**
     * Same reload for "refreshClose" events, again ignoring the payload.
     */
    @Subscriber(tag = "refreshClose")
    public void reFreshClose(String s) {
        page="1";
        getOrder();
    }

    @Subscriber(tag = "buyer")
    public void refreshSearch(OrderSearchConditionData data){
        //保存参数
        createStartTime=data.createStartTime;
        createEndTime=data.createEndTime;
        orderCode=data.orderCode;
        // The filters are saved from every "buyer" event, but only position 2 reloads this tab at
        // once.
        if(data.currentFragmentPosition==2){
            page="1";
            getOrder();

    }}

    public void onLoad() {
        lvList.stopRefresh();
        lvList.stopLoadMore();
        lvList.setRefreshTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE).format(new Date()));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if(this.unbinder!=null)
        this.unbinder.unbind();
    }

    /**
     * Opens MainActivity, then posts an empty string under the tag "change2SuperMarket" for its
     * subscribers.
     */
    @OnClick(R.id.btn_buy)
    public void onClick() {
        startActivity(new Intent(getActivity(), MainActivity.class));
        EventBus.getDefault().post("","change2SuperMarket");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Cancels all requests sent by getOrder, since each carries this fragment as tag.
        if (!isVisibleToUser) {
            OkGo.getInstance().cancelTag(this);
        }
    }
}
