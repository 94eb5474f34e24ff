/*
 * Looks up the FrameLayout with id fl_main in the activity's window or in a given view, assigns it
 * to DDRStatusActivity.flMain, and clears that field again on unbind.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class DDRStatusActivity_ViewBinding implements Unbinder {
  private DDRStatusActivity target;

  public DDRStatusActivity_ViewBinding(DDRStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DDRStatusActivity_ViewBinding(DDRStatusActivity target, View source) {
    this.target = target;

    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DDRStatusActivity target = this.target;
    // A second unbind throws, because the first one has already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flMain = null;
  }
}
