/*
 * Binds the two text fields of MyTextActivity and attaches debounced click listeners to four
 * views, all forwarding to onViewClicked, which switches on the view id. Each view is also kept
 * here so unbind can detach its listener after clearing the fields.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class MyTextActivity_ViewBinding implements Unbinder {
    private MyTextActivity target;

    /**
     * Held separately because two of these views have no field on the target, yet unbind still has
     * to remove their listeners.
     */
    private View viewJiaoyi;
    private View viewZiyuan;
    private View viewShiti;
    private View viewGongyinglian;

    public MyTextActivity_ViewBinding(MyTextActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyTextActivity_ViewBinding(final MyTextActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method that need the view, for the error
        // raised if the id is absent.
        view = Utils.findRequiredView(source, R.id.tv_jiaoyi, "field 'tvJiaoyi' and method 'onViewClicked'");
        target.tvJiaoyi = Utils.castView(view, R.id.tv_jiaoyi, "field 'tvJiaoyi'", TextView.class);
        viewJiaoyi = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so a double tap forwards one
        // click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ziyuan, "field 'tvZiyuan' and method 'onViewClicked'");
        target.tvZiyuan = Utils.castView(view, R.id.tv_ziyuan, "field 'tvZiyuan'", TextView.class);
        viewZiyuan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This id only gets a listener; the target has no field for it.
        view = Utils.findRequiredView(source, R.id.tv_shiti, "method 'onViewClicked'");
        viewShiti = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gongyinglian, "method 'onViewClicked'");
        viewGongyinglian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyTextActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw at the check above.
        this.target = null;

        target.tvJiaoyi = null;
        target.tvZiyuan = null;

        // The anonymous listeners capture target, so removing them stops these views from keeping
        // the activity reachable.
        viewJiaoyi.setOnClickListener(null);
        viewJiaoyi = null;
        viewZiyuan.setOnClickListener(null);
        viewZiyuan = null;
        viewShiti.setOnClickListener(null);
        viewShiti = null;
        viewGongyinglian.setOnClickListener(null);
        viewGongyinglian = null;
    }
}
