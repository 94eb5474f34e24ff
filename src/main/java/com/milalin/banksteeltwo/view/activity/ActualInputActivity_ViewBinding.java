/*
 * Wires ActualInputActivity's three annotated fields to views under a source view and routes
 * clicks on tv_actual to onViewClicked through a debouncing listener. The one-argument constructor
 * searches the window's decor view. unbind nulls the fields, detaches the listener, and throws if
 * called a second time.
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
import com.milalin.banksteeltwo.view.ui.tagview.PicUploadFlexView;

public class ActualInputActivity_ViewBinding implements Unbinder {
  private ActualInputActivity target;

  /**
   * Holds tv_actual so unbind can detach its click listener.
   */
  private View view2131232645;

  @UiThread
  public ActualInputActivity_ViewBinding(ActualInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActualInputActivity_ViewBinding(final ActualInputActivity target, View source) {
    this.target = target;

    View view;
    // tv_actual is looked up once and serves both as the tvActual field and as the click target.
    view = Utils.findRequiredView(source, R.id.tv_actual, "field 'tvActual' and method 'onViewClicked'");
    target.tvActual = Utils.castView(view, R.id.tv_actual, "field 'tvActual'", TextView.class);
    view2131232645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pufUploadView = Utils.findRequiredViewAsType(source, R.id.puf_upload, "field 'pufUploadView'", PicUploadFlexView.class);
    target.recyclerViewOrder = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerViewOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActualInputActivity target = this.target;
    // The null target marks an earlier unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActual = null;
    target.pufUploadView = null;
    target.recyclerViewOrder = null;

    // Detaching the listener drops the anonymous handler's reference to the activity.
    view2131232645.setOnClickListener(null);
    view2131232645 = null;
  }
}
