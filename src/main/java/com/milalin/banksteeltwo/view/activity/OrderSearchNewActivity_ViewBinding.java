/*
 * Connects OrderSearchNewActivity's layout to its fields and its click handler. The constructor
 * looks up three views into the activity's fields and sends clicks on four other views to the
 * activity's onViewClicked. It keeps each clicked view in a field so unbind can detach its
 * listener later. unbind may run once, and it clears the fields and listeners so the views no
 * longer point back to the activity.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class OrderSearchNewActivity_ViewBinding implements Unbinder {
  private OrderSearchNewActivity target;

  private View view2131232429;

  private View view2131232428;

  private View view2131231030;

  private View view2131231007;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public OrderSearchNewActivity_ViewBinding(OrderSearchNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong type makes Utils throw instead
   * of leaving a null field.
   */
  public OrderSearchNewActivity_ViewBinding(final OrderSearchNewActivity target, View source) {
    this.target = target;

    View view;
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    target.etOrderNum = Utils.findRequiredViewAsType(source, R.id.et_order_num, "field 'etOrderNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_time_start, "method 'onViewClicked'");
    view2131232429 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, so a quick double tap on the start-time row calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All four clickable views share the one onViewClicked method, which must tell them apart by
    // the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.rl_time_end, "method 'onViewClicked'");
    view2131232428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
    view2131231030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view2131231007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderSearchNewActivity target = this.target;
    // A second unbind fails here instead of dereferencing views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.etOrderNum = null;

    // Removing each listener breaks the reference from the view's anonymous listener back to the
    // activity.
    view2131232429.setOnClickListener(null);
    view2131232429 = null;
    view2131232428.setOnClickListener(null);
    view2131232428 = null;
    view2131231030.setOnClickListener(null);
    view2131231030 = null;
    view2131231007.setOnClickListener(null);
    view2131231007 = null;
  }
}
