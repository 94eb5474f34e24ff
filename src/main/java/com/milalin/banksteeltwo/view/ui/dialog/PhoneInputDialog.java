/*
 * Shows a dialog in which the user types a phone number and confirms it or closes the dialog. Each
 * text change runs judgeInput. It enables the confirm button only when the text, with spaces
 * removed, has 11 characters and starts with "1". Otherwise it shows an error in place of the
 * message for an 11-character entry that fails the prefix check. Confirm hands the space-free
 * number to the callback and leaves the dialog open. The close icon calls the cancel callback and
 * then dismisses. The chainable setters rely on the views that the constructor binds.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.ui.edittext.ContentWithSpaceEditText;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PhoneInputDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.et_content)
    ContentWithSpaceEditText etContent;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    protected Context mContext;
    private IDialogCallBack dialogCallBack;


    public PhoneInputDialog(Context context, IDialogCallBack dialogCallBack) {
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_phone_input);
        ButterKnife.bind(this, this);
        this.mContext = context;
        this.dialogCallBack = dialogCallBack;
        // Touching outside dismisses the dialog without calling brnCancle, so the callback hears
        // of a close only through the close icon.
        setCanceledOnTouchOutside(true);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // For example, a screen width of 1080 gives 864. The int cast drops any fraction.
        lp.width = (int) (Tools.getScreenWidth(mContext) * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(lp);

        // This must run after ButterKnife.bind, since it uses the bound views.
        initeView();
    }

    private void initeView() {
        // The button starts disabled because judgeInput runs only after an edit, and an empty
        // field is never a valid number.
        confirmBtn.setEnabled(false);//设置按钮可不用
        confirmBtn.setBackgroundResource(R.drawable.btn_gray);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                judgeInput();
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here, so the callback decides whether to close it.
                // Spaces are removed so the value matches what judgeInput checked.
                dialogCallBack.btnOK(etContent.getText().toString().replace(" ", ""));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, while the views are still on screen.
                dialogCallBack.brnCancle();
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * 输入限制检查
     */
    private void judgeInput() {
        // Every edit first restores the message and hides the error, so an error from an earlier
        // entry or from setErrorTips disappears once the text changes.
        tvError.setVisibility(View.GONE);
        tvMessage.setVisibility(View.VISIBLE);
        String phone = etContent.getText().toString().replace(" ", "");
        // Length counts every character left after removing spaces, not only digits. For example,
        // "138 0013 8000" becomes "13800138000": 11 characters starting with "1", so the button is
        // enabled. "2380013800" has 10 characters, so the button stays disabled with no error.
        if (phone.length() == 11 && phone.startsWith("1")) {
            confirmBtn.setBackgroundResource(R.drawable.btn_blue);
            confirmBtn.setEnabled(true);
        } else {
            confirmBtn.setBackgroundResource(R.drawable.btn_gray);
            confirmBtn.setEnabled(false);
            // This branch only runs for 11-character input that lacks the leading "1". Shorter or
            // longer text disables the button silently.
            if (phone.length() == 11 && !phone.startsWith("1")) {
                tvError.setVisibility(View.VISIBLE);
                tvMessage.setVisibility(View.GONE);
                tvError.setText("请输入正确的手机号");
            }
        }

    }

    /**
     * 链式调用
     */
    public PhoneInputDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public PhoneInputDialog setTitleVisible(boolean visiable) {
        if (visiable) {
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);

        }
        return this;

    }

    public PhoneInputDialog setMessage(String message) {
        tvMessage.setText(message);
        return this;

    }

    /**
     * setFilters replaces every filter on the field. The limit counts the characters in the field,
     * spaces included.
     */
    public PhoneInputDialog setMaxLength(int maxLength) {
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        return this;
    }

    public PhoneInputDialog setInputType(int type) {
        etContent.setInputType(type);
        return this;
    }

    public PhoneInputDialog setPhoneTipVisible(boolean visible) {
        if (visible) {
            llPhone.setVisibility(View.VISIBLE);
        } else {
            llPhone.setVisibility(View.GONE);
        }
        return this;
    }

    public PhoneInputDialog setHintText(String hint) {
        etContent.setHint(hint);
        return this;
    }

    /**
     * The tip shows until the next text change, when judgeInput hides it again.
     */
    public PhoneInputDialog setErrorTips(String tips) {
        tvError.setVisibility(View.VISIBLE);
        tvError.setText(tips);
        tvMessage.setVisibility(View.GONE);
        return this;
    }

    /**
     * Unlike the value given to btnOK, this returns the raw field text with any spaces kept.
     */
    public String getPhone() {
        return etContent.getText().toString();
    }

    public PhoneInputDialog setConfirmText(String str) {
        confirmBtn.setText(str);
        return this;
    }

    /**
     * btnOK gets the number without spaces and only fires while the input passes judgeInput.
     * brnCancle fires only from the close icon.
     */
    public interface IDialogCallBack {
        void btnOK(String phoneNumber);

        void brnCancle();
    }


}
