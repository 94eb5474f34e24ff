/*
 * Finds the list and refresh-layout views by id and stores them in a MyPickUpGoogsActivity,
 * failing at once if either is missing or of the wrong type. unbind nulls both fields and throws
 * if it is called a second time.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyPickUpGoogsActivity_ViewBinding implements Unbinder {
    private MyPickUpGoogsActivity target;

    public MyPickUpGoogsActivity_ViewBinding(MyPickUpGoogsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyPickUpGoogsActivity_ViewBinding(MyPickUpGoogsActivity target, View source) {
        this.target = target;

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.srlContent = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'srlContent'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyPickUpGoogsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind hits the exception above.
        this.target = null;

        target.rvContent = null;
        target.srlContent = null;
    }
}
