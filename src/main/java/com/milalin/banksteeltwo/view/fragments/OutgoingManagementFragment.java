/*
 * Shows one tab of a paged, pull-to-refresh list of outbound records; the tab's type string from
 * getInstance is sent as the flag query parameter and also decides which search events this
 * instance reacts to. Every load goes through getOutgoingListData, which builds the query from the
 * page counter and the search fields. The base class callback then hands the parsed reply to
 * updateViewOKhttp, which replaces the rows on page one and appends them on later pages. Search
 * criteria arrive over EventBus in refreshSearch and can be read back with getSearchData.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.OutgoingManagementData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.ActualInputActivity;
import com.milalin.banksteeltwo.view.activity.OutWarehouseDetailActivity;
import com.milalin.banksteeltwo.view.adapters.OutgoingManagementAdapter;
import com.milalin.banksteeltwo.view.ui.dialog.MyNoDismissDialog;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * describe：mt出库List
 */
public class OutgoingManagementFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    RecyclerView recyclerview;
    SwipeRefreshLayout refreshlaout;
    private OutgoingManagementAdapter outgoingManagementAdapter;
    private Unbinder unbinder;

    /**
     * Search criteria start empty and are sent as they are; refreshSearch overwrites all four at
     * once.
     */
    private String orderNum = "";// 订单号
    private String invoiceNum = "";// 发货通知单号
    private String timeStart = "";// 开始时间
    private String timeEnd = "";// 结束时间
    /**
     * Page number is kept as a string because it goes straight into the query map. It resets to
     * "1" on first load and on refresh, and onLoadMoreRequested increments it, e.g. "2" becomes
     * "3".
     */
    private String page = "1";// 当前页数
    /**
     * Rows requested per page, sent as pageSize.
     */
    private String size = "10";// 当一页显示几条

    /**
     * Stores values under "type", which getOutgoingListData, refreshSearch and getSearchData all
     * read back, so the fragment has to be created through this factory.
     */
    public static OutgoingManagementFragment getInstance(String values) {
        OutgoingManagementFragment outgoingManagementFragment = new OutgoingManagementFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", values);
        outgoingManagementFragment.setArguments(bundle);
        return outgoingManagementFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_outgoing_management, container, false);
        // ButterKnife fills recyclerview and refreshlaout here. EventBus registration lets
        // refreshSearch receive search events and is undone in onDestroy.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();

        refreshlaout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        refreshlaout.setOnRefreshListener(this);

        // 设置显示类型：列表
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // 没数据显示图
        View empty = getLayoutInflater().inflate(R.layout.common_empty, null);

        outgoingManagementAdapter = new OutgoingManagementAdapter(R.layout.item_outgoing_management);
        // The empty view replaces the list whenever the adapter holds no rows.
        outgoingManagementAdapter.setEmptyView(empty);
        outgoingManagementAdapter.setOnItemClickListener(this);
        outgoingManagementAdapter.setOnItemChildClickListener(this);
        // Ties load-more to this RecyclerView, so scrolling to the end calls onLoadMoreRequested.
        outgoingManagementAdapter.setOnLoadMoreListener(this, recyclerview);
        recyclerview.setAdapter(outgoingManagementAdapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The first load always starts from page one and uses the callback variant that shows a
        // progress dialog.
        page = "1";
        getOutgoingListData(true);
    }

    /**
     * 获取出库列表数据
     */
    private void getOutgoingListData(boolean dialog) {
        // The query is built from the fields' current values. dialog chooses between the base
        // class callback with a progress dialog and the silent one, which swipe refresh and
        // load-more use because they show their own indicators.
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", page);// 页码
        params.put("pageSize", size);// 一页几条
        params.put("contractCode", orderNum);// 订单号
        params.put("deliveryNo", invoiceNum);// 发货单号
        params.put("startCreateTime", timeStart);// 开始时间
        params.put("endCreateTime", timeEnd);// 结束时间
        params.put("flag", getArguments().getString("type"));// 标签
        String url = RequestUrl.getInstance(getActivity()).getUrlOutgoingListData(getActivity(), params);
        if (dialog) {
            OkGo.<OutgoingManagementData>get(url).tag(this).execute(getCallbackCustomData(OutgoingManagementData.class));
        } else {
            OkGo.<OutgoingManagementData>get(url).tag(this).execute(getCallbackCustomDataNoDialog(OutgoingManagementData.class));
        }
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        super.updateViewOKhttp(baseData);
        // Only the outbound-list command is handled. page still holds the number that was
        // requested, so "1" means a fresh list that replaces the old rows and any other value
        // means the rows are appended.
        if (baseData.getCmd().equals("trade.outboundResourceList")) {
            OutgoingManagementData tradeListData = (OutgoingManagementData) baseData;
            if ("1".equals(page)) {
                outgoingManagementAdapter.setNewData(tradeListData.getData().getData());
            } else {
                outgoingManagementAdapter.addData(tradeListData.getData().getData());
            }
            // 关闭刷新
            if (refreshlaout.isRefreshing())
                refreshlaout.setRefreshing(false);
            // A batch shorter than pageSize means there are no further pages, so load-more is
            // ended; e.g. 7 rows against a pageSize of 10 ends it, while a full batch leaves it
            // armed. A null batch leaves the load-more state as it was.
            if (tradeListData.getData().getData() != null) {
                if (tradeListData.getData().getData().size() < pageSize) {
                    outgoingManagementAdapter.loadMoreEnd(true);
                } else {
                    outgoingManagementAdapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    public void updataViewOkhttpResult() {
        // Clears both progress indicators whatever the reply was, so neither the spinner nor the
        // load-more footer stays in its loading state.
        super.updataViewOkhttpResult();
        if (refreshlaout.isRefreshing())
            refreshlaout.setRefreshing(false);
        outgoingManagementAdapter.loadMoreComplete();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), OutWarehouseDetailActivity.class);
        // The tapped row's delivery number is passed as outNoticeId.
        intent.putExtra("outNoticeId", outgoingManagementAdapter.getData().get(position).getDeliveryNo());
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the contact name dials the admin phone; the entry button either explains why
        // entry is blocked or opens the entry screen.
        OutgoingManagementData.DataBeanX.DataBean dataBean = outgoingManagementAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_contact_name:// 联系人
                Tools.makeCall(getActivity(), dataBean.getAdminPhone());
                break;
            case R.id.btn_lushiti:// 录实提
                // tradeOutLimit values 1, 2 and 3 each build a blocking message that ends with the
                // salesperson's name and phone. Any other value leaves the builder empty, e.g. 0
                // skips all three branches.
                StringBuilder string = new StringBuilder();
                if (dataBean.getTradeOutLimit() == 1) {
                    string.append("该订单已根据第三方仓储、物流信息获取提货数据，如有疑问请联系业务员：");
                    string.append(dataBean.getAdminName());
                    string.append("　");
                    string.append(dataBean.getAdminPhone());
                } else if (dataBean.getTradeOutLimit() == 2) {
                    string.append("该订单的提货方式为转货权，无需录实提，如有疑问请联系业务员：");
                    string.append(dataBean.getAdminName());
                    string.append("　");
                    string.append(dataBean.getAdminPhone());
                } else if (dataBean.getTradeOutLimit() == 3) {
                    string.append("暂无录实提权限，如有疑问请联系业务员：");
                    string.append(dataBean.getAdminName());
                    string.append("　");
                    string.append(dataBean.getAdminPhone());
                }
                // A non-empty message means entry is blocked, so only the dialog is shown.
                // Otherwise the entry screen opens with the row's delivery number.
                if (string.toString().length() > 0) {
                    new MyNoDismissDialog(requireActivity(), () -> {})
                            .setMessage(string.toString())
                            .setConfirmBtnText("我知道了")
                            .show();
                } else {
                    Intent intent = new Intent(getActivity(), ActualInputActivity.class);
                    intent.putExtra("outNoticeId", outgoingManagementAdapter.getData().get(position).getDeliveryNo());
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A swipe refresh restarts at page one without the dialog, since the spinner already shows
        // progress.
        page = "1";
        getOutgoingListData(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page before requesting, so updateViewOKhttp sees a page other than "1" and
        // appends.
        page = String.valueOf(Integer.parseInt(page) + 1);
        getOutgoingListData(false);
    }

    /**
     * 刷新搜索
     */
    @Subscriber(tag = "outgoingMtSearch")
    public void refreshSearch(Bundle bundle) {
        // Every subscribed instance copies the criteria, but only the instance whose type equals
        // from reloads. That reload restarts at page one through loadData.
        orderNum = bundle.getString("orderNum");
        invoiceNum = bundle.getString("invoiceNum");
        timeStart = bundle.getString("timeStart");
        timeEnd = bundle.getString("timeEnd");
        String from = bundle.getString("from");
        if (getArguments().getString("type").equals(from)) {
            loadData();
        }
    }

    /**
     * 获取查询需要的bundle数据
     */
    public Bundle getSearchData() {
        // Uses the same keys refreshSearch reads, with this tab's type as from, so the bundle can
        // be posted back unchanged.
        Bundle bundle = new Bundle();
        bundle.putString("orderNum", orderNum);
        bundle.putString("invoiceNum", invoiceNum);
        bundle.putString("timeStart", timeStart);
        bundle.putString("timeEnd", timeEnd);
        bundle.putString("from", getArguments().getString("type"));
        return bundle;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if no view was ever created.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
