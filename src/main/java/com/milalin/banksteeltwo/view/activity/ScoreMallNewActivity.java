/*
 * Shows the points mall: the user's score, a rotating strip of new goods shown three per page, an
 * ad banner, and a paged goods grid that grows when the scroll view reaches its bottom. initData
 * resets paging and sends the ad request and the goods request. Replies arrive in updateView,
 * keyed on their command string: a page-1 reply fills the score, strip and grid, and later pages
 * only append goods. mPage, mLoadedPage and mTotalPage drive onScrollBottomListener, and
 * tvLoadMore's visibility serves as the guard against a second page request.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.IScoreManager;
import com.milalin.banksteeltwo.ao.IUserManager;
import com.milalin.banksteeltwo.ao.impl.ScoreImpl;
import com.milalin.banksteeltwo.ao.impl.UserImpl;
import com.milalin.banksteeltwo.entity.AdvertData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.IntegralGoodsListData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.MainBannerAdapter;
import com.milalin.banksteeltwo.view.adapters.ScoreMallGvAdapter;
import com.milalin.banksteeltwo.view.adapters.ScoreMallVfAdapter;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.milalin.banksteeltwo.view.interfaceview.IUserView;
import com.milalin.banksteeltwo.view.ui.CircleFlowIndicator;
import com.milalin.banksteeltwo.view.ui.CusPtrClassicFrameLayout;
import com.milalin.banksteeltwo.view.ui.MyScrollView;
import com.milalin.banksteeltwo.view.ui.ViewFlow;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class ScoreMallNewActivity extends SwipeBackActivity implements IBaseViewInterface, IUserView,MyScrollView.OnScrollToBottomListener {

    MyScrollView svMain;
    ViewFlow vfTop;
    RelativeLayout menuLayout;
    TextView tvTitle;
    TextView tvScore;
    TextView tvHowEarnScore;
    TextView tvExchange;
    TextView tvMyOrder;
    CusPtrClassicFrameLayout mPtrFrame;
    ViewFlow viewflow;
    CircleFlowIndicator circleFlowIndicator;
    TextView tvRecommend;
    GridView gvGoods;
    TextView tvHint;
    TextView tvLoadMore;
    RelativeLayout rlBottomHint;

    private Context mContext;
    private ProgressDialog dialog;
    private IScoreManager mIScoreManager;
    private IntegralGoodsListData mDataBean;
    private ScoreMallVfAdapter mScoreMallVfAdapter;
    private ScoreMallGvAdapter mAdapter;
    private MainBannerAdapter mainBannerAdapter;
    private IUserManager userManager;

    private List<AdvertData.ItemsBean> advertList = null;
    private Unbinder unbinder;
    /**
     * Page number that getIntegralGoodsList sends; initData sets it to 1 and loadMore sets it to
     * mLoadedPage + 1.
     */
    private int mPage = 1;
    /**
     * Page count taken from each goods reply's pagenum; compared with mLoadedPage to decide
     * whether more pages exist.
     */
    private int mTotalPage = 1;
    /** Last page whose goods reply arrived; 0 before the first page has loaded. */
    private int mLoadedPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_mall_new);
        unbinder = ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView() {
        tvTitle.setText("积分商城");

        userManager = new UserImpl(mContext, this);
        mIScoreManager = new ScoreImpl(mContext, this);

        // Bottom-of-scroll events from svMain arrive in onScrollBottomListener, which drives
        // paging.
        svMain.setOnScrollToBottomLintener(this);

        // 下拉刷新
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when svMain cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, svMain, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                LogUtils.e("refresh in ScoreMall");
                initData();
                // refreshComplete is called as soon as initData returns, so the header closes
                // without waiting for updateView.
                mPtrFrame.refreshComplete();
            }
        });
        // A pull must reach 1.2 times the header height to trigger, and setPullToRefresh(false)
        // makes the refresh start on release rather than during the pull.
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);

        // One adapter serves the whole screen; initData empties it instead of replacing it.
        mAdapter = new ScoreMallGvAdapter(mContext);
        gvGoods.setAdapter(mAdapter);

        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // 隐藏加载更多控件以及底部提示语
        rlBottomHint.setVisibility(View.GONE);
        // Hiding tvLoadMore also clears the load guard, so a bottom scroll after a refresh can
        // request pages again.
        tvLoadMore.setVisibility(View.GONE);

        mPage = 1;
        mLoadedPage = 0;
        // Cleared before page 1 is requested, so a refresh replaces the grid instead of appending
        // to it.
        mAdapter.clearData();
        // 获取广告
        getAdvert();
        // 获取积分商品列表
        getIntegralGoodsList();
    }

    /**
     * 设置数据
     */
    private void setData() {

        // The span covers the last two characters, the 积分 suffix: a score of 150 gives "150积分",
        // length 5, and characters 3 to 5 are coloured.
        String scoreText = mDataBean.getData().getUserScore() + "积分";
        SpannableString ss = new SpannableString(scoreText);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.steel)),
                ss.length() - 2, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvScore.setText(ss);

        // Runs only for a page-1 reply; later pages call setGoods alone.
        setTopVf();

        setGoods();
    }

    /**
     * 获取广告图片数据
     */
    private void getAdvert() {

        String url = RequestUrl.getInstance(mContext).getUrl_GetAdvert(mContext, "1");
        LogUtils.e(url);
        userManager.getAdvert(url, "advert.getAdvert");

    }

    /**
     * 获取积分商品列表数据
     */
    private void getIntegralGoodsList() {

        // Requests whatever page mPage holds at call time, so mPage must be set first.
        String page = mPage + "";
        String type = "4";

        String url = RequestUrl.getInstance(mContext).getUrl_getIntegralGoodsList(mContext, page, type);
        LogUtils.e(url);
        mIScoreManager.getIntegralGoodsList(url, "integral.getIntegralGoodsList");
    }

    /**
     * 设置广告
     */
    private void setAdvert() {
        mainBannerAdapter = new MainBannerAdapter(advertList, mContext, true, true);
        // The timer is stopped before the adapter changes and restarted last, so a refresh
        // restarts the rotation on the new list.
        viewflow.stopAutoFlowTimer();
        viewflow.setAdapter(mainBannerAdapter);
        viewflow.setSideBuffer(advertList.size()); // 实际图片张数
        viewflow.setFlowIndicator(circleFlowIndicator);
        viewflow.setTimeSpan(3000);
        // The start position is a multiple of the ad count (4 ads give 4000), far from position 0.
        viewflow.setSelection(advertList.size() * 1000); // 设置初始位置
        viewflow.startAutoFlowTimer(); // 启动自动播
    }

    /**
     * 设置头部特价
     */
    private void setTopVf() {
        // Null until the first goods reply has arrived.
        if (mDataBean == null) return;

        List<IntegralGoodsListData.DataBean.NewOnlineGoodsBean> list = mDataBean.getData().getNewOnlineGoods();

        List<List<IntegralGoodsListData.DataBean.NewOnlineGoodsBean>> newlist = new ArrayList<>();

        // With fewer than three items the strip is not set up at all and keeps whatever it showed
        // before.
        if (list.size() >= 3) {

            // 补充list大小
            if (list.size() % 3 == 1) {
                list.add(list.get(0));
                list.add(list.get(1));
            } else if (list.size() % 3 == 2) {
                list.add(list.get(0));
            }
            LogUtils.e(list.size() + "");

            int vfSize = list.size() / 3;
            for (int i = 0; i < vfSize; i++) {
                List<IntegralGoodsListData.DataBean.NewOnlineGoodsBean> itemList
                        = new ArrayList<>();
                // Page i holds items 3i, 3i + 1 and 3i + 2, so padding must come first or the last
                // page would read past the end.
                itemList.add(list.get(i * 3));
                itemList.add(list.get(i * 3 + 1));
                itemList.add(list.get(i * 3 + 2));
                newlist.add(itemList);
            }

            mScoreMallVfAdapter = new ScoreMallVfAdapter(mContext);
            mScoreMallVfAdapter.setFavorableData(newlist);

            vfTop.stopAutoFlowTimer();
            vfTop.setAdapter(mScoreMallVfAdapter);
            // The side buffer is the real page count, vfSize, not the number of goods.
            vfTop.setSideBuffer(vfSize); // 实际页数
            vfTop.setTimeSpan(6000);
            vfTop.setSelection(1000); // 设置初始位置
            vfTop.startAutoFlowTimer(); // 启动自动播
        }
    }

    /**
     * 设置商品
     */
    private void setGoods() {

        // Appends to the existing rows; only initData clears them.
        mAdapter.addAll(mDataBean.getData().getGoodsList());
        // The grid's height is recomputed from its children after the append.
        Tools.setGridViewHeightBasedOnChildren(mContext, gvGoods, 2);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Derived from the last page that was answered rather than from mPage, so a request that
        // never arrives is retried: with mLoadedPage 2, every bottom scroll asks for page 3 until
        // page 3 arrives.
        mPage = mLoadedPage + 1;
        getIntegralGoodsList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        userManager.finishRequest();
        mIScoreManager.finishRequest();

        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void onClick(View view) {
        // Login intent built up front; the three guarded cases below open it when Tools.isLogin is
        // false.
        Intent intent = new Intent(this, LoginActivity.class);
        switch (view.getId()) {
            case R.id.menu_layout:
                finish();
                break;
            case R.id.tv_score:
                // A user who is not logged in is sent to login, and break skips the destination
                // screen.
                if (!Tools.isLogin(this)){
                    startActivity(intent);
                    break;
                }
                Intent intentScore = new Intent(ScoreMallNewActivity.this, MyScoreActivity.class);
                startActivity(intentScore);
                break;
            case R.id.tv_how_earn_score:
                if (!Tools.isLogin(this)){
                    startActivity(intent);
                    break;
                }
                IntegralActivity.startAction(ScoreMallNewActivity.this, 0);
                break;
            case R.id.tv_my_order:
                if (!Tools.isLogin(this)){
                    startActivity(intent);
                    break;
                }
                IntegralActivity.startAction(ScoreMallNewActivity.this, 2);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onScrollBottomListener(boolean isBottom) {
        // A visible tvLoadMore means a page request is pending, so repeated bottom events send
        // nothing more.
        if (isBottom && tvLoadMore.getVisibility() != View.VISIBLE) {
            // Pages are 1-based, so more pages remain while the last loaded page is below
            // mTotalPage; once it reaches it the end-of-list hint is shown.
            if (mLoadedPage >= mTotalPage) {
                rlBottomHint.setVisibility(View.VISIBLE);
            } else {
                tvLoadMore.setVisibility(View.VISIBLE);
                loadMore();
            }
        }
    }

    @Override
    public void updateView(BaseData baseData) {
        if ("integral.getIntegralGoodsList".equals(baseData.getCmd())) {// 积分商品列表

            mDataBean = (IntegralGoodsListData) baseData;
            // Recorded before the branch so loadMore and the end check see the page that was just
            // answered.
            mLoadedPage = mPage;
            if (mPage == 1) {
                // Integer.valueOf throws NumberFormatException if pagenum is not a number.
                mTotalPage = Integer.valueOf(mDataBean.getPagenum());
                setData();
            } else {
                mTotalPage = Integer.valueOf(mDataBean.getPagenum());
                // Clears the load guard so the next bottom scroll can fetch another page.
                tvLoadMore.setVisibility(View.GONE);
                setGoods();
            }

        } else if ("advert.getAdvert".equals(baseData.getCmd())) {// 获取广告

            AdvertData dataBean = (AdvertData) baseData;
            // A null or empty ad list leaves the current banner in place.
            if (dataBean.getItems() != null && dataBean.getItems().size() > 0) {
                advertList = dataBean.getItems();
                setAdvert();
            }
        }
    }

    @Override
    public void isShowDialog(boolean isShow) {
        if (isShow) {
            if (dialog == null) dialog = Tools.createProgressDialog(mContext);
            dialog.show();
        } else {
            if (dialog != null) dialog.dismiss();
            // Hiding the dialog also clears the load guard, so paging can continue after any
            // request ends, including one that brought no goods.
            if (tvLoadMore != null) tvLoadMore.setVisibility(View.GONE);
        }
    }
}
