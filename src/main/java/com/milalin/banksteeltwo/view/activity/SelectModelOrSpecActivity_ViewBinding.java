/*
 * Wires SelectModelOrSpecActivity's four view fields to its layout. It makes both the itbn_cancel
 * button and the view with id view call the activity's no-argument onViewClicked, which does not
 * know which view was tapped. A missing view makes construction throw. unbind clears the fields,
 * removes both click listeners through the views it kept, and throws if called a second time.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class SelectModelOrSpecActivity_ViewBinding implements Unbinder {
  private SelectModelOrSpecActivity target;

  /**
   * These two fields hold the clickable views so unbind can detach their listeners even after the
   * activity's fields are nulled.
   */
  private View view2131231464;

  private View view2131233481;

  @UiThread
  public SelectModelOrSpecActivity_ViewBinding(SelectModelOrSpecActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectModelOrSpecActivity_ViewBinding(final SelectModelOrSpecActivity target, View source
      ) {
    this.target = target;

    View view;
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.itbn_cancel, "field 'itbnCancel' and method 'onViewClicked'");
    target.itbnCancel = Utils.castView(view, R.id.itbn_cancel, "field 'itbnCancel'", ImageButton.class);
    view2131231464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The view field is typed as plain View, so unlike itbnCancel it needs no cast.
    view = Utils.findRequiredView(source, R.id.view, "field 'view' and method 'onViewClicked'");
    target.view = view;
    view2131233481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectModelOrSpecActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeName = null;
    target.itbnCancel = null;
    target.recyclerview = null;
    target.view = null;

    view2131231464.setOnClickListener(null);
    view2131231464 = null;
    view2131233481.setOnClickListener(null);
    view2131233481 = null;
  }
}
