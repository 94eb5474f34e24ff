/*
 * Looks up the seven views that a WodeMemberJoinDialog declares with @BindView and stores them on
 * the dialog, then clears them again in unbind. No click listeners are set here; the dialog
 * attaches its own in initView.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.LimitEditText;

public class WodeMemberJoinDialog_ViewBinding implements Unbinder {
  private WodeMemberJoinDialog target;

  public WodeMemberJoinDialog_ViewBinding(WodeMemberJoinDialog target) {
    // Searches the dialog's window decor view, so the content view must already be set, or
    // findRequiredView throws for the first missing id.
    this(target, target.getWindow().getDecorView());
  }

  public WodeMemberJoinDialog_ViewBinding(WodeMemberJoinDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.etMemberName = Utils.findRequiredViewAsType(source, R.id.et_member_name, "field 'etMemberName'", LimitEditText.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    // singleLine is a plain View, so it needs no cast.
    target.singleLine = Utils.findRequiredView(source, R.id.single_line, "field 'singleLine'");
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WodeMemberJoinDialog target = this.target;
    // Throws on a second call, because target is nulled first and any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.message = null;
    target.etMemberName = null;
    target.cancelBtn = null;
    target.singleLine = null;
    target.confirmBtn = null;
    target.layout = null;
  }
}
