/*
 * Connects AddressManagementFragment's view fields to views in its layout and routes btnAdd clicks
 * to onViewClicked. The constructor runs inside ButterKnife.bind during onCreateView, and unbind
 * reverses it and may run only once.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class AddressManagementFragment_ViewBinding implements Unbinder {
    private AddressManagementFragment target;

    private View btnAddView;

    public AddressManagementFragment_ViewBinding(final AddressManagementFragment target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a wrong view type throws at once, with the
        // field named in the message.
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
        target.rlNone = Utils.findRequiredViewAsType(source, R.id.rl_none, "field 'rlNone'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
        // The button view is kept so unbind can detach its click listener after the fragment's
        // fields are cleared.
        btnAddView = view;
        // The debouncing listener drops clicks that arrive too soon after one it already handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", ListView.class);
        target.refreshlaout = Utils.findRequiredViewAsType(source, R.id.refreshlaout, "field 'refreshlaout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AddressManagementFragment target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvError = null;
        target.rlNone = null;
        target.btnAdd = null;
        target.lvContent = null;
        target.refreshlaout = null;

        btnAddView.setOnClickListener(null);
        btnAddView = null;
    }
}
