/*
 * Runs the login screen for password login and SMS-code login, driven by the label text of the
 * toggle link and the main button. Input watchers feed judgeBtnLogin, which enables the button and
 * shows the phone hint or error. A tap sends a password login or asks for a slider image. Server
 * replies come back by command name into updateViewOKhttp, which chains slider check, the SMS code
 * screen or setUserInfo. Third-party authorization goes through umAuthListener and a bind check,
 * and keyboard callbacks shift llContent by its top margin so the button stays above the keyboard.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.IUserManager;
import com.milalin.banksteeltwo.ao.impl.UserImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.CheckSliderCutImageData;
import com.milalin.banksteeltwo.entity.OtherLoginCallBackData;
import com.milalin.banksteeltwo.entity.OtherLoginData;
import com.milalin.banksteeltwo.entity.SliderCutImageData;
import com.milalin.banksteeltwo.entity.UserData;
import com.milalin.banksteeltwo.push.TagAliasOperatorHelper;
import com.milalin.banksteeltwo.util.KeyboardHelper;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.Patterns;
import com.milalin.banksteeltwo.util.PhoneFormat;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.StateBarTranslucentUtils;
import com.milalin.banksteeltwo.util.StringUtils;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.interfaceview.IUserView;
import com.milalin.banksteeltwo.view.ui.bitmapverify.PositionInfo;
import com.milalin.banksteeltwo.view.ui.bitmapverify.ScaleInfo;
import com.milalin.banksteeltwo.view.ui.dialog.BitmapVerifyDialog;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;
import com.milalin.banksteeltwo.view.ui.edittext.ContentWithSpaceEditText;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.dcloud.feature.sdk.DCUniMPSDK;

import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 登陆
 */

public class LoginActivity extends BaseActivity implements View.OnClickListener, IUserView {


    /**
     * View fields used across the class; they are bound by ButterKnife.bind in onCreate and must
     * not be touched before that call.
     */
    ContentWithSpaceEditText editName;
    CommonEditText editPassword;
    View settingChange;
    ImageButton imgPassword;
    TextView tvForgetPass;

    LinearLayout llBottom, llContent;

    ImageView ivQq;
    ImageView ivWeixin;

    TextView tvLoginCode,tvBtnLogin,tvErrorPhonePrompt;

    private IUserManager userManager;
    private ProgressDialog dialog;
    /**
     * Time of the first tap in the current burst on settingChange; it is only moved when a tap
     * comes 2000 ms or more after it.
     */
    private long oldTime;
    private int timeCount;
    private Intent targetIntent;//登录成功后跳转的目标
    private OtherLoginData otherLoginData;//其他登陆参数
    TextView tvUsername;
    RelativeLayout rlPassWord;
    LinearLayout llLayoutShowpass;
    TextView tvPolicy;
    private Unbinder unbinder;
    /**
     * True while the password is masked, so the next tap on the eye toggle reveals it.
     */
    boolean isShowPassword = true;
    private BitmapVerifyDialog bitmapVerifyDialog;
    private String sliderCutImageType;//验证码类型
    /**
     * Slider offset last sent for checking; it is forwarded to the SMS code screen once the check
     * passes.
     */
    private float slidingDistance;
    /**
     * Error text shown under the phone field; empty means no error. It is set by judgeBtnLogin for
     * a bad phone and by updateViewOKhttpException for server-side login errors.
     */
    private String loginError = "";
    private KeyboardHelper keyboardHelper;
    private int mContentHeight = 0;//键盘弹起前Content的高度
    private int contentHeightDiff = 0;//键盘弹起前和弹起后contentHeight的高度差
    private int titleBarHeight = 0;//标题栏的高度
    /**
     * Window bottom reported by the keyboard helper's contentHeight callback; used when the login
     * mode is switched while the keyboard is up.
     */
    private int windowBottomDefault = 0;
    private int tvErrorPhonePromptHeight = 0;//手机号错误提示语的原始高度
    private int mKeyboardHeight = -1;//键盘弹起的高度
    private boolean isKeyboardShow = false;//键盘是否弹起

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the bound view fields stay
        // unresolved.
        setChildViewMatchParent(R.layout.activity_login);
        setTitle("");
        viewLineToolbar.setVisibility(View.GONE);
        unbinder = ButterKnife.bind(this);
        // Title bar height is the status bar plus 50dp, in pixels; the keyboard layout math adds
        // it to the content height.
        titleBarHeight = StateBarTranslucentUtils.getStatusBarHeight(mContext) + Tools.dip2px(mContext, 50);
        init();
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        // Hands savedInstanceState and the same listener to the share SDK; it pairs with
        // UMShareAPI.onSaveInstanceState in onSaveInstanceState.
        UMShareAPI.get(this).fetchAuthResultWithBundle(this, savedInstanceState, umAuthListener);
        keyboardHelper = new KeyboardHelper(this, llContent);
        keyboardHelper.onCreate();
        keyboardHelper.setOnKeyboardStatusChangeListener(onKeyBoardStatusChangeListener);
        // Heights are read in posted runnables because getHeight returns 0 until the view has been
        // laid out. These first heights are the baselines for the keyboard offset math.
        llContent.post(new Runnable() {
            @Override
            public void run() {
                mContentHeight = llContent.getHeight();
            }
        });
        tvErrorPhonePrompt.post(new Runnable() {
            @Override
            public void run() {
                tvErrorPhonePromptHeight = tvErrorPhonePrompt.getHeight();

            }
        });

