/*
 * Wires PatternRNHMainActivity's view fields and click handling to a layout, and undoes this on
 * unbind. The constructor looks up each view under a root, casts it to the field's type and stores
 * it in the activity. Five views also get a debouncing listener that forwards to the activity's
 * onClick, and those views are kept here as well. unbind nulls the activity's fields and removes
 * those listeners, and it may run only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.CusPtrClassicFrameLayout;
import com.milalin.banksteeltwo.view.ui.MyScrollView;
import com.milalin.banksteeltwo.view.ui.SesameCreditView;

public class PatternRNHMainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind sees null and throws.
     */
    private PatternRNHMainActivity target;

    /**
     * Views that hold listeners, kept so that unbind can detach them. ll_adjust_amount and
     * ll_usable_amount have no activity field, so these are the only references to them.
     */
    private View viewBtnPlaceOrder;
    private View viewBtnRnhOrder;
    private View viewBtnRnhMessage;
    private View viewLlAdjustAmount;
    private View viewLlUsableAmount;

    public PatternRNHMainActivity_ViewBinding(PatternRNHMainActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public PatternRNHMainActivity_ViewBinding(final PatternRNHMainActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", MyScrollView.class);
        target.scvProgress = Utils.findRequiredViewAsType(source, R.id.scv_progress, "field 'scvProgress'", SesameCreditView.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'tvTotalAmount'", TextView.class);
        target.tvUsableAmount = Utils.findRequiredViewAsType(source, R.id.tv_usableAmount, "field 'tvUsableAmount'", TextView.class);
        target.tvSpecialType = Utils.findRequiredViewAsType(source, R.id.tv_specialType, "field 'tvSpecialType'", TextView.class);
        target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.tv_expireTime, "field 'tvExpireTime'", TextView.class);
        target.tvBtnSpecialType = Utils.findRequiredViewAsType(source, R.id.tv_btnSpecialType, "field 'tvBtnSpecialType'", TextView.class);
        // The untyped lookup followed by castView is used here instead of the typed lookup because
        // the same view also needs a listener.
        view = Utils.findRequiredView(source, R.id.btn_placeOrder, "field 'btnPlaceOrder' and method 'onClick'");
        target.btnPlaceOrder = Utils.castView(view, R.id.btn_placeOrder, "field 'btnPlaceOrder'", LinearLayout.class);
        viewBtnPlaceOrder = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // btnSpecialType and btnIsLock get no listener, so onClick never receives their clicks.
        target.btnSpecialType = Utils.findRequiredViewAsType(source, R.id.btn_specialType, "field 'btnSpecialType'", RelativeLayout.class);
        target.btnIsLock = Utils.findRequiredViewAsType(source, R.id.btn_isLock, "field 'btnIsLock'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_rnh_order, "field 'btnRnhOrder' and method 'onClick'");
        target.btnRnhOrder = Utils.castView(view, R.id.btn_rnh_order, "field 'btnRnhOrder'", LinearLayout.class);
        viewBtnRnhOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_rnh_message, "field 'btnRnhMessage' and method 'onClick'");
        target.btnRnhMessage = Utils.castView(view, R.id.btn_rnh_message, "field 'btnRnhMessage'", LinearLayout.class);
        viewBtnRnhMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ptrMain = Utils.findRequiredViewAsType(source, R.id.ptr_main, "field 'ptrMain'", CusPtrClassicFrameLayout.class);
        // Bound only for its click; the activity keeps no field for this view.
        view = Utils.findRequiredView(source, R.id.ll_adjust_amount, "method 'onClick'");
        viewLlAdjustAmount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_usable_amount, "method 'onClick'");
        viewLlUsableAmount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PatternRNHMainActivity target = this.target;
        // Guards against a second unbind; target is cleared right after, so the check holds on any
        // later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity no longer refers to any bound view.
        target.svMain = null;
        target.scvProgress = null;
        target.tvTotalAmount = null;
        target.tvUsableAmount = null;
        target.tvSpecialType = null;
        target.tvExpireTime = null;
        target.tvBtnSpecialType = null;
        target.btnPlaceOrder = null;
        target.btnSpecialType = null;
        target.btnIsLock = null;
        target.btnRnhOrder = null;
        target.btnRnhMessage = null;
        target.ptrMain = null;

        // Removes the forwarding listeners, which capture the activity, so a view that outlives
        // unbind cannot call onClick.
        viewBtnPlaceOrder.setOnClickListener(null);
        viewBtnPlaceOrder = null;
        viewBtnRnhOrder.setOnClickListener(null);
        viewBtnRnhOrder = null;
        viewBtnRnhMessage.setOnClickListener(null);
        viewBtnRnhMessage = null;
        viewLlAdjustAmount.setOnClickListener(null);
        viewLlAdjustAmount = null;
        viewLlUsableAmount.setOnClickListener(null);
        viewLlUsableAmount = null;
    }
}
