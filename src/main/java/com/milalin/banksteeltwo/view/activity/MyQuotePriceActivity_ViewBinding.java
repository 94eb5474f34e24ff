/*
 * Finds the tab strip and the pager in a view tree, assigns them to a MyQuotePriceActivity, and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.milalin.banksteeltwo.R;

public class MyQuotePriceActivity_ViewBinding implements Unbinder {
    private MyQuotePriceActivity target;

    public MyQuotePriceActivity_ViewBinding(MyQuotePriceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyQuotePriceActivity_ViewBinding(MyQuotePriceActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type, and
        // the description string names the field in that error.
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.viewPayger = Utils.findRequiredViewAsType(source, R.id.viewPayger, "field 'viewPayger'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyQuotePriceActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayout = null;
        target.viewPayger = null;
    }
}
