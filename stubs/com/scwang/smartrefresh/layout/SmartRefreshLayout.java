// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which Maven Central does
// not serve (2.x moved package). A FrameLayout around its content child: pulling down at the top
// of the content past a threshold calls onRefresh, pulling up at the bottom calls onLoadMore;
// autoRefresh()/autoLoadMore() call them directly. The content follows the finger while pulled.
// No header or footer views are drawn.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private final int touchSlop;
    private final float threshold;
    private float downY;
    private int pullDirection; // 1 = down (refresh), -1 = up (load more), 0 = none

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * context.getResources().getDisplayMetrics().density;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** 1 when a pull by dy starts a refresh, -1 when it starts a load-more, else 0. */
    private int pullFor(float dy) {
        View c = content();
        if (refreshing || loading || c == null) return 0;
        if (dy > touchSlop && enableRefresh && !c.canScrollVertically(-1)) return 1;
        if (dy < -touchSlop && enableLoadMore && !noMoreData && !c.canScrollVertically(1)) return -1;
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                pullDirection = pullFor(ev.getY() - downY);
                if (pullDirection != 0) return true;
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View c = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pullDirection == 0) pullDirection = pullFor(ev.getY() - downY);
                if (c != null && pullDirection != 0) {
                    float offset = (ev.getY() - downY) / 2;
                    if (pullDirection > 0) offset = Math.max(0, offset);
                    else offset = Math.min(0, offset);
                    c.setTranslationY(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
                float pulled = (ev.getY() - downY) / 2;
                // The content snaps back at once and is not held open during a refresh. The
                // library animates it back and keeps it offset under its header until
                // finishRefresh.
                if (c != null) c.setTranslationY(0);
                if (pullDirection > 0 && pulled >= threshold) autoRefresh();
                else if (pullDirection < 0 && -pulled >= threshold) autoLoadMore();
                pullDirection = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (c != null) c.setTranslationY(0);
                pullDirection = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) return false;
        refreshing = true;
        // Calls the listener at once on the calling thread, where the library first animates its
        // header open and only then calls onRefresh.
        if (refreshListener != null) refreshListener.onRefresh(this);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || refreshing || loading) return false;
        loading = true;
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // Goes idle at once, where the library first plays a short closing animation of its
        // header.
        refreshing = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    /** The 1.0.x spelling of finishLoadMore. */
    public SmartRefreshLayout finishLoadmore() {
        return finishLoadMore();
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }
}
