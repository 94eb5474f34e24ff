/*
 * Shows a non-titled progress dialog that downloads an APK as soon as it is constructed and hands
 * the saved file to the caller through IDownloadSuccess. OkGo fetches mUrl into the download
 * directory, its progress callback drives the horizontal bar, and an error turns the single button
 * into a retry button. That one button reads its own label to decide between cancelling the
 * download and starting it again. mIsUpdate decides whether the user may leave: while it is
 * "true", neither the button nor the back key closes the dialog.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.GetRequest;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.ui.HorizontalProgressBarWithNumber;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 下载apk dialog
 */
public class APKDownloadDialog extends Dialog {

    private Button mBtnCancel;
    private Context mContext;
    private String mUrl;
    private String mVersion;
    /**
     * Compared as a string against "true" and "false": with "false" the button cancels and closes,
     * with "true" the button only shows a toast and the back key is swallowed. It starts as
     * "false".
     */
    private String mIsUpdate = "false";
    private HorizontalProgressBarWithNumber horizontalProgress;
    private IDownloadSuccess iDownloadSuccess;

    public APKDownloadDialog(Context context, String mUrl, String version, IDownloadSuccess iDownloadSuccess) {
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_download_horizontal_dialog);
        mContext = context;
        setCanceledOnTouchOutside(false);
        this.mUrl = mUrl;
        mVersion = version;
        this.iDownloadSuccess = iDownloadSuccess;
        // The layout must already be set, because initView looks up views in it; the download then
        // starts here, before the caller has even shown the dialog.
        initView();
        startDownload();
    }

    private void initView() {
        horizontalProgress = findViewById(R.id.horizatal_progress);
        mBtnCancel = findViewById(R.id.btn_cancel);
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action depends on the current label, so setBtnReload and the reload branch
                // must keep these exact strings in sync with the cases.
                switch (((Button) v).getText().toString()) {
                    case "取消":
                        if (mIsUpdate.equals("false")) {
                            // Cancels every OkGo request tagged with this context, which includes
                            // the download started in startDownload.
                            OkGo.getInstance().cancelTag(mContext);
                            dismiss();
                        } else {
                            Tools.showToast(mContext, "此版本是强制更新，不可取消");
                        }
                        break;
                    case "重新下载":
                        mBtnCancel.setText("取消");
                        startDownload();
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void setBtnReload() {
        mBtnCancel.setText("重新下载");
        setHorizontalProgress(0);
    }

    /**
     * 下载apk
     */
    private void startDownload() {
        // With an empty or null URL nothing is requested, so the dialog stays open with the bar at
        // 0 and no callback fires.
        if (!TextUtils.isEmpty(mUrl)) {
            LogUtils.e("下载地址：" + mUrl);
            String dir = Tools.getDownloadDir();
            LogUtils.e("dir:" + dir);
            OkGo.<File>get(mUrl).tag(mContext)
                    .execute(new FileCallback(dir, String.format(Locale.CHINESE, "商家助手_%s.apk", mVersion)) {
                        @Override
                        public void onSuccess(File file, Call call, Response response) {
                            iDownloadSuccess.success(file);
                        }

                        @Override
                        public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                            // Progress is treated as a fraction, so 0.375 becomes 37.5 and the bar
                            // is set to 37 after the int cast truncates it.
                            float proc = progress * 100;
                            LogUtils.e("当前进度" + proc);
                            setHorizontalProgress((int) (proc));
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            LogUtils.e("下载失败:" + e.getMessage());
                            // Switches the button to its reload label and resets the bar to 0, so
                            // the next click goes down the reload branch.
                            setBtnReload();
                        }
                    });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Returning true consumes the back key so the dialog cannot be closed during a
                // forced update; otherwise normal handling dismisses it.
                if (mIsUpdate.equals("true")) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setHorizontalProgress(int horizontalProgress) {
        this.horizontalProgress.setProgress(horizontalProgress);
    }

    public interface IDownloadSuccess {
        void success(File file);
    }
}
