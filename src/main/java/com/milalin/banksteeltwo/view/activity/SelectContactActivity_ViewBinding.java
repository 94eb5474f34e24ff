/*
 * Binds SelectContactActivity's list and commit button by resource id and routes debounced taps on
 * the button to onViewClicked(), which takes no view argument. The button is also kept here so
 * unbind can remove its listener. unbind nulls the bound fields and the listener, and throws if it
 * has already run.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class SelectContactActivity_ViewBinding implements Unbinder {
    private SelectContactActivity target;

    /**
     * Kept only so unbind can detach the commit button's click listener.
     */
    private View view2131231005;

    public SelectContactActivity_ViewBinding(SelectContactActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectContactActivity_ViewBinding(final SelectContactActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        // The description string is what findRequiredView reports if btn_commit is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        view2131231005 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SelectContactActivity target = this.target;
        // Clearing target right after the check makes any second unbind throw rather than touch
        // the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.btnCommit = null;

        view2131231005.setOnClickListener(null);
        view2131231005 = null;
    }
}
