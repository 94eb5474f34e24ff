/*
 * Connects BusinessInformationActivity's annotated fields to views found under a source view. The
 * constructor looks up every required id, casts it to the field's type and stores it on the
 * target. The five clickable views get a debouncing listener that forwards to
 * target.onViewClicked, and they are also kept here so unbind can detach them. unbind then clears
 * every field and listener once; a second call throws.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

/**
 * The activity holds this object as its Unbinder and calls unbind from onDestroy.
 */
public class BusinessInformationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the bindings as cleared.
   */
  private BusinessInformationActivity target;

  /**
   * This field and the next four keep the five clickable views so unbind can remove their
   * listeners after the target's fields are nulled.
   */
  private View view2131232970;

  private View view2131231426;

  private View view2131231427;

  private View view2131233124;

  private View view2131233128;

  public BusinessInformationActivity_ViewBinding(BusinessInformationActivity target) {
    // Uses the window's decor view as the search root, so it must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessInformationActivity_ViewBinding(final BusinessInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail with an error naming the described field when the id is absent or the
    // view has another type.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCompanyDesc = Utils.findRequiredViewAsType(source, R.id.tv_company_desc, "field 'tvCompanyDesc'", TextView.class);
    target.tvLegalName = Utils.findRequiredViewAsType(source, R.id.tv_legal_name, "field 'tvLegalName'", TextView.class);
    target.llIdCard = Utils.findRequiredViewAsType(source, R.id.ll_id_card, "field 'llIdCard'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.llLegalPhoto = Utils.findRequiredViewAsType(source, R.id.ll_legal_photo, "field 'llLegalPhoto'", LinearLayout.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    // A clickable view is looked up once, cast into its field, saved for unbind and given its
    // listener. The same four steps repeat for each clickable view below.
    view = Utils.findRequiredView(source, R.id.tv_legal_photo, "field 'tvLegalPhoto' and method 'onViewClicked'");
    target.tvLegalPhoto = Utils.castView(view, R.id.tv_legal_photo, "field 'tvLegalPhoto'", TextView.class);
    view2131232970 = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBusinessContact = Utils.findRequiredViewAsType(source, R.id.tv_business_contact, "field 'tvBusinessContact'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_nav_business_contact, "field 'imgNavBusinessContact' and method 'onViewClicked'");
    target.imgNavBusinessContact = Utils.castView(view, R.id.img_nav_business_contact, "field 'imgNavBusinessContact'", ImageButton.class);
    view2131231426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFinancialController = Utils.findRequiredViewAsType(source, R.id.tv_financial_controller, "field 'tvFinancialController'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_nav_financial_controller, "field 'imgNavFinancialController' and method 'onViewClicked'");
    target.imgNavFinancialController = Utils.castView(view, R.id.img_nav_financial_controller, "field 'imgNavFinancialController'", ImageButton.class);
    view2131231427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBankInfo = Utils.findRequiredViewAsType(source, R.id.ll_bank_info, "field 'llBankInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_platform_agreement, "field 'tvPlatformAgreement' and method 'onViewClicked'");
    target.tvPlatformAgreement = Utils.castView(view, R.id.tv_platform_agreement, "field 'tvPlatformAgreement'", TextView.class);
    view2131233124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_power_attorney, "field 'tvPowerAttorney' and method 'onViewClicked'");
    target.tvPowerAttorney = Utils.castView(view, R.id.tv_power_attorney, "field 'tvPowerAttorney'", TextView.class);
    view2131233128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBusinessAdministrator = Utils.findRequiredViewAsType(source, R.id.tv_business_administrator, "field 'tvBusinessAdministrator'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessInformationActivity target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call stops at the guard above.
    this.target = null;

    target.tvTime = null;
    target.tvAddress = null;
    target.tvCompanyDesc = null;
    target.tvLegalName = null;
    target.llIdCard = null;
    target.viewLine = null;
    target.viewLine2 = null;
    target.llLegalPhoto = null;
    target.tvCardType = null;
    target.tvIdCard = null;
    target.tvLegalPhoto = null;
    target.tvBusinessContact = null;
    target.imgNavBusinessContact = null;
    target.tvFinancialController = null;
    target.imgNavFinancialController = null;
    target.llBankInfo = null;
    target.tvPlatformAgreement = null;
    target.tvPowerAttorney = null;
    target.tvBusinessAdministrator = null;

    // Listeners are detached from the saved views so they no longer call into the destroyed
    // activity.
    view2131232970.setOnClickListener(null);
    view2131232970 = null;
    view2131231426.setOnClickListener(null);
    view2131231426 = null;
    view2131231427.setOnClickListener(null);
    view2131231427 = null;
    view2131233124.setOnClickListener(null);
    view2131233124 = null;
    view2131233128.setOnClickListener(null);
    view2131233128 = null;
  }
}
