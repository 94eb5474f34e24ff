/*
 * Binds SuiNiYaFragment's view fields to the views in its inflated layout and undoes that binding.
 * The constructor looks up each id in the source view and assigns it to the fragment's
 * package-private field. It also attaches a debouncing click listener on the reload view that
 * forwards to onViewClicked. unbind clears those fields and the listener, and a second call fails.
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

public class SuiNiYaFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private SuiNiYaFragment target;

  /**
   * Kept only so unbind can detach the click listener after the fragment's own field has been
   * cleared.
   */
  private View tvReloadView;

  public SuiNiYaFragment_ViewBinding(final SuiNiYaFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type. The quoted
    // field name goes into that error message.
    target.flWebView = Utils.findRequiredViewAsType(source, R.id.fl_webView, "field 'flWebView'", FrameLayout.class);
    target.scrollViewMain = Utils.findRequiredViewAsType(source, R.id.scrollView_main, "field 'scrollViewMain'", ScrollView.class);
    target.tvReceiveGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_receiveGoodsAmount, "field 'tvReceiveGoodsAmount'", TextView.class);
    target.tvInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_invoiceAmount, "field 'tvInvoiceAmount'", TextView.class);
    target.tvRedemptionWeight = Utils.findRequiredViewAsType(source, R.id.tv_redemptionWeight, "field 'tvRedemptionWeight'", TextView.class);
    target.tvInProgressContractNum = Utils.findRequiredViewAsType(source, R.id.tv_inProgressContractNum, "field 'tvInProgressContractNum'", TextView.class);
    target.tvSettlementContractNum = Utils.findRequiredViewAsType(source, R.id.tv_settlementContractNum, "field 'tvSettlementContractNum'", TextView.class);
    target.tvInventoryWeight = Utils.findRequiredViewAsType(source, R.id.tv_inventoryWeight, "field 'tvInventoryWeight'", TextView.class);
    target.tvOrderTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_orderTotalWeight, "field 'tvOrderTotalWeight'", TextView.class);
    target.tvThirdBuyOrderWeight = Utils.findRequiredViewAsType(source, R.id.tv_thirdBuyOrderWeight, "field 'tvThirdBuyOrderWeight'", TextView.class);
    target.tvRedeemOrderWeight = Utils.findRequiredViewAsType(source, R.id.tv_redeemOrderWeight, "field 'tvRedeemOrderWeight'", TextView.class);
    target.llJsSh = Utils.findRequiredViewAsType(source, R.id.ll_js_sh, "field 'llJsSh'", LinearLayout.class);
    target.tvReceiveAmount = Utils.findRequiredViewAsType(source, R.id.tv_receiveAmount, "field 'tvReceiveAmount'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_payAmount, "field 'tvPayAmount'", TextView.class);
    target.llDsk = Utils.findRequiredViewAsType(source, R.id.ll_dsk, "field 'llDsk'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvReceiverKaipiaoAmount = Utils.findRequiredViewAsType(source, R.id.tv_receiver_kaipiao_amount, "field 'tvReceiverKaipiaoAmount'", TextView.class);
    target.llInventory = Utils.findRequiredViewAsType(source, R.id.ll_inventory, "field 'llInventory'", LinearLayout.class);
    // Declared as a plain View, so it is looked up without a type cast.
    target.viewInventory = Utils.findRequiredView(source, R.id.view_inventory, "field 'viewInventory'");
    // One lookup serves both the tvReload field and the click listener, so the message names both
    // uses.
    View view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tvReload' and method 'onViewClicked'");
    target.tvReload = Utils.castView(view, R.id.tv_reload, "field 'tvReload'", TextView.class);
    tvReloadView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so fast taps do not send duplicate reload requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SuiNiYaFragment target = this.target;
    // Reads the target before clearing it, so a second unbind finds null and throws instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flWebView = null;
    target.scrollViewMain = null;
    target.tvReceiveGoodsAmount = null;
    target.tvInvoiceAmount = null;
    target.tvRedemptionWeight = null;
    target.tvInProgressContractNum = null;
    target.tvSettlementContractNum = null;
    target.tvInventoryWeight = null;
    target.tvOrderTotalWeight = null;
    target.tvThirdBuyOrderWeight = null;
    target.tvRedeemOrderWeight = null;
    target.llJsSh = null;
    target.tvReceiveAmount = null;
    target.tvPayAmount = null;
    target.llDsk = null;
    target.tvTitle = null;
    target.tvReceiverKaipiaoAmount = null;
    target.llInventory = null;
    target.viewInventory = null;
    target.tvReload = null;
    target.llError = null;

    // Detaching the listener drops its reference to the fragment, and clearing the stored view
    // completes the release.
    tvReloadView.setOnClickListener(null);
    tvReloadView = null;
  }
}
