package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

/**
 * Assigns the two plain views and the eight option text views of ChooseBreedActivity from its
 * layout, and nulls them in unbind. No listeners are set here; the activity's init wires all ten
 * clicks.
 */
public class ChooseBreedActivity_ViewBinding implements Unbinder {
  private ChooseBreedActivity target;

  @UiThread
  public ChooseBreedActivity_ViewBinding(ChooseBreedActivity target) {
    // With no source view given, the window's decor view is used as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBreedActivity_ViewBinding(ChooseBreedActivity target, View source) {
    this.target = target;

    // view01 and view02 are read as plain View, so any view type with these ids is accepted; the
    // text options are checked to be TextView.
    target.view01 = Utils.findRequiredView(source, R.id.view01, "field 'view01'");
    target.tvJianzu = Utils.findRequiredViewAsType(source, R.id.tv_jianzu, "field 'tvJianzu'", TextView.class);
    target.tvRezha = Utils.findRequiredViewAsType(source, R.id.tv_rezha, "field 'tvRezha'", TextView.class);
    target.tvZhonghou = Utils.findRequiredViewAsType(source, R.id.tv_zhonghou, "field 'tvZhonghou'", TextView.class);
    target.tvLengdu = Utils.findRequiredViewAsType(source, R.id.tv_lengdu, "field 'tvLengdu'", TextView.class);
    target.tvDaigang = Utils.findRequiredViewAsType(source, R.id.tv_daigang, "field 'tvDaigang'", TextView.class);
    target.tvGauncai = Utils.findRequiredViewAsType(source, R.id.tv_gauncai, "field 'tvGauncai'", TextView.class);
    target.tvXincai = Utils.findRequiredViewAsType(source, R.id.tv_xincai, "field 'tvXincai'", TextView.class);
    target.tvYoute = Utils.findRequiredViewAsType(source, R.id.tv_youte, "field 'tvYoute'", TextView.class);
    target.view02 = Utils.findRequiredView(source, R.id.view02, "field 'view02'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBreedActivity target = this.target;
    // Bindings can be cleared only once; a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled after the target reference is dropped, so the activity must not touch
    // these views after onDestroy.
    target.view01 = null;
    target.tvJianzu = null;
    target.tvRezha = null;
    target.tvZhonghou = null;
    target.tvLengdu = null;
    target.tvDaigang = null;
    target.tvGauncai = null;
    target.tvXincai = null;
    target.tvYoute = null;
    target.view02 = null;
  }
}
