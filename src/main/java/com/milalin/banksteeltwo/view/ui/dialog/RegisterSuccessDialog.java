/*
 * Shows a dialog at 70% of the screen width with two actions. Tapping the manager text calls
 * confirm, and tapping the finish icon calls finish. Each action calls its callback and then
 * dismisses. An outside touch also dismisses it, but calls no callback.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.Tools;

public class RegisterSuccessDialog extends Dialog {
    @BindView(R.id.tv_select_manager)
    TextView tvSelectManager;
    @BindView(R.id.iv_finish)
    ImageView ivFinish;
    private CallBack callBack;

    public RegisterSuccessDialog(Context context, CallBack callBack) {
        super(context,R.style.dialog);
        setContentView(R.layout.dialog_register_successed);
        this.callBack=callBack;
        // Binding comes after setContentView so both views can be found. It also attaches the
        // click listeners that reach onViewClicked.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // For example, a width of 1080 gives 756.
        lp.width = (int) (Tools.getScreenWidth(context) * 0.7); // 宽度设置为屏幕的0.7
        dialogWindow.setAttributes(lp);
    }

    /**
     * The callback runs before dismiss in both cases.
     */
    @OnClick({R.id.tv_select_manager, R.id.iv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_manager:
                callBack.confirm();
                dismiss();
                break;
            case R.id.iv_finish:
                callBack.finish();
                dismiss();
                break;
        }
    }

    public interface CallBack {
        void confirm();

        void finish();
    }
}
