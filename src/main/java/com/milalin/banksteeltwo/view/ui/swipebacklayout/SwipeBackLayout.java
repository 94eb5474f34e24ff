/*
 * Frame layout that takes over the activity's decor content and lets the user drag it right from
 * the left edge with ViewDragHelper. Touch events reach the helper only while the gesture is
 * enabled. The drag callback keeps the content between 0 and its width, records its left offset
 * for onLayout, and on release settles it either off-screen or back to 0. computeScroll keeps the
 * settle animation running, and the activity finishes once the content reaches its full width.
 */
package com.milalin.banksteeltwo.view.ui.swipebacklayout;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 侧滑返回布局：包住 activity 的内容视图，从左边缘向右拖动内容，松手时超过一定距离（或速度够快）
 * 就把内容滑出屏幕并关闭 activity，否则弹回原位。
 */
public class SwipeBackLayout extends FrameLayout {

    /** Part of the width the content must travel before a release finishes the activity. */
    private static final float SCROLL_THRESHOLD = 0.3f;
    /**
     * Fling threshold in dp per second, scaled by density before it is passed to the helper.
     */
    private static final int MIN_FLING_VELOCITY = 400;

    private Activity mActivity;
    private View mContentView;
    private final ViewDragHelper mDragHelper;
    private boolean mEnable = true;
    /**
     * Current left offset of the dragged content; onLayout reapplies it so a layout pass keeps the
     * content where it was dragged.
     */
    private int mContentLeft;
    /**
     * Fraction of the width travelled, 0 to 1, updated on each position change.
     */
    private float mScrollPercent;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDragHelper = ViewDragHelper.create(this, new DragCallback());
        float density = getResources().getDisplayMetrics().density;
        // Only drags that begin at the left edge are tracked.
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        mDragHelper.setMinVelocity(MIN_FLING_VELOCITY * density);
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    /** Moves the decor view's content into this layout, which then takes its place. */
    public void attachToActivity(Activity activity) {
        mActivity = activity;
        // Takes the decor view's first child as the content, moves it into this layout and puts
        // this layout in its place.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        addView(decorChild);
        mContentView = decorChild;
        decor.addView(this);
    }

    /** Slides the content out to the right; the activity finishes when it is gone. */
    public void scrollToFinishActivity() {
        if (mContentView == null) {
            finishActivity();
            return;
        }
        // Starts a settle to the right edge; computeScroll drives it, and onViewPositionChanged
        // finishes the activity when it arrives.
        mDragHelper.smoothSlideViewTo(mContentView, mContentView.getWidth(), 0);
        invalidate();
        // Content with zero width has no distance to slide, so the activity finishes right away.
        if (mContentView.getWidth() == 0) {
            finishActivity();
        }
    }

    private void finishActivity() {
        // Checked because both the drag callback and scrollToFinishActivity can reach this point.
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
            // Zero transitions replace the default closing animation, since the content has
            // already slid away.
            mActivity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mEnable) {
            return false;
        }
        try {
            return mDragHelper.shouldInterceptTouchEvent(event);
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnable) {
            return false;
        }
        mDragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mContentView != null) {
            // The content is placed at mContentLeft instead of at 0.
            mContentView.layout(mContentLeft, 0, mContentLeft + mContentView.getMeasuredWidth(),
                    mContentView.getMeasuredHeight());
        } else {
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            // Redraws each frame until the helper's settle finishes.
            postInvalidateOnAnimation();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Captures only the content view, and only for a pointer that started on the left
            // edge.
            return mEnable && child == mContentView && mDragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // ViewDragHelper checks horizontal touch slop for a child only when this range is
            // positive.
            return 1;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps left between 0 and the width: a drag to -30 stays at 0, and one past the width
            // stops at the width.
            return Math.min(child.getWidth(), Math.max(left, 0));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            mContentLeft = left;
            // A zero width gives 0 instead of dividing by zero; 540 px on a 1080 px view gives
            // 0.5.
            mScrollPercent = changedView.getWidth() == 0 ? 0 : Math.abs((float) left / changedView.getWidth());
            invalidate();
            // Reaching the full width finishes the activity, whether the content got there by drag
            // or by settle.
            if (mScrollPercent >= 1) {
                finishActivity();
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int width = releasedChild.getWidth();
            // Any rightward fling finishes, any leftward fling returns, and with no horizontal
            // velocity more than 30% travel finishes: a still release at 400 px on a 1080 px view
            // (about 0.37) slides out.
            int left = xvel > 0 || (xvel == 0 && mScrollPercent > SCROLL_THRESHOLD) ? width : 0;
            mDragHelper.settleCapturedViewAt(left, 0);
            // Invalidating leads to computeScroll, which runs the settle.
            invalidate();
        }
    }
}
