/*
 * Decides whether the user may go on with an action that needs member and personal real-name
 * verification. checkIsCanNext reads cached session flags and then does one of four things: calls
 * the caller's CallBack at once, shows a toast, prompts with a dialog, or starts a chain of OkGo
 * requests (latest member application, then user info). DefaultCallback routes each request's
 * answer by its command string to updateViewOKhttp or onHttpError. content, source, callBack and
 * memberLockReason are set by checkIsCanNext and read later by dialogs and responses, so it must
 * be called first. Requests are tagged with the context so cancelRequest can drop them.
 */
package com.milalin.banksteeltwo.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.MemberApplyInfoData;
import com.milalin.banksteeltwo.entity.UserData;
import com.milalin.banksteeltwo.okhttp.OKhttpJsonCallback;
import com.milalin.banksteeltwo.view.activity.CollectionVerificationActivity;
import com.milalin.banksteeltwo.view.activity.LoginActivity;
import com.milalin.banksteeltwo.view.activity.MemberCertificationDetailActivity;
import com.milalin.banksteeltwo.view.activity.MemberInfoInputActivity;
import com.milalin.banksteeltwo.view.activity.UserCertificationActivity;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;
import com.milalin.banksteeltwo.view.ui.dialog.MyNoDismissDialog;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class RealNameUtils {
    /**
     * Hosts dialogs and starts activities. Several prompts cast it to FragmentActivity, so it must
     * be one for those paths.
     */
    private Context context;
    public CallBack callBack;
    /**
     * Caller-supplied text appended to the prompt messages.
     */
    private String content;
    /**
     * Progress dialog that each new DefaultCallback replaces and that is dismissed when a request
     * ends.
     */
    private ProgressDialog dialog;
    /**
     * Set when the server reports a changed lock reason. While it is true, a user-info response is
     * only cached and no prompt follows.
     */
    private boolean isReStart;
    /**
     * Lock reason as cached when the check began; later compared with the server's value to detect
     * a change.
     */
    private String memberLockReason;
    public RealNameUtils(Context context) {
        this.context = context;
    }
    /**
     * Passed on to verification screens. It keeps this default until checkIsCanNext supplies one.
     */
    private  String source = "未知来源";
    public void checkIsCanNext(String source, String content,CallBack callBack) {
        this.content = content;
        this.callBack = callBack;
        this.source = source;
        // SharePreferenceUtil returns "" for a missing string and 0 for a missing int, so absent
        // values fall into the not-"1" branches below.
        String userAuthStatus = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userAuthStatus");
        String memberAuthStatus = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.memberAuthStatus");
        String mastered = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.mastered");
        String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");

        int isLocking = SharePreferenceUtil.getInt(context, "com.milalin.banksteeltwo.memberIsLocking");
        memberLockReason = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.memberLockReason");

        // Verification applies only when there is a member id other than "0" and mastered is "1".
        // Every other case calls goNext at once.
        if (!TextUtils.isEmpty(memberId) && !"0".equals(memberId)) {
            if ("1".equals(mastered)) {
                // A lock overrides the auth flags. Lock reason "1" leads to the application
                // lookup; any other reason shows a toast and the callback is never called.
                if (isLocking == 1) {//先判断会员锁定情况及锁定原因
                    if ("1".equals(memberLockReason)) {//查询最近的会员实名申请
                        getRecentLyMemberApply();
                    } else {
                        Tools.showToast(context, "会员已锁定");
                    }
                } else {
                    // Both flags "1" lets the action through. A verified member with an unverified
                    // person goes to the personal prompt, and an unverified member triggers the
                    // application lookup.
                    if ("1".equals(memberAuthStatus)) {  //判断会员实名情况
                        if ("1".equals(userAuthStatus)) {  //判断个人实名情况
                            callBack.goNext();//完全实名
                        } else {
                            goPersonRealName();  //引导用户实名
                        }
                    } else {
                        getRecentLyMemberApply();
                    }
                }
            } else {
                callBack.goNext();
            }
        } else {
            callBack.goNext();
        }
    }

    private void getRecentLyMemberApply() {
        // The answer is tagged user.memberApplyList and handled in updateViewOKhttp.
        String url = RequestUrl.getInstance(context).getUrlUserApplyInfoData(context, -1);

        OkGo.get(url)
                .tag(context)
                .execute(new DefaultCallback<MemberApplyInfoData>(context, MemberApplyInfoData.class, "user.memberApplyList"));
    }

    /**
     * Re-reads the cached flags, so it sees any update made since checkIsCanNext. Status "0" with
     * audit status "1" shows a notice whose button does nothing. Status "0" otherwise offers
     * UserCertificationActivity, and "2" offers CollectionVerificationActivity. Any other value,
     * including "", calls goNext.
     */
    private  void goPersonRealName() {
        String userAuthStatus = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userAuthStatus");
        String userAuthAuditStatus = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userAuthAuditStatus");
        if ("0".equals(userAuthStatus) || "2".equals(userAuthStatus)) {
            if ("0".equals(userAuthStatus)) {
                if ("1".equals(userAuthAuditStatus)) {
                    new MyNoDismissDialog(context, "您尚未个人实名（人工处理中），" + content, new MyNoDismissDialog.IMyNoDismissDialogCallBack() {
                        @Override
                        public void btnOK() {
                        }
                    }).setConfirmBtnText("确定").show();
                } else {
                    new MyDialog(context, "您尚未个人实名，" + content, new MyDialog.IDialogCallBack() {
                        @Override
                        public void btnOK() {
                            context.startActivity(new Intent(context, UserCertificationActivity.class));
                        }

                        @Override
                        public void brnCancle() {
                        }
                    }).setConfirmBtnText("立即实名").setCancleBtnText("取消").show();
                }
            } else {
                new MyDialog(context, "您尚未个人实名，" + content, new MyDialog.IDialogCallBack() {
                    @Override
                    public void btnOK() {
                        CollectionVerificationActivity.startAction((FragmentActivity) context,-1, "",source);
                    }

                    @Override
                    public void brnCancle() {
                    }
                }).setConfirmBtnText("立即实名").setCancleBtnText("取消").show();
            }
        } else {
            callBack.goNext();
        }
    }


    /**
     * Reached on network errors and on validated responses whose status is not success. A failed
     * application lookup ends silently with no callback. A failed user-info request falls back to
     * the personal check using the cached flags.
     */
    private void onHttpError(BaseData base_data) {
        switch (base_data.getCmd()) {
            case "user.memberApplyList":
                break;
            case "user.userInfo":
                goPersonRealName();
                break;
        }
    }

    private void updateViewOKhttp(BaseData base_data) {

        switch (base_data.getCmd()) {
            case "user.memberApplyList":
                MemberApplyInfoData memberApplyInfoData = (MemberApplyInfoData) base_data;
                MemberApplyInfoData.DataBean data = memberApplyInfoData.getData();
                // A null data block ends the flow with no dialog and no callback.
                if (data != null) {
                    List<MemberApplyInfoData.DataBean.ApplyListBean> applyList = data.getApplyList();
                    // An empty list means no application exists, so the member application prompt
                    // is shown.
                    if (!Tools.isEmptyList(applyList)) {
                        // Only the first entry of the list is examined.
                        final MemberApplyInfoData.DataBean.ApplyListBean applyListBean = applyList.get(0);

                        int applyStatus = applyListBean.getApplyStatus();
                        // Status 8 moves on to a fresh user-info request. isReStart is cleared so
                        // that response is acted on.
                        if (applyStatus == 8) {
                            isReStart = false;
                            getUserInfo();
                        } else {
                            // For any other status, OK on status 3 reopens
                            // CollectionVerificationActivity with 4 and the application id. Other
                            // statuses open the application detail screen with the id as the "id"
                            // extra.
                            MyDialog dialog = new MyDialog(context, new MyDialog.IDialogCallBack() {
                                @Override
                                public void btnOK() {
                                    int status = applyListBean.getApplyStatus();
                                    if (status == 3) {//继续提交
                                        CollectionVerificationActivity.startAction(((FragmentActivity) context), 4, applyListBean.getId(),source);
                                    } else {//跳转详情
                                        String id = applyListBean.getId();
                                        Intent intent = new Intent(context, MemberCertificationDetailActivity.class);
                                        intent.putExtra("id", id);
                                        context.startActivity(intent);
                                    }
                                }

                                @Override
                                public void brnCancle() {
                                }
                            }).setConfirmBtnText("立即实名").setCancleBtnText("取消");
                            // The message depends on the lock reason cached at check time.
                            if ("1".equals(memberLockReason)) {
                                dialog.setMessage("会员已锁定，请先通过会员实名解锁会员");
                            } else {
                                dialog.setMessage("会员尚未实名，" + content);
                            }
                            dialog.show();
                        }


                    } else {
                        //未申请
                        showRealMemberDialog();

                    }
                }
                break;
            case "user.userInfo":
                UserData userData = (UserData) base_data;
                final UserData.DataEntity dataEntity = userData.getData();
                // The fresh user data goes to Tools.saveCache before any branching, even when
                // isReStart suppresses the rest.
                Tools.saveCache(context, userData);

                if (!isReStart) {
                    String memberAuthStatus = dataEntity.getMemberAuthStatus();
                    // Member auth "1" while the server's lock reason is "1" still needs member
                    // verification to unlock, so the member prompt is shown.
                    if ("1".equals(memberAuthStatus) && "1".equals(dataEntity.getMemberLockReason())) {//审核成功，但锁定原因为1
                        showRealMemberDialog();
                    } else if ("1".equals(memberAuthStatus)) {//审核成功
                        // The cached reason was "1" but the server's reason differs, so the cached
                        // view is stale. isReStart is set, the user is told to retry, and user
                        // info is fetched again. That second response is only cached.
                        if ("1".equals(memberLockReason) && !"1".equals(dataEntity.getMemberLockReason())) {//锁原因发生变更
                            isReStart = true;
                            Tools.showToast(context, "状态有变更，请重试");
                            getUserInfo();
                        } else {
                            goPersonRealName();
                        }
                    } else {//未审核成功，弹会员实名
                        showRealMemberDialog();
                    }
                }
                break;
        }
    }

    /**
     * OK opens MemberInfoInputActivity with a Bundle holding type 4 and the source. The
     * constructor message is then replaced according to the cached lock reason.
     */
    private void showRealMemberDialog() {
        MyDialog dialog = new MyDialog(context, content, new MyDialog.IDialogCallBack() {
            @Override
            public void btnOK() {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 4);
                bundle.putString("source", source);
                MemberInfoInputActivity.startAction(((FragmentActivity) context), bundle);
            }

            @Override
            public void brnCancle() {
            }
        }).setConfirmBtnText("立即实名").setCancleBtnText("取消");
        if ("1".equals(memberLockReason)) {
            dialog.setMessage("会员已锁定，请先通过会员实名解锁会员");
        } else {
            dialog.setMessage("会员尚未实名，" + content);
        }
        dialog.show();
    }

    /**
     * The answer is tagged user.userInfo and lands in updateViewOKhttp or onHttpError.
     */
    private void getUserInfo() {
        String url = RequestUrl.getInstance(context).getUrl_GetUserInfo(context);
        LogUtils.e(url);
        OkGo.get(url)
                .tag(context)
                .execute(new DefaultCallback<UserData>(context, UserData.class, "user.userInfo"));
    }

    /**
     * Inner class, so it replaces the outer dialog field and calls the outer handlers. cmd names
     * the request so a failure can be routed in onError.
     */
    public class DefaultCallback<T> extends OKhttpJsonCallback<T> {
        private String cmd;
        private Context mContext;

        public DefaultCallback(Context context, Class<T> clazz, String cmd) {
            super(clazz);
            this.mContext = context;
            this.cmd = cmd;
            // Each new callback replaces the shared progress dialog.
            initDialog(context);
        }

        @Override
        public void onBefore(BaseRequest request) {
            super.onBefore(request);
            // When offline, the user gets a toast and the dialog is dismissed. When online, the
            // cached login token is sent in the BanksteelAppAuthToken header.
            if (!Tools.isNetworkConnected(this.mContext)) {
                Tools.showToast(this.mContext, "当前网络不可用，请检查网络");
                dialog.dismiss();
            } else {
                String token = SharePreferenceUtil.getString(this.mContext, "com.milalin.banksteeltwo.userToken");
                request.headers("BanksteelAppAuthToken", token);
            }
        }

        @Override
        public void onSuccess(T response, Call call, Response response2) {
            if (dialog != null) {
                dialog.dismiss();
            }
            // Only BaseData responses are handled, and a null validateCode leaves the response
            // unused.
            if (response != null && response instanceof BaseData) {
                BaseData base_data = (BaseData) response;
                String status = base_data.getStatus();
                String validateCode = base_data.getValidateCode();
                if (validateCode != null) {
                    switch (validateCode) {
                        case "1": //验证成功
                            // Status is matched against true or success, ignoring case.
                            if ("true".equalsIgnoreCase(status) || "success".equalsIgnoreCase(status)) {
                                updateViewOKhttp(base_data);
                            } else {
                                if (!TextUtils.isEmpty(base_data.getError())) {
                                    Tools.showToast(context, base_data.getError());
                                }
                                onHttpError(base_data);
                            }
                            break;

                        default:
                            // Any validateCode other than "1" clears the cache and opens
                            // LoginActivity. This is skipped when the top activity already is
                            // LoginActivity, which avoids stacking a second one.
                            if (AppManager.getAppManager().getTopActivity().getClass() != LoginActivity.class) {
                                Tools.clearCache(mContext);
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                mContext.startActivity(intent);
                            }
                            break;
                    }
                }
            }
        }

        @Override
        public void onError(Call call, Response response, Exception e) {
            super.onError(call, response, e);
            if (dialog != null) {
                dialog.dismiss();
            }
            // A bare BaseData carrying only the cmd lets onHttpError choose the fallback for this
            // request.
            BaseData base_data = new BaseData();
            base_data.setCmd(cmd);

            onHttpError(base_data);
        }

        @Override
        public void onAfter(T response, Exception e) {
            // Runs after either outcome. Dismissing a dialog that is no longer showing has no
            // effect.
            super.onAfter(response, e);
            if (dialog != null) {
                dialog.dismiss();
            }
        }


    }

    private void initDialog(Context context) {
        dialog = Tools.createProgressDialog(context);
    }

    public void cancelRequest() {
        // Cancels every OkGo request tagged with this context object, including any started
        // elsewhere with the same tag.
        OkGo.getInstance().cancelTag(context);
    }


    /**
     * goNext may run synchronously inside checkIsCanNext or later after a network response. On
     * blocked paths it is never called.
     */
    public interface CallBack {
        void goNext();
    }
}
