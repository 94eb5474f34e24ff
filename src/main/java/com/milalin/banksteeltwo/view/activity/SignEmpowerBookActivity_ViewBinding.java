/*
 * Binds the book screen's content frame to flContent and makes the confirm button call
 * onViewClicked, then undoes both on unbind.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class SignEmpowerBookActivity_ViewBinding implements Unbinder {
  private SignEmpowerBookActivity target;

  /**
   * Keeps the confirm button so unbind can detach its click listener.
   */
  private View view2131232788;

  public SignEmpowerBookActivity_ViewBinding(SignEmpowerBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignEmpowerBookActivity_ViewBinding(final SignEmpowerBookActivity target, View source) {
    this.target = target;

    View view;
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131232788 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before it
    // forwards the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SignEmpowerBookActivity target = this.target;
    // Throws on a second call because target was already nulled; removing the listener means the
    // button no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;

    view2131232788.setOnClickListener(null);
    view2131232788 = null;
  }
}
