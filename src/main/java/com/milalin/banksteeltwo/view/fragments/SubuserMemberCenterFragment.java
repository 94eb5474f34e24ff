/*
 * Builds a sub-user's member center screen from arguments given at creation. getInstance stores a
 * Bundle. initViewsAndEvents reads an auth status int and two JSON strings from it, shows or hides
 * the seller section from the merchant data, and uses the apply record under key "2" to choose
 * between the apply row, the change-apply status row and the authenticate prompt. Clicks either
 * open activities directly or send OkGo GET requests; each parsed response comes back through
 * updateViewOKhttp, which switches on its cmd string. The timeStamp field, set during init, is the
 * reference time for judgeIsDelay7Days.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.MemberApplyInfoData;
import com.milalin.banksteeltwo.entity.MemberIsPendingApplyData;
import com.milalin.banksteeltwo.entity.MerchantCheckInfoData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.BusinessInformationActivity;
import com.milalin.banksteeltwo.view.activity.CollectionVerificationActivity;
import com.milalin.banksteeltwo.view.activity.InvoiceQualificationActivity;
import com.milalin.banksteeltwo.view.activity.MemberCertificationDetailActivity;
import com.milalin.banksteeltwo.view.activity.MemberInfoActivity;
import com.milalin.banksteeltwo.view.activity.MemberInfoInputActivity;
import com.milalin.banksteeltwo.view.activity.UserCertificationActivity;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;

import java.util.HashMap;
import java.util.List;

public class SubuserMemberCenterFragment extends BaseFragment {
    @BindView(R.id.tv_to_authenticate)
    TextView tvToAuthenticate;
    @BindView(R.id.ll_to_authenticate)
    LinearLayout llToAuthenticate;
    @BindView(R.id.rl_member_info)
    RelativeLayout rlMemberInfo;
    @BindView(R.id.rl_apply_primary_user)
    RelativeLayout rlApplyPrimaryUser;
    @BindView(R.id.rl_exit_member)
    RelativeLayout rlExitMember;
    @BindView(R.id.rl_primary_user_change_apply)
    RelativeLayout rlPrimaryUserChangeApply;
    @BindView(R.id.ll_certification_change_apply)
    LinearLayout llCertificationChangeApply;
    @BindView(R.id.tv_status_primary_user_change_apply)
    TextView tvStatusPrimaryUserChangeApply;
    @BindView(R.id.tv_seller_info)
    TextView tvSellerInfo;
    @BindView(R.id.ll_seller_info)
    LinearLayout llSellerInfo;

    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields are nulled once
     * the view is gone.
     */
    private Unbinder unbinder;
    private MerchantCheckInfoData merchantCheckInfoData;
    /**
     * Reference time in milliseconds for the 7-day check: the apply record's timestamp when it is
     * non-empty, otherwise the device clock at init time.
     */
    private long timeStamp;

    /**
     * The Bundle must carry the keys read in initViewsAndEvents: userAuthStatus,
     * merchantCheckInfoData and memberApplyInfoData.
     */
    public static SubuserMemberCenterFragment getInstance(Bundle arguments) {
        SubuserMemberCenterFragment fragment = new SubuserMemberCenterFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated with a null parent, so layout params on the layout's root are not
        // resolved against the container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_subuser_member_center, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        Bundle arguments = getArguments();
        int userAuthStatus = arguments.getInt("userAuthStatus", 0);//0:没有认证
        // Precondition: merchantCheckInfoData must be JSON with a data object, because the next
        // line calls getData on the parsed result without a null check.
        merchantCheckInfoData = new Gson().fromJson(arguments.getString("merchantCheckInfoData"), MerchantCheckInfoData.class);
        // The seller title and seller entry are shown only when memberFlag is 1; any other value
        // hides both.
        if (merchantCheckInfoData.getData().getMemberFlag() == 1){
            tvSellerInfo.setVisibility(View.VISIBLE);
            llSellerInfo.setVisibility(View.VISIBLE);
        }else {
            tvSellerInfo.setVisibility(View.GONE);
            llSellerInfo.setVisibility(View.GONE);
        }
        // The JSON is parsed as a map keyed by apply type as a string, and only the entry for "2"
        // is read below.
        HashMap<String, MemberApplyInfoData> memberApplyInfoData = new Gson().fromJson(arguments.getString("memberApplyInfoData"), new TypeToken<HashMap<String, MemberApplyInfoData>>() {
        }.getType());//2：主用户信息
        // Without apply data the method returns before touching the apply rows, so they keep their
        // layout defaults.
        if (memberApplyInfoData == null) {
            return;
        }
        // The map must contain key "2", because its record is used without a null check.
        MemberApplyInfoData memberUserInfoData = memberApplyInfoData.get("2");
        String timestamp = memberUserInfoData.getTimestamp();
        // A non-empty timestamp must be numeric, or parseLong throws; an empty one makes the 7-day
        // check measure against the current time.
        if (!TextUtils.isEmpty(timestamp)){
            timeStamp = Long.parseLong(timestamp);
        }else {
            timeStamp = System.currentTimeMillis();
        }

        if (memberUserInfoData.getData() != null && memberUserInfoData.getData().getApplyList() != null && memberUserInfoData.getData().getApplyList().size() > 0) {
            List<MemberApplyInfoData.DataBean.ApplyListBean> applyList = memberUserInfoData.getData().getApplyList();
            // Records are handled in order, and later records overwrite visibility set by earlier
            // ones. The exception is a type-2 record in status 2, 3 or 4, which returns at once
            // and ends the loop.
            for (MemberApplyInfoData.DataBean.ApplyListBean applyListBean : applyList) {
                if (applyListBean.getApplyType() == 2) {
                    int applyStatus = applyListBean.getApplyStatus();
                    // The authenticate prompt shows only for an unauthenticated user whose type-2
                    // request is not in status 2 or 3.
                    if ((applyStatus != 2 && applyStatus != 3) && userAuthStatus == 0){
                        llToAuthenticate.setVisibility(View.VISIBLE);
                    }else{
                        llToAuthenticate.setVisibility(View.GONE);
                    }
                    // Statuses 2, 3 and 4 (awaiting manual handling, verification and review, by
                    // setStatusBg's labels) hide the apply row and show the status row.
                    if (applyStatus == 2 || applyStatus == 3 || applyStatus == 4) {
                        rlApplyPrimaryUser.setVisibility(View.GONE);
                        llCertificationChangeApply.setVisibility(View.VISIBLE);
                        setStatusBg(tvStatusPrimaryUserChangeApply, applyStatus);
                        return;
                    } else if (applyStatus == 0 || applyStatus == 9 || applyStatus == 8) {
                        rlApplyPrimaryUser.setVisibility(View.VISIBLE);
                        llCertificationChangeApply.setVisibility(View.VISIBLE);
                        setStatusBg(tvStatusPrimaryUserChangeApply, applyStatus);
                        String lastAccess = applyListBean.getLastAccess();
                        judgeIsDelay7Days(lastAccess);
                    } else {
                        rlApplyPrimaryUser.setVisibility(View.VISIBLE);
                        llCertificationChangeApply.setVisibility(View.GONE);
                    }
                } else {
                    rlApplyPrimaryUser.setVisibility(View.VISIBLE);
                    llCertificationChangeApply.setVisibility(View.GONE);
                    if (userAuthStatus == 0){
                        llToAuthenticate.setVisibility(View.VISIBLE);
                    }else{
                        llToAuthenticate.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            rlApplyPrimaryUser.setVisibility(View.VISIBLE);
            llCertificationChangeApply.setVisibility(View.GONE);

            if (userAuthStatus == 0){
                llToAuthenticate.setVisibility(View.VISIBLE);
            }else{
                llToAuthenticate.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 提交时间超过7天
     * @param lastAccess
     */
    private void judgeIsDelay7Days(String lastAccess) {
        // Acts only when the status row is visible and lastAccess is non-empty; lastAccess must
        // then be a numeric millisecond string, or parseLong throws.
        if (llCertificationChangeApply.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(lastAccess)) {
                long timeStampServer = Long.parseLong(lastAccess);
                long delay = timeStamp - timeStampServer;
                // 7 days in milliseconds is 604,800,000, which fits in an int. Example: timeStamp
                // 700,000,000 minus lastAccess 90,000,000 gives 610,000,000, which is over the
                // limit, so the row is hidden.
                if (delay > 60 * 60 * 24 * 7 * 1000) {
                    llCertificationChangeApply.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Maps an apply status to a label, text colour and background: orange for 2, 3 and 4, grey for
     * 0, green for 8, red for 9. For any other status the text becomes null, the colour 0 (fully
     * transparent) and the background resource 0, which removes the background.
     */
    private void setStatusBg(TextView tvStatusPrimaryUserChangeApply, int applyStatus) {
        String statusText = null;
        int statusBg = 0;
        int statusTextColor = 0;
        if (applyStatus == 2) {
            statusTextColor = Color.parseColor("#fd8b00");
            statusBg = R.drawable.bg_shape_orange_15;
            statusText = "待人工处理";
        } else if (applyStatus == 3) {
            statusTextColor = Color.parseColor("#fd8b00");
            statusBg = R.drawable.bg_shape_orange_15;
            statusText = "待校验";
        } else if (applyStatus == 4) {
            statusTextColor = Color.parseColor("#fd8b00");
            statusBg = R.drawable.bg_shape_orange_15;
            statusText = "待审核";
        } else if (applyStatus == 0) {
            statusTextColor = Color.parseColor("#999999");
            statusBg = R.drawable.bg_shape_light_gray_15;
            statusText = "已撤销";
        } else if (applyStatus == 8) {
            statusTextColor = Color.parseColor("#67b347");
            statusBg = R.drawable.bg_shape_light_green_15;
            statusText = "审核通过";
        } else if (applyStatus == 9) {
            statusTextColor = Color.parseColor("#fd6155");
            statusBg = R.drawable.bg_shape_light_red_15;
            statusText = "已驳回";
        }
        tvStatusPrimaryUserChangeApply.setText(statusText);
        tvStatusPrimaryUserChangeApply.setTextColor(statusTextColor);
        tvStatusPrimaryUserChangeApply.setBackgroundResource(statusBg);
    }

    /**
     * The generated binding attaches this handler to all seven ids. Each case either opens an
     * activity or sends a request whose result arrives in updateViewOKhttp.
     */
    @OnClick({R.id.tv_to_authenticate,R.id.rl_member_info, R.id.rl_apply_primary_user, R.id.rl_exit_member, R.id.rl_primary_user_change_apply,R.id.rl_invoice_info,R.id.rl_seller_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_to_authenticate:
                startActivity(new Intent(getActivity(), UserCertificationActivity.class));
                break;
            case R.id.rl_member_info:
                MemberInfoActivity.startAction(getActivity());
                break;
            case R.id.rl_apply_primary_user:
                // Navigation for the apply row waits on the server's pending check, handled in
                // updateViewOKhttp.
                queryMemberIsPendingApply();
                break;
            case R.id.rl_exit_member:
                // Quitting needs confirmation; only the OK button calls quitMember, and cancel
                // does nothing.
                new MyDialog(getContext(), "是否退出当前会员？", new MyDialog.IDialogCallBack() {
                    @Override
                    public void btnOK() {
                        quitMember();
                    }

                    @Override
                    public void brnCancle() {

                    }
                }).show();
                break;
            case R.id.rl_primary_user_change_apply:
                // Fetches type-2 apply records so that updateViewOKhttp can route to the
                // verification or the detail screen.
                getMemberApplyInfoData(2);
                break;
            case R.id.rl_invoice_info:
                startActivity(new Intent(getContext(), InvoiceQualificationActivity.class));
                break;
            case R.id.rl_seller_info:
                // The seller screen opens only when the stored seller status equals "0"; any other
                // stored value shows the locked-or-cancelled toast instead.
                if (!SharePreferenceUtil.getString(requireContext(), "com.milalin.banksteeltwo.user.sellerStatus").equals("0")) {
                    Tools.showToast(requireContext(), "商家账号已锁定或注销");
                    return;
                }
                startActivity(new Intent(getContext(), BusinessInformationActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 查询当前会员是否有待审核的申请
     */
    private void queryMemberIsPendingApply() {
        // The request is tagged with this fragment, and its response is parsed as
        // MemberIsPendingApplyData for updateViewOKhttp.
        String url = RequestUrl.getInstance(getActivity()).getUrlMemberIsPendingApply(getActivity());
        LogUtils.e(url);
        OkGo.get(url)
                .tag(this)
                .execute(getCallbackCustomData(MemberIsPendingApplyData.class));
    }

    /**
     * 获取会员申请记录
     */
    private void getMemberApplyInfoData(int applyType) {
        String url = RequestUrl.getInstance(getActivity()).getUrlUserApplyInfoData(getActivity(), applyType);
        OkGo.get(url)
                .tag(this)
                .execute(getCallbackCustomData(MemberApplyInfoData.class));
    }

    /**
     * 退出会员
     */
    private void quitMember() {
        // Uses the plain getCallback; on success, updateViewOKhttp shows a toast and finishes the
        // host activity.
        String url_quitMemberApply = RequestUrl.getInstance(getContext()).getUrl_quitMemberApply(getContext(), "");
        LogUtils.e(url_quitMemberApply);
        OkGo.get(url_quitMemberApply)
                .tag(this)
                .execute(getCallback());

    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        super.updateViewOKhttp(baseData);
        // Dispatches each response by its cmd string after the base class has handled it; cmds not
        // listed are ignored here.
        switch (baseData.getCmd()) {
            case "member.quitMemberApply":
                Tools.showToast(getActivity(), "退出成功");
                // requireActivity throws if the fragment is no longer attached when the response
                // arrives.
                requireActivity().finish();
                break;
            case "member.memberIsPendingApply":
                MemberIsPendingApplyData isPendingApplyData = (MemberIsPendingApplyData) baseData;
                // A result of 1 means a request is pending and blocks a new one; any other value
                // opens MemberInfoInputActivity with type 2 and a source label.
                if (isPendingApplyData.getData().getResult() == 1){
                    Tools.showToast(getActivity(),"当前会员存在审批中的申请，暂不能发起");
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    bundle.putString("source", "会员中心-主用户变更");
                    MemberInfoInputActivity.startAction(getActivity(), bundle);
                }
                break;
            case "user.memberApplyList":
                MemberApplyInfoData memberApplyInfoData = (MemberApplyInfoData) baseData;
                if (memberApplyInfoData.getData() != null && memberApplyInfoData.getData().getApplyList() != null) {
                    List<MemberApplyInfoData.DataBean.ApplyListBean> applyList = memberApplyInfoData.getData().getApplyList();
                    // Every type-2 record triggers navigation, so several type-2 records open
                    // several screens. Status 3 goes to collection verification; any other status
                    // opens the certification detail by id.
                    for (MemberApplyInfoData.DataBean.ApplyListBean applyListBean : applyList) {
                        if (applyListBean.getApplyType() == 2) {
                            if (applyListBean.getApplyStatus() == 3) {
                                CollectionVerificationActivity.startAction(getActivity(), 2, applyListBean.getId(),"会员中心-主用户变更");
                            } else {
                                Intent intent = new Intent(getActivity(), MemberCertificationDetailActivity.class);
                                intent.putExtra("id", applyListBean.getId());
                                startActivity(intent);
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateView never bound, and the check skips unbinding in that
        // case.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
