/*
 * The constructor looks up each view by id under the given root and assigns it to the matching
 * field of the activity. If a view is missing or has the wrong type, Utils throws an
 * IllegalStateException naming the field. ll_route also receives a debounced click listener that
 * forwards to onViewClicked. unbind nulls those fields and removes the listener, and it can run
 * only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

/**
 * View binding for MyInvoiceDetailActivity in the form ButterKnife 8.8.1 generates (no checked-in binding
 * existed; written from the class's @BindView and @OnClick annotations).
 */
public class MyInvoiceDetailActivity_ViewBinding implements Unbinder {
  private MyInvoiceDetailActivity target;

  private View viewLlRoute;

  @UiThread
  public MyInvoiceDetailActivity_ViewBinding(MyInvoiceDetailActivity target) {
    // The window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvoiceDetailActivity_ViewBinding(final MyInvoiceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", ScrollView.class);
    target.tvInvoiceNum = Utils.findRequiredViewAsType(source, R.id.tv_invoiceNum, "field 'tvInvoiceNum'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvInvoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_invoiceTime, "field 'tvInvoiceTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_route, "field 'llRoute' and method 'onViewClicked'");
    target.llRoute = Utils.castView(view, R.id.ll_route, "field 'llRoute'", LinearLayout.class);
    // The route view is kept separately so unbind can still remove its listener after
    // target.llRoute is set to null.
    viewLlRoute = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInvoiceDetail = Utils.findRequiredViewAsType(source, R.id.ll_invoice_detail, "field 'llInvoiceDetail'", LinearLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvoiceDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svMain = null;
    target.tvInvoiceNum = null;
    target.tvAmount = null;
    target.tvInvoiceTime = null;
    target.llRoute = null;
    target.llInvoiceDetail = null;
    target.tvTotal = null;

    // Removing the listener stops the view from holding a reference to the activity.
    viewLlRoute.setOnClickListener(null);
    viewLlRoute = null;
  }
}
