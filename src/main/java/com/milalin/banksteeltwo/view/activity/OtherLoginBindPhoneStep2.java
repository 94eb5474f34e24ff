/*
 * Runs the second step of the third-party phone binding. It shows where the code was sent and
 * enables submit once the code is filled in, plus a password when isRegisterPhone is false. It
 * also runs a 60-second resend countdown. Replies arrive in updateViewOKhttp keyed by cmd: a
 * successful send restarts the countdown, and a bind reply either posts the token on the EventBus
 * tag bindCallBackToken and closes the screen, or shows a retry dialog. The timer and the view
 * bindings are released in onDestroy.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.OtherLoginCallBackData;
import com.milalin.banksteeltwo.entity.OtherLoginData;
import com.milalin.banksteeltwo.util.CommonCountDownTimer;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;

import org.simple.eventbus.EventBus;

/**
 * 说明：第三方绑定手机号步骤2 输入验证码
 */
@Deprecated
public class OtherLoginBindPhoneStep2 extends BaseActivity {
    /**
     * These views are set by ButterKnife.bind in onCreate and cleared by unbind in onDestroy.
     */
    EditText etBindCode;
    TextView tvTopTips;
    ImageView ivPwd;
    EditText etPwd;
    LinearLayout llPwd;
    TextView tvSendCode;
    Button btnSubmit;
    String mobile = "";
    /**
     * Read from the intent with a default of false. When false, the password row is shown and the
     * password becomes required.
     */
    boolean isRegisterPhone = false;
    OtherLoginData otherLoginData;
    /**
     * Only one timer exists at a time: openCountDown cancels any old one, and onDestroy cancels it
     * and drops it.
     */
    private CommonCountDownTimer myCountDownTimer;
    private Unbinder unbinder;
    /**
     * Tracks whether the password is shown as plain text. The eye icon toggles it.
     */
    boolean isShowPassword = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_ol_phone_step2, "绑定手机");
        unbinder = ButterKnife.bind(this);
        initView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled and dropped before the views are unbound.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void initView() {
        otherLoginData = (OtherLoginData) getIntent().getSerializableExtra("otherLoginData");
        mobile = getIntent().getStringExtra("mobile");
        isRegisterPhone = getIntent().getBooleanExtra("isRegisterPhone", false);
        tvTopTips.setText("验证码已发送至" + mobile + ",请查收");
        // Starts disabled. checkSubmit enables it only once the required fields have text.
        btnSubmit.setBackgroundResource(R.drawable.btn_gray);
        btnSubmit.setEnabled(false);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSubmit();
            }
        };
        // One watcher is shared by both inputs, so a change in either one re-runs checkSubmit.
        etBindCode.addTextChangedListener(textWatcher);
        // The password row is shown, and watched, only when isRegisterPhone is false.
        if (!isRegisterPhone) {
            llPwd.setVisibility(View.VISIBLE);
            //已绑定输入密码
            etPwd.addTextChangedListener(textWatcher);
        } else {
            llPwd.setVisibility(View.GONE);
        }
        // The countdown starts immediately, because the code is assumed to have been sent before
        // this screen opened.
        openCountDown(60 * 1000, 1000);
    }

    /**
     * 输入内容监听 验证码 密码 一起
     */
    private void checkSubmit() {
        // Only emptiness is tested here. Length and password rules are checked in submit.
        if (!isRegisterPhone) {
            if (!TextUtils.isEmpty(etPwd.getText().toString()) && !TextUtils.isEmpty(etBindCode.getText().toString())) {
                btnSubmit.setBackgroundResource(R.drawable.btn_blue);
                btnSubmit.setEnabled(true);
            } else {
                btnSubmit.setBackgroundResource(R.drawable.btn_gray);
                btnSubmit.setEnabled(false);
            }
        } else {
            if (!TextUtils.isEmpty(etBindCode.getText().toString())) {
                btnSubmit.setBackgroundResource(R.drawable.btn_blue);
                btnSubmit.setEnabled(true);
            } else {
                btnSubmit.setBackgroundResource(R.drawable.btn_gray);
                btnSubmit.setEnabled(false);
            }
        }
    }

    @Override
    protected void back() {
        // Back shows a confirm dialog instead of leaving directly. The confirm button does
        // nothing, which keeps the user here; only the cancel button's callback closes the
        // activity.
        MyDialog myDialog = new MyDialog(mContext, "登录尚未完成,是否继续绑定?", new MyDialog.IDialogCallBack() {
            @Override
            public void btnOK() {
            }

            @Override
            public void brnCancle() {
                close();
            }
        });
        myDialog.setConfirmBtnText("继续绑定");
        myDialog.setCancleBtnText("退出登录");
        myDialog.show();
    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        // Requests a new code for mobile with the fixed type "1". A successful reply arrives as
        // user.sendSms.
        OkGo.<BaseData>get(RequestUrl.getInstance(this).getUrl_yanzhengme(getApplicationContext(),
                mobile, "1"))
                .tag(this)
                .execute(getCallbackCustomData(BaseData.class));
    }

    /**
     * 提交
     */
    private void submit() {
        // The checks run in order and stop at the first failure: empty code, then a code shorter
        // than 4 characters, then, when isRegisterPhone is false, Tools.checkIsPassword on the
        // trimmed password.
        String code = etBindCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Tools.showToast(getApplicationContext(), "请输入验证码");
            return;
        }
        if (code.length() < 4) {
            Tools.showToast(getApplicationContext(), "验证码长度为4位");
            return;
        }
        String password = etPwd.getText().toString().trim();
        if (!isRegisterPhone) {
            if (!Tools.checkIsPassword(password)) {
                Tools.showToast(getApplicationContext(), "密码长度为8-16位");
                return;
            }
        }
    }

    /**
     * 绑定手机回调
     */
    private void callBackBindPhone(OtherLoginCallBackData data) {
        // Success needs status "1" and a non-empty token. The keyboard is hidden, the token is
        // posted under the EventBus tag bindCallBackToken, and the screen closes.
        if (data.getData().getStatus().equals("1")&&!TextUtils.isEmpty(data.getData().getToken())) {
            Tools.hideInput(mContext, etBindCode);
            EventBus.getDefault().post(data.getData().getToken(), "bindCallBackToken");
            close();
        } else {
            // Any other reply shows the server's content under a fixed failure line. The confirm
            // callback closes this screen, and the cancel callback does nothing.
            String content = "获取用户信息失败,请重试。\n" +
                    data.getData().getContent();
            MyDialog myDialog = new MyDialog(mContext, content, new MyDialog.IDialogCallBack() {
                @Override
                public void btnOK() {
                    close();
                }
                @Override
                public void brnCancle() {
                }
            });
            myDialog.setConfirmBtnText("手动登录");
            myDialog.setCancleBtnText("重试");
            myDialog.show();
        }
    }


    /***
     * 请求成功，数据接收方法
     *
     * @param data
     *            数据
     */
    @Override
    public void updateViewOKhttp(final BaseData data) {
        // Only the send and bind replies are handled; other commands are ignored.
        switch (data.getCmd()) {
            case "user.sendSms":
                Tools.showToast(mContext, "发送成功!");
                // openCountDown cancels the previous timer before starting a new one.
                openCountDown(60 * 1000, 1000);
                break;
            case "user.bindThirdLogin":
                callBackBindPhone((OtherLoginCallBackData) data);
                break;
            default:
                break;
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                sendCode();
                break;
            case R.id.iv_pwd:
                // Switching between plain and password input types changes only the mask and the
                // icon. The cursor is then moved to the end so typing continues after the existing
                // text.
                if (!isShowPassword) {
                    ivPwd.setImageResource(R.mipmap.switch_on);
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT);
                    isShowPassword = true;
                } else {
                    ivPwd.setImageResource(R.mipmap.switch_off);
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    isShowPassword = false;
                }
                etPwd.setSelection(etPwd.getText().toString().length());
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    /**
     * 开始倒数
     *
     * @param millisInFuture
     * @param countDownInterval
     */
    public void openCountDown(long millisInFuture, long countDownInterval) {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        // onTick disables tvSendCode and shows the seconds left as millisUntilFinished / 1000, so
        // 42300 ms shows 42. onFinish makes it clickable again, so sendCode can only run once the
        // full period has passed.
        myCountDownTimer = new CommonCountDownTimer(millisInFuture, countDownInterval,
                new CommonCountDownTimer.Callback() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvSendCode.setText("重新发送(" + (millisUntilFinished / 1000) + ")");
                        tvSendCode.setClickable(false);
                        tvSendCode.setBackgroundResource(R.drawable.btn_gray);
                    }

                    @Override
                    public void onFinish() {
                        tvSendCode.setText("重新发送");
                        tvSendCode.setClickable(true);
                        tvSendCode.setBackgroundResource(R.drawable.btn_blue);
                    }
                });
        myCountDownTimer.start();
    }
}
