/*
 * Shows the signed-in user's personal page: the profile header, account balance, order-count
 * badges, a list of the user's companies and pending applications, and a grid of entries that open
 * other screens. Data comes from two OkGo GET requests, user info and member list, whose parsed
 * results reach updateViewOKhttp and are routed by their cmd string into changeView or
 * initMemberContainer. Many EventBus subscribers let other screens trigger a refresh, logout,
 * login or expand state here, and several of them only re-post under another tag. Views are bound
 * and the fragment registers with EventBus in onCreateView, initView runs in onViewCreated, and
 * onResume refreshes only after the host has called setVisibilityToUser(true). The
 * balance-visibility flag, cached name, balance, photo and role flags are read from and written to
 * SharePreferenceUtil, so they survive restarts.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.AuthorityCheckMemberData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.MemberData;
import com.milalin.banksteeltwo.entity.MemberData.MemberRecentMember;
import com.milalin.banksteeltwo.entity.UserData;
import com.milalin.banksteeltwo.glidemodule.GlideApp;
import com.milalin.banksteeltwo.util.AppManager;
import com.milalin.banksteeltwo.util.DateUtil;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.LoginInterceptor;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.AccountOperateLogActivity;
import com.milalin.banksteeltwo.view.activity.ApplyCompanyActivity;
import com.milalin.banksteeltwo.view.activity.ApplyCompanyStatusActivity;
import com.milalin.banksteeltwo.view.activity.ApplyGoodsActivity;
import com.milalin.banksteeltwo.view.activity.CollectionVerificationActivity;
import com.milalin.banksteeltwo.view.activity.CompanyInputActivity;
import com.milalin.banksteeltwo.view.activity.FaqActivity;
import com.milalin.banksteeltwo.view.activity.IntegralActivity;
import com.milalin.banksteeltwo.view.activity.LoginActivity;
import com.milalin.banksteeltwo.view.activity.MemberCenterActivity;
import com.milalin.banksteeltwo.view.activity.MemberCertificationDetailActivity;
import com.milalin.banksteeltwo.view.activity.MyAccountActivity;
import com.milalin.banksteeltwo.view.activity.MyInvoiceActivity;
import com.milalin.banksteeltwo.view.activity.MyOrderActivity;
import com.milalin.banksteeltwo.view.activity.MyPickUpGoogsActivity;
import com.milalin.banksteeltwo.view.activity.MyVarifyActivity;
import com.milalin.banksteeltwo.view.activity.OpenTicketActivity;
import com.milalin.banksteeltwo.view.activity.PublicWebActivity;
import com.milalin.banksteeltwo.view.activity.SelectAdminActivity;
import com.milalin.banksteeltwo.view.activity.SuggestActivity;
import com.milalin.banksteeltwo.view.activity.SupplyChainActivity;
import com.milalin.banksteeltwo.view.activity.UserCertificationActivity;
import com.milalin.banksteeltwo.view.adapters.MemberListAdapter;
import com.milalin.banksteeltwo.view.ui.CircleImageView;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;
import com.milalin.banksteeltwo.view.ui.dialog.MyNoDismissDialog;
import com.milalin.banksteeltwo.view.ui.dialog.WodeMemberJoinDialog;
import com.milalin.banksteeltwo.view.ui.itemLayout.MemberStatusChangeLayout;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.feature.sdk.DCUniMPSDK;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements MemberStatusChangeLayout.OnStatusChangeListener so the status layout can report taps
 * through onClick. It relies on BaseFragment for getCallbackCustomData,
 * getCallbackCustomDataNoDialog and the updateViewOKhttp hook it overrides, since none of these is
 * defined here.
 */
