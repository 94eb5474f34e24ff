/*
 * Lists seller orders waiting to be accepted in a pull-to-refresh XListView and lets the seller
 * approve or reject each one. getOrder builds the seller order-list URL from the fixed status
 * values, the page, the size and the search fields. Results are handled in updateViewOKhttp
 * according to the response cmd: list replies replace or extend the shared list, and audit replies
 * trigger a reload from page one. EventBus messages either reload the list or store new search
 * conditions. Requests are tagged with the fragment so they can be cancelled when it is hidden.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.activity.RejectReasonActivity;
import com.milalin.banksteeltwo.view.adapters.OrderListSellerAdapter;
import com.milalin.banksteeltwo.view.ui.XListView;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OrderDaijiedanFragment extends BaseFragment implements XListView.IXListViewListener, OrderListSellerAdapter.OnItemChildClickListener {


    @BindView(R.id.lv_list)
    XListView lvList;
    @BindView(R.id.ll_nullOrder)
    LinearLayout llNullOrder;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    private Unbinder unbinder;

    /**
     * Passed to the adapter and also returned by getPageTitle.
     */
    private final String TITLE = "待接单";
    /**
     * Kept as a string. "1" means the next list reply replaces the list; onLoadMore parses it and
     * adds one.
     */
    private String page = "1";
    private String size = "10";
    /**
     * Shared with the adapter. It is cleared and refilled on page one and appended to on later
     * pages.
     */
    private List<OrderSellerData.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * status "1" and payStatus "-1" are sent unchanged with every list request.
     */
    private String status = "1";
    private String payStatus = "-1";
    /**
     * Empty until refreshSearch copies in search conditions. They are then sent with every later
     * list request.
     */
    public String createStartTime = "",createEndTime = "",orderCode = "";

    private OrderListSellerAdapter orderListAdapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_listview, container, false);
        // Registered here and unregistered in onDestroyView, so each created view holds exactly
        // one registration.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this,view);
        initView();
        return  view;
    }

    private void initView() {
        btnBuy.setVisibility(View.GONE);
        lvList.setXListViewListener(this);
        if(null != lvList) lvList.hideFoot();
        orderListAdapter = new OrderListSellerAdapter(requireActivity(), list,TITLE);
        orderListAdapter.setOnItemChildClickListener(this);
        lvList.setAdapter(orderListAdapter);
    }

    @Override
    public void lazyLoad() {
        // Fetches only once the view exists and the page is visible, and always restarts at page
        // one.
        if (isCreated && isVisible){
            page = "1";
            getOrder();
        }
    }

    private void getOrder() {
        String url = RequestUrl.getInstance(getActivity()).getUrlOrderListSeller(getActivity(), status, payStatus, page, size,createStartTime,createEndTime,orderCode);
        // tag(this) lets setUserVisibleHint cancel every pending request this fragment has
        // started.
        OkGo.<OrderSellerData>get(url).tag(this).execute(getCallbackCustomData(OrderSellerData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        super.updateViewOKhttp(baseData);
        if ("trade.orderList".equals(baseData.getCmd())){
            OrderSellerData orderData = (OrderSellerData)baseData;
            // Only an empty first page shows the placeholder. A later page with null data falls to
            // the else branch, and the guard at 107 leaves the list unchanged.
            if("1".equals(page) && (orderData.getData() == null || orderData.getData().getTotalCount() <= 0)){
                orderListAdapter.reSetList(null);
                llNullOrder.setVisibility(View.VISIBLE);
            }else{
                llNullOrder.setVisibility(View.GONE);
                if("1".equals(page)){
                    list.clear();
                    list.addAll(orderData.getData().getData());
                }else{
                    if(null != orderData.getData() && null != orderData.getData().getData()) list.addAll(orderData.getData().getData());
                }
                orderListAdapter.reSetList(list);
            }
            // Stops the refresh and load-more indicators after list replies only.
            onLoad();
        }else if ("trade.orderAudit".equals(baseData.getCmd())){
            // Reloads from page one so the order that was just approved leaves the list.
            lazyLoad();
        }
    }

    @Override
    public void onItemChildClick(View view, String orderId) {
        if (view.getId() == R.id.tv_pass){
            auditPass(orderId);
        }else if (view.getId() == R.id.tv_reject){
            auditReject(orderId);
        }
    }

    private void auditReject(String id) {
        Intent intent = new Intent(getActivity(), RejectReasonActivity.class);
        intent.putExtra("orderId", id);
        startActivity(intent);
    }

    private void auditPass(String orderId) {
        MyDialog dialog = new MyDialog(getContext(), "确认审核通过？", new MyDialog.IDialogCallBack() {
            @Override
            public void btnOK() {
                // Approval sends status "0" with an empty reason. orderAudit's own status
                // parameter hides the field of the same name.
                orderAudit(orderId,"0","");
            }

            @Override
            public void brnCancle() {

            }
        });
        dialog.show();
    }


    private void orderAudit(String orderId , String status,String reason) {
        String url = RequestUrl.getInstance(getContext()).getUrlOrderAudit(getContext(),orderId,status,"",reason);
        OkGo.<BaseData>post(url).tag(this).execute(new OKhttpDefaultCallback(getContext(), BaseData.class,true ,this));
    }

    @Override
    public void onRefresh() {
        page = "1";
        getOrder();
    }

    @Override
    public void onLoadMore() {
        // For example, "2" becomes "3" before the request is sent.
        page = String.valueOf((Integer.parseInt(page) + 1));
        getOrder();
    }

    public void onLoad() {
        lvList.stopRefresh();
        lvList.stopLoadMore();
        lvList.setRefreshTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE).format(new Date()));
    }

    @Subscriber(tag = "refreshOrderAudit")
    public  void reFresh(String s){
        page = "1";
        getOrder();
    }

    @Subscriber(tag = "seller")
    public void refreshSearch(OrderSearchConditionData searchConditionData){
        createStartTime = searchConditionData.createStartTime;
        createEndTime = searchConditionData.createEndTime;
        orderCode = searchConditionData.orderCode;
        // The filters are stored for every position, but only position 1 reloads now. Otherwise
        // the stored filters apply on the next load.
        if (searchConditionData.currentFragmentPosition == 1){
            page = "1";
            getOrder();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if(!isVisibleToUser){
            // Cancels pending requests when the page is hidden, so late replies do not update a
            // page that is not shown.
            OkGo.getInstance().cancelTag(this);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if(null != unbinder){
            unbinder.unbind();
        }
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
