// Replacement for AndroidUtilCode's LogUtils (only a support-library-free AndroidX build is served):
// the one member the app calls, written to android.util.Log.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(Object... contents) {
        StringBuilder sb = new StringBuilder();
        if (contents != null) {
            for (int i = 0; i < contents.length; i++) {
                if (i > 0) sb.append(' ');
                sb.append(contents[i]);
            }
        }
        // Fixed tag, unlike the library's caller-based tag.
        Log.d(TAG, sb.toString());
    }
}
