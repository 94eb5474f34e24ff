/*
 * Binds RegisterSuccessDialog's manager text and finish icon from a source view and sends clicks
 * on either one to onViewClicked through a debouncing listener. It keeps both views so that unbind
 * can remove the listeners as well as clear the dialog's fields.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class RegisterSuccessDialog_ViewBinding implements Unbinder {
  private RegisterSuccessDialog target;

  private View selectManagerView;

  private View finishView;

  public RegisterSuccessDialog_ViewBinding(RegisterSuccessDialog target) {
    // The root is the dialog's decor view, so the dialog's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterSuccessDialog_ViewBinding(final RegisterSuccessDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing. castView then checks the type before assigning.
    view = Utils.findRequiredView(source, R.id.tv_select_manager, "field 'tvSelectManager' and method 'onViewClicked'");
    target.tvSelectManager = Utils.castView(view, R.id.tv_select_manager, "field 'tvSelectManager'", TextView.class);
    selectManagerView = view;
    // Rapid repeated clicks are skipped, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_finish, "field 'ivFinish' and method 'onViewClicked'");
    target.ivFinish = Utils.castView(view, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterSuccessDialog target = this.target;
    // unbind works only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectManager = null;
    target.ivFinish = null;

    // Removing the listeners means taps after unbinding no longer reach the dialog.
    selectManagerView.setOnClickListener(null);
    selectManagerView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
