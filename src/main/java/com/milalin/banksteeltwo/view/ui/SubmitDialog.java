/*
 * Notice dialog sized to three quarters of the screen width, with a message, an optional title and
 * one confirm button that calls IDialogCallBack.btnOK() and then dismisses. The caller decides
 * whether outside touches and the back key may cancel it. The setters change the texts, set the
 * title and message sizes in sp, or hide the confirm button, and each returns the dialog for
 * chaining.
 */
package com.milalin.banksteeltwo.view.ui;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;

public class SubmitDialog extends Dialog {
    Button confirmBtn;
    TextView title, message;
    LinearLayout layout;
    protected Context mContext;
    private IDialogCallBack dialogCallBack;
    private DisplayMetrics metrics;

    public SubmitDialog(Context context,String content,boolean isCanceledOnTouchOutside, boolean isCancelable, IDialogCallBack callBack) {
        super(context, R.style.dialog);

        //去除头部
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.submit_dialog);
        mContext = context;
        dialogCallBack = callBack;
        // The screen metrics are read here, before initeView, because the layout width is computed
        // from them.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        setCancelable(isCancelable);
        initeView(content);
    }
    private void initeView(String content){

        layout = (LinearLayout) findViewById(R.id.layout);
        title = (TextView) findViewById(R.id.title);
        message = (TextView) findViewById(R.id.message);
        confirmBtn = (Button) findViewById(R.id.confirm_btn);
        // Example: a display 1080 pixels wide gives 810 pixels; the product is truncated to int,
        // and the height wraps the content.
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams((int) (metrics.widthPixels * 0.75), FrameLayout.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);
        title.setVisibility(View.GONE);
        message.setText(content);
        confirmBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialogCallBack.btnOK();
                SubmitDialog.this.dismiss();

            }
        });
    }

    public SubmitDialog setMessage(String content){
        message.setText(content);
        return  this;
    }

    public SubmitDialog setTitle(String title){
        this.title.setVisibility(View.VISIBLE);
        this.title.setText(title);
        return this;
    }

    public SubmitDialog setConfirmBtnText(String text){
        confirmBtn.setText(text);
        return this;
    }
    public SubmitDialog setTitleSize(float size){
        // The size is in sp, so 16 scales with the user's font setting.
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
        return this;
    }
    public SubmitDialog setMessageSize(float size){
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
        return this;
    }
    /**
     * With the button gone and both cancel flags false, the dialog can only be closed by calling
     * dismiss() from code.
     */
    public SubmitDialog setConfirmBtnGone(){
        confirmBtn.setVisibility(View.GONE);
        return this;
    }
    /**
     * 回调接口
     */
    public interface IDialogCallBack{
        /**
         * Not called when the dialog is cancelled by a touch or the back key.
         */
        void btnOK();
    }
}
