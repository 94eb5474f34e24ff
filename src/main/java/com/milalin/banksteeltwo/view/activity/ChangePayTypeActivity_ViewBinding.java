package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

/**
 * Assigns every view ChangePayTypeActivity uses in init from its layout, and clears them all in
 * unbind. There are no click bindings here, because the activity wires its own listeners.
 */
public class ChangePayTypeActivity_ViewBinding implements Unbinder {
  private ChangePayTypeActivity target;

  @UiThread
  public ChangePayTypeActivity_ViewBinding(ChangePayTypeActivity target) {
    // The decor view is the search root, so ids anywhere in the window's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePayTypeActivity_ViewBinding(ChangePayTypeActivity target, View source) {
    this.target = target;

    // A required lookup fails at bind time if the id is missing from the layout or the view has
    // the wrong type, rather than leaving a null field.
    target.mMenuBack = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'mMenuBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTypeListView = Utils.findRequiredViewAsType(source, R.id.activity_change_pay_type_listView, "field 'mTypeListView'", ListView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvYuePrice = Utils.findRequiredViewAsType(source, R.id.tv_yue_price, "field 'tvYuePrice'", TextView.class);
    target.ivYueSel = Utils.findRequiredViewAsType(source, R.id.iv_yue_sel, "field 'ivYueSel'", ImageView.class);
    target.rlYue = Utils.findRequiredViewAsType(source, R.id.rl_yue, "field 'rlYue'", RelativeLayout.class);
    target.tvHuabei = Utils.findRequiredViewAsType(source, R.id.tv_huabei, "field 'tvHuabei'", TextView.class);
    target.tvHuabeiPrice = Utils.findRequiredViewAsType(source, R.id.tv_huabei_price, "field 'tvHuabeiPrice'", TextView.class);
    target.ivHuabeiSel = Utils.findRequiredViewAsType(source, R.id.iv_huabei_sel, "field 'ivHuabeiSel'", ImageView.class);
    target.rlHuabei = Utils.findRequiredViewAsType(source, R.id.rl_huabei, "field 'rlHuabei'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePayTypeActivity target = this.target;
    // Calling unbind again after the bindings are cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so the activity must not use them once
    // unbind has run.
    target.mMenuBack = null;
    target.tvTitle = null;
    target.mTypeListView = null;
    target.tvYue = null;
    target.tvYuePrice = null;
    target.ivYueSel = null;
    target.rlYue = null;
    target.tvHuabei = null;
    target.tvHuabeiPrice = null;
    target.ivHuabeiSel = null;
    target.rlHuabei = null;
  }
}
