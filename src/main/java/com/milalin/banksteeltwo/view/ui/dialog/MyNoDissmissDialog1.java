/*
 * Shows a one-button message dialog that a tap outside cannot close. The title row starts hidden
 * and appears only after setTitle is called. The confirm button reports to the caller's callback
 * and then closes the dialog. Each setter returns the dialog, so calls can be chained before show,
 * which then widens the window.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.Tools;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 点击外部不可取消的弹窗
 */

public class MyNoDissmissDialog1 extends Dialog {

    TextView tvTitle;
    TextView tvMessage;
    Button confirmBtn;

    protected Context mContext;
    private IDialogCallBack dialogCallBack;

    public MyNoDissmissDialog1(Context context, IDialogCallBack iDialogCallBack) {
        super(context, R.style.dialog);
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The content view must be set before ButterKnife.bind, because binding finds tvTitle,
        // tvMessage and confirmBtn among the window's views.
        setContentView(R.layout.dialog_no_dismiss1);
        ButterKnife.bind(this, this);
        mContext = context;
        dialogCallBack = iDialogCallBack;
        //按空白处不能取消
        setCanceledOnTouchOutside(false);
        // The title is hidden by default, so a dialog with only a message shows no empty title
        // row; setTitle makes it visible again.
        tvTitle.setVisibility(View.GONE);
        initeView();
    }

    private void initeView() {
        // btnOK runs before dismiss, so the caller's handler sees the dialog still showing;
        // dialogCallBack has to be non-null for this click to work.
        confirmBtn.setOnClickListener(v -> {
            dialogCallBack.btnOK();
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public MyNoDissmissDialog1 setTitle(String title){
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public MyNoDissmissDialog1 setMessage(String message){
        tvMessage.setText(message);
        return this;
    }

    public MyNoDissmissDialog1 setConfirmText(String text){
        confirmBtn.setText(text);
        return this;
    }

    @Override
    public void show() {
        super.show();
        Window window;
        if ((window = getWindow()) != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The width is 90% of the screen width, truncated to int: a 1080-pixel screen gives
            // 972.
            attributes.width = (int) (Tools.getScreenWidth(mContext) * 0.9);
            window.setAttributes(attributes);
        }
    }

    /**
     * A back press still closes the dialog without calling btnOK, because only cancel on outside
     * touch is turned off.
     */
    public interface IDialogCallBack {
        void btnOK();
    }


}
