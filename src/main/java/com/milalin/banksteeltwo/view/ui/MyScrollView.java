/*
 * Reports, on each change of vertical scroll position, whether the visible window has reached the
 * bottom of the single child.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that tells its listener whether the content is scrolled to the bottom after each
 * scroll change.
 */
public class MyScrollView extends ScrollView {

    private OnScrollToBottomListener onScrollToBottom;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollToBottomLintener(OnScrollToBottomListener listener) {
        onScrollToBottom = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollToBottom != null && t != oldt) {
            View child = getChildAt(0);
            // Bottom means the scroll top plus the viewport height reaches the child's height:
            // with a 2000 px child and an 800 px viewport, t 1200 is the bottom. With no child it
            // reports false.
            onScrollToBottom.onScrollBottomListener(child != null && t + getHeight() >= child.getMeasuredHeight());
        }
    }

    public interface OnScrollToBottomListener {
        void onScrollBottomListener(boolean isBottom);
    }
}
