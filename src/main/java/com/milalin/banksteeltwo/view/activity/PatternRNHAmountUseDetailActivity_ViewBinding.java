/*
 * Looks up five amount TextViews in a view tree by resource id and stores them in the activity's
 * package-visible fields. unbind() later sets those fields back to null.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class PatternRNHAmountUseDetailActivity_ViewBinding implements Unbinder {
  private PatternRNHAmountUseDetailActivity target;

  /**
   * Uses the window's decor view as the lookup root, so this must run after the activity's content
   * view has been set, or every lookup fails.
   */
  public PatternRNHAmountUseDetailActivity_ViewBinding(PatternRNHAmountUseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PatternRNHAmountUseDetailActivity_ViewBinding(PatternRNHAmountUseDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception rather than assigning null when the id is absent or the
    // view is not a TextView. The quoted string names the field in that error message.
    target.tvUsedAmount = Utils.findRequiredViewAsType(source, R.id.tv_used_amount, "field 'tvUsedAmount'", TextView.class);
    target.tvUsableAmount = Utils.findRequiredViewAsType(source, R.id.tv_usable_amount, "field 'tvUsableAmount'", TextView.class);
    target.tvRepayAmounts = Utils.findRequiredViewAsType(source, R.id.tv_repay_amounts, "field 'tvRepayAmounts'", TextView.class);
    target.tvNotRepayAmounts = Utils.findRequiredViewAsType(source, R.id.tv_not_repay_amounts, "field 'tvNotRepayAmounts'", TextView.class);
    target.tvInterestAmounts = Utils.findRequiredViewAsType(source, R.id.tv_interest_amounts, "field 'tvInterestAmounts'", TextView.class);
  }

  @Override
  public void unbind() {
    // unbind works only once: the target is cleared before the fields, so a second call finds it
    // null and throws.
    PatternRNHAmountUseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUsedAmount = null;
    target.tvUsableAmount = null;
    target.tvRepayAmounts = null;
    target.tvNotRepayAmounts = null;
    target.tvInterestAmounts = null;
  }
}
