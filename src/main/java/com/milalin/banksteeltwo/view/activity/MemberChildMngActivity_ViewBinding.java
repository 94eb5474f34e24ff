/*
 * Binds rvMemberChild from the activity's decor view, or from a given root view, and releases it
 * in unbind. The binding keeps its target until unbind clears it.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.MyRecyclerView;

public class MemberChildMngActivity_ViewBinding implements Unbinder {
  private MemberChildMngActivity target;

  @UiThread
  public MemberChildMngActivity_ViewBinding(MemberChildMngActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberChildMngActivity_ViewBinding(MemberChildMngActivity target, View source) {
    this.target = target;

    target.rvMemberChild = Utils.findRequiredViewAsType(source, R.id.rv_member_child, "field 'rvMemberChild'", MyRecyclerView.class);
  }

  @Override
  public void unbind() {
    MemberChildMngActivity target = this.target;
    // A second unbind throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMemberChild = null;
  }
}
