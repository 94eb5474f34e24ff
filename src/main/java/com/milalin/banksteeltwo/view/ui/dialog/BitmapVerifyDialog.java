/*
 * Hosts a slider image captcha in a dialog and forwards its refresh and slide-end events, and the
 * dialog's own dismissal, to CallBack. The constructor binds the captcha view with ButterKnife and
 * sizes it, show widens the window, and dismiss releases the binding before telling the caller.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.ui.bitmapverify.Captcha;
import com.milalin.banksteeltwo.view.ui.bitmapverify.PositionInfo;
import com.milalin.banksteeltwo.view.ui.bitmapverify.ScaleInfo;

public class BitmapVerifyDialog extends Dialog {

    Captcha captcha;
    private CallBack mCallBack;
    private Context mContext;
    private Unbinder bind;

    public BitmapVerifyDialog(Context context, CallBack callBack) {
        super(context, R.style.dialog);
        this.mCallBack = callBack;
        this.mContext = context;
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_bitmap_verify);
        bind = ButterKnife.bind(this);
        // The captcha width leaves 50 dp of room inside a window that is 90% of the screen wide,
        // and its height keeps a 2:1 ratio. For example, a 1080 px screen at density 3 gives 972 −
        // 150 = 822 px, and the height is 822 × 160 / 320 = 411 px.
        int width = (int) (Tools.getScreenWidth(mContext) * 0.9 - Tools.dip2px(mContext, 50));
        int height = width * 160 / 320;
        captcha.setVerifyViewSize(width, height);
        captcha.setOnChangeListener(new Captcha.ChangeListener() {
            @Override
            public void onRefresh() {
                if (mCallBack != null) {
                    mCallBack.onRefresh();
                }
            }

            @Override
            public void onSlideEnd(PositionInfo backgroundPositionInfo, ScaleInfo scaleInfo, long time) {
                if (mCallBack != null) {
                    mCallBack.onSlideEnd(backgroundPositionInfo, scaleInfo, time);
                }
            }
        });
    }

    /**
     * Returns null once the dialog has been dismissed, because dismiss unbinds and clears this
     * field.
     */
    public Captcha getCaptchaView() {
        return captcha;
    }

    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The width is set after super.show(), so it is applied to the window that has just
            // been shown.
            lp.width = (int) (Tools.getScreenWidth(mContext) * 0.9); // 宽度
            dialogWindow.setAttributes(lp);
        }
    }

    @Override
    public void dismiss() {
        // The null check makes unbinding happen only on the first dismiss, while onDialogDismiss
        // runs on every dismiss, including a touch outside.
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
        super.dismiss();
        if (mCallBack != null) {
            mCallBack.onDialogDismiss();
        }
    }

    public interface CallBack {
        void onRefresh();

        void onSlideEnd(PositionInfo backgroundPositionInfo, ScaleInfo scaleInfo, long time);

        void onDialogDismiss();
    }
}
