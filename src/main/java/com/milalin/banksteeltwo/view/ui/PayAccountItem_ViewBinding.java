/*
 * Connects a PayAccountItem to its child views. The two-argument constructor looks up six views by
 * id inside the source view and stores them in the item's fields. It also routes clicks on the
 * check icon to the item's onClick. unbind undoes all of this and may run only once per binding.
 */
package com.milalin.banksteeltwo.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class PayAccountItem_ViewBinding implements Unbinder {
  private PayAccountItem target;

  /**
   * Kept apart from target.ivIscheck so that unbind can still detach the click listener after the
   * target's fields have been nulled.
   */
  private View ivIscheckView;

  @UiThread
  public PayAccountItem_ViewBinding(PayAccountItem target) {
    // The item serves as its own source, so every id must be found among its own descendants.
    this(target, target);
  }

  @UiThread
  public PayAccountItem_ViewBinding(final PayAccountItem target, View source) {
    this.target = target;

    View view;
    // If the id is absent, this throws an exception naming the field and method rather than
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_ischeck, "field 'ivIscheck' and method 'onClick'");
    target.ivIscheck = Utils.castView(view, R.id.iv_ischeck, "field 'ivIscheck'", ImageView.class);
    ivIscheckView = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bankNum, "field 'tvBankNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayAccountItem target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIscheck = null;
    target.ivBank = null;
    target.tvBankName = null;
    target.tvName = null;
    target.tvAccount = null;
    target.tvBankNum = null;

    ivIscheckView.setOnClickListener(null);
    ivIscheckView = null;
  }
}
