/*
 * Builds a code-entry dialog in code: tip and phone lines, a numeric field beside a get-code
 * button, an error line, and cancel and confirm buttons. The get-code button disables itself,
 * starts a 60-second CountDownTimer that relabels it each second, then calls CallBack.getCode.
 * Confirm checks that the trimmed code is exactly mInputLength characters before calling
 * CallBack.confirm, and leaves closing the dialog to the caller. The setters return this for
 * chaining, and dismiss cancels any running timer.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;

/**
 * 短信验证码确认框：显示提示语和接收手机号，“获取验证码”回调 CallBack.getCode() 并开始 60 秒
 * 倒计时，输满 setInputLength 位后“确定”回调 CallBack.confirm(验证码)。服务端的错误用
 * setErrorTips 显示在输入框下方。
 */
public class ShortMessageDialog extends Dialog {

    /**
     * 60 s in milliseconds, counted down in one-second ticks.
     */
    private static final long COUNT_DOWN_MILLIS = 60 * 1000;

    private final CallBack mCallBack;
    private final TextView tvTips;
    private final TextView tvPhone;
    private final EditText etCode;
    private final TextView tvGetCode;
    private final TextView tvErrorTips;
    /**
     * The exact length that confirm requires and, once setInputLength runs, the field's maximum
     * length.
     */
    private int mInputLength = 6;
    /**
     * One timer at a time: it is replaced on each get-code tap and cancelled in dismiss.
     */
    private CountDownTimer mTimer;

    public ShortMessageDialog(Context context, CallBack callBack) {
        super(context, R.style.dialog);
        this.mCallBack = callBack;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText("短信验证");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(17);
        root.addView(title);
        tvTips = new TextView(context);
        tvTips.setPadding(0, pad, 0, 0);
        root.addView(tvTips);
        tvPhone = new TextView(context);
        root.addView(tvPhone);

        LinearLayout codeRow = new LinearLayout(context);
        codeRow.setOrientation(LinearLayout.HORIZONTAL);
        etCode = new EditText(context);
        etCode.setHint("请输入验证码");
        etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeRow.addView(etCode, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        tvGetCode = new TextView(context);
        tvGetCode.setText("获取验证码");
        tvGetCode.setPadding(pad, pad, pad, pad);
        codeRow.addView(tvGetCode);
        root.addView(codeRow);

        tvErrorTips = new TextView(context);
        tvErrorTips.setTextColor(Color.RED);
        tvErrorTips.setVisibility(View.GONE);
        root.addView(tvErrorTips);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(0, pad, 0, pad);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding(0, pad, 0, pad);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
        // Outside taps don't close it; the cancel button, the back key or the caller do, each
        // going through dismiss.
        setCanceledOnTouchOutside(false);

        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown starts and the button is disabled before getCode is called, so
                // repeat taps can't send another request within 60 s.
                startCountDown();
                if (mCallBack != null) {
                    mCallBack.getCode();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so surrounding spaces don't count. With length 6, "12345" shows
                // "请输入6位验证码" and stops there.
                String code = etCode.getText().toString().trim();
                if (code.length() != mInputLength) {
                    setErrorTips("请输入" + mInputLength + "位验证码");
                    return;
                }
                // A valid length clears any old error; the dialog stays open after confirm.
                tvErrorTips.setVisibility(View.GONE);
                if (mCallBack != null) {
                    mCallBack.confirm(code);
                }
            }
        });
    }

    private void startCountDown() {
        tvGetCode.setEnabled(false);
        // Cancelling the previous timer keeps two timers from writing the same label.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new CountDownTimer(COUNT_DOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, by integer division; for example, 45800 ms shows "45秒后重发".
                tvGetCode.setText(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                tvGetCode.setEnabled(true);
                tvGetCode.setText("重新获取");
            }
        }.start();
    }

    public ShortMessageDialog setPhone(String phone) {
        // A null or empty phone blanks the line.
        tvPhone.setText(TextUtils.isEmpty(phone) ? "" : "验证码将发送至 " + phone);
        return this;
    }

    public ShortMessageDialog setInputLength(int length) {
        mInputLength = length;
        // Replaces every filter on the field with a single length filter, so typing stops at
        // length characters.
        etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        return this;
    }

    public ShortMessageDialog setTips(String tips) {
        tvTips.setText(tips);
        return this;
    }

    public ShortMessageDialog setErrorTips(String errorTips) {
        tvErrorTips.setText(errorTips);
        // Null or empty text hides the line; any other text shows it.
        tvErrorTips.setVisibility(TextUtils.isEmpty(errorTips) ? View.GONE : View.VISIBLE);
        return this;
    }

    @Override
    public void dismiss() {
        // Stops the ticks so the timer no longer updates the button of a closed dialog.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.dismiss();
    }

    /**
     * confirm receives the length-checked code; getCode fires on each tap of the enabled get-code
     * button.
     */
    public interface CallBack {
        void confirm(String code);

        void getCode();
    }
}
