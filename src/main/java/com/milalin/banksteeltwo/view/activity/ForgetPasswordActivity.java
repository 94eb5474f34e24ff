/*
 * Puts a slider puzzle in front of the SMS verification step. The next button checks the phone
 * number, then requests a puzzle image, and the reply builds the dialog on first use and loads the
 * images into it. When the slide ends, the dialog's callback either restarts the puzzle, if the
 * drag took over five seconds, or converts the block's on-screen position into image pixels and
 * sends it for checking. The check reply either loads a fresh puzzle into the same dialog or opens
 * the code screen with the phone, type, checked distance and target intent. The dialog and the
 * last distance are the state shared across these steps.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.CheckSliderCutImageData;
import com.milalin.banksteeltwo.entity.SliderCutImageData;
import com.milalin.banksteeltwo.util.PhoneFormat;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.bitmapverify.PositionInfo;
import com.milalin.banksteeltwo.view.ui.bitmapverify.ScaleInfo;
import com.milalin.banksteeltwo.view.ui.dialog.BitmapVerifyDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Forgot password, first step: the mobile number (prefilled from the "phone" extra), the slider
 * check of type "3", then VerificationCodeActivity with smsType "3", which goes on to
 * SetNewPasswordActivity. The "target" extra is handed on; SetNewPasswordActivity finishes this
 * screen through AppManager.
 */
public class ForgetPasswordActivity extends BaseActivity {
    /**
     * Sent as the slider type in both puzzle requests and as smsType to the code screen.
     */
    private static final String SLIDER_TYPE = "3";
    private EditText etPhone;
    /**
     * Non-null from the first puzzle reply until the dialog reports dismissal, so later puzzle
     * replies reuse a single dialog.
     */
    private BitmapVerifyDialog bitmapVerifyDialog;
    /**
     * Stored when a check is sent, so the value forwarded on success is the one sent with the
     * check that just passed.
     */
    private float slidingDistance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_forget_password);
        setTitle("忘记密码");
        etPhone = findViewById(R.id.et_phone);
        Button btnNext = findViewById(R.id.btn_next);
        String phone = getIntent().getStringExtra("phone");
        // An empty or missing extra leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
        }
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden on every tap, whether the number passes the check or not.
                Tools.hideSoftInput(mContext);
                if (!Tools.checkIsPhoneNumber(mobile())) {
                    Tools.showToast(getApplicationContext(), "请填写正确的手机号！");
                } else {
                    getVerifyImage();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private String mobile() {
        // Read fresh on each call, so every request and the forwarded extra use the field's
        // current content.
        return PhoneFormat.getPhoneNumber(etPhone);
    }

    private void getVerifyImage() {
        // Called on the first valid tap, on the dialog's refresh and after a too-slow slide; each
        // reply reloads the dialog's images.
        String url = RequestUrl.getInstance(this).getUrlSliderCutImage(this, mobile(), SLIDER_TYPE);
        OkGo.<SliderCutImageData>get(url).tag(this).execute(getCallbackCustomData(SliderCutImageData.class));
    }

    private void verifyBlockInfo(float distance) {
        slidingDistance = distance;
        // The distance is sent as its Float.toString text; for example, 144.0f becomes "144.0".
        String url = RequestUrl.getInstance(this).getUrlCheckSliderCutImage(this, mobile(), SLIDER_TYPE, Float.toString(distance));
        OkGo.<CheckSliderCutImageData>get(url).tag(this).execute(getCallbackCustomData(CheckSliderCutImageData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        super.updateViewOKhttp(data);
        if ("user.getSliderCutImage".equals(data.getCmd())) {
            SliderCutImageData.DataBean mData = ((SliderCutImageData) data).getData();
            // Only the first reply creates the dialog; later replies load new images into it.
            if (bitmapVerifyDialog == null) {
                bitmapVerifyDialog = new BitmapVerifyDialog(mContext, new BitmapVerifyDialog.CallBack() {
                    @Override
                    public void onRefresh() {
                        getVerifyImage();
                    }

                    @Override
                    public void onSlideEnd(PositionInfo info, ScaleInfo mScaleInfo, long downTimePass) {
                        // A drag lasting over 5 000 ms is rejected locally with a message and a
                        // new puzzle, without asking the server.
                        if (downTimePass > 5 * 1000) {
                            bitmapVerifyDialog.getCaptchaView().setVerifyResult(false, "验证失败，加快速度试一下吧！");
                            getVerifyImage();
                        } else {
                            // Divides the block's left edge by the horizontal scale to get image
                            // pixels, then subtracts 16, the same value passed first to
                            // setBlockInfo; for example, left 240 at scaleX 1.5 gives 160 - 16 =
                            // 144.
                            verifyBlockInfo(info.left / mScaleInfo.scaleX - 16);
                        }
                    }

                    @Override
                    public void onDialogDismiss() {
                        // Clearing the field lets the next puzzle reply build a new dialog.
                        bitmapVerifyDialog = null;
                    }
                });
            }
            bitmapVerifyDialog.getCaptchaView().setBitmap(mData.getBaseImageURL());
            // The cut-image height arrives as a string and is parsed with Integer.parseInt, which
            // throws NumberFormatException on a non-integer value; the other block numbers are
            // fixed.
            bitmapVerifyDialog.getCaptchaView().setBlockInfo(16, Integer.parseInt(mData.getCutImageHeight()), 60, 50, mData.getCutImageURL());
            bitmapVerifyDialog.show();
        } else if ("user.checkSliderCutImage".equals(data.getCmd())) {
            CheckSliderCutImageData.DataBean result = ((CheckSliderCutImageData) data).getData();
            // A result of 0 is a failure, and the reply already carries a new puzzle, which is
            // loaded into the open dialog so the user can retry without another request; any other
            // value counts as a pass.
            if (result.getResult() == 0) {
                bitmapVerifyDialog.getCaptchaView().setVerifyResult(false, "验证失败，请重试！");
                bitmapVerifyDialog.getCaptchaView().setBitmap(result.getBaseImageURL());
                bitmapVerifyDialog.getCaptchaView().setBlockInfo(16, Integer.parseInt(result.getCutImageHeight()), 60, 50, result.getCutImageURL());
            } else {
                Intent intent = new Intent(this, VerificationCodeActivity.class);
                intent.putExtra("mobile", mobile());
                intent.putExtra("smsType", SLIDER_TYPE);
                intent.putExtra("slidingDistance", slidingDistance);
                // The target intent is forwarded as it is, and it is null when the caller supplied
                // none.
                intent.putExtra("target", (Intent) getIntent().getParcelableExtra("target"));
                startActivity(intent);
                // The dialog is dismissed after the next screen starts; this activity itself stays
                // open.
                if (bitmapVerifyDialog != null) {
                    bitmapVerifyDialog.dismiss();
                }
            }
        }
    }
}
