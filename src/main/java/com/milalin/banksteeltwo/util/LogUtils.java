package com.milalin.banksteeltwo.util;

import android.util.Log;

/**
 * The app's log helper; every line is written under one tag.
 */
public final class LogUtils {

    private static final String TAG = "BankSteel";

    private LogUtils() {
    }

    public static void e(String msg) {
        // String.valueOf logs a null msg as "null" instead of handing null to Log.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
