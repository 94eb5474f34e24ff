/*
 * Static helpers for the activity window's status bar: its height in pixels, a solid background
 * colour, dark or light icons, and a transparent bar with the content laid out beneath it.
 * setStatusBarColor and setStateBarTranslucent both clear the translucent flag and add
 * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS before they call setStatusBarColor.
 */
package com.milalin.banksteeltwo.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour, icon colour and translucency.
 */
public final class StateBarTranslucentUtils {

    private StateBarTranslucentUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's own dimension by name. An id of 0 means the resource was not
        // found, and the height then falls back to 0 pixels.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /** Dark icons and text on the status bar when dark is true (API 23+). */
    public static void setStatusBarTextColor(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Only the light-status-bar bit changes, so any other visibility flags already on the
            // decor view are kept.
            flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }

    /** Lets the content draw under a transparent status bar. */
    public static void setStateBarTranslucent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // This replaces every visibility flag with these two, which drops an earlier
        // light-status-bar bit. Call setStatusBarTextColor after this method to get dark icons.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }
}
