/*
 * Shows a verification-code dialog: it displays a phone number and an optional hint, asks the
 * callback to send a code, and enables confirm only when exactly six characters are entered. The
 * constructor inflates the layout, binds the views, installs the text watcher and then the click
 * listeners. The hint line has two modes set through setMessageHint: a plain hint, which is
 * remembered, and a highlighted tip, which the next edit replaces with the remembered plain hint.
 * Touching outside does not close it; the cancel control dismisses it, while confirm leaves
 * closing to the callback, which receives the dialog.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.Tools;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Locale;

/**
 * 带输入框的dialog
 */

public class InputMsgCodeDialog extends Dialog {

    TextView tvTitle;
    TextView tvPhone;
    EditText etMsgCode;
    TextView btnSendMsg;
    Button confirmBtn;
    TextView ibtnCancel;
    TextView tvMessageHint;
    TextView tvContent;

    protected Context mContext;
    private IDialogCallBack dialogCallBack;
    /**
     * Last plain hint given to setMessageHint. It starts empty, so a highlighted tip shown before
     * any plain hint is replaced by an empty, hidden hint on the next edit.
     */
    private String messageHint = "";


    public InputMsgCodeDialog(Context context, IDialogCallBack mIModifyNumDialogCallBackBack) {
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_input_msg_code);
        ButterKnife.bind(this, this);
        this.mContext = context;
        this.dialogCallBack = mIModifyNumDialogCallBackBack;
        setCanceledOnTouchOutside(false);
        etMsgCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly six characters enables confirm; five or seven disable it again.
                boolean isCodeInput = etMsgCode.getText().toString().length() == 6;
                if (isCodeInput) {
                    confirmBtn.setBackgroundResource(R.drawable.btn_blue);
                    confirmBtn.setEnabled(true);
                }else{
                    confirmBtn.setBackgroundResource(R.drawable.btn_gray);
                    confirmBtn.setEnabled(false);
                }
                // The hint's tag holds the Boolean set by setMessageHint, and none before its
                // first call. When the tip is highlighted, typing restores the last plain hint.
                boolean tipHighlight = Boolean.TRUE.equals(tvMessageHint.getTag());
                if (tipHighlight){
                    setMessageHint(messageHint,false);
                }
            }
        });
        initeView();
    }


    private void initeView() {

        confirmBtn.setOnClickListener(view -> {
            String smsCode = etMsgCode.getText().toString();
            // Empty input shows a toast and returns without calling btnOK, still recording the
            // click.
            if (TextUtils.isEmpty(smsCode)) {
                Tools.showToast(mContext, "验证码不能为空");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Passes the dialog so the callback can dismiss it once the code is accepted, or keep
            // it open.
            dialogCallBack.btnOK(smsCode,this);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        ibtnCancel.setOnClickListener(view -> {
            dialogCallBack.brnCancle();
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        btnSendMsg.setOnClickListener(view -> {
            // Passes the send control itself so the callback can change its text or state.
            dialogCallBack.getMsgCode(btnSendMsg);

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public InputMsgCodeDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public InputMsgCodeDialog setPhone(String phone) {
        tvPhone.setText(String.format(Locale.getDefault(),"当前手机号码：%s",phone));
        return this;
    }

    /**
     * Example: ("Code sent", false) stores that text, tags false and uses the normal color;
     * ("Wrong code", true) shows in the highlight color with tag true, and the next edit restores
     * "Code sent". An empty message hides the line.
     */
    public InputMsgCodeDialog setMessageHint(String msg, boolean tipHighlight) {
        tvMessageHint.setText(msg);
        if (tipHighlight == false) {
            messageHint = msg;
        }
        tvMessageHint.setTag(tipHighlight);
        tvMessageHint.setTextColor(ContextCompat.getColor(mContext, tipHighlight ? R.color.flamingo : R.color.font_black_two));
        tvMessageHint.setVisibility(msg.length() > 0 ? View.VISIBLE : View.GONE);
        return this;
    }

    public InputMsgCodeDialog setContent(String msg) {
        tvContent.setText(msg);
        tvContent.setVisibility(View.VISIBLE);
        return this;
    }


    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Applied on each show after super.show(), at 90% of the screen width; a 1080 px
            // screen gives 972 px.
            params.width = (int) (Tools.getScreenWidth(mContext) * 0.9);
            window.setAttributes(params);
        }
    }

    public interface IDialogCallBack {
        void btnOK(String code, Dialog dialog);

        void brnCancle();

        void getMsgCode(TextView textView);
    }
}
