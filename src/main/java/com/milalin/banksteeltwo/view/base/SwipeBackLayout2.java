package com.milalin.banksteeltwo.view.base;

import android.content.Context;
import android.util.AttributeSet;

import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackLayout;

/**
 * The swipe-back layout of the view.base activities; the same gesture as
 * view.ui.swipebacklayout.SwipeBackLayout.
 */
public class SwipeBackLayout2 extends SwipeBackLayout {

    public SwipeBackLayout2(Context context) {
        super(context);
    }

    /**
     * Two-argument constructor used when the layout is inflated from XML.
     */
    public SwipeBackLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
