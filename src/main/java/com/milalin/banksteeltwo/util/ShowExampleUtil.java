/*
 * Wraps the picture in a borderless dialog sized to 90% of the screen width, with a transparent
 * window so only the image shows. Tapping the image or tapping outside the dialog dismisses it.
 */
package com.milalin.banksteeltwo.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

/**
 * Shows an example picture (a drawable resource or a local image file) over the screen; a tap
 * closes it.
 */
public class ShowExampleUtil {

    private final Context mContext;

    public ShowExampleUtil(Context context) {
        this.mContext = context;
    }

    public void showPopupWindow(int resId) {
        ImageView iv = new ImageView(mContext);
        iv.setImageResource(resId);
        show(iv);
    }

    public void showPopupWindow(String filePath) {
        ImageView iv = new ImageView(mContext);
        // decodeFile gives null for a missing or unreadable file, which leaves an empty view in
        // the dialog.
        iv.setImageBitmap(BitmapFactory.decodeFile(filePath));
        show(iv);
    }

    private void show(ImageView iv) {
        final Dialog dialog = new Dialog(mContext);
        // Has to come before setContentView, since Dialog only accepts window features before its
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        iv.setAdjustViewBounds(true);
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(iv);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // E.g. a screen 1080 px wide gives a dialog 972 px wide; the height follows the image
            // because adjustViewBounds keeps its aspect ratio.
            window.setLayout((int) (Tools.getScreenWidth(mContext) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
