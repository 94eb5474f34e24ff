/*
 * Finds the city screen's list and its two closing views by resource id in the given root and
 * stores them in the activity's fields. unbind sets those fields to null and drops the target.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class ChooseCityActivity_ViewBinding implements Unbinder {
  private ChooseCityActivity target;

  public ChooseCityActivity_ViewBinding(ChooseCityActivity target) {
    // With no root given, it searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCityActivity_ViewBinding(ChooseCityActivity target, View source) {
    this.target = target;

    // findRequiredView throws, naming the field, when the id is missing from the layout.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.view01 = Utils.findRequiredView(source, R.id.view01, "field 'view01'");
    target.view02 = Utils.findRequiredView(source, R.id.view02, "field 'view02'");
  }

  @Override
  public void unbind() {
    ChooseCityActivity target = this.target;
    // After the first unbind the target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.view01 = null;
    target.view02 = null;
  }
}
