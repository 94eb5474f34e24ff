/*
 * Looks up the six required views of VerificationActivity by id and stores them in its fields. No
 * listeners are set here, because the activity registers its own clicks. Each lookup fails if its
 * view is missing or of the wrong type, and unbind may be called only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class VerificationActivity_ViewBinding implements Unbinder {
  private VerificationActivity target;

  public VerificationActivity_ViewBinding(VerificationActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VerificationActivity_ViewBinding(VerificationActivity target, View source) {
    this.target = target;

    target.etPhoneverificCode = Utils.findRequiredViewAsType(source, R.id.et_phoneverific_code, "field 'etPhoneverificCode'", EditText.class);
    target.ivPhoneverificDelete = Utils.findRequiredViewAsType(source, R.id.iv_phoneverific_delete, "field 'ivPhoneverificDelete'", ImageView.class);
    target.tvPhoneverificResend = Utils.findRequiredViewAsType(source, R.id.tv_phoneverific_resend, "field 'tvPhoneverificResend'", TextView.class);
    target.etNewPasswordPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password_password, "field 'etNewPasswordPassword'", EditText.class);
    target.etComfirepasswordRepeatpassword = Utils.findRequiredViewAsType(source, R.id.et_comfirepassword_repeatpassword, "field 'etComfirepasswordRepeatpassword'", EditText.class);
    target.btnComplete = Utils.findRequiredViewAsType(source, R.id.btn_complete, "field 'btnComplete'", Button.class);
  }

  @Override
  public void unbind() {
    VerificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the check above.
    this.target = null;

    // Once these fields are cleared, any later access through the activity, such as a countdown
    // tick, would find null.
    target.etPhoneverificCode = null;
    target.ivPhoneverificDelete = null;
    target.tvPhoneverificResend = null;
    target.etNewPasswordPassword = null;
    target.etComfirepasswordRepeatpassword = null;
    target.btnComplete = null;
  }
}
