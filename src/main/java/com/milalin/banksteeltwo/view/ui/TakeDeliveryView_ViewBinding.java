/*
 * Connects TakeDeliveryView's fields to the views in its layout, and sends taps on the reduce and
 * add controls to its onClick. The constructor does all the lookups and wiring. unbind() reverses
 * it by nulling every bound field and detaching both click listeners. unbind() can succeed only
 * once per binding.
 */
package com.milalin.banksteeltwo.view.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class TakeDeliveryView_ViewBinding implements Unbinder {
  private TakeDeliveryView target;

  private View tvReduceView;
  private View tvAddView;

  /**
   * Uses the view itself as the root for every lookup, so all ids must be inside
   * TakeDeliveryView's own hierarchy.
   */
  public TakeDeliveryView_ViewBinding(TakeDeliveryView target) {
    this(target, target);
  }

  public TakeDeliveryView_ViewBinding(final TakeDeliveryView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails here rather than later with a null field.
    target.tvPerPrice = Utils.findRequiredViewAsType(source, R.id.tv_per_price, "field 'tvPerPrice'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tvQty'", TextView.class);
    // Lookup and cast are split so the raw View can be kept in tvReduceView, which unbind needs to
    // detach the listener after the target's field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce' and method 'onClick'");
    target.tvReduce = Utils.castView(view, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    tvReduceView = view;
    // The clicked view is passed on, so onClick must tell reduce from add by the view's id; the
    // debouncing listener collapses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llChange = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'llChange'", LinearLayout.class);
    target.tvKeti = Utils.findRequiredViewAsType(source, R.id.tv_keti, "field 'tvKeti'", TextView.class);
    target.tvOrderCs = Utils.findRequiredViewAsType(source, R.id.tv_order_cs, "field 'tvOrderCs'", TextView.class);
  }

  @Override
  public void unbind() {
    TakeDeliveryView target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the work makes the guard above trip on any later call.
    this.target = null;

    target.tvPerPrice = null;
    target.tvSpeed = null;
    target.tvSpec = null;
    target.tvMaterial = null;
    target.tvBrand = null;
    target.tvQty = null;
    target.tvReduce = null;
    target.etNum = null;
    target.tvAdd = null;
    target.llChange = null;
    target.tvKeti = null;
    target.tvOrderCs = null;

    // Listeners are removed through the saved views because target.tvReduce and target.tvAdd are
    // already null at this point.
    tvReduceView.setOnClickListener(null);
    tvReduceView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
