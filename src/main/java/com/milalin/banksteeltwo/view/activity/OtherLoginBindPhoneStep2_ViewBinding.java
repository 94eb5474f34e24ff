/*
 * Connects an OtherLoginBindPhoneStep2 instance to its layout. The constructor looks up seven
 * required views by id and stores them in the target's fields. Clicks on the send-code text, the
 * password icon and the submit button all go to the target's single onViewClicked method, through
 * debouncing listeners. unbind is meant to be called once, after the views are no longer needed:
 * it nulls the target's fields and detaches the three listeners, and a second call throws.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class OtherLoginBindPhoneStep2_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here is how unbind detects that the bindings were already cleared.
   */
  private OtherLoginBindPhoneStep2 target;

  /**
   * The clickable views are kept separately so that unbind can still remove their listeners after
   * the target's fields are nulled.
   */
  private View viewTvSendCode;

  private View viewIvPwd;

  private View viewBtnSubmit;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this is called.
   */
  public OtherLoginBindPhoneStep2_ViewBinding(OtherLoginBindPhoneStep2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherLoginBindPhoneStep2_ViewBinding(final OtherLoginBindPhoneStep2 target, View source) {
    this.target = target;

    View view;
    target.tvTopTips = Utils.findRequiredViewAsType(source, R.id.tv_top_tips, "field 'tvTopTips'", TextView.class);
    target.etBindCode = Utils.findRequiredViewAsType(source, R.id.et_bind_code, "field 'etBindCode'", EditText.class);
    // findRequiredView throws if the id is absent; the description string only feeds that error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    viewTvSendCode = view;
    // The debouncing listener ignores a rapid repeat click, and the target receives the clicked
    // view so that its one handler can switch on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pwd, "field 'ivPwd' and method 'onViewClicked'");
    target.ivPwd = Utils.castView(view, R.id.iv_pwd, "field 'ivPwd'", ImageView.class);
    viewIvPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OtherLoginBindPhoneStep2 target = this.target;
    // Clearing target first makes any later call fail here instead of touching views a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTips = null;
    target.etBindCode = null;
    target.tvSendCode = null;
    target.etPwd = null;
    target.ivPwd = null;
    target.llPwd = null;
    target.btnSubmit = null;

    // The anonymous listeners capture the target, so removing them stops the views from keeping
    // the activity reachable.
    viewTvSendCode.setOnClickListener(null);
    viewTvSendCode = null;
    viewIvPwd.setOnClickListener(null);
    viewIvPwd = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
