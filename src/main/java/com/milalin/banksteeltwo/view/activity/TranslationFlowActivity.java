/*
 * Shows the account's transaction flow for one year, with the balance and the deposit and
 * withdrawal totals shown above a paged list. initData builds the request from pageNo, pageSize
 * and dataYear. The year picker and pull-to-refresh reset pageNo to 1 before calling it, and
 * load-more raises pageNo. updateViewOKhttp handles replies whose cmd is "sellMember.account": it
 * fills the header, stores pageCount, and then replaces or extends the list.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.TranslationFlowData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.TranslationFlowAdapter;
import com.milalin.banksteeltwo.view.ui.MyDividerItemDecoration;
import com.milalin.banksteeltwo.view.ui.popwindow.DateSelectPopwindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 交易流水
 */

public class TranslationFlowActivity extends com.milalin.banksteeltwo.view.base.BaseActivity {
    TextView tvTurnoverDate;
    ImageView ivTurnoverDate;
    LinearLayout llTurnoverDate;
    TextView tvTcAccountMoney;
    TextView tvDepositTotal;
    TextView tvGoldYieldTotal;
    RecyclerView rvContainer;
    SmartRefreshLayout srlContent;
    private Unbinder bind;
    private TranslationFlowAdapter mTranslationFlowAdapter;
    private List<String> list;
    /**
     * Year sent with each request: four digits from the picker or the current date, or empty when
     * "其他时间" is chosen.
     */
    private String dataYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_translation_flow);
        bind = ButterKnife.bind(this);
        setTitle("交易流水");
        initView();
        initData();
    }

    private void initView() {
        // Defaults to the current year, so the first load shows this year's entries.
        dataYear = Tools.format("yyyy", new Date());
        tvTurnoverDate.setText(String.format("%s年", dataYear));
        rvContainer.addItemDecoration(new MyDividerItemDecoration(this, 1));
        mTranslationFlowAdapter = new TranslationFlowAdapter(R.layout.item_translation_flow);
        rvContainer.setAdapter(mTranslationFlowAdapter);
        srlContent.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Strictly less than pageCount, so at the last page load-more sends nothing and
                // shows no toast.
                if (pageNo < pageCount) {
                    pageNo++;
                    initData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                initData();
            }
        });
    }

    @Override
    public void initData() {
        // Also called by the refresh and load-more listeners and by the year picker, so it always
        // uses the latest pageNo and dataYear.
        String url = RequestUrl.getInstance(this).getTranslationFlowUrl(this, String.valueOf(pageNo),
                String.valueOf(pageSize), dataYear);
        LogUtils.e(url);
        OkGo.<BaseData>get(url).tag(this).execute(getCallbackCustomData(TranslationFlowData.class));
    }

    @Override
    protected void onDestroy() {
        // Unbinds before super.onDestroy, while the activity is still fully alive.
        if (null != bind)
            bind.unbind();
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_turnover_date:
                showDateSelectPop();
                break;
        }
    }

    /**
     * The list is rebuilt on every open, with the current year first and the four before it. If
     * the current year is Y, the items are Y年 down to (Y-4)年, then "其他时间".
     */
    private void showDateSelectPop() {
        String year = Tools.format("yyyy", new Date());
        list = new ArrayList<>();
        for (int i = Integer.parseInt(year); i > Integer.parseInt(year) - 5; i--) {
            list.add(i + "年");
        }
        list.add("其他时间");
        final DateSelectPopwindow dateSelectPopwindow = new DateSelectPopwindow(this);
        dateSelectPopwindow.showAsDropDown(llTurnoverDate, 0, Tools.dip2px(this, 10), Gravity.LEFT);
        dateSelectPopwindow.setData(list);
        dateSelectPopwindow.getMyAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String item = (String) adapter.getData().get(position);
                tvTurnoverDate.setText(item);
                pageNo = 1;
                // Strips the trailing 年, so "2020年"-style items leave just the digits. "其他时间" has
                // no such suffix, so dataYear becomes empty.
                if (item.endsWith("年")) {
                    dataYear = item.substring(0, item.length() - 1);
                } else {
                    dataYear = "";
                }
                if (dateSelectPopwindow.isShowing()) {
                    dateSelectPopwindow.dismiss();
                }
                // pageNo was set back to 1 above, so this reply replaces the list instead of
                // appending.
                initData();
            }
        });
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        // The base class runs its own handling first; only the "sellMember.account" reply is
        // handled below.
        super.updateViewOKhttp(baseData);
        if (baseData.getCmd().equals("sellMember.account")) {
            TranslationFlowData translationFlowData = (TranslationFlowData) baseData;
            tvTcAccountMoney.setText(String.format(Locale.getDefault(), "账户余额: %s", translationFlowData.getData().getBalance()));
            tvDepositTotal.setText(String.format(Locale.getDefault(), "入金合计: %s", translationFlowData.getData().getrTotal()));
            tvGoldYieldTotal.setText(String.format(Locale.getDefault(), "出金合计: %s", translationFlowData.getData().getcTotal()));
            // Integer.parseInt throws if the page count is not a numeric string.
            pageCount = Integer.parseInt(translationFlowData.getData().getPageCount());
            // The first page replaces the list or shows an empty view. Later pages are appended,
            // or trigger a toast when they come back empty.
            if (pageNo == 1) {
                if (!Tools.isEmptyList(translationFlowData.getData().getData())) {
                    mTranslationFlowAdapter.setNewData(translationFlowData.getData().getData());
                } else {
                    mTranslationFlowAdapter.setNewData(null);
                    View emptyView = Tools.getEmptyView(this);
                    mTranslationFlowAdapter.setEmptyView(emptyView);
                }
            } else {
                //添加所有的数据
                if (!Tools.isEmptyList(translationFlowData.getData().getData())) {
                    mTranslationFlowAdapter.addData(translationFlowData.getData().getData());
                } else {
                    Tools.showToast(this, "暂无更所数据");
                }
            }
        }
    }

    @Override
    protected void stopRefresh() {
        super.stopRefresh();
        // Also ends the refresh or load animation on srlContent, after the base class's own
        // stopRefresh.
        stopLoad(srlContent);
    }
}
