/*
 * Connects each view field of AuthorityStateActivity to its view in the layout and sends clicks to
 * the activity's onClick. The constructor looks up every required id under the source view and
 * casts the view to the field's type. For the six clickable views it also keeps a reference and
 * attaches a debouncing listener that forwards to target.onClick. unbind reverses this work: it
 * nulls each field on the activity and detaches the six listeners. A second call to unbind throws,
 * because the target has already been cleared.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

/**
 * This is the Unbinder that ButterKnife.bind returns to the activity, which calls it in onDestroy.
 */
public class AuthorityStateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses the null value as the sign that the bindings are already
   * cleared.
   */
  private AuthorityStateActivity target;

  /**
   * Kept only so unbind can remove the click listener set on that view. There is one such field
   * for each of the six clickable views.
   */
  private View view2131232016;

  private View view2131230953;

  private View view2131230962;

  private View view2131230961;

  private View view2131230954;

  private View view2131230959;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public AuthorityStateActivity_ViewBinding(AuthorityStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthorityStateActivity_ViewBinding(final AuthorityStateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string is used
    // only in that error message.
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'mMenuLayout' and method 'onClick'");
    target.mMenuLayout = Utils.castView(view, R.id.menu_layout, "field 'mMenuLayout'", RelativeLayout.class);
    view2131232016 = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single step.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mImgState = Utils.findRequiredViewAsType(source, R.id.authority_state_imgState, "field 'mImgState'", ImageView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.authority_state_tvState, "field 'mTvState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.authority_state_btnState, "field 'mBtnState' and method 'onClick'");
    // castView throws with the field description if the view found is not of the requested type.
    target.mBtnState = Utils.castView(view, R.id.authority_state_btnState, "field 'mBtnState'", TextView.class);
    view2131230953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCorporationName = Utils.findRequiredViewAsType(source, R.id.authority_state_corporationName, "field 'mCorporationName'", TextView.class);
    target.mCorporationTax = Utils.findRequiredViewAsType(source, R.id.authority_state_corporationTax, "field 'mCorporationTax'", TextView.class);
    target.mDepositBank = Utils.findRequiredViewAsType(source, R.id.authority_state_depositBank, "field 'mDepositBank'", TextView.class);
    target.mBankAccount = Utils.findRequiredViewAsType(source, R.id.authority_state_bankAccount, "field 'mBankAccount'", TextView.class);
    target.mRefundBank = Utils.findRequiredViewAsType(source, R.id.authority_state_refundBank, "field 'mRefundBank'", TextView.class);
    target.mRefundAccount = Utils.findRequiredViewAsType(source, R.id.authority_state_refundAccount, "field 'mRefundAccount'", TextView.class);
    target.mTelephone = Utils.findRequiredViewAsType(source, R.id.authority_state_telephone, "field 'mTelephone'", TextView.class);
    target.mCorporationAddress = Utils.findRequiredViewAsType(source, R.id.authority_state_corporationAddress, "field 'mCorporationAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.authority_state_imgTicket, "field 'mImgTicket' and method 'onClick'");
    target.mImgTicket = Utils.castView(view, R.id.authority_state_imgTicket, "field 'mImgTicket'", ImageView.class);
    view2131230962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.authority_state_imgTax, "field 'mImgTax' and method 'onClick'");
    target.mImgTax = Utils.castView(view, R.id.authority_state_imgTax, "field 'mImgTax'", ImageView.class);
    view2131230961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.authority_state_changeRecord, "field 'mChangeRecord' and method 'onClick'");
    target.mChangeRecord = Utils.castView(view, R.id.authority_state_changeRecord, "field 'mChangeRecord'", RelativeLayout.class);
    view2131230954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.authority_state_tvContent, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.authority_state_imgEmpower, "field 'mImgEmpower' and method 'onClick'");
    target.mImgEmpower = Utils.castView(view, R.id.authority_state_imgEmpower, "field 'mImgEmpower'", ImageView.class);
    view2131230959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthorityStateActivity target = this.target;
    // A second unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding no longer holds the activity.
    this.target = null;

    // After this, the activity's view fields are null, so code in the activity must not touch them
    // once onDestroy has run.
    target.mMenuLayout = null;
    target.mTvTitle = null;
    target.mImgState = null;
    target.mTvState = null;
    target.mBtnState = null;
    target.mCorporationName = null;
    target.mCorporationTax = null;
    target.mDepositBank = null;
    target.mBankAccount = null;
    target.mRefundBank = null;
    target.mRefundAccount = null;
    target.mTelephone = null;
    target.mCorporationAddress = null;
    target.mImgTicket = null;
    target.mImgTax = null;
    target.mChangeRecord = null;
    target.mTvContent = null;
    target.mImgEmpower = null;

    // Removing each listener drops the anonymous listener object, which holds a reference to the
    // target.
    view2131232016.setOnClickListener(null);
    view2131232016 = null;
    view2131230953.setOnClickListener(null);
    view2131230953 = null;
    view2131230962.setOnClickListener(null);
    view2131230962 = null;
    view2131230961.setOnClickListener(null);
    view2131230961 = null;
    view2131230954.setOnClickListener(null);
    view2131230954 = null;
    view2131230959.setOnClickListener(null);
    view2131230959 = null;
  }
}
