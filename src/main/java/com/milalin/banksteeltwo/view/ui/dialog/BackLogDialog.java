/*
 * Shows a pending-items reminder that highlights the item count and reports the user's choice
 * through CallBack. ButterKnife binds tvContent and routes the two clickable views to
 * onViewClicked, and each of those clicks calls its callback and then dismisses the dialog.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.Tools;

public class BackLogDialog extends Dialog {

    TextView tvContent;
    private CallBack callBack;

    public BackLogDialog(Context context, CallBack callBack) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_back_log);
        this.callBack = callBack;
        ButterKnife.bind(this);
        // A touch outside closes the dialog without calling finish or confirm.
        setCanceledOnTouchOutside(true);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window is 70% of the screen width, e.g. 756 px on a 1080 px screen.
        lp.width = (int) (Tools.getScreenWidth(context) * 0.7); // 宽度
        dialogWindow.setAttributes(lp);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                // 稍后处理
                callBack.finish();
                dismiss();
                break;
            case R.id.tv_select_manager:
                // 选择审核人
                callBack.confirm();
                dismiss();
                break;
            default:
                break;
        }
    }

    public BackLogDialog setContent(int logS) {
        SpannableString spanString = new SpannableString("您当前有 " + logS + " 条待办事项未处理");
        // Colors the text between "有" and "条". For logS 3 the string is "您当前有 3 条待办事项未处理", giving
        // start 4 and end 7, so " 3 " (spaces included) turns blue.
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#0383ee")), spanString.toString().indexOf("有") + 1, spanString.toString().indexOf("条"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spanString);
        return this;
    }

    public interface CallBack {
        void finish();

        void confirm();
    }
}
