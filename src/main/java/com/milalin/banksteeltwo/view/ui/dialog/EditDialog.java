/*
 * Shows a single-field input dialog at 80% of the screen width, and its confirm button is enabled
 * only while the field holds text. The constructor inflates the layout, fills the view fields
 * through the binding, and then wires the listeners in initeView, so the chained setters can use
 * the views as soon as construction returns. Each text change updates the confirm button and
 * reruns the phone check that shows or hides the error line. Confirm passes the text to
 * IDialogCallBack.btnOK and leaves the dialog open; cancel calls brnCancle and then dismisses.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 带输入框的dialog
 */

public class EditDialog extends Dialog {

    /**
     * View fields are package-private so EditDialog_ViewBinding can assign them; they stay null
     * until the bind call in the constructor.
     */
    TextView tvTitle;
    TextView tvMessage;
    CommonEditText etContent;
    Button cancelBtn;
    Button confirmBtn;
    LinearLayout layout;
    LinearLayout llPhone;
    TextView tvError;
    protected Context mContext;
    private IDialogCallBack dialogCallBack;

    public EditDialog(Context context, IDialogCallBack mIModifyNumDialogCallBackBack) {
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_edit);
        // Must follow setContentView, because the binding looks the ids up in the inflated content
        // and throws if any required view is absent.
        ButterKnife.bind(this, this);
        this.mContext = context;
        this.dialogCallBack = mIModifyNumDialogCallBackBack;
        setCanceledOnTouchOutside(true);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Width is 80% of the screen width, truncated to int; a 1080 px screen gives 864 px.
        params.width = (int) (Tools.getScreenWidth(mContext) * 0.8);
        dialogWindow.setAttributes(params);
        initeView();
    }


    private void initeView() {
        // Sets the disabled gray state for the time before the first edit, since the watcher below
        // only reacts to text changes.
        confirmBtn.setEnabled(false);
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
                // Any non-empty text, even a space, enables confirm, because TextUtils.isEmpty
                // only tests for length zero.
                if (TextUtils.isEmpty(s.toString())) {
                    confirmBtn.setEnabled(false);
                    confirmBtn.setBackgroundResource(R.drawable.btn_gray);
                } else {
                    confirmBtn.setEnabled(true);
                    confirmBtn.setBackgroundResource(R.drawable.btn_blue);
                }
                // Runs after the button update on every edit, so the error line is recomputed each
                // time.
                judgeInput();
            }
        });
        confirmBtn.setOnClickListener(view -> {
            // The dialog is not dismissed here; the callback receives the raw text and must close
            // the dialog itself if it should go away.
            dialogCallBack.btnOK(etContent.getText().toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        cancelBtn.setOnClickListener(v -> {
            dialogCallBack.brnCancle();
            // brnCancle runs before dismiss, so the callback still sees the dialog showing.
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
    }

    //11位且不以1开头时提示手机号有误
    private void judgeInput() {
        // Hiding first means any text from setErrorTips is cleared on the next edit, and the error
        // stays visible only while the rule below holds.
        tvError.setVisibility(View.GONE);
        String content = etContent.getText().toString();
        // Only an 11-character entry is checked: "2" followed by ten digits shows the error, "1"
        // followed by ten digits does not, and 10 or 12 characters never show it.
        if (content.length() == 11) {
            if (!content.startsWith("1")) {
                tvError.setVisibility(View.VISIBLE);
                tvError.setText("请输入正确的手机号");
            }
        }

    }

    public EditDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;

    }

    public EditDialog setTitleVisible(boolean visible) {
        if (visible) {
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        return this;

    }

    public EditDialog setMessage(String message) {
        tvMessage.setText(message);
        return this;
    }

    public EditDialog setMaxLength(int maxLength) {
        // Replaces every filter on the field with a single length filter, so a maxLength of 11
        // drops typing past the 11th character.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        return this;
    }

    public EditDialog setRegex(String regex) {
        etContent.setRegex(regex);
        return this;
    }

    public EditDialog setInputType(int type) {
        etContent.setInputType(type);
        return this;
    }

    public EditDialog setPhoneTipVisible(boolean visible) {
        if (visible) {
            llPhone.setVisibility(View.VISIBLE);
        } else {
            llPhone.setVisibility(View.GONE);
        }
        return this;
    }

    public EditDialog setHintText(String hint) {
        etContent.setHint(hint);
        return this;
    }

    /**
     * Shows the message at once, but judgeInput hides it again on the next text change.
     */
    public EditDialog setErrorTips(String error) {
        tvError.setVisibility(View.VISIBLE);
        tvError.setText(error);
        return this;
    }

    /**
     * Returns whatever text is in the field, with no phone check applied.
     */
    public String getPhone() {
        return etContent.getText().toString();
    }

    public EditDialog setConfirmText(String content) {
        confirmBtn.setText(content);
        return this;
    }

    /**
     * btnOK receives the field text on confirm; brnCancle is called on cancel just before the
     * dialog dismisses.
     */
    public interface IDialogCallBack {
        void btnOK(String content);

        void brnCancle();
    }
}
