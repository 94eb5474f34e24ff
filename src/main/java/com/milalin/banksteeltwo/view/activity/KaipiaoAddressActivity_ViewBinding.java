/*
 * Finds the ListView with id lv_list and assigns it to KaipiaoAddressActivity.lvList; unbind sets
 * the field back to null.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class KaipiaoAddressActivity_ViewBinding implements Unbinder {
  private KaipiaoAddressActivity target;

  @UiThread
  public KaipiaoAddressActivity_ViewBinding(KaipiaoAddressActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KaipiaoAddressActivity_ViewBinding(KaipiaoAddressActivity target, View source) {
    this.target = target;

    // Throws if lv_list is absent or is not a ListView.
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KaipiaoAddressActivity target = this.target;
    // Calling unbind twice throws; the target reference is dropped before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvList = null;
  }
}
