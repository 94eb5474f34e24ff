/*
 * Runs the verification step of a member or personal identity application, where the user confirms
 * a received payment amount and, if not yet personally verified, an SMS code. onCreate reads the
 * launch extras, and initData requests either personal certification info or the member
 * application. Server replies are routed by their cmd string in updateViewOKhttp and
 * updateViewOKhttpException, which fill the bank rows, show or hide the SMS rows, and call
 * adaptView to leave the loading layout. Submitting checks the inputs, then posts either a
 * real-name submission or a member verification. A successful real-name submission then fetches
 * and caches user info before closing.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.CollectionVerificationData;
import com.milalin.banksteeltwo.entity.MemberApplyAuthData;
import com.milalin.banksteeltwo.entity.SubmitRealNameInfoData;
import com.milalin.banksteeltwo.entity.UserCertificationInfoData;
import com.milalin.banksteeltwo.entity.UserData;
import com.milalin.banksteeltwo.util.AppManager;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.dialog.MyNoDismissDialog;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectionVerificationActivity extends BaseActivity {

    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_account)
    TextView tvBankAccount;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_money)
    CommonEditText etMoney;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.et_msg_code)
    CommonEditText etMsgCode;
    @BindView(R.id.ll_msg_code)
    LinearLayout llMsgCode;
    @BindView(R.id.tv_policy)
    TextView tvPolicy;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_error)
    TextView tvError;
    private Unbinder unbinder;
    /**
     * Application type passed in by the launcher, defaulting to 0; -1 and 1 skip the SMS row
     * toggling for a loaded application, and track maps the value to an event label.
     */
    private int type;
    /**
     * bank and bankAccount are filled only from a member.getMemberApplyAuth reply and shown by
     * adaptView when the bank section is visible.
     */
    private String phone, id, source,bank,bankAccount;
    private MyCountDownTimer countDownTimer;
    /**
     * True when no application id was supplied, or when a loaded application lacks a bank name or
     * card number; it decides which request initData sends and whether adaptView hides the bank
     * section.
     */
    private boolean isPersonalAuthVerify;
    /**
     * Read when the fourth agreement link is clicked, not when the span is built, so the link uses
     * whatever URL the latest reply stored; until then it is empty.
     */
    private String eauthRulesUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_collection_verification);
        unbinder = ButterKnife.bind(this);
        // A missing "id" extra gives null, which TextUtils.isEmpty treats as empty, so launching
        // without an id selects personal real-name verification.
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getStringExtra("id");
        source = getIntent().getStringExtra("source");
        initView();
        track(0, "");
    }

    private void initView() {
        // The loading layout stays up until a reply reaches adaptView, which switches to the main
        // layout.
        showLoadingLayout();
        setTitle("校验");
        setSpan();
        phone = SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.usermobile");
        tvPhone.setText(Tools.getPhone344(phone));
        etMoney.addTextChangedListener(new MytextWatcher(etMoney));
        etMsgCode.addTextChangedListener(new MytextWatcher(etMsgCode));

        // Must run before initData, which reads this flag to pick the request.
        if (TextUtils.isEmpty(id)) {
            isPersonalAuthVerify = true;
        }
        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        if (isPersonalAuthVerify) { // 个人实名认证
            getUserCertificationInfo();
        } else { // 身份认证
            getCollectionVerificationInfo();
        }
    }

    /**
     * Posts the application id to load the member application; the reply carries bank details, the
     * user's personal auth status and the agreement PDF URL.
     */
    private void getCollectionVerificationInfo() {
        String urlgetMemberApplyAuth = RequestUrl.getInstance(this).getUrlgetMemberApplyAuth(this,id);
        OkGo.<MemberApplyAuthData>post(urlgetMemberApplyAuth)
                .tag(this)
                .execute(getCallbackCustomDataShowError(MemberApplyAuthData.class, false));
    }

    /**
     * Fetches personal certification data; the handler uses it only for the agreement PDF URL
     * before showing the main layout.
     */
    private void getUserCertificationInfo() {
        String url = RequestUrl.getInstance(mContext).getUrlUserCertificationInfo(mContext);
        OkGo.<UserCertificationInfoData>get(url)
                .tag(this)
                .execute(getCallbackCustomDataShowError(UserCertificationInfoData.class, false));
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        super.updateViewOKhttp(data);
        String cmd = data.getCmd();
        // Every case keys on the reply's cmd string; a cmd with no case is ignored here after the
        // base class has handled it.
        switch (cmd) {
            case "user.userInfo": // 获取个人信息
                Tools.saveCache(CollectionVerificationActivity.this, (UserData) data);
                finish();
                break;
            case "user.submitRealNameInfo": // 实名认证提交
                getUserInfo();
                break;
            case "user.sendSms":  //发送验证短信
                startCountDown();
                break;
            case "member.memberApplyAuth": // 会员身份认证
                // A non-empty errorCode means the verification failed: "0" flags the SMS code, "1"
                // the amount, and "2" or "3" open a dialog whose only action restarts the
                // application input.
                CollectionVerificationData collectionVerificationData = (CollectionVerificationData) data;
                String errorCode = collectionVerificationData.getData().getErrorCode();
                if (!TextUtils.isEmpty(errorCode)) {
                    if (errorCode.equals("0")) {
                        tvError.setText("验证码错误，请重新输入");
                        tvError.setVisibility(View.VISIBLE);
                        tvError.setTag(0);
                    } else if (errorCode.equals("1")) {
                        tvError.setText("收款金额输入错误，请您核对后重新填写");
                        tvError.setVisibility(View.VISIBLE);
                        tvError.setTag(1);
                    } else if (errorCode.equals("2") || errorCode.equals("3")) {
                        // The dialog's button leads to startActivityMemberInput, which finishes
                        // this screen, so the user has to enter the information again.
                        new MyNoDismissDialog(mContext, () -> startActivityMemberInput())
                                .setMessage(errorCode.equals("2") ? "收款金额已失效，请重新申请！" : "收款金额输入错误3次，请重新申请！")
                                .setConfirmBtnText("重新申请")
                                .show();
                    }
                    // Reports the failure with whatever text tvError currently holds, which for
                    // codes "2" and "3" is the text left by an earlier error, if any.
                    track(30, tvError.getText().toString());
                } else {
                    track(3, "");
                    // No errorCode means success: the detail screen opens for the same id, and the
                    // two input screens still on the stack are closed so Back skips them.
                    Intent intent = new Intent(this, MemberCertificationDetailActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                    AppManager.getAppManager().finishActivity(MemberInfoInputActivity.class);
                    AppManager.getAppManager().finishActivity(CompanyInputActivity.class);
                    finish();
                }

                // Hides the phone, SMS code and agreement rows when the user is already personally
                // verified, which also keeps "code" out of getCommitData and skips the six-digit
                // check.
                if (collectionVerificationData.getData().getUserAuthStatus() == 1) {
                    llPhone.setVisibility(View.GONE);
                    viewLine.setVisibility(View.GONE);
                    llMsgCode.setVisibility(View.GONE);
                    tvPolicy.setVisibility(View.GONE);
                } else {
                    llPhone.setVisibility(View.VISIBLE);
                    viewLine.setVisibility(View.VISIBLE);
                    llMsgCode.setVisibility(View.VISIBLE);
                    tvPolicy.setVisibility(View.VISIBLE);
                }
                break;
            case "user.getRealNameInfo": // 获取实名认证信息
                UserCertificationInfoData dataBean = (UserCertificationInfoData) data;
                // Only the agreement URL is taken from this reply; the bank section stays hidden
                // because isPersonalAuthVerify is already true on this path.
                eauthRulesUrl = dataBean.getData().getEauthRulesUrl();
                adaptView();
                break;
            case "member.getMemberApplyAuth":
                MemberApplyAuthData memberApplyAuthData = (MemberApplyAuthData) data;
                if (memberApplyAuthData.getData() != null) {
                     bank = memberApplyAuthData.getData().getBank();
                     bankAccount = memberApplyAuthData.getData().getCardno();
                    // A loaded application switches this screen to personal mode when either bank
                    // field is empty, so adaptView hides the bank section and the amount check is
                    // skipped.
                    if (TextUtils.isEmpty(bank) || TextUtils.isEmpty(bankAccount)) {
                        isPersonalAuthVerify = true;
                    } else {
                        isPersonalAuthVerify = false;
                    }

                    // For type -1 or 1 the SMS rows keep their layout visibility; for other types
                    // the "1" status hides them and any other value shows them.
                    if (type != -1 && type != 1) {
                        if (memberApplyAuthData.getData().getUserAuthStatus().equals("1")) { // 已通过个人实名认证
                            llPhone.setVisibility(View.GONE);
                            viewLine.setVisibility(View.GONE);
                            llMsgCode.setVisibility(View.GONE);
                            tvPolicy.setVisibility(View.GONE);
                        } else { // 未通过个人实名认证
                            llPhone.setVisibility(View.VISIBLE);
                            viewLine.setVisibility(View.VISIBLE);
                            llMsgCode.setVisibility(View.VISIBLE);
                            tvPolicy.setVisibility(View.VISIBLE);
                        }
                    }
                    eauthRulesUrl = memberApplyAuthData.getData().getEauthRulesUrl();
                    adaptView();
                } else {
                    // With no data in the reply, adaptView is not called, so the loading layout
                    // stays on screen.
                    Tools.showToast(mContext, "返回数据错误");
                }
                break;
        }
    }

    /**
     * Called after a successful real-name submission; the resulting user.userInfo reply saves the
     * cache and closes the screen.
     */
    private void getUserInfo() {
        String url = RequestUrl.getInstance(this).getUrl_GetUserInfo(this);
        LogUtils.e(url);
        OkGo.<UserData>get(url)
                .tag(CollectionVerificationActivity.this)
                .execute(
                        getCallbackCustomDataNoDialog(UserData.class)
                );
    }

    @Override
    public void updateViewOKhttpException(BaseData data) {
        super.updateViewOKhttpException(data);
        String cmd = data.getCmd();
        // Mirrors the success handler for the verification reply, except that with no errorCode or
        // no data the server's message is shown with tag 2, which any later edit in either field
        // clears.
        switch (cmd) {
            case "member.memberApplyAuth":
                CollectionVerificationData collectionVerificationData = (CollectionVerificationData) data;
                if (collectionVerificationData.getData() != null) {
                    String errorCode = collectionVerificationData.getData().getErrorCode();
                    if (!TextUtils.isEmpty(errorCode)) {
                        if (errorCode.equals("0")) {
                            tvError.setText("验证码错误，请重新输入");
                            tvError.setVisibility(View.VISIBLE);
                            tvError.setTag(0);
                        } else if (errorCode.equals("1")) {
                            tvError.setText("收款金额输入错误，请您核对后重新填写");
                            tvError.setVisibility(View.VISIBLE);
                            tvError.setTag(1);
                        } else if (errorCode.equals("2") || errorCode.equals("3")) {
                            new MyNoDismissDialog(mContext, () -> startActivityMemberInput())
                                    .setMessage(errorCode.equals("2") ? "收款金额已失效，请重新申请！" : "收款金额输入错误3次，请重新申请！")
                                    .setConfirmBtnText("重新申请")
                                    .show();
                        }
                        track(30, tvError.getText().toString());
                    } else {
                        tvError.setText(data.getError());
                        tvError.setVisibility(View.VISIBLE);
                        tvError.setTag(2);
                    }
                    if (collectionVerificationData.getData().getUserAuthStatus() == 1) {
                        llPhone.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        llMsgCode.setVisibility(View.GONE);
                        tvPolicy.setVisibility(View.GONE);
                    } else {
                        llPhone.setVisibility(View.VISIBLE);
                        viewLine.setVisibility(View.VISIBLE);
                        llMsgCode.setVisibility(View.VISIBLE);
                        tvPolicy.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvError.setText(data.getError());
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setTag(2);
                }
                break;
            // A rejected real-name submission shows the server message under tag 0, so the next
            // edit of the SMS code hides it.
            case "user.submitRealNameInfo":
                tvError.setText(data.getError());
                tvError.setVisibility(View.VISIBLE);
                tvError.setTag(0);
                break;
        }
    }

    /**
     * Shows the bank section, note, cancel button and the "edit bank info" right-hand action only
     * outside personal mode, then replaces the loading layout with the main one.
     */
    private void adaptView() {
        if (isPersonalAuthVerify) { // 个人实名认证
            llBank.setVisibility(View.GONE);
            tvNote.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
        } else {
            setRightText("修改银行信息");
            tvBankName.setText(bank);
            tvBankAccount.setText(bankAccount);
            llBank.setVisibility(View.VISIBLE);
            tvNote.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.VISIBLE);
        }
        setTitle("校验");
        showMainLayout();
    }

    @Override
    protected void right2Do() {
        super.right2Do();
        startActivityMemberInput();
        track(1, "");
    }

    /**
     * Passes the same type and id back to the input screen and finishes this one, so returning
     * from input does not land on a stale verification screen.
     */
    private void startActivityMemberInput() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        MemberInfoInputActivity.startAction(this, bundle);
        finish();
    }

    @OnClick({R.id.btn_cancel, // 取消
            R.id.btn_commit, // 提交
            R.id.tv_send_code // 发送短信
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cancel closes the two input screens and this one, leaving the user on whatever
            // screen started the flow.
            case R.id.btn_cancel:
                AppManager.getAppManager().finishActivity(MemberInfoInputActivity.class);
                AppManager.getAppManager().finishActivity(CompanyInputActivity.class);
                track(2, "");
                finish();
                break;
            case R.id.btn_commit:
                // An empty amount is read as "0"; the amount check applies only while the bank
                // section is visible, so "", "0" or "0.00" give "请输入收款金额" with tag 1, while "0.12"
                // passes.
                BigDecimal big = new BigDecimal(TextUtils.isEmpty(etMoney.getText().toString()) ? "0" : etMoney.getText().toString());
                if (llBank.getVisibility() == View.VISIBLE && big.compareTo(new BigDecimal("0")) <= 0) {
                    tvError.setText("请输入收款金额");
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setTag(1);
                } else {
                    // The code must be exactly six characters only while its row is visible; its
                    // content is not checked to be digits here.
                    if (llMsgCode.getVisibility() == View.VISIBLE && etMsgCode.getText().toString().length() != 6) {
                        tvError.setText("请输入6位数字验证码");
                        tvError.setVisibility(View.VISIBLE);
                        tvError.setTag(0);
                        return;
                    }
                    commitData();
                }
                break;
            case R.id.tv_send_code:
                // Requests an SMS for the stored phone number; the countdown starts only when a
                // user.sendSms reply is handled, so a failed request leaves the button clickable.
                String url = RequestUrl.getInstance(this).getUrl_checkCode(this, phone, "9");
                OkGo.<String>get(url)
                        .tag(CollectionVerificationActivity.this)
                        .execute(getCallback());
                break;
        }
    }

    private void commitData() {
        // The branch follows the id extra, not isPersonalAuthVerify, so a launch with an id always
        // posts the member verification, even when the screen switched to personal mode for lack
        // of bank data.
        if (TextUtils.isEmpty(id)) {// 个人实名认证
            String urlForCash = RequestUrl.getInstance(this).getUrlSubmitRealNameInfo(this, etMsgCode.getText().toString());
            OkGo.<SubmitRealNameInfoData>get(urlForCash)
                    .tag(this)
                    .execute(
                            getCallbackWithDialogNoError(SubmitRealNameInfoData.class)
                    );
        } else {
            String urlmemberApplyAuth = RequestUrl.getInstance(this).getUrlMemberApplyAuth(this, getCommitData());
            OkGo.<CollectionVerificationData>post(urlmemberApplyAuth)
                    .tag(this)
                    .execute(
                            getCallbackWithDialogNoError(CollectionVerificationData.class)
                    );
        }
    }

    /**
     * Builds the member verification parameters: id and the raw amount text, plus the SMS code
     * only when its row is shown, so an already verified user sends no code.
     */
    private Map<String, Object> getCommitData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("amount", etMoney.getText().toString());
        if (llMsgCode.getVisibility() == View.VISIBLE) {
            map.put("code", etMsgCode.getText().toString());
        }
        return map;
    }

    /**
     * Drives the send-code label while an SMS cooldown is running; a new instance is made per
     * send, and onDestroy cancels the latest one.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // ButterKnife's unbind in onDestroy clears bound views to null, so a tick arriving
            // after that returns instead of touching a dead view.
            if (tvSendCode == null) {
                return;
            }
            // Whole seconds left come from integer division, so 59,999 ms shows 59; the label
            // cannot be clicked during the cooldown.
            tvSendCode.setText(String.format(Locale.getDefault(), "%d秒后重新获取", millisUntilFinished / 1000));
            tvSendCode.setClickable(false);
            tvSendCode.setTextColor(ContextCompat.getColor(CollectionVerificationActivity.this, R.color.font_black_one));
        }

        @Override
        public void onFinish() {
            // At the end the label becomes clickable again and returns to the link colour.
            if (tvSendCode == null) return;
            tvSendCode.setText("重新获取验证码");
            tvSendCode.setClickable(true);
            tvSendCode.setTextColor(ContextCompat.getColor(CollectionVerificationActivity.this, R.color.blue));
        }
    }

    private void startCountDown() {
        // Sixty seconds in one-second ticks.
        countDownTimer = new MyCountDownTimer(60000, 1000);
        countDownTimer.start();
    }

    private void setSpan() {
        // Four clickable spans are placed over the bracketed titles found by indexOf in this text,
        // so each title passed to indexOf must match the text exactly or setSpan gets a start of
        // -1.
        String agreement = "已阅读《钢银电商平台交易总则》《钢银电商会员管理细则》《钢银电商用户管理细则》《e签宝用户协议》";
        SpannableString spannableString = new SpannableString(agreement);
        // Each span opens the in-app web screen with a title and page, reports the click to
        // analytics, and in updateDrawState drops the underline and recolours the link.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(CollectionVerificationActivity.this, PublicWebActivity.class);
                intent.putExtra("title", "钢银电商平台交易总则");
                intent.putExtra("url", "https://help.example/app/platform_trade_rule.html");
                CollectionVerificationActivity.this.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#007ee4"));
            }
        };
        spannableString.setSpan(clickableSpan,
                spannableString.toString().indexOf("《钢银电商平台交易总则》"),
                spannableString.toString().indexOf("《钢银电商平台交易总则》") + "《钢银电商平台交易总则》".length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(CollectionVerificationActivity.this, PublicWebActivity.class);
                intent.putExtra("title", "钢银电商会员管理细则");
                intent.putExtra("url", "https://help.example/app/member_rule.html");
                CollectionVerificationActivity.this.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#007ee4"));
            }
        };
        spannableString.setSpan(clickableSpan2,
                spannableString.toString().indexOf("《钢银电商会员管理细则》"),
                spannableString.toString().indexOf("《钢银电商会员管理细则》") + "《钢银电商会员管理细则》".length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(CollectionVerificationActivity.this, PublicWebActivity.class);
                intent.putExtra("title", "钢银电商用户管理细则");
                intent.putExtra("url", "https://help.example/app/register_rule.html");
                CollectionVerificationActivity.this.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#007ee4"));
            }
        };
        spannableString.setSpan(clickableSpan3,
                spannableString.toString().indexOf("《钢银电商用户管理细则》"),
                spannableString.toString().indexOf("《钢银电商用户管理细则》") + "《钢银电商用户管理细则》".length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ClickableSpan clickableSpan4 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(CollectionVerificationActivity.this, PublicWebActivity.class);
                intent.putExtra("title", "e签宝用户协议");
                // The PDF address is appended as the query of a local asset page, and useHtmlTitle
                // false keeps the given title rather than the page's.
                intent.putExtra("url", "file:///android_asset/show_pdf.html?" + eauthRulesUrl);
                intent.putExtra("useHtmlTitle", false);
                CollectionVerificationActivity.this.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#007ee4"));
            }
        };
        spannableString.setSpan(clickableSpan4,
                spannableString.toString().indexOf("《e签宝用户协议》"),
                spannableString.toString().indexOf("《e签宝用户协议》") + "《e签宝用户协议》".length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvPolicy.setText(spannableString, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the titles
        // are coloured but do nothing.
        tvPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Static launcher that puts type, id and source into the extras read by onCreate; passing a
     * null or empty id selects the personal real-name path.
     */
    public static void startAction(FragmentActivity activity, int type, String id, String source) {
        Intent intent = new Intent(activity, CollectionVerificationActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("source", source);
        activity.startActivity(intent);
    }

    /**
     * One watcher per input: on et_money it reverts edits the amount rule rejects, and after any
     * edit it hides an error whose tag belongs to that field.
     */
    private class MytextWatcher implements TextWatcher {
        private String preContent;
        private EditText editText;

        public MytextWatcher(EditText et) {
            editText = et;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            // Saves the text as it was before the edit so that onTextChanged can restore it.
            preContent = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Traces: typing "5" into an empty field reverts to "", typing "01" reverts to "0"
            // because no dot is at index 1, and "0.5" is kept; the restoring setText fires this
            // watcher again with text that has already passed.
            if (editText.getId() == R.id.et_money) {
                String newContent = editText.getText().toString();
                String oldContent = preContent;
                if (newContent.length() == 0) {
                    return;
                }
                // 金额只允许以 "0" 开头，且第二位必须是小数点
                if (newContent.startsWith("0")) {
                    if (newContent.length() >= 2) {
                        if (newContent.indexOf(".") != 1) {
                            // Setting the text resets the cursor, so it is moved to the end of the
                            // restored text.
                            editText.setText(oldContent);
                            editText.setSelection(oldContent.length());
                        }
                    }
                } else {
                    editText.setText(oldContent);
                    editText.setSelection(oldContent.length());
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Tag 0 marks a code error, 1 an amount error and 2 a general one; editing the
            // matching field, or either field for tag 2, hides the message, and the tag must be an
            // Integer because it is cast to int.
            if (tvError.getVisibility() == View.VISIBLE && editText.getId() == R.id.et_msg_code
                    && (int) tvError.getTag() == 0) {
                tvError.setVisibility(View.GONE);
            } else if (tvError.getVisibility() == View.VISIBLE && editText.getId() == R.id.et_money
                    && (int) tvError.getTag() == 1) {
                tvError.setVisibility(View.GONE);
            } else if (tvError.getVisibility() == View.VISIBLE && (int) tvError.getTag() == 2) {
                tvError.setVisibility(View.GONE);
            }
        }
    }

    private void track(int type, String error) {
        // The parameter type is the event kind while this.type is the launch type; from is
        // personal only for launch type -1, otherwise enterprise.
        String from = "", typeName = "个人实名";
        if (this.type == -1) {
            from = "个人实名";
        } else {
            from = "企业实名";
        }
        // Launch types 0 to 4 map to fixed labels, any other non -1 value to an empty label, and
        // -1 keeps the personal default.
        if (this.type != -1) {
            if (this.type == 0) {
                typeName = "会员认证";
            } else if (this.type == 1) {
                typeName = "会员加入";
            } else if (this.type == 2) {
                typeName = "主用户变更";
            } else if (this.type == 3) {
                typeName = "认证变更";
            } else if (this.type == 4) {
                typeName = "会员实名认证";
            } else {
                typeName = "";
            }
        }
        JSONObject properties = new JSONObject();
        try {
            // Kind 0 is the screen view with source and auth type, kinds 1 and 2 carry only the
            // application id and label, and each sends its own event name.
            if (type == 0) {
                properties.put("source", source);
                properties.put("authType", from);
                properties.put("applyId", id);
                properties.put("applyType", typeName);
                Tools.track("App_M010003_01", properties);
            } else if (type == 1) {
                properties.put("applyId", id);
                properties.put("applyType", typeName);
                Tools.track("App_M010003_10", properties);
            } else if (type == 2) {
                properties.put("applyId", id);
                properties.put("applyType", typeName);
                Tools.track("App_M010003_11", properties);
            } else if (type == 3 || type == 30) { // 提交校验
                properties.put("authType", from);
                properties.put("applyId", id);
                properties.put("applyType", typeName);
                if (type == 3) { // 成功
                    properties.put("success", true);
                } else {
                    properties.put("success", false);
                }
                properties.put("error", error);
                Tools.track("App_M010003_12", properties);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
        // Cancelling the timer stops further ticks from touching views after the activity is gone.
        if (countDownTimer != null) countDownTimer.cancel();
    }
}
