/*
 * Connects the view fields of MyBuyDetailActivity to their layout views, and later disconnects
 * them. The constructor looks up each id under the given root and assigns the field directly; the
 * one-argument form uses the window's decor view as that root. A missing view, or one of the wrong
 * type, makes findRequiredViewAsType throw with the field named in the message. unbind() clears
 * the stored target first, so it works once, and a second call throws IllegalStateException.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.XListView;

public class MyBuyDetailActivity_ViewBinding implements Unbinder {
  private MyBuyDetailActivity target;

  public MyBuyDetailActivity_ViewBinding(MyBuyDetailActivity target) {
    // Uses the window's whole view tree as the lookup root, so setContentView must have run before
    // binding, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public MyBuyDetailActivity_ViewBinding(MyBuyDetailActivity target, View source) {
    this.target = target;

    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    target.tvBreed = Utils.findRequiredViewAsType(source, R.id.tv_breed, "field 'tvBreed'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tvQty'", TextView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // lv_list is looked up as XListView, so that view must be an XListView or a subclass of it.
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", XListView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.tvZiyuan = Utils.findRequiredViewAsType(source, R.id.tv_ziyuan, "field 'tvZiyuan'", TextView.class);
  }

  @Override
  public void unbind() {
    MyBuyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views with the activity; the activity must not use them
    // after unbinding.
    target.tvPublish = null;
    target.tvBreed = null;
    target.tvSpec = null;
    target.tvMaterial = null;
    target.tvBrand = null;
    target.tvCity = null;
    target.tvQty = null;
    target.tvCountdown = null;
    target.tvStatus = null;
    target.lvList = null;
    target.tvBeizhu = null;
    target.tvZiyuan = null;
  }
}
