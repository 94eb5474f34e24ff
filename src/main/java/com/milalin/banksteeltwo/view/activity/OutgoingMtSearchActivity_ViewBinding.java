/*
 * Binds the views of OutgoingMtSearchActivity's layout into its fields and sends clicks on the
 * start time, end time, reset and confirm views to its single onViewClicked handler. The
 * constructors look up each view by resource ID and throw when a view is missing or has the wrong
 * type. The four clickable views are kept in private fields so unbind can detach their listeners.
 * unbind must run once; it clears the activity's fields and listeners, and a second call throws.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.LimitEditText;

public class OutgoingMtSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private OutgoingMtSearchActivity target;

  private View tvTimeStartView;
  private View tvTimeEndView;
  private View btnResetView;
  private View btnConfirmView;

  /**
   * Lookups start from the window's decor view, so setContentView must already have run when this
   * binding is created.
   */
  public OutgoingMtSearchActivity_ViewBinding(OutgoingMtSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutgoingMtSearchActivity_ViewBinding(final OutgoingMtSearchActivity target, View source) {
    this.target = target;

    target.etOrderNum = Utils.findRequiredViewAsType(source, R.id.et_order_num, "field 'etOrderNum'", LimitEditText.class);
    target.etInvoiceNum = Utils.findRequiredViewAsType(source, R.id.et_invoiceNum, "field 'etInvoiceNum'", LimitEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart' and method 'onViewClicked'");
    target.tvTimeStart = Utils.castView(view, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    tvTimeStartView = view;
    // Butter Knife's debouncing listener ignores further taps until its re-enable callback has run
    // on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd' and method 'onViewClicked'");
    target.tvTimeEnd = Utils.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    tvTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OutgoingMtSearchActivity target = this.target;
    // The target is read and set to null before anything else, so a second unbind finds null and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOrderNum = null;
    target.etInvoiceNum = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.btnReset = null;
    target.btnConfirm = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so these
    // views no longer keep it reachable.
    tvTimeStartView.setOnClickListener(null);
    tvTimeStartView = null;
    tvTimeEndView.setOnClickListener(null);
    tvTimeEndView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