        Tools.hideKeyBordAlways(this);
    }

    /**
     * Setup needs the bound views, so it runs after ButterKnife.bind. It restores the saved mobile
     * number, picks the starting login mode from the "type" extra and attaches the watchers that
     * keep the button and hint in step with the input.
     */
    private void init() {
        setSpan();
        settingChange.setVisibility(View.GONE);
        ZhugeUtils.track(mContext, "登录");
        targetIntent = getIntent().getParcelableExtra("target");
        LogUtils.e("targetIntent: " + targetIntent);
        userManager = new UserImpl(this, this);

        // A mobile number saved earlier is prefilled through PhoneFormat, so later reads must go
        // through PhoneFormat.getPhoneNumber and not raw getText.
        String string = SharePreferenceUtil.getString(getApplicationContext(), "com.milalin.banksteeltwo.usermobile");
        if(!TextUtils.isEmpty(string)) {
            PhoneFormat.onTextChanged344(editName, string);
        }
        int type = getIntent().getIntExtra("type", 0);
        // The layout starts in SMS-code mode. Only type 1 switches to password mode, and it does
        // so by setting the same labels that onViewClicked later compares against.
        if(type == 1){//type为1时显示密码登录
            rlPassWord.setVisibility(View.VISIBLE);
            tvForgetPass.setVisibility(View.VISIBLE);
            tvLoginCode.setText("验证码登录");
            tvBtnLogin.setText("登录");
        }
        judgeBtnLogin();
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                //重置错误提示语
                if(!loginError.isEmpty()) {
                    loginError = "";
                }
                judgeBtnLogin();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        editPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // prePwd holds the password the server last rejected. The error is cleared only
                // once the user changes the password away from that value, so a watcher event with
                // the same text keeps the message.
                if(!prePwd.equals(editPassword.getText().toString()) && !loginError.isEmpty()) {
                    //重置错误提示语
                    loginError = "";
                }
                judgeBtnLogin();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    /**
     * 判断登陆按钮的状态
     */
    private void judgeBtnLogin() {
        String mobile = PhoneFormat.getPhoneNumber(editName);
        String password = editPassword.getText().toString();
        String error = "";
        // The format error is raised only once 11 characters are entered, so a number still being
        // typed shows no error. The stored loginError then lasts until the phone field changes
        // again.
        if(mobile.length() == 11 && (!StringUtils.isNumeric(mobile) ||
                !mobile.startsWith("1"))) {
            error = "请输入正确的手机号";
            loginError = error;
        }
        if(rlPassWord.getVisibility() == View.VISIBLE) {
            if (mobile.length() == 11 && mobile.startsWith("1") && StringUtils.isNumeric(mobile) &&
                    password.length() >= 6) {//格式正确
                tvBtnLogin.setBackgroundResource(R.drawable.btn_blue);
                tvBtnLogin.setEnabled(true);
            }else {
                tvBtnLogin.setBackgroundResource(R.drawable.btn_gray);
                tvBtnLogin.setEnabled(false);
            }
            // In password mode the hint line is hidden with INVISIBLE, not GONE, so it keeps its
            // space when no error is shown.
            if(loginError.isEmpty()) {
                tvErrorPhonePrompt.setVisibility(View.INVISIBLE);
            }else {
                tvErrorPhonePrompt.setText(loginError);
                tvErrorPhonePrompt.setVisibility(View.VISIBLE);
                tvErrorPhonePrompt.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.flamingo));
            }
        }else {
            error = loginError;
            // In code mode only the phone-format error is kept; other text, such as a server
            // password error, is dropped so it does not show under an SMS login.
            if(!error.isEmpty() && !error.equals("请输入正确的手机号")) {//清除密码验证错误提示语
                error = "";
            }
            if (mobile.length() == 11 && mobile.startsWith("1") && StringUtils.isNumeric(mobile)) {//格式正确
                tvBtnLogin.setBackgroundResource(R.drawable.btn_blue);
                tvBtnLogin.setEnabled(true);
            }else {
                tvBtnLogin.setBackgroundResource(R.drawable.btn_gray);
                tvBtnLogin.setEnabled(false);
            }
            // With no error, code mode shows the default auto-registration hint in the normal text
            // color instead of hiding the line.
            if(error.isEmpty()) {
                tvErrorPhonePrompt.setText("未注册的手机号验证后自动创建星河账号");
                tvErrorPhonePrompt.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.font_black_one));
            } else {
                tvErrorPhonePrompt.setText(error);
                tvErrorPhonePrompt.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.flamingo));
            }
            tvErrorPhonePrompt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The phone comes from PhoneFormat.getPhoneNumber, the same value judgeBtnLogin checks, and
     * the password goes through Tools.encryptPwd before it is put into the URL. A success reply is
     * handled by the user.loginByPassword case of updateViewOKhttp.
     */
    private void login() {
        String pass = editPassword.getText().toString();
        String url = RequestUrl.getInstance(getApplicationContext()).getUrl_login(getApplicationContext(), PhoneFormat.getPhoneNumber(editName), Tools.encryptPwd(pass));
        OkGo.<UserData>get(url).tag(this).execute(getCallbackWithDialogNoError(UserData.class));
    }

    private void otherLogin(SHARE_MEDIA plat) {
        // Starts authorization on the chosen platform; the result arrives in umAuthListener.
        UMShareAPI.get(this).getPlatformInfo(this, plat, umAuthListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK gets the activity result so that it can finish an authorization begun in
        // otherLogin.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    /**
     * Builds OtherLoginData from the platform's authorization map and asks the server whether that
     * account is already bound. The reply goes to the user.isBindThird case, and the bind screen
     * reuses otherLoginData from there.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(final SHARE_MEDIA platform, int action, Map<String, String> data) {
            LogUtils.e(platform.toString());
            otherLoginData = new OtherLoginData();
            // Type codes are "1" for QQ, "2" for WeChat and "3" for Sina. Any other platform
            // leaves the type and ids unset before the bind check is sent.
            otherLoginData.setLoginType(platform);
            if (platform == SHARE_MEDIA.QQ) {
                LogUtils.e("QQ授权成功");
                otherLoginData.setType("1");
                otherLoginData.setOpenId(data.get("openid"));
                otherLoginData.setUnionId(data.get("unionid"));
                otherLoginData.setNickName(data.get("screen_name"));
            }
            if (platform == SHARE_MEDIA.WEIXIN) {
                LogUtils.e("微信授权成功");
                otherLoginData.setType("2");
                otherLoginData.setOpenId(data.get("openid"));
                otherLoginData.setUnionId(data.get("unionid"));
                otherLoginData.setNickName(data.get("screen_name"));
            }
            if (platform == SHARE_MEDIA.SINA) {
                LogUtils.e("新浪授权成功");
                otherLoginData.setType("3");
                otherLoginData.setOpenId(data.get("openid"));
                // For Sina no unionid is read and the nickname comes from the "name" key, not
                // "screen_name".
                otherLoginData.setNickName(data.get("name"));
            }
            String url = RequestUrl.getInstance(mContext).getUrl_getIsBindThird(mContext, otherLoginData.getOpenId(), otherLoginData.getUnionId(), otherLoginData.getType());
            LogUtils.e(url);
            OkGo.<OtherLoginCallBackData>get(url).tag(this).execute(LoginActivity.this.getCallbackCustomData(OtherLoginCallBackData.class));
            // Only the keys of the authorization map are logged, not its values.
            for (Map.Entry<String, String> entry : data.entrySet()) {
                LogUtils.e(entry.getKey());
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Tools.showToastLong(mContext, "授权失败！");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            // Cancel toasts are shown only for QQ and WeChat; other platforms cancel silently.
            if (platform == SHARE_MEDIA.QQ) {
                Tools.showToastLong(mContext, "QQ登录取消");
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                Tools.showToastLong(mContext, "微信登录取消");
            }
        }
    };

    @Override
    public void updateViewOKhttp(BaseData data) {
        // Every reply is routed by its command name, and some cases start the next request, so a
        // full flow runs through here several times. Password login may go loginByPassword, then
        // getSliderCutImage, then checkSliderCutImage, then the SMS code screen. Third-party login
        // goes isBindThird, then userInfo, then setUserInfo.
        switch (data.getCmd()) {
            case "user.loginByPassword":
                final UserData userData = (UserData) data;
                final UserData.DataEntity dataEntity = userData.getData();
                // A successful reply clears any inline error before the next step.
                loginError = "";
                judgeBtnLogin();
                // requireCode 1 sends a password login through the slider check with type "2", so
                // the SMS screen also gets the password. Any other value logs in at once.
                if(dataEntity.getRequireCode() == 1) {//需要短信验证码登陆
                    sliderCutImageType = "2";
                    getVerifyImage();
                }else {
                    setUserInfo(userData);
                }
                break;
            case "user.userInfo":
                setUserInfo((UserData) data);
                break;
            case "user.isBindThird":
                final OtherLoginCallBackData otherLoginCallBack = (OtherLoginCallBackData) data;
                //status 为 1 且有token时直接登录
                if (otherLoginCallBack.getData().getStatus().equals("1")&& !TextUtils.isEmpty(otherLoginCallBack.getData().getToken())) {
                    getUserInfo(otherLoginCallBack.getData().getToken());
                } else {
                    Intent otherLoginBind = new Intent(mContext, OtherLoginBindPhoneStep1.class);
                    otherLoginBind.putExtra("otherLoginData", otherLoginData);
                    otherLoginBind.putExtra("target", targetIntent);
                    startActivity(otherLoginBind);
                }
                break;
            case "user.getSliderCutImage":
                final SliderCutImageData sliderCutImageData = (SliderCutImageData) data;
                SliderCutImageData.DataBean mData = sliderCutImageData.getData();
                // The dialog is built once and reused for later images. onDialogDismiss clears the
                // field so that the next image after a dismiss builds a new dialog.
                if (bitmapVerifyDialog == null) {
                    bitmapVerifyDialog = new BitmapVerifyDialog(mContext, new BitmapVerifyDialog.CallBack() {
                        @Override
                        public void onRefresh() {
                            getVerifyImage();
                        }

                        @Override
                        public void onSlideEnd(PositionInfo info, ScaleInfo mScaleInfo, long downTimePass) {
                            // A drag held longer than 5000 ms fails on the client without a server
                            // check, and a new image is fetched.
                            if (downTimePass > 5 * 1000) {
                                bitmapVerifyDialog.getCaptchaView().setVerifyResult(false, "验证失败，加快速度试一下吧！");
                                getVerifyImage();
                            } else {
                                // The offset sent is the drag position divided by the view's
                                // scale, minus the same 16 passed as the first setBlockInfo
                                // argument. Example: left 330 with scaleX 1.5 gives 220 − 16 =
                                // 204.
                                verifyBlockInfo(info.left / mScaleInfo.scaleX - 16);
                            }
                        }

                        @Override
                        public void onDialogDismiss() {
                            bitmapVerifyDialog = null;
                        }
                    });
                }
                bitmapVerifyDialog.getCaptchaView().setBitmap(mData.getBaseImageURL());
                // cutImageHeight comes from the server as a string and goes through
                // Integer.parseInt, so a non-numeric value throws here.
                bitmapVerifyDialog.getCaptchaView().setBlockInfo(16, Integer.parseInt(mData.getCutImageHeight()), 60, 50, mData.getCutImageURL());
                bitmapVerifyDialog.show();
                break;
            case "user.checkSliderCutImage":
                final CheckSliderCutImageData checkSliderCutImageData = (CheckSliderCutImageData) data;
                CheckSliderCutImageData.DataBean data1 = checkSliderCutImageData.getData();
                // On failure the same reply carries a new image, which is loaded in place without
                // a new getSliderCutImage request.
                if (data1.getResult() == 0) {//验证失败
                    bitmapVerifyDialog.getCaptchaView().setVerifyResult(false, "验证失败，请重试！");
                    bitmapVerifyDialog.getCaptchaView().setBitmap(data1.getBaseImageURL());
                    bitmapVerifyDialog.getCaptchaView().setBlockInfo(16, Integer.parseInt(data1.getCutImageHeight()), 60, 50, data1.getCutImageURL());
                } else {
                    Intent intent = new Intent(this, VerificationCodeActivity.class);
                    intent.putExtra("mobile", PhoneFormat.getPhoneNumber(editName));
                    // The password is passed on only for type "2", the password login that needed
                    // a code; type "1" is the plain SMS login started from the button.
                    if(sliderCutImageType.equals("2")) {
                        intent.putExtra("passWord", editPassword.getText().toString());
                    }
                    intent.putExtra("target", targetIntent);
                    intent.putExtra("smsType", sliderCutImageType);
                    intent.putExtra("from", getIntent().getStringExtra("from"));
                    intent.putExtra("slidingDistance", slidingDistance);
                    startActivity(intent);
                    bitmapVerifyDialog.dismiss();
                    break;
                }
                break;
        }
    }

    /**
     * 存储用户信息，并登录极光推送
     */
    private void setUserInfo(UserData data) {
        Tools.hideSoftInput(mContext);
        Tools.showToast(getApplicationContext(), "登录成功！");
        Tools.saveCache(this, data);
        if (!TextUtils.isEmpty(data.getData().getLoginAlertMsg())) {
            Tools.showLoginScore(mContext, data.getData().getLoginAlertMsg());
        } else {
            if(!"0".equals(data.getData().getLoginScore())) {
                Tools.showLoginScore(mContext, data.getData().getLoginScoreMsg());
            }
        }
        // These bus posts use string tags, so each tag and payload type must match the subscribers
        // exactly, or those screens will not refresh.
        EventBus.getDefault().post("", "LoginActivity_loginSuccess");
        EventBus.getDefault().post(data, "LoginActivity_changeView");
        EventBus.getDefault().post("", "refreshPhoto");
        EventBus.getDefault().post("", "MainActivity_userSign");
        EventBus.getDefault().post(data.getData(), "change_redPoint");
        EventBus.getDefault().post(Integer.valueOf(data.getData().getProductCount()), "changeTitle");
        EventBus.getDefault().post("", "refreshMainHomeH5");
        getPush();
        setAlias(data.getData().getToken());//极光别名
        //诸葛登陆
        ZhugeUtils.zhugeUser(mContext);
        // Each known "from" value posts its own reload or role event and just closes the screen.
        // Only the final else opens targetIntent, or MainActivity when there is none.
        if ("frompublicweb".equals(getIntent().getStringExtra("from"))) {
            EventBus.getDefault().post("", "reloadWeb");
            finish();
        } else if ("FaqActivity".equals(getIntent().getStringExtra("from"))) {
            EventBus.getDefault().post("", "reloadFqa");
            finish();
        } else if ("exchangeToSeller".equals(getIntent().getStringExtra("from"))) {
            EventBus.getDefault().post("我是买家", "myTitleChangeRole");
            finish();
        } else if ("exchangeToBuyer".equals(getIntent().getStringExtra("from"))) {
            EventBus.getDefault().post("我是卖家", "myTitleChangeRole");
            finish();
        } else if("uniApp".equals(getIntent().getStringExtra("from")) ){
            try {
                // An empty running app id posts a start event; otherwise the running mini-program
                // gets a reLoginSuccess event with the token read from preferences. If anything
                // here throws, finish() is skipped and the screen stays open.
                String appid = DCUniMPSDK.getInstance().getRuningAppid();
                if(TextUtils.isEmpty(appid)){
                    EventBus.getDefault().post("", "startUniAppRNHPs");
                }else {
                    String token = SharePreferenceUtil.getString(this,"com.milalin.banksteeltwo.userToken");
                    JSONObject json = new JSONObject();
                    json.put("token",token);
                    DCUniMPSDK.getInstance().sendUniMPEvent("reLoginSuccess",json);
                }
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            if (targetIntent != null) {
                startActivity(targetIntent);
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        }
        // This runs after finish() in every branch, because finish does not stop the method. The
        // analytics login needs a non-empty userId.
        if (!TextUtils.isEmpty(data.getData().getUserId())) {
            SensorsDataAPI.sharedInstance().login(data.getData().getUserId());
        }

    }

    /**
     * 设置极光别名
     */
    private void setAlias(String alias) {
        // An empty or invalid alias is only logged and no push request is made.
        if (TextUtils.isEmpty(alias)) {
            com.blankj.utilcode.util.LogUtils.d("别名为空");
            return;
        }
        if (!Patterns.isValidTagAndAlias(alias)) {//检测别名是否合法
            com.blankj.utilcode.util.LogUtils.d("Alias " + "只能是数字,英文字母和中文");
            return;
        }
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.isAliasAction = true;
        tagAliasBean.action = TagAliasOperatorHelper.ACTION_SET;
        // The shared static sequence is bumped before use, so each alias request passes a new
        // number to handleAction.
        ++TagAliasOperatorHelper.sequence;
        //向bean中设置参数
        tagAliasBean.alias = alias;//设置别名
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(String token) {
        // The token is written to preferences before the request. The URL builder takes no token
        // argument, and the reply goes to the user.userInfo case.
        SharePreferenceUtil.setValue(mContext, "com.milalin.banksteeltwo.userToken", token);
        String url = RequestUrl.getInstance(mContext).getUrl_GetUserInfo(mContext);
        LogUtils.e(url);
        OkGo.<UserData>get(url).tag(this).execute(LoginActivity.this.getCallbackCustomData(UserData.class));
    }

    /**
     * 绑定时使用，获取token登陆
     */
    @Subscriber(tag = "bindCallBackToken")
    public void tokenLogin(String token) {
        // Receives a token posted on the bus under this tag and runs the same user-info fetch as
        // an already-bound third-party login.
        getUserInfo(token);
    }

    /**
     * 开启推送
     */
    private void getPush() {
        // If the preference already says push is on, no request is sent; otherwise one request is
        // sent with the value "true".
        boolean isPush = SharePreferenceUtil.getBoolean(getApplication(), "com.milalin.banksteeltwo.ispush");
        if (isPush) {//开启状态，不需要再请求
            return;
        }
        String url = RequestUrl.getInstance(getApplicationContext()).getUrl_push(getApplicationContext(), "true");
        LogUtils.e(url);
        OkGo.<BaseData>get(url).tag(this).execute(getCallbackNoDialog());
    }

    /**
     * Makes two parts of the agreement sentence clickable, each opening PublicWebActivity with a
     * title and URL. The span bounds come from indexOf on characters in the literal, so editing
     * that text means checking those characters still mark the intended words.
     */
    private void setSpan() {
        SpannableString spannableString = new SpannableString("登录即代表同意星河电商用户管理细则和隐私政策");
        //设置点击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, PublicWebActivity.class);
                intent.putExtra("title", "星河电商用户管理细则");
                intent.putExtra("url", "https://help.example/app/register_rule.html");
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#007ee4"));

            }
        }, spannableString.toString().indexOf("星"), spannableString.toString().indexOf("则") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, PublicWebActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "https://help.example/a/#/privacy/");
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#007ee4"));
            }
        }, spannableString.toString().indexOf("隐"), spannableString.toString().lastIndexOf("策") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPolicy.setText(spannableString, TextView.BufferType.SPANNABLE);
        // ClickableSpan gets no clicks unless the TextView uses LinkMovementMethod.
        tvPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shared click handler for the screen. Both the login button and the mode toggle branch on
     * their current label text, so those strings must match the ones set in init and in the toggle
     * case exactly.
     */
    public void onViewClicked(View view) {
        int marginOffset = 0;
        switch (view.getId()) {
            case R.id.ll_layout_showpass:
                if (isShowPassword) {//设为密码可见
                    imgPassword.setImageResource(R.drawable.kj);
                    editPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                    isShowPassword = false;
                } else {
                    imgPassword.setImageResource(R.drawable.yc);
                    // Changing the input type moves the cursor to the start, so the next
                    // setSelection puts it back at the end.
                    editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    isShowPassword = true;
                }
                editPassword.setSelection(editPassword.getText().toString().length());
                break;
            case R.id.tv_btn_login:
                Tools.hideSoftInput(mContext);
                String status = tvBtnLogin.getText().toString();
                // The button label stands for the mode: "登录" sends a password login, while the SMS
                // label starts the slider check with type "1".
                switch (status) {
                    case "登录":
                        login();
                        break;
                    case "获取短信验证码":
                        sliderCutImageType = "1";
                        getVerifyImage();
                        break;
                    default:
                        break;
                }
                break;
            case R.id.setting_change:
                // A hidden entry: taps less than 2000 ms after the first tap of a burst count up.
                // Example: taps at 0, 500 and 900 ms give counts 0, 1 and 2, and the third tap
                // opens GoneActivity.
                long newTime = System.currentTimeMillis();
                if ((newTime - oldTime) >= 2000) {
                    oldTime = newTime;
                    timeCount = 0;
                } else {
                    timeCount++;
                }
                if (timeCount >= 2) {
                    startActivity(new Intent(this, GoneActivity.class));
                }
                break;
            case R.id.tv_forget_pass:
                Intent forget = new Intent(this, ForgetPasswordActivity.class);
                forget.putExtra("phone", editName.getText().toString());
                forget.putExtra("target", targetIntent);
                startActivity(forget);
                break;
            case R.id.tv_login_code:
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) llContent.getLayoutParams();
                String pd = tvLoginCode.getText().toString();
                switch (pd) {
                    case "验证码登录":
                        rlPassWord.setVisibility(View.GONE);
                        tvForgetPass.setVisibility(View.GONE);
                        tvLoginCode.setText("密码登录");
                        tvBtnLogin.setText("获取短信验证码");
                        // Hiding or showing the password row moves the content by 75dp, so the
                        // offset is negative when switching to code mode and positive when
                        // switching back.
                        marginOffset = -Tools.dip2px(mContext, 75);
                        break;
                    case "密码登录":
                        rlPassWord.setVisibility(View.VISIBLE);
                        tvForgetPass.setVisibility(View.VISIBLE);
                        tvLoginCode.setText("验证码登录");
                        tvBtnLogin.setText("登录");
                        marginOffset = Tools.dip2px(mContext, 75);
                        break;
                }
                // The hint must be refreshed before the margin is worked out, because its height
                // enters tvErrorPromptHeightDiff.
                judgeBtnLogin();
                //调整按钮位置
                if(isKeyboardShow) {
                    int tvErrorPromptHeightDiff = tvErrorPhonePromptHeight - tvErrorPhonePrompt.getHeight();
                    if ((this.mContentHeight - this.contentHeightDiff + marginOffset + this.mKeyboardHeight + this.titleBarHeight) > this.windowBottomDefault) {
                        params.topMargin = -(this.mContentHeight + this.mKeyboardHeight + this.titleBarHeight + marginOffset) + this.windowBottomDefault + this.contentHeightDiff
                                + tvErrorPromptHeightDiff;
                        llContent.setLayoutParams(params);
                    }
                }
                break;
            case R.id.iv_qq:
                otherLogin(SHARE_MEDIA.QQ);
                break;
            case R.id.iv_weixin:
                otherLogin(SHARE_MEDIA.WEIXIN);
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getVerifyImage() {
        // Requests a slider image for the current phone and sliderCutImageType; the reply goes to
        // the user.getSliderCutImage case, and refreshes from the dialog use the same path.
        String url = RequestUrl.getInstance(this).getUrlSliderCutImage(this, PhoneFormat.getPhoneNumber(editName), sliderCutImageType);
        OkGo.<SliderCutImageData>get(url).tag(this).execute(LoginActivity.this.getCallbackCustomData(SliderCutImageData.class));
    }

    private void verifyBlockInfo(float blockPercentinfo) {
        // The offset is stored before the check so that the SMS screen can receive it when the
        // check passes.
        slidingDistance = blockPercentinfo;
        String url = RequestUrl.getInstance(this).getUrlCheckSliderCutImage(this, PhoneFormat.getPhoneNumber(editName), sliderCutImageType, Float.toString(blockPercentinfo));
        OkGo.<CheckSliderCutImageData>get(url).tag(this).execute(LoginActivity.this.getCallbackCustomData(CheckSliderCutImageData.class));
    }

    private String prePwd = "";
    @Override
    public void updateViewOKhttpException(BaseData baseData) {
        // Only password-login failures are handled. validateCode "1" shows the server message
        // inline under the phone field; any other code shows it as a toast. The rejected password
        // is stored first so the password watcher can tell when it changes.
        if ("user.loginByPassword".equals(baseData.getCmd())) {
            prePwd = editPassword.getText().toString();
            String validateCode = baseData.getValidateCode();
            if("1".equals(validateCode)) {
                loginError = baseData.getError();
                judgeBtnLogin();
            } else {
                Tools.showToast(this, baseData.getError());

            }
        }
    }

    @Override
    public void updateView(BaseData baseData) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so the close-web event and cleanup in back() always run instead of
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post("", "closePublicWebActivity");
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void back() {
        super.back();
        EventBus.getDefault().post("", "closePublicWebActivity");
        Tools.hideSoftInput(mContext);
        finish();
    }

    @Override
    public void isShowDialog(boolean isShow) {
        if (isShow) {
            // Each show creates a new dialog; hiding calls dismiss on the last one created.
            dialog = Tools.createProgressDialog(this);
        } else {
            dialog.dismiss();
        }
    }

    private KeyboardHelper.OnKeyboardStatusChangeListener onKeyBoardStatusChangeListener = new KeyboardHelper.OnKeyboardStatusChangeListener() {
        @Override
        public void onKeyboardPop(int originalBottom, int keyboardHeight, int windowBottom) {
            llBottom.setVisibility(View.GONE);
            isKeyboardShow = true;
            if ((mContentHeight - contentHeightDiff + keyboardHeight + titleBarHeight) > windowBottom) {
                int margin = -(mContentHeight + keyboardHeight + titleBarHeight) + windowBottom + contentHeightDiff;
                if (margin < 0) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) llContent.getLayoutParams();
                    params.topMargin = margin;
                    llContent.setLayoutParams(params);
                }
            }
        }

        @Override
        public void onKeyboardClose(int contentTop, int margin) {
            isKeyboardShow = false;
            if(llBottom.getVisibility() != View.VISIBLE) {
                // Showing the bottom bar is posted instead of done at once, so it happens on a
                // later pass of the main loop after the close callback returns.
                llBottom.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        llBottom.setVisibility(View.VISIBLE);
                    }
                }, 0);
            }
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) llContent.getLayoutParams();
            // The margin is reset only when it is nonzero, which avoids a layout request when
            // nothing moved.
            if(params.topMargin != 0) {
                params.topMargin = 0;
                llContent.setLayoutParams(params);
            }
        }

        @Override
        public void contentHeight(int contentHeight, int originalContentBottom, int windowBottom) {
            // Records how far the content shrank from its first measured height (for example 900 →
            // 860 gives 40). It also stores the values that the mode toggle reuses, with
            // mKeyboardHeight taken from the originalContentBottom argument.
            contentHeightDiff = mContentHeight - contentHeight;
            mKeyboardHeight = originalContentBottom;
            windowBottomDefault = windowBottom;
        }
    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            int[] llBottomLocation = new int[2];
            llBottom.getLocationOnScreen(llBottomLocation);
            int[] loginCodeLocation = new int[2];
            tvLoginCode.getLocationOnScreen(loginCodeLocation);
            // When the toggle link sits within 200px above the bottom bar, the login button's top
            // margin is set to 35dp to pull the form up.
            if (loginCodeLocation[1] + 200 >= llBottomLocation[1]) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvBtnLogin.getLayoutParams();
                layoutParams.topMargin = Tools.dip2px(mContext, 35);
                tvBtnLogin.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.e("stop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown releases the request manager, the progress dialog, the share SDK, the view
        // bindings and the keyboard helper; each is null-checked where it may not have been
        // created.
        if (userManager != null) {
            userManager.finishRequest();
        }
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
        UMShareAPI.get(this).release();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (keyboardHelper != null) {
            keyboardHelper.onDestroy();
        }
    }
}
