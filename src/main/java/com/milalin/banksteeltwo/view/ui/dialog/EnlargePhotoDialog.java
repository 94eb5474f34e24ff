/*
 * Shows one bitmap full-screen on a transparent window. A share control reports to BtnCallBack and
 * a back control closes the dialog, and both are routed through onViewClicked. The view bindings
 * are released in dismiss and recreated by show or setImageBitmap, so ivQrcode and the click
 * listeners exist only while bound.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;

/**
 * 放大图片弹窗
 */
public class EnlargePhotoDialog extends Dialog {

    ImageView ivQrcode;

    /**
     * Holds the live binding, or null once dismiss has released it; bindViews and dismiss both
     * test it.
     */
    private Unbinder bind;
    protected BtnCallBack callBack;

    public EnlargePhotoDialog(Context context,BtnCallBack callBack) {
        super(context, R.style.dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_enlarge_photo);
        bind = ButterKnife.bind(this);
        this.callBack =  callBack;
        setWindow();
    }

    /**
     * 透明背景并铺满屏幕
     */
    private void setWindow() {
        final Window w = getWindow();
        if (w != null) {
            // A color of 0 is fully transparent, so only the layout's own drawing is visible.
            w.setBackgroundDrawable(new ColorDrawable(0));
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }


    /**
     * Bindings are released on dismiss, once, and bound again when the dialog is reused.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // The null check keeps a second dismiss from calling unbind again, which would throw once
        // the bindings are cleared.
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
    }

    @Override
    public void show() {
        bindViews();
        super.show();
    }

    private void bindViews() {
        if (bind == null) {
            bind = ButterKnife.bind(this);
        }
    }

    public void onViewClicked(View view) {
        // Share calls the callback before dismissing; after that dismiss the second check still
        // reads the same view id and does nothing for share.
        if (view.getId() == R.id.iv_share) {
            callBack.btnShare();
            dismiss();
        }
        if (view.getId() == R.id.rl_back) {
            dismiss();
        }
    }

    /**
     * Binds the views again if dismiss has released them.
     */
    public EnlargePhotoDialog setImageBitmap(Bitmap bitmap){
        bindViews();
        ivQrcode.setImageBitmap(bitmap);
        return this;
    }


    public interface BtnCallBack {
        /**
         * 点击分享回调
         */
        void btnShare();
    }
}
