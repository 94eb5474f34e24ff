/*
 * Binds the views of MainWodeSellerFragment's layout. The constructor looks up every required view
 * by id, stores 38 of them in the fragment's fields, and routes clicks on 34 views to the
 * fragment's single onViewClicked(View) method. Every clicked view is also kept in a field of this
 * object, so that unbind can detach exactly those listeners later. unbind may run only once;
 * afterwards the fragment's bound fields are null and clicks no longer reach it.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
 * View binding for MainWodeSellerFragment in the form ButterKnife 8.8.1 generates (no checked-in binding
 * existed; written from the class's @BindView and @OnClick annotations).
 */
public class MainWodeSellerFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks a binding that has already
   * been released.
   */
  private MainWodeSellerFragment target;

  /**
   * Each of these 34 fields holds a view that received a click listener here, whether or not the
   * fragment also has a field for that view.
   */
  private View viewLlOrderDaijiedan;

  private View viewLlOrderDaishoukuan;

  private View viewLlOrderDaifanghuo;

  private View viewLlOrderFinish;

  private View viewIvNoLogin;

  private View viewTvNoLogin;

  private View viewRlMyOrder;

  private View viewRlUserInfo;

  private View viewTvMemberStatus;

  private View viewIvTcNavRight;

  private View viewIvTcShowMoney;

  private View viewTvTcMoneyDetail;

  private View viewLlGyg;

  private View viewLlIntegralMall;

  private View viewLlTcAdmin;

  private View viewLlMyResources;

  private View viewLlYxdd;

  private View viewLlMyQuotes;

  private View viewLlServiceStation;

  private View viewLlSupplyChainBnc;

  private View viewLlSupplyChainPs;

  private View viewLlSupplyChainSx;

  private View viewLlSupplyChainDdr;

  private View viewTvOutgoingManagement;

  private View viewLlStoreInfo;

  private View viewTvConfirmSettle;

  private View viewLlExpand;

  private View viewIvAddMemberAuth;

  private View viewTvSign;

  private View viewLlChangeContact;

  private View viewLlMyTools;

  private View viewLlInviteFriends;

  private View viewLlContactUs;

  private View viewLlBuyerCenter;

  @UiThread
  public MainWodeSellerFragment_ViewBinding(final MainWodeSellerFragment target, View source) {
    // Kept so unbind can clear the fragment's fields. The listeners below capture the final
    // parameter, not this field, so they keep reaching the fragment until unbind detaches them.
    this.target = target;

    // Reused for each lookup that needs a reference to the view after the cast, that is, every
    // view that also gets a listener.
    View view;
    // ButterKnife's findRequiredView throws when the layout lacks this id, with the quoted text
    // naming the field and method. A missing view therefore fails at bind time rather than on
    // first use.
    view = Utils.findRequiredView(source, R.id.tv_no_login, "field 'tvNoLogin' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws, naming the field, when the
    // layout declares another type.
    target.tvNoLogin = Utils.castView(view, R.id.tv_no_login, "field 'tvNoLogin'", TextView.class);
    // unbind nulls target.tvNoLogin before it detaches listeners, so it needs this second
    // reference to reach the view.
    viewTvNoLogin = view;
    // DebouncingOnClickListener instances share one enabled flag. A click turns it off and posts a
    // task that turns it back on, so a second tap on any such view before that task runs is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same onViewClicked, so that method
        // must tell the views apart by the view passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_no_login, "field 'ivNoLogin' and method 'onViewClicked'");
    // The view is bound as CircleImageView, so the layout must declare that class for iv_no_login;
    // a plain ImageView fails the cast.
    target.ivNoLogin = Utils.castView(view, R.id.iv_no_login, "field 'ivNoLogin'", CircleImageView.class);
    viewIvNoLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for the
    // views that get no listener.
    target.rlNoLogin = Utils.findRequiredViewAsType(source, R.id.rl_no_login, "field 'rlNoLogin'", RelativeLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivUserPic = Utils.findRequiredViewAsType(source, R.id.iv_user_pic, "field 'ivUserPic'", CircleImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_member_status, "field 'tvMemberStatus' and method 'onViewClicked'");
    // tvMemberStatus is both a fragment field and a click source, like tvNoLogin above. It follows
    // the same find, cast, store and listen steps.
    target.tvMemberStatus = Utils.castView(view, R.id.tv_member_status, "field 'tvMemberStatus'", TextView.class);
    viewTvMemberStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_user_info, "field 'rlUserInfo' and method 'onViewClicked'");
    target.rlUserInfo = Utils.castView(view, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    viewRlUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four order-count texts are display only and get no listener. Clicks on the order rows
    // come through the ll_order_* ids bound further down.
    target.tvOrderDaijiedanCount = Utils.findRequiredViewAsType(source, R.id.tv_order_daijiedan_count, "field 'tvOrderDaijiedanCount'", TextView.class);
    target.tvOrderDaishoukuanCount = Utils.findRequiredViewAsType(source, R.id.tv_order_daishoukuan_count, "field 'tvOrderDaishoukuanCount'", TextView.class);
    target.tvOrderDaifanghuoCount = Utils.findRequiredViewAsType(source, R.id.tv_order_daifanghuo_count, "field 'tvOrderDaifanghuoCount'", TextView.class);
    target.tvOrderFinishCount = Utils.findRequiredViewAsType(source, R.id.tv_order_finish_count, "field 'tvOrderFinishCount'", TextView.class);
    // ivOrderNavRight gets no listener, unlike ivTcNavRight below.
    target.ivOrderNavRight = Utils.findRequiredViewAsType(source, R.id.iv_order_nav_right, "field 'ivOrderNavRight'", ImageView.class);
    target.wodeHeader = Utils.findRequiredViewAsType(source, R.id.wode_header, "field 'wodeHeader'", RelativeLayout.class);
    // The fragment field tvTcAccount is read from id tv_account, and tvTcAccountMoney from
    // tv_account_money. A rename on either side must keep this pairing.
    target.tvTcAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvTcAccount'", TextView.class);
    target.tvTcAccountMoney = Utils.findRequiredViewAsType(source, R.id.tv_account_money, "field 'tvTcAccountMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_tc_show_money, "field 'ivTcShowMoney' and method 'onViewClicked'");
    target.ivTcShowMoney = Utils.castView(view, R.id.iv_tc_show_money, "field 'ivTcShowMoney'", ImageView.class);
    viewIvTcShowMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tc_money_detail, "field 'tvTcMoneyDetail' and method 'onViewClicked'");
    target.tvTcMoneyDetail = Utils.castView(view, R.id.tv_tc_money_detail, "field 'tvTcMoneyDetail'", TextView.class);
    viewTvTcMoneyDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is looked up after tvTcMoneyDetail. Lookup order matters only for which missing id
    // is reported first, because the constructor stops at the first failure.
    view = Utils.findRequiredView(source, R.id.iv_tc_nav_right, "field 'ivTcNavRight' and method 'onViewClicked'");
    target.ivTcNavRight = Utils.castView(view, R.id.iv_tc_nav_right, "field 'ivTcNavRight'", ImageView.class);
    viewIvTcNavRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoSeller = Utils.findRequiredViewAsType(source, R.id.ll_no_seller, "field 'llNoSeller'", LinearLayout.class);
    target.llSettled = Utils.findRequiredViewAsType(source, R.id.ll_settled, "field 'llSettled'", LinearLayout.class);
    target.tvMerchantTips = Utils.findRequiredViewAsType(source, R.id.tv_merchant_tips, "field 'tvMerchantTips'", TextView.class);
    // tvConfirmSettle is a fragment field and a click target, so it needs both the cast and a
    // stored copy for unbind.
    view = Utils.findRequiredView(source, R.id.tv_confirm_settle, "field 'tvConfirmSettle' and method 'onViewClicked'");
    target.tvConfirmSettle = Utils.castView(view, R.id.tv_confirm_settle, "field 'tvConfirmSettle'", TextView.class);
    viewTvConfirmSettle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSettledInfo = Utils.findRequiredViewAsType(source, R.id.ll_settled_info, "field 'llSettledInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    viewTvSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llExtension = Utils.findRequiredViewAsType(source, R.id.ll_extension, "field 'llExtension'", LinearLayout.class);
    target.tvExtensionTips = Utils.findRequiredViewAsType(source, R.id.tv_extension_tips, "field 'tvExtensionTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_contact, "field 'llChangeContact' and method 'onViewClicked'");
    target.llChangeContact = Utils.castView(view, R.id.ll_change_contact, "field 'llChangeContact'", LinearLayout.class);
    viewLlChangeContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMemberMange = Utils.findRequiredViewAsType(source, R.id.ll_member_mange, "field 'llMemberMange'", LinearLayout.class);
    // Only the RecyclerView reference is bound here. This binding sets no adapter or layout
    // manager on it.
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
    // llExpand takes clicks, while tvExpand and ivExpand just below are bound for display only.
    view = Utils.findRequiredView(source, R.id.ll_expand, "field 'llExpand' and method 'onViewClicked'");
    target.llExpand = Utils.castView(view, R.id.ll_expand, "field 'llExpand'", LinearLayout.class);
    viewLlExpand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.rlAddMember = Utils.findRequiredViewAsType(source, R.id.rl_add_member, "field 'rlAddMember'", RelativeLayout.class);
    // The field ibtnSwitchMembers is read from id iv_switch_members and typed as ImageView. An
    // ImageButton in the layout would also pass the cast, since it extends ImageView.
    target.ibtnSwitchMembers = Utils.findRequiredViewAsType(source, R.id.iv_switch_members, "field 'ibtnSwitchMembers'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_member_auth, "field 'ivAddMemberAuth' and method 'onViewClicked'");
    target.ivAddMemberAuth = Utils.castView(view, R.id.iv_add_member_auth, "field 'ivAddMemberAuth'", ImageView.class);
    viewIvAddMemberAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // msclStatus comes from id tv_member_status_change_container, and that view must be a
    // MemberStatusChangeLayout in the layout.
    target.msclStatus = Utils.findRequiredViewAsType(source, R.id.tv_member_status_change_container, "field 'msclStatus'", MemberStatusChangeLayout.class);
    // From here on, the views have no fragment field. The description names only the method, and
    // the view is held only by this object, for unbind.
    view = Utils.findRequiredView(source, R.id.ll_order_daijiedan, "method 'onViewClicked'");
    viewLlOrderDaijiedan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_daishoukuan, "method 'onViewClicked'");
    viewLlOrderDaishoukuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_daifanghuo, "method 'onViewClicked'");
    viewLlOrderDaifanghuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_finish, "method 'onViewClicked'");
    viewLlOrderFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_my_order is a row-level click source separate from the four order-status rows above it.
    // All of them share onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_my_order, "method 'onViewClicked'");
    viewRlMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gyg, "method 'onViewClicked'");
    viewLlGyg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integral_mall, "method 'onViewClicked'");
    viewLlIntegralMall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tc_admin, "method 'onViewClicked'");
    viewLlTcAdmin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_resources, "method 'onViewClicked'");
    viewLlMyResources = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yxdd, "method 'onViewClicked'");
    viewLlYxdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_quotes, "method 'onViewClicked'");
    viewLlMyQuotes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_station, "method 'onViewClicked'");
    viewLlServiceStation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supply_chain_bnc, "method 'onViewClicked'");
    viewLlSupplyChainBnc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supply_chain_ps, "method 'onViewClicked'");
    viewLlSupplyChainPs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supply_chain_sx, "method 'onViewClicked'");
    viewLlSupplyChainSx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supply_chain_ddr, "method 'onViewClicked'");
    viewLlSupplyChainDdr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_outgoing_management is bound like the container rows, only as a click source, with no
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_outgoing_management, "method 'onViewClicked'");
    viewTvOutgoingManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_info, "method 'onViewClicked'");
    viewLlStoreInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_tools, "method 'onViewClicked'");
    viewLlMyTools = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_friends, "method 'onViewClicked'");
    viewLlInviteFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_us, "method 'onViewClicked'");
    viewLlContactUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup. If any id above is missing, the constructor throws before reaching
    // it, and the fragment keeps whichever fields were already set.
    view = Utils.findRequiredView(source, R.id.ll_buyer_center, "method 'onViewClicked'");
    viewLlBuyerCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local first, so the null check and the clearing below work on one
    // value while the field itself is cleared.
    MainWodeSellerFragment target = this.target;
    // A second call to unbind throws instead of doing nothing, so a double release shows up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other step, so the binding counts as released even if a
    // later step throws.
    this.target = null;

    // This nulls all 38 fragment fields set by the constructor. Fragment code must not read them
    // after unbind, or it gets null.
    target.tvNoLogin = null;
    target.ivNoLogin = null;
    target.rlNoLogin = null;
    target.tvUserName = null;
    target.ivUserPic = null;
    target.tvMemberName = null;
    target.tvMemberStatus = null;
    target.rlLogin = null;
    target.rlUserInfo = null;
    target.tvOrderDaijiedanCount = null;
    target.tvOrderDaishoukuanCount = null;
    target.tvOrderDaifanghuoCount = null;
    target.tvOrderFinishCount = null;
    target.ivOrderNavRight = null;
    target.wodeHeader = null;
    target.tvTcAccount = null;
    target.tvTcAccountMoney = null;
    target.ivTcShowMoney = null;
    target.tvTcMoneyDetail = null;
    target.ivTcNavRight = null;
    target.llNoSeller = null;
    target.llSettled = null;
    target.tvMerchantTips = null;
    target.tvConfirmSettle = null;
    target.llSettledInfo = null;
    target.tvSign = null;
    target.llExtension = null;
    target.tvExtensionTips = null;
    target.llChangeContact = null;
    target.llMemberMange = null;
    target.rvMember = null;
    target.llExpand = null;
    target.tvExpand = null;
    target.ivExpand = null;
    target.rlAddMember = null;
    target.ibtnSwitchMembers = null;
    target.ivAddMemberAuth = null;
    target.msclStatus = null;

    // These fields need no null check, because a successful constructor sets all 34. Removing each
    // listener drops the anonymous class that captured the fragment, so clicks stop reaching it.
    viewLlOrderDaijiedan.setOnClickListener(null);
    viewLlOrderDaijiedan = null;
    viewLlOrderDaishoukuan.setOnClickListener(null);
    viewLlOrderDaishoukuan = null;
    viewLlOrderDaifanghuo.setOnClickListener(null);
    viewLlOrderDaifanghuo = null;
    viewLlOrderFinish.setOnClickListener(null);
    viewLlOrderFinish = null;
    // Listeners are detached in a different order from the one the constructor used. Each pair is
    // independent, so the order has no effect.
    viewIvNoLogin.setOnClickListener(null);
    viewIvNoLogin = null;
    viewTvNoLogin.setOnClickListener(null);
    viewTvNoLogin = null;
    viewRlMyOrder.setOnClickListener(null);
    viewRlMyOrder = null;
    viewRlUserInfo.setOnClickListener(null);
    viewRlUserInfo = null;
    viewTvMemberStatus.setOnClickListener(null);
    viewTvMemberStatus = null;
    viewIvTcNavRight.setOnClickListener(null);
    viewIvTcNavRight = null;
    viewIvTcShowMoney.setOnClickListener(null);
    viewIvTcShowMoney = null;
    viewTvTcMoneyDetail.setOnClickListener(null);
    viewTvTcMoneyDetail = null;
    viewLlGyg.setOnClickListener(null);
    viewLlGyg = null;
    viewLlIntegralMall.setOnClickListener(null);
    viewLlIntegralMall = null;
    viewLlTcAdmin.setOnClickListener(null);
    viewLlTcAdmin = null;
    viewLlMyResources.setOnClickListener(null);
    viewLlMyResources = null;
    viewLlYxdd.setOnClickListener(null);
    viewLlYxdd = null;
    viewLlMyQuotes.setOnClickListener(null);
    viewLlMyQuotes = null;
    viewLlServiceStation.setOnClickListener(null);
    viewLlServiceStation = null;
    viewLlSupplyChainBnc.setOnClickListener(null);
    viewLlSupplyChainBnc = null;
    viewLlSupplyChainPs.setOnClickListener(null);
    viewLlSupplyChainPs = null;
    viewLlSupplyChainSx.setOnClickListener(null);
    viewLlSupplyChainSx = null;
    viewLlSupplyChainDdr.setOnClickListener(null);
    viewLlSupplyChainDdr = null;
    viewTvOutgoingManagement.setOnClickListener(null);
    viewTvOutgoingManagement = null;
    viewLlStoreInfo.setOnClickListener(null);
    viewLlStoreInfo = null;
    // tvConfirmSettle's listener is removed here even though target.tvConfirmSettle was already
    // nulled above, which is why this copy is needed.
    viewTvConfirmSettle.setOnClickListener(null);
    viewTvConfirmSettle = null;
    viewLlExpand.setOnClickListener(null);
    viewLlExpand = null;
    viewIvAddMemberAuth.setOnClickListener(null);
    viewIvAddMemberAuth = null;
    viewTvSign.setOnClickListener(null);
    viewTvSign = null;
    viewLlChangeContact.setOnClickListener(null);
    viewLlChangeContact = null;
    viewLlMyTools.setOnClickListener(null);
    viewLlMyTools = null;
    viewLlInviteFriends.setOnClickListener(null);
    viewLlInviteFriends = null;
    viewLlContactUs.setOnClickListener(null);
    viewLlContactUs = null;
    // After this last pair, every view field of this object is null, so the binding holds nothing
    // from the layout.
    viewLlBuyerCenter.setOnClickListener(null);
    viewLlBuyerCenter = null;
  }
}
