package com.milalin.banksteeltwo.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.milalin.banksteeltwo.view.ui.dialog.APKDownloadDialog;

import java.io.File;

/**
 * App update downloads and file uris.
 */
public final class DownLoadUtils {

    private DownLoadUtils() {
    }

    /** Downloads the new version's APK in a dialog with a progress bar; listener gets the file. */
    public static void downAPKShowRoundProgress(Activity activity, String url, String version,
                                                APKDownloadDialog.IDownloadSuccess listener) {
        new APKDownloadDialog(activity, url, version, listener).show();
    }

    /** Opens the system installer for the APK file. */
    public static void installApk(Activity activity, File file) {
        // A null or missing file does nothing, with no message.
        if (file == null || !file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(file2Uri(activity, file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    /**
     * A uri other apps may open: from API 24 through the app's FileProvider
     * ("applicationId.fileprovider"), else (or without that provider) a file:// uri.
     */
    public static Uri file2Uri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            } catch (IllegalArgumentException e) {
                LogUtils.e("file2Uri: " + e);
            }
        }
        return Uri.fromFile(file);
    }
}
