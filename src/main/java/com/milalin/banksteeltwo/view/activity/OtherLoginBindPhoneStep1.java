/*
 * Runs the first step of binding a phone number to a third-party login. The user types an 11-digit
 * number; the server is asked whether that phone is already bound; a slider image captcha is shown
 * and checked; on success the flow moves to VerificationCodeActivity. Each request is sent with
 * getCallbackCustomData, and its reply returns through updateViewOKhttp, which switches on the
 * reply's cmd string to start the next step. smsType (set after the bind check) and
 * slidingDistance (set when a slide is checked) are shared fields carried into later requests and
 * into the next activity's extras.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.CheckSliderCutImageData;
import com.milalin.banksteeltwo.entity.OtherLoginCallBackData;
import com.milalin.banksteeltwo.entity.OtherLoginData;
import com.milalin.banksteeltwo.entity.SliderCutImageData;
import com.milalin.banksteeltwo.util.PhoneFormat;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.StringUtils;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.bitmapverify.PositionInfo;
import com.milalin.banksteeltwo.view.ui.bitmapverify.ScaleInfo;
import com.milalin.banksteeltwo.view.ui.dialog.BitmapVerifyDialog;
import com.milalin.banksteeltwo.view.ui.edittext.ContentWithSpaceEditText;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 说明：第三方绑定手机号步骤1
 */
