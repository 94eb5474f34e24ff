/*
 * Connects the registration success dialog's cancel and confirm buttons to its fields and click
 * handler. The constructor finds each button in the source view, stores it in the dialog, and
 * sends its clicks to onViewClicked through a debouncing listener. unbind later clears those
 * fields and listeners.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class RegisterActivity$SuccessDialog_ViewBinding implements Unbinder {
  private RegisterActivity.SuccessDialog target;

  private View view2131231049;

  private View view2131231105;

  public RegisterActivity$SuccessDialog_ViewBinding(RegisterActivity.SuccessDialog target) {
    // Searches the dialog window's decor view, so the dialog's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity$SuccessDialog_ViewBinding(final RegisterActivity.SuccessDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string only
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    // Kept so unbind can detach this button's listener.
    view2131231049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    view2131231105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity.SuccessDialog target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.confirmBtn = null;

    view2131231049.setOnClickListener(null);
    view2131231049 = null;
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
  }
}
