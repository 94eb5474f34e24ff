/*
 * Single-button notice dialog: it shows a message, an optional title and one confirm button that
 * calls IMyNoDismissDialogCallBack.btnOK() and then dismisses. Touches outside don't close it.
 * Both constructors use the same layout and differ only in the message, which is either a fixed
 * prompt or the caller's text. The setters return the dialog for chaining.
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

public class MyNoDismissDialog extends Dialog {

    private final String defaultContent = "您确定这么做吗?";
    Button confirmBtn;
    TextView title, message;
    LinearLayout layout;
    View singleLine;
    protected Context mContext;
    private IMyNoDismissDialogCallBack dialogCallBack;
    private Context myContext;

    public MyNoDismissDialog(Context context,IMyNoDismissDialogCallBack callBack) {
        super(context, R.style.dialog);

        //去除头部
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_nodismiss_dialog);
        myContext = context;
        dialogCallBack = callBack;
        // Since outside touches are ignored, the confirm button is the way to close it from inside
        // the dialog. The back key still cancels it by the Dialog default, and then btnOK is not
        // called.
        setCanceledOnTouchOutside(false);
        initeView(defaultContent);
    }
    public MyNoDismissDialog(Context context,String content,IMyNoDismissDialogCallBack callBack) {
        super(context, R.style.dialog);

        //去除头部
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_nodismiss_dialog);
        myContext = context;
        dialogCallBack = callBack;
        setCanceledOnTouchOutside(false);
        initeView(content);
    }

    private void initeView(String content){

        layout = (LinearLayout) findViewById(R.id.layout);
        title = (TextView) findViewById(R.id.title);
        message = (TextView) findViewById(R.id.message);
        singleLine = findViewById(R.id.single_line);
        confirmBtn = (Button) findViewById(R.id.confirm_btn);

        title.setVisibility(View.GONE);
        message.setText(content);
        confirmBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCallBack.btnOK();
                MyNoDismissDialog.this.dismiss();

            }
        });
    }

    public MyNoDismissDialog setMessage(String content){
        message.setText(content);
        return  this;
    }
    /**
     * This overload accepts styled text such as a Spanned; a plain String argument picks the
     * String overload, which does the same.
     */
    public MyNoDismissDialog setMessage(CharSequence content){
        message.setText(content);
        return  this;
    }

    public MyNoDismissDialog setTitle(String title){
        // Makes the title visible, since initeView hides it.
        this.title.setVisibility(View.VISIBLE);
        this.title.setText(title);
        return this;
    }
    public MyNoDismissDialog setConfirmBtnText(String text){
        confirmBtn.setText(text);
        return this;
    }
    /**
     * 回调接口
     */
    public interface IMyNoDismissDialogCallBack{
        /**
         * Called on confirm, before the dialog dismisses.
         */
        void btnOK();
    }
}
