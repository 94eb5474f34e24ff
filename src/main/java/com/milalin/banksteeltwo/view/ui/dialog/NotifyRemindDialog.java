/*
 * Shows a prompt on the messages page asking the user to turn on notifications. The open text
 * calls CallBack.btnOpen and then closes the dialog; the close icon only closes it. The
 * ButterKnife binding is made in the constructor, undone in dismiss and redone in show, so the
 * same instance can be shown again.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.Tools;

/**消息页面点击打开通知开关提示
 */

public class NotifyRemindDialog extends Dialog {


    TextView tvOpen;
    private CallBack mCallBack;
    private Unbinder bind;
    private Context mContext;

    public interface CallBack{
        void btnOpen();
    }

    public NotifyRemindDialog(Context context,CallBack callBack) {
        super(context, R.style.dialog);
        mCallBack = callBack;
        mContext = context;
        // Outside taps do not close the dialog, but the back key still can, and that path also
        // ends in dismiss.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_notify_remind);
        bind = ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open:
                // btnOpen runs before dismiss, while the views are still bound.
                mCallBack.btnOpen();
                dismiss();
                break;
            case R.id.iv_finish:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        // Binds again before super.show, because an earlier dismiss cleared the binding and its
        // click listeners.
        if (bind == null) {
            bind = ButterKnife.bind(this);
        }
        super.show();
        Window window;
        if ((window = getWindow()) != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The width is 60% of the screen width: a 1080-pixel screen gives 648.
            attributes.width = (int) (Tools.getScreenWidth(mContext) * 0.6);
            window.setAttributes(attributes);
        }
    }

    @Override
    public void dismiss() {
        // Unbinds before super.dismiss, which clears tvOpen and both click listeners; bind is set
        // to null so show knows to bind again.
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
        super.dismiss();
    }
}
