/*
 * Looks up MyBuyActivity's four view fields by id in a source view and assigns them; unbind sets
 * them back to null. findRequiredViewAsType throws if an id is missing or the view has the wrong
 * type.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.XListView;

public class MyBuyActivity_ViewBinding implements Unbinder {
  private MyBuyActivity target;

  public MyBuyActivity_ViewBinding(MyBuyActivity target) {
    // With no source given, ids are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyBuyActivity_ViewBinding(MyBuyActivity target, View source) {
    this.target = target;

    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", XListView.class);
    target.tvAddBuy = Utils.findRequiredViewAsType(source, R.id.tv_add_buy, "field 'tvAddBuy'", TextView.class);
    target.llNullOrder = Utils.findRequiredViewAsType(source, R.id.ll_nullOrder, "field 'llNullOrder'", RelativeLayout.class);
    target.mAddBuy = Utils.findRequiredViewAsType(source, R.id.my_buy_add_buy, "field 'mAddBuy'", TextView.class);
  }

  @Override
  public void unbind() {
    MyBuyActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvList = null;
    target.tvAddBuy = null;
    target.llNullOrder = null;
    target.mAddBuy = null;
  }
}
