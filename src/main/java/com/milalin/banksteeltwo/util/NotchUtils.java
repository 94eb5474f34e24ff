package com.milalin.banksteeltwo.util;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/**
 * Display cutout (notch) height of a screen.
 */
public final class NotchUtils {

    private NotchUtils() {
    }

    /** The height in pixels of the top cutout, 0 when there is none (or before API 28). */
    public static int notch(Activity activity) {
        // DisplayCutout exists only from API 28 (P).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
            // Insets are null while the decor view is not attached, so a call made too early gives
            // 0.
            if (insets != null) {
                DisplayCutout cutout = insets.getDisplayCutout();
                if (cutout != null) {
                    return cutout.getSafeInsetTop();
                }
            }
        }
        return 0;
    }
}
