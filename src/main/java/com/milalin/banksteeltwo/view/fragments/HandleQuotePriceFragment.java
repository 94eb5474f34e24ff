/*
 * Lists quote records for one status, filtered by date range, city and category. onCreateView
 * registers the fragment on the EventBus and reads status, and onDestroyView unregisters it. Each
 * fetch sends the page, size, status and filters; updateViewOKhttp replaces the list on page 1 or
 * appends later pages. A "searchData" event replaces the filters and reloads. Tapping a row opens
 * MyQuoteDetailActivity with an id whose source depends on status.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.content.Intent;
import android.os.Bundle;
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
import com.milalin.banksteeltwo.entity.QuotePriceData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.MyQuoteDetailActivity;
import com.milalin.banksteeltwo.view.adapters.QuotePriceListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 报价列表
 */
public class HandleQuotePriceFragment extends BaseFragment {

    private Unbinder bind;
    RecyclerView rvContent;
    SmartRefreshLayout srlContent;
    Unbinder unbinder;

    private QuotePriceListAdapter myAdapter;
    /**
     * Filters sent with every request: the end date defaults to today as yyyy-MM-dd and the others
     * to empty strings until a "searchData" event replaces them.
     */
    private String startCreateTime = "";
    private String endCreateTime = Tools.getCurrentDate("yyyy-MM-dd");
    private String categoryName = "";
    private String cityName = "";
    /**
     * Status from the arguments; it is sent to the server and decides which id a row tap passes
     * on.
     */
    private String status;

    public static HandleQuotePriceFragment getInstance(String title, String status) {
        HandleQuotePriceFragment sf = new HandleQuotePriceFragment();
        Bundle b = new Bundle();
        sf.setTitle(title);
        b.putString("title", title);
        b.putString("status", status);
        sf.setArguments(b);
        return sf;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.handle_quote_price_fragment, container, false);
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bind = ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        myAdapter = new QuotePriceListAdapter();
        myAdapter.setEmptyView(Tools.getEmptyView(getActivity()));
        rvContent.setAdapter(myAdapter);
        srlContent.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the next page while pageNo does not exceed pageCount; otherwise it
                // shows the no-more-data toast.
                if (pageNo <= pageCount) {
                    pageNo++;
                    getData();
                } else {
                    Tools.showToast(getActivity(), "暂无更多数据");
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
            }
        });

        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), MyQuoteDetailActivity.class);
                QuotePriceData.QuotePriceBean.PageSetData.QuotePrice quotePrice = (QuotePriceData.QuotePriceBean.PageSetData.QuotePrice) adapter.getData().get(position);
                // Status "1" passes the row's own id as demandOrderId; any other status passes the
                // row's demandOrderId field.
                if (status.equals("1")) {
                    intent.putExtra("demandOrderId", quotePrice.getId());
                } else {
                    intent.putExtra("demandOrderId", quotePrice.getDemandOrderId());
                }
                intent.putExtra("status", status);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void loadData() {
        // Starts at page 1 with 10 rows, so the reply replaces the list rather than appending to
        // it.
        pageNo = 1;
        pageSize = 10;
        getData();
    }

    public void refreshData() {
        pageNo = 1;
        pageSize = 10;
        getData();
    }

    private void getData() {
        String url = RequestUrl.getInstance(getActivity()).getUrlMyShopOfferList(String.valueOf(pageNo), String.valueOf(pageSize), status, startCreateTime, endCreateTime, categoryName, cityName);
        LogUtils.e(url);
        OkGo.<BaseData>get(url).execute(getCallbackCustomData(QuotePriceData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        String cmd = baseData.getCmd();
        // c stays 65535 unless the hash case matches and equals confirms the exact command; any
        // other cmd returns early.
        char c = 65535;
        switch (cmd.hashCode()) {
            case 937945878:
                if (cmd.equals("sellMember.myShopOfferList")) {
                    c = 0;
                    break;
                }
                break;
        }
        if (c != 0) {
            return;
        }
        QuotePriceData quotePriceData = (QuotePriceData) baseData;
        // parseInt throws if the page count is not numeric.
        pageCount = Integer.parseInt(quotePriceData.getData().getPageSetData().getPageCount());
        if (pageNo == 1) {
            if (!Tools.isEmptyList(quotePriceData.getData().getPageSetData().getRecordList())) {
                myAdapter.setNewData(quotePriceData.getData().getPageSetData().getRecordList());
            } else {
                myAdapter.setNewData(null);
            }

        } else {
            // An empty later page leaves the list unchanged and shows a toast.
            if (!Tools.isEmptyList(quotePriceData.getData().getPageSetData().getRecordList())) {
                myAdapter.addData(quotePriceData.getData().getPageSetData().getRecordList());

            } else {
                Tools.showToast(getActivity(), "暂无更多数据");
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void stopRefresh() {
        super.stopRefresh();
        stopLoad(srlContent);
    }

    @Subscriber(tag = "searchData")
    private void refreshData(List<String> data) {
        // Expects at least four entries, in the order start date, end date, city, category; a
        // shorter list throws IndexOutOfBoundsException before any request is sent.
        startCreateTime = data.get(0);
        endCreateTime = data.get(1);
        cityName = data.get(2);
        categoryName = data.get(3);
        refreshData();
    }

    @Subscriber(tag = "refreshQuoteFragmentData")
    private void refreshQuoteFragmentData(String msg) {
        // Reloads page 1 with the current filters; the message text is not used.
        refreshData();
    }
}
