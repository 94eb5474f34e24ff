/*
 * Final step of a password reset: it shows the phone number passed in, lets the user type and
 * reveal a new password, and on save sends a reset request with the phone, verification code,
 * password and slider distance. A successful reset starts an automatic login with the encrypted
 * password. The login reply decides where to go next: a caller-supplied target intent, a running
 * uni mini-program, or the main screen. Reset errors appear in a note under the field, and typing
 * a different password hides it again. A keyboard listener gives the content a negative top margin
 * so the form stays above the soft keyboard, and takes the note's height back out of that shift
 * once the note disappears.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.ResetPasswordData;
import com.milalin.banksteeltwo.entity.UserData;
import com.milalin.banksteeltwo.util.AppManager;
import com.milalin.banksteeltwo.util.KeyboardHelper;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.StateBarTranslucentUtils;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.dialog.MyNoDismissDialog;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;
import com.milalin.banksteeltwo.view.ui.edittext.ContentWithSpaceEditText;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.dcloud.feature.sdk.DCUniMPSDK;

import org.simple.eventbus.EventBus;

public class SetNewPasswordActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    ContentWithSpaceEditText etPhone;
    @BindView(R.id.et_password)
    CommonEditText etPassword;
    @BindView(R.id.ibtn_eye)
    ImageButton ibtnEye;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.view_bottom)
    View viewBottom;
    private Unbinder unbinder;

    /**
     * Phone number and verification code come from the "mobile" and "msgCode" extras and are
     * reused for both the reset and the automatic login.
     */
    private String phone;
    private String msgCode;
    /**
     * Holds the password last submitted, so the watcher can tell when the user has edited it since
     * the error note appeared; it starts as "" so the comparison works before any save.
     */
    private String pwd = "";
    /**
     * Optional intent, read from the "target" extra, that is started after login instead of the
     * main screen.
     */
    private Intent targetIntent;
    private boolean isShowPassword;
    private float slidingDistance;
    /**
     * Set from the reset reply; 1 makes the next screen receive registration-success extras
     * instead of showing a toast.
     */
    private int isNewAccount;
    private KeyboardHelper keyboardHelper;
    private int titleBarHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_set_new_password);

        setTitle("");
        unbinder = ButterKnife.bind(this);
        viewLineToolbar.setVisibility(View.GONE);
        Tools.hideKeyBordAlways(this);
        // Height of status bar plus a 50dp bar converted to pixels, added into every
        // keyboard-overlap calculation.
        titleBarHeight = StateBarTranslucentUtils.getStatusBarHeight(mContext) + Tools.dip2px(mContext, 50.0f);

        phone = getIntent().getStringExtra("mobile");
        msgCode = getIntent().getStringExtra("msgCode");
        targetIntent = getIntent().getParcelableExtra("target");
        slidingDistance = getIntent().getFloatExtra("slidingDistance", 0.0f);

        etPhone.setText(phone);//设置手机号
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example with the note 50px tall, content 800, keyboard 600, title bar 150,
                // window bottom 1400 and no height diff: 800 - 50 + 600 + 150 = 1500 > 1400, so
                // the margin becomes -(800 + 600 + 150 - 50) + 1400 = -100 instead of -150.
                String string = etPassword.getText().toString();
                if (!pwd.equals(string) && tvNote.getVisibility() == View.VISIBLE) {
                    tvNote.setVisibility(View.GONE);
                    LinearLayout.MarginLayoutParams layoutParams = (LinearLayout.MarginLayoutParams) llContent.getLayoutParams();
                    // Only adjusts while the keyboard is up, because onKeyboardClose already
                    // resets the margin to 0.
                    if (isKeyboardShow) {
                        int topMargin = -tvNote.getHeight();
                        if (mContentHeight - contentHeightDiff + topMargin + mKeyboardHeight + titleBarHeight > mWindowBottomDefault) {
                            layoutParams.topMargin = -(mContentHeight + mKeyboardHeight + titleBarHeight + topMargin) + mWindowBottomDefault + contentHeightDiff;
                            llContent.setLayoutParams(layoutParams);
                        }
                    }
                }

                // Save is enabled only from 8 characters up; 7 characters leave it disabled.
                btnSave.setEnabled(string.length() >= 8);
            }
        });

        keyboardHelper = new KeyboardHelper(this, llContent);
        keyboardHelper.onCreate();
        keyboardHelper.setOnKeyboardStatusChangeListener(onKeyBoardStatusChangeListener);

        // Reads the height after the first layout pass, since getHeight is still 0 while onCreate
        // runs.
        llContent.post(new Runnable() {
            @Override
            public void run() {
                mContentHeight = llContent.getHeight();
            }
        });
    }


    /**
     * Keyboard layout state filled by the listener below; mKeyboardHeight stays -1 until
     * contentHeight has reported.
     */
    private int contentHeightDiff;
    private int mContentHeight;
    private int mKeyboardHeight = -1;
    private int mWindowBottomDefault;
    private boolean isKeyboardShow;

    private KeyboardHelper.OnKeyboardStatusChangeListener onKeyBoardStatusChangeListener = new KeyboardHelper.OnKeyboardStatusChangeListener() {
        @Override
        public void onKeyboardPop(int contentHeightDefault, int keyboardHeight, int windowBottomDefault) {
            isKeyboardShow = true;
            // Shifts only when content plus keyboard plus title bar reach past the window bottom.
            // With content 800, keyboard 600, title 150, bottom 1400 and diff 0: 1550 > 1400, so
            // topMargin = -150.
            if ((mContentHeight - contentHeightDiff + keyboardHeight + titleBarHeight) > windowBottomDefault) {
                int tranYDistance = -(mContentHeight + keyboardHeight + titleBarHeight) + windowBottomDefault + contentHeightDiff;
                if (tranYDistance < 0) {
                    LinearLayout.MarginLayoutParams layoutParams = (LinearLayout.MarginLayoutParams) llContent.getLayoutParams();
                    layoutParams.topMargin = tranYDistance;
                    llContent.setLayoutParams(layoutParams);
                }
            }
        }

        @Override
        public void onKeyboardClose(int keyboardHeight, int windowBottomDefault) {

            isKeyboardShow = false;
            LinearLayout.MarginLayoutParams layoutParams = (LinearLayout.MarginLayoutParams) llContent.getLayoutParams();
            // Skips the layout update when the margin is already 0.
            if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0;
                llContent.setLayoutParams(layoutParams);
            }
        }

        @Override
        public void contentHeight(int contentHeightDefault, int keyboardHeight, int windowBottomDefault) {
            // Records how far the measured content height differs from the helper's default
            // height; the pop and watcher formulas add this back in.
            contentHeightDiff = mContentHeight - contentHeightDefault;
            mKeyboardHeight = keyboardHeight;
            mWindowBottomDefault = windowBottomDefault;
        }
    };

    @OnClick({R.id.ibtn_eye, R.id.btn_save})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ibtn_eye://眼睛
                // When shown, the eye uses the kj icon and plain text; when hidden, the yc icon
                // and masked text.
                isShowPassword = !isShowPassword;
                if (isShowPassword) {
                    ibtnEye.setImageResource(R.drawable.kj);
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    ibtnEye.setImageResource(R.drawable.yc);
                    etPassword.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                etPassword.setSelection(etPassword.getEditableText().toString()
                        .length()); //光标显示最后
                break;
            case R.id.btn_save://保存
                Tools.hideSoftInput(this);
                // Stored before the request so the login that follows, and the watcher's
                // comparison, use exactly the submitted text.
                pwd = etPassword.getText().toString();

                // The same password is passed for both password arguments of the reset URL.
                OkGo.<ResetPasswordData>get(RequestUrl.getInstance(SetNewPasswordActivity.this)
                        .getUrlResetPassword(mContext, phone, msgCode, pwd, pwd, slidingDistance))
                        .tag(this).execute(getCallbackWithDialogNoError(ResetPasswordData.class));
                break;
        }
    }

    @Override
    public void updateViewOKhttp(BaseData basedata) {
        super.updateViewOKhttp(basedata);

        switch (basedata.getCmd()) {
            case "user.mobileResetPassword"://重置密码
                ResetPasswordData resetPasswordData = (ResetPasswordData) basedata;
                // A slider error of "1" means the slider check is no longer accepted; the dialog
                // cannot be dismissed, and OK closes this screen so the check can be redone.
                if ("1".equals(resetPasswordData.getData().getSliderError())) {
                    //滑块验证已失效，请重新校验！
                    new MyNoDismissDialog(mContext, "滑块验证已失效，请重新校验！", new MyNoDismissDialog.ClickOkListener() {
                        @Override
                        public void onClick() {
                            finish();
                        }
                    }).setConfirmBtnHeight(44).setConfirmBtnTextSize(18).setContentHeight(96).
                            setContentColor(R.color.black).setContentTextSize(17).setContentGravity(Gravity.CENTER).show();
                } else {
                    // Stored here because the login reply handled in the next case needs it.
                    isNewAccount = resetPasswordData.getData().getIsNewAccount();
                    //自动登录
                    OkGo.<UserData>get(RequestUrl.getInstance(getApplicationContext()).getUrl_login(getApplicationContext(),
                            phone, Tools.encryptPwd(pwd))).tag(this).execute(getCallbackCustomData(UserData.class));
                }
                break;
            case "user.loginByPassword"://登陆
                UserData userData = (UserData) basedata;
                UserData.DataEntity data = userData.getData();
                // A login reply without data does nothing further.
                if (data != null) {

                    if (null != targetIntent) {
                        // A new account hands the user data to the next screen as registration
                        // extras; an existing account just gets the success toast.
                        if (isNewAccount == 1) {
                            targetIntent.putExtra("isRegisterSuccess", true);
                            targetIntent.putExtra("userData", userData);
                        } else {
                            Tools.showToast(getApplication(), "找回密码成功");
                        }
                        startActivity(targetIntent);
                    } else if ("uniApp".equals(getIntent().getStringExtra("from"))) {

                        try {
                            // With no mini-program running, an event asks for it to be started;
                            // otherwise the running one receives the new token through a
                            // "reLoginSuccess" event.
                            if (TextUtils.isEmpty(DCUniMPSDK.getInstance().getRuningAppid())) {
                                EventBus.getDefault().post("", "startUniAppRNHPs");
                            } else {
                                JSONObject obj = new JSONObject();
                                obj.put("token", data.getToken());
                                DCUniMPSDK.getInstance().sendUniMPEvent("reLoginSuccess", obj);
                            }
                            if (isNewAccount != 1)
                                Tools.showToast(getApplication(), "找回密码成功");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        Intent intent = new Intent(this, MainActivity.class);
                        if (isNewAccount == 1) {
                            intent.putExtra("isRegisterSuccess", true);
                            intent.putExtra("userData", userData);
                        } else {
                            Tools.showToast(getApplication(), "找回密码成功");
                        }
                        startActivity(intent);
                        EventBus.getDefault().post("", "isRegisterSuccess");
                    }

                    //为神策数据平台添加一个标识登录用户的唯一 ID
                    if (!TextUtils.isEmpty(data.getUserId())) {
                        SensorsDataAPI.sharedInstance().login(data.getUserId());
                    }
                    Tools.saveCache(SetNewPasswordActivity.this, userData);
                    getPush();
                    AppManager.getAppManager().finishActivity(ForgetPasswordActivity.class);
                    AppManager.getAppManager().finishActivity(LoginActivity.class);
                    EventBus.getDefault().post("", "refreshMainHomeH5");
                    finish();
                }
                break;
        }

    }

    @Override
    public void updateViewOKhttpException(BaseData baseData) {
        super.updateViewOKhttpException(baseData);
        switch (baseData.getCmd()) {
            case "user.mobileResetPassword":
                // Shows the server's reset error under the password field; the watcher hides it
                // once the text differs from pwd.
                tvNote.setText(baseData.getError());
                tvNote.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void getPush() {
        // Push registration is sent only while the stored push flag is not yet true, and it runs
        // without a loading dialog.
        if (SharePreferenceUtil.getBoolean(getApplication(), "com.milalin.banksteeltwo.ispush")) {
            return;
        }
        String url_push = RequestUrl.getInstance(getApplicationContext()).getUrl_push(getApplicationContext(), "true");
        LogUtils.e(url_push);
        OkGo.<BaseData>get(url_push).tag(this).execute(getCallbackNoDialog());
    }

    /**
     * The bundle should carry the extras onCreate reads: mobile, msgCode, target, slidingDistance
     * and from.
     */
    public static void startAction(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, SetNewPasswordActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings and the keyboard helper created in onCreate.
        if (unbinder != null) {
            unbinder.unbind();
        }
        keyboardHelper.onDestroy();
    }

}
