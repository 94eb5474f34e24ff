/*
 * Looks up a fixed set of views under a root view, stores them into fields of a
 * PrimaryUserMemberCenterFragment, and routes taps on eleven of those views to the fragment's
 * single onViewClicked method. The constructor does all binding in one pass: each required view is
 * found by id, checked against the field's type, assigned to the fragment, and, if clickable,
 * given a debouncing listener and remembered in a private field. unbind undoes this by clearing
 * the fragment's sixteen view fields, removing every listener and dropping the remembered views.
 * The constructor must run first, and unbind may run only once per instance.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class PrimaryUserMemberCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set to null by unbind, and that null is what makes a second
   * unbind call fail.
   */
  private PrimaryUserMemberCenterFragment target;

  /**
   * This field and the ten like it each hold one view that got a click listener, so unbind can
   * detach exactly those listeners; they serve no other purpose.
   */
  private View view2131233340;

  private View view2131232373;

  private View view2131232374;

  private View view2131232312;

  private View view2131232436;

  private View view2131232379;

  private View view2131232319;

  private View view2131232326;

  private View view2131232375;

  private View view2131232367;

  private View view2131232417;

  /**
   * Binding is all or nothing per view: if any required id is missing under source, or has the
   * wrong type, an exception is thrown partway and the views assigned before it stay assigned.
   */
  public PrimaryUserMemberCenterFragment_ViewBinding(final PrimaryUserMemberCenterFragment target,
      View source) {
    this.target = target;

    // One local is reused for every view that needs both a field and a listener, so each value
    // must be stored in its private field before the next lookup overwrites it.
    View view;
    // findRequiredView throws when the id is absent; the quoted text only names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_to_authenticate, "field 'tvToAuthenticate' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before it lands in the field, so a layout
    // change to another widget type fails here rather than later.
    target.tvToAuthenticate = Utils.castView(view, R.id.tv_to_authenticate, "field 'tvToAuthenticate'", TextView.class);
    view2131233340 = view;
    // Every listener forwards the clicked view itself, so the fragment's one handler must tell the
    // eleven sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that are only read, not clicked, are fetched and typed in one call and need no private
    // field, since there is no listener to remove later.
    target.llToAuthenticate = Utils.findRequiredViewAsType(source, R.id.ll_to_authenticate, "field 'llToAuthenticate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_member_info, "field 'rlMemberInfo' and method 'onViewClicked'");
    target.rlMemberInfo = Utils.castView(view, R.id.rl_member_info, "field 'rlMemberInfo'", RelativeLayout.class);
    view2131232373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_member_real_name_certification, "field 'rlMemberRealNameCertification' and method 'onViewClicked'");
    target.rlMemberRealNameCertification = Utils.castView(view, R.id.rl_member_real_name_certification, "field 'rlMemberRealNameCertification'", RelativeLayout.class);
    view2131232374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_apply_certification_change, "field 'rlApplyCertificationChange' and method 'onViewClicked'");
    target.rlApplyCertificationChange = Utils.castView(view, R.id.rl_apply_certification_change, "field 'rlApplyCertificationChange'", RelativeLayout.class);
    view2131232312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_manager, "field 'rlUserManager' and method 'onViewClicked'");
    target.rlUserManager = Utils.castView(view, R.id.rl_user_manager, "field 'rlUserManager'", RelativeLayout.class);
    view2131232436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_approval, "field 'rlMyApproval' and method 'onViewClicked'");
    target.rlMyApproval = Utils.castView(view, R.id.rl_my_approval, "field 'rlMyApproval'", RelativeLayout.class);
    view2131232379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank_manage, "field 'rlBankManage' and method 'onViewClicked'");
    target.rlBankManage = Utils.castView(view, R.id.rl_bank_manage, "field 'rlBankManage'", RelativeLayout.class);
    view2131232319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_certification_change_apply, "field 'rlCertificationChangeApply' and method 'onViewClicked'");
    target.rlCertificationChangeApply = Utils.castView(view, R.id.rl_certification_change_apply, "field 'rlCertificationChangeApply'", RelativeLayout.class);
    view2131232326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llCertificationChangeApply = Utils.findRequiredViewAsType(source, R.id.ll_certification_change_apply, "field 'llCertificationChangeApply'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_member_real_name_certification_apply, "field 'rlMemberRealNameCertificationApply' and method 'onViewClicked'");
    target.rlMemberRealNameCertificationApply = Utils.castView(view, R.id.rl_member_real_name_certification_apply, "field 'rlMemberRealNameCertificationApply'", RelativeLayout.class);
    view2131232375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvStatusCertificationChangeApply = Utils.findRequiredViewAsType(source, R.id.tv_status_certification_change_apply, "field 'tvStatusCertificationChangeApply'", TextView.class);
    target.tvStatusMemberRealNameCertificationApply = Utils.findRequiredViewAsType(source, R.id.tv_status_member_real_name_certification_apply, "field 'tvStatusMemberRealNameCertificationApply'", TextView.class);
    target.tvAuditNum = Utils.findRequiredViewAsType(source, R.id.tv_audit_num, "field 'tvAuditNum'", TextView.class);
    target.tvSellerInfo = Utils.findRequiredViewAsType(source, R.id.tv_seller_info, "field 'tvSellerInfo'", TextView.class);
    target.llSellerInfo = Utils.findRequiredViewAsType(source, R.id.ll_seller_info, "field 'llSellerInfo'", LinearLayout.class);
    // This view gets a click handler but no fragment field, so the error text names only the
    // method, and the private field is the sole reference kept to it.
    view = Utils.findRequiredView(source, R.id.rl_invoice_info, "method 'onViewClicked'");
    view2131232367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same pattern as the invoice row: click handling only, with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.rl_seller_info, "method 'onViewClicked'");
    view2131232417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    PrimaryUserMemberCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the rest means any later unbind call hits the guard above,
    // even if something below throws.
    this.target = null;

    // The fragment's view fields are nulled so it holds no views once unbound; code that reads
    // them after this sees null.
    target.tvToAuthenticate = null;
    target.llToAuthenticate = null;
    target.rlMemberInfo = null;
    target.rlMemberRealNameCertification = null;
    target.rlApplyCertificationChange = null;
    target.rlUserManager = null;
    target.rlMyApproval = null;
    target.rlBankManage = null;
    target.rlCertificationChangeApply = null;
    target.llCertificationChangeApply = null;
    target.rlMemberRealNameCertificationApply = null;
    target.tvStatusCertificationChangeApply = null;
    target.tvStatusMemberRealNameCertificationApply = null;
    target.tvAuditNum = null;
    target.tvSellerInfo = null;
    target.llSellerInfo = null;

    // Each anonymous listener captured the constructor's target parameter, so the fragment stays
    // reachable from these views until their listeners are removed here, even though this.target
    // is already null.
    view2131233340.setOnClickListener(null);
    view2131233340 = null;
    view2131232373.setOnClickListener(null);
    view2131232373 = null;
    view2131232374.setOnClickListener(null);
    view2131232374 = null;
    view2131232312.setOnClickListener(null);
    view2131232312 = null;
    view2131232436.setOnClickListener(null);
    view2131232436 = null;
    view2131232379.setOnClickListener(null);
    view2131232379 = null;
    view2131232319.setOnClickListener(null);
    view2131232319 = null;
    view2131232326.setOnClickListener(null);
    view2131232326 = null;
    view2131232375.setOnClickListener(null);
    view2131232375 = null;
    view2131232367.setOnClickListener(null);
    view2131232367 = null;
    // The last remembered view is cleared like the rest, leaving every private view field null
    // after unbind returns.
    view2131232417.setOnClickListener(null);
    view2131232417 = null;
  }
}
