/*
 * Connects the views of a TakeDeliveryHead to its fields by id and wires clicks on the header
 * layout to its onClick. The clicked view is kept in a field, so unbind can remove the listener as
 * well as null the fields. Each lookup throws if its id is missing or the view has another type.
 */
package com.milalin.banksteeltwo.view.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class TakeDeliveryHead_ViewBinding implements Unbinder {
  private TakeDeliveryHead target;

  private View view2131232351;

  public TakeDeliveryHead_ViewBinding(TakeDeliveryHead target) {
    this(target, target);
  }

  public TakeDeliveryHead_ViewBinding(final TakeDeliveryHead target, View source) {
    this.target = target;

    View view;
    target.tvWarehourse = Utils.findRequiredViewAsType(source, R.id.tv_warehourse, "field 'tvWarehourse'", TextView.class);
    target.ivShowDetail = Utils.findRequiredViewAsType(source, R.id.iv_show_detail, "field 'ivShowDetail'", ImageView.class);
    // One lookup serves both the field and the click handler, and the message names both, so a
    // missing id reports them together.
    view = Utils.findRequiredView(source, R.id.rl_head_layout, "field 'rlHeadLayout' and method 'onClick'");
    target.rlHeadLayout = Utils.castView(view, R.id.rl_head_layout, "field 'rlHeadLayout'", RelativeLayout.class);
    view2131232351 = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself, so
    // quick repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llDynamic = Utils.findRequiredViewAsType(source, R.id.ll_dynamic, "field 'llDynamic'", LinearLayout.class);
    target.llItemDynamic = Utils.findRequiredViewAsType(source, R.id.ll_item_dynamic, "field 'llItemDynamic'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TakeDeliveryHead target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWarehourse = null;
    target.ivShowDetail = null;
    target.rlHeadLayout = null;
    target.llDynamic = null;
    target.llItemDynamic = null;

    // Removing the listener stops the header from calling into the released target.
    view2131232351.setOnClickListener(null);
    view2131232351 = null;
  }
}
