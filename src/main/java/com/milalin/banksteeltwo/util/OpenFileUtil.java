/*
 * Writes decoded Base64 text to a file and opens a file with an app that handles its type. The
 * type comes from the file's extension, falling back to the caller's hint. The file reaches the
 * other app through DownLoadUtils.file2Uri, with read permission granted.
 */
package com.milalin.banksteeltwo.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Saves Base64 documents as files and opens files in another app.
 */
public final class OpenFileUtil {

    private OpenFileUtil() {
    }

    /** Decodes base64 (a "data:...;base64," prefix is skipped) and writes it to path. */
    public static void base64toPdfFile(String base64, String path) {
        if (TextUtils.isEmpty(base64) || TextUtils.isEmpty(path)) {
            return;
        }
        String data = base64;
        // Everything after the first "base64," is kept, so "data:x;base64,AAAA" becomes "AAAA";
        // text without the marker is decoded whole.
        int comma = data.indexOf("base64,");
        if (comma >= 0) {
            data = data.substring(comma + 7);
        }
        File file = new File(path);
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Base64.decode throws IllegalArgumentException on bad input; it is caught together
            // with the write errors below and only logged.
            out.write(Base64.decode(data, Base64.DEFAULT));
        } catch (IOException | IllegalArgumentException e) {
            LogUtils.e("base64toPdfFile: " + e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                    // nothing more to do
                }
            }
        }
    }

    /** Opens file with an app for its type (from the file's extension, else from type). */
    public static void openFile(Context context, File file, String type) {
        if (file == null || !file.exists()) {
            Tools.showToast(context, "文件不存在");
            return;
        }
        String name = file.getName();
        // The extension is lowercased, so "report.PDF" gives "pdf" and then "application/pdf"; a
        // name without a dot uses type instead.
        String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US) : type;
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        // A second lookup treats type itself as an extension, e.g. "pdf".
        if (mime == null && type != null) {
            mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(DownLoadUtils.file2Uri(context, file), mime == null ? "*/*" : mime);
        // NEW_TASK lets a non-activity context start the viewer, and the grant lets that app read
        // a FileProvider uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Tools.showToast(context, "没有可以打开此文件的应用");
        }
    }
}
