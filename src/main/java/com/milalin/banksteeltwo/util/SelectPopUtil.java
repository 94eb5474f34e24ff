/*
 * Builds the sheet in code each time showPopupWindow is called: a gray vertical column of white
 * 50dp rows, then a cancel row set apart by an 8dp gap. Every row dismisses the current popup on
 * tap. Only the option rows carry an id to pass to the listener.
 */
package com.milalin.banksteeltwo.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A bottom sheet of one or two options and "取消"; the listener gets "0" for the first option and
 * "1" for the second.
 */
public class SelectPopUtil {

    private final Context mContext;
    private SelectPopListener listener;
    /**
     * Replaced on each showPopupWindow call, so a tap dismisses the latest sheet.
     */
    private PopupWindow popupWindow;

    public SelectPopUtil(Context context) {
        this.mContext = context;
    }

    public void setListener(SelectPopListener listener) {
        this.listener = listener;
    }

    /** Shows the sheet; a null or empty second option shows only the first. */
    public void showPopupWindow(String first, String second) {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F2F2F2"));
        // The first option is always added, even when first is empty.
        root.addView(item(first, "0"));
        if (!TextUtils.isEmpty(second)) {
            root.addView(item(second, "1"));
        }
        // A null id makes this row only dismiss the sheet, without calling the listener.
        TextView cancel = item("取消", null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 50));
        lp.topMargin = Tools.dip2px(mContext, 8);
        // These params replace the ones item set, so the cancel row gets the 8dp top gap and no
        // bottom margin.
        cancel.setLayoutParams(lp);
        root.addView(cancel);
        // The true argument makes the window focusable; together with the transparent background
        // and outside touch, it closes on back or on a tap outside.
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // With a non-activity context the window is built but never shown.
        if (mContext instanceof Activity) {
            View parent = ((Activity) mContext).getWindow().getDecorView();
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    private TextView item(String text, final String id) {
        TextView tv = new TextView(mContext);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 50));
        // The one-pixel gap lets the gray root show between rows as a divider line.
        lp.bottomMargin = 1;
        tv.setLayoutParams(lp);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                if (id != null && listener != null) {
                    listener.send(id);
                }
            }
        });
        return tv;
    }

    public interface SelectPopListener {
        void send(String id);
    }
}
