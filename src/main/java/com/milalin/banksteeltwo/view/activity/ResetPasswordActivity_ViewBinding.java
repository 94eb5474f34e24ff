/*
 * Connects ResetPasswordActivity's annotated fields to views found under a source view and sends
 * clicks on the two eye buttons and the save button to onViewClicked. The one-argument constructor
 * uses the window's decor view as the source, and each required lookup fails with an exception
 * naming the field when the id is missing or has the wrong type. unbind nulls every field and
 * click listener; because target is cleared on the first call, a second call throws.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view2131231382;

  private View view2131231381;

  private View view2131231033;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etPasswordOld = Utils.findRequiredViewAsType(source, R.id.et_password_old, "field 'etPasswordOld'", CommonEditText.class);
    view = Utils.findRequiredView(source, R.id.ibtn_eye_old, "field 'ibtnEyeOld' and method 'onViewClicked'");
    target.ibtnEyeOld = Utils.castView(view, R.id.ibtn_eye_old, "field 'ibtnEyeOld'", ImageButton.class);
    view2131231382 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap on save sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etPasswordNew = Utils.findRequiredViewAsType(source, R.id.et_password_new, "field 'etPasswordNew'", CommonEditText.class);
    view = Utils.findRequiredView(source, R.id.ibtn_eye_new, "field 'ibtnEyeNew' and method 'onViewClicked'");
    target.ibtnEyeNew = Utils.castView(view, R.id.ibtn_eye_new, "field 'ibtnEyeNew'", ImageButton.class);
    view2131231381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131231033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPasswordOld = null;
    target.ibtnEyeOld = null;
    target.etPasswordNew = null;
    target.ibtnEyeNew = null;
    target.tvNote = null;
    target.btnSave = null;
    target.llContent = null;
    target.viewBottom = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // callbacks.
    view2131231382.setOnClickListener(null);
    view2131231382 = null;
    view2131231381.setOnClickListener(null);
    view2131231381 = null;
    view2131231033.setOnClickListener(null);
    view2131231033 = null;
  }
}
