package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The order-detail pager; the same horizontal-drag handling as MyViewPager3.
 */
public class MyViewPager2 extends MyViewPager3 {

    /**
     * Adds only constructors; all drag handling is inherited from MyViewPager3.
     */
    public MyViewPager2(Context context) {
        super(context);
    }

    public MyViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
