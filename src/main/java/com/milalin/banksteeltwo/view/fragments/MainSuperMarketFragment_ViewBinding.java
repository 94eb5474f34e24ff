/*
 * Connects MainSuperMarketFragment's left list, right XListView and main layout to their views in
 * the inflated layout, requiring each id to exist with the declared type. unbind nulls those three
 * fields and clears the stored fragment, and it may be called only once.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.XListView;

public class MainSuperMarketFragment_ViewBinding implements Unbinder {
  private MainSuperMarketFragment target;

  public MainSuperMarketFragment_ViewBinding(MainSuperMarketFragment target, View source) {
    this.target = target;

    target.lvListLeft = Utils.findRequiredViewAsType(source, R.id.lv_list_left, "field 'lvListLeft'", ListView.class);
    target.lvListRight = Utils.findRequiredViewAsType(source, R.id.lv_list_right, "field 'lvListRight'", XListView.class);
    target.llMain2 = Utils.findRequiredViewAsType(source, R.id.ll_main2, "field 'llMain2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainSuperMarketFragment target = this.target;
    // Throws on a repeated call because target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvListLeft = null;
    target.lvListRight = null;
    target.llMain2 = null;
  }
}
