/*
 * Binds the status screen's views to fields of an ApplyCompanyStatusActivity and sends clicks on
 * three of them to the activity's onClick(View). The constructor resolves each required id under a
 * root view and casts it to its field type. The clickable views are also kept here so unbind can
 * detach their listeners. unbind may run only once: it clears the activity's fields and listeners,
 * and any later call throws.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class ApplyCompanyStatusActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private ApplyCompanyStatusActivity target;

  private View mMenuLayoutView;
  private View mBtnStateView;
  private View mPage2BtnCheckImgEmpowerView;

  public ApplyCompanyStatusActivity_ViewBinding(ApplyCompanyStatusActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyCompanyStatusActivity_ViewBinding(final ApplyCompanyStatusActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws with this description in the message. Required lookups never yield null,
    // which is why the activity uses its fields without checks.
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'mMenuLayout' and method 'onClick'");
    target.mMenuLayout = Utils.castView(view, R.id.menu_layout, "field 'mMenuLayout'", RelativeLayout.class);
    mMenuLayoutView = view;
    // Debounced taps are all forwarded to the same handler, which branches on the id of the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mCorporationName = Utils.findRequiredViewAsType(source, R.id.apply_company_status_corporationName, "field 'mCorporationName'", TextView.class);
    target.mCorporationTax = Utils.findRequiredViewAsType(source, R.id.apply_company_status_corporationTax, "field 'mCorporationTax'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.apply_company_status_name, "field 'mName'", TextView.class);
    target.mLlPhone = Utils.findRequiredViewAsType(source, R.id.apply_company_llPhone, "field 'mLlPhone'", LinearLayout.class);
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.apply_company_status_phoneNumber, "field 'mPhoneNumber'", TextView.class);
    target.mRemark = Utils.findRequiredViewAsType(source, R.id.apply_company_status_remark, "field 'mRemark'", TextView.class);
    target.mImgState = Utils.findRequiredViewAsType(source, R.id.apply_company_status_imgState, "field 'mImgState'", ImageView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.apply_company_status_tvState, "field 'mTvState'", TextView.class);
    // The state button is kept both as a field and here, because the activity changes its text and
    // unbind must detach its listener.
    view = Utils.findRequiredView(source, R.id.apply_company_state_btnState, "field 'mBtnState' and method 'onClick'");
    target.mBtnState = Utils.castView(view, R.id.apply_company_state_btnState, "field 'mBtnState'", TextView.class);
    mBtnStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.authority_page_2_btnCheckImgEmpower, "field 'mPage2BtnCheckImgEmpower' and method 'onClick'");
    target.mPage2BtnCheckImgEmpower = Utils.castView(view, R.id.authority_page_2_btnCheckImgEmpower, "field 'mPage2BtnCheckImgEmpower'", TextView.class);
    mPage2BtnCheckImgEmpowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This row is bound without a listener; the activity only toggles its visibility in join mode.
    target.llAuthorityPage2BtnCheckImgEmpower = Utils.findRequiredViewAsType(source, R.id.ll_authority_page_2_btnCheckImgEmpower, "field 'llAuthorityPage2BtnCheckImgEmpower'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApplyCompanyStatusActivity target = this.target;
    // Nulling the target before clearing anything makes a second unbind fail immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuLayout = null;
    target.mTvTitle = null;
    target.mCorporationName = null;
    target.mCorporationTax = null;
    target.mName = null;
    target.mLlPhone = null;
    target.mPhoneNumber = null;
    target.mRemark = null;
    target.mImgState = null;
    target.mTvState = null;
    target.mBtnState = null;
    target.mPage2BtnCheckImgEmpower = null;
    target.llAuthorityPage2BtnCheckImgEmpower = null;

    // Detaching each listener removes the anonymous listener's captured reference to the activity.
    mMenuLayoutView.setOnClickListener(null);
    mMenuLayoutView = null;
    mBtnStateView.setOnClickListener(null);
    mBtnStateView = null;
    mPage2BtnCheckImgEmpowerView.setOnClickListener(null);
    mPage2BtnCheckImgEmpowerView = null;
  }
}