public class OtherLoginBindPhoneStep1 extends BaseActivity {
    /**
     * These four view fields are filled by ButterKnife.bind in onCreate and set back to null by
     * unbind in onDestroy, so they must not be used after that.
     */
    TextView tvPolicy;
    ContentWithSpaceEditText editName;
    TextView tvBtnLogin;
    TextView tvErrorPhonePrompt;
    private Unbinder unbinder;
    /**
     * This field is set from the edit text only when the bind check is requested. checkSubmit
     * works on its own local copy and never changes it.
     */
    String mobile = "";
    private boolean isRegisterPhone = false;
    /**
     * Read from the starting intent. Its type goes into the bind check request, and the object is
     * forwarded unchanged to VerificationCodeActivity, so the starting intent is expected to carry
     * it.
     */
    OtherLoginData otherLoginData;
    /**
     * 短信类型
     */
    private String smsType = "";
    /**
     * 图形验证
     */
    private Intent targetIntent;
    /**
     * Created by the first captcha image reply and reused for refreshes and failed checks. It is
     * set to null when the dialog is dismissed, so the next image reply builds a new one.
     */
    private BitmapVerifyDialog bitmapVerifyDialog;
    /**
     * Holds the last offset sent for checking, so the success branch can forward exactly the value
     * the server accepted.
     */
    private float slidingDistance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_ol_phone_step1);
        setTitle("");
        // Binding must come before initView, which reads tvPolicy, editName and the login button.
        unbinder = ButterKnife.bind(this);
        initView();


    }

    private void initView() {
        // An optional follow-up Intent that is passed through to VerificationCodeActivity without
        // being read here.
        targetIntent = getIntent().getParcelableExtra("target");
        otherLoginData = (OtherLoginData) getIntent().getSerializableExtra("otherLoginData");
        viewLineToolbar.setVisibility(View.GONE);
        setSpan();
        // Runs once before any typing, so the button starts disabled and the prompt starts with
        // the default hint.
        checkSubmit();
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so the button state always matches the current number.
                checkSubmit();
            }
        });
    }

    /**
     * 输入内容监听 手机号码
     */
    private void checkSubmit() {
        // Only a length of exactly 11 is examined further. For example, 13812345678 enables the
        // button, while 23812345678 fails the leading-1 test and shows the red error prompt with
        // the button disabled.
        String mobile =PhoneFormat.getPhoneNumber(editName);
        if (mobile.length() == 11) {
            if (StringUtils.isNumeric(mobile)&&mobile.startsWith("1")) {
                tvBtnLogin.setBackgroundResource(R.drawable.btn_blue);
                tvBtnLogin.setEnabled(true);
            } else {
                tvErrorPhonePrompt.setText("请输入正确的手机号");
                tvErrorPhonePrompt.setTextColor(ContextCompat.getColor(this, R.color.flamingo));
                tvBtnLogin.setBackgroundResource(R.drawable.btn_gray);
                tvBtnLogin.setEnabled(false);
            }
        } else {
            // Any other length, including empty, restores the neutral hint in normal text colour
            // and keeps the button disabled.
            tvErrorPhonePrompt.setText("未注册的手机号验证后自动创建钢银账号");
            tvErrorPhonePrompt.setTextColor(ContextCompat.getColor(this, R.color.font_black_one));
            tvBtnLogin.setBackgroundResource(R.drawable.btn_gray);
            tvBtnLogin.setEnabled(false);
        }
    }

    /**
     * The view binding attaches this as the debounced click handler of the login button, which is
     * only enabled after checkSubmit accepted the number.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_login:
                getVerificationCode();
                break;
        }
    }

    /**
     * 查询手机号是否已绑定第三方账号
     */
    private void getVerificationCode() {
        // The number is read again here and stored in the field. The request is tagged with this
        // activity, and its reply arrives in updateViewOKhttp under user.isBindThirdByPhone.
        mobile = PhoneFormat.getPhoneNumber(editName);
        OkGo.<OtherLoginCallBackData>get(RequestUrl.getInstance(mContext).getUrl_getIsBindThirdByPhone(mContext, mobile, otherLoginData.getType()))
                .tag(this)
                .execute(getCallbackCustomData(OtherLoginCallBackData.class));
    }

    /**
     * 处理手机号的绑定状态
     *
     */
    private void isIindPhone(OtherLoginCallBackData data) {
        // Status "2" ends the flow with a red prompt naming the bound account type. Code "1", "2"
        // or "3" picks the name, and any other code leaves the name blank.
        if (data.getData().getStatus().equals("2")) {
            String type = "";
            if (data.getData().getType().equals("1")) {
                type += "QQ";
            } else if (data.getData().getType().equals("2")) {
                type += "微信";
            } else if (data.getData().getType().equals("3")) {
                type += "微博";
            }
            tvErrorPhonePrompt.setText(String.format("该用户已绑定%s，不能重复绑定",
                    type));
            tvErrorPhonePrompt.setTextColor(ContextCompat.getColor(this, R.color.flamingo));
        } else {
            // Any other status continues the flow. The keyboard is hidden before the captcha is
            // requested.
            Tools.hideSoftInput(this);
            /**
             * 根据第三方类型发送对应短信类型
             * 1对应短信类型4
             * 2对应短信类型5
             */
            if (data.getData().getType().equals("1")) {
                smsType = "4";
            } else if (data.getData().getType().equals("2")) {
                smsType = "5";
            }
            // smsType must be set before this call because the image request carries it. A type
            // other than "1" or "2" leaves smsType at its previous value, which starts out empty.
            getVerifyImage();
        }
    }

    /***
     * 获取验证图片
     */
    private void getVerifyImage() {
        // Also called from the dialog's refresh callback. Each reply re-enters updateViewOKhttp as
        // user.getSliderCutImage and reloads the existing dialog if it is still open.
        OkGo.<SliderCutImageData>get(RequestUrl.getInstance(this).getUrlSliderCutImage(this,
                PhoneFormat.getPhoneNumber(editName), smsType))
                .tag(this)
                .execute(getCallbackCustomData(SliderCutImageData.class));
    }

    /***
     * 滑块位置信息验证
     */
    private void verifyBlockInfo(float slidingDistance) {
        // Stored before sending so the success reply can forward the same value. The distance is
        // sent as Float.toString text, for example "134.0".
        this.slidingDistance=slidingDistance;
        OkGo.<CheckSliderCutImageData>get(RequestUrl.getInstance(this).getUrlCheckSliderCutImage(this,
                PhoneFormat.getPhoneNumber(editName),
                smsType, Float.toString(slidingDistance)))
                .tag(this)
                .execute(getCallbackCustomData(CheckSliderCutImageData.class));
    }

    /***
     * 请求成功，数据接收方法
     *
     * @param data
     *            数据
     */
    @Override
    public void updateViewOKhttp(final BaseData data) {
        // The cmd of each reply picks the next step, so the requests form a chain: bind check,
        // then image, then slide check. Unknown commands are ignored.
        switch (data.getCmd()) {
            case "user.isBindThirdByPhone"://是否绑定返回
                isIindPhone((OtherLoginCallBackData) data);
                break;
            case "user.getSliderCutImage"://滑动验证图片获取
                SliderCutImageData.DataBean sliderCutImageData = ((SliderCutImageData) data).getData();
                // Only one dialog exists at a time. A later image reply reuses it and only swaps
                // its images and block position.
                if (bitmapVerifyDialog == null) {
                    bitmapVerifyDialog = new BitmapVerifyDialog(mContext, new BitmapVerifyDialog.CallBack() {
                        @Override
                        public void onRefresh() {//图形验证刷新获取图形验证码
                            getVerifyImage();
                        }

                        @Override
                        public void onSlideEnd(PositionInfo positionInfo, ScaleInfo scaleInfo, long interval) {
                            // A slide that takes longer than 5000 ms fails locally and fetches a
                            // new image without asking the server. Otherwise the block's left edge
                            // is converted to image pixels: with left 300 and scaleX 2.0, the
                            // value sent is 300 / 2 - 16 = 134.
                            if (interval > 5 * 1000) {
                                bitmapVerifyDialog.getCaptchaView().setVerifyResult(false, "验证失败，加快速度试一下吧！");
                                // Here "this" is the anonymous callback, so this calls its own
                                // onRefresh, which requests a new image.
                                this.onRefresh();
                            } else {
                                //滑动位置 /缩放倍数 减去原小图位置16
                                verifyBlockInfo(positionInfo.left / scaleInfo.scaleX - 16);
                            }
                        }

                        @Override
                        public void onDialogDismiss() {
                            // Clearing the field lets the next image reply build a fresh dialog
                            // after the user closes this one.
                            bitmapVerifyDialog = null;
                        }
                    });
                }
                bitmapVerifyDialog.getCaptchaView().setBitmap(sliderCutImageData.getBaseImageURL());
                // The block is placed with fixed arguments 16, 60 and 50 and the server's cut
                // height. The 16 matches the offset subtracted in onSlideEnd. Integer.parseInt
                // throws NumberFormatException if the height is not an integer string.
                bitmapVerifyDialog.getCaptchaView().setBlockInfo(16, Integer.parseInt(sliderCutImageData.getCutImageHeight()), 60, 50, sliderCutImageData.getCutImageURL());
                bitmapVerifyDialog.show();
                break;
            case "user.checkSliderCutImage"://滑块位置信息验证返回
                CheckSliderCutImageData.DataBean checkSliderCutImageData = ((CheckSliderCutImageData) data).getData();
                // Result 0 is a failed check. The dialog stays open and is reloaded with the new
                // images sent in the same reply, so no separate image request is made. Any other
                // result counts as success.
                if (checkSliderCutImageData.getResult() == 0) {//验证失败
                    bitmapVerifyDialog.getCaptchaView().setVerifyResult(false, "验证失败，请重试！");
                    bitmapVerifyDialog.getCaptchaView().setBitmap(checkSliderCutImageData.getBaseImageURL());
                    bitmapVerifyDialog.getCaptchaView().setBlockInfo(16, Integer.parseInt(checkSliderCutImageData.getCutImageHeight()),
                            60, 50, checkSliderCutImageData.getCutImageURL());
                } else {//验证成功
                    // On success, the number, target intent, smsType, otherLoginData and the
                    // checked slidingDistance are handed to VerificationCodeActivity, and then the
                    // dialog is dismissed.
                    Intent intentTarget = new Intent(this, VerificationCodeActivity.class);
                    intentTarget.putExtra("mobile", PhoneFormat.getPhoneNumber(editName));
                    intentTarget.putExtra("target", targetIntent);
                    intentTarget.putExtra("smsType", smsType);
                    intentTarget.putExtra("otherLoginData", otherLoginData);
                    intentTarget.putExtra("slidingDistance", slidingDistance);
                    startActivity(intentTarget);
                    bitmapVerifyDialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    private void setSpan() {
        // Each link range is found by character search. The first runs from the first "钢" through
        // the first "则", the second from "隐" through the last "策". Each end index gets +1 because
        // setSpan's end is exclusive.
        SpannableString spannableString = new SpannableString("登录即代表同意钢银电商用户管理细则和隐私政策");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(OtherLoginBindPhoneStep1.this, PublicWebActivity.class);
                intent.putExtra("title", "钢银电商用户管理细则");
                intent.putExtra("url", "https://app.example/app/register_rule.html");
                startActivity(intent);
                // Reports the link tap to the Sensors Data analytics SDK.
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Both links drop the underline and use the same fixed colour.
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#007ee4"));
            }
        }, spannableString.toString().indexOf("钢"), (spannableString.toString().indexOf("则") + 1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(OtherLoginBindPhoneStep1.this, PublicWebActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "https://app.example/a/#/privacy/");
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#007ee4"));
            }
        }, spannableString.toString().indexOf("隐"), (spannableString.toString().lastIndexOf("策") + 1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The LinkMovementMethod set below is what lets ClickableSpan.onClick receive taps on this
        // TextView.
        tvPolicy.setText(spannableString, TextView.BufferType.SPANNABLE);
        //点击事件
        tvPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before bind ran. unbind nulls the view
        // fields and removes the button listener.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
