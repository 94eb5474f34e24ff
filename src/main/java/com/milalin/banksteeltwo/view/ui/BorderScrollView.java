/*
 * A ScrollView that sends each new vertical offset to its listener and, on the same scroll change,
 * tells the listener whether the bottom of the content has been reached.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that reports every scroll position and whether the bottom edge has been reached.
 */
public class BorderScrollView extends ScrollView {

    private OnBorderListener onBorderListener;

    public BorderScrollView(Context context) {
        super(context);
    }

    public BorderScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BorderScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnBorderListener(OnBorderListener onBorderListener) {
        this.onBorderListener = onBorderListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onBorderListener != null) {
            onBorderListener.onScrollChanged(t);
            View child = getChildAt(0);
            // The bottom counts as reached when the offset plus the visible height covers the
            // first child's measured height; e.g. 1200 + 800 >= 2000 gives true. With no child it
            // reports false.
            onBorderListener.onScrollBottom(child != null && t + getHeight() >= child.getMeasuredHeight());
        }
    }

    public interface OnBorderListener {
        void onScrollChanged(int scrollY);

        void onScrollBottom(boolean isBottom);
    }
}
