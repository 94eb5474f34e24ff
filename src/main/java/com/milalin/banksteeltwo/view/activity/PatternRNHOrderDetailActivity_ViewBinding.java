/*
 * Binds PatternRNHOrderDetailActivity's view fields to views found by id under a source view. It
 * wires three views (the mall-order row, the rule icon and the pay button) to the activity's
 * onClick through debouncing listeners. unbind undoes all of this. The one-argument constructor
 * searches the activity window's decor view. unbind clears target first, so a second call throws
 * instead of running twice.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class PatternRNHOrderDetailActivity_ViewBinding implements Unbinder {
  private PatternRNHOrderDetailActivity target;

  /**
   * Keeps the three clickable views so unbind can remove their listeners after the activity's
   * fields have been nulled.
   */
  private View viewLlMallOrder;
  private View viewIvRule;
  private View viewTvPay;

  @UiThread
  public PatternRNHOrderDetailActivity_ViewBinding(PatternRNHOrderDetailActivity target) {
    // The decor view is the window's root, so every id in the activity's content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatternRNHOrderDetailActivity_ViewBinding(final PatternRNHOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.ivMallOrder = Utils.findRequiredViewAsType(source, R.id.iv_mall_order, "field 'ivMallOrder'", ImageView.class);
    target.tvMallOrder = Utils.findRequiredViewAsType(source, R.id.tv_mall_order, "field 'tvMallOrder'", TextView.class);
    target.tvSerialNum = Utils.findRequiredViewAsType(source, R.id.tv_serial_num, "field 'tvSerialNum'", TextView.class);
    // Clickable views are fetched as plain View and then cast, so the same object gets the field
    // assignment and the listener.
    view = Utils.findRequiredView(source, R.id.ll_mall_order, "field 'llMallOrder' and method 'onClick'");
    target.llMallOrder = Utils.castView(view, R.id.ll_mall_order, "field 'llMallOrder'", LinearLayout.class);
    viewLlMallOrder = view;
    // Each listener forwards to target.onClick, which switches on the view id. Debouncing
    // suppresses a repeat click that arrives too soon after the last one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvVipcosUse = Utils.findRequiredViewAsType(source, R.id.tv_vipcos_use, "field 'tvVipcosUse'", TextView.class);
    target.tvVipcosUseAmount = Utils.findRequiredViewAsType(source, R.id.tv_vipcos_use_amount, "field 'tvVipcosUseAmount'", TextView.class);
    target.tvRepay = Utils.findRequiredViewAsType(source, R.id.tv_repay, "field 'tvRepay'", TextView.class);
    target.tvRepayAmounts = Utils.findRequiredViewAsType(source, R.id.tv_repay_amounts, "field 'tvRepayAmounts'", TextView.class);
    target.tvGap = Utils.findRequiredViewAsType(source, R.id.tv_gap, "field 'tvGap'", TextView.class);
    target.tvGapAmount = Utils.findRequiredViewAsType(source, R.id.tv_gap_amount, "field 'tvGapAmount'", TextView.class);
    target.tvNotRepay = Utils.findRequiredViewAsType(source, R.id.tv_not_repay, "field 'tvNotRepay'", TextView.class);
    target.tvNotRepayAmounts = Utils.findRequiredViewAsType(source, R.id.tv_not_repay_amounts, "field 'tvNotRepayAmounts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_rule, "field 'ivRule' and method 'onClick'");
    target.ivRule = Utils.castView(view, R.id.iv_rule, "field 'ivRule'", ImageView.class);
    viewIvRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llGapAmount = Utils.findRequiredViewAsType(source, R.id.ll_gap_amount, "field 'llGapAmount'", LinearLayout.class);
    target.tvGapTotal = Utils.findRequiredViewAsType(source, R.id.tv_gap_total, "field 'tvGapTotal'", TextView.class);
    target.llRepay = Utils.findRequiredViewAsType(source, R.id.ll_repay, "field 'llRepay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatternRNHOrderDetailActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.ivMallOrder = null;
    target.tvMallOrder = null;
    target.tvSerialNum = null;
    target.llMallOrder = null;
    target.tvVipcosUse = null;
    target.tvVipcosUseAmount = null;
    target.tvRepay = null;
    target.tvRepayAmounts = null;
    target.tvGap = null;
    target.tvGapAmount = null;
    target.tvNotRepay = null;
    target.tvNotRepayAmounts = null;
    target.ivRule = null;
    target.llGapAmount = null;
    target.tvGapTotal = null;
    target.llRepay = null;
    target.tvPay = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // target.
    viewLlMallOrder.setOnClickListener(null);
    viewLlMallOrder = null;
    viewIvRule.setOnClickListener(null);
    viewIvRule = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
  }
}
