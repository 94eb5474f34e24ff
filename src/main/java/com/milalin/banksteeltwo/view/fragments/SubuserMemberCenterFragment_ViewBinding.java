/*
 * Binds SubuserMemberCenterFragment's view fields to the views of an inflated layout and routes
 * clicks to its onViewClicked. The constructor looks up each id, failing if a required view is
 * missing or of the wrong type, and installs a DebouncingOnClickListener on seven clickable views.
 * It keeps its own reference to each of those views. unbind reverses all of this: it clears the
 * fragment's fields, removes each listener and drops the references, and it may run only once.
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

public class SubuserMemberCenterFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private SubuserMemberCenterFragment target;

  /**
   * These seven references exist so unbind can detach each click listener; rlInvoiceInfoView and
   * rlSellerInfoView have no matching field in the fragment.
   */
  private View tvToAuthenticateView;
  private View rlMemberInfoView;
  private View rlApplyPrimaryUserView;
  private View rlExitMemberView;
  private View rlPrimaryUserChangeApplyView;
  private View rlInvoiceInfoView;
  private View rlSellerInfoView;

  public SubuserMemberCenterFragment_ViewBinding(final SubuserMemberCenterFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent, and castView throws
    // on a type mismatch, so the layout and the fragment's field types must agree.
    view = Utils.findRequiredView(source, R.id.tv_to_authenticate, "field 'tvToAuthenticate' and method 'onViewClicked'");
    target.tvToAuthenticate = Utils.castView(view, R.id.tv_to_authenticate, "field 'tvToAuthenticate'", TextView.class);
    tvToAuthenticateView = view;
    // The debouncing listener filters repeated clicks that arrive in quick succession, then passes
    // the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step, and no reference is kept here.
    target.llToAuthenticate = Utils.findRequiredViewAsType(source, R.id.ll_to_authenticate, "field 'llToAuthenticate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_member_info, "field 'rlMemberInfo' and method 'onViewClicked'");
    target.rlMemberInfo = Utils.castView(view, R.id.rl_member_info, "field 'rlMemberInfo'", RelativeLayout.class);
    rlMemberInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_apply_primary_user, "field 'rlApplyPrimaryUser' and method 'onViewClicked'");
    target.rlApplyPrimaryUser = Utils.castView(view, R.id.rl_apply_primary_user, "field 'rlApplyPrimaryUser'", RelativeLayout.class);
    rlApplyPrimaryUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exit_member, "field 'rlExitMember' and method 'onViewClicked'");
    target.rlExitMember = Utils.castView(view, R.id.rl_exit_member, "field 'rlExitMember'", RelativeLayout.class);
    rlExitMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_primary_user_change_apply, "field 'rlPrimaryUserChangeApply' and method 'onViewClicked'");
    target.rlPrimaryUserChangeApply = Utils.castView(view, R.id.rl_primary_user_change_apply, "field 'rlPrimaryUserChangeApply'", RelativeLayout.class);
    rlPrimaryUserChangeApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCertificationChangeApply = Utils.findRequiredViewAsType(source, R.id.ll_certification_change_apply, "field 'llCertificationChangeApply'", LinearLayout.class);
    target.tvStatusPrimaryUserChangeApply = Utils.findRequiredViewAsType(source, R.id.tv_status_primary_user_change_apply, "field 'tvStatusPrimaryUserChangeApply'", TextView.class);
    target.tvSellerInfo = Utils.findRequiredViewAsType(source, R.id.tv_seller_info, "field 'tvSellerInfo'", TextView.class);
    target.llSellerInfo = Utils.findRequiredViewAsType(source, R.id.ll_seller_info, "field 'llSellerInfo'", LinearLayout.class);
    // Click-only views: no fragment field is set, only the listener, which onViewClicked tells
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_invoice_info, "method 'onViewClicked'");
    rlInvoiceInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_seller_info, "method 'onViewClicked'");
    rlSellerInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubuserMemberCenterFragment target = this.target;
    // A second call throws rather than silently doing nothing, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to views from the destroyed layout.
    target.tvToAuthenticate = null;
    target.llToAuthenticate = null;
    target.rlMemberInfo = null;
    target.rlApplyPrimaryUser = null;
    target.rlExitMember = null;
    target.rlPrimaryUserChangeApply = null;
    target.llCertificationChangeApply = null;
    target.tvStatusPrimaryUserChangeApply = null;
    target.tvSellerInfo = null;
    target.llSellerInfo = null;

    // Listeners are removed so the views no longer hold listeners that reference the fragment.
    tvToAuthenticateView.setOnClickListener(null);
    tvToAuthenticateView = null;
    rlMemberInfoView.setOnClickListener(null);
    rlMemberInfoView = null;
    rlApplyPrimaryUserView.setOnClickListener(null);
    rlApplyPrimaryUserView = null;
    rlExitMemberView.setOnClickListener(null);
    rlExitMemberView = null;
    rlPrimaryUserChangeApplyView.setOnClickListener(null);
    rlPrimaryUserChangeApplyView = null;
    rlInvoiceInfoView.setOnClickListener(null);
    rlInvoiceInfoView = null;
    rlSellerInfoView.setOnClickListener(null);
    rlSellerInfoView = null;
  }
}
