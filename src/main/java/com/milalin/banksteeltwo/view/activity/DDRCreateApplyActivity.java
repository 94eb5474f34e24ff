/*
 * Lets a user fill in and submit an order-financing application: it shows the member name from the
 * passed-in DDRApplyData, collects photo attachments through the TakePhoto library into a
 * PicUploadFlexView, and downloads and opens a protocol PDF with OkGo. A main-thread Handler
 * carries two kinds of message, one to show newly chosen images and one to run a 15-second submit
 * countdown that cancels tagged requests when it runs out. The submit button disables the form and
 * starts that countdown. A success response for "ddr.createDDRApply" stops the countdown, posts an
 * EventBus refresh and closes the screen. The form is re-enabled by timeout or by
 * updataViewOkhttpResult. Every OkGo request is tagged with the activity, so the countdown and
 * onDestroy can cancel them together.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.DDRApplyData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SelectPopUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.tagview.PicUploadFlexView;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;
import org.simple.eventbus.EventBus;

public class DDRCreateApplyActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener, PicUploadFlexView.UploadListener {
    private Unbinder unbinder;
    /**
     * Message code for the handler: images from TakePhoto are ready to add to the upload view.
     */
    private static final int PIC_CHOOSE_RESULT = 10001;
    private Uri imageUri;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    /**
     * Default attachment limit, used only when no DDRApplyData arrives; otherwise init replaces it
     * with the server's limit.
     */
    private int maxUploadImages = 9;
    /**
     * Last result from takeSuccess, read later on the handler by showImg.
     */
    private ArrayList<TImage> images;
    TextView tvMemberName;
    TextView tvDdrProtocol;
    ProgressBar pbDownload;
    TextView tvUploadHint;
    PicUploadFlexView pufUploadView;
    private DDRApplyData mApplyData;//订单融信息
    private String mDir;
    private static final String FILE_NAME = "钢银电商“订单融”产品入市协议.pdf";
    private File mFile;
    /**
     * Message code that drives the one-second submit countdown.
     */
    private static final int APPLY_COMMIT = 10002;
    /**
     * Seconds left before a pending submit is cancelled; reset to 15 when the countdown ends or a
     * result arrives.
     */
    private int count=15;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DDRCreateApplyActivity.PIC_CHOOSE_RESULT:
                    showImg();
                    break;
                case DDRCreateApplyActivity.APPLY_COMMIT:
                    // Counts down one tick per second: a first message with count 15 reschedules
                    // itself 15 times, so the message at about 15 seconds sees 0 and takes the
                    // else branch.
                    if (DDRCreateApplyActivity.this.count > 0) {

                        LogUtils.e("倒计时：" + DDRCreateApplyActivity.this.count + "秒");

                        DDRCreateApplyActivity.this.count--;
                        DDRCreateApplyActivity.this.handler.sendEmptyMessageDelayed(DDRCreateApplyActivity.APPLY_COMMIT, 1000);// 每隔1秒发送消息
                    } else {//倒计时结束，取消请求并恢复可点
                        count = 15;
                        OkGo.getInstance().cancelTag(DDRCreateApplyActivity.this);
                        changeStatus(true);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Adds each image's compressed path, not the raw one, to the upload view; nothing happens if
     * no result has arrived yet.
     */
    private void showImg() {
        if (images != null) {
            for (int i = 0; i < images.size(); i++) {

                LogUtils.e(images.get(i).getCompressPath());
                pufUploadView.addPic(images.get(i).getCompressPath());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto must restore its saved state before super.onCreate. This call also creates
        // takePhoto, which initTakePhoto later relies on being non-null.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_ddr_create_apply, "新建订单融申请");
        unbinder = ButterKnife.bind(this);
        init();
    }

    private void init() {
        setRightText("提交");//设置提交文字


        // With no "data" extra, every view setup below is skipped, so the limit stays 9 and mDir
        // stays null.
        mApplyData = (DDRApplyData) getIntent().getSerializableExtra("data");
        if (mApplyData != null) {
            // Status "6" marks an existing application being edited rather than a new one.
            if (mApplyData.getApply().getStatus().equals("6")) {
                setTitle("修改订单融申请");
            } else {
                setTitle("新建订单融申请");
            }

            tvMemberName.setText(mApplyData.getApply().getMemberName());
            // Integer.valueOf throws NumberFormatException if the limit string is not a decimal
            // integer.
            maxUploadImages = Integer.valueOf(mApplyData.getApply().getAttachmentsLimit());
            tvUploadHint.setText("(最多" + maxUploadImages + "张图，每张不超过2M)");
            pufUploadView.setMaxPic(maxUploadImages);
            pufUploadView.setUploadListener(this);


            pbDownload.setMax(100);
            pbDownload.setProgress(0);
            mDir = Tools.getDownloadDir();
        }
    }

    /**
     * Submit handler: with all uploads done but no ids, it stops with a toast. Otherwise it locks
     * the form and starts the countdown, even while uploads are still running.
     */
    @Override
    protected void right2Do() {
        Pair<Boolean, String> picIds = pufUploadView.checkAttachements();

        if (picIds.first && TextUtils.isEmpty(picIds.second)) {
            Tools.showToast(getApplicationContext(), "请至少选择一个附件");
            return;
        }
        if (!picIds.first) {
            Tools.showToast(getApplicationContext(), "附件上传中，请稍候");
        }
        changeStatus(false);
        //先倒计时启动
        handler.sendEmptyMessage(APPLY_COMMIT);
    }

    private void selPic() {
        SelectPopUtil selectPopUtil = new SelectPopUtil(mContext);
        selectPopUtil.showPopupWindow("拍照", "我的相册");
        selectPopUtil.setListener(new SelectPopUtil.SelectPopListener() {
            @Override
            public void send(String type) {
                initTakePhoto();
                // "0" means take a photo and "1" means pick from the gallery; both first refuse
                // when the upload view already holds the limit.
                if (type.equals("0")) {
                    if (pufUploadView.getData().size() >= maxUploadImages) {
                        Tools.showToast(DDRCreateApplyActivity.this, "最多上传" + maxUploadImages + "张图片");
                        return;
                    }
                    setUri();
                    takePhoto.onPickFromCapture(imageUri);
                }
                if (type.equals("1")) {
                    if (pufUploadView.getData().size() >= maxUploadImages) {
                        Tools.showToast(DDRCreateApplyActivity.this, "最多上传" + maxUploadImages + "张图片");
                        return;
                    }
                    // Asks only for the remaining slots, e.g. a limit of 9 with 4 pictures already
                    // held allows picking up to 5.
                    takePhoto.onPickMultiple(maxUploadImages - pufUploadView.getData().size());
                }
            }
        });
    }

    /**
     * Names the capture target from the current timestamp under a "myImage" folder on external
     * storage, creating the folder first if needed.
     */
    private void setUri() {
        String date = Tools.getCurrentDate("yyyyMMdd_hhmmss");
        File imgfile = new File(Environment.getExternalStorageDirectory() + "/myImage/");
        if (!imgfile.exists()) {
            imgfile.mkdirs();
        }
        File file = new File(imgfile, date + ".jpg");
        imageUri = Uri.fromFile(file);
    }

    private void downloadProtocal() {
        // Disabled while the download runs so the link cannot start a second download; each
        // callback re-enables it.
        tvDdrProtocol.setEnabled(false);
        OkGo.get(mApplyData.getDownloadURL())//
                .tag(this)//
                .execute(new FileCallback(mDir, FILE_NAME) {

                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        // file 即为文件数据，文件保存在指定目录
                        mFile = file;
                        tvDdrProtocol.setEnabled(true);
                        tvDdrProtocol.setTextColor(ContextCompat.getColor(mContext, R.color.font_white_one));

                        pbDownload.setProgress(100);
                        Tools.showToastLong(mContext, "文件保存地址：" + file.getAbsolutePath());
                    }


                    @Override
                    public void onError(Call call, Response response, Exception e) {

                        tvDdrProtocol.setEnabled(true);
                        // Removes any partial file so a later download starts clean; progress goes
                        // back to 0, so the next click downloads again.
                        File file = new File(mDir, FILE_NAME);
                        if (file.exists()) {
                            file.delete();
                        }
                        pbDownload.setProgress(0);
                        tvDdrProtocol.setTextColor(ContextCompat.getColor(mContext, R.color.denim));
                        Tools.showToast(mContext, "下载失败");
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        // OkGo reports progress as a fraction, e.g. 0.5 becomes 50, which matches
                        // the bar's max of 100 and the 50 threshold for the colour change.
                        float downloadProgress = progress * 100;
                        LogUtils.e("进度：" + downloadProgress);
                        pbDownload.setProgress((int) downloadProgress);
                        if (downloadProgress >= 50) {
                            tvDdrProtocol.setTextColor(ContextCompat.getColor(mContext, R.color.font_white_one));
                        }
                        if (downloadProgress >= 100) {
                            tvDdrProtocol.setEnabled(true);
                        }
                    }
                });
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        switch (baseData.getCmd()) {
            //申请
            case "ddr.createDDRApply":
                // The request succeeded, so the pending timeout must not fire and cancel anything.
                if (handler != null && handler.hasMessages(APPLY_COMMIT)) {
                    handler.removeMessages(APPLY_COMMIT);
                }
                changeStatus(true);
                //发送申请成功信号，待状态页面更新
                EventBus.getDefault().post("", "DDRStatusActivity_refresh");
                finish();
                break;
        }
    }

    /**
     * Locks or unlocks the protocol link, the submit button and the upload view together. Only
     * unlocking also resets the upload view's temporary data.
     */
    private void changeStatus(boolean isEnabled) {
        if (isEnabled) {//可点
            tvDdrProtocol.setEnabled(true);
            tvRight.setEnabled(true);
            pufUploadView.setEnabled(true);
            pufUploadView.resetTempData();
        } else {//不可点
            tvDdrProtocol.setEnabled(false);
            tvRight.setEnabled(false);
            pufUploadView.setEnabled(false);
        }
    }

    @Override
    public void updateViewOKhttpError(String msg) {

    }

    @Override
    public void updataViewOkhttpResult() {
        // Ends a running countdown and restores the form, so the next submit starts again from 15
        // seconds.
        if (handler != null && handler.hasMessages(APPLY_COMMIT)) {
            handler.removeMessages(APPLY_COMMIT);
        }
        count = 15;
        changeStatus(true);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ddr_protocol:
                String content = tvDdrProtocol.getText().toString();
                // Reacts only while the label reads the protocol text; any other label text is
                // ignored.
                switch (content) {
                    case "订单融协议":
                        // A full bar means the PDF is on disk, so it is opened in WebFileActivity;
                        // any other value starts the download.
                        if (pbDownload.getProgress() == 100) {//下载完成
                            Intent intent = new Intent(this, WebFileActivity.class);
                            intent.putExtra("title", "钢银电商“订单融”产品入市协议");
                            intent.putExtra("path", mFile.getAbsolutePath());
                            intent.putExtra("type", "pdf");
                            startActivity(intent);
                        } else {//未下载
                            downloadProtocal();
                        }
                        break;

                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message, so no countdown tick or image message runs
        // after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        OkGo.getInstance().cancelTag(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void uploadPic() {
        selPic();
    }

    @Override
    public void deleteNetPath(int position) {

    }

    @Override
    public void returnNetPath(String path) {

    }

    /**
     * Called back by the upload view with whether every picture has a server path and the combined
     * path string. A false flag stops here with a toast and sends no request.
     */
    @Override
    public void checkUpload(boolean hasNetPath, String path) {
        if (!hasNetPath) {//图片尚未全部上传成功
            Tools.showToast(getApplicationContext(), "附件上传失败，请重新上传");
            return;
        }

        String url = RequestUrl.getInstance(this).getUrl_createDDRApply(this, path);
        LogUtils.e(url);
        // Tagged with the activity so the countdown timeout and onDestroy can cancel it; the reply
        // is parsed as BaseData and dispatched to updateViewOKhttp.
        OkGo.get(url)
                .tag(this)
                .execute(getCallbackCustomData(BaseData.class));
    }


    /**********************************拍照选择***********************************/
    private void initTakePhoto() {
        // Compresses picked or captured images to at most 1024000 bytes and 800 pixels, keeping
        // the raw file as well.
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(1024000)
                .setMaxPixel(800)
                .create();
        config.enableReserveRaw(true);
        takePhoto.onEnableCompress(config, false);
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(false);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    /**
     * Lazily wraps TakePhotoImpl in the library's invocation proxy bound to this activity. Calls
     * then pass through invoke() for a permission check before they run.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Stored in a field and handed to the handler, so the upload view is changed from the
        // message queue.
        images = result.getImages();
        handler.sendEmptyMessage(PIC_CHOOSE_RESULT);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        LogUtils.e("fail:" + msg);
    }

    @Override
    public void takeCancel() {
    }

    /*保存TakePhoto的状态，供Activity被回收后恢复*/
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /*权限处理*/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the grant result back to TakePhoto with the call saved in invoke(), so a call
        // that was waiting on permission can go on.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // When the permission check returns WAIT, the call is kept so onRequestPermissionsResult
        // can resume it.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /*接收拍照/选图返回的数据*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto reads capture and gallery results here and reports them through takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

}
