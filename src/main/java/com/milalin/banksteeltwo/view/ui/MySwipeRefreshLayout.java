/*
 * A pull-to-refresh container that lets go of a gesture once it turns mostly horizontal, so the
 * child underneath keeps sideways drags while vertical pulls still reach the refresh handling.
 * ACTION_DOWN stores the start point and clears the flag. Each ACTION_MOVE compares the travel so
 * far with the touch slop, and UP or CANCEL resets the flag for the next gesture.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class MySwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * Per-device distance a finger must travel before the movement counts as a drag.
     */
    private final int mTouchSlop;//系统触摸反馈
    private float startY;
    private float startX;
    /**
     * Stays true from the move that first looks horizontal until the next DOWN, UP or CANCEL.
     */
    private boolean mIsVpDragger;//是否正在横向拖动
    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context,attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                startX = event.getX();
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:

                // The decision holds for the rest of the gesture: once judged horizontal, it is
                // not intercepted even if it later drifts vertically.
                if ( mIsVpDragger) {
                    return false;
                }

                float endY = event.getY();
                float endX = event.getX();
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);

                // Example: with a slop of 16, moving 30 right and 10 down gives 30 > 16 and 30 >
                // 10, so the gesture counts as horizontal; 10 right and 40 down falls through to
                // the superclass.
                if (distanceX > mTouchSlop && distanceX > distanceY) {//左右滑动
                    mIsVpDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mIsVpDragger = false;
                break;
        }

        return super.onInterceptTouchEvent(event);
    }
}
