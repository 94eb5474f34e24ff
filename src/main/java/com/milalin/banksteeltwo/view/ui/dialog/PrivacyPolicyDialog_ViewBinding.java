/*
 * Assigns PrivacyPolicyDialog's four text views from a source view and routes clicks on the
 * confirm and cancel views to onViewClicked. The clickable views are kept in fields so that unbind
 * can remove their listeners after it clears the dialog's fields.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class PrivacyPolicyDialog_ViewBinding implements Unbinder {
  private PrivacyPolicyDialog target;

  private View tvConfirmView;

  private View tvCancelView;

  public PrivacyPolicyDialog_ViewBinding(PrivacyPolicyDialog target) {
    // The root is the dialog's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyPolicyDialog_ViewBinding(final PrivacyPolicyDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    // findRequiredView fails if the id is missing. castView then checks that the view is a
    // TextView before it is assigned.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // DebouncingOnClickListener skips clicks that arrive in quick succession, so a fast double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyPolicyDialog target = this.target;
    // A second unbind throws. PrivacyPolicyDialog.dismiss avoids this by setting its Unbinder to
    // null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvConfirm = null;
    target.tvCancel = null;

    // Removing the listeners means a later tap on these views no longer calls into the unbound
    // dialog.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
