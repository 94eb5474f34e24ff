/*
 * Binds the company application screen's views to fields of an ApplyCompanyActivity and routes
 * eight clickable views to its single onClick(View) method. The constructor looks up each view by
 * id under a root view, casts it to the field's declared type and stores it on the target. Views
 * that also get a click listener are kept in this object as well, so unbind can detach them later.
 * unbind reverses all of this exactly once: it clears the target's fields and every listener, and
 * it must be the last call made on this object.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.LimitEditText;

public class ApplyCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here is how unbind recognises a
   * second call.
   */
  private ApplyCompanyActivity target;

  /**
   * Each View field below keeps a clickable view so unbind can remove its listener. The last one
   * exists only here, because that view has no field on the target.
   */
  private View mMenuLayoutView;
  private View mBtnCheckView;
  private View mTvSpecificationView;
  private View mBtnSubmitView;
  private View authorityPage0BtnShowExampleEmpowerView;
  private View authorityPage0BtnCheckImgEmpowerView;
  private View authorityPage0BtnUploadImgEmpowerView;
  private View rlAuthorityPage0DownloadExampleSqsView;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's content
   * resolve. The activity must already have called setContentView, or the required lookups throw.
   */
  public ApplyCompanyActivity_ViewBinding(ApplyCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyCompanyActivity_ViewBinding(final ApplyCompanyActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message thrown when the id is absent from
    // the layout. Required lookups never return null, so the target can use its fields without
    // null checks.
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'mMenuLayout' and method 'onClick'");
    target.mMenuLayout = Utils.castView(view, R.id.menu_layout, "field 'mMenuLayout'", RelativeLayout.class);
    mMenuLayoutView = view;
    // The debouncing listener drops rapid repeated taps and forwards accepted ones to the shared
    // onClick. That method has to tell the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCorporationName = Utils.findRequiredViewAsType(source, R.id.apply_company_corporationName, "field 'mTvCorporationName'", TextView.class);
    target.mTvCorporationTax = Utils.findRequiredViewAsType(source, R.id.apply_company_corporationTax, "field 'mTvCorporationTax'", TextView.class);
    // LimitEditText is a project widget. The cast throws if the layout declares a different class
    // under this id.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.apply_company_name, "field 'mEtName'", LimitEditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.apply_company_remark, "field 'mEtRemark'", EditText.class);
    // Bound both as a typed field and as a click source, so the same view object is stored on the
    // target and in mBtnCheckView.
    view = Utils.findRequiredView(source, R.id.apply_company_btnCheck, "field 'mBtnCheck' and method 'onClick'");
    target.mBtnCheck = Utils.castView(view, R.id.apply_company_btnCheck, "field 'mBtnCheck'", CheckBox.class);
    mBtnCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_company_tvSpecification, "field 'mTvSpecification' and method 'onClick'");
    target.mTvSpecification = Utils.castView(view, R.id.apply_company_tvSpecification, "field 'mTvSpecification'", TextView.class);
    mTvSpecificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_company_btnSubmit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.apply_company_btnSubmit, "field 'mBtnSubmit'", TextView.class);
    mBtnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.apply_company_userName, "field 'mEtUserName'", EditText.class);
    // Bound as a field only, with no listener, so unbind clears it on the target and keeps no
    // local reference.
    target.authorityPage0PbEmpower = Utils.findRequiredViewAsType(source, R.id.authority_page_0_pbEmpower, "field 'authorityPage0PbEmpower'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.authority_page_0_btnShowExampleEmpower, "field 'authorityPage0BtnShowExampleEmpower' and method 'onClick'");
    target.authorityPage0BtnShowExampleEmpower = Utils.castView(view, R.id.authority_page_0_btnShowExampleEmpower, "field 'authorityPage0BtnShowExampleEmpower'", RelativeLayout.class);
    authorityPage0BtnShowExampleEmpowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.authority_page_0_btnCheckImgEmpower, "field 'authorityPage0BtnCheckImgEmpower' and method 'onClick'");
    target.authorityPage0BtnCheckImgEmpower = Utils.castView(view, R.id.authority_page_0_btnCheckImgEmpower, "field 'authorityPage0BtnCheckImgEmpower'", TextView.class);
    authorityPage0BtnCheckImgEmpowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.authority_page_0_btnUploadImgEmpower, "field 'authorityPage0BtnUploadImgEmpower' and method 'onClick'");
    target.authorityPage0BtnUploadImgEmpower = Utils.castView(view, R.id.authority_page_0_btnUploadImgEmpower, "field 'authorityPage0BtnUploadImgEmpower'", ImageView.class);
    authorityPage0BtnUploadImgEmpowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivCallPhone = Utils.findRequiredViewAsType(source, R.id.iv_call_phone, "field 'ivCallPhone'", ImageView.class);
    // This view is bound for clicks only. Nothing is written to the target, so the local field is
    // the sole reference unbind can use to detach the listener.
    view = Utils.findRequiredView(source, R.id.rl_authority_page_0_DownloadExample_sqs, "method 'onClick'");
    rlAuthorityPage0DownloadExampleSqsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a repeated unbind throw instead of
    // touching fields that are already cleared.
    ApplyCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields lets the destroyed activity release its references to the view
    // tree.
    target.mMenuLayout = null;
    target.mTvTitle = null;
    target.mTvCorporationName = null;
    target.mTvCorporationTax = null;
    target.mEtName = null;
    target.mEtRemark = null;
    target.mBtnCheck = null;
    target.mTvSpecification = null;
    target.mBtnSubmit = null;
    target.mEtUserName = null;
    target.authorityPage0PbEmpower = null;
    target.authorityPage0BtnShowExampleEmpower = null;
    target.authorityPage0BtnCheckImgEmpower = null;
    target.authorityPage0BtnUploadImgEmpower = null;
    target.ivCallPhone = null;

    // Removing each listener breaks the path from the view back to the activity that the anonymous
    // listener captured as target.
    mMenuLayoutView.setOnClickListener(null);
    mMenuLayoutView = null;
    mBtnCheckView.setOnClickListener(null);
    mBtnCheckView = null;
    mTvSpecificationView.setOnClickListener(null);
    mTvSpecificationView = null;
    mBtnSubmitView.setOnClickListener(null);
    mBtnSubmitView = null;
    authorityPage0BtnShowExampleEmpowerView.setOnClickListener(null);
    authorityPage0BtnShowExampleEmpowerView = null;
    authorityPage0BtnCheckImgEmpowerView.setOnClickListener(null);
    authorityPage0BtnCheckImgEmpowerView = null;
    authorityPage0BtnUploadImgEmpowerView.setOnClickListener(null);
    authorityPage0BtnUploadImgEmpowerView = null;
    rlAuthorityPage0DownloadExampleSqsView.setOnClickListener(null);
    rlAuthorityPage0DownloadExampleSqsView = null;
  }
}
