/*
 * Binds EditContactActivity's two contact containers and its add-user label from the layout. Label
 * clicks go through a debouncing listener to onViewClicked. unbind clears the fields and the
 * listener. A missing view or one of the wrong type makes Utils throw, naming the quoted field.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class EditContactActivity_ViewBinding implements Unbinder {
  private EditContactActivity target;

  /**
   * Keeps the add-user label so unbind can remove its click listener.
   */
  private View view2131232656;

  @UiThread
  public EditContactActivity_ViewBinding(EditContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditContactActivity_ViewBinding(final EditContactActivity target, View source) {
    this.target = target;

    View view;
    target.llAddContact = Utils.findRequiredViewAsType(source, R.id.ll_add_contact, "field 'llAddContact'", LinearLayout.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_user, "field 'tvAddUser' and method 'onViewClicked'");
    target.tvAddUser = Utils.castView(view, R.id.tv_add_user, "field 'tvAddUser'", TextView.class);
    view2131232656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditContactActivity target = this.target;
    // Clearing the target first makes a second unbind call throw instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAddContact = null;
    target.llContact = null;
    target.tvAddUser = null;

    // Removing the listener stops the label from keeping a reference to the cleared activity.
    view2131232656.setOnClickListener(null);
    view2131232656 = null;
  }
}
