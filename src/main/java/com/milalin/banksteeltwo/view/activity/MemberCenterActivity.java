/*
 * Loads the member center screen through a fixed chain of network calls, then shows either a
 * primary-user fragment or a sub-user fragment. Each onResume cancels this screen's pending
 * requests, resets the shared state and fetches the merchant check info. That result triggers the
 * member info request, whose result fills the header views and sends one or two apply-list
 * requests. updateViewOKhttp routes every result by its cmd. Apply-list results are counted in
 * flag and collected in memberApplyInfoData until the fragment can be built from all of them.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.MemberApplyInfoData;
import com.milalin.banksteeltwo.entity.MemberInfoData;
import com.milalin.banksteeltwo.entity.MerchantCheckInfoData;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.fragments.PrimaryUserMemberCenterFragment;
import com.milalin.banksteeltwo.view.fragments.SubuserMemberCenterFragment;

import java.util.HashMap;

public class MemberCenterActivity extends BaseActivity {


    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_taxCode)
    TextView tvTaxCode;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    private Unbinder unbinder;
    /**
     * Set from the member.memberInfo result. Its mastered value decides how many apply-list
     * requests are sent and which fragment is shown.
     */
    private MemberInfoData.DataBean memberInfoData;
    /**
     * Apply-list results keyed by the flag string split from the cmd, such as "3" and "4". The map
     * is passed to the fragment as one JSON object and is cleared on every reload.
     */
    private HashMap<String, MemberApplyInfoData> memberApplyInfoData = new HashMap<>();
    /**
     * Counts apply-list responses since the last initData, including responses whose data is null.
     */
    private int flag;
    /**
     * Kept from the first request of the chain and handed to whichever fragment is built, as JSON.
     */
    private MerchantCheckInfoData merchantCheckInfoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_member_center, "会员中心");
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page reloads on every resume, which is why initData resets all shared state before
        // it starts the chain again.
        initData();
    }

    @Override
    protected void initData() {
        showLoadingLayout();
        // Drop any requests still running from an earlier load so their responses cannot mix in.
        OkGo.getInstance().cancelTag(this);
        // Reset before the chain restarts; otherwise results from an earlier load would be counted
        // and the flag == 2 check could fire early or never.
        memberApplyInfoData.clear();
        flag = 0;
        // Only the first request is started here; each later request is sent from the handler of
        // the one before it.
        checkPopMerchantInfo();
    }

    /**
     * Unlike the other two requests, no custom cmd is set here, so the result is routed by the
     * callback's default cmd. The member.memberInfo branch is the one that casts it to
     * MemberInfoData.
     */
    private void getMemberInfoData() {
        ((GetRequest) OkGo.get(RequestUrl.getInstance(this).getUrlGetMemberInfoData(this))
                .tag(this)).execute(getCallbackCustomDataShowError(MemberInfoData.class, false));
    }

    /**
     * Fetches one apply list for the given flag: 2 for a sub-user, or 3 and 4 for a primary user,
     * as chosen in excuteData.
     */
    private void getMemberApplyInfoData(int flag) {
        String url = RequestUrl.getInstance(this).getUrlUserApplyInfoData(this, flag);

        // The cmd gets "#" and the flag appended so that updateViewOKhttp can tell the parallel
        // responses apart; for flag 3 it reads "user.memberApplyList#3".
        OKhttpDefaultCallback callback = getCallbackCustomDataShowError(MemberApplyInfoData.class, false);
        // 设置自定义 cmd ，来区分结果分发点
        callback.setCmd("user.memberApplyList" + "#" + flag);
        // 用来设置 callback 的 cmd 是否使用 自定义 cmd
        callback.setUseCustomCmd(true);

        ((GetRequest) OkGo.get(url)
                .tag(this)).execute(callback);
    }

    /**
     * 校验弹窗信息
     */
    private void checkPopMerchantInfo() {
        // First step of the load chain; its result arrives under app_merchant_check_info and
        // triggers getMemberInfoData.
        String url = RequestUrl.getInstance(mContext).getUrlMerchanCheckInfo(mContext);
        OKhttpDefaultCallback callback = getCallbackCustomDataShowError(MerchantCheckInfoData.class, false);
        // 设置自定义 cmd ，来区分结果分发点
        callback.setCmd("app_merchant_check_info");
        // 用来设置 callback 的 cmd 是否使用 自定义 cmd
        callback.setUseCustomCmd(true);

        ((GetRequest) OkGo.get(url)
                .tag(this)).execute(callback);
    }

    @Override
    public void updateViewOKhttp(BaseData resultData) {
        String cmd = resultData.getCmd();
        // This local flag is the string key split from a custom cmd and shadows the counter field.
        // It stays null for a cmd without "#".
        String flag = null;
        //判断是否是自定义的 cmd
        if (cmd.contains("#")) {
            // For example, "user.memberApplyList#4" becomes cmd "user.memberApplyList" and key
            // "4"; only the first two parts are used.
            String[] split = cmd.split("#");
            cmd = split[0];
            flag = split[1];
        }
        switch (cmd) {
            case "member.memberInfo":
                memberInfoData = ((MemberInfoData) resultData).getData();
                excuteData();
                break;

            case "user.memberApplyList":
                //审核结果
                excuteMemberApplyInfoData((MemberApplyInfoData) resultData, flag);
                break;

            case "app_merchant_check_info":
                merchantCheckInfoData = (MerchantCheckInfoData) resultData;
                // The merchant data is stored before the next request is sent, so it already
                // exists when a fragment is built from it.
                getMemberInfoData();
                break;

            default:
                break;
        }
    }

    //主用户需等两次申请列表都返回后再加载页面
    private synchronized void excuteMemberApplyInfoData(MemberApplyInfoData resultData, String key) {
        if (resultData.getData() != null) {
            // A response with null data is not stored but is still counted below, so a primary
            // user's fragment is still built when one list comes back empty.
            memberApplyInfoData.put(key, resultData);
        }

        flag++;

        // For a primary user (mastered 1) the fragment is built only on the second response; for a
        // sub-user (mastered 0) it is built on the first, since only one request was sent. Any
        // other mastered value builds nothing.
        if (memberInfoData.getMastered() == 1 && flag == 2) {
            Bundle bundle = new Bundle();
            bundle.putInt("memberAuthStatus", memberInfoData.getMemberAuthStatus());
            if (memberInfoData.getApply() != null) {
                // joinApplyCount is put only when apply is present; otherwise the bundle has no
                // such key.
                bundle.putInt("joinApplyCount", memberInfoData.getApply().getJoinApplyCount());
            }
            bundle.putInt("userAuthStatus", memberInfoData.getUserAuthStatus());
            bundle.putString("memberApplyInfoData", new Gson().toJson(memberApplyInfoData));
            bundle.putString("merchantCheckInfoData", new Gson().toJson(merchantCheckInfoData));
            PrimaryUserMemberCenterFragment fragment = PrimaryUserMemberCenterFragment.getInstance(bundle);
            // commitAllowingStateLoss lets the replace go through even if the network result
            // arrives after the activity's state has been saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commitAllowingStateLoss();

        } else if (memberInfoData.getMastered() == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("memberAuthStatus", memberInfoData.getMemberAuthStatus());
            bundle.putInt("userAuthStatus", memberInfoData.getUserAuthStatus());
            bundle.putString("memberApplyInfoData", new Gson().toJson(memberApplyInfoData));
            bundle.putString("merchantCheckInfoData", new Gson().toJson(merchantCheckInfoData));
            SubuserMemberCenterFragment fragment = SubuserMemberCenterFragment.getInstance(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commitAllowingStateLoss();
        }
    }

    private void excuteData() {
        // When the member info result has no data, the header is not filled and no apply-list
        // request is sent.
        if (memberInfoData != null) {
            tvEnterpriseName.setText(memberInfoData.getMemberInfo().getCompanyName());
            tvTaxCode.setText(memberInfoData.getMemberInfo().getTaxCode());
            // Any memberAuthStatus other than 0 is shown as verified.
            if (memberInfoData.getMemberAuthStatus() == 0) {
                tvStatus.setBackgroundResource(R.drawable.bg_shape_gray_15);
                tvStatus.setText("未实名");
            } else {
                tvStatus.setBackgroundResource(R.drawable.bg_shape_yellow_15);
                tvStatus.setText("已实名");
            }
            tvStatus.setVisibility(View.VISIBLE);
            // The number of requests sent here must match the count checked in
            // excuteMemberApplyInfoData: one for a sub-user and two for a primary user.
            if (memberInfoData.getMastered() == 0) {
                getMemberApplyInfoData(2);
            } else {
                getMemberApplyInfoData(3);
                getMemberApplyInfoData(4);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is still null if onCreate never reached ButterKnife.bind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
