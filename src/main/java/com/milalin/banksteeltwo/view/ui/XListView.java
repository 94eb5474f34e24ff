/*
 * Adds pull-to-refresh and load-more to a ListView through a header row, whose layout height is
 * the whole pull state, and a footer row that shows load status. onTouchEvent grows or shrinks the
 * header while the list is at its top. On release it either calls startRefresh or collapses the
 * header. startLoadMore is reached three ways: an upward drag released at the bottom, a footer
 * tap, or a user scroll that settles on the last row. The flags mPullRefreshing and mPullLoading
 * block repeat callbacks until the caller runs stopRefresh or stopLoadMore, or the adapter reports
 * a data change.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的 ListView。顶部头部随下拉展开，松手时超过刷新高度就回调
 * IXListViewListener.onRefresh()；滑到底部继续上拉（或滚动停在最后一项）时回调 onLoadMore()。
 * 调用方在数据返回后调用 stopRefresh()/stopLoadMore() 收起状态，setRefreshTime() 显示刷新时间；
 * 适配器数据变化（下一页到达）也结束加载，下次上拉即可再加载。
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    /** Drag distance is divided by this, so the header follows the finger at a third of its speed. */
    private static final float OFFSET_RADIO = 1.8f;
    /** Header height (dp) from which a release starts a refresh. */
    private static final int REFRESH_HEIGHT_DP = 60;
    /** Upward drag (dp) at the bottom from which a release starts loading more. */
    private static final int LOAD_MORE_DP = 50;

    private IXListViewListener mListViewListener;

    private LinearLayout mHeaderView;
    private TextView mHeaderHint;
    private TextView mHeaderTime;
    private ProgressBar mHeaderProgress;
    /**
     * REFRESH_HEIGHT_DP in pixels. A release with the header taller than this refreshes, and a
     * running refresh holds the header at exactly this height.
     */
    private int mRefreshHeight;

    private LinearLayout mFooterView;
    private TextView mFooterHint;
    private ProgressBar mFooterProgress;
    private int mLoadMoreDistance;

    private boolean mEnablePullRefresh = true;
    /**
     * True from startRefresh until stopRefresh. Meanwhile drags no longer resize the header and
     * startLoadMore refuses to run.
     */
    private boolean mPullRefreshing = false;
    private boolean mEnablePullLoad = true;
    /**
     * True from startLoadMore until stopLoadMore or setPullLoadEnable(false). It keeps onLoadMore
     * from firing twice for one page and sets the footer text.
     */
    private boolean mPullLoading = false;
    private boolean mFootHidden = false;

    private ListAdapter mAdapter;
    /**
     * Any notifyDataSetChanged on the current adapter ends loading and resets the footer, whether
     * or not a load was running.
     */
    private final DataSetObserver mPageArrived = new DataSetObserver() {
        @Override
        public void onChanged() {
            stopLoadMore();
        }
    };

    private float mLastY = -1;
    private float mDownY = -1;
    /**
     * Set on ACTION_DOWN and cleared only when onScrollStateChanged uses it, so one touch starts
     * at most one scroll-triggered load.
     */
    private boolean mTouched = false;

    public XListView(Context context) {
        super(context);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWithContext(context);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void initWithContext(Context context) {
        // AbsListView holds a single scroll listener, so a later setOnScrollListener call by a
        // caller replaces this one and stops scroll-triggered loads.
        super.setOnScrollListener(this);
        mRefreshHeight = dp(REFRESH_HEIGHT_DP);
        mLoadMoreDistance = dp(LOAD_MORE_DP);

        mHeaderView = new LinearLayout(context);
        mHeaderView.setGravity(Gravity.CENTER);
        mHeaderView.setOrientation(LinearLayout.HORIZONTAL);
        mHeaderProgress = new ProgressBar(context);
        mHeaderProgress.setVisibility(View.GONE);
        mHeaderView.addView(mHeaderProgress, dp(24), dp(24));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER);
        mHeaderHint = new TextView(context);
        mHeaderHint.setText("下拉刷新");
        mHeaderTime = new TextView(context);
        mHeaderTime.setVisibility(View.GONE);
        texts.addView(mHeaderHint);
        texts.addView(mHeaderTime);
        mHeaderView.addView(texts);
        mHeaderView.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, 0));
        texts.setVisibility(View.GONE);
        // Added as a non-selectable header before any adapter, so it is position 0 and
        // getFirstVisiblePosition() == 0 means the list is at its top.
        addHeaderView(mHeaderView, null, false);

        mFooterView = new LinearLayout(context);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setOrientation(LinearLayout.HORIZONTAL);
        mFooterProgress = new ProgressBar(context);
        mFooterProgress.setVisibility(View.GONE);
        mFooterView.addView(mFooterProgress, dp(24), dp(24));
        mFooterHint = new TextView(context);
        mFooterHint.setText("查看更多");
        mFooterView.addView(mFooterHint);
        mFooterView.setPadding(0, dp(10), 0, dp(10));
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        addFooterView(mFooterView, null, false);
        updateFooter();
    }

    /**
     * Disabling collapses the header at once but leaves a refresh that is already running marked
     * as running.
     */
    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        if (!enable) {
            setHeaderHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (!enable) {
            mPullLoading = false;
        }
        updateFooter();
    }

    /** Hides the footer row; loading more by pulling up at the bottom still works when enabled. */
    public void hideFoot() {
        mFootHidden = true;
        updateFooter();
    }

    /**
     * Resets the header whether or not a refresh is running; calling it while idle only collapses
     * the header.
     */
    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
        }
        mHeaderProgress.setVisibility(View.GONE);
        mHeaderHint.setText("下拉刷新");
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
        }
        updateFooter();
    }

    public void setRefreshTime(String time) {
        mHeaderTime.setText("最近更新：" + time);
        mHeaderTime.setVisibility(View.VISIBLE);
    }

    /**
     * Moves the observer from the old adapter to the new one, so only the current adapter's
     * changes end loading. A null adapter leaves no observer registered.
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mPageArrived);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mPageArrived);
        }
        super.setAdapter(adapter);
    }

    public void setXListViewListener(IXListViewListener l) {
        mListViewListener = l;
    }

    /**
     * Hiding sets the row GONE, drops its padding to 0 and hides every child as well. The texts
     * change only while the row is shown, and each later call brings them up to date.
     */
    private void updateFooter() {
        boolean show = mEnablePullLoad && !mFootHidden;
        mFooterView.setVisibility(show ? View.VISIBLE : View.GONE);
        mFooterView.setPadding(0, show ? dp(10) : 0, 0, show ? dp(10) : 0);
        for (int i = 0; i < mFooterView.getChildCount(); i++) {
            mFooterView.getChildAt(i).setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (show) {
            mFooterProgress.setVisibility(mPullLoading ? View.VISIBLE : View.GONE);
            mFooterHint.setText(mPullLoading ? "正在加载..." : "查看更多");
        }
    }

    private int getHeaderHeight() {
        return mHeaderView.getLayoutParams().height;
    }

    /**
     * Clamps to 0 so an upward drag can't make the height negative. From 10 px, a -30 px move
     * gives (int)(10 - 16.7) = -6, which is stored as 0.
     */
    private void setHeaderHeight(int height) {
        AbsListView.LayoutParams lp = (AbsListView.LayoutParams) mHeaderView.getLayoutParams();
        lp.height = Math.max(0, height);
        // A list measures a header of height 0 by its content, so the texts go while it is closed.
        ((View) mHeaderHint.getParent()).setVisibility(lp.height > 0 ? View.VISIBLE : View.GONE);
        mHeaderView.setLayoutParams(lp);
    }

    /**
     * The flag and pinned header are set before onRefresh, so a listener that calls stopRefresh at
     * once still ends with the header closed.
     */
    private void startRefresh() {
        mPullRefreshing = true;
        mHeaderProgress.setVisibility(View.VISIBLE);
        mHeaderHint.setText("正在刷新...");
        setHeaderHeight(mRefreshHeight);
        if (mListViewListener != null) {
            mListViewListener.onRefresh();
        }
    }

    private void startLoadMore() {
        // Ignores taps and pulls while loading is off, a load is already running or a refresh is
        // in progress.
        if (!mEnablePullLoad || mPullLoading || mPullRefreshing) {
            return;
        }
        mPullLoading = true;
        updateFooter();
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    /**
     * getAdapter() returns the list's header/footer wrapper, so the count includes both extra rows
     * and count - 1 is the footer. With 10 data rows, this is true once position 11 is visible.
     */
    private boolean atBottom() {
        return getAdapter() != null && getLastVisiblePosition() >= getAdapter().getCount() - 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Covers a gesture whose ACTION_DOWN never reached this view, so the first move measures
        // from the current position instead of from -1.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
            mDownY = mLastY;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                mDownY = mLastY;
                mTouched = true;
                break;
            case MotionEvent.ACTION_MOVE:
                final float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // Acts only at the top of the list, and only if the header is already open (so
                // upward moves can shrink it) or the finger moves down.
                if (mEnablePullRefresh && !mPullRefreshing && getFirstVisiblePosition() == 0
                        && (getHeaderHeight() > 0 || deltaY > 0)) {
                    // Damped by OFFSET_RADIO: a 90 px move grows the header by 50 px.
                    setHeaderHeight((int) (getHeaderHeight() + deltaY / OFFSET_RADIO));
                    mHeaderHint.setText(getHeaderHeight() > mRefreshHeight ? "松开刷新数据" : "下拉刷新");
                    // Keeps the list on its first row while the header changes. Returning true
                    // stops super from scrolling the list.
                    setSelection(0);
                    return true;
                }
                break;
            // Every other action ends the gesture, including ACTION_UP, ACTION_CANCEL and
            // secondary-pointer events, whose action value carries a pointer index.
            default:
                // Negative for an upward drag. At density 2, a release 120 px above the down point
                // gives -120, which beats the 100 px threshold.
                float total = ev.getRawY() - mDownY;
                mLastY = -1;
                if (mEnablePullRefresh && !mPullRefreshing && getFirstVisiblePosition() == 0
                        && getHeaderHeight() > 0) {
                    // An open header takes precedence over load-more: it refreshes only if taller
                    // than mRefreshHeight and otherwise snaps shut.
                    if (getHeaderHeight() > mRefreshHeight) {
                        startRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                } else if (ev.getAction() == MotionEvent.ACTION_UP && -total > mLoadMoreDistance && atBottom()) {
                    startLoadMore();
                }
                break;
        }
        // Events other than consumed header drags still reach ListView, so normal scrolling and
        // item clicks keep working.
        return super.onTouchEvent(ev);
    }

    /**
     * getFirstVisiblePosition() > 0 stops a list that fits on one screen, where the header and the
     * last row are both visible, from loading on every idle state.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A fling by the user that ends on the last row loads the next page.
        if (scrollState == SCROLL_STATE_IDLE && mTouched && atBottom() && getFirstVisiblePosition() > 0) {
            mTouched = false;
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
