/*
 * Shows a single-button notice dialog that, by default, closes neither on the back key nor on an
 * outside touch. Only the confirm button dismisses it, after calling btnOK on the callback. The
 * message can be set as text, as a char sequence or as a list joined line by line. Chained setters
 * adjust the title, the button and the message look. ClickOkListener lets a caller pass a plain
 * onClick instead of btnOK.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.Tools;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * This dialog can't dismiss by pressing the back key.
 */
public class MyNoDismissDialog extends Dialog {

    private final String defaultContent = "您确定这么做吗?";
    /**
     * The callback is required, because the confirm click dereferences it.
     */
    private IMyNoDismissDialogCallBack dialogCallBack;

    protected Context mContext;
    LinearLayout layout;
    TextView title;
    TextView message;
    View singleLine;
    Button confirmBtn;

    // constructor
    public MyNoDismissDialog(Context context, IMyNoDismissDialogCallBack dialogCallBack){
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_nodismiss_dialog);
        this.mContext = context;
        this.dialogCallBack = dialogCallBack;
        setCanceledOnTouchOutside(false); // 点击外部不允许取消弹框
        // Together with the previous call, this leaves the confirm button as the only way to close
        // the dialog.
        setCancelable(false);
        initeView(defaultContent);
    }

    // constructor
    public MyNoDismissDialog(Context context, String message, IMyNoDismissDialogCallBack dialogCallBack){
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_nodismiss_dialog);
        this.mContext = context;
        this.dialogCallBack = dialogCallBack;
        setCanceledOnTouchOutside(false); // 点击外部不允许取消弹框
        setCancelable(false);
        initeView(message);
    }

    /**
     * 初始化控件
     */
    private void initeView(String message) {
        layout = findViewById(R.id.layout);
        title = findViewById(R.id.title);
        this.message = findViewById(R.id.message);
        singleLine = findViewById(R.id.single_line);
        confirmBtn = findViewById(R.id.confirm_btn);

        title.setVisibility(View.GONE);
        this.message.setText(message);

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // btnOK runs first, then the dialog dismisses.
                dialogCallBack.btnOK();
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public MyNoDismissDialog setMessage(String message){
        this.message.setText(message);
        return this;
    }

    public MyNoDismissDialog setMessage(CharSequence msg){
        this.message.setText(msg);
        return this;
    }

    /**
     * A null or empty list leaves the current message unchanged.
     */
    public MyNoDismissDialog setMessage(List<String> msgList){
        if(msgList == null || msgList.isEmpty()){
            return this;
        }
        StringBuilder buffer = new StringBuilder();
        for (String str : msgList) {
            buffer.append(str).append("\n");
        }
        // Removes the newline added after the last entry. For example, ["a","b"] builds "a\nb\n",
        // which becomes "a\nb".
        buffer.deleteCharAt(buffer.length() - 1);
        this.message.setText(buffer);
        return this;
    }

    public MyNoDismissDialog setMessageGravity(int gravity){
        this.message.setGravity(gravity);
        return this;
    }

    public MyNoDismissDialog setTitle(String title){
        this.title.setVisibility(View.VISIBLE);
        this.title.setText(title);
        return this;
    }

    public MyNoDismissDialog setConfirmBtnText(String confirmBtnText){
        this.confirmBtn.setText(confirmBtnText);
        return this;
    }

    public MyNoDismissDialog setConfirmBtnTextSize(int textSize){
        this.confirmBtn.setTextSize(textSize);
        return this;
    }

    public MyNoDismissDialog setConfirmBtnHeight(int height){
        // The height is given in dp and converted to pixels through Tools.dip2px, using the
        // context passed to the constructor.
        this.confirmBtn.setHeight(Tools.dip2px(mContext , height));
        return this;
    }

    /**
     * 内容文本颜色
     */
    public MyNoDismissDialog setContentColor(int color){
        this.message.setTextColor(ContextCompat.getColor(mContext, color));
        return this;
    }

    /**
     * 内容文字大小
     */
    public MyNoDismissDialog setContentTextSize(int textSize){
        this.message.setTextSize(textSize);
        return this;
    }

    /**
     * 内容高度
     */
    public MyNoDismissDialog setContentHeight(int height){
        this.message.setHeight(Tools.dip2px(mContext, height));
        return this;
    }

    /**
     * 内容水平垂直居中
     */
    public MyNoDismissDialog setContentGravity(int dp){
        this.message.setGravity(Gravity.CENTER);
        return this;
    }

    public MyNoDismissDialog setCancelOnClickOutside(boolean cancel) {
        // On the platform Dialog, passing true also makes the dialog cancelable, so the back key
        // then closes it too.
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Limits how many lines the message shows.
     */
    public MyNoDismissDialog setMaxLines(int maxLines) {
        message.setMaxLines(maxLines);
        return this;
    }

    /**
     * Receives the single confirm click, just before the dialog dismisses.
     */
    public interface IMyNoDismissDialogCallBack {
        void btnOK();
    }

    /** The same confirm callback under the name some screens use. */
    public interface IDialogCallBack extends IMyNoDismissDialogCallBack {
    }

    /** Confirm callback whose method is onClick; confirm runs it. */
    public interface ClickOkListener extends IMyNoDismissDialogCallBack {
        void onClick();

        /**
         * Forwards the confirm click to onClick, so a ClickOkListener only needs to implement
         * onClick.
         */
        @Override
        default void btnOK() {
            onClick();
        }
    }


}
