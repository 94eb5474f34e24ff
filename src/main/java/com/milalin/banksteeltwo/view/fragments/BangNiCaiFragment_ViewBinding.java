/*
 * Binds BangNiCaiFragment's layout views to its 21 view fields and routes taps on the reload text
 * to onViewClicked. The constructor runs inside ButterKnife.bind during onCreateView and looks up
 * each field by id. unbind nulls those same 21 fields and removes the single click listener. It
 * must run at most once; the fragment calls it from onDestroyView.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class BangNiCaiFragment_ViewBinding implements Unbinder {
    /**
     * The fragment stays referenced until unbind; a null here marks the bindings as already
     * cleared.
     */
    private BangNiCaiFragment target;

    /**
     * The reload view is kept separately so unbind can remove its listener after the fragment's
     * fields are nulled.
     */
    private View tvReloadView;

    /**
     * Every lookup below is required, so a missing id or a view of another type throws at once,
     * naming the field in the message.
     */
    public BangNiCaiFragment_ViewBinding(final BangNiCaiFragment target, View source) {
        this.target = target;

        // Each id maps to exactly one field, for example tv_stock_weight to tvStockWeight and
        // scrollView_main to scrollViewMain. The fragment relies on all of them being present in
        // fragment_bang_ni_cai.
        target.flWebView = Utils.findRequiredViewAsType(source, R.id.fl_webView, "field 'flWebView'", FrameLayout.class);
        target.tvRepayment = Utils.findRequiredViewAsType(source, R.id.tv_repayment, "field 'tvRepayment'", TextView.class);
        target.scrollViewMain = Utils.findRequiredViewAsType(source, R.id.scrollView_main, "field 'scrollViewMain'", ScrollView.class);
        target.tvAvaliableAmount = Utils.findRequiredViewAsType(source, R.id.tv_avaliableAmount, "field 'tvAvaliableAmount'", TextView.class);
        target.tvInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_invoiceAmount, "field 'tvInvoiceAmount'", TextView.class);
        target.tvBondAmount = Utils.findRequiredViewAsType(source, R.id.tv_bondAmount, "field 'tvBondAmount'", TextView.class);
        target.tvRedemptionWeight = Utils.findRequiredViewAsType(source, R.id.tv_redemptionWeight, "field 'tvRedemptionWeight'", TextView.class);
        target.tvInProgressContractNum = Utils.findRequiredViewAsType(source, R.id.tv_inProgressContractNum, "field 'tvInProgressContractNum'", TextView.class);
        target.tvSettlementContractNum = Utils.findRequiredViewAsType(source, R.id.tv_settlementContractNum, "field 'tvSettlementContractNum'", TextView.class);
        target.tvOnwayWeight = Utils.findRequiredViewAsType(source, R.id.tv_onwayWeight, "field 'tvOnwayWeight'", TextView.class);
        target.tvNotDeliveryWeight = Utils.findRequiredViewAsType(source, R.id.tv_notDeliveryWeight, "field 'tvNotDeliveryWeight'", TextView.class);
        target.tvOrderTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_orderTotalWeight, "field 'tvOrderTotalWeight'", TextView.class);
        target.tvInvoiceOrderWeight = Utils.findRequiredViewAsType(source, R.id.tv_invoiceOrderWeight, "field 'tvInvoiceOrderWeight'", TextView.class);
        target.tvThirdBuyOrderWeight = Utils.findRequiredViewAsType(source, R.id.tv_thirdBuyOrderWeight, "field 'tvThirdBuyOrderWeight'", TextView.class);
        target.tvRedeemOrderWeight = Utils.findRequiredViewAsType(source, R.id.tv_redeemOrderWeight, "field 'tvRedeemOrderWeight'", TextView.class);
        target.tvLoanTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_loanTotalAmount, "field 'tvLoanTotalAmount'", TextView.class);
        target.tvReceiveAmount = Utils.findRequiredViewAsType(source, R.id.tv_receiveAmount, "field 'tvReceiveAmount'", TextView.class);
        target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_payAmount, "field 'tvPayAmount'", TextView.class);
        View view;
        // tv_reload is fetched as a plain View first, because it serves both as the field value
        // and as the owner of the click listener. The message names both the field and the method.
        view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tvReload' and method 'onViewClicked'");
        target.tvReload = Utils.castView(view, R.id.tv_reload, "field 'tvReload'", TextView.class);
        tvReloadView = view;
        // Clicks are debounced, and the tapped view is passed to onViewClicked(View), which
        // switches on its id and only acts on tv_reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
        target.tvStockWeight = Utils.findRequiredViewAsType(source, R.id.tv_stock_weight, "field 'tvStockWeight'", TextView.class);
    }

    @Override
    public void unbind() {
        BangNiCaiFragment target = this.target;
        // A second call throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, the fragment's view fields stay null until a new binding
        // assigns them again.
        target.flWebView = null;
        target.tvRepayment = null;
        target.scrollViewMain = null;
        target.tvAvaliableAmount = null;
        target.tvInvoiceAmount = null;
        target.tvBondAmount = null;
        target.tvRedemptionWeight = null;
        target.tvInProgressContractNum = null;
        target.tvSettlementContractNum = null;
        target.tvOnwayWeight = null;
        target.tvNotDeliveryWeight = null;
        target.tvOrderTotalWeight = null;
        target.tvInvoiceOrderWeight = null;
        target.tvThirdBuyOrderWeight = null;
        target.tvRedeemOrderWeight = null;
        target.tvLoanTotalAmount = null;
        target.tvReceiveAmount = null;
        target.tvPayAmount = null;
        target.tvReload = null;
        target.llError = null;
        target.tvStockWeight = null;

        // Removing the listener means a later tap on the reload view no longer reaches the
        // fragment.
        tvReloadView.setOnClickListener(null);
        tvReloadView = null;
    }
}
