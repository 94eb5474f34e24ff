/*
 * Connects RuleActiviy's layout to the activity. It looks up eight views by id, stores them in the
 * activity's fields, and makes seven of them forward clicks to target.onClick. The seven clickable
 * views are also kept in fields here, so unbind() can remove their listeners after the activity's
 * fields are cleared. Construction must follow setContentView, and unbind() may be called only
 * once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class RuleActiviy_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null value marks the bindings as cleared.
   */
  private RuleActiviy target;

  /**
   * Kept only so unbind() can detach the listener, because the activity's own field is nulled
   * first and can no longer reach the view.
   */
  private View menuLayoutView;
  private View tvTradeRuleView;
  private View tvUserManageRuleView;
  private View tvMemberManageRuleView;
  private View tvQualityManageRuleView;
  private View tvPlatformIntegrationRuleView;
  private View tvDdrProtocolView;

  public RuleActiviy_ViewBinding(RuleActiviy target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  public RuleActiviy_ViewBinding(final RuleActiviy target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is not found; the description string only feeds that
    // error message.
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'menuLayout' and method 'onClick'");
    // castView checks the class, so a view under this id that is not a RelativeLayout fails here.
    target.menuLayout = Utils.castView(view, R.id.menu_layout, "field 'menuLayout'", RelativeLayout.class);
    menuLayoutView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvTitle only shows text, so it is bound without a listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_trade_rule, "field 'tvTradeRule' and method 'onClick'");
    target.tvTradeRule = Utils.castView(view, R.id.tv_trade_rule, "field 'tvTradeRule'", TextView.class);
    tvTradeRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_manage_rule, "field 'tvUserManageRule' and method 'onClick'");
    target.tvUserManageRule = Utils.castView(view, R.id.tv_user_manage_rule, "field 'tvUserManageRule'", TextView.class);
    tvUserManageRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_manage_rule, "field 'tvMemberManageRule' and method 'onClick'");
    target.tvMemberManageRule = Utils.castView(view, R.id.tv_member_manage_rule, "field 'tvMemberManageRule'", TextView.class);
    tvMemberManageRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quality_manage_rule, "field 'tvQualityManageRule' and method 'onClick'");
    target.tvQualityManageRule = Utils.castView(view, R.id.tv_quality_manage_rule, "field 'tvQualityManageRule'", TextView.class);
    tvQualityManageRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_platform_integration_rule, "field 'tvPlatformIntegrationRule' and method 'onClick'");
    target.tvPlatformIntegrationRule = Utils.castView(view, R.id.tv_platform_integration_rule, "field 'tvPlatformIntegrationRule'", TextView.class);
    tvPlatformIntegrationRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ddr_protocol, "field 'tvDdrProtocol' and method 'onClick'");
    target.tvDdrProtocol = Utils.castView(view, R.id.tv_ddr_protocol, "field 'tvDdrProtocol'", TextView.class);
    tvDdrProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RuleActiviy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field first makes any repeat call hit the check above.
    this.target = null;

    target.menuLayout = null;
    target.tvTitle = null;
    target.tvTradeRule = null;
    target.tvUserManageRule = null;
    target.tvMemberManageRule = null;
    target.tvQualityManageRule = null;
    target.tvPlatformIntegrationRule = null;
    target.tvDdrProtocol = null;

    // Removing the listeners drops the references these views hold back to the activity.
    menuLayoutView.setOnClickListener(null);
    menuLayoutView = null;
    tvTradeRuleView.setOnClickListener(null);
    tvTradeRuleView = null;
    tvUserManageRuleView.setOnClickListener(null);
    tvUserManageRuleView = null;
    tvMemberManageRuleView.setOnClickListener(null);
    tvMemberManageRuleView = null;
    tvQualityManageRuleView.setOnClickListener(null);
    tvQualityManageRuleView = null;
    tvPlatformIntegrationRuleView.setOnClickListener(null);
    tvPlatformIntegrationRuleView = null;
    tvDdrProtocolView.setOnClickListener(null);
    tvDdrProtocolView = null;
  }
}
