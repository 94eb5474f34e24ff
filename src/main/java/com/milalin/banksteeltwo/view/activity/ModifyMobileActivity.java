/*
 * Lets a signed-in user replace the phone number on their account, using one SMS code for the old
 * number and one for the new. Taps reach onViewClicked, which either asks for a code for one
 * number (sendSms) or submits both numbers and both codes (modifyUserMobile); both send OkGo GET
 * requests with the same callback. Replies arrive in updateViewOKhttp, which branches on the
 * command name. resId carries which code button was tapped from the tap to the reply, so that the
 * matching 60-second countdown starts. After a successful change the new number is stored, a
 * logout request is sent, related screens are closed, the cache is cleared and events are posted
 * before this screen finishes.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.util.AppManager;
import com.milalin.banksteeltwo.util.CommonCountDownTimer;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;

import org.simple.eventbus.EventBus;

/**
 * @ClassName: ModifyMobileActivity  
 * @Description: 修改手机号
 *
 */
public class ModifyMobileActivity extends BaseActivity {


    /**
     * These fields carry no annotations; ModifyMobileActivity_ViewBinding fills them during
     * ButterKnife.bind and sets them to null on unbind, so they are valid only from onCreate until
     * onDestroy.
     */
    TextView tvCertificationRemind;
    EditText etOldMobile;
    TextView tvOldCheckCode;
    EditText etOldCheckCode;
    ImageView ivTips;
    EditText etNewMobile;
    TextView tvNewCheckCode;
    EditText etNewCheckCode;
    Button btnComplete;
    private Unbinder unbinder;

