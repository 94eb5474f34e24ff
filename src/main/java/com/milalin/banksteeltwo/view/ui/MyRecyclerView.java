/*
 * The intercept step watches each gesture and claims it once the finger moves sideways on a row
 * that has menu children. The touch step then slides that row's content through its scrollX,
 * clamped between 0 and the menu width, and on release snaps it fully open or closed. mOpenItem
 * holds the single open row, and a new touch on any other row or on empty space closes it first.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 侧滑菜单列表：向左滑动一行露出行尾的菜单按钮（行的根布局横向排列，第一个子视图是内容，
 * 其后的子视图是菜单），松手时滑过一半菜单宽度就展开，否则收回；closeMenu() 收回展开的行。
 * 没有设置 LayoutManager 时使用纵向 LinearLayoutManager。
 */
public class MyRecyclerView extends RecyclerView {

    /**
     * Distance a finger must travel before a move counts as a drag.
     */
    private final int mTouchSlop;
    /**
     * Row under the finger at ACTION_DOWN, or null over empty space.
     */
    private View mTouchItem;
    /**
     * The one row whose menu is shown, or null.
     */
    private View mOpenItem;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    /**
     * Set only when the intercept step claims a sideways drag; until then touches go to
     * RecyclerView's own handling.
     */
    private boolean mDragging;

    public MyRecyclerView(Context context) {
        this(context, null);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A vertical linear layout manager is set up front; a later setLayoutManager call replaces
        // it.
        setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Sums the widths of the visible children after the first: buttons of 80 and 60 px give 140.
     * Anything that is not a ViewGroup has no menu, which disables swiping.
     */
    private static int menuWidth(View item) {
        if (!(item instanceof ViewGroup)) {
            return 0;
        }
        ViewGroup group = (ViewGroup) item;
        int width = 0;
        for (int i = 1; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != GONE) {
                width += child.getWidth();
            }
        }
        return width;
    }

    /** Scrolls an opened row back so its menu is hidden. */
    public void closeMenu() {
        if (mOpenItem != null) {
            mOpenItem.scrollTo(0, 0);
            mOpenItem = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = e.getX();
                mDownY = e.getY();
                mDragging = false;
                mTouchItem = findChildViewUnder(e.getX(), e.getY());
                // Touching anywhere but the open row closes its menu.
                if (mOpenItem != null && mOpenItem != mTouchItem) {
                    closeMenu();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - mDownX;
                // The move must beat the slop, be more horizontal than vertical and land on a row
                // with a menu. Returning true below sends the rest of the gesture to onTouchEvent.
                if (mTouchItem != null && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(e.getY() - mDownY)
                        && menuWidth(mTouchItem) > 0) {
                    mDragging = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mDragging || mTouchItem == null) {
            return super.onTouchEvent(e);
        }
        int max = menuWidth(mTouchItem);
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // A finger moving left makes mLastX - x positive, which raises scrollX and reveals
                // the menu on the right. The result is clamped to 0..max, so a right swipe on a
                // closed row stays put.
                int scroll = (int) (mTouchItem.getScrollX() + (mLastX - e.getX()));
                mTouchItem.scrollTo(Math.max(0, Math.min(max, scroll)), 0);
                mLastX = e.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // More than half the menu snaps it open: with a 140 px menu, 71 px opens it and 70
                // closes it.
                if (mTouchItem.getScrollX() > max / 2) {
                    mTouchItem.scrollTo(max, 0);
                    mOpenItem = mTouchItem;
                } else {
                    mTouchItem.scrollTo(0, 0);
                    // Closing the open row by hand also clears the record of it.
                    if (mOpenItem == mTouchItem) {
                        mOpenItem = null;
                    }
                }
                mDragging = false;
                return true;
        }
        // Other actions are consumed while a row drag is in progress.
        return true;
    }
}
