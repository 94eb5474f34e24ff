/*
 * Finds the spec screen's two closing views and its left and right lists by resource id in the
 * given root and stores them in the activity's fields. unbind sets all four fields to null. The
 * target is cleared at the same time, so the binder can only be used once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class ChooseSpecActivity_ViewBinding implements Unbinder {
  private ChooseSpecActivity target;

  public ChooseSpecActivity_ViewBinding(ChooseSpecActivity target) {
    // With no root given, it searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseSpecActivity_ViewBinding(ChooseSpecActivity target, View source) {
    this.target = target;

    target.view01 = Utils.findRequiredView(source, R.id.view01, "field 'view01'");
    // The left list uses lv_list_left and the right list uses lv_list_right. A missing id throws
    // with the field named in the message.
    target.lvListLeft = Utils.findRequiredViewAsType(source, R.id.lv_list_left, "field 'lvListLeft'", ListView.class);
    target.lvListRight = Utils.findRequiredViewAsType(source, R.id.lv_list_right, "field 'lvListRight'", ListView.class);
    target.view02 = Utils.findRequiredView(source, R.id.view02, "field 'view02'");
  }

  @Override
  public void unbind() {
    ChooseSpecActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view01 = null;
    target.lvListLeft = null;
    target.lvListRight = null;
    target.view02 = null;
  }
}
