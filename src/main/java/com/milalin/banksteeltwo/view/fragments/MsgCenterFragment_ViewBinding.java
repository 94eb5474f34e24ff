/*
 * Binds MsgCenterFragment's list and refresh layout to views found by id in its inflated layout,
 * and clears both fields again on unbind.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgCenterFragment_ViewBinding implements Unbinder {
  private MsgCenterFragment target;

  public MsgCenterFragment_ViewBinding(MsgCenterFragment target, View source) {
    this.target = target;

    // Binding fails if the id is missing from the layout or the view is of another type.
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'srlContent'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MsgCenterFragment target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContainer = null;
    target.srlContent = null;
  }
}
