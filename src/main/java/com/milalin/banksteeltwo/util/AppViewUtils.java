/*
 * Static helpers that apply one setting or query across several PicUploadFlexView picture upload
 * views. This lets a form with many upload fields wire listeners, picture limits and enabled state
 * in one call, and ask whether any picture is still uploading or has failed.
 */
package com.milalin.banksteeltwo.util;

import android.text.TextUtils;
import android.util.Pair;

import com.milalin.banksteeltwo.view.ui.addpicture.PicUploadFlexView;
import com.milalin.banksteeltwo.view.ui.addpicture.PicUploadView;

import java.util.List;

public class AppViewUtils {


    /**
     * A null or empty path is ignored, so callers can pass a possibly missing saved path without
     * checking it first.
     */
    public static void setPufView(PicUploadFlexView pufView, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        pufView.addPic(path);
    }

    public static void setUploadListener(PicUploadFlexView.UploadListener listener, PicUploadFlexView... pufs) {
        for (PicUploadFlexView puf : pufs) {
            puf.setUploadListener(listener);
        }
    }

    public static void setPicChangeListener(PicUploadFlexView.PicChangeListener listener, PicUploadFlexView... pufs) {
        for (PicUploadFlexView puf : pufs) {
            puf.setPicChangeListener(listener);
        }
    }

    /**
     * Limits are paired by index, so max[0] goes to pufs[0] and so on. Views beyond max.length
     * keep their limit, and passing fewer views than limits throws ArrayIndexOutOfBoundsException.
     */
    public static void setMaxPic(int[] max, PicUploadFlexView... pufs) {
        for (int i = 0; i < max.length; i++) {
            pufs[i].setMaxPic(max[i]);
        }
    }

    public static String getPicPath(PicUploadFlexView puf) {
        String path = "";
        Pair<Boolean, String> uploadResult = puf.getAttachments();
        // The path is returned only when first is Boolean.TRUE; a null or false flag yields the
        // empty string and the second value is dropped.
        if (uploadResult.first != null && uploadResult.first) {
            path = uploadResult.second;
        }
        return path;
    }

    /**
     * Stops at the first picture in STATUS_UPLOADING across all views; with no views, or no
     * pictures, the result is false.
     */
    public static boolean isPicUploading(PicUploadFlexView... pufs) {
        for (int i = 0; i < pufs.length; i++) {
            List<Pair<String, PicUploadView.Upload_status>> status = pufs[i].getPicStatus();
            for (Pair<String, PicUploadView.Upload_status> uploadStatusPair : status) {
                if (uploadStatusPair.second == PicUploadView.Upload_status.STATUS_UPLOADING) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否图片上传失败
     * */
    public static boolean isPicUploadError(PicUploadFlexView... pufs) {
        for (int i = 0; i < pufs.length; i++) {
            List<Pair<String, PicUploadView.Upload_status>> status = pufs[i].getPicStatus();
            for (Pair<String, PicUploadView.Upload_status> uploadStatusPair : status) {
                if (uploadStatusPair.second == PicUploadView.Upload_status.STATUS_UPLOAD_ERROR) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Besides enabled and clickable, the child edit controls are shown or hidden with the same
     * flag, so a disabled view also hides them.
     */
    public static void setPufEnabled(boolean enable, PicUploadFlexView... pufs) {
        for (PicUploadFlexView puf : pufs) {
            puf.setEnabled(enable);
            puf.setClickable(enable);
            puf.setChildEditVisible(enable);
        }
    }
}
