/*
 * A ViewPager that intercepts a gesture as soon as it turns mostly horizontal, but only while
 * setChildCount has reported more than one page. The touch tracking matches MySwipeRefreshLayout,
 * with one difference: a horizontal decision returns true, so the pager takes the drag for paging
 * instead of leaving it to its children. With one page or none, every event goes straight to the
 * default ViewPager logic.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class MyViewPager3 extends ViewPager {
    private final int mTouchSlop;//系统触摸反馈
    private float startY;
    private float startX;
    private boolean mIsVpDragger;//是否正在横向拖动
    /**
     * Page count from setChildCount. It starts at 0, so the custom interception stays off until a
     * value above 1 is set.
     */
    private int size;

    public MyViewPager3(Context context) {
        super(context, null);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyViewPager3(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        if (size > 1) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startY = event.getY();
                    startX = event.getX();
                    mIsVpDragger = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A gesture already judged horizontal is not checked again.
                    if (mIsVpDragger) {
                        return false;
                    }
                    float endY = event.getY();
                    float endX = event.getX();
                    float distanceX = Math.abs(endX - startX);
                    float distanceY = Math.abs(endY - startY);
                    // Example: with a slop of 16, a move of 25 across and 5 down exceeds the slop
                    // and is mostly horizontal, so the pager claims it at once.
                    if (distanceX > mTouchSlop && distanceX > distanceY) {
                        mIsVpDragger = true;
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    mIsVpDragger = false;
                    break;
            }
        }

        return super.onInterceptTouchEvent(event);
    }

    /**
     * Sets the page count that switches the custom interception on or off; 0 or 1 leaves the pager
     * with the plain ViewPager behaviour.
     */
    public void setChildCount(int size) {
        this.size = size;
    }
}
