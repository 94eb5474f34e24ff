/*
 * Shows one filtered list of integral order records in an XListView with pull-to-refresh and
 * load-more. The filter is the title string passed to newInstance and read back into mStr. getData
 * turns that title and a page number into a URL for IScoreManager, and results come back through
 * updateView, which replaces or appends rows according to mPage. A fresh load from page 1 is
 * started by onResume, by pull-to-refresh, and by an EventBus post from ScoreOrderFragment
 * carrying this page's title. The EventBus registration and the request manager are released in
 * onDestroyView.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.IScoreManager;
import com.milalin.banksteeltwo.ao.impl.ScoreImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.ScoreOrderData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.IntegralActivity;
import com.milalin.banksteeltwo.view.adapters.ScoreOrderItemAdapter;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.milalin.banksteeltwo.view.ui.XListView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ScoreOrderPagerFragment extends BaseFragment implements IBaseViewInterface, XListView.IXListViewListener {

    @BindView(R.id.fragment_score_order_pager_lv)
    XListView mLv;
    @BindView(R.id.fragment_score_order_pager_btnIntent)
    Button mBtnIntent;
    @BindView(R.id.fragment_score_order_pager_llNullOrder)
    LinearLayout mLlNullOrder;
    @BindView(R.id.fragment_score_order_pager_progressbar)
    ProgressBar mProgressbar;
    private Unbinder unbinder;
    private ScoreOrderItemAdapter mAdapter;
    public static final String STR = "str";
    private String mStr;
    /**
     * Page last requested; it is 0 until the first getData, then 1-based.
     */
    private int mPage = 0;
    /**
     * Page count from the last non-empty response, kept as a string and parsed in onLoadMore; it
     * is null until such a response arrives.
     */
    private String mTotalPages;
    /**
     * Becomes non-null once the all-loaded toast has shown; getData() clears it so the toast can
     * show again after a reload.
     */
    private String mLoadAll;
    IScoreManager mIScoreManager;

    public static ScoreOrderPagerFragment newInstance(String str) {

        ScoreOrderPagerFragment fragment = new ScoreOrderPagerFragment();
        Bundle args = new Bundle();
        args.putString(STR, str);
        fragment.setArguments(args);
        return fragment;
    }


    private void init() {
        // Passing this as the IBaseViewInterface means request progress and results come back
        // through isShowDialog and updateView.
        mIScoreManager = new ScoreImpl(getContext(),this);
        mAdapter=new ScoreOrderItemAdapter(getContext());
        mLv.setXListViewListener(this);
        if (mLv != null) {
            mLv.hideFoot();
        }
        mLv.setAdapter(mAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_score_order_pager, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered before any post can arrive. onDestroyView unregisters, so a view recreated
        // later registers again here.
        EventBus.getDefault().register(this);
        mStr = getArguments().getString(STR);
        init();
        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        // Resets paging so updateView replaces the list rather than appending, and clears mLoadAll
        // so the end-of-list toast can show again.
        mPage = 1;
        mLoadAll = null;
        getData(mPage);
    }

    private void getData(int page) {
        String str_page = Integer.toString(page);
        String url="";
        // Each of the five titles selects its own fixed pair of filter strings for the same URL
        // builder, with the page number and "10" in the same slots every time. The command name
        // sent with the request is the one updateView switches on. A null mStr sends nothing and
        // only shows a toast.
        if (mStr!=null){
            switch (mStr){
                case "全部":
                    url= RequestUrl.getInstance(getContext()).getUrl_getIntegralOrderList(getContext(),str_page,"10","","");
                    break;
                case "待审核":
                    url= RequestUrl.getInstance(getContext()).getUrl_getIntegralOrderList(getContext(),str_page,"10","0","0");
                    break;
                case "待配送":
                    url= RequestUrl.getInstance(getContext()).getUrl_getIntegralOrderList(getContext(),str_page,"10","1","0");
                    break;
                case "待收货":
                    url= RequestUrl.getInstance(getContext()).getUrl_getIntegralOrderList(getContext(),str_page,"10","1","1");
                    break;
                case "已完成":
                    url= RequestUrl.getInstance(getContext()).getUrl_getIntegralOrderList(getContext(),str_page,"10","2","2");
                    break;
            }
            mIScoreManager.getIntegralOrderList(url, "integral.integralOrderList");
        }else {
            Tools.showToast(getContext(),"创建字段为空");
        }

    }

    /**
     * Receives the title posted by ScoreOrderFragment on page selection. Every registered pager
     * gets it, and only the one whose mStr equals it reloads from page 1.
     */
    @Subscriber(tag = "ScoreOrderPagerFragment_refresh")
    private void refresh(String str) {
        if (mStr.equals(str)) {
            LogUtils.e("refresh_str:" + mStr);
            getData();
        }
    }



    @Override
    public void updateView(BaseData e) {
        switch (e.getCmd()) {
            case "integral.integralOrderList":
                //积分订单列表
                ScoreOrderData data = (ScoreOrderData) e;
                if (data.getData().getCount().equals("0")) {
                    mAdapter.clearData();
                    mLlNullOrder.setVisibility(View.VISIBLE);
                } else {
                    mLlNullOrder.setVisibility(View.GONE);
                    if (mPage == 1) {
                        mAdapter.addAll(true, data.getData().getDatas());//清空集合并添加集合
                        mLv.setSelection(0);
                    } else {
                        mAdapter.addAll(false, data.getData().getDatas());//不清空集合并添加集合
                    }
                    mTotalPages = data.getData().getPagenum();
                }
                break;
        }
        onLoad();
    }


    @Override
    public void isShowDialog(boolean isShow) {
        // Returns early once unbind has nulled the progress bar. The bar is shown only while mPage
        // is 0, and it is hidden whenever isShow is false.
        if (mProgressbar == null) {
            return;
        }
        if (isShow) {
            if (mPage == 0) {
                mProgressbar.setVisibility(View.VISIBLE);
            }
        } else {
            mProgressbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering first stops refresh posts from reaching this fragment once its views are
        // unbound below; finishRequest is handed to the manager for any request still open.
        EventBus.getDefault().unregister(this);
        if (mIScoreManager != null) {
            mIScoreManager.finishRequest();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onLoadMore() {
        if (mPage == 0) {
            mPage = 1;
        }
        mPage++;
        if (mTotalPages != null &&
                Integer.valueOf(mTotalPages) < mPage) {
            if (mLoadAll == null) {
                mLoadAll = "已加载全部内容";
                Tools.showToast(getContext(), mLoadAll);
            }
            onLoad();
        } else {
            getData(mPage);
        }

    }
    /**
     * Ends both loading indicators and stamps the list header with the current time in yyyy-MM-dd
     * HH:mm form.
     */
    public void onLoad() {
        mLv.stopRefresh();
        mLv.stopLoadMore();
        mLv.setRefreshTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE).format(new Date()));
    }


    /**
     * Opens IntegralActivity through its startAction with the value 1.
     */
    @OnClick(R.id.fragment_score_order_pager_btnIntent)
    public void onClick() {
        IntegralActivity.startAction(getContext(),1);
    }
}
