/*
 * Binds a CollectionVerificationActivity to its layout by id. Three views get debounced click
 * listeners that all call onViewClicked(View). unbind() clears the fields and listeners once.
 * Binding needs the activity's content view in place, and unbinding twice throws.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;

public class CollectionVerificationActivity_ViewBinding implements Unbinder {
  private CollectionVerificationActivity target;

  /**
   * Held so unbind() can detach the listener from tv_send_code after the activity's own field is
   * cleared. The next two fields do the same for btn_commit and btn_cancel.
   */
  private View tvSendCodeClickView;

  private View btnCommitClickView;

  private View btnCancelClickView;

  public CollectionVerificationActivity_ViewBinding(CollectionVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Taking source separately lets these bindings run against any view tree that contains these
   * ids, not only the activity's window.
   */
  public CollectionVerificationActivity_ViewBinding(final CollectionVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tvBankAccount'", TextView.class);
    // etMoney and etMsgCode must be the app's CommonEditText in the layout. Otherwise the typed
    // lookup throws IllegalStateException naming the field.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", CommonEditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etMsgCode = Utils.findRequiredViewAsType(source, R.id.et_msg_code, "field 'etMsgCode'", CommonEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeClickView = view;
    // tv_send_code is a TextView acting as a button. The debounced listener drops a rapid second
    // tap that arrives before its reset runs, so one tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPolicy = Utils.findRequiredViewAsType(source, R.id.tv_policy, "field 'tvPolicy'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    // Bound as a plain View with no cast, so the layout may use any widget type for view_line.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llMsgCode = Utils.findRequiredViewAsType(source, R.id.ll_msg_code, "field 'llMsgCode'", LinearLayout.class);
    target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CollectionVerificationActivity target = this.target;
    // target is nulled first, so the check above is the only way a repeated unbind() fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.tvBankAccount = null;
    target.etMoney = null;
    target.tvPhone = null;
    target.etMsgCode = null;
    target.tvSendCode = null;
    target.tvNote = null;
    target.btnCommit = null;
    target.btnCancel = null;
    target.tvPolicy = null;
    target.tvError = null;
    target.llPhone = null;
    target.viewLine = null;
    target.llMsgCode = null;
    target.llBank = null;

    // Removing the listeners frees these three views from the activity they captured.
    tvSendCodeClickView.setOnClickListener(null);
    tvSendCodeClickView = null;
    btnCommitClickView.setOnClickListener(null);
    btnCommitClickView = null;
    btnCancelClickView.setOnClickListener(null);
    btnCancelClickView = null;
  }
}
