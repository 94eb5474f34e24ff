/*
 * Lets a user reset the password with an SMS code. The stored mobile number is read at start, the
 * resend label sends a code, and the complete button validates input and submits the reset. Both
 * requests go through userManager, each tagged with a command string, and updateView branches on
 * that string. A successful send starts a two-minute countdown that locks the resend label; a
 * successful reset closes the screen. onDestroy stops the request, timer and dialog before
 * releasing the bound views.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.IUserManager;
import com.milalin.banksteeltwo.ao.impl.UserImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.interfaceview.IUserView;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 手机验证码
 */
@Deprecated
public class VerificationActivity extends SwipeBackActivity implements View.OnClickListener, IUserView {

    //获取验证码
    @BindView(R.id.et_phoneverific_code)
    EditText etPhoneverificCode;
    //清除按钮
    @BindView(R.id.iv_phoneverific_delete)
    ImageView ivPhoneverificDelete;
    //重新发送
    @BindView(R.id.tv_phoneverific_resend)
    TextView tvPhoneverificResend;
    //新密码
    @BindView(R.id.et_new_password_password)
    EditText etNewPasswordPassword;
    //确认密码
    @BindView(R.id.et_comfirepassword_repeatpassword)
    EditText etComfirepasswordRepeatpassword;
    //完成
    @BindView(R.id.btn_complete)
    Button btnComplete;

    private IUserManager userManager;

    private MyCountDownTimer myCountDownTimer;
    private ProgressDialog dialog;
    String mobile;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_verification);
        // Binding must follow setContentView, since the views are looked up in the window's
        // content.
        unbinder = ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Runs before tvTitle and backLayout, which are inherited fields, are used on the next
        // lines.
        super.initViews();
        tvTitle.setText("找回密码");
        backLayout.setOnClickListener(this);
        tvPhoneverificResend.setOnClickListener(this);
        ivPhoneverificDelete.setOnClickListener(this);
        btnComplete.setOnClickListener(this);

        // The activity is passed in as the IUserView, the interface that declares updateView and
        // isShowDialog.
        userManager = new UserImpl(this, this);

        //获取手机号码
        mobile = SharePreferenceUtil.getString(getApplicationContext(), "com.milalin.banksteeltwo.usermobile");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_phoneverific_delete: //清除验证码
                etPhoneverificCode.setText("");
                break;
            case R.id.tv_phoneverific_resend:   //重新发送验证码
                String url_YanzhengMe = RequestUrl.getInstance(this).getUrl_yanzhengme(getApplicationContext(), mobile, "2");
                // This command string must match the one updateView checks before starting the
                // countdown.
                userManager.getBaseRequest(url_YanzhengMe, "user.sendSms");
                Log.e("找回密码", "url ====== " + url_YanzhengMe);
                break;
            case R.id.btn_complete:  //完成按钮
                findPassword();
                break;
            case R.id.menu_layout:
                finish();
        }
        // Runs after the switch for every click, including the one that finishes the screen.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void findPassword() {
        // Checks run in order and stop at the first failure, so an empty code shows only the code
        // toast even if both passwords are empty too. Values are trimmed before they are checked
        // and sent.
        String yanzhenma = etPhoneverificCode.getText().toString().trim();
        if (TextUtils.isEmpty(yanzhenma)) {
            Tools.showToast(getApplicationContext(), "请输入验证码");
            return;
        }
        String newPassword = etNewPasswordPassword.getText().toString().trim();
        String confirmPassword = etComfirepasswordRepeatpassword.getText().toString().trim();
        if (!Tools.checkIsPassword(newPassword)) {
            Tools.showToast(getApplicationContext(), "请输入6～16位由数字、大小写字母组成的密码");
            return;
        }
        if (!Tools.checkIsPassword(confirmPassword)) {
            Tools.showToast(getApplicationContext(), "请输入6～16位由数字、大小写字母组成的密码");
            return;
        }
        if (!newPassword.equals(confirmPassword)) {
            Tools.showToast(getApplicationContext(), "请检查两次密码输入的是否一致");
            return;
        }
        // Both password values are sent, and by this point they are known to be equal.
        String url_findPassword = RequestUrl.getInstance(getApplicationContext()).getUrl_RestPassToYZM(getApplicationContext(), mobile, yanzhenma, newPassword, confirmPassword);
        userManager.getBaseRequest(url_findPassword, "user.mobileResetPassword");
    }

    @Override
    public void updateView(BaseData data) {
        if ("user.sendSms".equals(data.getCmd())) {

            // 120000 ms with 1000 ms ticks locks the resend label for 120 seconds.
            openCountDown(120000, 1000);

        } else if ("user.mobileResetPassword".equals(data.getCmd())) {
            Tools.showToast(getApplicationContext(), "您已修改密码成功");
            finish();
        }
    }

    public void openCountDown(long millisInFuture, long countDownInterval) {
        // Enables code entry once a send has succeeded.
        etPhoneverificCode.setEnabled(true);
        // Each successful send cancels the previous timer before creating a new one, so only one
        // runs and onDestroy cancels it.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        myCountDownTimer = new MyCountDownTimer(millisInFuture, countDownInterval);
        myCountDownTimer.start();
    }

    /**
     * 创建一个CountDownTimer子类
     */
    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 119850 ms left shows 119. Setting clickable false on
            // each tick keeps the label from resending until onFinish turns it back on.
            tvPhoneverificResend.setText(millisUntilFinished / 1000 + "秒后重新发送");
            tvPhoneverificResend.setClickable(false);
        }

        @Override
        public void onFinish() {
            tvPhoneverificResend.setText("获取验证码");
            tvPhoneverificResend.setClickable(true);
        }
    }

    @Override
    public void isShowDialog(final boolean isShowDialog) {
        // Each true call creates and stores a new dialog and each false call dismisses the stored
        // one, so calls come in true-then-false pairs.
        if (isShowDialog) {
            dialog = Tools.createProgressDialog(this);
        } else {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled before unbind nulls the resend label, since a later tick would
        // write to that label.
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
}
