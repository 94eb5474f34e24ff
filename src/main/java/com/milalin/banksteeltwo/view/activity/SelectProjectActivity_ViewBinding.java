/*
 * Binds the project screen's views: the constructor finds the edit text and the recycler view
 * under the given root (by default the window's decor view) and stores them in the activity's
 * fields. unbind clears those fields and the stored target, so it can run only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;

public class SelectProjectActivity_ViewBinding implements Unbinder {
  private SelectProjectActivity target;

  @UiThread
  public SelectProjectActivity_ViewBinding(SelectProjectActivity target) {
    // With no root given, the search covers the whole window, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectProjectActivity_ViewBinding(SelectProjectActivity target, View source) {
    this.target = target;

    target.etProject = Utils.findRequiredViewAsType(source, R.id.et_project, "field 'etProject'", CommonEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectProjectActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etProject = null;
    target.recyclerview = null;
  }
}
