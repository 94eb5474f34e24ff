/*
 * Holds at most one child, the current page, and showPosition rebuilds it from the adapter on
 * every switch, wrapping the position into the adapter's range. Horizontal drags are claimed in
 * the intercept step, move the page by translation, and on release switch pages once the drag
 * exceeds a quarter of the width. A self-rescheduling runnable on the main thread performs
 * automatic turns while mAutoFlow is set. Every switch goes through showPosition, which notifies
 * the indicator and then the listener.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * 横向翻页的轮播视图：一次显示适配器的一项，左右滑动切换上一项/下一项，
 * startAutoFlowTimer() 后每隔 setTimeSpan 的毫秒数自动翻到下一项。适配器可以给出很大的
 * 数量来循环播放，setSideBuffer 记下实际的页数供指示器（FlowIndicator）画圆点。
 */
public class ViewFlow extends AdapterView<Adapter> {

    private Adapter mAdapter;
    private int mCurrentPosition = 0;
    private View mCurrentView;
    /**
     * Only stored and returned; paging itself never reads it. The default is 1.
     */
    private int mSideBuffer = 1;
    /**
     * Delay between automatic turns in milliseconds.
     */
    private long mTimeSpan = 3000;
    private boolean mAutoFlow = false;
    private FlowIndicator mIndicator;
    private ViewSwitchListener mViewSwitchListener;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mIsBeingDragged;

    /**
     * Bound to the main looper, so automatic turns run on the UI thread, where views may be
     * changed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Posts itself again only while auto flow is on and the adapter has items, so stopping or
     * emptying the adapter ends the chain.
     */
    private final Runnable mFlowRunnable = new Runnable() {
        @Override
        public void run() {
            if (mAutoFlow && mAdapter != null && mAdapter.getCount() > 0) {
                showPosition(mCurrentPosition + 1);
                mHandler.postDelayed(this, mTimeSpan);
            }
        }
    };

    /**
     * A data change rebuilds the current page, with its position wrapped against the new count.
     */
    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            showPosition(mCurrentPosition);
        }

        @Override
        public void onInvalidated() {
            showPosition(mCurrentPosition);
        }
    };

    public ViewFlow(Context context) {
        this(context, null);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSideBuffer(int sideBuffer) {
        mSideBuffer = sideBuffer;
    }

    /** The number of real pages, used by the indicator. */
    public int getSideBuffer() {
        return mSideBuffer;
    }

    public void setTimeSpan(long timeSpan) {
        mTimeSpan = timeSpan;
    }

    /**
     * Removing first leaves at most one pending run, so repeated calls restart the countdown
     * instead of stacking turns.
     */
    public void startAutoFlowTimer() {
        mAutoFlow = true;
        mHandler.removeCallbacks(mFlowRunnable);
        mHandler.postDelayed(mFlowRunnable, mTimeSpan);
    }

    public void stopAutoFlowTimer() {
        mAutoFlow = false;
        mHandler.removeCallbacks(mFlowRunnable);
    }

    /**
     * flowIndicator must not be null; it is given a reference back to this view.
     */
    public void setFlowIndicator(FlowIndicator flowIndicator) {
        mIndicator = flowIndicator;
        mIndicator.setViewFlow(this);
    }

    public void setOnViewSwitchListener(ViewSwitchListener l) {
        mViewSwitchListener = l;
    }

    @Override
    public Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * The old adapter's observer is removed so its changes no longer rebuild this view; any new
     * adapter starts at position 0.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        showPosition(0);
    }

    @Override
    public View getSelectedView() {
        return mCurrentView;
    }

    @Override
    public void setSelection(int position) {
        showPosition(position);
    }

    @Override
    public int getSelectedItemPosition() {
        return mCurrentPosition;
    }

    /**
     * Views are not recycled: getView is called with a null convertView each time. Wrapping
     * example with 5 items: 5 becomes 0 and -1 becomes 4. With no items the child is removed and
     * mCurrentPosition keeps its old value.
     */
    private void showPosition(int position) {
        // The in-layout add and remove calls do not request a layout themselves, so a single
        // requestLayout follows once the page is in place.
        removeAllViewsInLayout();
        mCurrentView = null;
        if (mAdapter == null || mAdapter.getCount() == 0) {
            requestLayout();
            return;
        }
        int count = mAdapter.getCount();
        mCurrentPosition = ((position % count) + count) % count;
        mCurrentView = mAdapter.getView(mCurrentPosition, null, this);
        LayoutParams lp = mCurrentView.getLayoutParams();
        if (lp == null) {
            lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        addViewInLayout(mCurrentView, 0, lp, true);
        requestLayout();
        invalidate();
        if (mIndicator != null) {
            mIndicator.onSwitched(mCurrentView, mCurrentPosition);
        }
        if (mViewSwitchListener != null) {
            mViewSwitchListener.onSwitched(mCurrentView, mCurrentPosition);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Called for the base measurement; its result is replaced by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (mCurrentView != null) {
            // The child gets the full width exactly. For an exact or AT_MOST height it is measured
            // at that height, so AT_MOST 600 yields 600; only an unspecified height lets the page
            // choose its own height, which then becomes this view's height.
            int childHeightSpec = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            mCurrentView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), childHeightSpec);
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                height = mCurrentView.getMeasuredHeight();
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mCurrentView != null) {
            // The single page is placed at the top-left at its measured size; the offsets passed
            // in are not needed because child coordinates are relative to this view.
            mCurrentView.layout(0, 0, mCurrentView.getMeasuredWidth(), mCurrentView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                // A drag is claimed when sideways movement exceeds both the slop and the vertical
                // movement; the parent is then told not to intercept, so a vertical scrolling
                // parent does not take the gesture.
                if (dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
                    mIsBeingDragged = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // Returning true hands the rest of the gesture to onTouchEvent.
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // A DOWN arriving here was not consumed by the page; returning true keeps the
            // remaining events coming.
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mCurrentView != null) {
                    // The page follows the finger by its distance from the down point; it is reset
                    // to 0 on release.
                    mCurrentView.setTranslationX(ev.getX() - mDownX);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float dx = ev.getX() - mDownX;
                if (mCurrentView != null) {
                    mCurrentView.setTranslationX(0);
                }
                mIsBeingDragged = false;
                // A quarter of the width decides: at 1080 px width, a drag of more than 270 px
                // switches pages. Leftward (negative) goes to the next page, rightward to the
                // previous, and showPosition wraps both.
                if (Math.abs(dx) > getWidth() / 4f) {
                    showPosition(dx < 0 ? mCurrentPosition + 1 : mCurrentPosition - 1);
                    if (mAutoFlow) {
                        // Restarting gives a full time span after a manual swipe before the next
                        // automatic turn.
                        startAutoFlowTimer();
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending turns are dropped when detached, but mAutoFlow is kept, so onAttachedToWindow
        // resumes them.
        mHandler.removeCallbacks(mFlowRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoFlow) {
            startAutoFlowTimer();
        }
    }

    public interface ViewSwitchListener {
        /** The page at adapter position `position` is now shown. */
        void onSwitched(View view, int position);
    }
}
