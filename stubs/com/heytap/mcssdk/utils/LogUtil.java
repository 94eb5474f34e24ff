// Stand-in for the HeyTap/OPPO push SDK's LogUtil (not served on Maven Central): the app only uses
// it as a debug logger, so it writes to android.util.Log.
package com.heytap.mcssdk.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "mcssdk";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
