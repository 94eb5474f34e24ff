/*
 * Sends a file to the system share chooser. The file is typed by its extension and passed as a uri
 * from DownLoadUtils.file2Uri, with read access granted.
 */
package com.milalin.banksteeltwo.util;

import android.content.Context;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * Shares a file through the system chooser.
 */
public final class ShareUtils {

    private ShareUtils() {
    }

    public static void shareFile(Context context, File file) {
        if (file == null || !file.exists()) {
            Tools.showToast(context, "文件不存在");
            return;
        }
        String name = file.getName();
        String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US) : "";
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mime == null ? "*/*" : mime);
        intent.putExtra(Intent.EXTRA_STREAM, DownLoadUtils.file2Uri(context, file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, "分享");
        // NEW_TASK on the chooser lets a non-activity context start it.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
