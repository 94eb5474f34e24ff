/*
 * Connects an OrderOKFragment to its inflated views. bind looks up the order list, the empty-order
 * panel and the buy button by id, and the Finder fails if any of them is missing. It casts each
 * view into the target's fields and routes debounced buy-button clicks to target.onClick(). unbind
 * clears the same three fields so the target stops holding the views.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.milalin.banksteeltwo.R;

public class OrderOKFragment$$ViewBinder<T extends OrderOKFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
        target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
        view = finder.findRequiredView(source, R.id.ll_nullOrder, "field 'llNullOrder'");
        target.llNullOrder = finder.castView(view, R.id.ll_nullOrder, "field 'llNullOrder'");
        view = finder.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
        target.btnBuy = finder.castView(view, R.id.btn_buy, "field 'btnBuy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.lvList = null;
        target.llNullOrder = null;
        target.btnBuy = null;
    }
}
