/*
 * Connects the five views of a RouteDetailAdapter row to its holder. The constructor looks each
 * one up by id in the row view: the two line views as plain Views, the rest checked against their
 * types. unbind clears them again. A missing view fails at bind time with an error naming the
 * field.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class RouteDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RouteDetailAdapter.ViewHolder target;

  public RouteDetailAdapter$ViewHolder_ViewBinding(RouteDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.viewTopLine = Utils.findRequiredView(source, R.id.view_top_line, "field 'viewTopLine'");
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.tvAcceptAddressRemark = Utils.findRequiredViewAsType(source, R.id.tv_acceptAddress_remark, "field 'tvAcceptAddressRemark'", TextView.class);
    target.tvAcceptTime = Utils.findRequiredViewAsType(source, R.id.tv_acceptTime, "field 'tvAcceptTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RouteDetailAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so only the first unbind succeeds and any later call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTopLine = null;
    target.ivStatus = null;
    target.viewBottomLine = null;
    target.tvAcceptAddressRemark = null;
    target.tvAcceptTime = null;
  }
}
