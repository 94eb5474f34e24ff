/*
 * Looks up eight LinearLayout rows of a BuyActivity by id, stores them in the activity's fields,
 * and later clears them. The one-argument constructor binds against the activity's window decor
 * view. unbind drops its reference to the activity, so it works once per binding and a second call
 * throws.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class BuyActivity_ViewBinding implements Unbinder {
  private BuyActivity target;

  public BuyActivity_ViewBinding(BuyActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BuyActivity_ViewBinding(BuyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not a LinearLayout. A
    // layout missing any row therefore fails here, not later through a null field.
    target.llConstructionSteel = Utils.findRequiredViewAsType(source, R.id.ll_construction_steel, "field 'llConstructionSteel'", LinearLayout.class);
    target.llHotRolledCoil = Utils.findRequiredViewAsType(source, R.id.ll_hot_rolled_coil, "field 'llHotRolledCoil'", LinearLayout.class);
    target.llCutDeal = Utils.findRequiredViewAsType(source, R.id.ll_cut_deal, "field 'llCutDeal'", LinearLayout.class);
    target.llPlateRoll = Utils.findRequiredViewAsType(source, R.id.ll_plate_roll, "field 'llPlateRoll'", LinearLayout.class);
    target.llSpecificSteel = Utils.findRequiredViewAsType(source, R.id.ll_specific_steel, "field 'llSpecificSteel'", LinearLayout.class);
    target.llSteeltube = Utils.findRequiredViewAsType(source, R.id.ll_steeltube, "field 'llSteeltube'", LinearLayout.class);
    target.llProximateMatter = Utils.findRequiredViewAsType(source, R.id.ll_proximate_matter, "field 'llProximateMatter'", LinearLayout.class);
    target.llAlloyStructual = Utils.findRequiredViewAsType(source, R.id.ll_alloy_structual, "field 'llAlloyStructual'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BuyActivity target = this.target;
    // target was nulled on the first call, which is what makes a repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llConstructionSteel = null;
    target.llHotRolledCoil = null;
    target.llCutDeal = null;
    target.llPlateRoll = null;
    target.llSpecificSteel = null;
    target.llSteeltube = null;
    target.llProximateMatter = null;
    target.llAlloyStructual = null;
  }
}
