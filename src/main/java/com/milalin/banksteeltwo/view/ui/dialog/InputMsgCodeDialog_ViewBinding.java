/*
 * Finds the eight views of the InputMsgCodeDialog layout by id, stores them in the dialog's
 * package-private fields, and nulls them on unbind. The send and cancel controls are bound as
 * TextView and confirm as Button, so the layout must use compatible view types or the lookup
 * throws. Binding has to run after the dialog's content view is set, since the one-argument
 * constructor searches the window's decor view.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class InputMsgCodeDialog_ViewBinding implements Unbinder {
  private InputMsgCodeDialog target;

  @UiThread
  public InputMsgCodeDialog_ViewBinding(InputMsgCodeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputMsgCodeDialog_ViewBinding(InputMsgCodeDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etMsgCode = Utils.findRequiredViewAsType(source, R.id.et_msg_code, "field 'etMsgCode'", EditText.class);
    target.btnSendMsg = Utils.findRequiredViewAsType(source, R.id.btn_send_msg, "field 'btnSendMsg'", TextView.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    target.ibtnCancel = Utils.findRequiredViewAsType(source, R.id.ibtn_cancel, "field 'ibtnCancel'", TextView.class);
    target.tvMessageHint = Utils.findRequiredViewAsType(source, R.id.tv_message_hint, "field 'tvMessageHint'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputMsgCodeDialog target = this.target;
    // Clearing target first makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners set by the dialog are not removed; only the field references are dropped.
    target.tvTitle = null;
    target.tvPhone = null;
    target.etMsgCode = null;
    target.btnSendMsg = null;
    target.confirmBtn = null;
    target.ibtnCancel = null;
    target.tvMessageHint = null;
    target.tvContent = null;
  }
}
