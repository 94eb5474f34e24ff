/*
 * Connects TakeDeliveryManageActivity's rvContent and srlContent to the R.id.rv_content and
 * R.id.srl_content views, and clears them again on unbind.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TakeDeliveryManageActivity_ViewBinding implements Unbinder {
  private TakeDeliveryManageActivity target;

  @UiThread
  public TakeDeliveryManageActivity_ViewBinding(TakeDeliveryManageActivity target) {
    // With no source view given, it searches the activity's whole window via the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeDeliveryManageActivity_ViewBinding(TakeDeliveryManageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the view up by id and casts it. It throws if the view is
    // missing or of another type, naming the field in the message.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'srlContent'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TakeDeliveryManageActivity target = this.target;
    // A second unbind fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srlContent = null;
  }
}
