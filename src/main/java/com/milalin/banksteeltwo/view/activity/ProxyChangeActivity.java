/*
 * Loads one master-user change record from the server and shows the old and new names. It also
 * lets the user fetch a template document and a demo image, attach photos, and submit the change
 * application. onCreate binds views, then initView reads the "id" extra and requests the change
 * info. updateViewOKhttp routes each response by its cmd: the info response fills mChangeData and
 * calls showView, and the apply response finishes the screen. onViewClicked treats a progress bar
 * at 100 as "file already downloaded" and opens the file instead of fetching it again.
 * maxUploadImages, taken from the server's limit, caps every photo pick.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.milalin.banksteeltwo.entity.MasterUserChangeData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.ShowExampleUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.TakePhotoBaseActivity;
import com.milalin.banksteeltwo.view.ui.tagview.PicUploadFlexView;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.devio.takephoto.model.TImage;

/**
 * Registers itself as the upload view's listener, so pressing the add-picture control reaches
 * uploadPic and then selPic.
 */
public class ProxyChangeActivity extends TakePhotoBaseActivity implements PicUploadFlexView.UploadListener {

    TextView tvOldName;
    TextView tvNewName;
    TextView tvNewUserName;
    ProgressBar pbTempDownload;
    TextView tvTempDoc;
    ProgressBar pbDemoDownload;
    TextView tvDemo;
    TextView tvUploadHint;
    PicUploadFlexView pufUpload;
    private Unbinder unbinder;

