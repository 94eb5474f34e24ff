/*
 * Runs the phone registration screen. Text changes in the phone, code and password fields,
 * together with the agreement toggle, enable or disable the register button. A verification code
 * request through userManager comes back in updateView, which starts a 60 second resend countdown.
 * A successful register response in updateViewOKhttp shows SuccessDialog, and whichever button the
 * user presses decides where login sends them. login reuses the phone and password saved by
 * commitBtn, and its response arrives in updateViewOKhttp as well, which caches the user and opens
 * the next screen.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.IUserManager;
import com.milalin.banksteeltwo.ao.impl.UserImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.RegisterData;
import com.milalin.banksteeltwo.entity.UserData;
import com.milalin.banksteeltwo.okhttp.IBaseViewInterface;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.okhttp.OKhttpIBaseViewInterface;
import com.milalin.banksteeltwo.util.AppManager;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.interfaceview.IUserView;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 注册页面
 */
@Deprecated
public class RegisterActivity extends SwipeBackActivity implements
        TextWatcher, IUserView, OKhttpIBaseViewInterface, IBaseViewInterface {
    /**
     * These view fields are filled by RegisterActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, and set back to null by unbind in onDestroy.
     */
    EditText etRegisterPhone;
    EditText etRegisterCode;
    TextView tvRegisterGetcode;
    ImageView ivPassword;
    /**
     * 密码输入框
     */
    EditText etSetpasswordPassword;
    /**
     * 注册按钮
     */
    Button btnSetpasswordComplete;
    ImageView ivRegisterAgree;
    TextView tvRegisterProtocol;

    /**
     * Only one timer is kept; openCountDown cancels the old one before replacing it.
     */
    private MyCountDownTimer myCountDownTimer;
    private IUserManager userManager;
    private boolean isCheck; // 是否同意协议用户协议
    /**
     * Updated only by afterTextChanged; the agreement toggle reads it to decide whether
     * re-checking may enable the register button.
     */
    private boolean isAllEnter;// 注册信息是否填写完毕
    private Context mContext;
    private ProgressDialog dialog;
    private boolean isShowPassword;//是否显示明文密码
    /**
     * Chosen by the success dialog before login: true opens MainActivity, false opens
     * SelectAdminActivity.
     */
    private boolean isMain = true;
    private Unbinder unbinder;
    /**
     * Set by commitBtn and read by login after registration succeeds, so login uses exactly the
     * values that were submitted.
     */
    private String phoneNum;
    private String pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        unbinder = ButterKnife.bind(this);
        mContext = this;
        init();
    }

    /**
     * Must run after binding, because it uses the bound views directly.
     */
    private void init() {
        ZhugeUtils.track(mContext, "注册-开始注册");
        super.initViews();
        tvTitle.setText("注册");

        userManager = new UserImpl(this, this);

        etRegisterPhone.addTextChangedListener(this);
        etRegisterCode.addTextChangedListener(this);
        etSetpasswordPassword.addTextChangedListener(this);
        // The agreement starts accepted, but the button stays disabled until afterTextChanged sees
        // all three fields filled.
        isCheck = true;
        ivRegisterAgree.setImageResource(R.mipmap.choose_on);
        btnSetpasswordComplete.setEnabled(false);

        setSpan();
    }

    /**
     * 设置协议文字的点击链接
     */
    private void setSpan() {
        // Two clickable spans are placed over the bracketed titles. In this text the first 《 is at
        // index 5 and the first 》 at 16, so the first span covers [5,17). The last pair sits at 18
        // and 23, so the second span covers [18,24). Each end is exclusive, which is why +1 is
        // added to include the closing bracket.
        SpannableString spannableString = new SpannableString("阅读并同意《示例商城用户管理细则》和《隐私政策》");

        // If the text had only one bracket pair, the first-index and last-index lookups would give
        // the same range, and both spans would overlap.
        if (spannableString.toString().contains("《")
                && spannableString.toString().contains("》")) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(RegisterActivity.this, PublicWebActivity.class);
                    intent.putExtra("title", "示例商城用户管理细则");
                    intent.putExtra("url", "https://help.example/app/register_rule.html");
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);                 //去除超链接的下划线
                    ds.setColor(Color.parseColor("#007ee4"));   //设置文字颜色
                }
            }, spannableString.toString().indexOf("《"), spannableString.toString().indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(RegisterActivity.this, PublicWebActivity.class);
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("url", "https://help.example/a/#/privacy/");
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);                 //去除超链接的下划线
                    ds.setColor(Color.parseColor("#007ee4"));   //设置文字颜色
                }
            }, spannableString.toString().lastIndexOf("《"), spannableString.toString().lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvRegisterProtocol.setText(spannableString, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach their onClick.
        tvRegisterProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Called through the binding's debouncing listeners for the five bound ids.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menu_layout:// 返回
                finish();
                break;
            case R.id.tv_register_getcode:// 获取验证码
                String phone = etRegisterPhone.getText().toString().trim();
                // On an invalid number the click is tracked here and the method returns, so the
                // tracking call at the end is skipped.
                if (!Tools.checkIsPhoneNumber(phone)) {// 验证手机号码是否合理
                    Tools.showToast(getApplicationContext(), "请填写正确的手机号！");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject();
                    // The phone number is passed through encryptStr before it goes into the
                    // analytics event.
                    jsonObject.put("手机号", ZhugeUtils.encryptStr(mContext, phone));
                    ZhugeUtils.track(mContext, "注册-获取验证码", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String url_yanzhengme = RequestUrl
                        .getInstance(RegisterActivity.this).getUrl_yanzhengme(
                                getApplicationContext(), phone, "1");
                // The command string "user.sendSms" is what updateView matches in order to start
                // the resend countdown.
                userManager.getBaseRequest(url_yanzhengme, "user.sendSms");
                break;
            case R.id.iv_register_agree:// 用户协议
                // Unchecking always disables the button. Re-checking enables it only when
                // isAllEnter is already true, so both conditions are required.
                if (isCheck) {
                    isCheck = false;
                    ivRegisterAgree.setImageResource(R.mipmap.choose_off);
                    btnSetpasswordComplete.setBackgroundResource(R.drawable.btn_gray);
                    btnSetpasswordComplete.setEnabled(false);
                } else {
                    isCheck = true;
                    ivRegisterAgree.setImageResource(R.mipmap.choose_on);
                    if (isAllEnter) {
                        btnSetpasswordComplete.setBackgroundResource(R.drawable.btn_blue);
                        btnSetpasswordComplete.setEnabled(true);
                    }
                }
                break;
            case R.id.btn_setpassword_complete:// 注册
                commitBtn();
                break;
            case R.id.iv_password:
                if (!isShowPassword) {
                    ivPassword.setImageResource(R.mipmap.switch_on);
                    // Dropping the password variation shows the text in plain form; the else
                    // branch adds it back to mask the text again.
                    etSetpasswordPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                    isShowPassword = true;
                } else {
                    ivPassword.setImageResource(R.mipmap.switch_off);
                    etSetpasswordPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    isShowPassword = false;
                }
                // Puts the cursor back at the end of the text after the input type changes.
                etSetpasswordPassword.setSelection(etSetpasswordPassword.getText().toString().length());
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(etRegisterPhone.getText().toString())
                && !TextUtils.isEmpty(etRegisterCode.getText().toString())
                && !TextUtils.isEmpty(etSetpasswordPassword.getText()
                .toString())) {
            isAllEnter = true;
            if (isCheck) {
                btnSetpasswordComplete.setBackgroundResource(R.drawable.btn_blue);
                btnSetpasswordComplete.setEnabled(true);
            }
        } else {
            // Disables the button even when the agreement is checked, because a field is empty.
            isAllEnter = false;
            btnSetpasswordComplete.setBackgroundResource(R.drawable.btn_gray);
            btnSetpasswordComplete.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 提交注册信息
     */
    private void commitBtn() {
        String phone = etRegisterPhone.getText().toString().trim();
        if (!Tools.checkIsPhoneNumber(phone)) {// 验证手机号码是否合理
            Tools.showToast(getApplicationContext(), "请填写正确的手机号！");
            return;
        }
        String code = etRegisterCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Tools.showToast(getApplicationContext(), "请输入验证码");
            return;
        }
        String password = etSetpasswordPassword.getText().toString().trim();
        if (!Tools.checkIsPassword(password)) {
            Tools.showToast(getApplicationContext(), "密码长度为8-16位");
            return;
        }
        if (!isCheck) {
            Tools.showToast(getApplicationContext(), "请仔细阅读示例商城用户管理细则并同意注册");
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("手机号", ZhugeUtils.encryptStr(mContext, phone));
            ZhugeUtils.track(mContext, "注册-提交注册信息", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request is tagged with this activity, and its parsed RegisterData response is
        // delivered to updateViewOKhttp through the callback.
        OkGo.<RegisterData>get(RequestUrl
                .getInstance(getApplicationContext())
                .getUrl_register(getApplicationContext(), phone, code, Tools.encryptPwd(password), Tools.encryptPwd(password), "1"))
                .tag(this)
                .execute(new OKhttpDefaultCallback<RegisterData>(this, RegisterData.class, true, this) {
                });
        // These fields are saved after the request is queued. The response is handled later, and
        // login reads them from there.
        phoneNum = phone;
        pwd = password;
    }

    private void success() {
        // The dialog can only be closed through its two buttons, so login always runs exactly once
        // after a successful registration.
        new SuccessDialog(mContext, new ICallBack() {
            @Override
            public void confirm() {
                isMain = false;
                login();
            }

            @Override
            public void cancel() {
                isMain = true;
                login();
            }
        }).show();
    }

    /**
     * Its UserData response comes back to updateViewOKhttp under the command
     * "user.loginByPassword".
     */
    private void login() {
        OkGo.<UserData>get(RequestUrl.getInstance(getApplicationContext()).getUrl_login(getApplicationContext(), phoneNum, Tools.encryptPwd(pwd)))
                .tag(this)
                .execute(new OKhttpDefaultCallback<UserData>(this, UserData.class, false, this));
    }


    @Override
    public void updateView(BaseData base) {
        if ("user.sendSms".equals(base.getCmd())) { // 获取验证码
            openCountDown(60 * 1000, 1000);
        }
    }

    @Override
    public void updataViewOkhttpResult() {
    }

    @Override
    public void updateViewOKhttpSuccess() {
    }

    @Override
    public void updateViewOKhttpError(String error) {
    }

    @Override
    public void updateViewOKhttpException(BaseData data) {
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        if ("user.register".equals(data.getCmd())) {
            RegisterData registerData = (RegisterData) data;
            SharePreferenceUtil.setValue(getApplicationContext(), "com.milalin.banksteeltwo.usermobile", phoneNum);
            // Stores the registered phone and records that the privacy policy was accepted; the
            // user cannot submit without checking the agreement.
            SharePreferenceUtil.setValue(getApplicationContext(), "com.milalin.banksteeltwo.isprivacypolicy", true);
            success();
        } else if ("user.loginByPassword".equals(data.getCmd())) {
            UserData userData = (UserData) data;
            // The user data is cached before the push request and the next screen start, so those
            // steps can rely on it.
            Tools.saveCache(this, userData);
            getPush();
            if (isMain) {
                startActivity(new Intent(mContext, MainActivity.class));
                Tools.showToast(getApplicationContext(), "稍后您可以在我的界面选择管理员");
                EventBus.getDefault().post("-1", "MainMySelfFragment_change_shouye");
            } else {
                Intent intent = new Intent(mContext, SelectAdminActivity.class);
                intent.putExtra("userData", userData);
                startActivity(intent);
            }
            // 关闭登录界面
            AppManager.getAppManager().finishActivity(LoginActivity.class);

            if (!TextUtils.isEmpty(userData.getData().getUserId())) {
                SensorsDataAPI.sharedInstance().login(userData.getData().getUserId());
            }
            finish();
        }
    }

    private void getPush() {

        if (SharePreferenceUtil.getBoolean(getApplication(), "com.milalin.banksteeltwo.ispush"))
            return;

        String url_push = RequestUrl
                .getInstance(getApplicationContext()).getUrl_push(getApplicationContext(), "true");

        LogUtils.e(url_push);

        OkGo.get(url_push)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                    }
                });
    }

    /**
     * The code field is enabled when the countdown starts, and any running timer is cancelled
     * first, so only one timer updates the resend button.
     */
    public void openCountDown(long millisInFuture, long countDownInterval) {
        etRegisterCode.setEnabled(true);
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        myCountDownTimer = new MyCountDownTimer(millisInFuture, countDownInterval);
        myCountDownTimer.start();
    }

    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程
            tvRegisterGetcode.setText("重新发送" + "(" + millisUntilFinished / 1000
                    + ")");
            tvRegisterGetcode.setClickable(false);
            tvRegisterGetcode.setBackgroundResource(R.drawable.btn_gray);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            tvRegisterGetcode.setText("重新发送");
            tvRegisterGetcode.setClickable(true);
            tvRegisterGetcode.setBackgroundResource(R.drawable.btn_red);
        }
    }

    @Override
    public void isShowDialog(boolean isShow) {
        if (isShow) {
            dialog = Tools.createProgressDialog(this);
        } else {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        userManager.finishRequest();
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * A modal dialog that reports which of its two buttons was pressed through ICallBack.
     */
    public class SuccessDialog extends Dialog {

        private ICallBack mCallBack;

        public SuccessDialog(Context context, ICallBack callBack) {
            super(context, R.style.dialog);
            // The content view has to be set before binding, because the binding looks up the
            // buttons in the window's decor view.
            setContentView(R.layout.dialog_register_success);
            ButterKnife.bind(this);
            setCanceledOnTouchOutside(false);
            mCallBack = callBack;
            initView();
        }

        private void initView() {

        }

        public void onViewClicked(View view) {
            // The callback runs before dismiss, so login starts before the dialog closes.
            switch (view.getId()) {
                case R.id.cancel_btn:
                    mCallBack.cancel();
                    dismiss();
                    break;
                case R.id.confirm_btn:
                    mCallBack.confirm();
                    dismiss();
                    break;
            }
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            // Consuming the back key, together with disabling outside touches, leaves the two
            // buttons as the only way out.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }

        /**
         * Filled by RegisterActivity$SuccessDialog_ViewBinding from the dialog layout.
         */
        Button cancelBtn;
        Button confirmBtn;
    }

    /**
     * The two possible outcomes of the success dialog. In success(), both set isMain and then call
     * login.
     */
    private interface ICallBack {
        void confirm();

        void cancel();
    }
}
