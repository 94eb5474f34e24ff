/*
 * Confirmation dialog with a message, a title hidden until setTitle is called, and confirm and
 * cancel buttons that report to an IDialogCallBack and then dismiss. Both constructors set up the
 * same layout and differ only in the message, which is either a fixed prompt or the caller's text.
 * The setters return the dialog, so calls can be chained before show().
 */
package com.milalin.banksteeltwo.view.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;

public class MyDialog extends Dialog {

    private final String defaultContent = "您确定这么做吗?";
    Button confirmBtn, cancelBtn;
    TextView title, message;
    LinearLayout layout;
    View singleLine;
    protected Context mContext;
    /**
     * Must not be null, because both button handlers call it without checking.
     */
    private IDialogCallBack dialogCallBack;
    private Context myContext;

    public MyDialog(Context context,IDialogCallBack callBack) {
        super(context, R.style.dialog);

        //去除头部
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog);
        myContext = context;
        dialogCallBack = callBack;
        // Touching outside cancels the dialog without calling btnOK or brnCancle, so callers can't
        // count on either of them being reported.
        setCanceledOnTouchOutside(true);
        initeView(defaultContent);
    }
    public MyDialog(Context context,String content,IDialogCallBack callBack) {
        super(context, R.style.dialog);

        //去除头部
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog);
        myContext = context;
        dialogCallBack = callBack;
        setCanceledOnTouchOutside(true);
        initeView(content);
    }

    private void initeView(String content){

        layout = (LinearLayout) findViewById(R.id.layout);
        title = (TextView) findViewById(R.id.title);
        message = (TextView) findViewById(R.id.message);
        singleLine = findViewById(R.id.single_line);
        cancelBtn = (Button) findViewById(R.id.cancel_btn);
        confirmBtn = (Button) findViewById(R.id.confirm_btn);

        title.setVisibility(View.GONE);
        message.setText(content);
        confirmBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCallBack.btnOK();
                MyDialog.this.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialogCallBack.brnCancle();
                MyDialog.this.dismiss();
            }

        });
    }

    public MyDialog setMessage(String content){
        message.setText(content);
        return  this;
    }

    public MyDialog setTitle(String title){
        // Setting a title also makes the title view visible, since initeView hides it.
        this.title.setVisibility(View.VISIBLE);
        this.title.setText(title);
        return this;
    }
    public MyDialog setCancleBtnText(String cancelText){
        cancelBtn.setText(cancelText);
        return this;
    }

    public MyDialog setConfirmBtnText(String text){
        confirmBtn.setText(text);
        return this;
    }
    /**
     * 回调接口
     */
    public interface IDialogCallBack{
        /**
         * Called when the confirm button is tapped, before the dialog closes.
         */
        void btnOK();
        /**
         * Called only for the cancel button, not for outside touches or the back key.
         */
        void brnCancle();
    }
}