    /**
     * Change record id from the launching intent; both the info request and the apply request are
     * built with it.
     */
    private String mId;
    /**
     * Stays null until the info response arrives; showView and onViewClicked return early while it
     * is null, so no download or preview can start before then.
     */
    private MasterUserChangeData.DataBean mChangeData;
    private String mDir;
    /**
     * Set only by the template download's onSuccess; onViewClicked reads its path once the
     * template bar reads 100.
     */
    private File mTempFile;
    private File mDemoFile;
    /**
     * Fixed names, so each new download overwrites the previous copy in mDir, and onError deletes
     * that same path.
     */
    private static final String TEMPLATE_FILE_NAME = "template01.doc";
    private static final String DEMO_FILE_NAME = "demo01.png";
    /**
     * Stays 1 unless the server's limit parses as an integer.
     */
    private int maxUploadImages = 1;
    private ShowExampleUtil mShowExampleUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_proxy_change, "主用户变更");
        // Must run after setChildView has inflated the layout, because the binding looks the
        // fields up in the window's views.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against unbinding when bind was never reached.
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    @Override
    protected void initData() {
        // Requests the same change info as initView; each response replaces mChangeData and
        // redraws the view.
        masterUserChange();
    }

    @Override
    protected void right2Do() {
        // The right title action, labelled in showView, sends the apply request.
        masterUserChangeApply();
    }

    private void initView() {
        mId = getIntent().getStringExtra("id");
        masterUserChange();
    }

    private void showView() {
        if (null == mChangeData) {
            return;
        }
        // The submit action appears only once change data exists.
        setRightText("提交");
        tvOldName.setText(mChangeData.getOriginalMasterName());
        tvNewName.setText(mChangeData.getNewMasterName());
        tvNewUserName.setText(mChangeData.getNewMasterUserName());
        // Example: limit "3" gives 3, "abc" falls back to 1, and an empty or null limit keeps the
        // current value.
        if (!TextUtils.isEmpty(mChangeData.getLimit())) {
            try {
                maxUploadImages = Integer.valueOf(mChangeData.getLimit());
            } catch (NumberFormatException e) {
                maxUploadImages = 1;
            }
        }
        pufUpload.setMaxPic(maxUploadImages);
        pufUpload.setUploadListener(this);
        // mDir is only set here; onViewClicked starts no download before the info response.
        mDir = Tools.getDownloadDir();
        // Both bars restart at 0 of 100 after every info response, so onViewClicked fetches each
        // file again rather than opening a stale one.
        pbTempDownload.setMax(100);
        pbTempDownload.setProgress(0);
        pbDemoDownload.setMax(100);
        pbDemoDownload.setProgress(0);
    }

    /**
     * 变更信息
     */
    private void masterUserChange() {
        // The response is parsed as MasterUserChangeData and handled in updateViewOKhttp under cmd
        // "member.masterUserChangeInfo".
        String url = RequestUrl.getInstance(this).getUrl_masterUserChangeInfo(this, mId);
        LogUtils.e(url);
        OkGo.get(url)
                .tag(this)
                .execute(getCallbackCustomDataShowError(MasterUserChangeData.class));
    }

    /**
     * 申请变更，提交图片
     */
    private void masterUserChangeApply() {
        // first decides whether the request may go out at all; second is passed into the apply URL
        // unchanged.
        Pair<Boolean, String> pair = pufUpload.getAttachements();
        if (!pair.first) {
            Tools.showToast(this, "请正确上传图片");
            // Invalid attachments stop here with a toast and send no request.
            return;
        }
        String url = RequestUrl.getInstance(this).getUrl_masterUserChangeApply(this, mId, pair.second);
        LogUtils.e(url);
        OkGo.get(url)
                .tag(this)
                .execute(getCallback());
    }

    /**
     * 下载文件
     */
    private void downloadTempDoc() {
        // Disabled so a second click cannot start a parallel download into the same file; success,
        // error, or progress reaching 100 enables it again.
        tvTempDoc.setEnabled(false);
        // The template path from the change data is used directly as the download URL.
        OkGo.get(mChangeData.getTemplatePath())
                .tag(this)
                .execute(new FileCallback(mDir, TEMPLATE_FILE_NAME) {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        mTempFile = file;
                        tvTempDoc.setEnabled(true);
                        tvTempDoc.setTextColor(ContextCompat.getColor(mContext, R.color.font_white_one));
                        pbTempDownload.setProgress(100);
                        Tools.showToastLong(mContext, "文件保存地址：" + file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        tvTempDoc.setEnabled(true);
                        // Removes the partly written file, and the bar drops to 0, so the next
                        // click retries the download instead of opening a broken file.
                        File file = new File(mDir, TEMPLATE_FILE_NAME);
                        if (file.exists()) {
                            file.delete();
                        }
                        pbTempDownload.setProgress(0);
                        tvTempDoc.setTextColor(ContextCompat.getColor(mContext, R.color.denim));
                        Tools.showToast(mContext, "下载失败");
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        // Progress arrives as a fraction: 0.42 becomes 42 on the bar, the text
                        // turns white from 0.5 on, and the view is re-enabled at 1.0.
                        progress = progress * 100;
                        LogUtils.e("进度：" + progress);
                        pbTempDownload.setProgress((int) progress);
                        if (progress >= 50) {
                            tvTempDoc.setTextColor(ContextCompat.getColor(mContext, R.color.font_white_one));
                        }
                        if (progress >= 100) {
                            tvTempDoc.setEnabled(true);
                        }
                    }
                });
    }

    /**
     * Same flow as downloadTempDoc, but for the demo URL, demo file name, bar and text view.
     */
    private void downloadDemo() {
        tvDemo.setEnabled(false);
        OkGo.get(mChangeData.getDemoPath())
                .tag(this)
                .execute(new FileCallback(mDir, DEMO_FILE_NAME) {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        // Kept for showExample, which opens this path once the demo bar reads 100.
                        mDemoFile = file;
                        tvDemo.setEnabled(true);
                        tvDemo.setTextColor(ContextCompat.getColor(mContext, R.color.font_white_one));
                        pbDemoDownload.setProgress(100);
                        Tools.showToastLong(mContext, "文件保存地址：" + file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        tvDemo.setEnabled(true);
                        File file = new File(mDir, DEMO_FILE_NAME);
                        if (file.exists()) {
                            file.delete();
                        }
                        pbDemoDownload.setProgress(0);
                        tvDemo.setTextColor(ContextCompat.getColor(mContext, R.color.denim));
                        Tools.showToast(mContext, "下载失败");
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        progress = progress * 100;
                        LogUtils.e("进度：" + progress);
                        pbDemoDownload.setProgress((int) progress);
                        if (progress >= 50) {
                            tvDemo.setTextColor(ContextCompat.getColor(mContext, R.color.font_white_one));
                        }
                        if (progress >= 100) {
                            tvDemo.setEnabled(true);
                        }
                    }
                });
    }

    private void showExample() {
        // Created on first use and reused for later previews.
        if (null == mShowExampleUtil) {
            mShowExampleUtil = new ShowExampleUtil(this);
        }
        mShowExampleUtil.showPopupWindow(mDemoFile.getAbsolutePath());
    }

    /**
     * The binding class attaches this handler to both tv_demo and tv_temp_doc.
     */
    public void onViewClicked(View view) {
        Intent intent;
        if (null == mChangeData) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_demo:
                // 100 means the demo file is on disk, so the click previews it instead of
                // downloading.
                if (pbDemoDownload.getProgress() == 100) {
                    showExample();
                } else {
                    downloadDemo();
                }
                break;
            case R.id.tv_temp_doc:
                if (pbTempDownload.getProgress() == 100) {
                    // 查看模板
                    intent = new Intent(this, WebFileActivity.class);
                    // WebFileActivity receives a title, the local file path and the type "doc".
                    intent.putExtra("title", "授权书模板");
                    intent.putExtra("path", mTempFile.getAbsolutePath());
                    intent.putExtra("type", "doc");
                    startActivity(intent);
                } else {
                    downloadTempDoc();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        // Responses from both requests come through here and are told apart only by their cmd
        // string.
        switch (data.getCmd()) {
            case "member.masterUserChangeInfo":
                // The info request was parsed with MasterUserChangeData.class, so its result is
                // cast back to that type.
                mChangeData = ((MasterUserChangeData) data).getData();
                showView();
                break;
            case "member.masterUserChangeApply":
                Tools.showToast(this, "变更申请已提交，请等待审核");
                // Closes the screen once the application is accepted.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void uploadPic() {
        // Hands the upload view to selPic; the photo callbacks below cast their view argument back
        // to PicUploadFlexView.
        selPic(pufUpload);
    }

    @Override
    public void checkUpload(boolean check, String value) {

    }

    @Override
    public void deleteNetPath(int position) {

    }

    @Override
    public void returnNetPath(String path) {

    }

    @Override
    protected void onTakePhoto(View view) {
        PicUploadFlexView flexView = (PicUploadFlexView) view;
        // Example: with a limit of 3 and 3 pictures already added, the camera is not opened and a
        // toast states the cap.
        if (flexView.getData().size() >= maxUploadImages) {
            Tools.showToast(getApplicationContext(), "最多上传" + maxUploadImages + "张图片");
        } else {
            takePhoto.onPickFromCapture(getPicUri());
        }
    }

    @Override
    protected void onPicture(View view) {
        PicUploadFlexView flexView = (PicUploadFlexView) view;
        if (flexView.getData().size() >= maxUploadImages) {
            Tools.showToast(getApplicationContext(), "最多上传" + maxUploadImages + "张图片");
        } else {
            // Asks only for the remaining slots: with a limit of 3 and 1 picture added, up to 2
            // may be picked.
            takePhoto.onPickMultiple(maxUploadImages - flexView.getData().size());
        }
    }

    @Override
    protected void onSuccess(View view, ArrayList<TImage> images) {
        // A null result adds nothing; otherwise each image's compressed path is added to the
        // upload view.
        if (null != images) {
            PicUploadFlexView flexView = (PicUploadFlexView) view;
            for (int i = 0; i < images.size(); i++) {
                LogUtils.e(images.get(i).getCompressPath());
                flexView.addPic(images.get(i).getCompressPath());
            }
        }
    }
}
