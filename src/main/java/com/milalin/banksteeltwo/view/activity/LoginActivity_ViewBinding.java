/*
 * Binds the login screen's views to LoginActivity fields, and routes clicks on seven of them to
 * the one method target.onViewClicked. Each clickable view is also kept in a private field here,
 * so unbind can both null the activity's fields and detach every listener. Binding must happen
 * once per target, and unbind can run only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;
import com.milalin.banksteeltwo.view.ui.edittext.ContentWithSpaceEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Private references kept only for unbind, because the activity's matching fields are nulled
   * before the listeners are removed.
   */
  private View tvBtnLoginView;
  private View tvForgetPassView;
  private View llLayoutShowpassView;
  private View settingChangeView;
  private View ivQqView;
  private View ivWeixinView;
  private View tvLoginCodeView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, then cast, stored and given a
    // listener.
    View view;
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", ContentWithSpaceEditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", CommonEditText.class);
    // For views that need both a field and a listener, findRequiredView is followed by castView
    // instead of one findRequiredViewAsType call. Both throw if the id is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.tv_btn_login, "field 'tvBtnLogin' and method 'onViewClicked'");
    target.tvBtnLogin = Utils.castView(view, R.id.tv_btn_login, "field 'tvBtnLogin'", TextView.class);
    tvBtnLoginView = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the main thread
    // re-enables them, so a quick double tap reaches onViewClicked once. onViewClicked must tell
    // the views apart by p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pass, "field 'tvForgetPass' and method 'onViewClicked'");
    target.tvForgetPass = Utils.castView(view, R.id.tv_forget_pass, "field 'tvForgetPass'", TextView.class);
    tvForgetPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout_showpass, "field 'llLayoutShowpass' and method 'onViewClicked'");
    target.llLayoutShowpass = Utils.castView(view, R.id.ll_layout_showpass, "field 'llLayoutShowpass'", LinearLayout.class);
    llLayoutShowpassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgPassword gets a field but no click listener.
    target.imgPassword = Utils.findRequiredViewAsType(source, R.id.img_password, "field 'imgPassword'", ImageButton.class);
    // settingChange is stored as a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.setting_change, "field 'settingChange' and method 'onViewClicked'");
    target.settingChange = view;
    settingChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onViewClicked'");
    target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    ivQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weixin, "field 'ivWeixin' and method 'onViewClicked'");
    target.ivWeixin = Utils.castView(view, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    ivWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views from here on get fields only, with no listener.
    target.tvErrorPhonePrompt = Utils.findRequiredViewAsType(source, R.id.tv_error_phone_prompt, "field 'tvErrorPhonePrompt'", TextView.class);
    target.tvPolicy = Utils.findRequiredViewAsType(source, R.id.tv_policy, "field 'tvPolicy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_code, "field 'tvLoginCode' and method 'onViewClicked'");
    target.tvLoginCode = Utils.castView(view, R.id.tv_login_code, "field 'tvLoginCode'", TextView.class);
    tvLoginCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlPassWord, llContent and llBottom are looked up by type and have no click handling.
    target.rlPassWord = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassWord'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Throws on a second unbind; clearing target first makes the method one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields go to null first, and then the private references below detach the
    // listeners.
    target.tvUsername = null;
    target.editName = null;
    target.editPassword = null;
    target.tvBtnLogin = null;
    target.tvForgetPass = null;
    target.llLayoutShowpass = null;
    target.imgPassword = null;
    target.settingChange = null;
    target.ivQq = null;
    target.ivWeixin = null;
    target.tvErrorPhonePrompt = null;
    target.tvPolicy = null;
    target.tvLoginCode = null;
    target.rlPassWord = null;
    target.llContent = null;
    target.llBottom = null;

    // Removing the listeners lets the click closures drop their hold on the activity, even while
    // the views themselves live on.
    tvBtnLoginView.setOnClickListener(null);
    tvBtnLoginView = null;
    tvForgetPassView.setOnClickListener(null);
    tvForgetPassView = null;
    llLayoutShowpassView.setOnClickListener(null);
    llLayoutShowpassView = null;
    settingChangeView.setOnClickListener(null);
    settingChangeView = null;
    ivQqView.setOnClickListener(null);
    ivQqView = null;
    ivWeixinView.setOnClickListener(null);
    ivWeixinView = null;
    tvLoginCodeView.setOnClickListener(null);
    tvLoginCodeView = null;
  }
}
