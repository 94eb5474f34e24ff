/*
 * Builds in code a full-width panel at the bottom of the screen, with one equal-width text cell
 * per entry of PLATFORMS above a cancel row. A cell tap dismisses the dialog and then hands that
 * cell's platform to the listener, which may be null. Tapping outside or on cancel only dismisses.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 底部分享面板：微信、朋友圈、QQ、QQ空间、新浪微博，点击某个平台回调
 * ShareItemClickListener.onClickListerer(平台) 并关闭；“取消”只关闭。
 */
public class ShareDialog extends Dialog {

    /**
     * Array order is the left-to-right order of the cells; each label comes from the value's
     * getShowWord().
     */
    private static final SHARE_MEDIA[] PLATFORMS = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA};

    private final ShareItemClickListener mListener;

    public ShareDialog(Context context, ShareItemClickListener listener) {
        super(context, R.style.dialog);
        this.mListener = listener;
        // Must come before setContentView, as the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // 12 dp converted to pixels and truncated.
        int pad = (int) (12 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Declared final so each anonymous listener captures its own platform.
        for (final SHARE_MEDIA media : PLATFORMS) {
            TextView item = new TextView(context);
            item.setText(media.getShowWord());
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, pad * 2, 0, pad * 2);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed before the callback, so the panel is closed whatever the listener
                    // does next.
                    dismiss();
                    if (mListener != null) {
                        mListener.onClickListerer(media);
                    }
                }
            });
            // Width 0 with weight 1 splits the row into five equal cells.
            row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(0, pad, 0, pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel);
        setContentView(root);
        setCanceledOnTouchOutside(true);

        // Checked for null before pinning the window to the bottom at full screen width.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    public interface ShareItemClickListener {
        void onClickListerer(SHARE_MEDIA share_media);
    }
}
