/*
 * Connects OtherLoginBindPhoneStep1's four view fields to the views in its layout and routes taps
 * on the login button to its onViewClicked through a debouncing listener. unbind reverses all of
 * it. The one-argument constructor searches the activity's decor view, so the content view must
 * already be set when it runs.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.edittext.ContentWithSpaceEditText;

public class OtherLoginBindPhoneStep1_ViewBinding implements Unbinder {
  private OtherLoginBindPhoneStep1 target;

  private View tvBtnLoginView;

  @UiThread
  public OtherLoginBindPhoneStep1_ViewBinding(OtherLoginBindPhoneStep1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherLoginBindPhoneStep1_ViewBinding(final OtherLoginBindPhoneStep1 target, View source) {
    this.target = target;

    target.tvPolicy = Utils.findRequiredViewAsType(source, R.id.tv_policy, "field 'tvPolicy'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", ContentWithSpaceEditText.class);
    View view;
    // A missing id throws, with the field and method names in the message.
    view = Utils.findRequiredView(source, R.id.tv_btn_login, "field 'tvBtnLogin' and method 'onViewClicked'");
    target.tvBtnLogin = Utils.castView(view, R.id.tv_btn_login, "field 'tvBtnLogin'", TextView.class);
    // Kept so unbind can remove the click listener.
    tvBtnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvErrorPhonePrompt = Utils.findRequiredViewAsType(source, R.id.tv_error_phone_prompt, "field 'tvErrorPhonePrompt'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherLoginBindPhoneStep1 target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPolicy = null;
    target.editName = null;
    target.tvBtnLogin = null;
    target.tvErrorPhonePrompt = null;

    tvBtnLoginView.setOnClickListener(null);
    tvBtnLoginView = null;
  }
}
