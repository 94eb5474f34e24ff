/*
 * Dialog that downloads an APK as soon as it is built, shows the progress in a numbered bar, and
 * opens the package installer on the saved file. The constructor inflates the layout, wires the
 * button and calls startDownload. startDownload sends an OkGo GET tagged with mContext and saves
 * the body into the download directory from Tools. On error the button becomes a re-download
 * button, which resets its label and calls startDownload again. As a cancel button it cancels the
 * requests tagged with mContext and dismisses, unless mIsUpdate holds another value.
 */
package com.milalin.banksteeltwo.view.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.milalin.banksteeltwo.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.Tools;

import java.io.File;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 更新apk弹出的对话框
 */
public class APKDownloadDialog extends Dialog {

    private HorizontalProgressBarWithNumber horizontalProgress;// 带数字的水平进度条
    private Button mBtnCancel;// 按钮
    private String mUrl;// 下载地址
    private Context mContext;// 上下文
    private String mVersion;// 最新版本
    /**
     * Compared as text: cancelling is allowed only for "false", and the back key is blocked only
     * for "true".
     */
    private String mIsUpdate = "false";// 是否强制更新

    public APKDownloadDialog(Context context, String url, String version) {
        super(context, R.style.dialog);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_download_horizontal_dialog);
        mContext = context;
        setCanceledOnTouchOutside(false);
        mUrl = url;
        mVersion = version;
        initView();
        // The download starts here, before the caller shows the dialog, so the progress may
        // already have advanced when the dialog appears.
        startDownload();
    }


    /**
     * 初始化视图组件
     */
    private void initView() {
        horizontalProgress = (HorizontalProgressBarWithNumber) findViewById(R.id.horizatal_progress);
        mBtnCancel = (Button) findViewById(R.id.btn_cancel);
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The button's current label picks the action, so the label also records the
                // download state; any other text does nothing.
                switch (((Button) v).getText().toString()) {
                    case "取消":
                        if (mIsUpdate.equals("false")) {
                            // cancelTag stops every OkGo request tagged with this context, not
                            // only the download.
                            OkGo.getInstance().cancelTag(mContext);//取消没有完成的请求
                            APKDownloadDialog.this.dismiss();
                            break;
                        }
                        Tools.showToast(mContext, "此版本是强制更新，不可取消");
                        break;
                    case "重新下载":
                        mBtnCancel.setText("取消");
                        startDownload();
                        break;
                }

            }
        });
    }


    /**
     * 开始安装apk文件
     */
    private void update(File file) {
        Intent intent = new Intent();
        // NEW_TASK lets the installer start even when mContext is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.intent.action.VIEW");
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }

    private void setBtnReload(){
        mBtnCancel.setText("重新下载");
        setHorizontalProgress(0);
    }

    private void startDownload() {
        // With an empty URL nothing is requested, and the bar stays at 0.
        if (!TextUtils.isEmpty(mUrl)) {
            LogUtils.e("下载地址：" + mUrl);
            String dir = Tools.getDownloadDir();
            LogUtils.e("dir:"+dir);

            OkGo.get(mUrl)//
                    .tag(mContext)//
                    .execute(new FileCallback(dir, String.format(Locale.CHINESE, "商家助手_%s.apk", mVersion)) {  //
                        @Override
                        public void onSuccess(File file, Call call, Response response) {
                            Tools.showToast(mContext, "下载成功");
                            update(file);
                        }
                        @Override
                        public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                            LogUtils.e("当前进度" + 100 * progress);
                            // progress runs from 0 to 1; 0.375 becomes 37 because the cast
                            // truncates.
                            setHorizontalProgress((int) (100 * progress));
                        }
                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            LogUtils.e("下载失败");
                            setBtnReload();
                        }
                    });
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mIsUpdate.equals("true")) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * 设置进度值
     *
     * @param progress
     */
    public void setHorizontalProgress(int progress) {
        horizontalProgress.setProgress(progress);
    }

}
