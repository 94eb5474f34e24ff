/*
 * Looks up each view field of PhoneInputDialog by its id under a source view and assigns it, then
 * sets those fields back to null on unbind. Utils.findRequiredViewAsType fails when the id is
 * missing or the view has the wrong type, and its message names the field from the string
 * argument.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.edittext.ContentWithSpaceEditText;

public class PhoneInputDialog_ViewBinding implements Unbinder {
  private PhoneInputDialog target;

  public PhoneInputDialog_ViewBinding(PhoneInputDialog target) {
    // The one-argument form uses the dialog's decor view as the root, so the content view must
    // already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneInputDialog_ViewBinding(PhoneInputDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", ContentWithSpaceEditText.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhoneInputDialog target = this.target;
    // unbind can run only once. A second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.etContent = null;
    target.confirmBtn = null;
    target.layout = null;
    target.llPhone = null;
    target.tvError = null;
    target.ivClose = null;
  }
}
