/*
 * Drives the SMS-code step of several account flows. It reads the phone number, flow type and
 * slider distance from the launching intent, requests a code on start, and sends the entered code
 * to a login, validation or account-binding request chosen by the smsType extra. Each request
 * carries a cmd string, and the replies come back through updateViewOKhttp and
 * updateViewOKhttpException, which branch on that string. A successful login caches the user,
 * posts EventBus events, turns on push, sets an alias, navigates on and closes this screen. A
 * slider error instead shows a dialog whose action closes the screen.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.OtherLoginCallBackData;
import com.milalin.banksteeltwo.entity.OtherLoginData;
import com.milalin.banksteeltwo.entity.SixSmsCodeData;
import com.milalin.banksteeltwo.entity.UserData;
import com.milalin.banksteeltwo.entity.ValidateSmsCodeData;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.push.TagAliasOperatorHelper;
import com.milalin.banksteeltwo.util.AppManager;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.Patterns;
import com.milalin.banksteeltwo.util.PhoneFormat;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.dialog.MyNoDismissDialog;
import com.milalin.banksteeltwo.view.ui.edittext.OnInputListener;
import com.milalin.banksteeltwo.view.ui.edittext.SplitEditTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.dcloud.feature.sdk.DCUniMPSDK;

import java.util.Locale;

import org.simple.eventbus.EventBus;

/**
 * 验证码页面
 */

public class VerificationCodeActivity extends BaseActivity {

    /**
     * Filled in by the view binding class when ButterKnife.bind runs in onCreate, and set back to
     * null when unbind runs in onDestroy.
     */
    SplitEditTextView etCode;
    TextView tvCodeError;
    TextView tvRecapture;
    TextView tvMobile;

