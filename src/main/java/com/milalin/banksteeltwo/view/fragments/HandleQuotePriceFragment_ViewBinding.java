/*
 * Finds the list and the refresh layout by id, writes them into HandleQuotePriceFragment's fields,
 * and sets them back to null on unbind. A missing id makes the lookup throw, and a second unbind
 * throws as well.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HandleQuotePriceFragment_ViewBinding implements Unbinder {
  private HandleQuotePriceFragment target;

  public HandleQuotePriceFragment_ViewBinding(HandleQuotePriceFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'srlContent'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HandleQuotePriceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srlContent = null;
  }
}
