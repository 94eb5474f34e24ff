/*
 * Binds the warehouse screen's progress bar and recycler view into the activity's fields. The
 * views are found under a given root, by default the window's decor view. unbind nulls those
 * fields and the target and may be called only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class SelectWareHouseActivity_ViewBinding implements Unbinder {
  private SelectWareHouseActivity target;

  @UiThread
  public SelectWareHouseActivity_ViewBinding(SelectWareHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectWareHouseActivity_ViewBinding(SelectWareHouseActivity target, View source) {
    this.target = target;

    // Fails if the view with this id is missing or is not a ProgressBar.
    target.pbProgressbar = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'pbProgressbar'", ProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectWareHouseActivity target = this.target;
    // A cleared target shows that unbind already ran, so repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbProgressbar = null;
    target.mRecyclerView = null;
  }
}
