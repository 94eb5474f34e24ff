/*
 * Looks up the average, maximum, goods name, factory and spec text views under a source view by
 * resource id and assigns them to the target's five fields. unbind clears all five.
 */
package com.milalin.banksteeltwo.view.ui.itemLayout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class RNHInformationListTvLayout_ViewBinding implements Unbinder {
  private RNHInformationListTvLayout target;

  public RNHInformationListTvLayout_ViewBinding(RNHInformationListTvLayout target) {
    this(target, target);
  }

  /**
   * Each lookup throws if its id is absent or the view is not a TextView, and the field
   * description appears in the message.
   */
  public RNHInformationListTvLayout_ViewBinding(RNHInformationListTvLayout target, View source) {
    this.target = target;

    target.tvAvg = Utils.findRequiredViewAsType(source, R.id.tv_avg, "field 'tvAvg'", TextView.class);
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMax'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
    target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
  }

  @Override
  public void unbind() {
    RNHInformationListTvLayout target = this.target;
    // A second unbind finds target null and throws IllegalStateException, so each binding is
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAvg = null;
    target.tvMax = null;
    target.tvGoodsName = null;
    target.tvFactory = null;
    target.tvSpec = null;
  }
}