    //获取验证码的id
    private int resId = 0;
    //新手机号
    private String newMobile = "";
    //原手机号验证码获取倒计时
    private CommonCountDownTimer oldMobileTimer;
    //新手机号验证码获取倒计时
    private CommonCountDownTimer newMobileTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_modify_mobile, "修改手机号");
        // Binding must come before initView, because initView reads and writes the bound views.
        unbinder = ButterKnife.bind(this);
        // Registration here is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (null != oldMobileTimer) {//原手机号验证码获取倒计时
            // Cancelling both timers before unbinding stops a late tick or finish from writing to
            // view fields that unbind is about to null.
            oldMobileTimer.cancel();
            oldMobileTimer = null;
        }
        if (null != newMobileTimer) {//新手机号验证码获取倒计时
            newMobileTimer.cancel();
            newMobileTimer = null;
        }
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    private void initView() {
        // Only the stored value "1" shows the reminder; any other value, including an absent one,
        // hides it.
        String verify = SharePreferenceUtil.getString(this, "com.milalin.banksteeltwo.userAuthStatus");
        tvCertificationRemind.setVisibility("1".equals(verify) ? View.VISIBLE : View.GONE);
        // The old number cannot be edited here; it is filled from the stored user mobile, so the
        // user can only request a code for it.
        etOldMobile.setFocusable(false);
        etOldMobile.setEnabled(false);
        etOldMobile.clearFocus();
        String userMobile = SharePreferenceUtil.getString(this, "com.milalin.banksteeltwo.usermobile");
        etOldMobile.setText(userMobile);
    }

    /** 
     * @Description: 发送验证码短信
     * @param mobile 接收验证码的手机号
     */
    private void sendSms(String mobile) {
        // Only the length is checked. Anything under 11 characters is rejected with a toast, while
        // longer or non-numeric input is passed to the server as typed.
        if (mobile.length() < 11) {
            Tools.showToast(this, "手机号格式不正确");
            return;
        }

        // RequestUrl builds the GET URL from the number and the fixed argument "7". The request is
        // tagged with this activity and shares getCallback with the modify request.
        String url_SendSms = RequestUrl.getInstance(this).getUrl_checkCode(this, mobile, "7");
        LogUtils.e(url_SendSms);
        ((GetRequest) OkGo.get(url_SendSms)
                .tag(this))
                .execute(getCallback());
    }


    /**
     * @Description: 修改手机号
     * 1.原手机号码验证
     * 2.新手机号码验证
     * 3.完成
     */
    private void modifyUserMobile() {
        // Checks run in screen order and the first failure stops with a toast. For example, an old
        // code of "123" fails the 4-character minimum before the new number is ever examined.
        if (etOldMobile.getText().toString().length() < 11) {
            Tools.showToast(this, "手机号格式不正确");
            return;
        }
        if (etOldCheckCode.getText().toString().length() < 4) {
            Tools.showToast(this, "校验码格式不正确");
            return;
        }
        if (etNewMobile.getText().toString().length() < 11) {
            Tools.showToast(this, "手机号格式不正确");
            return;
        }
        if (etNewCheckCode.getText().toString().length() < 4) {
            Tools.showToast(this, "校验码格式不正确");
            return;
        }
        // The keyboard is hidden only once all four fields have passed validation.
        Tools.hideSoftInput(mContext);
        // All four field values go into a single GET URL, in the order old number, old code, new
        // number, new code.
        String url_ModifyUserMobile = RequestUrl.getInstance(this).getUrl_modifyUserMobile(this, etOldMobile
                .getText()
                .toString(), etOldCheckCode.getText().toString(), etNewMobile.getText().toString(),
                etNewCheckCode
                        .getText().toString());
        LogUtils.e(url_ModifyUserMobile);
        ((GetRequest) OkGo.get(url_ModifyUserMobile)
                .tag(this))
                .execute(getCallback());
        // Kept so the success branch can save the new number locally; until a submit reaches this
        // line it stays empty, and the save is skipped.
        newMobile = etNewMobile.getText().toString();
    }

    private void signOut() {
        // Logout uses the stored token and parses its reply as plain BaseData through the callback
        // that shows no dialog.
        String userToken = SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.userToken");
        String url_loginOut = RequestUrl.getInstance(getApplicationContext()).getUrl_loginOut
                (getApplicationContext(), userToken);
        LogUtils.e(url_loginOut);
        ((GetRequest) OkGo.get(url_loginOut)
                .tag(this))
                .execute(getCallbackCustomDataNoDialog(BaseData.class));
    }

    /**
     * @param millisInFuture    倒计时总时长
     * @param countDownInterval 倒计时间隔
     * @Description: 原手机号获取验证码倒计时
     */
    private void oldMobileCountDown(long millisInFuture, long countDownInterval) {
        // Each call cancels the previous oldMobileTimer before replacing it. With 60000 ms and
        // 1000 ms, the label counts down from about 59s to 0s.
        if (null != oldMobileTimer) {
            oldMobileTimer.cancel();
        }
        oldMobileTimer = new CommonCountDownTimer(millisInFuture, countDownInterval, new CommonCountDownTimer.Callback() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59400 ms left shows "59s". Each tick also
                // disables the label and greys it out, so no second request can be made during the
                // count.
                tvOldCheckCode.setText("获取验证码(" + millisUntilFinished / 1000 + "s)");
                tvOldCheckCode.setEnabled(false);
                tvOldCheckCode.setBackgroundResource(R.drawable.box_gray_right_angle);
                tvOldCheckCode.setTextColor(ContextCompat.getColor(ModifyMobileActivity.this, R.color.aluminum));
            }

            @Override
            public void onFinish() {
                // Re-enables the label and restores its blue style so that a new code can be
                // requested.
                tvOldCheckCode.setText("重新发送");
                tvOldCheckCode.setEnabled(true);
                tvOldCheckCode.setBackgroundResource(R.drawable.btn_blue_corner_box_small_alpha);
                tvOldCheckCode.setTextColor(ContextCompat.getColor(ModifyMobileActivity.this, R.color.blue));
            }
        });
        oldMobileTimer.start();
    }

    /**
     * @param millisInFuture    倒计时总时长
     * @param countDownInterval 倒计时间隔
     * @Description: 新手机号获取验证码倒计时
     */
    private void newMobileCountDown(long millisInFuture, long countDownInterval) {
        // Like the old-number timer, any running countdown is cancelled first, so two timers never
        // write to the same label.
        if (null != newMobileTimer) {
            newMobileTimer.cancel();
        }
        newMobileTimer = new CommonCountDownTimer(millisInFuture, countDownInterval, new CommonCountDownTimer.Callback() {
            @Override
            public void onTick(long millisUntilFinished) {
                tvNewCheckCode.setText("获取验证码(" + millisUntilFinished / 1000 + "s)");
                tvNewCheckCode.setEnabled(false);
                tvNewCheckCode.setBackgroundResource(R.drawable.box_gray_right_angle);
                tvNewCheckCode.setTextColor(ContextCompat.getColor(ModifyMobileActivity.this, R
                        .color.aluminum));
            }

            @Override
            public void onFinish() {
                tvNewCheckCode.setText("重新发送");
                tvNewCheckCode.setEnabled(true);
                tvNewCheckCode.setBackgroundResource(R.drawable.btn_blue_corner_box_small_alpha);
                tvNewCheckCode.setTextColor(ContextCompat.getColor(ModifyMobileActivity.this, R
                        .color.blue));
            }
        });
        newMobileTimer.start();
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        // Replies are told apart by command name; any command not listed here is ignored.
        switch (baseData.getCmd()) {
            case "user.sendSms"://  获取 验证码
                // The countdown starts only when the server confirms the send, not on the tap
                // itself. If resId still holds its initial 0, no countdown starts.
                if (resId == R.id.tv_old_check_code) {
                    oldMobileCountDown(60000L, 1000L);
                } else if (resId == R.id.tv_new_check_code) {
                    newMobileCountDown(60000L, 1000L);
                }
                break;
            case "user.modifyUserMobile":
                // The number is saved only if modifyUserMobile recorded a non-empty value.
                if (!TextUtils.isEmpty(newMobile)) {
                    SharePreferenceUtil.setValue(this,
                        "com.milalin.banksteeltwo.usermobile", newMobile);
                }
                Tools.showToast( this,"成功修改手机号");
                // Logout is requested, MyAccountActivity and SettingActivity are closed through
                // AppManager, and the cache is cleared, all before this activity finishes.
                signOut();
                AppManager.getAppManager().finishActivity(MyAccountActivity.class);
                AppManager.getAppManager().finishActivity(SettingActivity.class);
                Tools.clearCache(getApplicationContext());//清除缓存
                // Each event is posted under a tag name; the payloads ("" and 0) matter only to
                // whichever subscribers are registered for those tags.
                EventBus.getDefault().post("", "SettingActivity_loginout");
                EventBus.getDefault().post(0, "MainActivity_setCartNum");
                EventBus.getDefault().post("", "gone_redPoint");
                EventBus.getDefault().post("", "MainActivity_clear_messageCount");
                finish();
                break;
            default:
                break;
        }
    }

    public void onViewClicked(View view) {
        // Receives clicks from the four views that ModifyMobileActivity_ViewBinding wires to this
        // method.
        switch (view.getId()) {
            case R.id.tv_old_check_code: //原手机号获取验证码
                // resId has to be set before sendSms so that the later reply can pick the right
                // countdown.
                resId = R.id.tv_old_check_code;
                sendSms(etOldMobile.getText().toString());
                break;
            case R.id.iv_tips:
                // Shows a help toast only; no request is sent.
                Tools.showToast(this, "如果无法获取原手机号的校验码，请联系客服热线：4000-123-456");
                break;
            case R.id.tv_new_check_code: //新手机号获取验证码
                resId = R.id.tv_new_check_code;
                sendSms(etNewMobile.getText().toString());
                break;
            case R.id.btn_complete://确定
                modifyUserMobile();
                break;
            default:
                break;
        }
    }
}
