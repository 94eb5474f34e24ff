/*
 * Connects the activity's view fields and click handling to a layout of three sections. The
 * constructor looks up each required view by ID, checks its class and stores it into a field of
 * the activity. On 34 of the views it also installs a debouncing click listener that forwards
 * every tap to the activity's single onClick method. Sections 0 and 1 are bound mostly to EditText
 * inputs, section 2 to TextView counterparts of the same items, and sections 0 and 2 also carry
 * image-check buttons for each document kind. The binding keeps its own reference to every view
 * with a listener, so unbind can null the activity's fields first and then detach those listeners;
 * construction must happen after the layout exists, and unbind may run only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

/**
 * Holds the link between one activity instance and its views from construction until unbind.
 * Implementing Unbinder lets the activity release everything through one call without knowing the
 * individual fields.
 */
public class AuthorityActivity_ViewBinding implements Unbinder {
  /**
   * Activity being populated; non-null from construction until unbind, which sets it to null and
   * uses that null to reject a second unbind.
   */
  private AuthorityActivity target;

  /**
   * Each viewNNN field keeps one view that received a click listener, so unbind can still remove
   * the listener after the matching activity field has already been nulled.
   */
  private View view2131232016;

  private View view2131230895;

  private View view2131230875;

  private View view2131230867;

  private View view2131230874;

  private View view2131230871;

  private View view2131230868;

  private View view2131230869;

  private View view2131230914;

  private View view2131230910;

  private View view2131230906;

  private View view2131230905;

  private View view2131230900;

  private View view2131230901;

  private View view2131230904;

  private View view2131230926;

  private View view2131230928;

  private View view2131230864;

  private View view2131230873;

  private View view2131230861;

  private View view2131230870;

  private View view2131230863;

  private View view2131230872;

  private View view2131230865;

  private View view2131230866;

  private View view2131230862;

  private View view2131230923;

  private View view2131230920;

  private View view2131230922;

  private View view2131230924;

  private View view2131230925;

  private View view2131230921;

  private View view2131230915;

