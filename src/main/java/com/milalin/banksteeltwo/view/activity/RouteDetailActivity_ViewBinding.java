/*
 * Binds the views of RouteDetailActivity's layout to the activity's fields and later clears them.
 * The one-argument constructor searches the window's decor view, and the two-argument one searches
 * the given root. Each id is looked up and cast at once, so a missing view or a view of the wrong
 * class fails during construction rather than at first use. unbind() nulls every field and may run
 * only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.MyListView;

public class RouteDetailActivity_ViewBinding implements Unbinder {
  private RouteDetailActivity target;

  public RouteDetailActivity_ViewBinding(RouteDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RouteDetailActivity_ViewBinding(RouteDetailActivity target, View source) {
    this.target = target;

    target.lvRoute = Utils.findRequiredViewAsType(source, R.id.lv_route, "field 'lvRoute'", MyListView.class);
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", ScrollView.class);
    target.tvRouteCompany = Utils.findRequiredViewAsType(source, R.id.tv_route_company, "field 'tvRouteCompany'", TextView.class);
    target.tvTrackingNumber = Utils.findRequiredViewAsType(source, R.id.tv_tracking_number, "field 'tvTrackingNumber'", TextView.class);
    target.tvMailTime = Utils.findRequiredViewAsType(source, R.id.tv_mail_time, "field 'tvMailTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the rest of unbind still reach the
    // activity, while a second call sees null and throws.
    RouteDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvRoute = null;
    target.svMain = null;
    target.tvRouteCompany = null;
    target.tvTrackingNumber = null;
    target.tvMailTime = null;
  }
}
