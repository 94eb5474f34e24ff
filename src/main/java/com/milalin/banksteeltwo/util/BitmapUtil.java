/*
 * Uploads a local image and writes bitmaps to disk. uploadImage builds the upload url and sends
 * the file under the form key "file" through GetDataDAO. It routes the reply to the one listener
 * held by the shared instance: a non-empty server path goes to uploadSuccess, and anything else
 * goes to uploadError. save is static and does not touch the instance or the listener.
 */
package com.milalin.banksteeltwo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.milalin.banksteeltwo.ao.AOCallBack;
import com.milalin.banksteeltwo.dao.GetDataDAO;
import com.milalin.banksteeltwo.entity.UploadFileData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Saves bitmaps to files and uploads an image through basedata.uploadFile, reporting the server
 * path of the uploaded file to the UpLoad listener.
 */
public class BitmapUtil {

    /**
     * Shared by every caller, so setUpLoad replaces the listener for all uploads still in flight.
     */
    private static BitmapUtil instance;
    private final Context mContext;
    private UpLoad upLoad;

    private BitmapUtil(Context context) {
        // The application context is kept so the long-lived singleton does not hold on to a
        // screen.
        this.mContext = context.getApplicationContext();
    }

    public static synchronized BitmapUtil getInstance(Context context) {
        if (instance == null) {
            instance = new BitmapUtil(context);
        }
        return instance;
    }

    public void setUpLoad(UpLoad upLoad) {
        this.upLoad = upLoad;
    }

    /** Uploads the image file at path; the listener set at the time of the reply is told. */
    public void uploadImage(String path) {
        String url = RequestUrl.getInstance(mContext).getUrl_uploadFile(mContext, "", "1", "");
        Map<String, File> files = new HashMap<>();
        files.put("file", new File(path));
        new GetDataDAO<>(mContext, UploadFileData.class, new AOCallBack<UploadFileData>() {
            @Override
            public void dealWithTrue(UploadFileData data) {
                // With no listener set, the reply is dropped, whether it succeeded or not.
                if (upLoad == null) {
                    return;
                }
                // A reply without a file path counts as a failure; a null body and an empty
                // filePath both end in uploadError.
                if (data != null && !TextUtils.isEmpty(data.getFilePath())) {
                    upLoad.uploadSuccess(data.getFilePath());
                } else {
                    upLoad.uploadError();
                }
            }

            @Override
            public void dealWithFalse(String msg) {
                // A server-side failure, an exception and a token failure all report the same
                // uploadError, and no message is passed on.
                error();
            }

            @Override
            public void dealWithException(String erroCode) {
                error();
            }

            @Override
            public void dealWithTokenFalse(String msg) {
                error();
            }
        }).uploadFile(url, null, files, "basedata.uploadFile");
    }

    private void error() {
        if (upLoad != null) {
            upLoad.uploadError();
        }
    }

    /** Writes bitmap as a JPEG (quality 100) to path, creating the folders. */
    public static void save(Bitmap bitmap, String path) {
        if (bitmap == null || TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        // A bare file name has no parent, so the folder step is skipped.
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // The output is always JPEG at quality 100, whatever extension the path has.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            // Write errors are only logged, and callers get no signal of the failure.
            LogUtils.e("save bitmap: " + e);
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

    public interface UpLoad {
        void uploadSuccess(String s);

        void uploadError();
    }
}
