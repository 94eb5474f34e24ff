/*
 * Connects RejectReasonActivity's views and clicks through ButterKnife. The constructor finds the
 * two images and the edit text by id and stores them in the activity's fields. It also finds three
 * layout rows and gives each a debounced listener that forwards to onViewClicked, and the
 * activity's switch then tells the rows apart by id. unbind undoes all of this and may run only
 * once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;

public class RejectReasonActivity_ViewBinding implements Unbinder {
  private RejectReasonActivity target;

  private View llResourceChange;
  private View llTransactionNotBeMet;

  private View llFinish;

  /**
   * Searches from the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  public RejectReasonActivity_ViewBinding(RejectReasonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is missing or has the wrong type; the string names the
   * field or method for the error message.
   */
  public RejectReasonActivity_ViewBinding(final RejectReasonActivity target, View source) {
    this.target = target;

    target.ivResourceChange = Utils.findRequiredViewAsType(source, R.id.iv_resource_change, "field 'ivResourceChange'", ImageView.class);
    target.ivTransactionNotBeMet = Utils.findRequiredViewAsType(source, R.id.iv_transaction_not_be_met, "field 'ivTransactionNotBeMet'", ImageView.class);
    target.cetReason = Utils.findRequiredViewAsType(source, R.id.cet_reason, "field 'cetReason'", CommonEditText.class);
    llResourceChange = Utils.findRequiredView(source, R.id.ll_resource_change, "method 'onViewClicked'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread resets
    // it, so a fast double tap on a row is handled once.
    llResourceChange.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both option rows and the finish row call the same method, which branches on the clicked
    // view's id.
    llTransactionNotBeMet = Utils.findRequiredView(source, R.id.ll_transaction_not_be_met, "method 'onViewClicked'");
    llTransactionNotBeMet.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    llFinish = Utils.findRequiredView(source, R.id.ll_finish, "method 'onViewClicked'");
    llFinish.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RejectReasonActivity target = this.target;
    // Clearing target before the other work means a second unbind call fails here instead of
    // touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivResourceChange = null;
    target.ivTransactionNotBeMet = null;
    target.cetReason = null;

    // Removing the listeners drops the anonymous classes that refer back to the activity.
    llResourceChange.setOnClickListener(null);
    llResourceChange = null;
    llTransactionNotBeMet.setOnClickListener(null);
    llTransactionNotBeMet = null;
    llFinish.setOnClickListener(null);
    llFinish = null;
  }
}
