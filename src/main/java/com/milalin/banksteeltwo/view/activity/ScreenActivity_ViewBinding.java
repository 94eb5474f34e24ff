/*
 * Binds the screen activity's fifteen views from a source tree into its package-visible fields and
 * clears them again on unbind. No listeners are attached here; the activity sets its own click
 * handler on view01 after binding. The constructor fails on the first missing id, so every id
 * below must exist in the inflated layout.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class ScreenActivity_ViewBinding implements Unbinder {
  private ScreenActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before this runs.
   */
  public ScreenActivity_ViewBinding(ScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScreenActivity_ViewBinding(ScreenActivity target, View source) {
    this.target = target;

    // view01 is taken as a plain View with no type check, while the rest are checked against
    // TextView or EditText and fail with the field name in the message if the found view has
    // another type.
    target.view01 = Utils.findRequiredView(source, R.id.view01, "field 'view01'");
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvOver = Utils.findRequiredViewAsType(source, R.id.tv_over, "field 'tvOver'", TextView.class);
    target.tvPinming = Utils.findRequiredViewAsType(source, R.id.tv_pinming, "field 'tvPinming'", TextView.class);
    target.etPinming = Utils.findRequiredViewAsType(source, R.id.et_pinming, "field 'etPinming'", EditText.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.etGuige = Utils.findRequiredViewAsType(source, R.id.et_guige, "field 'etGuige'", EditText.class);
    target.tvCaizhi = Utils.findRequiredViewAsType(source, R.id.tv_caizhi, "field 'tvCaizhi'", TextView.class);
    target.etCaizhi = Utils.findRequiredViewAsType(source, R.id.et_caizhi, "field 'etCaizhi'", EditText.class);
    target.tvGangchang = Utils.findRequiredViewAsType(source, R.id.tv_gangchang, "field 'tvGangchang'", TextView.class);
    target.etGangchang = Utils.findRequiredViewAsType(source, R.id.et_gangchang, "field 'etGangchang'", EditText.class);
    target.tvCangku = Utils.findRequiredViewAsType(source, R.id.tv_cangku, "field 'tvCangku'", TextView.class);
    target.etCangku = Utils.findRequiredViewAsType(source, R.id.et_cangku, "field 'etCangku'", EditText.class);
    target.tvInvisible = Utils.findRequiredViewAsType(source, R.id.tv_invisible, "field 'tvInvisible'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran; the second call throws rather than silently
    // succeeding.
    ScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Because no listeners were set here, clearing the fields is all unbind has to undo.
    target.view01 = null;
    target.tvClear = null;
    target.tvOver = null;
    target.tvPinming = null;
    target.etPinming = null;
    target.tvGuige = null;
    target.etGuige = null;
    target.tvCaizhi = null;
    target.etCaizhi = null;
    target.tvGangchang = null;
    target.etGangchang = null;
    target.tvCangku = null;
    target.etCangku = null;
    target.tvInvisible = null;
    target.tvSearch = null;
  }
}
