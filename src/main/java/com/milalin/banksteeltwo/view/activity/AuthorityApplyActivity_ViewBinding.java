/*
 * Connects AuthorityApplyActivity's form layout to its fields: the menu bar, the title, eight
 * company and bank EditTexts, image previews, upload and example buttons, a checkbox and a
 * specification link. Nine views are clickable, and all of them call the activity's single
 * onClick, so that method has to branch on the clicked view's id. Each clickable view is also kept
 * in a private field of this binding. unbind uses those fields to detach the listeners after
 * nulling the activity's fields. The layout must already be inflated, since any missing id or
 * wrong view type aborts the constructor with an exception.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class AuthorityApplyActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; it is cleared on unbind so that a second unbind can be rejected.
   */
  private AuthorityApplyActivity target;

  /**
   * The nine fields from here down each hold one clickable view for the sole purpose of removing
   * its listener in unbind.
   */
  private View view2131296619;

  private View view2131297068;

  private View view2131296562;

  private View view2131296527;

  private View view2131296529;

  private View view2131296524;

  private View view2131296540;

  private View view2131296564;

  private View view2131297147;

  /**
   * Searches from the window's decor view, so it must be called after setContentView; before that,
   * the required lookups throw.
   */
  public AuthorityApplyActivity_ViewBinding(AuthorityApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable block follows the same order: fetch the view without a type, cast it into the
   * activity field, keep it here, then attach the listener. A wrong type therefore fails before
   * that view's listener is attached.
   */
  public AuthorityApplyActivity_ViewBinding(final AuthorityApplyActivity target, View source) {
    this.target = target;

    View view;
    // The menu layout is clickable as a whole and goes to the same onClick as the form buttons.
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'mMenuLayout' and method 'onClick'");
    target.mMenuLayout = Utils.castView(view, R.id.menu_layout, "field 'mMenuLayout'", RelativeLayout.class);
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The eight EditTexts are bound for reading only; this binding attaches no text or click
    // listener to them.
    target.mEtCorporationName = Utils.findRequiredViewAsType(source, R.id.authority_apply_corporationName, "field 'mEtCorporationName'", EditText.class);
    target.mEtCorporationTax = Utils.findRequiredViewAsType(source, R.id.authority_apply_corporationTax, "field 'mEtCorporationTax'", EditText.class);
    target.mEtDepositBank = Utils.findRequiredViewAsType(source, R.id.authority_apply_depositBank, "field 'mEtDepositBank'", EditText.class);
    target.mEtBankAccount = Utils.findRequiredViewAsType(source, R.id.authority_apply_bankAccount, "field 'mEtBankAccount'", EditText.class);
    target.mEtRefundBank = Utils.findRequiredViewAsType(source, R.id.authority_apply_refundBank, "field 'mEtRefundBank'", EditText.class);
    target.mEtRefundAccount = Utils.findRequiredViewAsType(source, R.id.authority_apply_refundAccount, "field 'mEtRefundAccount'", EditText.class);
    target.mEtTelephone = Utils.findRequiredViewAsType(source, R.id.authority_apply_telephone, "field 'mEtTelephone'", EditText.class);
    target.mEtCorporationAddress = Utils.findRequiredViewAsType(source, R.id.authority_apply_corporationAddress, "field 'mEtCorporationAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.authority_apply_btnShowExample, "field 'mBtnShowExample' and method 'onClick'");
    target.mBtnShowExample = Utils.castView(view, R.id.authority_apply_btnShowExample, "field 'mBtnShowExample'", TextView.class);
    view2131297068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The previews mImgTax and mImgTicket get no listener; uploads are triggered through the
    // separate upload buttons bound below.
    target.mImgTax = Utils.findRequiredViewAsType(source, R.id.authority_apply_imgTax, "field 'mImgTax'", ImageView.class);
    target.mImgTicket = Utils.findRequiredViewAsType(source, R.id.authority_apply_imgTicket, "field 'mImgTicket'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.authority_apply_btnSubmit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.authority_apply_btnSubmit, "field 'mBtnSubmit'", TextView.class);
    view2131296562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivTest is bound as a plain ImageView with no click handler.
    target.ivTest = Utils.findRequiredViewAsType(source, R.id.iv_test, "field 'ivTest'", ImageView.class);
    // The upload controls are ImageViews, yet they are wired to onClick exactly like the text
    // buttons.
    view = Utils.findRequiredView(source, R.id.authority_apply_btnUploadImgTicket, "field 'mBtnUploadImgTicket' and method 'onClick'");
    target.mBtnUploadImgTicket = Utils.castView(view, R.id.authority_apply_btnUploadImgTicket, "field 'mBtnUploadImgTicket'", ImageView.class);
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.authority_apply_btnUploadImgTax, "field 'mBtnUploadImgTax' and method 'onClick'");
    target.mBtnUploadImgTax = Utils.castView(view, R.id.authority_apply_btnUploadImgTax, "field 'mBtnUploadImgTax'", ImageView.class);
    view2131296529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.authority_apply_btnUploadImgEmpower, "field 'mBtnUploadImgEmpower' and method 'onClick'");
    target.mBtnUploadImgEmpower = Utils.castView(view, R.id.authority_apply_btnUploadImgEmpower, "field 'mBtnUploadImgEmpower'", ImageView.class);
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.authority_apply_btnShowExampleEmpower, "field 'mBtnShowExampleEmpower' and method 'onClick'");
    target.mBtnShowExampleEmpower = Utils.castView(view, R.id.authority_apply_btnShowExampleEmpower, "field 'mBtnShowExampleEmpower'", TextView.class);
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgEmpower = Utils.findRequiredViewAsType(source, R.id.authority_apply_imgEmpower, "field 'mImgEmpower'", ImageView.class);
    target.mRlEmpower = Utils.findRequiredViewAsType(source, R.id.authority_apply_rlEmpower, "field 'mRlEmpower'", RelativeLayout.class);
    // mBtnCheck is a CheckBox, but only a click listener is attached, so the box has already
    // toggled its checked state when onClick runs. The toggle happens even when the debouncer
    // drops the click.
    view = Utils.findRequiredView(source, R.id.authority_apply_btnCheck, "field 'mBtnCheck' and method 'onClick'");
    target.mBtnCheck = Utils.castView(view, R.id.authority_apply_btnCheck, "field 'mBtnCheck'", CheckBox.class);
    view2131296564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The specification text is the last of the nine clickables, and it also calls onClick.
    view = Utils.findRequiredView(source, R.id.authority_apply_tvSpecification, "field 'mTvSpecification' and method 'onClick'");
    target.mTvSpecification = Utils.castView(view, R.id.authority_apply_tvSpecification, "field 'mTvSpecification'", TextView.class);
    view2131297147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthorityApplyActivity target = this.target;
    // Calling unbind twice throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, all 23 activity fields are null, so any later activity code that touches them
    // gets a NullPointerException.
    target.mMenuLayout = null;
    target.mTvTitle = null;
    target.mEtCorporationName = null;
    target.mEtCorporationTax = null;
    target.mEtDepositBank = null;
    target.mEtBankAccount = null;
    target.mEtRefundBank = null;
    target.mEtRefundAccount = null;
    target.mEtTelephone = null;
    target.mEtCorporationAddress = null;
    target.mBtnShowExample = null;
    target.mImgTax = null;
    target.mImgTicket = null;
    target.mBtnSubmit = null;
    target.ivTest = null;
    target.mBtnUploadImgTicket = null;
    target.mBtnUploadImgTax = null;
    target.mBtnUploadImgEmpower = null;
    target.mBtnShowExampleEmpower = null;
    target.mImgEmpower = null;
    target.mRlEmpower = null;
    target.mBtnCheck = null;
    target.mTvSpecification = null;

    // Detaching the nine listeners drops the references from the views back to the activity, which
    // each anonymous listener holds.
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131297068.setOnClickListener(null);
    view2131297068 = null;
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296564.setOnClickListener(null);
    view2131296564 = null;
    view2131297147.setOnClickListener(null);
    view2131297147 = null;
  }
}
