/*
 * Binds the header layout and the adjustment XListView of PatternRNHAdjustAmountInfoActivity by
 * resource ID and throws if either is missing or of the wrong type. No click listeners are set.
 * unbind nulls both fields and throws if it is called a second time.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.XListView;

public class PatternRNHAdjustAmountInfoActivity_ViewBinding implements Unbinder {
  private PatternRNHAdjustAmountInfoActivity target;

  public PatternRNHAdjustAmountInfoActivity_ViewBinding(PatternRNHAdjustAmountInfoActivity target) {
    // Uses the decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PatternRNHAdjustAmountInfoActivity_ViewBinding(PatternRNHAdjustAmountInfoActivity target,
      View source) {
    this.target = target;

    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.xlvAdjust = Utils.findRequiredViewAsType(source, R.id.xlv_adjust_amount, "field 'xlvAdjust'", XListView.class);
  }

  @Override
  public void unbind() {
    PatternRNHAdjustAmountInfoActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind fail here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.xlvAdjust = null;
  }
}
