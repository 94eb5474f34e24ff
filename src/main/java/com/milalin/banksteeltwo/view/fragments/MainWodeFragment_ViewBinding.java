/*
 * Connects a MainWodeFragment to the views of its inflated layout, and later disconnects it. The
 * constructor looks up each view by resource id inside a source view. Views the fragment keeps are
 * cast to the expected widget type and stored in the fragment's fields. Every clickable view gets
 * a debouncing listener that forwards to the fragment's single onViewClicked handler, and is also
 * kept in a bound field here so unbind can later detach its listener. unbind may run only once; a
 * second call throws.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.CircleImageView;
import com.milalin.banksteeltwo.view.ui.itemLayout.MemberStatusChangeLayout;

/**
 * Holds the fragment only between construction and unbind; the stored fragment reference doubles
 * as the flag that says the bindings are still live.
 */
public class MainWodeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; null here means the bindings were
   * already released.
   */
  private MainWodeFragment target;

  /**
   * One reference per view that received a click listener, including views the fragment has no
   * field for, so unbind can remove each listener. Each is non-null from the end of construction
   * until unbind clears it.
   */
  private View boundIvNoLogin, boundTvNoLogin, boundRlUserInfo, boundIvTcShowMoney, boundTvTcMoneyDetail, boundLlTcBuy, boundLlTcInvoice, boundLlTcAdmin, boundLlOrderDaifukuan, boundLlOrderDaitihuo, boundLlOrderDaishouhuo, boundLlMbAudit, boundIbtnSwitchMembers, boundTvMemberStatus, boundRlAddMemberAuth, boundIvAddMemberAuth, boundLlExpand, boundLlUniApp, boundLlServiceStation, boundRlMyOrder, boundLlIntegralMall, boundLlMyTools, boundLlInviteFriends, boundLlContactUs, boundLlGyg, boundLlOrderDaishenhe, boundLlOrderFinish, boundLlSellerCenter, boundLlTihuo, boundLlApplyTihuo, boundLlSupplyChainSx, boundLlSupplyChainPs, boundLlSupplyChainBnc, boundLlSupplyChainDdr, boundLlYxdd;

  /**
   * Every lookup is required. If the layout under source lacks one of these ids, or a view has a
   * different widget type than its field expects, the library throws an IllegalStateException.
   * Construction then stops part way, and the fragment fields set before that point stay assigned.
   */
  public MainWodeFragment_ViewBinding(final MainWodeFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a fragment field and a listener. Its current value is
    // copied into a bound field before the next lookup overwrites it.
    View view;
    // The description string only feeds the library's error message when the id is missing. It
    // names both the field and the handler that depend on this view.
    view = Utils.findRequiredView(source, R.id.iv_no_login, "field 'ivNoLogin' and method 'onViewClicked'");
    // Casts the view already found instead of searching again. The cast checks that it is a
    // CircleImageView before storing it on the fragment.
    target.ivNoLogin = Utils.castView(view, R.id.iv_no_login, "field 'ivNoLogin'", CircleImageView.class);
    boundIvNoLogin = view;
    // The anonymous listener captures the final constructor parameter target, not this.target. It
    // therefore keeps the fragment reachable for as long as the view holds the listener, which is
    // why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view through, so the one shared handler can tell which of the
        // clickable views fired.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_login, "field 'tvNoLogin' and method 'onViewClicked'");
    target.tvNoLogin = Utils.castView(view, R.id.tv_no_login, "field 'tvNoLogin'", TextView.class);
    boundTvNoLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views the fragment only reads or updates get a combined find-and-cast and no listener. They
    // need no bound field, and unbind just nulls the fragment field.
    target.rlNoLogin = Utils.findRequiredViewAsType(source, R.id.rl_no_login, "field 'rlNoLogin'", RelativeLayout.class);
    target.ivUserPic = Utils.findRequiredViewAsType(source, R.id.iv_user_pic, "field 'ivUserPic'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_info, "field 'rlUserInfo' and method 'onViewClicked'");
    target.rlUserInfo = Utils.castView(view, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    boundRlUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    // Typed as the app's own MemberStatusChangeLayout, so the view with id mscl_status must be
    // that class or a subclass, or the cast fails at bind time.
    target.msclStatus = Utils.findRequiredViewAsType(source, R.id.mscl_status, "field 'msclStatus'", MemberStatusChangeLayout.class);
    target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
    target.wodeHeader = Utils.findRequiredViewAsType(source, R.id.wode_header, "field 'wodeHeader'", RelativeLayout.class);
    target.tvTcAccount = Utils.findRequiredViewAsType(source, R.id.tv_tc_account, "field 'tvTcAccount'", TextView.class);
    // Views like this one serve two roles: they are kept as a fragment field and also wired for
    // clicks. So they appear both in the field-clearing list and the listener-clearing list of
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_tc_show_money, "field 'ivTcShowMoney' and method 'onViewClicked'");
    target.ivTcShowMoney = Utils.castView(view, R.id.iv_tc_show_money, "field 'ivTcShowMoney'", ImageView.class);
    boundIvTcShowMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTcAccountMoney = Utils.findRequiredViewAsType(source, R.id.tv_tc_account_money, "field 'tvTcAccountMoney'", TextView.class);
    target.ivTcNavRight = Utils.findRequiredViewAsType(source, R.id.iv_tc_nav_right, "field 'ivTcNavRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_tc_money_detail, "field 'tvTcMoneyDetail' and method 'onViewClicked'");
    target.tvTcMoneyDetail = Utils.castView(view, R.id.tv_tc_money_detail, "field 'tvTcMoneyDetail'", TextView.class);
    boundTvTcMoneyDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tc_buy, "field 'llTcBuy' and method 'onViewClicked'");
    target.llTcBuy = Utils.castView(view, R.id.ll_tc_buy, "field 'llTcBuy'", LinearLayout.class);
    boundLlTcBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tc_invoice, "field 'llTcInvoice' and method 'onViewClicked'");
    target.llTcInvoice = Utils.castView(view, R.id.ll_tc_invoice, "field 'llTcInvoice'", LinearLayout.class);
    boundLlTcInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tc_admin, "field 'llTcAdmin' and method 'onViewClicked'");
    target.llTcAdmin = Utils.castView(view, R.id.ll_tc_admin, "field 'llTcAdmin'", LinearLayout.class);
    boundLlTcAdmin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivOrderNavRight = Utils.findRequiredViewAsType(source, R.id.iv_order_nav_right, "field 'ivOrderNavRight'", ImageView.class);
    // The count text views are stored as plain fields with no listener; only the ll_order rows
    // next to them are clickable.
    target.tvOrderDaifukuanCount = Utils.findRequiredViewAsType(source, R.id.tv_order_daifukuan_count, "field 'tvOrderDaifukuanCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_daifukuan, "field 'llOrderDaifukuan' and method 'onViewClicked'");
    target.llOrderDaifukuan = Utils.castView(view, R.id.ll_order_daifukuan, "field 'llOrderDaifukuan'", LinearLayout.class);
    boundLlOrderDaifukuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvOrderDaitihuoCount = Utils.findRequiredViewAsType(source, R.id.tv_order_daitihuo_count, "field 'tvOrderDaitihuoCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_daitihuo, "field 'llOrderDaitihuo' and method 'onViewClicked'");
    target.llOrderDaitihuo = Utils.castView(view, R.id.ll_order_daitihuo, "field 'llOrderDaitihuo'", LinearLayout.class);
    boundLlOrderDaitihuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvOrderDaishouhuoCount = Utils.findRequiredViewAsType(source, R.id.tv_order_daishouhuo_count, "field 'tvOrderDaishouhuoCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_daishouhuo, "field 'llOrderDaishouhuo' and method 'onViewClicked'");
    target.llOrderDaishouhuo = Utils.castView(view, R.id.ll_order_daishouhuo, "field 'llOrderDaishouhuo'", LinearLayout.class);
    boundLlOrderDaishouhuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mb_audit, "field 'llMbAudit' and method 'onViewClicked'");
    target.llMbAudit = Utils.castView(view, R.id.ll_mb_audit, "field 'llMbAudit'", LinearLayout.class);
    boundLlMbAudit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvOrderDaishenheCount = Utils.findRequiredViewAsType(source, R.id.tv_order_daishenhe_count, "field 'tvOrderDaishenheCount'", TextView.class);
    target.tvOrderFinishCount = Utils.findRequiredViewAsType(source, R.id.tv_order_finish_count, "field 'tvOrderFinishCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_switch_members, "field 'ibtnSwitchMembers' and method 'onViewClicked'");
    target.ibtnSwitchMembers = Utils.castView(view, R.id.ibtn_switch_members, "field 'ibtnSwitchMembers'", ImageView.class);
    boundIbtnSwitchMembers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMemberInfo = Utils.findRequiredViewAsType(source, R.id.tv_member_info, "field 'tvMemberInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_member_status, "field 'tvMemberStatus' and method 'onViewClicked'");
    target.tvMemberStatus = Utils.castView(view, R.id.tv_member_status, "field 'tvMemberStatus'", TextView.class);
    boundTvMemberStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field name and the id are spelled differently here (llMemberMange versus
    // ll_member_manage). Renaming either one means updating this line and the fragment field to
    // match.
    target.llMemberMange = Utils.findRequiredViewAsType(source, R.id.ll_member_manage, "field 'llMemberMange'", LinearLayout.class);
    // The id rl_add_member_auth fills a field named rlAddMember, while the bound field keeps the
    // id's name. To find this view in the fragment, look for rlAddMember.
    view = Utils.findRequiredView(source, R.id.rl_add_member_auth, "field 'rlAddMember' and method 'onViewClicked'");
    target.rlAddMember = Utils.castView(view, R.id.rl_add_member_auth, "field 'rlAddMember'", RelativeLayout.class);
    boundRlAddMemberAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only looked up and stored; nothing here sets an adapter or layout manager on it.
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_member_auth, "field 'ivAddMemberAuth' and method 'onViewClicked'");
    target.ivAddMemberAuth = Utils.castView(view, R.id.iv_add_member_auth, "field 'ivAddMemberAuth'", ImageView.class);
    boundIvAddMemberAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expand, "field 'llExpand' and method 'onViewClicked'");
    target.llExpand = Utils.castView(view, R.id.ll_expand, "field 'llExpand'", LinearLayout.class);
    boundLlExpand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_uni_app, "field 'llUniApp' and method 'onViewClicked'");
    target.llUniApp = Utils.castView(view, R.id.ll_uni_app, "field 'llUniApp'", LinearLayout.class);
    boundLlUniApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here on, views only receive a listener. The description names just the handler, the
    // fragment gets no field, and the bound field is the only reference kept, which unbind uses to
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_service_station, "method 'onViewClicked'");
    boundLlServiceStation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_order, "method 'onViewClicked'");
    boundRlMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integral_mall, "method 'onViewClicked'");
    boundLlIntegralMall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_tools, "method 'onViewClicked'");
    boundLlMyTools = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_friends, "method 'onViewClicked'");
    boundLlInviteFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_us, "method 'onViewClicked'");
    boundLlContactUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gyg, "method 'onViewClicked'");
    boundLlGyg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This row and ll_order_finish are clickable, while their count text views were bound earlier
    // as fragment fields. The rows themselves have no fragment field.
    view = Utils.findRequiredView(source, R.id.ll_order_daishenhe, "method 'onViewClicked'");
    boundLlOrderDaishenhe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_finish, "method 'onViewClicked'");
    boundLlOrderFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_seller_center, "method 'onViewClicked'");
    boundLlSellerCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tihuo, "method 'onViewClicked'");
    boundLlTihuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_apply_tihuo, "method 'onViewClicked'");
    boundLlApplyTihuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supply_chain_sx, "method 'onViewClicked'");
    boundLlSupplyChainSx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supply_chain_ps, "method 'onViewClicked'");
    boundLlSupplyChainPs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supply_chain_bnc, "method 'onViewClicked'");
    boundLlSupplyChainBnc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supply_chain_ddr, "method 'onViewClicked'");
    boundLlSupplyChainDdr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last lookup. Since every lookup is required, reaching the end of the constructor means each
    // listed id was present and every clickable view is wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_yxdd, "method 'onViewClicked'");
    boundLlYxdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases the view references in two passes: first the fragment's view fields, then the
   * listeners on the remembered clickable views along with the references to them.
   */
  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the clearing below after this.target is
    // nulled.
    MainWodeFragment target = this.target;
    // Guards against a second call. After the first call this.target is null, so the method throws
    // here before touching any view or listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any field is cleared, so even if a later step throws, this binding already
    // counts as released and another unbind call throws at the guard.
    this.target = null;

    // Drops the fragment's hold on each bound view. Any fragment code that reads these fields
    // after unbind sees null.
    target.ivNoLogin = null;
    target.tvNoLogin = null;
    target.rlNoLogin = null;
    target.ivUserPic = null;
    target.tvUserName = null;
    target.rlUserInfo = null;
    target.tvMemberName = null;
    target.msclStatus = null;
    target.rlLogin = null;
    target.wodeHeader = null;
    target.tvTcAccount = null;
    target.ivTcShowMoney = null;
    target.tvTcAccountMoney = null;
    target.ivTcNavRight = null;
    target.tvTcMoneyDetail = null;
    target.llTcBuy = null;
    target.llTcInvoice = null;
    target.llTcAdmin = null;
    target.ivOrderNavRight = null;
    target.tvOrderDaifukuanCount = null;
    target.llOrderDaifukuan = null;
    target.tvOrderDaitihuoCount = null;
    target.llOrderDaitihuo = null;
    target.tvOrderDaishouhuoCount = null;
    target.llOrderDaishouhuo = null;
    target.llMbAudit = null;
    target.tvOrderDaishenheCount = null;
    target.tvOrderFinishCount = null;
    target.ibtnSwitchMembers = null;
    target.tvMemberInfo = null;
    target.tvMemberStatus = null;
    target.llMemberMange = null;
    target.rlAddMember = null;
    target.rvMember = null;
    target.ivAddMemberAuth = null;
    target.llExpand = null;
    target.ivExpand = null;
    target.tvExpand = null;
    // Only views with fragment fields are cleared here; the click-only views were never stored on
    // the fragment.
    target.llUniApp = null;

    // Removing the listener matters because each listener holds the fragment through its captured
    // target. Nulling the bound field alone would leave the view pointing at the fragment.
    boundIvNoLogin.setOnClickListener(null);
    boundIvNoLogin = null;
    boundTvNoLogin.setOnClickListener(null);
    boundTvNoLogin = null;
    boundRlUserInfo.setOnClickListener(null);
    boundRlUserInfo = null;
    boundIvTcShowMoney.setOnClickListener(null);
    boundIvTcShowMoney = null;
    boundTvTcMoneyDetail.setOnClickListener(null);
    boundTvTcMoneyDetail = null;
    boundLlTcBuy.setOnClickListener(null);
    boundLlTcBuy = null;
    boundLlTcInvoice.setOnClickListener(null);
    boundLlTcInvoice = null;
    boundLlTcAdmin.setOnClickListener(null);
    boundLlTcAdmin = null;
    boundLlOrderDaifukuan.setOnClickListener(null);
    boundLlOrderDaifukuan = null;
    boundLlOrderDaitihuo.setOnClickListener(null);
    boundLlOrderDaitihuo = null;
    boundLlOrderDaishouhuo.setOnClickListener(null);
    boundLlOrderDaishouhuo = null;
    boundLlMbAudit.setOnClickListener(null);
    boundLlMbAudit = null;
    boundIbtnSwitchMembers.setOnClickListener(null);
    boundIbtnSwitchMembers = null;
    boundTvMemberStatus.setOnClickListener(null);
    boundTvMemberStatus = null;
    boundRlAddMemberAuth.setOnClickListener(null);
    boundRlAddMemberAuth = null;
    boundIvAddMemberAuth.setOnClickListener(null);
    boundIvAddMemberAuth = null;
    boundLlExpand.setOnClickListener(null);
    boundLlExpand = null;
    boundLlUniApp.setOnClickListener(null);
    boundLlUniApp = null;
    // From here on, the views have no fragment field, so detaching the listener and dropping the
    // bound reference is all the cleanup they need.
    boundLlServiceStation.setOnClickListener(null);
    boundLlServiceStation = null;
    boundRlMyOrder.setOnClickListener(null);
    boundRlMyOrder = null;
    boundLlIntegralMall.setOnClickListener(null);
    boundLlIntegralMall = null;
    boundLlMyTools.setOnClickListener(null);
    boundLlMyTools = null;
    boundLlInviteFriends.setOnClickListener(null);
    boundLlInviteFriends = null;
    boundLlContactUs.setOnClickListener(null);
    boundLlContactUs = null;
    boundLlGyg.setOnClickListener(null);
    boundLlGyg = null;
    boundLlOrderDaishenhe.setOnClickListener(null);
    boundLlOrderDaishenhe = null;
    boundLlOrderFinish.setOnClickListener(null);
    boundLlOrderFinish = null;
    boundLlSellerCenter.setOnClickListener(null);
    boundLlSellerCenter = null;
    boundLlTihuo.setOnClickListener(null);
    boundLlTihuo = null;
    boundLlApplyTihuo.setOnClickListener(null);
    boundLlApplyTihuo = null;
    boundLlSupplyChainSx.setOnClickListener(null);
    boundLlSupplyChainSx = null;
    boundLlSupplyChainPs.setOnClickListener(null);
    boundLlSupplyChainPs = null;
    boundLlSupplyChainBnc.setOnClickListener(null);
    boundLlSupplyChainBnc = null;
    boundLlSupplyChainDdr.setOnClickListener(null);
    boundLlSupplyChainDdr = null;
    // After this last pair every bound field is null, matching the null this.target, so the
    // binding object holds no views and no fragment.
    boundLlYxdd.setOnClickListener(null);
    boundLlYxdd = null;
  }
}
