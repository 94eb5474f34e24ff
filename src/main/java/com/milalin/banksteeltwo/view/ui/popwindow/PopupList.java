/*
 * Builds and shows a horizontal row of text buttons in a focusable popup window, centred above a
 * given screen point. The listener can veto the popup for a row through showPopupList and receives
 * the clicked item's index through onPopupListClick, after which the window closes. Each call
 * builds a new window and stores it in mPopupWindow, which hidePopupListWindow dismisses.
 */
package com.milalin.banksteeltwo.view.ui.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * 长按弹出的横向菜单（如“复制”“删除”），显示在按下位置的上方；点击某项回调
 * PopupListListener.onPopupListClick(锚点, 行位置, 菜单序号)。
 */
public class PopupList {

    private final Context mContext;
    /**
     * Only the most recently shown window is kept, and hidePopupListWindow acts on that one.
     */
    private PopupWindow mPopupWindow;

    public PopupList(Context context) {
        this.mContext = context;
    }

    public void showPopupListWindow(final View anchorView, final int contextPosition, int rawX, int rawY,
                                    List<String> popupItemList, final PopupListListener popupListListener) {
        // Nothing is shown for a null or empty item list.
        if (popupItemList == null || popupItemList.isEmpty()) {
            return;
        }
        // A null listener shows the popup without asking; the anchor is passed as both view
        // arguments.
        if (popupListListener != null && !popupListListener.showPopupList(anchorView, anchorView, contextPosition)) {
            return;
        }
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setBackgroundColor(Color.parseColor("#CC000000"));
        for (int i = 0; i < popupItemList.size(); i++) {
            // Copied to a final local so each click handler reports its own item's index.
            final int index = i;
            TextView item = new TextView(mContext);
            item.setText(popupItemList.get(i));
            item.setTextColor(Color.WHITE);
            item.setTextSize(14);
            item.setGravity(Gravity.CENTER);
            item.setPadding((int) (16 * density), (int) (8 * density), (int) (16 * density), (int) (8 * density));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupListListener != null) {
                        popupListListener.onPopupListClick(anchorView, contextPosition, index);
                    }
                    // The callback runs first and the window closes afterwards.
                    hidePopupListWindow();
                }
            });
            layout.addView(item);
        }
        // The last argument makes the window focusable; with the transparent background and
        // outside touches enabled, a touch outside dismisses it.
        mPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        // Measured before showing so its size is known for placement.
        layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Centres the row on rawX with its bottom edge at rawY: a 200 by 40 px row at (500, 300)
        // is placed at (400, 260).
        int x = rawX - layout.getMeasuredWidth() / 2;
        int y = rawY - layout.getMeasuredHeight();
        // Negative coordinates are raised to 0, so the popup's top-left corner is never placed
        // before the window origin.
        mPopupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.START, Math.max(0, x), Math.max(0, y));
    }

    public void hidePopupListWindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public interface PopupListListener {
        /** Return false to show no popup for this row. */
        boolean showPopupList(View adapterView, View contextView, int contextPosition);

        /**
         * contextPosition is the row given to showPopupListWindow; position is the index of the
         * clicked menu item.
         */
        void onPopupListClick(View contextView, int contextPosition, int position);
    }
}
