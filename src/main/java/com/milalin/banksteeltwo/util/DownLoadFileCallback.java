/*
 * An OkGo FileCallback that, once a download has been saved to disk, registers the file with the
 * media scanner and then passes it to OpenFileUtil to be opened.
 */
package com.milalin.banksteeltwo.util;

import android.content.Context;
import android.media.MediaScannerConnection;

import com.lzy.okgo.callback.FileCallback;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 文件下载回调
 * */
public class DownLoadFileCallback extends FileCallback {
    private Context mContext;

    /**
     * Only the target folder is given here, so choosing the file name is left to FileCallback.
     */
    public DownLoadFileCallback(Context context, String destFileDir) {
        super(destFileDir);
        mContext = context;
    }


    public DownLoadFileCallback(Context context, String destFileDir, String destFileName) {
        super(destFileDir, destFileName);
        mContext = context;
    }

    @Override
    public void onSuccess(File file, Call call, Response response) {
        LogUtils.e(file.getAbsolutePath());

        String[] filePath = {file.getAbsolutePath()};
        // Null MIME types leave the type to be inferred from the file name, and the null listener
        // means no completion callback is received.
        MediaScannerConnection.scanFile(mContext.getApplicationContext(), filePath, null, null);
        LogUtils.e("保存成功" + file.getAbsolutePath());
        //文件下载回来后自动打开
        OpenFileUtil.openFile(mContext, file, "doc");
    }
}
