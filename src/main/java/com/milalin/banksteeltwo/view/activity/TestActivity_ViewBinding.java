/*
 * Binds TestActivity's tvQuote field and forwards clicks on R.id.tv_quote and R.id.tv_bohui to its
 * onViewClicked methods. The views are kept in fields so unbind can remove their listeners.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  private View view2131233158;

  private View view2131232723;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_quote, "field 'tvQuote' and method 'onViewClicked'");
    target.tvQuote = Utils.castView(view, R.id.tv_quote, "field 'tvQuote'", TextView.class);
    // Kept only so unbind can clear this view's click listener later.
    view2131233158 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still being handled, so rapid taps run onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_bohui has no field in TestActivity; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_bohui, "method 'onViewClicked' and method 'onViewClicked'");
    view2131232723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each tv_bohui click runs both onViewClicked overloads, in this order: first the one
        // taking the view, then the one with no arguments.
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuote = null;

    // Listeners are cleared before the view references are dropped, so the views no longer hold
    // the activity through the click handlers.
    view2131233158.setOnClickListener(null);
    view2131233158 = null;
    view2131232723.setOnClickListener(null);
    view2131232723 = null;
  }
}