    private String mobile; // 手机号
    /**
     * Set only by identifyMsgCode, so that the accepted code can be forwarded to the
     * set-new-password screen.
     */
    private String msgCode; // 短信验证码
    /**
     * Selects the flow: "1" is a code login, "2" is a password login with a code, "3" validates
     * the code before a new password is set, and "4" and "5" bind a third-party login. It is read
     * once in initView and defaults to empty.
     */
    private String smsType; // 短信类型
    private MyCountDownTimer countDownTimer;
    /**
     * Screen to open after a plain login. When it is null, loginSuccess replaces it with
     * MainActivity.
     */
    private Intent targetIntent;
    private OtherLoginData otherLoginData;
    /**
     * Set only by callBackBindPhone, so a non-null value tells judgeIsNewAccount that the login
     * came from the binding flow.
     */
    private OtherLoginCallBackData otherLoginCallBackData;
    /**
     * Taken from the launching extras with a default of 0, and sent with every code, login and
     * binding request.
     */
    private float slidingDistance;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_verification_code);
        tvTitle.setText("");
        // Binding must come after setChildViewMatchParent because the views it looks up live in
        // that layout, and initView relies on the bound fields.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        viewLineToolbar.setVisibility(View.GONE);
        mobile = getIntent().getStringExtra("mobile");
        PhoneFormat.onTextChanged344(tvMobile,mobile);
        // Optional extra; when it is absent the field stays null and loginSuccess falls back to
        // MainActivity.
        targetIntent = (Intent) getIntent().getParcelableExtra("target");
        String passWord = getIntent().getStringExtra("passWord");
        // Only the binding flows ("4" and "5") need this; for the other types it stays null.
        if (getIntent().getSerializableExtra("otherLoginData") != null){
            otherLoginData = (OtherLoginData) getIntent().getSerializableExtra("otherLoginData");
        }
        smsType = getIntent().getExtras().getString("smsType", "");
        slidingDistance = getIntent().getExtras().getFloat("slidingDistance", 0);
        // Sends a code and starts the 60-second resend lock as soon as the screen opens.
        getCode();
        // For password logins the low-security notice shows from the start, and onInputChanged
        // keeps rewriting the same text rather than hiding it.
        if ("2".equals(smsType)){
            tvCodeError.setVisibility(View.VISIBLE);
            tvCodeError.setText("您当前的密码安全性较低，请尽快更改密码");
        }
        etCode.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputFinished(String str) {
                // Runs once all digits are entered. The switch on smsType picks the request, and
                // an unknown type sends nothing.
                switch (smsType) {
                    case "1":
                        loginByMobileCode(str,slidingDistance);
                        break;
                    case "2":
                        loginByPssWord(mobile,passWord,str,slidingDistance);
                        break;
                    case "3":
                        identifyMsgCode(str,slidingDistance);
                        break;
                    case "4":
                    case "5":
                        bindThirdLogin(str,slidingDistance);
                        break;
                    default:
                }
            }

            @Override
            public void onInputChanged(String str) {
                if ("2".equals(smsType)){
                    if (!TextUtils.isEmpty(str)){
                        tvCodeError.setText("您当前的密码安全性较低，请尽快更改密码");
                    }
                }else {
                    // Any new input hides a server error shown earlier by
                    // updateViewOKhttpException.
                    if (!TextUtils.isEmpty(str)){
                        tvCodeError.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Opens the keyboard on the code field after a 200 ms delay, posted to the field itself.
        etCode.postDelayed(() -> Tools.showKeyboard(etCode,VerificationCodeActivity.this), 200);
    }

    /**
     * 第三方登录-绑定手机账号
     *
     * @param msgCode 短信验证码
     */
    private void bindThirdLogin(String msgCode, float slidingDistance) {
        // Builds one GET URL from the phone, the typed code and the third-party identity in
        // otherLoginData.
        String url_getUserBindThirdLogin = RequestUrl.getInstance(VerificationCodeActivity.this).getUrl_getUserBindThirdLogin(mContext, mobile, msgCode, otherLoginData.getOpenId(),
                otherLoginData.getUnionId(), otherLoginData.getType(), otherLoginData.getNickName(),slidingDistance);
        // The cmd set here is the key that updateViewOKhttp and updateViewOKhttpException switch
        // on, so it must match their case labels.
        OKhttpDefaultCallback okhttpDefaultCallback = getCallbackWithDialogNoError(OtherLoginCallBackData.class);
        okhttpDefaultCallback.setCmd("user.bindThirdLogin");
        OkGo.<OtherLoginCallBackData>get(url_getUserBindThirdLogin)
                .tag(this)
                .execute(okhttpDefaultCallback);
    }

    /**
     * 登录-手机验证码
     */
    private void loginByMobileCode(String msgCode,float slidingDistance) {

        // Builds the code-login URL from the phone, the typed code and the slider distance; the
        // reply arrives under user.loginByMobileCode.
        String urlLoginByMobileCode = RequestUrl.getInstance(this).getUrlLoginByMobileCode(this, mobile, msgCode,slidingDistance);
        LogUtils.e(urlLoginByMobileCode);
        OKhttpDefaultCallback okhttpDefaultCallback = getCallbackWithDialogNoError(UserData.class);
        okhttpDefaultCallback.setCmd("user.loginByMobileCode");
        OkGo.<UserData>get(urlLoginByMobileCode)
                .tag(this)
                .execute(okhttpDefaultCallback);
    }

    private void startCountDown() {
        // Runs for 60000 ms with a tick every 1000 ms. The resend link stays disabled and shows
        // the seconds left until onFinish re-enables it.
        countDownTimer = new MyCountDownTimer(60000, 1000);
        countDownTimer.start();
    }

    /**
     * 方法用途： 密码登录（设置密码是修改密码 也用这个接口）
     */
    private void loginByPssWord(String account, String password,String msgCode, float slidingDistance) {
        // The password goes through Tools.encryptPwd before it is put into the URL together with
        // the typed code.
        String urlLoginRequireCode = RequestUrl.getInstance(this).getUrlLoginRequireCode(this, account, Tools.encryptPwd(password), msgCode,slidingDistance);
        OKhttpDefaultCallback okhttpDefaultCallback = getCallbackWithDialogNoError(UserData.class);
        okhttpDefaultCallback.setCmd("user.loginByPassword");
        OkGo.<UserData>get(urlLoginRequireCode)
                .tag(this)
                .execute(okhttpDefaultCallback);
    }

    /**
     * 验证短信验证码是否有误
     */
    private void identifyMsgCode(String msgCode,float slidingDistance) {
        // Saved for the success branch of updateViewOKhttp, which forwards it to the next screen.
        this.msgCode = msgCode;
        String urlValidateSmsCode = RequestUrl.getInstance(this).getUrlValidateSmsCode(this, mobile, msgCode, smsType,slidingDistance);
        OKhttpDefaultCallback okhttpDefaultCallback = getCallbackWithDialogNoError(ValidateSmsCodeData.class);
        okhttpDefaultCallback.setCmd("user.validateSmsCode");
        OkGo.<ValidateSmsCodeData>get(urlValidateSmsCode)
                .tag(this)
                .execute(okhttpDefaultCallback);
    }

    /**
     * Click handler wired up by the view binding class. The resend link only accepts clicks once
     * the countdown has finished.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recapture:
                getCode();
                break;
            default:
        }
    }

    /**
     * 获取短信验证码
     */
    private void getCode() {
        // The countdown starts before the request is sent, so the resend link is locked even if
        // the request then fails.
        startCountDown();
        String urlSixSmsCode = RequestUrl.getInstance(this).getUrlSixSmsCode(this, mobile, smsType, slidingDistance);
        LogUtils.e(urlSixSmsCode);
        OKhttpDefaultCallback okhttpDefaultCallback = getCallbackWithDialogNoError(SixSmsCodeData.class);
        okhttpDefaultCallback.setCmd("user.sendSixSmsCode");
        OkGo.<SixSmsCodeData>get(urlSixSmsCode)
                .tag(this)
                .execute(okhttpDefaultCallback);
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        switch (baseData.getCmd()) {
            case "user.loginByPassword":
            case "user.loginByMobileCode":
            // A UserData reply carrying the user.userInfo cmd takes the same slider check and
            // loginSuccess path as a login.
            case "user.userInfo":
                UserData userData = (UserData) baseData;
                // A sliderError of "1" skips the login and shows the dialog that closes this
                // screen.
                if ("1".equals(userData.getData().getSliderError())){
                    showSliderErrorDialog();
                }else {
                    loginSuccess(userData);
                }
                break;
            case "user.validateSmsCode":
                ValidateSmsCodeData validateSmsCodeData = (ValidateSmsCodeData) baseData;
                if ("1".equals(validateSmsCodeData.getData().getSliderError())){
                    showSliderErrorDialog();
                }else {
                    // Reuses the launching extras and adds the accepted code and slider distance,
                    // so the next screen gets the phone, type and code together before this one
                    // closes.
                    Bundle bundle = getIntent().getExtras();
                    bundle.putString("msgCode",msgCode);
                    bundle.putFloat("slidingDistance", slidingDistance);
                    SetNewPasswordActivity.startAction(this, bundle);
                    finish();
                }
                break;
            case "user.bindThirdLogin":
                OtherLoginCallBackData otherLoginCallBackData = (OtherLoginCallBackData) baseData;
                if ("1".equals(otherLoginCallBackData.getData().getSliderError())){
                    showSliderErrorDialog();
                }else {
                    callBackBindPhone(otherLoginCallBackData);
                }
                break;
            case "user.sendSixSmsCode":
                SixSmsCodeData sixSmsCodeData = (SixSmsCodeData) baseData;
                String errorCode = sixSmsCodeData.getData().getErrorCode();
                // Error codes "1" and "2" both lead to the slider dialog; any other code leaves
                // the screen open for entry.
                if ("1".equals(errorCode) || "2".equals(errorCode)){
                    showSliderErrorDialog();
                }
                break;
            default:

                break;
        }
    }

    private void showSliderErrorDialog() {
        // The dialog's only action is finish, so confirming it closes this screen.
        new MyNoDismissDialog(mContext,"滑块验证已失效，请重新校验！",this::finish)
                .setConfirmBtnHeight(44)
                .setConfirmBtnTextSize(18)
                .setContentHeight(96)
                .setContentColor(R.color.black)
                .setContentTextSize(17)
                .setContentGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
                .show();
    }

    /**
     * 登录成功后逻辑
     */
    private void loginSuccess(UserData userData) {
        UserData.DataEntity data = userData.getData();
        Tools.hideSoftInput(this);
        // Stores the user before any EventBus post below, so every listener runs after the cache
        // holds the new login.
        Tools.saveCache(this, userData);
        // A non-empty login alert message takes priority. Otherwise the score message is shown
        // only when loginScore is not "0".
        if (!TextUtils.isEmpty(userData.getData().getLoginAlertMsg())) {
            //显示积分奖励
            Tools.showLoginScore(mContext, userData.getData().getLoginAlertMsg());
        } else {
            if (!"0".equals(userData.getData().getLoginScore())) {
                //显示积分奖励
                Tools.showLoginScore(mContext, userData.getData().getLoginScoreMsg());
            }
        }
        EventBus.getDefault().post("", "LoginActivity_loginSuccess");
        // 切换我的界面view显示隐藏
        EventBus.getDefault().post(userData, "LoginActivity_changeView");
        // 刷新我的界面的头像
        EventBus.getDefault().post("", "refreshPhoto");
        // 判断是否签到过mainActivity
        EventBus.getDefault().post("", "MainActivity_userSign");
        // 主页红点
        EventBus.getDefault().post(userData.getData(), "change_redPoint");
        EventBus.getDefault().post(userData.getData().getProductCount(), "changeTitle");
        EventBus.getDefault().post("", "refreshMainHomeH5");
        //开启push
        getPush();
        //设置推送别名
        setAlias(userData.getData().getToken());
        // The from extra picks a single follow-up: reloading a web page, reloading the FAQ,
        // changing the role title, notifying the mini-program, or by default opening targetIntent.
        if ("frompublicweb".equals(getIntent().getStringExtra("from"))) {
            EventBus.getDefault().post("", "reloadWeb");
        }else if ("FaqActivity".equals(getIntent().getStringExtra("from"))) {
            EventBus.getDefault().post("", "reloadFqa");
        } else if ("exchangeToSeller".equals(getIntent().getStringExtra("from"))) {
            EventBus.getDefault().post("我是买家", "myTitleChangeRole");
        } else if ("exchangeToBuyer".equals(getIntent().getStringExtra("from"))) {
            EventBus.getDefault().post("我是卖家", "myTitleChangeRole");
        } else if ("uniApp".equals(getIntent().getStringExtra("from"))) {
            try {
                // An empty running app id means no mini-program is open, so one is started through
                // an event. Otherwise the stored token is sent to the running one.
                if (TextUtils.isEmpty(DCUniMPSDK.getInstance().getRuningAppid())) {
                    EventBus.getDefault().post("", "startUniAppRNHPs");
                } else {
                    //刷新token 给uni
                    String userToken = SharePreferenceUtil.getString(this, "com.milalin.banksteeltwo.userToken");
                    JSONObject json = new JSONObject();
                    json.put("token", userToken);
                    DCUniMPSDK.getInstance().sendUniMPEvent("reLoginSuccess", json);
                }
            } catch (Exception e) {
                // SDK failures are only printed, so the rest of the login still completes.
                e.printStackTrace();
            }
        } else {
            //其余情况跳转到目标页面（默认主页），并传递用户信息
            if (targetIntent != null) {
                // judgeIsNewAccount must run before startActivity because it adds the registration
                // extras to targetIntent.
                judgeIsNewAccount(userData);
                startActivity(targetIntent);
            } else {
                targetIntent = new Intent(this, MainActivity.class);
                judgeIsNewAccount(userData);
                startActivity(targetIntent);
                // Posted only on the MainActivity fallback path.
                EventBus.getDefault().post("", "isRegisterSuccess");
            }
        }
        // The analytics login is skipped when the user id is empty.
        if (!TextUtils.isEmpty(data.getUserId())){
            SensorsDataAPI.sharedInstance().login(data.getUserId());
        }
        // Asks AppManager to close the login and bind-phone screens as well as this one.
        AppManager.getAppManager().finishActivity(LoginActivity.class);
        AppManager.getAppManager().finishActivity(OtherLoginBindPhoneStep1.class);
        finish();
    }

    /**
     * 开启push
     */
    private void getPush() {
        // A stored true flag means push is already on, so no request is sent.
        if (SharePreferenceUtil.getBoolean(getApplication(),"com.milalin.banksteeltwo.ispush")){
            return;
        }
        String url_push = RequestUrl.getInstance(getApplicationContext()).getUrl_push(getApplicationContext(), "true");
        LogUtils.e(url_push);
        // Sent with a callback that shows no dialog.
        OkGo.<BaseData>get(url_push)
                .tag(this)
                .execute(getCallbackNoDialog());
    }

    /**
     * 判断是否为新注册账号，并设置跳转参数或提示
     */
    private void judgeIsNewAccount(UserData baseData) {
        UserData.DataEntity data = baseData.getData();
        // In the binding flow, the server's isNewAccount decides; otherwise the login data's
        // createAccount does. A new account gets isRegisterSuccess and the user data on
        // targetIntent, while an existing one gets a toast.
        if (otherLoginCallBackData != null) {
            if ("1".equals(otherLoginCallBackData.getData().getIsNewAccount())) {
                targetIntent.putExtra("isRegisterSuccess", true);
                targetIntent.putExtra("userData", baseData);
            } else {
                // Type "1" picks one platform name for the toast, and any other type picks the
                // other.
                String toastMsg = "1".equals(otherLoginData.getType()) ? "QQ" : "微信";
                Tools.showToast(getApplication(), toastMsg + "绑定成功");
            }
        } else {
            if ("1".equals(data.getCreateAccount())) {
                targetIntent.putExtra("isRegisterSuccess", true);
                targetIntent.putExtra("userData", baseData);
                targetIntent.putExtra("createAccount", data.getCreateAccount());
                LogUtils.e("isRegisterSuccess====" + targetIntent.getBooleanExtra("isRegisterSuccess", false));
            } else {
                Tools.showToast(getApplication(), "登录成功");
            }
        }
    }

    /**
     * 绑定手机回调
     */
    private void callBackBindPhone(OtherLoginCallBackData otherLoginCallBackData) {
        // Stored before the token check, so judgeIsNewAccount can later read isNewAccount from it.
        this.otherLoginCallBackData = otherLoginCallBackData;
        // Only a status of "1" with a non-empty token continues; any other reply leaves the screen
        // as it is.
        if ("1".equals(otherLoginCallBackData.getData().getStatus()) && !TextUtils.isEmpty(otherLoginCallBackData.getData().getToken())) {
            getUserInfo(otherLoginCallBackData.getData().getToken());
        }
    }

    /**
     * 根据token获取用户信息
     *
     * @param token 用户token
     */
    private void getUserInfo(String token) {
        // The token is stored before the user-info request, whose URL is built from the context
        // alone without being passed the token.
        SharePreferenceUtil.setValue(mContext, "com.milalin.banksteeltwo.userToken", token);
        String url_GetUserInfo = RequestUrl.getInstance(mContext).getUrl_GetUserInfo(mContext);
        LogUtils.e(url_GetUserInfo);
        // getCallbackCustomData is not given a cmd here; the user.userInfo case in
        // updateViewOKhttp is where a UserData reply with that cmd is handled.
        OkGo.<UserData>get(url_GetUserInfo)
                .tag(this)
                .execute(getCallbackCustomData(UserData.class));
    }

    /**
     * Inner class so that its callbacks can reach tvRecapture on this activity.
     */
    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Integer division truncates the remaining time, so 45500 ms left shows as 45.
            tvRecapture.setText(String.format(Locale.getDefault(), "%d秒后重新获取验证码", l / 1000));
            tvRecapture.setClickable(false);
            tvRecapture.setTextColor(ContextCompat.getColor(VerificationCodeActivity.this, R.color.font_black_one));
        }

        @Override
        public void onFinish() {
            tvRecapture.setText("重新获取验证码");
            // Re-enables the resend link; a click on it runs getCode, which starts a new
            // countdown.
            tvRecapture.setClickable(true);
            tvRecapture.setTextColor(ContextCompat.getColor(VerificationCodeActivity.this, R.color.blue));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to views that unbind clears next.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void updateViewOKhttpException(BaseData baseData) {
        // Only the five requests sent from this screen show their error. For those, the message
        // appears under the code field and the input is cleared for another try.
        if ("user.loginByPassword".equals(baseData.getCmd())
                || "user.loginByMobileCode".equals(baseData.getCmd())
                || "user.bindThirdLogin".equals(baseData.getCmd())
                || "user.validateSmsCode".equals(baseData.getCmd())
                || "user.sendSixSmsCode".equals(baseData.getCmd())) {
            if (!TextUtils.isEmpty(baseData.getError())) {
                tvCodeError.setVisibility(View.VISIBLE);
                tvCodeError.setText(baseData.getError());
                etCode.setText("");
            }
        }
    }

    private void setAlias(String id) {
        // An empty token is not used as an alias, and neither is one that fails the
        // allowed-character check.
        if (TextUtils.isEmpty(id)) {
            com.blankj.utilcode.util.LogUtils.d("别名为空");
            return;
        }
        if (!Patterns.isValidTagAndAlias(id)) {
            com.blankj.utilcode.util.LogUtils.d("Alias 只能是数字,英文字母和中文");
            return;
        }
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.isAliasAction = true;
        tagAliasBean.action = TagAliasOperatorHelper.ACTION_SET;
        // The shared sequence number is increased before the call, so each alias request gets a
        // new value.
        TagAliasOperatorHelper.sequence++;
        tagAliasBean.alias = id;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
    }
}
