/*
 * Shows a titled single-field input dialog that reports its text through IDialogCallBack. The
 * constructor inflates the layout, binds the view fields and wires the two buttons, so setTitle
 * and setHintText work right after construction. Both buttons call their callback and then
 * dismiss. Confirm passes the field text as it stands, with no check, even when empty.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 带输入框的dialog
 */

public class InputDialog extends Dialog {

    TextView tvTitle;
    EditText etInput;
    Button cancelBtn;
    View singleLine;
    Button confirmBtn;

    protected Context mContext;
    private IDialogCallBack dialogCallBack;


    public InputDialog(Context context, IDialogCallBack mIModifyNumDialogCallBackBack) {
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_input);
        // Binding must come after setContentView, since it looks up ids in the inflated layout.
        ButterKnife.bind(this,this);
        this.mContext = context;
        this.dialogCallBack = mIModifyNumDialogCallBackBack;
        setCanceledOnTouchOutside(true);
        initeView();
    }


    private void initeView() {

        // Dismisses after btnOK, so the callback sees the dialog still showing and need not close
        // it.
        confirmBtn.setOnClickListener(view -> {
            dialogCallBack.btnOK(etInput.getText().toString());
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        });
        cancelBtn.setOnClickListener(view -> {
            dialogCallBack.brnCancle();
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }

    public InputDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;

    }

    public InputDialog setHintText(String hint) {
        etInput.setHint(hint);
        return this;
    }


    public interface IDialogCallBack {
        void btnOK(String content);

        void brnCancle();
    }
}
