/*
 * Connects ReceiptsDetailsActivity to its layout by looking up the list, total and confirm views
 * by ID, and fails if any view is missing or has the wrong type. Confirm taps go through a
 * debounced listener to onViewClicked, and unbind reverses this and may run only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class ReceiptsDetailsActivity_ViewBinding implements Unbinder {
    private ReceiptsDetailsActivity target;

    private View tvConfirmReceiptView;

    @UiThread
    public ReceiptsDetailsActivity_ViewBinding(ReceiptsDetailsActivity target) {
        // This one-argument form searches the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReceiptsDetailsActivity_ViewBinding(final ReceiptsDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm_receipt, "field 'tvConfirmReceipt' and method 'onViewClicked'");
        target.tvConfirmReceipt = Utils.castView(view, R.id.tv_confirm_receipt, "field 'tvConfirmReceipt'", TextView.class);
        tvConfirmReceiptView = view;
        // DebouncingOnClickListener drops a tap that arrives right after another, so a quick
        // double tap does not start two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReceiptsDetailsActivity target = this.target;
        // A second call throws, because the first clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.tvTotalFee = null;
        target.tvConfirmReceipt = null;

        // Removing the listener drops the anonymous listener's reference to target.
        tvConfirmReceiptView.setOnClickListener(null);
        tvConfirmReceiptView = null;
    }
}
