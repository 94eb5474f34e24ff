/*
 * A pull-to-refresh frame that watches each gesture from its down point. Once the finger has moved
 * further sideways than the touch slop, and more sideways than vertically, the rest of that
 * gesture goes straight to the children through dispatchTouchEventSupper. The pull logic then
 * never sees it.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Pull-to-refresh layout that leaves mostly horizontal drags (banners, pagers inside the content)
 * to the children instead of starting a pull.
 */
public class CusPtrClassicFrameLayout extends PtrClassicFrameLayout {

    private final int mTouchSlop;
    private float startX;
    private float startY;
    private boolean mIsHorizontalMove;

    public CusPtrClassicFrameLayout(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public CusPtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public CusPtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = e.getX();
                startY = e.getY();
                mIsHorizontalMove = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is marked horizontal it stays that way until up or cancel, even
                // if the finger later turns vertical.
                if (mIsHorizontalMove) {
                    return dispatchTouchEventSupper(e);
                }
                float dx = Math.abs(e.getX() - startX);
                float dy = Math.abs(e.getY() - startY);
                // E.g. with a 24 px slop, a move of 30 px across and 10 px down counts as
                // horizontal, while 30 across and 40 down is left to the pull logic.
                if (dx > mTouchSlop && dx > dy) {
                    mIsHorizontalMove = true;
                    return dispatchTouchEventSupper(e);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsHorizontalMove = false;
                break;
        }
        // Down, up, cancel and still-undecided moves all reach the pull-to-refresh handling.
        return super.dispatchTouchEvent(e);
    }
}
