/*
 * Shows an app-update prompt built from UpdateData, with the release note scrolling in a text
 * view. The confirm button asks for storage permission, then downloads the new APK with OkGo and
 * shows a progress bar in place of the buttons. When the update flag is the string "true", the
 * cancel text and close icon are hidden, so the user can only update. A finished download
 * dismisses the dialog and hands the file to MyCallBack.loadSuccess. A failed download brings back
 * the confirm button as a retry.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.Manifest;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.UpdateData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.Tools;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

/**
 * app新版提示弹窗
 */

public class MyReminderDialog extends Dialog {

    private TextView tvContent;
    private TextView tvCancle;
    private TextView tvConfirm;
    private MyCallBack callBack;
    private ProgressBar horizontalProgressbar;
    private TextView tvProcess;
    private RelativeLayout rlProgress;
    private ImageView ivFinish;  //关闭按钮
    private FragmentActivity mContext;


    public MyReminderDialog(FragmentActivity context, UpdateData updateData, final MyCallBack callBack) {
        super(context, R.style.dialog);
        this.callBack = callBack;
        this.mContext = context;
        // Blocks both the back key and outside taps, so the dialog closes only through the cancel
        // text, the close icon, or a finished download.
        setCancelable(false);
        setContentView(R.layout.dialog_reminder);
        // initViews looks up every view by id, so it must run after setContentView.
        initViews(updateData);
    }

    private void initViews(final UpdateData updateData) {
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvCancle = (TextView) findViewById(R.id.tv_cancle);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        horizontalProgressbar = (ProgressBar) findViewById(R.id.horizontal_progressbar);
        tvProcess = (TextView) findViewById(R.id.tv_process);
        rlProgress = (RelativeLayout) findViewById(R.id.rl_progress);
        ivFinish = (ImageView) findViewById(R.id.iv_finish);
        // Lets a long note scroll inside the text view instead of stretching the dialog.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvContent.setText(updateData.getData().getNote());
        // This is a string comparison: any value other than exactly "true" counts as an optional
        // update and shows the cancel text and close icon.
        if(updateData.getData().getIsUpdate().equals("true")){
            tvCancle.setVisibility(View.GONE);
            ivFinish.setVisibility(View.GONE);
        } else {
            tvCancle.setVisibility(View.VISIBLE);
            ivFinish.setVisibility(View.VISIBLE);
        }

        tvConfirm.setOnClickListener(v -> {
            // An empty download address stops here with a toast and no permission request;
            // startDownLoad checks the address again.
            if (TextUtils.isEmpty(updateData.getData().getDownload())) {
                Tools.showToast(mContext,"更新地址有误");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            //设置底部按钮的显示逻辑
            RxPermissions rxPermissions = new RxPermissions(mContext);
            // The permission request is asynchronous, so the tracking call after it runs at once,
            // before the user answers.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            ivFinish.setVisibility(View.GONE);
                            tvConfirm.setVisibility(View.GONE);
                            tvCancle.setVisibility(View.GONE);
                            // The bar is reset to 0 so that a retry after an error starts from an
                            // empty bar.
                            horizontalProgressbar.setProgress(0);
                            rlProgress.setVisibility(View.VISIBLE);
                            startDownLoad(updateData);
                        } else {
                            Tools.showToast(mContext,"更新应用需要存储权限");
                        }
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tvCancle.setOnClickListener(view -> {
            callBack.btnCancel();
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        ivFinish.setOnClickListener(view -> {
            callBack.btnCancel();
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }

    /**
     * 开始下载app
     */
    private void startDownLoad(UpdateData updateData) {

        //Button立即升级 点击下载APP
        // 获取到 下载链接
        String url = updateData.getData().getDownload();
        if (TextUtils.isEmpty(url)) return;
        LogUtils.e("下载地址：" + url);
        String dir = Tools.getDownloadDir();
        LogUtils.e("dir:" + dir);
        OkGo.<File>get(url)
                .tag(mContext)
                .execute(new FileCallback(dir, String.format(Locale.CHINESE, "钢银助手_%s.apk", updateData.getData().getVersion())) {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        // isShowing guards dismiss because the dialog may already be closed;
                        // loadSuccess runs either way.
                        if (isShowing()) {
                            dismiss();
                        }
                        callBack.loadSuccess(file);
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        // The progress fraction is scaled to a percentage, e.g. 0.375 becomes
                        // 37.5, is stored in the bar as 37 and is shown as 已更新37%.
                        progress *= 100;
                        LogUtils.e("当前进度" + progress);
                        horizontalProgressbar.setProgress((int) progress);
                        // The label reads back the bar's stored integer so text and bar always
                        // agree; %% prints a literal percent sign.
                        tvProcess.setText(String.format(Locale.getDefault(), "已更新%d%%", horizontalProgressbar.getProgress()));
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        LogUtils.e("下载失败:" + e.getMessage());
                        // Shows the confirm button again, relabelled as a retry; clicking it
                        // repeats the whole permission and download path.
                        tvConfirm.setVisibility(View.VISIBLE);
                        rlProgress.setVisibility(View.GONE);
                        tvConfirm.setText("重新下载");
                        // The exit controls come back only for an optional update, so a forced
                        // update still cannot be skipped.
                        if (!updateData.getData().getIsUpdate().equals("true")) {
                            tvCancle.setVisibility(View.VISIBLE);
                            ivFinish.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Replaces the note taken from UpdateData; unlike the other setters it does not return the
     * dialog for chaining.
     */
    public void setContent(String content) {
        tvContent.setText(content);
    }

    public MyReminderDialog setBtnConfirmText(String text) {
        tvConfirm.setText(text);
        return this;
    }

    public MyReminderDialog setBtnCancleText(String text) {
        tvCancle.setText(text);
        return this;
    }

    @Override
    public void show() {
        super.show();
        Window window;
        if ((window = getWindow()) != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The width is 70% of the screen width: a 1080-pixel screen gives 756.
            attributes.width = (int) (Tools.getScreenWidth(mContext) * 0.7);
            window.setAttributes(attributes);
        }
    }

    /**
     * btnCancel is called from both the cancel text and the close icon, before dismiss;
     * loadSuccess receives the downloaded APK file.
     */
    public interface MyCallBack{
        void btnCancel();
        void loadSuccess(File file);
    }
}
