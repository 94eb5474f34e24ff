package com.milalin.banksteeltwo.view.ui.popwindow;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow for drop-down panels: on Android 7.0+ showAsDropDown ignores a MATCH_PARENT height
 * and covers the anchor, so the height is cut to the space below the anchor first.
 */
public class WrapPopwindow extends PopupWindow {

    public WrapPopwindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // Screen height minus the anchor's bottom in screen coordinates. For example, a 1920
            // px screen with the anchor bottom at 300 gives 1620. On older versions the height is
            // left as given.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }
}
