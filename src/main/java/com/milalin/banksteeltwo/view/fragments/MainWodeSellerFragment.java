/*
 * Drives the seller view of the account tab: the login header and avatar, the personal real-name
 * label, seller order badges with a balance that can be masked, a list of member companies and
 * pending company applications, and a banner for merchant settlement or agreement renewal.
 * refreshData starts a user-info request and a member-list request. Responses to requests built
 * with the BaseFragment callbacks come back through updateViewOKhttp, which switches on the cmd;
 * the user-info case chains a merchant-check request whose data (checkInfoBean) drives the banner
 * and may fetch order counts and balance. Settling, signing, renewing and opening resources pass
 * through gates that read checkInfoBean, userInfo and a stored lock reason. When a gate needs
 * member verification, it records the pending action in refreshUserInfoFlag and requests the
 * member application list; that answer, or a refreshed user info, decides the next dialog or
 * mini-program page.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.BcsVerificationData;
import com.milalin.banksteeltwo.entity.MemberApplyInfoData;
import com.milalin.banksteeltwo.entity.MemberData;
import com.milalin.banksteeltwo.entity.MerchantCheckInfoData;
import com.milalin.banksteeltwo.entity.SellerMemberInfoData;
import com.milalin.banksteeltwo.entity.UserData;
import com.milalin.banksteeltwo.glidemodule.GlideApp;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.util.AppManager;
import com.milalin.banksteeltwo.util.DateUtil;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.LoginInterceptor;
import com.milalin.banksteeltwo.util.RealNameUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.ChangeContactActivity;
import com.milalin.banksteeltwo.view.activity.CollectionVerificationActivity;
import com.milalin.banksteeltwo.view.activity.CompanyInputActivity;
import com.milalin.banksteeltwo.view.activity.FaqActivity;
import com.milalin.banksteeltwo.view.activity.IntegralActivity;
import com.milalin.banksteeltwo.view.activity.LoginActivity;
import com.milalin.banksteeltwo.view.activity.MemberCenterActivity;
import com.milalin.banksteeltwo.view.activity.MemberCertificationDetailActivity;
import com.milalin.banksteeltwo.view.activity.MemberInfoInputActivity;
import com.milalin.banksteeltwo.view.activity.MyAccountActivity;
import com.milalin.banksteeltwo.view.activity.MyOrderSellerActivity;
import com.milalin.banksteeltwo.view.activity.OutgoingManagementActivity;
import com.milalin.banksteeltwo.view.activity.PublicWebActivity;
import com.milalin.banksteeltwo.view.activity.PushSettingActivity;
import com.milalin.banksteeltwo.view.activity.ResourceListActivity;
import com.milalin.banksteeltwo.view.activity.SelectAdminActivity;
import com.milalin.banksteeltwo.view.activity.StoreListActivity;
import com.milalin.banksteeltwo.view.activity.SuggestActivity;
import com.milalin.banksteeltwo.view.activity.SupplyChainActivity;
import com.milalin.banksteeltwo.view.activity.TranslationFlowActivity;
import com.milalin.banksteeltwo.view.activity.UserCertificationActivity;
import com.milalin.banksteeltwo.view.adapters.MemberListAdapter;
import com.milalin.banksteeltwo.view.ui.CircleImageView;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;
import com.milalin.banksteeltwo.view.ui.dialog.MyNoDismissDialog;
import com.milalin.banksteeltwo.view.ui.dialog.NotificationVoiceSetDialog;
import com.milalin.banksteeltwo.view.ui.itemLayout.MemberStatusChangeLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.dcloud.feature.sdk.DCUniMPSDK;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Extends BaseFragment, which supplies getCallbackCustomData and getCallbackCustomDataNoDialog and
 * calls the overridden updateViewOKhttp with parsed responses. Subscriber methods get events only
 * while the view exists: registration is in onCreateView and unregistration in onDestroyView.
 */