public class MainWodeFragment extends BaseFragment implements MemberStatusChangeLayout.OnStatusChangeListener {
    @BindView(R.id.wode_header)
    RelativeLayout wodeHeader;
    @BindView(R.id.iv_user_pic)
    CircleImageView ivUserPic;  //用户头像
    @BindView(R.id.ibtn_switch_members)
    ImageView ibtnSwitchMembers;  //切换账户
    @BindView(R.id.ll_uni_app)
    LinearLayout llUniApp;  //小程序
    @BindView(R.id.mscl_status)
    MemberStatusChangeLayout msclStatus;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;  //用户名称
    @BindView(R.id.tv_member_status)
    TextView tvMemberStatus;  //会员状态
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;  //用户手机号
    @BindView(R.id.ll_tc_buy)
    LinearLayout llTcBuy;  //我的求购
    @BindView(R.id.ll_tc_invoice)
    LinearLayout llTcInvoice;  //我的发票
    @BindView(R.id.ll_tc_admin)
    LinearLayout llTcAdmin;  //我的管家
    @BindView(R.id.rv_member)
    RecyclerView rvMember;  //会员列表
    @BindView(R.id.rl_add_member)
    RelativeLayout rlAddMember;  //添加会员
    @BindView(R.id.iv_order_nav_right)
    ImageView ivOrderNavRight;  //我的订单布局的导航栏右侧箭头
    /**
     * Its text is switched by changeView: member info when the parsed memberId is positive, member
     * certification otherwise.
     */
    @BindView(R.id.tv_member_info)
    TextView tvMemberInfo;
    @BindView(R.id.tv_expand)
    TextView tvExpand;  //展开
    @BindView(R.id.iv_expand)
    ImageView ivExpand;  //展开
    @BindView(R.id.ll_order_daifukuan)
    LinearLayout llOrderDaifukuan;  //我的待付款订单
    @BindView(R.id.ll_order_daishouhuo)
    LinearLayout llOrderDaishouhuo;  //我的待收货订单
    @BindView(R.id.ll_order_daitihuo)
    LinearLayout llOrderDaitihuo;  //我的待提货订单
    @BindView(R.id.tv_order_daishenhe_count)
    TextView tvOrderDaishenheCount;  //我的待审核订单数量
    @BindView(R.id.tv_order_finish_count)
    TextView tvOrderFinishCount;  //我的待开票订单数量
    @BindView(R.id.tv_order_daifukuan_count)
    TextView tvOrderDaifukuanCount;  //我的待付款订单数量
    @BindView(R.id.tv_order_daitihuo_count)
    TextView tvOrderDaitihuoCount;  //我的待提货订单数量
    @BindView(R.id.tv_order_daishouhuo_count)
    TextView tvOrderDaishouhuoCount;  //我的待收货订单数量
    @BindView(R.id.iv_tc_nav_right)
    ImageView ivTcNavRight;  //我的提货右侧箭头图标
    @BindView(R.id.tv_tc_account)
    TextView tvTcAccount;  //账户金额
    /**
     * Holds either mAcountMoney or the fixed mask, depending on isShowMoney, and is always written
     * through showMoney.
     */
    @BindView(R.id.tv_tc_account_money)
    TextView tvTcAccountMoney;  //账户金额数目
    @BindView(R.id.iv_tc_show_money)
    ImageView ivTcShowMoney;  //显示或隐藏金额
    @BindView(R.id.tv_tc_money_detail)
    TextView tvTcMoneyDetail;  //查看账单明细
    @BindView(R.id.ll_mb_audit)
    LinearLayout llMbAudit;  //资料认证
    @BindView(R.id.ll_expand)
    LinearLayout llExpand;  //展开
    @BindView(R.id.iv_add_member_auth)
    ImageView ivAddMemberAuth;
    @BindView(R.id.iv_no_login)
    CircleImageView ivNoLogin;
    @BindView(R.id.tv_no_login)
    TextView tvNoLogin;
    @BindView(R.id.rl_no_login)
    RelativeLayout rlNoLogin;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.ll_member_mange)
    LinearLayout llMemberMange;


    /**
     * Created by modifyDefaultMember and dismissed in that request's onAfter, if it is still
     * showing.
     */
    private ProgressDialog dialog;  //加载框
    private Unbinder unbinder;

    /**
     * Set only by the user.userInfo response, so it stays null until the first one arrives. The
     * member-status tap reads it.
     */
    private UserData userInfo;
    /**
     * Balance text for showMoney. An empty cached or returned balance becomes "0", and logout sets
     * "0.00".
     */
    private String mAcountMoney = "0";
    /**
     * Persisted under the wodeShowMoney preference key. initView reads it with a default of true
     * when nothing is stored yet.
     */
    private boolean isShowMoney = true;  //是否显示账户余额
    /**
     * Merged rows for the adapter: pending applications and real memberships. initMemberContainer
     * rebuilds it on each member-list response and may replace it with a new list instance, so
     * never keep a reference to an older list.
     */
    private List<MemberRecentMember> memberRecentMembers = new ArrayList<>();
    /**
     * Shared with the seller side. checkGoSeller posts it out, and the buyerExpandMemberList
     * subscriber sets it from outside.
     */
    private boolean isExpandMemberList = false;  //会员列表是否展开
    private MemberListAdapter memberListAdapter;

    /**
     * Raw membership list from the last member-list response, and null before one arrives.
     * checkGoSeller treats null or empty as not yet certified.
     */
    private List<MemberData.DataBean.Member> members;
    /**
     * Built by showAppplyJoinDialog and dismissed once a company lookup returns a non-empty member
     * name.
     */
    private WodeMemberJoinDialog wodeMemberJoinDialog;  //申请加入

    /**
     * Written only through setVisibilityToUser. While false, onResume sends no requests.
     */
    private boolean visibilityToUser;  //是否对用户可见了


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_main_wode, container, false);
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView touches bound views, so it must run after ButterKnife.bind in onCreateView.
        initView();

    }

    /**
     * Skipping the refresh while visibilityToUser is false avoids firing both requests each time
     * the fragment resumes unseen. The host must set the flag first.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (visibilityToUser) {
            refreshData();
        }


    }

    /**
     * Unregisters and unbinds in step with onCreateView, so a recreated view registers again with
     * fresh bindings. The unbinder null check covers the case where onCreateView never ran.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (unbinder != null) unbinder.unbind();
    }

    /**
     * Builds the starting UI from cached preferences and creates the member list adapter. It is
     * also called again from changeMyView after a login, and each call replaces the adapter with a
     * new one.
     */
    private void initView() {
        // 隐藏小程序入口
        llUniApp.setVisibility(View.GONE);
        isShowMoney = SharePreferenceUtil.getBooleanDefaultTrue(
                getActivity().getApplicationContext(), "com.milalin.banksteeltwo.wodeShowMoney");
        // Logged in, the cached name, balance, photo and mastered flag fill the header at once,
        // before any network reply. Logged out, the member-management block is hidden.
        if (Tools.isLogin(getActivity().getApplicationContext())) {
            initLogin();
        } else {//未登录
            llMemberMange.setVisibility(View.GONE);
        }
        // Both click listeners below read the tapped row back from the adapter's data by position,
        // so they always see whatever list was last passed to setNewData.
        memberListAdapter = new MemberListAdapter(R.layout.item_member);
        rvMember.setAdapter(memberListAdapter);
        // Only the row built for the default membership gets a positive defaultMemberId, set from
        // the response. Tapping the child view of any other row asks the server to make that
        // company the default.
        memberListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MemberData.MemberRecentMember memberRecentMember = (MemberData.MemberRecentMember)
                    adapter.getData().get(position);
            if (memberRecentMember.getDefaultMemberId() <= 0) {
                modifyDefaultMember(String.valueOf(memberRecentMember.getId()));
            }
        });
        // Membership rows carry a real memberAuthStatus and an applyStatus of -1, and application
        // rows carry the reverse, so normally only one of the two checks below matches. Example:
        // an application row with status 3 opens the collection verification screen with its type
        // and applyId, while status 1 opens the certification detail screen for that applyId.
        memberListAdapter.setOnItemClickListener((adapter, view, position) -> {
            MemberData.MemberRecentMember memberRecentMember = (MemberData.MemberRecentMember)
                    adapter.getData().get(position);
            if (memberRecentMember.getMemberAuthStatus() >= 0) {
                // A non-default membership becomes the default, and a tap on the current default
                // opens the member center instead.
                if (memberRecentMember.getDefaultMemberId() <= 0) {
                    modifyDefaultMember(String.valueOf(memberRecentMember.getId()));
                } else {
                    startActivity(new Intent(getActivity(), MemberCenterActivity.class));
                }
            }
            if (memberRecentMember.getMemberApplyStatus() >= 0) {
                if (memberRecentMember.getMemberApplyStatus() == 3) {
                    CollectionVerificationActivity.startAction(getActivity(), memberRecentMember.getType(),
                            String.valueOf(memberRecentMember.getApplyId()), "我的");
                } else {
                    Intent intent = new Intent(getActivity(), MemberCertificationDetailActivity.class);
                    intent.putExtra("id", String.valueOf(memberRecentMember.getApplyId()));
                    startActivity(intent);
                }
            }
        });
    }

    private void initLogin() {
        rlNoLogin.setVisibility(View.GONE);
        rlLogin.setVisibility(View.VISIBLE);
        llMemberMange.setVisibility(View.VISIBLE);
        tvUserName.setText(SharePreferenceUtil.getString(
                getActivity().getApplicationContext(), "com.milalin.banksteeltwo.name"));
        String balance = SharePreferenceUtil.getString(getActivity().getApplicationContext(),
                "com.milalin.banksteeltwo.balance");
        // A missing or empty cached balance shows as "0" rather than blank.
        if (TextUtils.isEmpty(balance)) {
            mAcountMoney = "0";
        } else {
            mAcountMoney = balance;
        }
        showMoney(isShowMoney);

        // refreshPhoto ignores its argument and always loads the photo URL cached in preferences.
        refreshPhoto("");
        // Uses the cached mastered flag until a user.userInfo reply supplies a fresh one through
        // changeView.
        byMastered2Show(
                SharePreferenceUtil.getString(
                getActivity().getApplicationContext(), "com.milalin.banksteeltwo.mastered"));
    }

    /**
     * Receives the logout event from settings and puts the header back into its logged-out form.
     * The balance becomes "0.00", shown or masked according to isShowMoney, and the five order
     * badges are hidden.
     */
    @Subscriber(tag = "SettingActivity_loginout")
    private void loginout(String msg) {
        //用户登出
        rlNoLogin.setVisibility(View.VISIBLE);
        rlLogin.setVisibility(View.GONE);
        llMemberMange.setVisibility(View.GONE);
        mAcountMoney = "0.00";
        showMoney(isShowMoney);

        tvOrderDaishenheCount.setVisibility(View.GONE);
        tvOrderDaifukuanCount.setVisibility(View.GONE);
        tvOrderDaitihuoCount.setVisibility(View.GONE);
        tvOrderDaishouhuoCount.setVisibility(View.GONE);
        tvOrderFinishCount.setVisibility(View.GONE);
    }

    /**
     * Resets this screen through loginout, then posts events so other screens reset as well: a
     * cart count of 0, the red point hidden and the message count cleared.
     */
    private void signOut() {
        this.loginout("");
        EventBus.getDefault().post(0, "MainActivity_setCartNum");
        EventBus.getDefault().post("", "gone_redPoint");
        EventBus.getDefault().post("", "MainActivity_clear_messageCount");
    }

    /**
     * Common refresh path, reached from onResume, from a successful default-member change and from
     * the MainActivity_wode_buyer event. Logged in, it fires both requests. Otherwise it hides
     * member management and runs the full signOut.
     */
    private void refreshData() {
        if (Tools.isLogin(getActivity().getApplicationContext())) {
            getUserInfo();
            getMemberList();
            llMemberMange.setVisibility(View.VISIBLE);
        } else {
            llMemberMange.setVisibility(View.GONE);
            signOut();
        }
    }

    /**
     * The parsed UserData is handled by the user.userInfo case of updateViewOKhttp. Tagging with
     * the fragment lets OkGo cancel the request by that tag.
     */
    private void getUserInfo() {
        String url = RequestUrl.getInstance(getContext()).getUrl_GetUserInfo(getContext());
        LogUtils.e(url);
        OkGo.<UserData>get(url).tag(this)
                .execute(getCallbackCustomData(UserData.class));
    }

    /**
     * Uses the no-dialog callback variant. The reply is handled by the member.queryMemberList case
     * of updateViewOKhttp.
     */
    private void getMemberList() {
        String url = RequestUrl.getInstance(getActivity()).getUrlQueryMemberList(getActivity());
        LogUtils.e(url);
        OkGo.<MemberData>get(url).tag(this)
                .execute(getCallbackCustomDataNoDialog(MemberData.class));
    }

    /**
     * Sends a POST with the stored user token in the BanksteelAppAuthToken header. The callback's
     * convertSuccess returns null, so onSuccess ignores the body and just reloads user info and
     * the member list.
     */
    private void modifyDefaultMember(String companyId) {
        dialog = Tools.createProgressDialog(requireContext());
        String url = RequestUrl.getInstance(getContext()).getUrl_modifyDefaultMember(getContext(), companyId);
        String userToken = SharePreferenceUtil.getString(requireContext(), "com.milalin.banksteeltwo.userToken");
        OkGo.<BaseData>post(url)
                .headers("BanksteelAppAuthToken", userToken)
                .tag(this)
                .execute(new AbsCallback<BaseData>() {
                    @Override
                    public BaseData convertSuccess(Response response) throws Exception {
                        return null;
                    }

                    @Override
                    public void onSuccess(BaseData data, Call call, Response response) {
                        refreshData();
                    }

                    // Only an HTTP 401 is acted on here. It shows the expiry toast, clears the
                    // local cache, finishes every activity in AppManager and restarts MainActivity
                    // in a new task with isLoginExpire set. Other failures get only the superclass
                    // handling.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (response != null) {
                            Response rawResponse = response.newBuilder().build();
                            int statusCode = 0;
                            statusCode = rawResponse.code();
                            if (statusCode == 401) {
                                Tools.showToast(getActivity(), "登录已过期");
                                //清除本地缓存
                                Tools.clearCache(getActivity());
                                AppManager.getAppManager().finishAllActivity();
                                //重启程序
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("isLoginExpire", true);
                                startActivity(intent);
                            }
                        }
                    }

                    // onAfter runs after both success and error, so the progress dialog is closed
                    // whichever way the request ends.
                    @Override
                    public void onAfter(BaseData data, Exception e) {
                        super.onAfter(data, e);
                        if (null != dialog && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Sends the lookup only when the input contains Chinese characters, which treats it as a
     * company name. checkMemberTaxCode has the opposite test, so for any input exactly one of the
     * two requests goes out. For example, text made only of Latin letters and digits goes to the
     * tax-code lookup.
     */
    private void checkMemberName(
            String memberName) {
        String url = RequestUrl.getInstance(getContext()).getUrl_queryMemberByMemberName(getContext(), memberName);
        LogUtils.e(url);
        if (Tools.isContainChinese(memberName)) {
            OkGo.<AuthorityCheckMemberData>get(url).tag(this)
                    .execute(getCallbackCustomData(AuthorityCheckMemberData.class));
        }
    }

    /**
     * Sends only when the input has no Chinese characters. Both lookups are answered in the same
     * updateViewOKhttp branch.
     */
    private void checkMemberTaxCode(String memberTaxCode) {
        String url = RequestUrl.getInstance(getContext()).getUrl_queryMemberByTaxCode(getContext(), memberTaxCode);
        LogUtils.e(url);
        if (!Tools.isContainChinese(memberTaxCode)) {
            OkGo.<AuthorityCheckMemberData>get(url).tag(this)
                    .execute(getCallbackCustomData(AuthorityCheckMemberData.class));
        }
    }

    /**
     * Applies a full user-info reply to the header, badges, balance, status label and invoice
     * entry. Nothing changes when the reply has no data object.
     */
    private void changeView(UserData userInfo) {
        UserData.DataEntity userInfoData = userInfo.getData();
        if (null != userInfoData) {
            rlNoLogin.setVisibility(View.GONE);
            rlLogin.setVisibility(View.VISIBLE);

            tvUserName.setText(userInfoData.getName());
            refreshPhoto("");
            //设置订单提示数据
            //待审核
            Tools.setRedPoint(userInfoData.getShenheCount(), tvOrderDaishenheCount);
            //待付款
            Tools.setRedPoint(userInfoData.getFukuanCount(), tvOrderDaifukuanCount);
            //待提货
            Tools.setRedPoint(userInfoData.getTihuoCount(), tvOrderDaitihuoCount);
            //待收货
            Tools.setRedPoint(userInfoData.getShouhuoCount(), tvOrderDaishouhuoCount);
            //待开票
            Tools.setRedPoint(userInfoData.getKaipiaoCount(), tvOrderFinishCount);

            // Hands the same data object to other screens that subscribe to change_redPoint so
            // that their red points match these badges.
            EventBus.getDefault().post(userInfoData, "change_redPoint");

            String blance = userInfoData.getBalance();
            if (TextUtils.isEmpty(blance)) {
                mAcountMoney = "0";
            } else {
                mAcountMoney = userInfoData.getBalance();
            }
            showMoney(isShowMoney);
            //保存会员ID
            String memberId = userInfoData.getMemberId();
            if (!TextUtils.isEmpty(memberId)) {
                SharePreferenceUtil.setValue(getActivity(), "com.milalin.banksteeltwo.usermemberId", memberId);
            }
            // memberId is parsed as an int, and empty counts as 0. For example, empty or "0" shows
            // the certification label, while "123" shows member info.
            int intMemberId = TextUtils.isEmpty(memberId) ? 0 : Integer.parseInt(memberId);
            if (intMemberId > 0) {
                tvMemberInfo.setText("会员信息");
            } else {
                tvMemberInfo.setText("会员认证");
            }
            String memberStatus = userInfoData.getMemberStatus();
            SharePreferenceUtil.setValue(getContext(), "com.milalin.banksteeltwo.memberStatus",
                    memberStatus);
            String userAuthStatus = userInfoData.getUserAuthStatus();  // 人工实名状态
            String userAuthAuditStatus = userInfoData.getUserAuthAuditStatus();  //人工审核状态

            // Re-enabled on every reply because only the verified status disables it. Without this
            // reset, the label would stay disabled after any later status change.
            tvMemberStatus.setEnabled(true);
            // userAuthStatus "0" picks the label from the audit status: "0" means not verified,
            // "1" means manual review in progress, and "2" or "3" means rejected. "1" means
            // verified, "2" means waiting for a check, and any other value leaves the previous
            // text.
            if ("0".equals(userAuthStatus)) {
                if ("0".equals(userAuthAuditStatus)) {
                    tvMemberStatus.setText("未实名");
                } else if ("1".equals(userAuthAuditStatus)) {
                    tvMemberStatus.setText("人工实名中");
                } else if ("2".equals(userAuthAuditStatus) || "3".equals(userAuthAuditStatus)) {
                    tvMemberStatus.setText("已驳回");
                }
            } else if ("1".equals(userAuthStatus)) {
                tvMemberStatus.setText("已实名");
                tvMemberStatus.setEnabled(false);
            } else if ("2".equals(userAuthStatus)) {
                tvMemberStatus.setText("待校验");
            }
            tvMemberName.setText(String.format("手机号: %s", Tools.getPhone344(userInfoData.getMobile())));
            byMastered2Show(userInfoData.getMastered());
        }
    }

    /**
     * Only the string "1" shows the invoice entry. null and every other value hide it.
     */
    private void byMastered2Show(String mastered) {
        if ("1".equals(mastered)) {
            llTcInvoice.setVisibility(View.VISIBLE);
        } else {
            llTcInvoice.setVisibility(View.GONE);
        }
    }

    /**
     * The parameter shadows the field, and callers always pass the field. The mask text is fixed,
     * so it does not reveal the length of the amount.
     */
    private void showMoney(boolean isShowMoney) {
        if (isShowMoney) {
            ivTcShowMoney.setImageResource(R.mipmap.wode_show_money);
            tvTcAccountMoney.setText(mAcountMoney);
        } else {
            ivTcShowMoney.setImageResource(R.mipmap.wode_hide_money);
            tvTcAccountMoney.setText("****.**");
        }
    }

    /**
     * Opens the join-company form with the company name, tax code and member id found by the
     * lookup. The cached username is added with a flag only when it is non-empty.
     */
    private void applyCompany(AuthorityCheckMemberData.DataEntity memberData) {
        String userName = SharePreferenceUtil.getString(getContext(), "com.milalin.banksteeltwo.username");
        Intent intent = new Intent(getContext(), ApplyCompanyActivity.class);
        intent.putExtra("CorporationName", memberData.getMemberName());
        intent.putExtra("CorporationTax", memberData.getTaxCode());
        intent.putExtra("memberId", memberData.getMemberId());
        if (!TextUtils.isEmpty(userName)) {
            intent.putExtra("userName", userName);
            intent.putExtra("isUserNameExist", true);
        }
        startActivity(intent);
    }

    /**
     * Only the buyer-role label switches to the seller role. Any other role text is ignored.
     */
    @Subscriber(tag = "myTitleChangeRole")
    private void sitchRole(String role) {
        if (role.equals("我是买家")) {
            checkGoSeller();
        }
    }

    @Subscriber(tag = "MainActivity_wode_buyer")
    private void getData(String s) {
        refreshData();
    }

    /**
     * Runs after a login: it rebuilds the view from the newly cached preferences and applies the
     * returned UserData at once, without waiting for a network reply. The adapter is replaced by
     * initView.
     */
    @Subscriber(tag = "LoginActivity_changeView")
    private void changeMyView(UserData userData) {
        initView();
        changeView(userData);
    }

    /**
     * Also reachable as the refreshPhoto event. The URL argument is ignored and the cached photo
     * preference is loaded with Glide as a circle, with the default picture as placeholder and
     * error image. An empty preference shows the default picture directly.
     */
    @Subscriber(tag = "refreshPhoto")
    private void refreshPhoto(String url) {
        String photo = SharePreferenceUtil.getString(getActivity().getApplicationContext()
                , "com.milalin.banksteeltwo.user.photo");
        LogUtils.e("photo:" + photo);
        if (!TextUtils.isEmpty(photo)) {
            GlideApp.with(getContext()).load(photo).circleCrop()
                    .placeholder(R.mipmap.user_default_pic)
                    .error(R.mipmap.user_default_pic)
                    .into(ivUserPic);
        } else {
            ivUserPic.setImageResource(R.mipmap.user_default_pic);
        }
    }

    /**
     * This subscriber and the next four only relay: each receives one tag and posts under another.
     * Most post an empty or fixed string.
     */
    @Subscriber(tag = "change2MySelfFragment")
    private void changFrafment(String s) {
        EventBus.getDefault().post("", "change_fragment");
    }

    @Subscriber(tag = "change2MySelf")
    private void change2MySelf(String s) {
        EventBus.getDefault().post("", "MainMySelfFragment_show");
    }

    @Subscriber(tag = "change2SuperMarket")
    private void change2Market(String s) {
        EventBus.getDefault().post("showSuperMarket", "showSuperMarket");
    }

    /**
     * Unlike its neighbours, this one passes the received string through unchanged to the
     * MainActivity_login tag.
     */
    @Subscriber(tag = "MainMySelfFragment_change_shouye")
    private void change2ShouyeLogin(String s) {
        EventBus.getDefault().post(s, "MainActivity_login");
    }

    @Subscriber(tag = "MainMySelfFragment_shouye")
    private void change2Shouye(String s) {
        EventBus.getDefault().post("", "MainActivity_show_shouye");
    }

    @Subscriber(tag = "startUniAppRNHPs")
    private void startUniAppRNHPs(String s) {
        startSupplyChainUniApp();
    }

    /**
     * Routes each parsed reply by its cmd string, and cmds not listed are ignored. A user-info
     * reply is cached with Tools.saveCache, the home page is told to refresh its H5 content, and
     * then the view is updated.
     */
    @Override
    public void updateViewOKhttp(BaseData baseData) {
        switch (baseData.getCmd()) {
            case "user.userInfo"://用户信息
                userInfo = (UserData) baseData;
                Tools.saveCache(getContext(), userInfo);
                //通知首页刷新H5
                EventBus.getDefault().post("", "refreshMainHomeH5");
                changeView(userInfo);
                break;
            case "basedata.queryMemberByMemberName":
            case "basedata.queryMemberByTaxCode":
                AuthorityCheckMemberData memberData = (AuthorityCheckMemberData) baseData;
                AuthorityCheckMemberData.DataEntity data = memberData.getData();
                // A lock value of "1" only shows the locked toast. Otherwise a non-empty member
                // name means the company was found, so the join dialog closes and the apply form
                // opens. An empty name shows the company-not-found toast.
                if ("1".equals(data.getLock())) {
                    Tools.showToast(getContext().getApplicationContext(),
                            getResources().getString(R.string.member_apply_join_lock_tips));
                } else {
                    if (!TextUtils.isEmpty(data.getMemberName())) {
                        if (wodeMemberJoinDialog != null) {
                            wodeMemberJoinDialog.dismiss();
                        }
                        applyCompany(data);
                    } else {
                        Tools.showToast(getContext().getApplicationContext(),
                                getResources().getString(R.string.member_apply_join_company_not_exist_tips));
                    }
                }
                break;
            case "member.queryMemberList":
                MemberData memberData1 = (MemberData) baseData;
                initMemberContainer(memberData1);
                break;
        }
    }

    /**
     * Merges pending applications and memberships into one list. Example: two applications for
     * company A and one for company B, plus a membership in B that is the default. The
     * applications are sorted newest first, reduced to the newest one per company name, the B
     * application row is dropped in favour of the B membership row, and that row goes to the
     * front, which gives B membership followed by A application.
     */
    private void initMemberContainer(MemberData memberData) {
        memberRecentMembers.clear();
        MemberData.DataBean data = memberData.getData();
        members = data.getMember();
        // Writes the same usermemberId key that changeView writes. The two replies arrive
        // separately, so whichever is handled last sets the stored value.
        SharePreferenceUtil.setValue(getActivity(), "com.milalin.banksteeltwo.usermemberId"
                , String.valueOf(data.getDefaultMemberId()));
        SharePreferenceUtil.setValue(requireContext(),
                "com.milalin.banksteeltwo.allMember.sellerStatus",
                Tools.excuteMemberListData(memberData));
        if (!Tools.isEmptyList(data.getRecentMemberApply())) {
            for (int i = 0; i < data.getRecentMemberApply().size(); i++) {
                // MemberRecentMember is a non-static inner class, so each row needs an enclosing
                // MemberData instance, here a new empty one.
                MemberRecentMember memberRecentMember = (new MemberData()).new MemberRecentMember();
                // Application rows use -1 for the member id, the default id and the auth status.
                // The item-click handler tells row kinds apart by these values.
                memberRecentMember.setDefaultMemberId(-1);
                memberRecentMember.setId(-1);
                memberRecentMember.setApplyId(data.getRecentMemberApply().get(i).getId());
                memberRecentMember.setMemberAuthStatus(-1);
                memberRecentMember.setMemberApplyStatus(data.getRecentMemberApply().get(i).getStatus());
                memberRecentMember.setCompanyName(data.getRecentMemberApply().get(i).getCompanyName());
                memberRecentMember.setType(data.getRecentMemberApply().get(i).getType());
                // lastAccess from the server is parsed with Long.parseLong, so non-numeric text
                // throws NumberFormatException, and it is stored as formatted text.
                memberRecentMember.setLastAccess(DateUtil.stampToDate("yyyy-MM-dd HH:mm:ss",
                        Long.parseLong(data.getRecentMemberApply().get(i).getLastAccess())));
                memberRecentMembers.add(memberRecentMember);
            }
        }
        if (!Tools.isEmptyList(memberRecentMembers)) {
            // Sorts newest first by comparing the formatted strings. Every string has the same
            // fixed-width yyyy-MM-dd HH:mm:ss layout, so text order matches time order.
            Collections.sort(memberRecentMembers, (o1, o2) ->
                    o2.getLastAccess().compareTo(o1.getLastAccess()));

            List<MemberRecentMember> list = new ArrayList<>();
            // Because the list is already sorted newest first, the first row seen for each company
            // name is its newest application, and later rows for that name are dropped.
            Set<String> set = new HashSet<>();
            for (MemberRecentMember member : memberRecentMembers) {
                if (!set.contains(member.getCompanyName())) {
                    set.add(member.getCompanyName());
                    list.add(member);
                }
            }
            memberRecentMembers = list;
        }

        // For each membership, application rows with the same company name are removed, then a
        // membership row is added with applyId and applyStatus set to -1.
        if (!Tools.isEmptyList(data.getMember())) {
            for (int i = 0; i < data.getMember().size(); i++) {
                for (int j = 0; j < memberRecentMembers.size(); j++) {
                    if (memberRecentMembers.get(j).getCompanyName().equals(data.getMember().get(i).getCompanyName())) {
                        memberRecentMembers.remove(memberRecentMembers.get(j));
                    }
                }
                MemberRecentMember memberRecentMember = (new MemberData()).new MemberRecentMember();
                memberRecentMember.setId(data.getMember().get(i).getId());
                memberRecentMember.setApplyId(-1);
                memberRecentMember.setMemberAuthStatus(data.getMember().get(i).getMemberAuthStatus());
                memberRecentMember.setMemberApplyStatus(-1);
                memberRecentMember.setCompanyName(data.getMember().get(i).getCompanyName());
                // The default membership is inserted at index 0 so that it stays visible when the
                // list is collapsed to two rows. Its buyer status is stored as the memberIsLocking
                // preference.
                if (data.getDefaultMemberId() == data.getMember().get(i).getId()) {
                    memberRecentMember.setDefaultMemberId(data.getDefaultMemberId());
                    memberRecentMembers.add(0, memberRecentMember);
                    //当默认企业ID和列表内ID相等时,优先使用此解析数据
                    SharePreferenceUtil.setValue(getActivity(),
                            "com.milalin.banksteeltwo.memberIsLocking",
                            data.getMember().get(i).getBuyer().getStatus());
                } else {
                    memberRecentMembers.add(memberRecentMember);
                }
            }
        }

        // The expand control appears only when there are more than two rows, because the collapsed
        // view already shows up to two.
        if (memberRecentMembers.size() > 2) {
            llExpand.setVisibility(View.VISIBLE);
        } else {
            llExpand.setVisibility(View.GONE);
        }
        // With no rows, the large add-company panel replaces the list. Otherwise only the small
        // add icon is shown.
        if (Tools.isEmptyList(memberRecentMembers)) {
            rlAddMember.setVisibility(View.VISIBLE);
            ivAddMemberAuth.setVisibility(View.GONE);
        } else {
            ivAddMemberAuth.setVisibility(View.VISIBLE);
            rlAddMember.setVisibility(View.GONE);
        }
        judgeIsExpandMemberList();
    }


    /**
     * Expanded, the adapter gets the field list itself. Collapsed, it gets a new list with the
     * first two rows. Call it after every change to memberRecentMembers or isExpandMemberList.
     */
    private void judgeIsExpandMemberList() {
        if (isExpandMemberList) {
            memberListAdapter.setNewData(memberRecentMembers);
            tvExpand.setText("收起");
            ivExpand.setImageResource(R.drawable.sq);
        } else {
            tvExpand.setText("展开");
            ivExpand.setImageResource(R.drawable.zk);
            List<MemberRecentMember> memberRecentMembers1 = new ArrayList<>();
            // Lists of size 0 or 1 are copied whole, so the collapsed view never indexes past the
            // end.
            if (memberRecentMembers.size() >= 2) {
                memberRecentMembers1.add(memberRecentMembers.get(0));
                memberRecentMembers1.add(memberRecentMembers.get(1));
            } else {
                memberRecentMembers1.addAll(memberRecentMembers);
            }
            memberListAdapter.setNewData(memberRecentMembers1);
        }
    }

    /**
     * Single handler for every listed view id. Most entries hand their Intent to
     * LoginInterceptor.interceptor instead of calling startActivity. The add-company, FAQ, invite,
     * tools, service-station and login entries start their screens directly.
     */
    @OnClick({R.id.iv_add_member_auth, R.id.rl_add_member_auth, R.id.iv_no_login, R.id.tv_no_login,
            R.id.iv_tc_show_money, R.id.ll_apply_tihuo, R.id.ll_contact_us, R.id.ll_expand, R.id.ll_gyg,
            R.id.ll_integral_mall, R.id.ll_invite_friends, R.id.ll_mb_audit, R.id.ll_my_tools,
            R.id.ll_order_daifukuan, R.id.ll_order_daishenhe, R.id.ll_order_daishouhuo, R.id.ll_order_daitihuo,
            R.id.ll_order_finish, R.id.ll_seller_center, R.id.ll_service_station, R.id.ll_supply_chain_bnc,
            R.id.ll_supply_chain_ddr, R.id.ll_supply_chain_ps, R.id.ll_supply_chain_sx, R.id.ll_tc_admin,
            R.id.ll_tc_buy, R.id.ll_tc_invoice, R.id.ll_tihuo, R.id.ll_uni_app, R.id.ll_yxdd, R.id.rl_my_order,
            R.id.rl_user_info, R.id.tv_member_status, R.id.tv_tc_money_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_user_info:  //我的账户详情界面
                Intent myAccount = new Intent(getContext(), MyAccountActivity.class);
                LoginInterceptor.interceptor(getContext(), myAccount);
                break;
            case R.id.iv_add_member_auth:  //添加业务主体
            case R.id.rl_add_member_auth:  //添加业务主体
                Intent intent2 = new Intent(getActivity(), CompanyInputActivity.class);
                intent2.putExtra("source", "我的");
                startActivity(intent2);
                break;
            // The order entries share MyOrderActivity and differ only in the flag string: "0" for
            // all orders, "1" pending review, "2" pending payment, "3" pending pickup and "4"
            // pending receipt. Pending invoice goes to OpenTicketActivity with substatus "100".
            case R.id.rl_my_order:  //我的订单
                Intent myOrder = new Intent(getContext(), MyOrderActivity.class);
                myOrder.putExtra("flag", "0");
                LoginInterceptor.interceptor(getContext(), myOrder);
                break;
            case R.id.ll_order_finish:  //待开票
                Intent openTicket = new Intent(getContext(), OpenTicketActivity.class);
                openTicket.putExtra("substatus", "100");
                LoginInterceptor.interceptor(getContext(), openTicket);
                break;
            case R.id.ll_order_daishouhuo: //待收货
                Intent receive = new Intent(getContext(), MyOrderActivity.class);
                receive.putExtra("flag", "4");
                LoginInterceptor.interceptor(getContext(), receive);
                break;
            case R.id.ll_order_daitihuo: //待提货
                Intent getGoods = new Intent(getContext(), MyOrderActivity.class);
                getGoods.putExtra("flag", "3");
                LoginInterceptor.interceptor(getContext(), getGoods);
                break;
            case R.id.ll_order_daifukuan: //待付款
                Intent pay = new Intent(getContext(), MyOrderActivity.class);
                pay.putExtra("flag", "2");
                LoginInterceptor.interceptor(getContext(), pay);
                break;
            case R.id.ll_order_daishenhe:  //待审核
                Intent auth = new Intent(getContext(), MyOrderActivity.class);
                auth.putExtra("flag", "1");
                LoginInterceptor.interceptor(getContext(), auth);
                break;
            case R.id.tv_tc_money_detail:  //账单明细
                Intent accountInfo = new Intent(getContext(), AccountOperateLogActivity.class);
                LoginInterceptor.interceptor(getContext(), accountInfo);
                break;
            case R.id.ll_mb_audit:  //会员审核
                Intent intent1 = new Intent(getContext(), MyVarifyActivity.class);
                LoginInterceptor.interceptor(getContext(), intent1);
                break;

            case R.id.ll_uni_app:
                startUniMp();
                break;
            case R.id.ll_tihuo:  //我的提货
                Intent pickUp = new Intent(getContext(), MyPickUpGoogsActivity.class);
                LoginInterceptor.interceptor(getContext(), pickUp);
                break;
            case R.id.ll_apply_tihuo: //申请提货
                Intent applyTiHuoBundle = new Intent(getContext(), ApplyGoodsActivity.class);
                LoginInterceptor.interceptor(getContext(), applyTiHuoBundle);
                break;
            // Calls the cached manager directly only when both the mobile and name preferences are
            // non-empty and the user is logged in. Every other case opens the manager selection
            // screen through the interceptor.
            case R.id.ll_tc_admin:  //我的管家
                String mobile = SharePreferenceUtil.getString(getContext(), "com.milalin.banksteeltwo.adminMobile");
                String manager = SharePreferenceUtil.getString(getContext(), "com.milalin.banksteeltwo.adminName");
                if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(manager)) {
                    if (Tools.isLogin(getContext())) {
                        Tools.makeCall(requireActivity(), mobile, manager);
                    } else {
                        Intent intent = new Intent(getContext(), SelectAdminActivity.class);
                        LoginInterceptor.interceptor(getContext(), intent);
                    }
                } else {
                    Intent intent = new Intent(getContext(), SelectAdminActivity.class);
                    LoginInterceptor.interceptor(getContext(), intent);
                }
                break;
            case R.id.ll_contact_us: //意见建议
                Intent vision = new Intent(getContext(), SuggestActivity.class);
                LoginInterceptor.interceptor(getContext(), vision);
                break;
            case R.id.tv_member_status: //状态
                // Uses userInfo from the last user.userInfo response. It is null until that
                // response arrives, so a tap before then does nothing.
                if (userInfo == null) {
                    break;
                }
                // Uses the same status codes as the label set in changeView. "0"/"0" opens user
                // certification, "0"/"1" shows a wait notice, "0"/"2" or "3" offers a reapply with
                // the rejection note, and "2" opens collection verification with type -1 and an
                // empty id. Verified users get no action, because their label is disabled.
                String userStatus = userInfo.getData().getUserAuthStatus();
                String userStatus1 = userInfo.getData().getUserAuthAuditStatus();
                if ("0".equals(userStatus)) {
                    if ("0".equals(userStatus1)) {
                        startActivity(new Intent(getActivity(), UserCertificationActivity.class));
                    } else if ("1".equals(userStatus1)) {
                        new MyNoDismissDialog(getActivity(), () -> {

                        }).setMessage("正在申请人工实名，请耐心等待处理结果")
                                .setConfirmBtnText("确定")
                                .show();

                    } else if ("2".equals(userStatus1) || "3".equals(userStatus1)) {
                        new MyDialog(getActivity(), new MyDialog.IDialogCallBack() {
                            @Override
                            public void btnOK() {
                                startActivity(new Intent(getActivity(), UserCertificationActivity.class));
                            }

                            @Override
                            public void brnCancle() {

                            }
                        }).setCancleBtnText("取消")
                                .setConfirmBtnText("重新申请")
                                .setMessage("您的人工实名申请已被驳回，\n驳回原因: " + userInfo.getData().getUserAuthAuditNote())
                                .show();
                    }

                } else if ("2".equals(userStatus)) {
                    CollectionVerificationActivity.startAction(getActivity(), -1, "", "我的");
                }

                break;
            // Flips the local state and re-renders at once. The same state can also be set from
            // outside through the buyerExpandMemberList event.
            case R.id.ll_expand:  //展开
                isExpandMemberList = !isExpandMemberList;
                judgeIsExpandMemberList();
                break;
            // The toggled value is saved before re-rendering, so the next initView restores the
            // user's choice.
            case R.id.iv_tc_show_money:  //是否显示余额
                isShowMoney = !isShowMoney;
                SharePreferenceUtil.setValue(getContext(), "com.milalin.banksteeltwo.wodeShowMoney", isShowMoney);
                showMoney(isShowMoney);
                break;
            case R.id.ll_integral_mall:  //积分商城
                Intent intent = new Intent(getContext(), IntegralActivity.class);
                LoginInterceptor.interceptor(getContext(), intent);
                break;
            case R.id.ll_yxdd:  //意向订单
                Intent intent3 = new Intent(getContext(), PublicWebActivity.class);
                intent3.putExtra("url", "https://m.trade.example/mall/member/buyer/intention-order");
                intent3.putExtra("title", "意向订单");
                LoginInterceptor.interceptor(getContext(), intent3);
                break;
            case R.id.ll_gyg:  //常见问题
                startActivity(new Intent(getContext(), FaqActivity.class));
                break;
            // Each of these three supply-chain entries opens the same activity and differs only in
            // the type label passed by startSupplyChainActivity.
            case R.id.ll_supply_chain_bnc:
                startSupplyChainActivity("帮你采");
                break;
            case R.id.ll_supply_chain_sx:  //任你花
                startSupplyChainActivity("任你花赊销");
                break;
            case R.id.ll_supply_chain_ddr:  //订单融
                startSupplyChainActivity("订单融");
                break;
            // Logged-out users go to LoginActivity with from set to uniApp. Logged-in users start
            // the mini program directly.
            case R.id.ll_supply_chain_ps:
                if (!Tools.isLogin(getContext())) {
                    Intent intent24 = new Intent(getContext(), LoginActivity.class);
                    intent24.putExtra("from", "uniApp");
                    startActivity(intent24);
                } else {
                    startSupplyChainUniApp();
                }
                break;
            // As with the entry above, logged-out users go to LoginActivity, this time with from
            // set to exchangeToSeller.
            case R.id.ll_seller_center:
                if (!Tools.isLogin(getContext())){
                    Intent intent24 =new Intent(getContext(),LoginActivity.class);
                    intent24.putExtra("from","exchangeToSeller");
                    startActivity(intent24);
                }else {
                    checkGoSeller();
                }
                break;
            case R.id.ll_tc_buy:  //我的求购
                Intent buy = new Intent(getContext(), PublicWebActivity.class);
                buy.putExtra("url", "https://m.trade.example/mall/member/buyer/my-purchase");
                buy.putExtra("title", "我的求购");
                LoginInterceptor.interceptor(getContext(), buy);
                break;
            // Reads the mastered preference at tap time: "0" shows a toast that only the main user
            // can use this feature, "1" opens the invoice list, and any other value, such as
            // empty, does nothing.
            case R.id.ll_tc_invoice:  //我的发票
                String mastered = SharePreferenceUtil.getString(
                        getActivity().getApplicationContext(),
                        "com.milalin.banksteeltwo.mastered");
                if ("0".equals(mastered)) {
                    Tools.showToast(getContext(), "您不是主用户，无法使用该功能");
                } else if ("1".equals(mastered)) {
                    Intent myinvocie = new Intent(getContext(), MyInvoiceActivity.class);
                    LoginInterceptor.interceptor(getContext(), myinvocie);
                }
                break;
            case R.id.ll_invite_friends://邀请好友
                Intent intent4 = new Intent(getContext(), PublicWebActivity.class);
                intent4.putExtra("title", "邀请好友");
                intent4.putExtra("url", "https://zhushou.trade.example/a/#/about/inviting");
                intent4.putExtra("shareTitle", "汇达助手");
                intent4.putExtra("shareLink", "https://www.trade.example/active/zhushou/zs_share/");
                intent4.putExtra("shareContent", "移动端钢铁交易助手");
                intent4.putExtra("isShare", true);
                startActivity(intent4);
                break;
            case R.id.ll_my_tools: //常用工具
                Intent intent6 = new Intent(getContext(), PublicWebActivity.class);
                intent6.putExtra("url", "https://zhushou.trade.example/app/tools/index4.5.html");
                intent6.putExtra("title", "常用工具");
                startActivity(intent6);
                break;
            case R.id.ll_service_station:  //服务站点
                Intent intent7 = new Intent(getActivity(), PublicWebActivity.class);
                intent7.putExtra("title", "联系我们");
                intent7.putExtra("url", "https://zhushou.trade.example/a/#/about/contact");
                intent7.putExtra("shareTitle", "汇达联系方式");
                intent7.putExtra("shareLink", "https://zhushou.trade.example/a/#/about/contact");
                intent7.putExtra("shareContent", "汇达全国统一客户服务热线、汇达钱庄产品服务专线及汇达全国城市服务站点专线");
                intent7.putExtra("isShare", true);
                startActivity(intent7);
                break;
            case R.id.iv_no_login:
            case R.id.tv_no_login:
                startActivity(new Intent(getContext(), LoginActivity.class));
                break;
        }
    }


    /**
     * Starts the mini program only when DCUniMPSDK reports that it is initialized, and shows a
     * toast otherwise. Exceptions from the SDK are caught and printed, so a failed start leaves
     * the screen unchanged.
     */
    private void startSupplyChainUniApp() {
        try {
            if (DCUniMPSDK.getInstance().isInitialize()) {
                DCUniMPSDK.getInstance().startApp(getActivity(), "__UNI__YOUR_APP_ID");
            } else {
                Tools.showToast(getActivity(), "小程序初始化失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The type label is nested in a Bundle stored under the "bundle" extra, so the receiving
     * screen must read that Bundle first and then its "type" key. requireActivity throws when the
     * fragment is detached.
     */
    private void startSupplyChainActivity(String does) {
        Bundle bundle = new Bundle();
        bundle.putString("type", does);
        Intent intent = new Intent(requireActivity(), SupplyChainActivity.class);
        intent.putExtra("bundle", bundle);
        LoginInterceptor.interceptor(requireActivity(), intent);
    }

    /**
     * Releases the .wgt package found in the download directory into the SDK's run path. Callback
     * code 1 means success and opens the agreement page of that mini program, and any other code
     * shows a release-failure toast.
     */
    private void downloadUniapp() {
        String wgtPath = Tools.getDownloadDir() + "/__UNI__YOUR_AGREEMENT_APP_ID.wgt";
        DCUniMPSDK.getInstance().releaseWgtToRunPathFromePath(
                "__UNI__YOUR_AGREEMENT_APP_ID", wgtPath, new ICallBack() {
                    @Override
                    public Object onCallBack(int i, Object o) {
                        if (i == 1) {
                            try {
                                DCUniMPSDK.getInstance().startApp(requireContext(), "__UNI__YOUR_AGREEMENT_APP_ID", "pages/apply/agreement/agreement");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Tools.showToast(requireContext(), "资源释放失败");
                        }
                        return null;
                    }
                }
        );
    }

    /**
     * Same start logic and app id as startSupplyChainUniApp. It is reached from the ll_uni_app
     * click, and initView hides that view.
     */
    private void startUniMp() {
        try {
            if (DCUniMPSDK.getInstance().isInitialize()) {
                DCUniMPSDK.getInstance().startApp(getActivity(), "__UNI__YOUR_APP_ID");
            } else {
                Tools.showToast(getActivity(), "小程序初始化失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs at least one membership from the last member-list reply. When one exists, it stores
     * roleType as seller, posts the role change and passes on the current expand state so the
     * seller view opens with the same list layout.
     */
    private void checkGoSeller() {
        if (Tools.isEmptyList(members)) {
            Tools.showToast(getActivity(), "请先进行会员认证");
        } else {
            SharePreferenceUtil.setValue(getContext(), "roleType", "seller");
            EventBus.getDefault().post("", "wode_change_role");
            EventBus.getDefault().post(isExpandMemberList, "sellerExpandMemberList");
        }

    }

    /**
     * Only the pending-review apply label is handled. Checked opens the application status screen,
     * and unchecked opens company input with an empty Bundle through the interceptor.
     */
    @Override
    public void onClick(String apply, int status, boolean isCompany, boolean isChecked) {
        if ("待审核".equals(apply)) {
            if (isChecked)
                startActivity(new Intent(getActivity(), ApplyCompanyStatusActivity.class));
            else {
                Bundle bundle = new Bundle();
                startActivityAuthority(bundle);
            }
        }
    }

    private void startActivityAuthority(Bundle bundle) {
        Intent intent;
        intent = new Intent(getContext(), CompanyInputActivity.class);
        intent.putExtras(bundle);
        LoginInterceptor.interceptor(getContext(), intent);
    }

    /**
     * The entered text goes to both lookups, and their opposite Chinese-character tests mean only
     * one request is actually sent.
     */
    private void showAppplyJoinDialog() {
        wodeMemberJoinDialog = new WodeMemberJoinDialog(getContext(),
                new WodeMemberJoinDialog.IDialogCallBack() {
                    @Override
                    public void btnOK(String authInfo) {
                        checkMemberName(authInfo);
                        checkMemberTaxCode(authInfo);
                    }

                    @Override
                    public void brnCancle() {

                    }
                });
        wodeMemberJoinDialog.show();
    }

    /**
     * The host must call this with true before onResume for that resume to refresh the data.
     */
    public void setVisibilityToUser(boolean visibilityToUser) {
        this.visibilityToUser = visibilityToUser;
    }

    /**
     * Public subscriber that copies the expand state from the buyer event and re-renders the list
     * to match.
     */
    @Subscriber(tag = "buyerExpandMemberList")
    public void isExpandMemberList(boolean isExpand) {
        isExpandMemberList = isExpand;
        judgeIsExpandMemberList();
    }
}
