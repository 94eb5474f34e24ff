/*
 * Wires the three view fields of MyNoDissmissDialog1 to views found by id in the dialog's window,
 * and clears them again on unbind. Each lookup throws if its view is missing or has the wrong
 * type, and the quoted text names the field in that message.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class MyNoDissmissDialog1_ViewBinding implements Unbinder {
  private MyNoDissmissDialog1 target;

  public MyNoDissmissDialog1_ViewBinding(MyNoDissmissDialog1 dialog) {
    // The one-argument form searches the dialog's decor view, so the dialog's content view must
    // already be set.
    this(dialog, dialog.getWindow().getDecorView());
  }

  public MyNoDissmissDialog1_ViewBinding(MyNoDissmissDialog1 target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
  }

  @Override
  public void unbind() {
    MyNoDissmissDialog1 target = this.target;
    // unbind works once only; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.confirmBtn = null;
  }
}
