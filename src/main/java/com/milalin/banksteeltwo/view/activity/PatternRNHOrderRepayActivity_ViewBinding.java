/*
 * Attaches the order-repay screen's views to the target activity's fields and sends clicks on its
 * copy and pay views to the activity's onClick. The constructor looks up every view by ID under a
 * root view and casts it. The two clickable views are also kept locally so their listeners can be
 * removed later. unbind() must be called at most once: it nulls the activity's fields, then
 * detaches both listeners.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.DecimalEditText;

public class PatternRNHOrderRepayActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); once it is null, the bindings count as cleared.
   */
  private PatternRNHOrderRepayActivity target;

  /**
   * Kept only so unbind() can remove the listener, because by then the activity's tvCopy field has
   * already been nulled.
   */
  private View tvCopyView;
  private View tvPayView;

  public PatternRNHOrderRepayActivity_ViewBinding(PatternRNHOrderRepayActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PatternRNHOrderRepayActivity_ViewBinding(final PatternRNHOrderRepayActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup finds the ID under source and casts it; the quoted field name goes into the
    // exception raised when the view is missing or has the wrong type.
    target.llPrompt = Utils.findRequiredViewAsType(source, R.id.ll_prompt, "field 'llPrompt'", LinearLayout.class);
    target.tvVipcosUseAmount = Utils.findRequiredViewAsType(source, R.id.tv_vipcos_use_amount, "field 'tvVipcosUseAmount'", TextView.class);
    target.tvRepayAmount = Utils.findRequiredViewAsType(source, R.id.tv_repay_amount, "field 'tvRepayAmount'", TextView.class);
    target.tvNotRepayPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_not_repay_principal, "field 'tvNotRepayPrincipal'", TextView.class);
    target.tvInterestAmount = Utils.findRequiredViewAsType(source, R.id.tv_interest_amount, "field 'tvInterestAmount'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvRealAmount = Utils.findRequiredViewAsType(source, R.id.tv_real_amount, "field 'tvRealAmount'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", DecimalEditText.class);
    // A clickable view is fetched untyped first, so one reference can be cast into the field and
    // also stored for later listener removal.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    // The debouncing listener ignores repeat clicks that arrive before the earlier click has been
    // handled, so a double tap on pay fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Copy and pay share one handler, so onClick must tell them apart by view ID.
        target.onClick(p0);
      }
    });
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tvBankAccount'", TextView.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled first, so a second unbind() hits the guard and
    // throws instead of touching cleared fields.
    PatternRNHOrderRepayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPrompt = null;
    target.tvVipcosUseAmount = null;
    target.tvRepayAmount = null;
    target.tvNotRepayPrincipal = null;
    target.tvInterestAmount = null;
    target.tvAmount = null;
    target.tvRealAmount = null;
    target.etMoney = null;
    target.tvCopy = null;
    target.tvBankName = null;
    target.tvAccountName = null;
    target.tvBankAccount = null;
    target.llAccount = null;
    target.tvPay = null;

    // Listeners are removed through the stored views, because the target's fields were nulled just
    // above.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
