/*
 * Attaches a BacklogActivity's tab strip and view pager fields to views found under a root view,
 * and sets both fields back to null on unbind.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.milalin.banksteeltwo.R;

public class BacklogActivity_ViewBinding implements Unbinder {
    private BacklogActivity target;

    @UiThread
    public BacklogActivity_ViewBinding(BacklogActivity target) {
        // With no explicit root, the window's decor view is searched, so the activity's layout
        // must already be on the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BacklogActivity_ViewBinding(BacklogActivity target, View source) {
        this.target = target;

        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BacklogActivity target = this.target;
        // A second unbind throws because the first one nulls target before clearing the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayout = null;
        target.viewpager = null;
    }
}