  /**
   * The only listener view with no matching activity field; this reference is the sole handle
   * unbind has for detaching it.
   */
  private View view2131232316;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set; before that the required lookups find nothing and throw.
   */
  public AuthorityActivity_ViewBinding(AuthorityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view that contains the layout's IDs. The description strings passed to
   * each lookup name the field and method involved and appear only in the exception raised when a
   * view is missing or of the wrong class, so binding stops at the first problem in the order
   * written here.
   */
  public AuthorityActivity_ViewBinding(final AuthorityActivity target, View source) {
    this.target = target;

    // Reused for every view that gets a listener: it holds the found view across the lookup, the
    // cast into the activity field, the saved reference and the listener registration.
    View view;
    // findRequiredView throws IllegalStateException instead of returning null when no view with
    // this ID exists under source.
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'mMenuLayout' and method 'onClick'");
    // castView casts the found view to RelativeLayout and throws IllegalStateException if the
    // layout's view is of another class; a subclass of RelativeLayout passes.
    target.mMenuLayout = Utils.castView(view, R.id.menu_layout, "field 'mMenuLayout'", RelativeLayout.class);
    // Saved separately because unbind nulls mMenuLayout on the activity before it detaches
    // listeners.
    view2131232016 = view;
    // DebouncingOnClickListener lets one click through and then blocks further clicks until a
    // re-enable step posted to the main thread runs. That gate is shared by all such listeners, so
    // two quick taps on different views here can reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls this same onClick, so the view passed in is all
        // the activity has to tell the sources apart; a new clickable view reaches the activity
        // only through this method.
        target.onClick(p0);
      }
    });
    // Views without a click route use findRequiredViewAsType, which does the lookup and the class
    // check in one step and keeps no reference in this class, since unbind has no listener to
    // remove for them.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Stored as ScrollView, the same class as the section-2 container bound further down; the two
    // use separate IDs.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.authority_sv, "field 'mScrollView'", ScrollView.class);
    // Section-0 inputs from here through mPage0BankAccount are EditText lookups with no listener,
    // so taps on them go to the widget's own handling and never to onClick.
    target.mPage0UserName = Utils.findRequiredViewAsType(source, R.id.authority_page_0_userName, "field 'mPage0UserName'", EditText.class);
    target.mPage0CorporationName = Utils.findRequiredViewAsType(source, R.id.authority_page_0_corporationName, "field 'mPage0CorporationName'", EditText.class);
    target.mPage0CorporationTax = Utils.findRequiredViewAsType(source, R.id.authority_page_0_corporationTax, "field 'mPage0CorporationTax'", EditText.class);
    target.mPage0DepositBank = Utils.findRequiredViewAsType(source, R.id.authority_page_0_depositBank, "field 'mPage0DepositBank'", EditText.class);
    target.mPage0BankAccount = Utils.findRequiredViewAsType(source, R.id.authority_page_0_bankAccount, "field 'mPage0BankAccount'", EditText.class);
    // Unlike the EditText fields around it, mPage0RefundBank is bound as a TextView with a click
    // route. Since EditText extends TextView, this cast would still succeed if the layout used an
    // editable field, so the class check does not enforce a read-only view.
    view = Utils.findRequiredView(source, R.id.authority_page_0_refundBank, "field 'mPage0RefundBank' and method 'onClick'");
    target.mPage0RefundBank = Utils.castView(view, R.id.authority_page_0_refundBank, "field 'mPage0RefundBank'", TextView.class);
    // Like every saved listener view, this reference mirrors the activity field until unbind,
    // after which both are null.
    view2131230895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPage0RefundAccount = Utils.findRequiredViewAsType(source, R.id.authority_page_0_refundAccount, "field 'mPage0RefundAccount'", EditText.class);
    target.mPage0Telephone = Utils.findRequiredViewAsType(source, R.id.authority_page_0_telephone, "field 'mPage0Telephone'", EditText.class);
    target.mPage0CorporationAddress = Utils.findRequiredViewAsType(source, R.id.authority_page_0_corporationAddress, "field 'mPage0CorporationAddress'", EditText.class);
    // Upload and example buttons in section 0 each get a listener; upload buttons must be
    // ImageView and example buttons RelativeLayout, so a layout change to a plain View would fail
    // castView when the activity binds.
    view = Utils.findRequiredView(source, R.id.authority_page_0_btnUploadImgTicket, "field 'mPage0BtnUploadImgTicket' and method 'onClick'");
    target.mPage0BtnUploadImgTicket = Utils.castView(view, R.id.authority_page_0_btnUploadImgTicket, "field 'mPage0BtnUploadImgTicket'", ImageView.class);
    view2131230875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.authority_page_0_btnShowExample, "field 'mPage0BtnShowExample' and method 'onClick'");
    target.mPage0BtnShowExample = Utils.castView(view, R.id.authority_page_0_btnShowExample, "field 'mPage0BtnShowExample'", RelativeLayout.class);
    view2131230867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.authority_page_0_btnUploadImgTax, "field 'mPage0BtnUploadImgTax' and method 'onClick'");
    target.mPage0BtnUploadImgTax = Utils.castView(view, R.id.authority_page_0_btnUploadImgTax, "field 'mPage0BtnUploadImgTax'", ImageView.class);
    view2131230874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.authority_page_0_btnUploadImgEmpower, "field 'mPage0BtnUploadImgEmpower' and method 'onClick'");
    target.mPage0BtnUploadImgEmpower = Utils.castView(view, R.id.authority_page_0_btnUploadImgEmpower, "field 'mPage0BtnUploadImgEmpower'", ImageView.class);
    view2131230871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.authority_page_0_btnShowExampleEmpower, "field 'mPage0BtnShowExampleEmpower' and method 'onClick'");
    target.mPage0BtnShowExampleEmpower = Utils.castView(view, R.id.authority_page_0_btnShowExampleEmpower, "field 'mPage0BtnShowExampleEmpower'", RelativeLayout.class);
    view2131230868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The section-0 submit button shares onClick with all other listeners; this binding offers no
    // separate submit callback.
    view = Utils.findRequiredView(source, R.id.authority_page_0_btnSubmit, "field 'mPage0BtnSubmit' and method 'onClick'");
    target.mPage0BtnSubmit = Utils.castView(view, R.id.authority_page_0_btnSubmit, "field 'mPage0BtnSubmit'", TextView.class);
    view2131230869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Container for section 0 is bound after its children; the order of lookups does not matter
    // for finding them because all search the same inflated tree under source.
    target.mPage0 = Utils.findRequiredViewAsType(source, R.id.authority_page_0_page_0, "field 'mPage0'", LinearLayout.class);
    // Section-1 inputs follow the same pattern: plain lookups for EditText fields, click routes
    // for values bound as TextView.
    target.mPage1CertificateID = Utils.findRequiredViewAsType(source, R.id.authority_page_1_certificateID, "field 'mPage1CertificateID'", EditText.class);
    target.mPage1CompanyType = Utils.findRequiredViewAsType(source, R.id.authority_page_1_companyType, "field 'mPage1CompanyType'", EditText.class);
    // One of several section-1 values bound as a clickable TextView rather than an EditText; the
    // others are mPage1LegalManID, the two business-year fields and mPage1TvCurrency further down.
    view = Utils.findRequiredView(source, R.id.authority_page_1_setUpDate, "field 'mPage1SetUpDate' and method 'onClick'");
    target.mPage1SetUpDate = Utils.castView(view, R.id.authority_page_1_setUpDate, "field 'mPage1SetUpDate'", TextView.class);
    view2131230914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPage1RegisterMoney = Utils.findRequiredViewAsType(source, R.id.authority_page_1_registerMoney, "field 'mPage1RegisterMoney'", EditText.class);
    target.mPage1LegalMan = Utils.findRequiredViewAsType(source, R.id.authority_page_1_legalMan, "field 'mPage1LegalMan'", EditText.class);
    // mPage1LegalManID is clickable, while the neighbouring mPage1LegalManIdNum is an EditText
    // lookup; they are separate views despite similar names.
    view = Utils.findRequiredView(source, R.id.authority_page_1_legalManID, "field 'mPage1LegalManID' and method 'onClick'");
    target.mPage1LegalManID = Utils.castView(view, R.id.authority_page_1_legalManID, "field 'mPage1LegalManID'", TextView.class);
    view2131230910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPage1LegalManIdNum = Utils.findRequiredViewAsType(source, R.id.authority_page_1_legalManId_num, "field 'mPage1LegalManIdNum'", EditText.class);
    target.mPage1Boss = Utils.findRequiredViewAsType(source, R.id.authority_page_1_boss, "field 'mPage1Boss'", EditText.class);
    target.mPage1BossID = Utils.findRequiredViewAsType(source, R.id.authority_page_1_bossID, "field 'mPage1BossID'", EditText.class);
    // Start and end are separate views with separate listeners; both reach the same onClick and
    // differ only in the view passed in.
    view = Utils.findRequiredView(source, R.id.authority_page_1_businessYearStart, "field 'mPage1BusinessYearStart' and method 'onClick'");
    target.mPage1BusinessYearStart = Utils.castView(view, R.id.authority_page_1_businessYearStart, "field 'mPage1BusinessYearStart'", TextView.class);
    view2131230906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.authority_page_1_businessYearEnd, "field 'mPage1BusinessYearEnd' and method 'onClick'");
    target.mPage1BusinessYearEnd = Utils.castView(view, R.id.authority_page_1_businessYearEnd, "field 'mPage1BusinessYearEnd'", TextView.class);
    view2131230905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPage1Address = Utils.findRequiredViewAsType(source, R.id.authority_page_1_address, "field 'mPage1Address'", EditText.class);
    // A CheckBox toggles its own checked state inside performClick before the listener runs, so
    // onClick sees the new state; a tap blocked by the debounce still toggles the box but never
    // reaches onClick.
    view = Utils.findRequiredView(source, R.id.authority_page_1_apply_btnCheck, "field 'mPage1ApplyBtnCheck' and method 'onClick'");
    target.mPage1ApplyBtnCheck = Utils.castView(view, R.id.authority_page_1_apply_btnCheck, "field 'mPage1ApplyBtnCheck'", CheckBox.class);
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The specification text is a separate TextView from the CheckBox, so tapping it does not
    // toggle mPage1ApplyBtnCheck unless the activity does so in onClick.
    view = Utils.findRequiredView(source, R.id.authority_page_1_apply_tvSpecification, "field 'mPage1ApplyTvSpecification' and method 'onClick'");
    target.mPage1ApplyTvSpecification = Utils.castView(view, R.id.authority_page_1_apply_tvSpecification, "field 'mPage1ApplyTvSpecification'", TextView.class);
    view2131230901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.authority_page_1_btnSubmit, "field 'mPage1BtnSubmit' and method 'onClick'");
    target.mPage1BtnSubmit = Utils.castView(view, R.id.authority_page_1_btnSubmit, "field 'mPage1BtnSubmit'", TextView.class);
    view2131230904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Section-1 container; like mPage0 it is a LinearLayout, whereas the section-2 container is a
    // ScrollView.
    target.mPage1 = Utils.findRequiredViewAsType(source, R.id.authority_page_1_page_1, "field 'mPage1'", LinearLayout.class);
    // Section-2 state image and text are lookups only, while mPage2BtnState below carries a
    // listener.
    target.mPage2ImgState = Utils.findRequiredViewAsType(source, R.id.authority_page_2_imgState, "field 'mPage2ImgState'", ImageView.class);
    target.mPage2TvState = Utils.findRequiredViewAsType(source, R.id.authority_page_2_tvState, "field 'mPage2TvState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.authority_page_2_btnState, "field 'mPage2BtnState' and method 'onClick'");
    target.mPage2BtnState = Utils.castView(view, R.id.authority_page_2_btnState, "field 'mPage2BtnState'", TextView.class);
    view2131230926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPage2TvContent = Utils.findRequiredViewAsType(source, R.id.authority_page_2_tvContent, "field 'mPage2TvContent'", TextView.class);
    // mPage2ChangeRecord must be a RelativeLayout or subclass, and its listener is set on that
    // container view itself.
    view = Utils.findRequiredView(source, R.id.authority_page_2_changeRecord, "field 'mPage2ChangeRecord' and method 'onClick'");
    target.mPage2ChangeRecord = Utils.castView(view, R.id.authority_page_2_changeRecord, "field 'mPage2ChangeRecord'", RelativeLayout.class);
    view2131230928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Section-2 detail fields mirror the section-0 and section-1 inputs by name but are bound as
    // TextView with no listener; an EditText in their place would also pass the cast.
    target.mPage2TvUserName = Utils.findRequiredViewAsType(source, R.id.authority_page_2_userName, "field 'mPage2TvUserName'", TextView.class);
    target.mPage2CorporationName = Utils.findRequiredViewAsType(source, R.id.authority_page_2_corporationName, "field 'mPage2CorporationName'", TextView.class);
    target.mPage2CorporationTax = Utils.findRequiredViewAsType(source, R.id.authority_page_2_corporationTax, "field 'mPage2CorporationTax'", TextView.class);
    target.mPage2DepositBank = Utils.findRequiredViewAsType(source, R.id.authority_page_2_depositBank, "field 'mPage2DepositBank'", TextView.class);
    target.mPage2BankAccount = Utils.findRequiredViewAsType(source, R.id.authority_page_2_bankAccount, "field 'mPage2BankAccount'", TextView.class);
    target.mPage2RefundBank = Utils.findRequiredViewAsType(source, R.id.authority_page_2_refundBank, "field 'mPage2RefundBank'", TextView.class);
    target.mPage2RefundAccount = Utils.findRequiredViewAsType(source, R.id.authority_page_2_refundAccount, "field 'mPage2RefundAccount'", TextView.class);
    target.mPage2Telephone = Utils.findRequiredViewAsType(source, R.id.authority_page_2_telephone, "field 'mPage2Telephone'", TextView.class);
    target.mPage2CorporationAddress = Utils.findRequiredViewAsType(source, R.id.authority_page_2_corporationAddress, "field 'mPage2CorporationAddress'", TextView.class);
    target.mPage2CertificateID = Utils.findRequiredViewAsType(source, R.id.authority_page_2_certificateID, "field 'mPage2CertificateID'", TextView.class);
    target.mPage2CompanyType = Utils.findRequiredViewAsType(source, R.id.authority_page_2_companyType, "field 'mPage2CompanyType'", TextView.class);
    target.mPage2SetUpDate = Utils.findRequiredViewAsType(source, R.id.authority_page_2_setUpDate, "field 'mPage2SetUpDate'", TextView.class);
    target.mPage2RegisterMoney = Utils.findRequiredViewAsType(source, R.id.authority_page_2_registerMoney, "field 'mPage2RegisterMoney'", TextView.class);
    target.mPage2LegalMan = Utils.findRequiredViewAsType(source, R.id.authority_page_2_legalMan, "field 'mPage2LegalMan'", TextView.class);
    target.mPage2Boss = Utils.findRequiredViewAsType(source, R.id.authority_page_2_boss, "field 'mPage2Boss'", TextView.class);
    target.mPage2BossID = Utils.findRequiredViewAsType(source, R.id.authority_page_2_bossID, "field 'mPage2BossID'", TextView.class);
    target.mPage2LegalManNum = Utils.findRequiredViewAsType(source, R.id.authority_page_2_legalManNum, "field 'mPage2LegalManNum'", TextView.class);
    // Field name and ID differ here: mPage2LegalManLegalCarType is bound to
    // authority_page_2_legalMan_credentials, so searching the layout by the field name alone will
    // not find it.
    target.mPage2LegalManLegalCarType = Utils.findRequiredViewAsType(source, R.id.authority_page_2_legalMan_credentials, "field 'mPage2LegalManLegalCarType'", TextView.class);
    // tvBusinessDate and its ID carry no section prefix; its place in the layout is not implied by
    // its position in this list.
    target.tvBusinessDate = Utils.findRequiredViewAsType(source, R.id.tv_business_date, "field 'tvBusinessDate'", TextView.class);
    target.mPage2Address = Utils.findRequiredViewAsType(source, R.id.authority_page_2_address, "field 'mPage2Address'", TextView.class);
    target.mPage2 = Utils.findRequiredViewAsType(source, R.id.authority_page_2_page_2, "field 'mPage2'", ScrollView.class);
    // Progress bars for ticket and empower lack a section prefix in the field name, though their
    // IDs sit in the authority_page_0 group.
    target.mPbTicket = Utils.findRequiredViewAsType(source, R.id.authority_page_0_pbTicket, "field 'mPbTicket'", ProgressBar.class);
    target.mPbEmpower = Utils.findRequiredViewAsType(source, R.id.authority_page_0_pbEmpower, "field 'mPbEmpower'", ProgressBar.class);
    target.mLlUserMsg = Utils.findRequiredViewAsType(source, R.id.authority_page_0_llUserMsg, "field 'mLlUserMsg'", LinearLayout.class);
    // The radio group and its two buttons are bound without listeners, so this binding routes none
    // of their taps to onClick.
    target.mPage0Rg = Utils.findRequiredViewAsType(source, R.id.authority_page_0_rg, "field 'mPage0Rg'", RadioGroup.class);
    target.mTvUserNamePrompt = Utils.findRequiredViewAsType(source, R.id.tv_username_prompt, "field 'mTvUserNamePrompt'", TextView.class);
    target.mPage0RbTrue = Utils.findRequiredViewAsType(source, R.id.authority_page_0_rbTrue, "field 'mPage0RbTrue'", RadioButton.class);
    target.mPage0RbFalse = Utils.findRequiredViewAsType(source, R.id.authority_page_0_rbFalse, "field 'mPage0RbFalse'", RadioButton.class);
    // From here, section-0 image items come in groups per document kind: a progress bar, a check
    // button as TextView, an upload button as ImageView and a LinearLayout wrapper. The tax,
    // ticket and empower upload buttons and the ticket and empower progress bars were bound
    // earlier, so those groups are incomplete at this point.
    target.mPage0PbSuperCard = Utils.findRequiredViewAsType(source, R.id.authority_page_0_pbSuperCard, "field 'mPage0PbSuperCard'", ProgressBar.class);
    // Check and upload buttons of the same kind each have their own listener and differ only in
    // the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.authority_page_0_btnCheckImgSuperCard, "field 'mPage0BtnCheckImgSuperCard' and method 'onClick'");
    target.mPage0BtnCheckImgSuperCard = Utils.castView(view, R.id.authority_page_0_btnCheckImgSuperCard, "field 'mPage0BtnCheckImgSuperCard'", TextView.class);
    view2131230864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.authority_page_0_btnUploadImgSuperCard, "field 'mPage0BtnUploadImgSuperCard' and method 'onClick'");
    target.mPage0BtnUploadImgSuperCard = Utils.castView(view, R.id.authority_page_0_btnUploadImgSuperCard, "field 'mPage0BtnUploadImgSuperCard'", ImageView.class);
    view2131230873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPage0LlSuperCard = Utils.findRequiredViewAsType(source, R.id.authority_page_0_llSuperCard, "field 'mPage0LlSuperCard'", LinearLayout.class);
    target.mPage0PbBusiness = Utils.findRequiredViewAsType(source, R.id.authority_page_0_pbBusiness, "field 'mPage0PbBusiness'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.authority_page_0_btnCheckImgBusiness, "field 'mPage0BtnCheckImgBusiness' and method 'onClick'");
    target.mPage0BtnCheckImgBusiness = Utils.castView(view, R.id.authority_page_0_btnCheckImgBusiness, "field 'mPage0BtnCheckImgBusiness'", TextView.class);
    view2131230861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.authority_page_0_btnUploadImgBusiness, "field 'mPage0BtnUploadImgBusiness' and method 'onClick'");
    target.mPage0BtnUploadImgBusiness = Utils.castView(view, R.id.authority_page_0_btnUploadImgBusiness, "field 'mPage0BtnUploadImgBusiness'", ImageView.class);
    view2131230870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Wrapper layouts per kind are plain lookups with no listener; taps inside them that no child
    // consumes are not routed to onClick.
    target.mPage0LlBusiness = Utils.findRequiredViewAsType(source, R.id.authority_page_0_llBusiness, "field 'mPage0LlBusiness'", LinearLayout.class);
    target.mPage0PbOrganization = Utils.findRequiredViewAsType(source, R.id.authority_page_0_pbOrganization, "field 'mPage0PbOrganization'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.authority_page_0_btnCheckImgOrganization, "field 'mPage0BtnCheckImgOrganization' and method 'onClick'");
    target.mPage0BtnCheckImgOrganization = Utils.castView(view, R.id.authority_page_0_btnCheckImgOrganization, "field 'mPage0BtnCheckImgOrganization'", TextView.class);
    view2131230863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.authority_page_0_btnUploadImgOrganization, "field 'mPage0BtnUploadImgOrganization' and method 'onClick'");
    target.mPage0BtnUploadImgOrganization = Utils.castView(view, R.id.authority_page_0_btnUploadImgOrganization, "field 'mPage0BtnUploadImgOrganization'", ImageView.class);
    view2131230872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPage0LlOrganization = Utils.findRequiredViewAsType(source, R.id.authority_page_0_llOrganization, "field 'mPage0LlOrganization'", LinearLayout.class);
    target.mPage0PbTax = Utils.findRequiredViewAsType(source, R.id.authority_page_0_pbTax, "field 'mPage0PbTax'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.authority_page_0_btnCheckImgTax, "field 'mPage0BtnCheckImgTax' and method 'onClick'");
    target.mPage0BtnCheckImgTax = Utils.castView(view, R.id.authority_page_0_btnCheckImgTax, "field 'mPage0BtnCheckImgTax'", TextView.class);
    view2131230865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPage0LlTax = Utils.findRequiredViewAsType(source, R.id.authority_page_0_llTax, "field 'mPage0LlTax'", LinearLayout.class);
    // Ticket and empower check buttons have no wrapper LinearLayout bound here, unlike the super
    // card, business, organization and tax kinds.
    view = Utils.findRequiredView(source, R.id.authority_page_0_btnCheckImgTicket, "field 'mPage0BtnCheckImgTicket' and method 'onClick'");
    target.mPage0BtnCheckImgTicket = Utils.castView(view, R.id.authority_page_0_btnCheckImgTicket, "field 'mPage0BtnCheckImgTicket'", TextView.class);
    view2131230866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.authority_page_0_btnCheckImgEmpower, "field 'mPage0BtnCheckImgEmpower' and method 'onClick'");
    target.mPage0BtnCheckImgEmpower = Utils.castView(view, R.id.authority_page_0_btnCheckImgEmpower, "field 'mPage0BtnCheckImgEmpower'", TextView.class);
    view2131230862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Section 2 repeats a check button for each kind but binds no upload buttons or progress bars;
    // mPage2TvIsSuperCard is a plain TextView lookup.
    target.mPage2TvIsSuperCard = Utils.findRequiredViewAsType(source, R.id.authority_page_2_tvIsSuperCard, "field 'mPage2TvIsSuperCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.authority_page_2_btnCheckImgSuperCard, "field 'mPage2BtnCheckImgSuperCard' and method 'onClick'");
    target.mPage2BtnCheckImgSuperCard = Utils.castView(view, R.id.authority_page_2_btnCheckImgSuperCard, "field 'mPage2BtnCheckImgSuperCard'", TextView.class);
    view2131230923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPage2LlSuperCard = Utils.findRequiredViewAsType(source, R.id.authority_page_2_llSuperCard, "field 'mPage2LlSuperCard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.authority_page_2_btnCheckImgBusiness, "field 'mPage2BtnCheckImgBusiness' and method 'onClick'");
    target.mPage2BtnCheckImgBusiness = Utils.castView(view, R.id.authority_page_2_btnCheckImgBusiness, "field 'mPage2BtnCheckImgBusiness'", TextView.class);
    view2131230920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPage2LlBusiness = Utils.findRequiredViewAsType(source, R.id.authority_page_2_llBusiness, "field 'mPage2LlBusiness'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.authority_page_2_btnCheckImgOrganization, "field 'mPage2BtnCheckImgOrganization' and method 'onClick'");
    target.mPage2BtnCheckImgOrganization = Utils.castView(view, R.id.authority_page_2_btnCheckImgOrganization, "field 'mPage2BtnCheckImgOrganization'", TextView.class);
    view2131230922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPage2LlOrganization = Utils.findRequiredViewAsType(source, R.id.authority_page_2_llOrganization, "field 'mPage2LlOrganization'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.authority_page_2_btnCheckImgTax, "field 'mPage2BtnCheckImgTax' and method 'onClick'");
    target.mPage2BtnCheckImgTax = Utils.castView(view, R.id.authority_page_2_btnCheckImgTax, "field 'mPage2BtnCheckImgTax'", TextView.class);
    view2131230924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPage2LlTax = Utils.findRequiredViewAsType(source, R.id.authority_page_2_llTax, "field 'mPage2LlTax'", LinearLayout.class);
    // Ticket and empower in section 2 again have check buttons but no wrapper layout bound.
    view = Utils.findRequiredView(source, R.id.authority_page_2_btnCheckImgTicket, "field 'mPage2BtnCheckImgTicket' and method 'onClick'");
    target.mPage2BtnCheckImgTicket = Utils.castView(view, R.id.authority_page_2_btnCheckImgTicket, "field 'mPage2BtnCheckImgTicket'", TextView.class);
    view2131230925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.authority_page_2_btnCheckImgEmpower, "field 'mPage2BtnCheckImgEmpower' and method 'onClick'");
    target.mPage2BtnCheckImgEmpower = Utils.castView(view, R.id.authority_page_2_btnCheckImgEmpower, "field 'mPage2BtnCheckImgEmpower'", TextView.class);
    view2131230921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The currency field belongs to section 1 by ID but is bound late; its position only affects
    // which missing view gets reported first, because a failure earlier stops binding before this
    // point.
    view = Utils.findRequiredView(source, R.id.authority_page_1_tvCurrency, "field 'mPage1TvCurrency' and method 'onClick'");
    target.mPage1TvCurrency = Utils.castView(view, R.id.authority_page_1_tvCurrency, "field 'mPage1TvCurrency'", TextView.class);
    view2131230915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field names say Return while the IDs say refund; both are LinearLayout lookups with no
    // listener.
    target.llReturnBankAccount = Utils.findRequiredViewAsType(source, R.id.ll_refund_bank_account, "field 'llReturnBankAccount'", LinearLayout.class);
    target.llReturnBankOutlets = Utils.findRequiredViewAsType(source, R.id.ll_refund_outlets, "field 'llReturnBankOutlets'", LinearLayout.class);
    // This view has a click route but no activity field, so the description string names only the
    // method, and the saved reference below is the only handle on it.
    view = Utils.findRequiredView(source, R.id.rl_authority_page_0_DownloadExample_sqs, "method 'onClick'");
    view2131232316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Last listener in the constructor; a normal return means every required view was present
        // and of the expected class.
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the binding in a fixed order: reject a repeated call, drop the target, clear the
   * activity's view fields, then detach every saved listener.
   */
  @Override
  public void unbind() {
    AuthorityActivity target = this.target;
    // Because target is nulled on the first call, any second call lands here and throws
    // IllegalStateException; callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field assignments, so the binding stops pointing at the activity before
    // any later step runs.
    this.target = null;

    // Nulling these drops the activity's references to its views; activity code that runs after
    // unbind and reads any of them gets null.
    target.mMenuLayout = null;
    target.mTvTitle = null;
    target.mScrollView = null;
    target.mPage0UserName = null;
    target.mPage0CorporationName = null;
    target.mPage0CorporationTax = null;
    target.mPage0DepositBank = null;
    target.mPage0BankAccount = null;
    target.mPage0RefundBank = null;
    target.mPage0RefundAccount = null;
    target.mPage0Telephone = null;
    target.mPage0CorporationAddress = null;
    target.mPage0BtnUploadImgTicket = null;
    target.mPage0BtnShowExample = null;
    target.mPage0BtnUploadImgTax = null;
    target.mPage0BtnUploadImgEmpower = null;
    target.mPage0BtnShowExampleEmpower = null;
    target.mPage0BtnSubmit = null;
    target.mPage0 = null;
    target.mPage1CertificateID = null;
    target.mPage1CompanyType = null;
    target.mPage1SetUpDate = null;
    target.mPage1RegisterMoney = null;
    target.mPage1LegalMan = null;
    target.mPage1LegalManID = null;
    target.mPage1LegalManIdNum = null;
    target.mPage1Boss = null;
    target.mPage1BossID = null;
    target.mPage1BusinessYearStart = null;
    target.mPage1BusinessYearEnd = null;
    target.mPage1Address = null;
    target.mPage1ApplyBtnCheck = null;
    target.mPage1ApplyTvSpecification = null;
    target.mPage1BtnSubmit = null;
    target.mPage1 = null;
    target.mPage2ImgState = null;
    target.mPage2TvState = null;
    target.mPage2BtnState = null;
    target.mPage2TvContent = null;
    target.mPage2ChangeRecord = null;
    target.mPage2TvUserName = null;
    target.mPage2CorporationName = null;
    target.mPage2CorporationTax = null;
    target.mPage2DepositBank = null;
    target.mPage2BankAccount = null;
    target.mPage2RefundBank = null;
    target.mPage2RefundAccount = null;
    target.mPage2Telephone = null;
    target.mPage2CorporationAddress = null;
    target.mPage2CertificateID = null;
    target.mPage2CompanyType = null;
    target.mPage2SetUpDate = null;
    target.mPage2RegisterMoney = null;
    target.mPage2LegalMan = null;
    target.mPage2Boss = null;
    target.mPage2BossID = null;
    target.mPage2LegalManNum = null;
    target.mPage2LegalManLegalCarType = null;
    target.tvBusinessDate = null;
    target.mPage2Address = null;
    target.mPage2 = null;
    target.mPbTicket = null;
    target.mPbEmpower = null;
    target.mLlUserMsg = null;
    target.mPage0Rg = null;
    target.mTvUserNamePrompt = null;
    target.mPage0RbTrue = null;
    target.mPage0RbFalse = null;
    target.mPage0PbSuperCard = null;
    target.mPage0BtnCheckImgSuperCard = null;
    target.mPage0BtnUploadImgSuperCard = null;
    target.mPage0LlSuperCard = null;
    target.mPage0PbBusiness = null;
    target.mPage0BtnCheckImgBusiness = null;
    target.mPage0BtnUploadImgBusiness = null;
    target.mPage0LlBusiness = null;
    target.mPage0PbOrganization = null;
    target.mPage0BtnCheckImgOrganization = null;
    target.mPage0BtnUploadImgOrganization = null;
    target.mPage0LlOrganization = null;
    target.mPage0PbTax = null;
    target.mPage0BtnCheckImgTax = null;
    target.mPage0LlTax = null;
    target.mPage0BtnCheckImgTicket = null;
    target.mPage0BtnCheckImgEmpower = null;
    target.mPage2TvIsSuperCard = null;
    target.mPage2BtnCheckImgSuperCard = null;
    target.mPage2LlSuperCard = null;
    target.mPage2BtnCheckImgBusiness = null;
    target.mPage2LlBusiness = null;
    target.mPage2BtnCheckImgOrganization = null;
    target.mPage2LlOrganization = null;
    target.mPage2BtnCheckImgTax = null;
    target.mPage2LlTax = null;
    target.mPage2BtnCheckImgTicket = null;
    target.mPage2BtnCheckImgEmpower = null;
    target.mPage1TvCurrency = null;
    target.llReturnBankAccount = null;
    target.llReturnBankOutlets = null;

    // Each anonymous listener captures target and this binding, so a view that outlived the
    // binding would keep the activity reachable; clearing the listener removes that link. Every
    // saved view is non-null here, since a constructor that returned assigned all of them.
    view2131232016.setOnClickListener(null);
    view2131232016 = null;
    view2131230895.setOnClickListener(null);
    view2131230895 = null;
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
    view2131230867.setOnClickListener(null);
    view2131230867 = null;
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
    view2131230871.setOnClickListener(null);
    view2131230871 = null;
    view2131230868.setOnClickListener(null);
    view2131230868 = null;
    view2131230869.setOnClickListener(null);
    view2131230869 = null;
    view2131230914.setOnClickListener(null);
    view2131230914 = null;
    view2131230910.setOnClickListener(null);
    view2131230910 = null;
    view2131230906.setOnClickListener(null);
    view2131230906 = null;
    view2131230905.setOnClickListener(null);
    view2131230905 = null;
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
    view2131230926.setOnClickListener(null);
    view2131230926 = null;
    view2131230928.setOnClickListener(null);
    view2131230928 = null;
    view2131230864.setOnClickListener(null);
    view2131230864 = null;
    view2131230873.setOnClickListener(null);
    view2131230873 = null;
    view2131230861.setOnClickListener(null);
    view2131230861 = null;
    view2131230870.setOnClickListener(null);
    view2131230870 = null;
    view2131230863.setOnClickListener(null);
    view2131230863 = null;
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
    view2131230865.setOnClickListener(null);
    view2131230865 = null;
    view2131230866.setOnClickListener(null);
    view2131230866 = null;
    view2131230862.setOnClickListener(null);
    view2131230862 = null;
    view2131230923.setOnClickListener(null);
    view2131230923 = null;
    view2131230920.setOnClickListener(null);
    view2131230920 = null;
    view2131230922.setOnClickListener(null);
    view2131230922 = null;
    view2131230924.setOnClickListener(null);
    view2131230924 = null;
    view2131230925.setOnClickListener(null);
    view2131230925 = null;
    view2131230921.setOnClickListener(null);
    view2131230921 = null;
    view2131230915.setOnClickListener(null);
    view2131230915 = null;
    // The view bound without an activity field is detached last, in the same way as the others;
    // its reference exists only in this class.
    view2131232316.setOnClickListener(null);
    view2131232316 = null;
  }
}