public class MainWodeSellerFragment extends BaseFragment {

    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bound view references when the
     * view is torn down.
     */
    private Unbinder unbinder;
    @BindView(R.id.tv_no_login)
    TextView tvNoLogin;
    @BindView(R.id.iv_no_login)
    CircleImageView ivNoLogin;
    @BindView(R.id.rl_no_login)
    RelativeLayout rlNoLogin;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_user_pic)
    CircleImageView ivUserPic;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_member_status)
    TextView tvMemberStatus;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    /**
     * The first three order badges are filled by changeMemberView from the seller order counts.
     * loginout hides all four badges.
     */
    @BindView(R.id.tv_order_daijiedan_count)
    TextView tvOrderDaijiedanCount;
    @BindView(R.id.tv_order_daishoukuan_count)
    TextView tvOrderDaishoukuanCount;
    @BindView(R.id.tv_order_daifanghuo_count)
    TextView tvOrderDaifanghuoCount;
    /**
     * changeMemberView never sets this finished-order badge; it is only hidden on logout.
     */
    @BindView(R.id.tv_order_finish_count)
    TextView tvOrderFinishCount;
    @BindView(R.id.iv_order_nav_right)
    ImageView ivOrderNavRight;
    @BindView(R.id.wode_header)
    RelativeLayout wodeHeader;
    @BindView(R.id.tv_account)
    TextView tvTcAccount;
    /**
     * Holds either mAcountMoney or a fixed mask, depending on the flag passed to showMoney.
     */
    @BindView(R.id.tv_account_money)
    TextView tvTcAccountMoney;
    @BindView(R.id.iv_tc_show_money)
    ImageView ivTcShowMoney;
    @BindView(R.id.tv_tc_money_detail)
    TextView tvTcMoneyDetail;
    @BindView(R.id.iv_tc_nav_right)
    ImageView ivTcNavRight;

    //商家视图
    @BindView(R.id.ll_no_seller)
    LinearLayout llNoSeller;

    //入驻提示
    @BindView(R.id.ll_settled)
    LinearLayout llSettled;
    @BindView(R.id.tv_merchant_tips)
    TextView tvMerchantTips;
    @BindView(R.id.tv_confirm_settle)
    TextView tvConfirmSettle;

    //入驻信息
    @BindView(R.id.ll_settled_info)
    LinearLayout llSettledInfo;
    @BindView(R.id.tv_sign)
    TextView tvSign;

    //续签信息
    @BindView(R.id.ll_extension)
    LinearLayout llExtension;
    @BindView(R.id.tv_extension_tips)
    TextView tvExtensionTips;
    //更改联系人
    @BindView(R.id.ll_change_contact)
    LinearLayout llChangeContact;

    /**
     * Assigned only in the user-info case of updateViewOKhttp. checkUserIsRealName, goExtension
     * and checkNameStatus read userInfo.getData() directly, so they must run after a user-info
     * response has arrived. Only goPersonRealName checks for null first.
     */
    private UserData userInfo;

    // 会员管理
    @BindView(R.id.ll_member_mange)
    LinearLayout llMemberMange;
    @BindView(R.id.rv_member)
    RecyclerView rvMember;
    @BindView(R.id.ll_expand)
    LinearLayout llExpand;
    @BindView(R.id.tv_expand)
    TextView tvExpand;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.rl_add_member)
    RelativeLayout rlAddMember;
    @BindView(R.id.iv_switch_members)
    ImageView ibtnSwitchMembers;
    @BindView(R.id.iv_add_member_auth)
    ImageView ivAddMemberAuth;
    @BindView(R.id.tv_member_status_change_container)
    MemberStatusChangeLayout msclStatus;
    /**
     * A single progress-dialog slot shared by modifyDefaultMember and goSettleMerchant. Each
     * request's onAfter dismisses whatever dialog the field refers to when it finishes, if that
     * dialog is showing.
     */
    private ProgressDialog dialog;
    /**
     * Created in initView, so each re-run of initView replaces it. The new adapter stays empty
     * until judgeIsExpandMemberList hands it data.
     */
    private MemberListAdapter memberListAdapter;


    /**
     * A public no-argument constructor lets the framework re-create the fragment.
     */
    public MainWodeSellerFragment() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_main_wode_seller, container, false);
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    /**
     * The balance text shown while unmasked. It starts at "0", is reset to "0" when the server
     * balance is empty, and becomes "0.00" on logout.
     */
    private String mAcountMoney = "0";
    /**
     * Loaded from preferences in initView. Tapping iv_tc_show_money flips it, saves it and
     * re-renders the balance.
     */
    private boolean isShowMoney = true;

    /**
     * Set just before getMemberApplyInfoData so the asynchronous application-list response knows
     * which action started it. showRealMemberDialog and checkUserIsRealName pick their text and
     * next step from it. judgeMemberUserStatus acts only while it is 0 or more. Both
     * showRealMemberDialog and judgeMemberUserStatus reset it to -1, so each pending action is
     * handled once.
     */
    private int refreshUserInfoFlag = -1;//-1 默认  0 入驻  1 签署  4 续签  10 会员锁定

    /**
     * Rebuilt by initSellerMemberContainer. The default member comes first, then the newest
     * application per company, then the other members. judgeIsExpandMemberList shows either all of
     * it or its first two rows.
     */
    private List<MemberData.MemberRecentMember> memberRecentMembers = new ArrayList<>();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs after onCreateView has bound the views, so initView can use them.
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // visibilityToUser is set through setVisibilityToUser. A fragment that is resumed but not
        // being shown therefore sends no requests.
        if (visibilityToUser) {
            refreshData();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering here means later events cannot reach views that are about to be unbound.
        // The unbind then clears the @BindView references.
        super.onDestroyView();
        //取消注册
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Created in initView. The change-contact branch of onViewClicked uses it to gate opening
     * ChangeContactActivity through checkIsCanNext.
     */
    private RealNameUtils realNameUtils;

    /**
     * Runs from onViewCreated and again from changeMyView after login. Each run rebuilds
     * RealNameUtils and the member adapter, and re-reads the saved balance-mask choice.
     */
    private void initView() {
        realNameUtils = new RealNameUtils(requireActivity());

        // Reads the choice last saved by the iv_tc_show_money toggle under this key.
        isShowMoney = SharePreferenceUtil.getBooleanDefaultTrue(requireActivity().getApplicationContext(), "com.milalin.banksteeltwo.wodeShowMoney");
        // When logged out, only member management is hidden here. The logged-out header is set by
        // loginout or left as the layout defines it.
        if (Tools.isLogin(requireActivity().getApplicationContext())) {
            initLogin();
        } else {
            llMemberMange.setVisibility(View.GONE);
        }

        //初始化会员列表
        memberListAdapter = new MemberListAdapter(R.layout.item_member);
        rvMember.setAdapter(memberListAdapter);
        // A child view in a row switches the default member, but only for rows that are not
        // already the default (defaultMemberId of 0 or less). The row's id is sent as the new
        // default.
        memberListAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            MemberData.MemberRecentMember memberRecentMember = (MemberData.MemberRecentMember) adapter.getData().get(position);
            if (memberRecentMember.getDefaultMemberId() <= 0) {
                modifyDefaultMember(String.valueOf(memberRecentMember.getId()));
            }
        });

        // initSellerMemberContainer sets memberApplyStatus to -1 on member rows and
        // memberAuthStatus to -1 on application rows. With non-negative server statuses, a member
        // row therefore takes only the first branch and an application row only the second. For
        // example, an application row with status 3 and type 4 opens
        // CollectionVerificationActivity with type 4 and its applyId.
        memberListAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            MemberData.MemberRecentMember memberRecentMember = (MemberData.MemberRecentMember) adapter.getData().get(position);
            if (memberRecentMember.getMemberAuthStatus() >= 0) {
                // Tapping a member that is not the default makes it the default. Tapping the
                // current default opens the member center.
                if (memberRecentMember.getDefaultMemberId() <= 0) {
                    modifyDefaultMember(String.valueOf(memberRecentMember.getId()));
                } else {
                    startActivity(new Intent(getActivity(), MemberCenterActivity.class));
                }
            }
            if (memberRecentMember.getMemberApplyStatus() >= 0) {
                // Application status 3 goes to collection verification. Every other non-negative
                // status opens the certification detail page for that application id.
                if (memberRecentMember.getMemberApplyStatus() == 3) {
                    CollectionVerificationActivity.startAction(getActivity(), memberRecentMember.getType(), String.valueOf(memberRecentMember.getApplyId()), "我的");
                } else {
                    Intent intent = new Intent(getActivity(), MemberCertificationDetailActivity.class);
                    intent.putExtra("id", String.valueOf(memberRecentMember.getApplyId()));
                    startActivity(intent);
                }
            }
        });


    }

    /**
     * Shows the logged-in header straight away from the cached name and photo. changeView later
     * overwrites the name with the server value when user info arrives.
     */
    private void initLogin() {
        llMemberMange.setVisibility(View.VISIBLE);
        //设置用户信息
        rlNoLogin.setVisibility(View.GONE);
        rlLogin.setVisibility(View.VISIBLE);
        String name = SharePreferenceUtil.getString(requireActivity().getApplicationContext(), "com.milalin.banksteeltwo.name");
        tvUserName.setText(name);
        // refreshPhoto is both a subscriber and a helper. Its argument is ignored, so an empty
        // string is passed.
        refreshPhoto("");
    }


    /**
     * Subscribed to the settings logout event and also called directly by signOut. It resets the
     * header and member area, sets the balance to "0.00" while keeping the current mask setting,
     * and hides the order badges.
     */
    @Subscriber(tag = "SettingActivity_loginout")
    private void loginout(String str) {
        rlNoLogin.setVisibility(View.VISIBLE);
        rlLogin.setVisibility(View.GONE);
        llMemberMange.setVisibility(View.GONE);
        mAcountMoney = "0.00";
        showMoney(isShowMoney);
        tvOrderDaijiedanCount.setVisibility(View.GONE);
        tvOrderDaishoukuanCount.setVisibility(View.GONE);
        tvOrderDaifanghuoCount.setVisibility(View.GONE);
        tvOrderFinishCount.setVisibility(View.GONE);
    }

    /**
     * Runs when refreshData finds no login. After resetting this view, it tells other screens to
     * set the cart count to 0, hide the red dot and clear the message count.
     */
    private void signOut() {
        loginout("");
        //将购物车重置为0
        EventBus.getDefault().post(0, "MainActivity_setCartNum");
        //隐藏红点
        EventBus.getDefault().post("", "gone_redPoint");
        EventBus.getDefault().post("", "MainActivity_clear_messageCount");
    }


    /**
     * The single refresh entry point. It is called from onResume, the MainActivity_wode_seller
     * event, a successful default-member change, and the status-changed branch of
     * judgeMemberUserStatus. The two requests are independent, and their responses may arrive in
     * either order.
     */
    private void refreshData() {
        if (Tools.isLogin(getActivity().getApplicationContext())) {
            getUserInfo();
            getMemberList();
        } else {
            signOut();
        }
    }

    /**
     * The last merchant-check data. It is assigned from every merchant-check response, even when
     * that response's data is null. goExtension, goSettleMerchant, checkNameStatus, startUniMp and
     * the change-contact branch dereference it without a check. judgeIsGoMyResource does nothing
     * while it is null.
     */
    private MerchantCheckInfoData.DataBean checkInfoBean;

    /**
     * 验证判断商家
     */
    private void checkPopMerchantInfo() {
        // The cmd set here is the value updateViewOKhttp matches in its merchant-check case. The
        // NoDialog callback variant is used, so this chained request shows no progress dialog.
        OKhttpDefaultCallback okhttpCallback1 = getCallbackCustomDataNoDialog(MerchantCheckInfoData.class);
        okhttpCallback1.setCmd("app_merchant_check_info");
        okhttpCallback1.setUseCustomCmd(true);
        // Every request in this fragment is tagged with the fragment itself, so OkGo can identify
        // them by that tag.
        OkGo.<MerchantCheckInfoData>get(RequestUrl.getInstance(getActivity()).getUrlMerchanCheckInfo(getActivity())).tag(this).execute(okhttpCallback1);
    }


    /**
     * The response is handled under "member.queryMemberList", which leads to
     * initSellerMemberContainer.
     */
    private void getMemberList() {
        OKhttpDefaultCallback okhttpCallback = getCallbackCustomDataNoDialog(MemberData.class);
        OkGo.<MemberData>get(RequestUrl.getInstance(getActivity()).getUrlQueryMemberList(getActivity())).tag(this).execute(okhttpCallback);
    }


    /**
     * 刷新获取用户信息
     */
    @SuppressLint("RestrictedApi")
    private void getUserInfo() {
        // Unlike the member-list request, this uses the callback variant without "NoDialog" in its
        // name. The response is handled under "user.userInfo".
        OKhttpDefaultCallback okhttpCallback = getCallbackCustomData(UserData.class);
        OkGo.<UserData>get(RequestUrl.getInstance(getContext()).getUrl_GetUserInfo(getContext())).tag(this).execute(okhttpCallback);
    }

    /**
     * 修改默认会员
     *
     * @param userId 会员id
     */
    private void modifyDefaultMember(String userId) {
        // Switches the default member with an authenticated POST. The token saved in preferences
        // is sent in the BanksteelAppAuthToken header.
        dialog = Tools.createProgressDialog(requireContext());
        String url = RequestUrl.getInstance(getContext()).getUrl_modifyDefaultMember(getContext(), userId);
        String token = SharePreferenceUtil.getString(requireContext(), "com.milalin.banksteeltwo.userToken");
        OkGo.<BaseData>post(url).headers("BanksteelAppAuthToken", token).tag(this).execute(new AbsCallback<BaseData>() {
            // convertSuccess below returns null without reading the body. onSuccess therefore gets
            // no data and only calls refreshData, which reloads user info and the member list so
            // the new default moves to the top.
            @Override
            public void onSuccess(BaseData data, Call call, Response response) {
                refreshData();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (response != null) {
                    Response rawResponse = response.newBuilder().build();
                    if (rawResponse.code() == 401) {
                        Tools.showToast(getActivity(), "登录已过期");
                        Tools.clearCache(getActivity());
                        AppManager.getAppManager().finishAllActivity();
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("isLoginExpire", true);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onAfter(BaseData data, Exception e) {
                super.onAfter(data, e);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public BaseData convertSuccess(Response response) throws Exception {
                return null;
            }
        });
    }

    /**
     * 刷新更新界面
     *
     * @param userData 用户信息
     */
    private void changeView(UserData userData) {
        UserData.DataEntity dataEntity = userData.getData();
        if (dataEntity != null) {
            //设置用户信息
            rlNoLogin.setVisibility(View.GONE);
            rlLogin.setVisibility(View.VISIBLE);
            tvUserName.setText(dataEntity.getName());
            refreshPhoto("");
            //通知刷新红点
            EventBus.getDefault().post(dataEntity, "change_redPoint");
            String memberId = dataEntity.getMemberId();
            // The member id is stored only when non-empty, so an empty value leaves the previously
            // saved id in place.
            if (!TextUtils.isEmpty(memberId)) {
                SharePreferenceUtil.setValue(getActivity(), "com.milalin.banksteeltwo.usermemberId", memberId);
            }
            //会员状态
            String memberStatus = dataEntity.getMemberStatus();
            // Saved unconditionally, so a missing member status overwrites the stored value.
            SharePreferenceUtil.setValue(getContext(), "com.milalin.banksteeltwo.memberStatus", memberStatus);

            String userAuthStatus = dataEntity.getUserAuthStatus();
            String userAuthAuditStatus = dataEntity.getUserAuthAuditStatus();
            // Re-enabled on every pass. Only the verified branch disables it, which stops
            // tv_member_status from reaching goPersonRealName once the user is verified.
            tvMemberStatus.setEnabled(true);
            // The label follows the two status strings. For example, status "0" with audit "2" or
            // "3" shows "rejected", while status "0" with audit "1" shows manual review in
            // progress. Any combination not listed leaves the previous text.
            if ("0".equals(userAuthStatus)) {//过程
                //人工审核过程
                if ("0".equals(userAuthAuditStatus)) {
                    tvMemberStatus.setText("未实名");
                } else if ("1".equals(userAuthAuditStatus)) {
                    tvMemberStatus.setText("人工实名中");
                } else if ("2".equals(userAuthAuditStatus) || "3".equals(userAuthAuditStatus)) {
                    tvMemberStatus.setText("已驳回");
                }
            } else if ("1".equals(userAuthStatus)) {//【0:未实名，1:已实名，2:待校验】 【成功】
                tvMemberStatus.setText("已实名");
                tvMemberStatus.setEnabled(false);
            } else if ("2".equals(userAuthStatus)) {
                tvMemberStatus.setText("待校验");
            }
            // The mobile number is shown through Tools.getPhone344 after a fixed "phone:" prefix.
            tvMemberName.setText("手机号: " + Tools.getPhone344(dataEntity.getMobile()));

        }
    }

    /**
     * 显示金钱
     *
     * @param isShowMoney 是否显示余额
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

    @Subscriber(tag = "myTitleChangeRole")
    private void sitchRole(String msg) {
        if (msg.equals("我是卖家")) {
            SharePreferenceUtil.setValue(getContext(), "roleType", "buyer");
            EventBus.getDefault().post("", "wode_change_role");
            EventBus.getDefault().post(isExpandMemberList, "buyerExpandMemberList");
        }
    }


    @Subscriber(tag = "MainActivity_wode_seller")
    private void getData(String str) {
        LogUtils.e("MainActivity_wode str:" + str);
        refreshData();
    }

    /**
     * 接收登录后的用户数据，更换View显示
     *
     * @param userInfo 用户信息
     */
    @Subscriber(tag = "LoginActivity_changeView")
    private void changeMyView(UserData userInfo) {
        initView();
        changeView(userInfo);
    }

    @Subscriber(tag = "refreshPhoto")
    private void refreshPhoto(String str) {
        String photo = SharePreferenceUtil.getString(getActivity().getApplicationContext(), "com.milalin.banksteeltwo.user.photo");
        LogUtils.e("photo:" + photo);
        if (!TextUtils.isEmpty(photo)) {
            //设置头像圆形，占位，错误图片
            GlideApp.with(getContext()).load(photo).circleCrop().placeholder(R.mipmap.user_default_pic).error(R.mipmap.user_default_pic).into(ivUserPic);
        }
    }

    /**
     * This subscriber and the five after it only relay an event under another tag to the hosting
     * screens.
     */
    @Subscriber(tag = "change2MySelfFragment")
    private void changFrafment(String str) {
        EventBus.getDefault().post("", "change_fragment");
    }

    @Subscriber(tag = "change2MySelf")
    private void change2MySelf(String str) {
        EventBus.getDefault().post("", "MainMySelfFragment_show");
    }

    @Subscriber(tag = "change2SuperMarket")
    private void change2Market(String str) {
        EventBus.getDefault().post("showSuperMarket", "showSuperMarket");
    }

    /**
     * Unlike the other relays, this one passes its payload unchanged to MainActivity_login.
     */
    @Subscriber(tag = "MainMySelfFragment_change_shouye")
    private void change2ShouyeLogin(String str) {
        EventBus.getDefault().post(str, "MainActivity_login");
    }

    @Subscriber(tag = "MainMySelfFragment_shouye")
    private void change2Shouye(String str) {
        EventBus.getDefault().post("", "MainActivity_show_shouye");
    }

    /**
     * 打开供应链，uniApp小程序
     *
     * @param str 未使用
     */
    @Subscriber(tag = "startUniAppRNHPs")
    private void startUniAppRNHPs(String str) {
        startSupplyChainUniApp();
    }


    @Override
    public void updateViewOKhttp(BaseData model) {
        switch (model.getCmd()) {
            case "user.userInfo": //获取用户信息
                userInfo = (UserData) model;
                //缓存用户数据
                Tools.saveCache(getContext(), userInfo);
                changeView(userInfo);
                //刷新首页h5
                EventBus.getDefault().post("", "refreshMainHomeH5");
                //判断商家入住弹窗
                checkPopMerchantInfo();
                judgeMemberUserStatus();
                break;

            //查询会员列表
            case "member.queryMemberList":
                // initSellerMemberContainer dereferences getData() without a check.
                initSellerMemberContainer((MemberData) model);
                break;

            case "sellMember.index": //卖家订单数量和余额
                // Stored before changeMemberView, which reads the field rather than taking a
                // parameter.
                sellerMemberInfoData = (SellerMemberInfoData) model;
                changeMemberView();
                break;

            //验证判断商家
            case "app_merchant_check_info":
                // Assigned before the null check. A response without data therefore clears
                // checkInfoBean, but leaves the banner as it was last drawn.
                checkInfoBean = ((MerchantCheckInfoData) model).getData();
                if (checkInfoBean != null) {
                    initPopSellerView(checkInfoBean);
                }
                break;

            // Reached only through getMemberApplyInfoData, after a gate has set
            // refreshUserInfoFlag. Only the first entry of the apply list is considered. Status 8
            // fetches user info again, and judgeMemberUserStatus then re-checks with the flag
            // still set. Any other status offers to continue that application, and an empty or
            // missing list offers to start one.
            case "user.memberApplyList": //实名认证申请列表
                MemberApplyInfoData memberApplyInfoData = (MemberApplyInfoData) model;
                MemberApplyInfoData.DataBean data = memberApplyInfoData.getData();
                if (data != null) {
                    List<MemberApplyInfoData.DataBean.ApplyListBean> applyList = data.getApplyList();
                    if (!Tools.isEmptyList(applyList)) {
                        MemberApplyInfoData.DataBean.ApplyListBean applyListBean = applyList.get(0);
                        if (applyListBean.getApplyStatus() == 8) {
                            getUserInfo();
                        } else {
                            showRealMemberDialog(applyListBean);
                        }
                    } else {
                        showRealMemberDialog(null);
                    }
                } else {
                    showRealMemberDialog(null);
                }
                break;
        }
    }


    /**
     * 显示会员弹窗
     */
    private void showRealMemberDialog(MemberApplyInfoData.DataBean.ApplyListBean applyListBean) {
        MyDialog myDialog = new MyDialog(getActivity(), "", new MyDialog.IDialogCallBack() {
            @Override
            public void btnOK() {
                // With no application, a new member verification of type 4 starts from the input
                // screen. A status-3 application resumes collection verification, and any other
                // application opens its detail page.
                if (applyListBean != null) {
                    if (applyListBean.getApplyStatus() == 3) {
                        CollectionVerificationActivity.startAction(getActivity(), 4, applyListBean.getId(), "我的");
                    } else {
                        String id = applyListBean.getId();
                        Intent intent = new Intent(getActivity(), MemberCertificationDetailActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 4);
                    bundle.putString("source", "我的");
                    MemberInfoInputActivity.startAction(getActivity(), bundle);
                }

            }

            @Override
            public void brnCancle() {
            }
        }).setCancleBtnText("取消").setConfirmBtnText("立即实名");
        if ("1".equals(memberLockReason)) {
            myDialog.setMessage("会员已锁定，请先通过会员实名解锁会员");
        } else {
            if (refreshUserInfoFlag == 0) {
                myDialog.setMessage("会员尚未实名，无法入驻商家");
            } else if (refreshUserInfoFlag == 1) {
                myDialog.setMessage("请先进行会员实名再完成签署");
            } else if (refreshUserInfoFlag == 4) {
                myDialog.setMessage("平台服务协议已到期，暂不能在平台正常销售，请进行会员实名并续签");
            }
        }
        myDialog.show();
        refreshUserInfoFlag = -1;
    }

    /**
     * Runs after every user-info response, but only acts when a gate left refreshUserInfoFlag at 0
     * or more. With lock reason "1", it shows the member dialog while the member is unverified or
     * still locked for reason "1". If the server's lock reason has changed, it shows a toast and
     * refreshes. Without a lock reason, a verified member moves on to checkUserIsRealName and an
     * unverified one gets the member dialog.
     */
    private void judgeMemberUserStatus() {
        //用户信息刷新后，判断是否实名
        if (refreshUserInfoFlag >= 0) {
            //判断是否实名
            String memberAuthStatus = userInfo.getData().getMemberAuthStatus();
            if ("1".equals(memberLockReason)) {
                if ("1".equals(memberAuthStatus) && ("1".equals(userInfo.getData().getMemberLockReason()))) {
                    showRealMemberDialog(null);
                } else if (!"1".equals(memberAuthStatus)) {
                    showRealMemberDialog(null);
                } else if ("1".equals(memberLockReason) && !"1".equals(userInfo.getData().getMemberLockReason())) {
                    Tools.showToast(getActivity(), "状态有变更，请重试");
                    // refreshData is asynchronous, and the flag is reset below before its response
                    // arrives. The refreshed user info therefore does not gate again; the user has
                    // to repeat the action.
                    refreshData();//刷新数据
                } else {
                    //进行用户实名判断
                    checkUserIsRealName();
                }
            } else {
                if ("1".equals(memberAuthStatus)) {
                    //进行用户实名判断
                    checkUserIsRealName();
                } else {
                    showRealMemberDialog(null);
                }
            }
        }
        // Reset runs after checkUserIsRealName, so that method still sees the pending action.
        refreshUserInfoFlag = -1;
    }

    /**
     * The personal real-name gate that follows a verified member. A verified user with flag 0 or 1
     * opens the merchant mini-program, and with flag 4 goes to goExtension. Status "0" with audit
     * "1" (manual review pending) gets a notice that cannot be dismissed, with text per flag, and
     * stops there. Any other unverified state gets a dialog whose confirm runs
     * goPersonRealName(false).
     */
    private void checkUserIsRealName() {
        String userAuthStatus = userInfo.getData().getUserAuthStatus();
        if ("1".equals(userAuthStatus)) {
            if (refreshUserInfoFlag == 0) {
                startUniMp();
            } else if (refreshUserInfoFlag == 1) {
                startUniMp();
            } else if (refreshUserInfoFlag == 4) {
                goExtension();
            }
        } else {
            String userAuthAuditStatus = userInfo.getData().getUserAuthAuditStatus();
            if ("0".equals(userAuthStatus) && "1".equals(userAuthAuditStatus)) {
                MyNoDismissDialog setMessage = new MyNoDismissDialog(getActivity(), () -> {
                });
                if (refreshUserInfoFlag == 0) {
                    setMessage.setMessage("您尚未个人实名（人工处理中），无法入驻商家");
                } else if (refreshUserInfoFlag == 1) {
                    setMessage.setMessage("您尚未个人实名（人工处理中），无法续签商家");
                } else if (refreshUserInfoFlag == 4) {
                    setMessage.setMessage("平台服务协议已到期，暂不能在平台正常销售，请进行个人实名并续签");
                }
                setMessage.show();
                return;
            }
            MyDialog myDialog = new MyDialog(getActivity(), "", new MyDialog.IDialogCallBack() {
                @Override
                public void btnOK() {
                    goPersonRealName(false);
                }

                @Override
                public void brnCancle() {
                }
            }).setCancleBtnText("取消").setConfirmBtnText("立即实名");
            if (refreshUserInfoFlag == 0) {
                myDialog.setMessage("您尚未个人实名，无法入驻商家");
            } else if (refreshUserInfoFlag == 1) {
                myDialog.setMessage("请先进行个人实名再完成签署");
            } else if (refreshUserInfoFlag == 4) {
                myDialog.setMessage("平台服务协议已到期，暂不能在平台正常销售，请进行个人实名并续签");
            }
            myDialog.show();
        }
    }

    /**
     * 切换会员视图
     */
    private void changeMemberView() {
        //订单
        Tools.setRedPoint(sellerMemberInfoData.getData().getOrderCount().getAcceptCount(), tvOrderDaijiedanCount);
        Tools.setRedPoint(sellerMemberInfoData.getData().getOrderCount().getPayCount(), tvOrderDaishoukuanCount);
        Tools.setRedPoint(sellerMemberInfoData.getData().getOrderCount().getDeliveryCount(), tvOrderDaifanghuoCount);

        //余额
        String balance = sellerMemberInfoData.getData().getBalance();
        // An empty balance is shown as "0" rather than left blank.
        if (TextUtils.isEmpty(balance)) {
            mAcountMoney = "0";
        } else {
            mAcountMoney = balance;
        }
        showMoney(isShowMoney);
    }

    /**
     * 商家入驻视图管理
     *
     * @param checkInfoBean 商家校验信息
     */
    private void initPopSellerView(MerchantCheckInfoData.DataBean checkInfoBean) {
        int flag = checkInfoBean.getApplyMemberStatus();
        //更改联系人，主用户才展示
        llChangeContact.setVisibility(checkInfoBean.getMasterFlag() == 1 ? View.VISIBLE : View.GONE);
        //入驻信息显示隐藏
        llSettledInfo.setVisibility(View.VISIBLE);
        //商家视图
        llNoSeller.setVisibility(checkInfoBean.getMemberFlag() == 1 ? View.VISIBLE : View.GONE);

        //是入驻商家
        if (checkInfoBean.getMemberFlag() == 1) {
            getSellerMemberInfo();


            llSettled.setVisibility(View.GONE);

            //续签信息显示隐藏
            llExtension.setVisibility(View.VISIBLE);
            String expiredSign = checkInfoBean.getExpiredSign(); //商家是否过期标识
            //正常协议
            if ("0".equals(expiredSign)) {
                llSettledInfo.setVisibility(View.GONE);
            } else if ("1".equals(expiredSign)) {
                //协议已到期
                llSettledInfo.setVisibility(View.VISIBLE);
                tvSign.setVisibility(checkInfoBean.getMasterFlag() == 1 ? View.VISIBLE : View.GONE);
                if (checkInfoBean.getMasterFlag() == 1) {
                    // Renew status 0 or 10 offers "sign now", 1 shows the clickable in-review text
                    // without a button, 3 offers "apply again", and 2 hides the block. For
                    // example, expiredSign "1", masterFlag 1 and renew 3 shows the rejected text
                    // with the apply-again button.
                    if (checkInfoBean.getRenewMemberStatus() == 0) {
                        tvExtensionTips.setText("平台服务协议已到期，请尽快续签");
                        tvSign.setText("立即签署");
                    } else if (checkInfoBean.getRenewMemberStatus() == 10) {
                        tvExtensionTips.setText("您的平台服务协议正在等待签署");
                        tvSign.setText("立即签署");
                    } else if (checkInfoBean.getRenewMemberStatus() == 1) {
                        //审核中
                        tvSign.setVisibility(View.GONE);
                        setTvExtensionSpan();
                    } else if (checkInfoBean.getRenewMemberStatus() == 3) {
                        //续签申请已驳回
                        tvExtensionTips.setText("您的商家续签申请已驳回");
                        tvSign.setText("重新申请");
                    } else if (checkInfoBean.getRenewMemberStatus() == 2) {
                        //审核通过
                        llSettledInfo.setVisibility(View.GONE);
                    }
                } else {
                    // A user who is not the main user is only hidden from this block once renewal
                    // is approved (status 2). Until then the text names the main user to contact.
                    if (checkInfoBean.getRenewMemberStatus() != 2) {
                        llSettledInfo.setVisibility(View.VISIBLE);
                        tvExtensionTips.setText(String.format("平台服务协议已到期，请尽快联系主用户续签（主用户：%s  %s)", checkInfoBean.getMainUserName(), checkInfoBean.getMainUserMobile()));
                    } else {
                        llSettledInfo.setVisibility(View.GONE);
                    }
                }
            } else if ("2".equals(expiredSign)) {//2=协议变更
                llSettledInfo.setVisibility(View.VISIBLE);
                tvSign.setVisibility(checkInfoBean.getMasterFlag() == 1 ? View.VISIBLE : View.GONE);
                if (checkInfoBean.getMasterFlag() == 1) {
                    if (checkInfoBean.getRenewMemberStatus() == 0) {
                        tvExtensionTips.setText("平台服务协议发生变更，请尽快重新签署");
                        tvSign.setText("立即签署");
                    } else if (checkInfoBean.getRenewMemberStatus() == 10) {
                        tvExtensionTips.setText("您的平台服务协议正在等待签署");
                        tvSign.setText("立即签署");
                    } else if (checkInfoBean.getRenewMemberStatus() == 1) {
                        //审核中
                        tvSign.setVisibility(View.GONE);
                        setTvExtensionSpan();
                    } else if (checkInfoBean.getRenewMemberStatus() == 3) {
                        //续签申请已驳回
                        tvExtensionTips.setText("您的商家续签申请已驳回");
                        tvSign.setText("重新申请");
                    } else if (checkInfoBean.getRenewMemberStatus() == 2) {
                        //审核通过
                        llSettledInfo.setVisibility(View.GONE);
                    }
                } else {
                    if (checkInfoBean.getRenewMemberStatus() != 2) {
                        llSettledInfo.setVisibility(View.VISIBLE);
                        tvExtensionTips.setText(String.format("平台服务协议发生变更，请尽快联系主用户重新签署（主用户：%s  %s)", checkInfoBean.getMainUserName(), checkInfoBean.getMainUserMobile()));
                    } else {
                        llSettledInfo.setVisibility(View.GONE);
                    }
                }
            } else if ("3".equals(expiredSign)) {//协议即将到期
                llSettledInfo.setVisibility(View.VISIBLE);
                tvSign.setVisibility(checkInfoBean.getMasterFlag() == 1 ? View.VISIBLE : View.GONE);
                if (checkInfoBean.getMasterFlag() == 1) {
                    // For an agreement that is about to expire, renew statuses 10, 1 and 3 behave
                    // as above. Every other status, including 0 and 2, falls to the expiring-soon
                    // prompt with "sign now".
                    if (checkInfoBean.getRenewMemberStatus() == 10) {
                        tvExtensionTips.setText("您的平台服务协议正在等待签署");
                        tvSign.setText("立即签署");
                    } else if (checkInfoBean.getRenewMemberStatus() == 1) {
                        //审核中
                        tvSign.setVisibility(View.GONE);
                        setTvExtensionSpan();
                    } else if (checkInfoBean.getRenewMemberStatus() == 3) {
                        //续签申请已驳回
                        tvExtensionTips.setText("您的商家续签申请已驳回");
                        tvSign.setText("重新申请");
                    } else {
                        tvExtensionTips.setText("平台服务协议即将到期，请尽快续签");
                        tvSign.setText("立即签署");
                    }
                } else {
                    // A user who is not the main user is shown the contact-main-user text here
                    // whatever the renew status.
                    tvExtensionTips.setText(String.format("平台服务协议即将到期，请尽快联系主用户续签（主用户：%s  %s)", checkInfoBean.getMainUserName(), checkInfoBean.getMainUserMobile()));
                }
            }

            // Runs for every settled merchant on each merchant check, so the voice prompt can
            // return on every refresh until one of its two preferences is true.
            showCustomVoicePushDialog();
        } else {
            // Status 8 counts as approved, so order counts and balance are loaded even though
            // memberFlag is not 1.
            if (flag == 8) { //审核通过
                llSettledInfo.setVisibility(View.GONE);
                getSellerMemberInfo();
            } else {
                llSettledInfo.setVisibility(View.VISIBLE);
                //待审核或人工审核，不显示“立即入驻”
                if (flag == 2 || flag == 1) {
                    tvConfirmSettle.setVisibility(View.GONE);
                } else {
                    tvConfirmSettle.setVisibility(View.VISIBLE);
                }
                llSettled.setVisibility(View.VISIBLE);
                llExtension.setVisibility(View.GONE);

                //待审核或人工审核
                if (flag == 2 || flag == 1) {
                    tvMerchantTips.setTextSize(14);
                    setSpan();

                } else {

                    tvMerchantTips.setTextSize(15);

                    if (flag == 10) {
                        tvMerchantTips.setText("您的平台服务协议正在等待签署");
                        tvConfirmSettle.setBackgroundResource(R.drawable.bg_red_solid_15);
                        tvConfirmSettle.setText("立即签署");
                    } else if (flag == 9) {
                        tvMerchantTips.setText("您的商家入驻申请已驳回");
                        tvConfirmSettle.setBackgroundResource(R.drawable.bg_red_solid_15);
                        tvConfirmSettle.setText("重新申请");
                    } else {
                        tvMerchantTips.setText("入驻商家，即可发布商品，挂牌销售了！");
                        tvConfirmSettle.setBackgroundResource(R.drawable.bg_blue_solid_15);
                        tvConfirmSettle.setText("我要入驻");
                    }
                }

            }
        }

    }

    /**
     * Shown only when neither the remind flag nor the voice flag is set in preferences. This
     * method writes neither flag.
     */
    private void showCustomVoicePushDialog() {
        boolean sellerPushVoiceRemindStatus = SharePreferenceUtil.getBoolean(requireContext(), "com.milalin.banksteeltwo.user.sellerPushVoiceRemindStatus");
        boolean sellerPushVoiceStatus = SharePreferenceUtil.getBoolean(requireContext(), "com.milalin.banksteeltwo.user.sellerPushVoiceStatus");
        if (!sellerPushVoiceRemindStatus && !sellerPushVoiceStatus) {
            NotificationVoiceSetDialog dialog = new NotificationVoiceSetDialog(requireActivity(), new NotificationVoiceSetDialog.CallBack() {
                @Override
                public void ClickBtn2() {
                    // The second button opens push settings; the first button only closes the
                    // dialog.
                    startActivity(new Intent(requireActivity(), PushSettingActivity.class));
                }

                @Override
                public void ClickBtn1() {

                }
            });
            dialog.setTitle("温馨提示").setContent("打开接单声音提醒，再也\n不会错过接单啦").show();
        }
    }

    /**
     * 续签提示，客服电话可点击拨打
     */
    private void setTvExtensionSpan() {
        SpannableString spanText = new SpannableString("您的续签手续正在审批中，钢铁商家管理员会及时与您取得联系，请耐心等待，如有疑问，请联系客服：4000-000-001");
        spanText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The number dialled comes from R.string.cellphone, not from the displayed text.
                // The click is also reported to SensorsData.
                Tools.makeCall(getActivity(), getResources().getString(R.string.cellphone), "客服热线");
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去除下划线
                ds.setColor(Color.parseColor("#eb5a39"));
            }
        }, spanText.toString().indexOf("如"), spanText.toString().lastIndexOf("1") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvExtensionTips.setText(spanText, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod is what lets a ClickableSpan inside a TextView receive taps.
        tvExtensionTips.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 入驻申请已提交提示，客服电话可点击拨打
     */
    private void setSpan() {
        SpannableString spanText = new SpannableString("您的入驻申请资料已提交成功，钢铁商家管理员会及时与您取得联系，协商具体结算信息，请耐心等待，如有疑问，请联系客服：4000-000-001");
        spanText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Tools.makeCall(getActivity(), getResources().getString(R.string.cellphone), "客服热线");
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去除下划线
                ds.setColor(Color.parseColor("#007ee4"));
            }
        }, spanText.toString().indexOf("如"), spanText.toString().lastIndexOf("1") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMerchantTips.setText(spanText, TextView.BufferType.SPANNABLE);
        tvMerchantTips.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The last seller summary, read by changeMemberView.
     */
    private SellerMemberInfoData sellerMemberInfoData;

    /**
     * 获取卖家会员信息
     */
    private void getSellerMemberInfo() {
        OKhttpDefaultCallback okhttpCallback = getCallbackCustomData(SellerMemberInfoData.class);
        OkGo.<SellerMemberInfoData>get(RequestUrl.getInstance(getContext()).getUrlSellerMemberInfor()).tag(this).execute(okhttpCallback);
    }


    /**
     * One ButterKnife handler for every listed view, dispatched on the view id. Many branches go
     * through LoginInterceptor.interceptor instead of startActivity, passing the prepared intent.
     */
    @OnClick({R.id.ll_order_daijiedan, R.id.ll_order_daishoukuan, R.id.ll_order_daifanghuo, R.id.ll_order_finish, R.id.iv_no_login,
            R.id.tv_no_login, R.id.rl_my_order, R.id.rl_user_info, R.id.tv_member_status, R.id.iv_tc_nav_right,
            R.id.iv_tc_show_money, R.id.tv_tc_money_detail, R.id.ll_gyg, R.id.ll_integral_mall, R.id.ll_tc_admin,
            R.id.ll_my_resources, R.id.ll_yxdd, R.id.ll_my_quotes,
            R.id.ll_service_station, R.id.ll_supply_chain_bnc, R.id.ll_supply_chain_ps, R.id.ll_supply_chain_sx,
            R.id.ll_supply_chain_ddr, R.id.tv_outgoing_management, R.id.ll_store_info,
            R.id.tv_confirm_settle, R.id.ll_expand, R.id.iv_add_member_auth, R.id.tv_sign, R.id.ll_change_contact, R.id.ll_my_tools,
            R.id.ll_invite_friends, R.id.ll_contact_us, R.id.ll_buyer_center})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            //进入买家中心
            case R.id.ll_buyer_center:
                // When logged out, login is opened with from set to "exchangeToBuyer". Otherwise
                // it switches to the buyer role exactly as the role-toggle subscriber does.
                if (!Tools.isLogin(getContext())) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("from", "exchangeToBuyer");
                    startActivity(intent);
                } else {
                    SharePreferenceUtil.setValue(getContext(), "roleType", "buyer");
                    EventBus.getDefault().post("", "wode_change_role");
                    //通知买家页面同步展开状态
                    EventBus.getDefault().post(isExpandMemberList, "buyerExpandMemberList");
                }
                break;
            //常用工具
            case R.id.ll_my_tools:
                Intent intent4 = new Intent(getContext(), PublicWebActivity.class);
                intent4.putExtra("url", "https://portal.example/app/tools/index4.5.html");
                intent4.putExtra("title", "常用工具");
                startActivity(intent4);
                break;
            //服务协议签署
            case R.id.tv_sign:
                // goExtension dereferences checkInfoBean and userInfo, so this button relies on
                // both responses having arrived.
                goExtension();
                break;
            //outgoing restriction
            case R.id.tv_outgoing_management:
                Intent intentOutgoing = new Intent(getActivity(), OutgoingManagementActivity.class);
                intentOutgoing.putExtra("flag", "0");
                startActivity(intentOutgoing);
                break;
            //登录
            case R.id.iv_no_login:
            case R.id.tv_no_login:
                Intent intentLogin = new Intent(getContext(), LoginActivity.class);
                startActivity(intentLogin);
                break;
            //展示或隐藏余额
            case R.id.iv_tc_show_money:
                // The flipped choice is saved before rendering, so the next initView restores it.
                isShowMoney = !isShowMoney;
                //保存设置
                SharePreferenceUtil.setValue(getContext(), "com.milalin.banksteeltwo.wodeShowMoney", isShowMoney);
                //更新view
                showMoney(isShowMoney);
                break;
            //待接单
            case R.id.ll_order_daijiedan:
                Intent intentOrderDaijiedan = new Intent(getContext(), MyOrderSellerActivity.class);
                // The flag extra selects the order tab: 1 awaiting acceptance, 0 all, 2 awaiting
                // payment, 3 awaiting delivery, 4 finished.
                intentOrderDaijiedan.putExtra("flag", 1);
                LoginInterceptor.interceptor(getContext(), intentOrderDaijiedan);
                break;
            //所有订单
            case R.id.rl_my_order:
                Intent intentOrder = new Intent(getContext(), MyOrderSellerActivity.class);
                intentOrder.putExtra("flag", 0);
                LoginInterceptor.interceptor(getContext(), intentOrder);
                break;
            case R.id.ll_order_daishoukuan:
                Intent intentDaishoukuan = new Intent(getContext(), MyOrderSellerActivity.class);
                intentDaishoukuan.putExtra("flag", 2);
                LoginInterceptor.interceptor(getContext(), intentDaishoukuan);
                break;
            case R.id.ll_order_daifanghuo:
                Intent intentDddr = new Intent(getContext(), MyOrderSellerActivity.class);
                intentDddr.putExtra("flag", 3);
                LoginInterceptor.interceptor(getContext(), intentDddr);
                break;
            case R.id.ll_order_finish:
                Intent intentComplete = new Intent(getContext(), MyOrderSellerActivity.class);
                intentComplete.putExtra("flag", 4);
                LoginInterceptor.interceptor(getContext(), intentComplete);
                break;
            case R.id.rl_user_info:
                Intent intentMyUser = new Intent(getContext(), MyAccountActivity.class);
                LoginInterceptor.interceptor(getContext(), intentMyUser);
                break;
            case R.id.tv_member_status:
                // From the status label, goPersonRealName also handles the manual-review and
                // rejected states.
                goPersonRealName(true);
                break;
            case R.id.tv_tc_money_detail:
            case R.id.iv_tc_nav_right:
                startActivity(new Intent(getContext(), TranslationFlowActivity.class));
                break;
            //联系我们
            case R.id.ll_contact_us:
                Intent intent5 = new Intent(getContext(), SuggestActivity.class);
                LoginInterceptor.interceptor(getContext(), intent5);
                break;
            //邀请好友
            case R.id.ll_invite_friends:
                Intent intent6 = new Intent(getContext(), PublicWebActivity.class);
                intent6.putExtra("title", "邀请好友");
                intent6.putExtra("url", "https://portal.example/a/#/about/inviting");
                intent6.putExtra("shareTitle", "钢铁助手");
                intent6.putExtra("shareLink", "https://site.example/active/app/share/");
                intent6.putExtra("shareContent", "移动端钢铁交易助手");
                intent6.putExtra("isShare", true);
                startActivity(intent6);
                break;
            //常见问题
            case R.id.ll_gyg:
                Intent intent2 = new Intent(getContext(), FaqActivity.class);
                startActivity(intent2);
                break;
            //积分商城
            case R.id.ll_integral_mall:
                Intent intentIntegral = new Intent(getContext(), IntegralActivity.class);
                intentIntegral.putExtra("position", 0);
                LoginInterceptor.interceptor(getContext(), intentIntegral);
                break;
            //贸易管理员
            case R.id.ll_tc_admin:
                String adminMobile = SharePreferenceUtil.getString(getContext(), "com.milalin.banksteeltwo.adminMobile");
                String adminName = SharePreferenceUtil.getString(getContext(), "com.milalin.banksteeltwo.adminName");
                // Without a stored administrator name and mobile, or when logged out, the user
                // picks an administrator. Otherwise the stored administrator is called directly.
                if (TextUtils.isEmpty(adminMobile) || TextUtils.isEmpty(adminName) || !Tools.isLogin(getContext())) {
                    Intent intent3 = new Intent(getContext(), SelectAdminActivity.class);
                    LoginInterceptor.interceptor(getContext(), intent3);
                } else {
                    Tools.makeCall(requireActivity(), adminMobile, adminName);
                }
                break;
            //我的资源
            case R.id.ll_my_resources:
                // Opening resources can be blocked by lock, expiry or renewal state;
                // judgeIsGoMyResource decides.
                judgeIsGoMyResource();
                break;
            //意向订单
            case R.id.ll_yxdd:
                Intent intent1 = new Intent(getContext(), PublicWebActivity.class);
                intent1.putExtra("url", "https://mobile.example/mall/member/seller/intention-order");
                intent1.putExtra("title", "意向订单");
                LoginInterceptor.interceptor(getContext(), intent1);
                break;
            //我的报价
            case R.id.ll_my_quotes:
                Intent intent22 = new Intent(getContext(), PublicWebActivity.class);
                intent22.putExtra("url", "https://mobile.example/mall/member/seller/my-quoted");
                intent22.putExtra("title", "我的报价");
                LoginInterceptor.interceptor(getContext(), intent22);
                break;
            //联系我们
            case R.id.ll_service_station:
                Intent intent7 = new Intent(getActivity(), PublicWebActivity.class);
                intent7.putExtra("title", "联系我们");
                intent7.putExtra("url", "https://portal.example/a/#/about/contact");
                intent7.putExtra("shareTitle", "钢铁联系方式");
                intent7.putExtra("shareLink", "https://portal.example/a/#/about/contact");
                intent7.putExtra("shareContent", "钢铁全国统一客户服务热线、钢铁钱庄产品服务专线及钢铁全国城市服务站点专线");
                intent7.putExtra("isShare", true);
                startActivity(intent7);
                break;
            case R.id.ll_supply_chain_bnc: //帮你采
                // The supply-chain entries that use SupplyChainActivity pass only a type string.
                startSupplyChainActivity("帮你采");
                break;
            case R.id.ll_supply_chain_sx:  //任你花赊销
                startSupplyChainActivity("任你花赊销");
                break;
            case R.id.ll_supply_chain_ps:  //配送
                // Delivery runs in a mini-program, so a logged-out user is sent to login with from
                // set to "uniApp" instead of through LoginInterceptor.
                if (!Tools.isLogin(getContext())) { //uniApp
                    Intent intent8 = new Intent(getContext(), LoginActivity.class);
                    intent8.putExtra("from", "uniApp");
                    startActivity(intent8);
                } else {
                    startSupplyChainUniApp();
                }
                break;
            case R.id.ll_supply_chain_ddr: //订单融
                startSupplyChainActivity("订单融");
                break;
            case R.id.ll_change_contact:
                //更改联系人，商家账号状态需为正常

                String sellerStatus = SharePreferenceUtil.getString(requireContext(), "com.milalin.banksteeltwo.user.sellerStatus");
                // Change-contact is only allowed while the stored seller status is "0". break
                // leaves the switch without opening anything.
                if (!sellerStatus.equals("0")) {
                    Tools.showToast(requireContext(), "商家账号已锁定或注销");
                    break;
                }

                Intent intentContact = new Intent(getActivity(), ChangeContactActivity.class);
                // A verified member (authStatus 1) and the final fallback both go through the
                // real-name check before opening the screen. With labelStatus 1, the user is told
                // to contact the administrator, using the administrator name and mobile stored in
                // preferences.
                if (checkInfoBean.getAuthStatus() == 1) {
                    realNameUtils.checkIsCanNext("变更联系人", "无法变更联系人", () -> LoginInterceptor.interceptor(requireActivity(), intentContact));
                } else if (checkInfoBean.getLabelStatus() == 1) {
                    String name = SharePreferenceUtil.getString(requireContext(), "com.milalin.banksteeltwo.adminName");
                    String mobile = SharePreferenceUtil.getString(requireContext(), "com.milalin.banksteeltwo.adminMobile");
                    String msg = String.format(Locale.getDefault(), "请联系商家管理员进行变更  商家管理员：%s %s", name, mobile);
                    MyNoDismissDialog myNoDismissDialog = new MyNoDismissDialog(requireActivity(), msg, () -> {
                    });
                    myNoDismissDialog.show();
                } else {  //未实名校验
                    realNameUtils.checkIsCanNext("变更联系人", "无法变更联系人", () -> LoginInterceptor.interceptor(requireActivity(), intentContact));
                }
                break;
            //展开会员列表
            case R.id.ll_expand:
                // The flipped state is kept in isExpandMemberList and shared with the buyer page
                // through events.
                isExpandMemberList = !isExpandMemberList;
                judgeIsExpandMemberList();
                break;
            //注册企业（注册会员），实名认证按钮
            case R.id.iv_add_member_auth:
                Intent intent10 = new Intent(getActivity(), CompanyInputActivity.class);
                intent10.putExtra("source", "我的");
                startActivity(intent10);
                break;
            //商家入驻
            case R.id.tv_confirm_settle:
                // goSettleMerchant dereferences checkInfoBean, so the banner button relies on a
                // merchant-check response having arrived.
                goSettleMerchant();
                break;
            case R.id.ll_store_info:
                Intent intent11 = new Intent(getContext(), StoreListActivity.class);
                startActivity(intent11);
                break;


        }
    }

    /**
     * The type travels inside a Bundle under the "bundle" extra, and the launch goes through
     * LoginInterceptor.
     */
    private void startSupplyChainActivity(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        Intent intent = new Intent(requireActivity(), SupplyChainActivity.class);
        intent.putExtra("bundle", bundle);
        LoginInterceptor.interceptor(requireActivity(), intent);
    }

    /**
     * Launches the supply-chain mini-program only if DCUniMPSDK reports it is initialised. Any
     * exception is printed and swallowed, so a failed launch shows nothing.
     */
    private void startSupplyChainUniApp() {
        try {
            if (DCUniMPSDK.getInstance().isInitialize()) {
                DCUniMPSDK.getInstance().startApp(getActivity(), "__UNI__SUPPLY_CHAIN_APP_ID");
            } else {
                Tools.showToast(getActivity(), "小程序初始化失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转实名认证的方法
     *
     * @param isTwoPage 是否从实名状态按钮进入
     */
    private void goPersonRealName(boolean isTwoPage) {
        // Does nothing until userInfo is set by the first user-info response.
        // isTwoPage=true comes from the status label and also handles the manual-review and
        // rejected states. From dialogs, false starts verification directly.
        if (userInfo == null) {
            return;
        }
        // With isTwoPage true and a verified user, nothing happens; tv_member_status is disabled
        // in that state anyway. With isTwoPage false, status "0" with audit "1" also does nothing,
        // because callers show their own notice for manual review first.
        String userAuthStatus = userInfo.getData().getUserAuthStatus();//个人实名状态
        //人工审核状态
        String userAuthAuditStatus = userInfo.getData().getUserAuthAuditStatus();
        if (isTwoPage) {
            if ("0".equals(userAuthStatus)) {
//                【0:未实名，1:已实名，2:待校验】
                if ("0".equals(userAuthAuditStatus)) {//露脸认证
                    startActivity(new Intent(getActivity(), UserCertificationActivity.class));
                } else if ("1".equals(userAuthAuditStatus)) {
                    new MyNoDismissDialog(getActivity(), () -> {
                    }).setMessage("正在申请人工实名，请耐心等待处理结果").setConfirmBtnText("确定").show();

                } else if ("2".equals(userAuthAuditStatus) || "3".equals(userAuthAuditStatus)) {
                    // The rejection dialog shows the audit note from user info, and "apply again"
                    // reopens face verification.
                    MyDialog myDialog = new MyDialog(getActivity(), new MyDialog.IDialogCallBack() {
                        @Override
                        public void btnOK() {
                            startActivity(new Intent(getActivity(), UserCertificationActivity.class));
                        }

                        @Override
                        public void brnCancle() {
                        }
                    }).setCancleBtnText("取消").setConfirmBtnText("重新申请").setMessage("您的人工实名申请已被驳回，\n驳回原因: " + userInfo.getData().getUserAuthAuditNote());
                    myDialog.show();
                }
            } else if ("2".equals(userAuthStatus)) {
                // Status "2" (awaiting check) resumes collection verification with type -1 and an
                // empty id.
                CollectionVerificationActivity.startAction(getActivity(), -1, "", "我的");

            }

        } else {
            if ("0".equals(userAuthStatus)) {//【0:未实名，1:已实名，2:待校验
                if ("0".equals(userAuthAuditStatus)) {//露脸认证
                    startActivity(new Intent(getActivity(), UserCertificationActivity.class));
                } else if ("2".equals(userAuthAuditStatus) || "3".equals(userAuthAuditStatus)) {
                    startActivity(new Intent(getActivity(), UserCertificationActivity.class));
                }

            } else if ("2".equals(userAuthStatus)) {
                CollectionVerificationActivity.startAction(getActivity(), -1, "", "我的");
            }
        }
    }


    /**
     * 判断跳转我的资源
     */
    private void judgeIsGoMyResource() {
        // Nothing happens until a merchant check has produced data.
        if (checkInfoBean != null) {
            String expiredSign = checkInfoBean.getExpiredSign();//商家是否过期标识
            int lockStatus = checkInfoBean.getLockStatus();
            int renewMemberStatus = checkInfoBean.getRenewMemberStatus();

            String master = SharePreferenceUtil.getString(getActivity(), "com.milalin.banksteeltwo.mastered");
            // Stored in the field because showRealMemberDialog and judgeMemberUserStatus read it
            // later, when the asynchronous responses arrive.
            memberLockReason = SharePreferenceUtil.getString(getActivity(), "com.milalin.banksteeltwo.memberLockReason");
            //是否锁定会员
            if (lockStatus == 1) {
                // A locked member can only be unlocked by the main user ("mastered" preference
                // "1") when the lock reason is "1". That path sets flag 10 and fetches the
                // application list, which leads to the "member locked" dialog. Any other locked
                // case only shows a toast.
                if ("1".equals(master)) {
                    if ("1".equals(memberLockReason)) {
                        refreshUserInfoFlag = 10;
                        getMemberApplyInfoData(-1);
                    } else {
                        Tools.showToast(getActivity(), "会员已锁定");
                    }
                } else {
                    Tools.showToast(getActivity(), "会员已锁定");
                }
            } else {
                // Expiry flags "0" and "2" open the resource list directly. Any other flag, such
                // as "1" or "3", goes through the renewal checks below.
                if ("0".equals(expiredSign) || "2".equals(expiredSign)) {
                    Intent intent = new Intent(getContext(), ResourceListActivity.class);
                    startActivity(intent);
                } else {
                    //判断是否是主用户
                    if (checkInfoBean.getMasterFlag() == 2) {
                        MyNoDismissDialog myNoDismissDialog = new MyNoDismissDialog(getActivity(), String.format("平台服务协议已到期，暂不能在平台正常销售，请尽快联系主用户续签（主用户：%s %s）", checkInfoBean.getMainUserName(), checkInfoBean.getMainUserMobile()), () -> {
                        });
                        myNoDismissDialog.setConfirmBtnText("我知道了");
                        myNoDismissDialog.show();
                    } else if (checkInfoBean.getMasterFlag() == 1) {
                        if (renewMemberStatus == 0) {
                            // With status 0, a verified member and verified user get a sign
                            // dialog. A verified member with an unverified user gets a notice
                            // only. For an unverified member, labelStatus 1 still allows signing;
                            // otherwise flag 4 and an application-list request send the user
                            // towards member verification.
                            if (checkInfoBean.getAuthStatus() == 1) {
                                if (checkInfoBean.getUserAuthStatus() == 1) {
                                    MyDialog myDialog = new MyDialog(getActivity(), "平台服务协议已到期，暂不能在平台正常销售，请进行续签", new MyDialog.IDialogCallBack() {
                                        @Override
                                        public void btnOK() {
                                            goExtension();
                                        }

                                        @Override
                                        public void brnCancle() {

                                        }
                                    });
                                    myDialog.setConfirmBtnText("立即签署");
                                    myDialog.show();
                                } else {
                                    MyNoDismissDialog myNoDismissDialog = new MyNoDismissDialog(getActivity(), "平台服务协议已到期，暂不能在平台正常销售，请进行个人实名并续签", () -> {
                                    });
                                    myNoDismissDialog.show();
                                }
                            } else {
                                if (checkInfoBean.getLabelStatus() == 1) {
                                    MyDialog myDialog = new MyDialog(getActivity(), "平台服务协议已到期，暂不能在平台正常销售，请进行续签", new MyDialog.IDialogCallBack() {
                                        @Override
                                        public void btnOK() {
                                            goExtension();
                                        }

                                        @Override
                                        public void brnCancle() {

                                        }
                                    });
                                    myDialog.setConfirmBtnText("立即签署");
                                    myDialog.show();
                                } else {
                                    refreshUserInfoFlag = 4;
                                    getMemberApplyInfoData(-1);
                                }
                            }
                        } else if (renewMemberStatus == 1) {
                            MyNoDismissDialog myNoDismissDialog = new MyNoDismissDialog(getActivity(), "您的续签手续正在审批中，钢铁商家管理员会及时与您取得联系，请耐心等待" +
                                    "如有疑问，请联系客服：4000-000-001", () -> {
                            });
                            myNoDismissDialog.show();
                        } else if (renewMemberStatus == 3) {
                            MyDialog myDialog = new MyDialog(getActivity(), "您的商家续签申请已驳回，暂不能在平台正常销售", new MyDialog.IDialogCallBack() {
                                @Override
                                public void btnOK() {
                                    goExtension();
                                }

                                @Override
                                public void brnCancle() {

                                }
                            });
                            myDialog.setConfirmBtnText("重新申请");
                            myDialog.show();
                        } else if (renewMemberStatus == 10) {
                            MyDialog myDialog = new MyDialog(getActivity(), "请签署平台服务协议", new MyDialog.IDialogCallBack() {
                                @Override
                                public void btnOK() {
                                    goExtension();
                                }

                                @Override
                                public void brnCancle() {

                                }
                            });
                            myDialog.setConfirmBtnText("立即签署");
                            myDialog.show();
                        } else if (renewMemberStatus == 2) {
                            Intent intent = new Intent(getContext(), ResourceListActivity.class);
                            startActivity(intent);
                        }


                    }
                }
            }
        }
    }

    /**
     * 跳转到续签页面
     */
    private void goExtension() {
        // userInfo and checkInfoBean are read before any branch, so both must be loaded even when
        // the member turns out to be locked.
        int lockStatus = checkInfoBean.getLockStatus();
        int authStatus = checkInfoBean.getAuthStatus();
        String userAuthStatus = userInfo.getData().getUserAuthStatus();

        String master = SharePreferenceUtil.getString(getActivity(), "com.milalin.banksteeltwo.mastered");
        memberLockReason = SharePreferenceUtil.getString(getActivity(), "com.milalin.banksteeltwo.memberLockReason");
        //是否锁定会员
        if (lockStatus == 1) {
            if ("1".equals(master)) {
                if ("1".equals(memberLockReason)) {
                    refreshUserInfoFlag = 10;
                    getMemberApplyInfoData(-1);
                } else {
                    Tools.showToast(getActivity(), "会员已锁定");
                }
            } else {
                Tools.showToast(getActivity(), "会员已锁定");
            }
        } else {
            //个人实名
            if (authStatus == 1) {
                if ("1".equals(userAuthStatus)) {
                    startUniMp();
                } else {
                    String userAuthAuditStatus = userInfo.getData().getUserAuthAuditStatus();
                    if ("0".equals(userAuthStatus) && "1".equals(userAuthAuditStatus)) {
                        MyNoDismissDialog noDismissDialog = new MyNoDismissDialog(getActivity(), () -> {
                        });
                        noDismissDialog.setMessage("您尚未个人实名（人工处理中），无法续签商家").show();
                        return;
                    }


                    MyDialog myDialog = new MyDialog(getActivity(), "请先进行个人实名再完成签署", new MyDialog.IDialogCallBack() {
                        @Override
                        public void btnOK() {
                            goPersonRealName(false);
                        }

                        @Override
                        public void brnCancle() {
                        }
                    }).setCancleBtnText("取消").setConfirmBtnText("立即实名");
                    myDialog.show();
                }
            } else if (authStatus == 2) {//会员
                // For an unverified member (authStatus 2), labelStatus 1 is enough to open the
                // mini-program. Otherwise, confirming sets flag 1 and fetches the application
                // list, so the member-verification dialog follows. Other authStatus values do
                // nothing.
                if (checkInfoBean.getLabelStatus() == 1) {
                    startUniMp();
                } else {
                    MyDialog myDialog = new MyDialog(getActivity(), "请先进行会员实名再完成签署", new MyDialog.IDialogCallBack() {
                        @Override
                        public void btnOK() {
                            refreshUserInfoFlag = 1;
                            getMemberApplyInfoData(-1);
                        }

                        @Override
                        public void brnCancle() {
                        }
                    }).setCancleBtnText("取消").setConfirmBtnText("立即实名");
                    myDialog.show();
                }
            }
        }
    }

    /**
     * Refreshed from preferences at the start of each gate. It decides the lock wording in
     * showRealMemberDialog and the branch taken in judgeMemberUserStatus.
     */
    private String memberLockReason;

    /**
     * 入驻商家
     */
    private void goSettleMerchant() {
        // Unlike goExtension and judgeIsGoMyResource, the lock gate here uses masterFlag from the
        // check data rather than the "mastered" preference.
        int lockStatus = checkInfoBean.getLockStatus();
        int masterFlag = checkInfoBean.getMasterFlag();//是否主用户
        int companyFreeStatus = checkInfoBean.getCompanyFreeStatus();//是否免资质校验
        memberLockReason = SharePreferenceUtil.getString(getActivity(), "com.milalin.banksteeltwo.memberLockReason");
        //是否锁定会员
        if (lockStatus == 1) {
            if (masterFlag == 1) {
                if ("1".equals(memberLockReason)) {
                    refreshUserInfoFlag = 10;
                    getMemberApplyInfoData(-1);
                } else {
                    Tools.showToast(getActivity(), "会员已锁定");
                }
            } else {
                Tools.showToast(getActivity(), "会员已锁定");
            }
        } else {
            // masterFlag 2 means another user is the main user, so settlement stops with a notice.
            if (masterFlag == 2) {
                MyNoDismissDialog noDismissDialog = new MyNoDismissDialog(getActivity(), "您非该会员主用户，无法进行商家入驻", () -> {
                });
                noDismissDialog.show();
                return;
            }
            // companyFreeStatus 1 skips the company qualification request and goes straight to the
            // real-name checks.
            if (companyFreeStatus == 1) {
                //验证个人实名
                checkNameStatus();
            } else {
                dialog = Tools.createProgressDialog(requireContext());
                OkGo.<BcsVerificationData>get(RequestUrl.getInstance(requireContext()).getVerificationUrl(requireContext())).tag(this).execute(new AbsCallback<BcsVerificationData>() {
                    @Override
                    public void onSuccess(BcsVerificationData data, Call call, Response response) {

                    }

                    @Override
                    public BcsVerificationData convertSuccess(Response response) throws Exception {
                        // convertSuccess runs off the main thread, so the body is parsed here and
                        // dialogs are posted to the UI thread. Returning null means onSuccess
                        // receives no data.
                        String string = response.body().string();
                        Gson gson = new Gson();
                        BcsVerificationData bcsVerificationData = gson.fromJson(string, BcsVerificationData.class);
                        // A body that parses to null ends the flow without any dialog.
                        if (bcsVerificationData == null) {
                            return null;
                        }
                        requireActivity().runOnUiThread(() -> {
                            // A true result continues to checkNameStatus; otherwise the company is
                            // told it does not meet the settlement requirements.
                            if (bcsVerificationData.isResult()) {
                                //验证个人实名
                                checkNameStatus();
                            } else {
                                MyNoDismissDialog noDismissDialog = new MyNoDismissDialog(requireActivity(), () -> {
                                });
                                noDismissDialog.setMessage("很抱歉，贵公司不符合商家入驻资质条件，如有疑问，请联系客服（4000-000-001）");
                                noDismissDialog.show();
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (response != null) {
                            Response rawResponse = response.newBuilder().build();
                            if (rawResponse.code() == 401) {
                                Tools.showToast(getActivity(), "登录已过期");
                                Tools.clearCache(getActivity());
                                AppManager.getAppManager().finishAllActivity();
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("isLoginExpire", true);
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onAfter(BcsVerificationData data, Exception e) {
                        super.onAfter(data, e);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        }
    }

    /**
     * 实名认证申请信息
     */
    private void getMemberApplyInfoData(int flag) {
        // Every caller passes -1, which goes into the URL. The response is handled under
        // "user.memberApplyList", and refreshUserInfoFlag, set beforehand, tells that handler
        // which action is pending.
        OKhttpDefaultCallback okhttpCallback = getCallbackCustomData(MemberApplyInfoData.class);
        OkGo.<MemberApplyInfoData>get(RequestUrl.getInstance(getActivity()).getUrlUserApplyInfoData(getActivity(), flag)).tag(this).execute(okhttpCallback);
    }


    /**
     * 判断商家状态
     */
    private void checkNameStatus() {
        // A verified member (authStatus 1) follows the same personal checks as goExtension, with
        // settlement wording. For an unverified member, labelStatus 1 opens the mini-program;
        // otherwise flag 0 and an application-list request lead to member verification. Other
        // authStatus values do nothing.
        int authStatus = checkInfoBean.getAuthStatus(); //会员实名状态：1-已实名 2-未实名
        String userAuthStatus = userInfo.getData().getUserAuthStatus();
        if (authStatus == 1) {
            if ("1".equals(userAuthStatus)) {
                startUniMp();
            } else {
                String userAuthAuditStatus = userInfo.getData().getUserAuthAuditStatus();
                if ("0".equals(userAuthStatus) && "1".equals(userAuthAuditStatus)) {
                    MyNoDismissDialog noDismissDialog = new MyNoDismissDialog(getActivity(), () -> {
                    });
                    noDismissDialog.setMessage("您尚未个人实名（人工处理中），无法入驻商家").show();
                    return;
                }

                MyDialog myDialog = new MyDialog(getActivity(), "您尚未个人实名，无法入驻商家", new MyDialog.IDialogCallBack() {
                    @Override
                    public void btnOK() {
                        goPersonRealName(false);
                    }

                    @Override
                    public void brnCancle() {
                    }
                }).setCancleBtnText("取消").setConfirmBtnText("立即实名");
                myDialog.show();
            }
        } else if (authStatus == 2) {//会员
            if (checkInfoBean.getLabelStatus() == 1) {
                startUniMp();
            } else {
                refreshUserInfoFlag = 0;
                getMemberApplyInfoData(-1);
            }
        }
    }


    /**
     * 根据入驻和续签状态打开商家小程序的对应页面
     */
    private void startUniMp() {
        // Picks the mini-program page, defaulting to the settlement agreement. A settled merchant
        // whose agreement is expired or changed goes to renew for renew status 0 or 3, or to
        // renew-sign for 10. For example, memberFlag 1, expiredSign "0" keeps the default page. A
        // non-merchant goes to apply for status 1, reject for 9 or 19, sign for 10, and the
        // agreement otherwise.
        int memberFlag = checkInfoBean.getMemberFlag();       //标识商家入住的标识
        int applyMemberStatus = checkInfoBean.getApplyMemberStatus(); //入驻状态
        int renewMemberStatus = checkInfoBean.getRenewMemberStatus(); //续签状态
        String expiredSign = checkInfoBean.getExpiredSign();      //商家是否过期标识
        String wxapppath = "pages/apply/agreement/agreement";
        if (memberFlag == 1) {
            if ("1".equals(expiredSign) || "2".equals(expiredSign)) {//续签
                if (renewMemberStatus == 0 || renewMemberStatus == 3) {
                    wxapppath = "pages/renew/renew";
                } else if (renewMemberStatus == 10) {
                    //等待签署
                    wxapppath = "pages/renew/sign/sign";
                }
            }
        } else {
            if (applyMemberStatus == 0) {
                wxapppath = "pages/apply/agreement/agreement";
            } else if (applyMemberStatus == 1) {
                wxapppath = "pages/apply/apply";
            } else if (applyMemberStatus == 9 || applyMemberStatus == 19) {
                wxapppath = "pages/apply/reject/reject";
            } else if (applyMemberStatus == 10) {
                wxapppath = "pages/apply/sign/sign";
            }
        }
        try {
            // The launch needs DCUniMPSDK to be initialised, and exceptions are printed and
            // swallowed, as in startSupplyChainUniApp.
            if (DCUniMPSDK.getInstance().isInitialize()) {
                DCUniMPSDK.getInstance().startApp(getActivity(), "__UNI__MERCHANT_APP_ID", wxapppath);
            } else {
                Tools.showToast(getActivity(), "小程序初始化失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 当前页面是否对用户可见
     */
    private boolean visibilityToUser;

    /**
     * Stores the flag that onResume checks before refreshing.
     */
    public void setVisibilityToUser(boolean isVisibleToUser) {
        visibilityToUser = isVisibleToUser;
    }

    /**
     * 初始化卖家会员列表容器
     *
     * @param memberData 会员列表数据
     */
    @SuppressLint({"SetTextI18n", "RestrictedApi"})
    private void initSellerMemberContainer(MemberData memberData) {
        // Expects getData() to be non-null. The default member id is saved as a string before the
        // rows are built.
        memberRecentMembers.clear();
        MemberData.DataBean data = memberData.getData();
        SharePreferenceUtil.setValue(getActivity(), "com.milalin.banksteeltwo.usermemberId", String.valueOf(data.getDefaultMemberId()));

        // Saves whatever Tools.excuteMemberListData derives from the whole response.
        SharePreferenceUtil.setValue(requireContext(), "com.milalin.banksteeltwo.allMember.sellerStatus", Tools.excuteMemberListData(memberData));
        //判断有无最近的会员申请,并将最近的申请会员加入到list中
        if (!Tools.isEmptyList(data.getRecentMemberApply())) {
            // Application rows get id, defaultMemberId and memberAuthStatus of -1, which is how
            // the click listeners recognise them. getLastAccess must be a numeric millisecond
            // string, which is formatted to "yyyy-MM-dd HH:mm:ss".
            for (int i = 0; i < data.getRecentMemberApply().size(); i++) {
                MemberData.MemberRecentMember memberRecentMember = new MemberData().new MemberRecentMember();
                memberRecentMember.setDefaultMemberId(-1);
                memberRecentMember.setId(-1);
                memberRecentMember.setApplyId(data.getRecentMemberApply().get(i).getId());
                memberRecentMember.setMemberAuthStatus(-1);
                memberRecentMember.setMemberApplyStatus(data.getRecentMemberApply().get(i).getStatus());
                memberRecentMember.setCompanyName(data.getRecentMemberApply().get(i).getCompanyName());
                memberRecentMember.setType(data.getRecentMemberApply().get(i).getType());
                memberRecentMember.setLastAccess(DateUtil.stampToDate("yyyy-MM-dd HH:mm:ss", Long.parseLong(data.getRecentMemberApply().get(i).getLastAccess())));
                memberRecentMembers.add(memberRecentMember);
            }
        }

        if (!Tools.isEmptyList(memberRecentMembers)) {
            //最近申请会员按最后访问时间倒序
            Collections.sort(memberRecentMembers, (memberRecentMember1, memberRecentMember2) -> memberRecentMember2.getLastAccess().compareTo(memberRecentMember1.getLastAccess()));
            //去除 companyName 重复的申请记录，保留排序后的第一条(e.g. a a b b c c --> a b c)
            List<MemberData.MemberRecentMember> finalRecentMemberApplys = new ArrayList<>();
            Set<String> companyName = new HashSet<>();
            // Because the list is sorted newest first, the kept row per company is its latest
            // application. For example, A 10:00, B 09:00, A 08:00 becomes A 10:00, B 09:00.
            for (MemberData.MemberRecentMember m : memberRecentMembers) {
                if (companyName.contains(m.getCompanyName())) {
                    continue;
                } else {
                    companyName.add(m.getCompanyName());
                    finalRecentMemberApplys.add(m);
                }
            }
            //会员申请记录去重后赋值给 memberRecentMembers
            memberRecentMembers = finalRecentMemberApplys;
        }

        if (!Tools.isEmptyList(data.getMember())) {
            for (int i = 0; i < data.getMember().size(); i++) {
                MemberData.MemberRecentMember memberRecentMember = new MemberData().new MemberRecentMember();
                // Member rows get applyId and memberApplyStatus of -1. Only the member matching
                // the default id carries that id in defaultMemberId; the others keep the value
                // they were created with.
                memberRecentMember.setId(data.getMember().get(i).getId());
                memberRecentMember.setApplyId(-1);
                memberRecentMember.setMemberAuthStatus(data.getMember().get(i).getMemberAuthStatus());
                memberRecentMember.setMemberApplyStatus(-1);
                memberRecentMember.setCompanyName(data.getMember().get(i).getCompanyName());
                memberRecentMember.setSeller(data.getMember().get(i).getSeller());
                if (data.getDefaultMemberId() == data.getMember().get(i).getId()) {
                    memberRecentMember.setDefaultMemberId(data.getDefaultMemberId());
                    // The default member goes to index 0, ahead of the applications. Its buyer
                    // status is stored as the lock indicator for the current member.
                    memberRecentMembers.add(0, memberRecentMember);
                    //记录当前会员是否锁定
                    SharePreferenceUtil.setValue(getActivity(), "com.milalin.banksteeltwo.memberIsLocking", data.getMember().get(i).getBuyer().getStatus());
                } else {
                    memberRecentMembers.add(memberRecentMember);
                }
            }
        }

        // The expand control appears only when there are more than two rows, since the collapsed
        // view shows at most two.
        if (memberRecentMembers.size() > 2) {
            llExpand.setVisibility(View.VISIBLE);
        } else {
            llExpand.setVisibility(View.GONE);
        }
        // With no rows, the add-member block replaces the list and the plus icon is hidden. The
        // adapter is then not updated, so it keeps its previous rows.
        if (Tools.isEmptyList(memberRecentMembers)) {
            rlAddMember.setVisibility(View.VISIBLE);
            ivAddMemberAuth.setVisibility(View.GONE);
        } else {
            ivAddMemberAuth.setVisibility(View.VISIBLE);
            rlAddMember.setVisibility(View.GONE);
            judgeIsExpandMemberList();
        }
    }

    /**
     * Expanded, the adapter gets memberRecentMembers itself. Collapsed, it gets a new list of at
     * most the first two rows; for example, five rows collapse to rows 0 and 1.
     */
    private void judgeIsExpandMemberList() {
        if (isExpandMemberList) {
            memberListAdapter.setNewData(memberRecentMembers);
            tvExpand.setText("收起");
            ivExpand.setImageResource(R.drawable.sq);
        } else {
            tvExpand.setText("展开");
            ivExpand.setImageResource(R.drawable.zk);
            List<MemberData.MemberRecentMember> memberResult = new ArrayList<>();

            //最多显示两条数据
            if (memberRecentMembers.size() >= 2) {
                memberResult.add(memberRecentMembers.get(0));
                memberResult.add(memberRecentMembers.get(1));
            } else {
                memberResult.addAll(memberRecentMembers);
            }
            memberListAdapter.setNewData(memberResult);
        }
    }

    /**
     * Starts collapsed. The buyer page keeps it in step through the "buyerExpandMemberList" and
     * "sellerExpandMemberList" events.
     */
    private boolean isExpandMemberList = false;

    /**
     * Receives the buyer page's expand state and re-renders the list so both roles show it the
     * same way.
     */
    @Subscriber(tag = "sellerExpandMemberList")
    public void isExpandMemberList(boolean isExpandMemberList) {
        this.isExpandMemberList = isExpandMemberList;
        judgeIsExpandMemberList();
    }

}
