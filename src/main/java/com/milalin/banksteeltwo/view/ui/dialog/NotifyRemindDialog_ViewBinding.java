/*
 * Binds NotifyRemindDialog: tv_open is stored in tvOpen, and both tv_open and iv_finish get click
 * listeners that forward to onViewClicked. iv_finish has no field in the dialog, so it is held
 * only here, for unbind.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class NotifyRemindDialog_ViewBinding implements Unbinder {
  private NotifyRemindDialog target;

  private View view2131233073;

  private View view2131231546;

  public NotifyRemindDialog_ViewBinding(NotifyRemindDialog dialog) {
    // Searches the decor view, so setContentView must run before binding.
    this(dialog, dialog.getWindow().getDecorView());
  }

  public NotifyRemindDialog_ViewBinding(final NotifyRemindDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    view2131233073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The text names only the method because no field receives this view; a missing view still
    // throws.
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
    view2131231546 = view;
    // The debounced listener drops a second tap that comes too soon after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NotifyRemindDialog target = this.target;
    // A second unbind throws; NotifyRemindDialog sets its Unbinder to null after use, so it does
    // not call this twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOpen = null;

    // Clears both listeners so tv_open and iv_finish no longer call into the dialog.
    view2131233073.setOnClickListener(null);
    view2131233073 = null;
    view2131231546.setOnClickListener(null);
    view2131231546 = null;
  }
}
