/*
 * Shows a paged, pull-to-refresh list of orders with the fixed status "10", filtered by a
 * sub-status taken from the fragment arguments or from EventBus posts. onRefresh and both
 * subscribers reset page to "1" before calling getOrder, onLoadMore increments page first, and
 * loadData uses the current page. getOrder builds the URL and sends an OkGo GET tagged with the
 * fragment. updateViewOKhttp takes "deal.oder" replies: it replaces the list on page 1, appends
 * later pages, and shows the empty-order panel when page 1 has nothing. The EventBus registration
 * made in onCreateView is undone in onDestroyView, along with the view unbinding.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.OrderData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.adapters.OrderListAdapter;
import com.milalin.banksteeltwo.view.ui.XListView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OrderOKFragment extends BaseFragment implements XListView.IXListViewListener {
    private final String TITLE = "交易完成";
    private OrderListAdapter orderListAdapter;
    //当前页数
    private String page = "1";
    //一页的项数
    private String size = "10";
    //订单状态
    private String status = "10";
    //子订单状态
    private String subStatus = "-1";
    @Bind(R.id.lv_list)
    XListView lvList;
    @Bind(R.id.ll_nullOrder)
    LinearLayout llNullOrder;
    @Bind(R.id.btn_buy)
    Button btnBuy;
    /**
     * Rows behind the adapter; the page-1 reply replaces it and later pages grow it, and it stays
     * null until a non-empty first page arrives.
     */
    private List<OrderData.DataBeanX.DataBean> list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_listview, container, false);
        // Paired with the unregister in onDestroyView, so each new view registers again.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public OrderOKFragment() {

    }

    /**
     * Posts tagged "sendSubStatus" switch the filter and restart from page 1, so the new filter's
     * first page replaces the old rows.
     */
    @Subscriber(tag = "sendSubStatus")
    public void setSubStatus(String status) {
        subStatus = status;
        LogUtils.e("已收到");
        page = "1";
        getOrder();
    }

    private void initView() {
        // Needs an arguments Bundle; without the key, the filter defaults to "-1".
        subStatus = getArguments().getString("sendSubStatus", "-1");
        LogUtils.e("拿到的值+" + subStatus);
        lvList.setXListViewListener(this);
        if (lvList != null) {
            lvList.hideFoot();
        }
        orderListAdapter = new OrderListAdapter(getActivity().getLayoutInflater(), list);
        lvList.setAdapter(orderListAdapter);
    }

    @Override
    protected void loadData() {
        getOrder();
    }

    private void getOrder() {
        String url = RequestUrl.getInstance(getActivity()).getUrl_GetOrder(getActivity(), status, subStatus, page, size);
        LogUtils.e(url);
        OkGo.get(url)
                .tag(this)
                .execute(getCallbackCustomData(OrderData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        super.updateViewOKhttp(data);
        if ("deal.oder".equals(data.getCmd())) {
            OrderData odata = (OrderData) data;
            // The empty case applies only on page 1: a null data block or a totalCount of 0 clears
            // the rows and shows the empty panel. A later page with no data block keeps the rows
            // already shown.
            if ("1".equals(page) && (odata.getData() == null || Integer.parseInt(odata.getData().getTotalCount()) <= 0)) {
                orderListAdapter.reSetList(null);
                llNullOrder.setVisibility(View.VISIBLE);
            } else {
                llNullOrder.setVisibility(View.GONE);
                if ("1".equals(page)) {
                    list = odata.getData().getData();
                    // A new adapter is set for page 1 so the list starts over from the reply's
                    // rows.
                    orderListAdapter = new OrderListAdapter(getActivity().getLayoutInflater(), list);
                    lvList.setAdapter(orderListAdapter);
                } else if (odata.getData() != null) {
                    // Example: page "2" appends its 10 rows to page 1's 10, and reSetList then
                    // shows all 20.
                    list.addAll(odata.getData().getData());
                }
                orderListAdapter.reSetList(list);
            }
        }
        // Runs for every reply, whatever its command, so both the refresh and the load-more
        // indicators stop.
        onLoad();
    }

    @Override
    public void onRefresh() {
        page = "1";
        getOrder();
    }

    @Override
    public void onLoadMore() {
        // page is held as a string: "2" parses to 2 and becomes "3".
        page = (Integer.parseInt(page) + 1) + "";
        getOrder();
    }

    @Subscriber(tag = "refreshKaipiao")
    public void reFresh(String str) {
        page = "1";
        getOrder();
    }

    public void onLoad() {
        lvList.stopRefresh();
        lvList.stopLoadMore();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE);//设置日期格式
        lvList.setRefreshTime(dateFormat.format(new Date()));
    }

    @Override
    public String getPageTitle() {
        return TITLE;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.btn_buy)
    public void onClick() {
        startActivity(new Intent(getActivity(), MainActivity.class));
        // After MainActivity opens, an empty post tagged "change2SuperMarket" reaches the
        // subscribers of that tag.
        EventBus.getDefault().post("", "change2SuperMarket");
    }

}
