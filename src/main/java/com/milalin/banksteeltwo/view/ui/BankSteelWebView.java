package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The app's web view (X5 WebView, which falls back to the system WebView): reports the vertical
 * scroll position of the page to its IScrollListener.
 */
public class BankSteelWebView extends WebView {

    private IScrollListener mIScrollListener;

    public BankSteelWebView(Context context) {
        super(context);
    }

    public BankSteelWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIScrollListener(IScrollListener listener) {
        mIScrollListener = listener;
    }

    /**
     * Only the vertical position t is passed on; horizontal scrolling is not reported.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, scrolling still works and nothing is reported.
        if (mIScrollListener != null) {
            mIScrollListener.onScrollChanged(t);
        }
    }

    public interface IScrollListener {
        void onScrollChanged(int scrollY);
    }
}
