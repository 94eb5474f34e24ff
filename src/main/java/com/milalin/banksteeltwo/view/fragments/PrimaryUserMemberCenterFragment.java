/*
 * Builds the member center screen for a primary user from values passed in its arguments bundle:
 * an auth status, a pending join count, merchant info JSON, and a JSON map of apply records keyed
 * by apply type as a string ("3" for certification change, "4" for real-name certification).
 * initViewsAndEvents reads these once and sets row visibility and status badges; setStatusBg and
 * judgeIsDelay7Days share the timeStamp field with it as the reference time for a seven-day
 * cutoff. Clicks either open other activities or start GET requests, and their parsed replies come
 * back through updateViewOKhttp, which switches on the reply's command name. The applyType field
 * carries the clicked apply type from onViewClicked to the later reply.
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
import com.milalin.banksteeltwo.util.LoginInterceptor;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.BankCardMngActivity;
import com.milalin.banksteeltwo.view.activity.BusinessInformationActivity;
import com.milalin.banksteeltwo.view.activity.CollectionVerificationActivity;
import com.milalin.banksteeltwo.view.activity.InvoiceQualificationActivity;
import com.milalin.banksteeltwo.view.activity.MemberCertificationDetailActivity;
import com.milalin.banksteeltwo.view.activity.MemberChildMngActivity;
import com.milalin.banksteeltwo.view.activity.MemberInfoActivity;
import com.milalin.banksteeltwo.view.activity.MemberInfoInputActivity;
import com.milalin.banksteeltwo.view.activity.MyAuditingActivity;

import java.util.HashMap;
import java.util.List;

public class PrimaryUserMemberCenterFragment extends BaseFragment {

    @BindView(R.id.ll_sellerInfo)
    LinearLayout llSellerInfo;
    @BindView(R.id.ll_to_authenticate)
    LinearLayout llToAuthenticate;
    @BindView(R.id.ll_certification_change_apply)
    LinearLayout llCertificationChangeApply;
    @BindView(R.id.rl_member_info)
    RelativeLayout rlMemberInfo;
    @BindView(R.id.rl_member_real_name_certification)
    RelativeLayout rlMemberRealNameCertification;
    @BindView(R.id.rl_my_approval)
    RelativeLayout rlMyApproval;
    @BindView(R.id.rl_user_manager)
    RelativeLayout rlUserManager;
    @BindView(R.id.rl_bankManage)
    RelativeLayout rlBankManage;
    /**
     * Red badge with the pending join count; shown only when that count is above zero.
     */
    @BindView(R.id.tv_auditNum)
    TextView tvAuditNum;
    @BindView(R.id.tv_sellerInfo)
    TextView tvSellerInfo;
    @BindView(R.id.rl_apply_certification_change)
    RelativeLayout rlApplyCertificationChange;
    @BindView(R.id.rl_certification_change_apply)
    RelativeLayout rlCertificationChangeApply;
    @BindView(R.id.tv_status_certification_change_apply)
    TextView tvStatusCertificationChangeApply;
    @BindView(R.id.rl_member_real_name_certification_apply)
    RelativeLayout rlMemberRealNameCertificationApply;
    @BindView(R.id.tv_status_member_real_name_certification_apply)
    TextView tvStatusMemberRealNameCertificationApply;
    @BindView(R.id.tv_to_authenticate)
    TextView tvToAuthenticate;
    /**
     * Handle from ButterKnife.bind, kept so onDestroyView can release the bound view references.
     */
    private Unbinder unbinder;
    private MerchantCheckInfoData merchantCheckInfoData; //商家信息数据
    /**
     * Apply type (3 or 4) chosen by the last click that started queryMemberIsPendingApply; the
     * reply handler reads it to know which input screen to open, so it must be set before the
     * request starts.
     */
    private int applyType;
    /**
     * Reference time in milliseconds for the seven-day check; it comes from the apply record's
     * timestamp string when present, otherwise from the device clock, and each branch that handles
     * key "3" or "4" overwrites it.
     */
    private long timeStamp;

    /**
     * Callers pass a bundle holding memberAuthStatus, joinApplyCount, merchantCheckInfoData and
     * memberApplyInfoData; initViewsAndEvents later reads all four from it.
     */
    public static PrimaryUserMemberCenterFragment getInstance(Bundle bundle) {
        PrimaryUserMemberCenterFragment primaryUserMemberCenterFragment = new PrimaryUserMemberCenterFragment();
        primaryUserMemberCenterFragment.setArguments(bundle);
        return primaryUserMemberCenterFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent; ButterKnife.bind must run here, before initViewsAndEvents
        // touches any bound view.
        View mRootView = View.inflate(getContext(), R.layout.fragment_primary_user_member_center, null);
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        Bundle bundle = getArguments();
        int memberAuthStatus = bundle.getInt("memberAuthStatus", 0);
        int joinApplyCount = bundle.getInt("joinApplyCount", 0);
        // For example, a count of 3 shows the badge with the text "3", while 0 hides it.
        tvAuditNum.setVisibility(joinApplyCount > 0 ? View.VISIBLE : View.GONE);
        tvAuditNum.setText(String.valueOf(joinApplyCount));
        merchantCheckInfoData = new Gson().fromJson(bundle.getString("merchantCheckInfoData"), MerchantCheckInfoData.class);
        // A memberFlag of exactly 1 shows both the seller info title and its row; any other value
        // hides both.
        if (merchantCheckInfoData.getData().getMemberFlag() == 1) {
            tvSellerInfo.setVisibility(View.VISIBLE);
            llSellerInfo.setVisibility(View.VISIBLE);
        } else {
            tvSellerInfo.setVisibility(View.GONE);
            llSellerInfo.setVisibility(View.GONE);
        }
        // Gson returns null when the string is absent, which is why each branch below checks
        // mHashMap before using it.
        HashMap<String, MemberApplyInfoData> mHashMap = new Gson().fromJson(bundle.getString("memberApplyInfoData"), new TypeToken<HashMap<String, MemberApplyInfoData>>() {
        }.getType());
        //根据memberAuthStatus，显示待认证  会员实名认证和认证变更的状态
        if (memberAuthStatus == 1) {
            //memberAuthStatus =1显示会员实名认证和认证变更信息
            llToAuthenticate.setVisibility(View.GONE);
            // With memberAuthStatus 1 the member is already certified, so the entry points to
            // start real-name certification are hidden.
            rlMemberRealNameCertification.setVisibility(View.GONE);
            if (mHashMap != null) {
                //认证变更
                if (mHashMap.containsKey("3")) {
                    MemberApplyInfoData memberApplyInfoData = mHashMap.get("3");
                    // When the record has a timestamp, it becomes the seven-day reference instead
                    // of the device clock, so the cutoff follows the time carried in the record.
                    String timestamp = memberApplyInfoData.getTimestamp();
                    if (!TextUtils.isEmpty(timestamp)) {
                        timeStamp = Long.parseLong(timestamp);
                    } else {
                        timeStamp = System.currentTimeMillis();
                    }
                    if (memberApplyInfoData.getData() != null && memberApplyInfoData.getData().getApplyList() != null
                            && memberApplyInfoData.getData().getApplyList().size() > 0) {
                        List<MemberApplyInfoData.DataBean.ApplyListBean> applyList = memberApplyInfoData.getData().getApplyList();
                        // A pending entry (status 2, 3 or 4) shows its badge and stops the loop.
                        // Finished entries (0, 8 or 9) keep the loop going, so a later entry can
                        // overwrite the badge, and judgeIsDelay7Days may hide the whole container.
                        for (MemberApplyInfoData.DataBean.ApplyListBean applyListBean : applyList) {
                            int applyStatus = applyListBean.getApplyStatus();
                            if (applyListBean.getApplyType() == 3) {
                                if (applyStatus == 2 || applyStatus == 3 || applyStatus == 4) {
                                    rlApplyCertificationChange.setVisibility(View.GONE);
                                    llCertificationChangeApply.setVisibility(View.VISIBLE);
                                    setStatusBg(tvStatusCertificationChangeApply, applyStatus);
                                    break;
                                    //待人工处理、待校验、待审核 三种状态
                                } else if (applyStatus == 0 || applyStatus == 9 || applyStatus == 8) {
                                    //已撤销、审核通过、已驳回三种状态展示认证变更信息
                                    rlApplyCertificationChange.setVisibility(View.VISIBLE);
                                    llCertificationChangeApply.setVisibility(View.VISIBLE);
                                    setStatusBg(tvStatusCertificationChangeApply, applyStatus);
                                    judgeIsDelay7Days(applyListBean.getLastAccess());
                                }
                            }
                        }
                    } else {
                        // No change records, so the change record row is hidden; the block for key
                        // "4" reads this visibility afterwards.
                        rlCertificationChangeApply.setVisibility(View.GONE);
                    }
                }
                //会员实名认证
                if (mHashMap.containsKey("4")) {
                    // Handled after key "3" so that it can check whether the change row is already
                    // hidden before hiding the shared container.
                    MemberApplyInfoData memberApplyInfoData = mHashMap.get("4");
                    String timestamp = memberApplyInfoData.getTimestamp();
                    if (!TextUtils.isEmpty(timestamp)) {
                        timeStamp = Long.parseLong(timestamp);
                    } else {
                        timeStamp = System.currentTimeMillis();
                    }
                    if (memberApplyInfoData.getData() != null && memberApplyInfoData.getData().getApplyList() != null
                            && memberApplyInfoData.getData().getApplyList().size() > 0) {
                        List<MemberApplyInfoData.DataBean.ApplyListBean> applyList = memberApplyInfoData.getData().getApplyList();
                        // Every entry rewrites the badge, so the last entry in the list decides
                        // the status that is shown.
                        for (MemberApplyInfoData.DataBean.ApplyListBean applyListBean : applyList) {
                            int applyStatus = applyListBean.getApplyStatus();
                            setStatusBg(tvStatusMemberRealNameCertificationApply, applyStatus);
                            if (!TextUtils.isEmpty(applyListBean.getLastAccess())) {
                                long interval = Long.parseLong(applyListBean.getLastAccess());
                                //间隔时间是否超过七天
                                if (timeStamp - interval > 604800000) {
                                    rlMemberRealNameCertificationApply.setVisibility(View.GONE);
                                    // The container holds both record rows, so it is hidden only
                                    // when the change row is gone as well.
                                    if (rlCertificationChangeApply.getVisibility() == View.GONE) {
                                        llCertificationChangeApply.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    } else {
                        // An empty or missing list hides the real-name record row, and the
                        // container too if the change row is already hidden.
                        rlMemberRealNameCertificationApply.setVisibility(View.GONE);
                        if (rlCertificationChangeApply.getVisibility() == View.GONE) {
                            llCertificationChangeApply.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {
            //memberAuthStatus不为1时只显示实名认证信息
            rlApplyCertificationChange.setVisibility(View.GONE);
            // When memberAuthStatus is not 1, nothing about certification change applies, so both
            // of its rows are hidden. If mHashMap is null, the other rows keep their layout
            // defaults.
            rlCertificationChangeApply.setVisibility(View.GONE);
            if (mHashMap != null) {
                if (mHashMap.containsKey("4")) {
                    MemberApplyInfoData memberApplyInfoData = mHashMap.get("4");
                    String timestamp = memberApplyInfoData.getTimestamp();
                    if (!TextUtils.isEmpty(timestamp)) {
                        timeStamp = Long.parseLong(timestamp);
                    } else {
                        timeStamp = System.currentTimeMillis();
                    }
                    if (memberApplyInfoData.getData() != null && memberApplyInfoData.getData().getApplyList() != null
                            && memberApplyInfoData.getData().getApplyList().size() > 0) {
                        List<MemberApplyInfoData.DataBean.ApplyListBean> applyList = memberApplyInfoData.getData().getApplyList();
                        for (MemberApplyInfoData.DataBean.ApplyListBean applyListBean : applyList) {
                            int applyType = applyListBean.getApplyType();
                            // Entries of other types in the list are skipped, so only type 4
                            // affects the badge and visibility.
                            if (applyType == 4) {
                                int applyStatus = applyListBean.getApplyStatus();
                                if (applyStatus == 2 || applyStatus == 3 || applyStatus == 4) {
                                    // While a real-name application is pending, the entry points
                                    // that start a new one are hidden and only the record with its
                                    // badge is shown.
                                    rlMemberRealNameCertification.setVisibility(View.GONE);
                                    llToAuthenticate.setVisibility(View.GONE);
                                    llCertificationChangeApply.setVisibility(View.VISIBLE);
                                    setStatusBg(tvStatusMemberRealNameCertificationApply, applyStatus);
                                    break;
                                } else if (applyStatus == 0 || applyStatus == 9 || applyStatus == 8) {
                                    // After a finished application, the member may start again, so
                                    // the entry points are shown alongside the record, unless the
                                    // record is older than seven days.
                                    rlMemberRealNameCertification.setVisibility(View.VISIBLE);
                                    llToAuthenticate.setVisibility(View.VISIBLE);
                                    llCertificationChangeApply.setVisibility(View.VISIBLE);
                                    setStatusBg(tvStatusMemberRealNameCertificationApply, applyStatus);
                                    judgeIsDelay7Days(applyListBean.getLastAccess());
                                }
                            }
                        }
                    } else {
                        // No real-name records yet, so only the entry points to start
                        // certification are shown.
                        rlMemberRealNameCertification.setVisibility(View.VISIBLE);
                        llToAuthenticate.setVisibility(View.VISIBLE);
                        llCertificationChangeApply.setVisibility(View.GONE);
                    }
                } else {
                    // No key "4" at all: the member has never applied, so the container is hidden
                    // and the pending-authentication entry is shown.
                    llCertificationChangeApply.setVisibility(View.GONE);
                    llToAuthenticate.setVisibility(View.VISIBLE); //待认证
                    rlMemberRealNameCertification.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    //申请记录最后操作时间距今超过七天，申请记录item就消失
    private void judgeIsDelay7Days(String lastAccess) {
        // Acts only on a container that is still visible, and uses timeStamp as set by the
        // caller's branch. An empty lastAccess leaves it visible, and an age of exactly 604800000
        // ms also stays visible because the test is strictly greater-than.
        if (llCertificationChangeApply.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(lastAccess)) {
                long interval = Long.parseLong(lastAccess);
                //间隔时间是否超过七天
                if (timeStamp - interval > 604800000) {
                    llCertificationChangeApply.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Maps a status code to a label, a rounded background and a text colour. Pending statuses 2, 3
     * and 4 share orange, 0 is gray, 8 is green and 9 is red. Any other code leaves the label
     * null, the colour 0 (fully transparent) and the background resource 0, which clears the
     * background.
     */
    private void setStatusBg(TextView tvStatusCertificationChangeApply, int applyStatus) {
        String statusString = null;
        int statusBg = 0;
        int color = 0;
        if (applyStatus == 2) {
            statusString = "待人工处理";
            statusBg = R.drawable.bg_shape_orange_15;
            color = Color.parseColor("#fd8b00");
        } else if (applyStatus == 3) {
            statusString = "待校验";
            statusBg = R.drawable.bg_shape_orange_15;
            color = Color.parseColor("#fd8b00");
        } else if (applyStatus == 4) {
            statusString = "待审核";
            statusBg = R.drawable.bg_shape_orange_15;
            color = Color.parseColor("#fd8b00");
        } else if (applyStatus == 0) {
            statusString = "已撤销";
            statusBg = R.drawable.bg_shape_light_gray_15;
            color = Color.parseColor("#999999");
        } else if (applyStatus == 8) {
            statusString = "审核通过";
            statusBg = R.drawable.bg_shape_light_green_15;
            color = Color.parseColor("#67b347");
        } else if (applyStatus == 9) {
            statusString = "已驳回";
            statusBg = R.drawable.bg_shape_light_red_15;
            color = Color.parseColor("#fd6155");
        }
        tvStatusCertificationChangeApply.setText(statusString);
        tvStatusCertificationChangeApply.setTextColor(color);
        tvStatusCertificationChangeApply.setBackgroundResource(statusBg);
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view that was torn down before bind ran.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.rl_seller_info, R.id.rl_member_info, R.id.rl_user_manager, R.id.rl_bank_manage,
            R.id.rl_invoice_info, R.id.rl_my_approval, R.id.rl_member_real_name_certification_apply, R.id.rl_apply_certification_change,
            R.id.rl_certification_change_apply, R.id.rl_member_real_name_certification,R.id.tv_to_authenticate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_apply_certification_change:
                // Stored before the asynchronous query so the reply handler can open the
                // certification change input screen.
                applyType = 3;
                queryMemberIsPendingApply();
                break;
            case R.id.rl_seller_info:
                // 判断商家是否锁定
                String string = SharePreferenceUtil.getString(requireContext(), "com.milalin.banksteeltwo.user.sellerStatus");
                // sellerStatus不为0时商家账号已锁定或注销
                if (!string.equals("0")) {
                    Tools.showToast(requireContext(), "商家账号已锁定或注销");
                    return;
                }
                startActivity(new Intent(getContext(), BusinessInformationActivity.class));
                break;
            case R.id.rl_member_info:
                MemberInfoActivity.startAction(getActivity());
                break;
            case R.id.rl_member_real_name_certification:
            case R.id.tv_to_authenticate: //待认证
                // Both the row and the pending-authentication text start the same real-name flow
                // with type 4.
                applyType = 4;
                queryMemberIsPendingApply();
                break;
            case R.id.rl_user_manager:
                Intent intent = new Intent(getContext(), MemberChildMngActivity.class);
                // The intent is handed to LoginInterceptor.interceptor instead of being started
                // here directly.
                LoginInterceptor.interceptor(getContext(), intent);
                break;
            case R.id.rl_bank_manage:
                startActivity(new Intent(getContext(), BankCardMngActivity.class));
                break;
            case R.id.rl_invoice_info:
                startActivity(new Intent(getContext(), InvoiceQualificationActivity.class));
                break;
            case R.id.rl_my_approval:
                Intent intent1 = new Intent(getContext(), MyAuditingActivity.class);
                LoginInterceptor.interceptor(getContext(), intent1);
                break;
            case R.id.rl_member_real_name_certification_apply:
                //会员实名认证
                getMemberApplyInfoData(4);
                break;
            case R.id.rl_certification_change_apply:
                //认证变更
                getMemberApplyInfoData(3);
                break;
            default:
                break;
        }
    }

    /**
     * 查询当前会员是否可以进行认证变更或者实名认证
     */
    private void queryMemberIsPendingApply() {
        // Sends a GET tagged with this fragment, with a callback that parses into
        // MemberIsPendingApplyData; updateViewOKhttp casts the reply to that type in its
        // "member.memberIsPendingApply" case. The apply type is not sent, so applyType must
        // already hold it.
        RequestUrl rUrl = RequestUrl.getInstance(getActivity());
        String url = rUrl.getUrlMemberIsPendingApply(getActivity());
        LogUtils.e(url);
        OkGo.get(url).tag(this).execute(getCallbackCustomData(MemberIsPendingApplyData.class));
    }

    /**
     * The parameter shadows the applyType field and goes only into the URL, so the field is left
     * unchanged.
     */
    private void getMemberApplyInfoData(int applyType) {
        RequestUrl rUrl = RequestUrl.getInstance(getActivity());
        String url = rUrl.getUrlUserApplyInfoData(getActivity(), applyType);
        OkGo.get(url).tag(this).execute(getCallbackCustomData(MemberApplyInfoData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData responseData) {
        // Replies are told apart by their command name, and each case casts to the data class its
        // request asked for.
        super.updateViewOKhttp(responseData);
        MemberApplyInfoData memberApplyInfoData;
        switch (responseData.getCmd()) {
            case "member.memberIsPendingApply":
                MemberIsPendingApplyData memberIsPendingApplyData = (MemberIsPendingApplyData) responseData;
                int data = memberIsPendingApplyData.getData().getResult();
                // A result of 1 means an application is already in review, so a toast is shown
                // instead. Any other value opens the input screen for applyType. If applyType is
                // still 0 from the start, nothing opens.
                if (data == 1) {
                    //禁止申请
                    Tools.showToast(getActivity(), "当前会员存在审批中的申请，暂不能发起");
                } else {
                    if (applyType == 3) {
                        //认证变更
                        Bundle bundle = new Bundle();
                        // The input screen gets the apply type and a source label that names the
                        // entry point it came from.
                        bundle.putInt("type", 3);
                        bundle.putString("source", "会员中心-认证变更");
                        MemberInfoInputActivity.startAction(getActivity(), bundle);
                    } else if (applyType == 4) {
                        //实名认证
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 4);
                        bundle.putString("source", "会员中心-会员实名认证");
                        MemberInfoInputActivity.startAction(getActivity(), bundle);
                    }
                }
                break;
            case "user.memberApplyList":
                memberApplyInfoData = (MemberApplyInfoData) responseData;
                // A reply without data ends here; the list itself is not checked for null before
                // the loop.
                if (memberApplyInfoData.getData() == null) return;
                List<MemberApplyInfoData.DataBean.ApplyListBean> applyList = memberApplyInfoData.getData().getApplyList();
                // Only the first entry of type 3 or 4 starts an activity; the loop stops after it,
                // so a list with several entries opens a single screen.
                for (MemberApplyInfoData.DataBean.ApplyListBean applyListBean : applyList) {
                    //认证变更
                    if (applyListBean.getApplyType() == 3) {
                        // Status 3 (awaiting verification) opens the verification screen with the
                        // type, the record id and a source label; every other status opens the
                        // certification detail screen with the record id.
                        if (applyListBean.getApplyStatus() == 3) {
                            //待校验的时候
                            CollectionVerificationActivity.startAction(getActivity(), 3, applyListBean.getId(), "会员中心-认证变更");
                        } else {
                            //其余状态跳转
                            Intent intent = new Intent(getActivity(), MemberCertificationDetailActivity.class);
                            intent.putExtra("id", applyListBean.getId());
                            startActivity(intent);
                        }
                        // Breaks out of the loop, not only the if, so no further entry is handled.
                        break;
                    } else if (applyListBean.getApplyType() == 4) {
                        //会员实名认证
                        if (applyListBean.getApplyStatus() == 3) {
                            //待校验的时候
                            CollectionVerificationActivity.startAction(getActivity(), 4, applyListBean.getId(), "会员中心-会员实名");
                        } else {
                            //其余状态跳转
                            Intent intent = new Intent(getActivity(), MemberCertificationDetailActivity.class);
                            intent.putExtra("id", applyListBean.getId());
                            startActivity(intent);
                        }
                        break;
                    }
                }
                break;
            default:
                break;
        }
    }
}
