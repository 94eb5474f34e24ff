/*
 * Shows a picture thumbnail, uploads a local image file with OkGo, and tracks the upload in a
 * four-value status. Every status change runs switchStatus, which shows or hides the operate icon
 * according to mEditVisible and drives the VerticalProgressBar; entering STATUS_UPLOADING starts
 * upload() at once. Upload progress fills the bar, and the server reply comes back through the
 * IBaseViewInterface methods: a "basedata.uploadFile" reply stores the returned path and marks
 * success, while updataViewOkhttpResult turns any unfinished status into error. Taps go to an
 * UploadOperatorListener keyed by mViewId: the operate icon asks for deletion, and the thumbnail
 * asks for a preview or, after an error, retries.
 */
package com.milalin.banksteeltwo.view.ui.addpicture;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.UploadFileData;
import com.milalin.banksteeltwo.glidemodule.GlideApp;
import com.milalin.banksteeltwo.okhttp.IBaseViewInterface;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description: 上传图片view
 */
public class PicUploadView extends FrameLayout implements IBaseViewInterface {

    private static final int MAX_LEVEL = 10000;
    @BindView(R.id.iv_thumbnail)
    ImageView ivThumbnail;
    @BindView(R.id.iv_progress)
    ImageView ivProgress;
    @BindView(R.id.iv_operate)
    ImageView ivOperate;
    @BindView(R.id.progress)
    VerticalProgressBar progressBar;


    /**
     * STATUS_UPLOAD_NONE is a tile that never uploads: it hides the bar and the operate icon, and
     * a finished upload does not move it to success.
     */
    public enum Upload_status {STATUS_UPLOAD_NONE, STATUS_UPLOADING, STATUS_UPLOAD_ERROR, STATUS_UPLOAD_SUCCESS}

    private Upload_status mStatus = Upload_status.STATUS_UPLOAD_NONE;

    private UploadOperatorListener uploadOperatorListener;

    private String mLocalPath = "";
    private String mNetPath = "";

    private String mViewId = "";

    /**
     * Decides whether switchStatus shows the operate icon in the uploading, error and success
     * states; the none state hides the icon regardless.
     */
    private boolean mEditVisible = true;

    /**
     * Nothing in this class sets this to false, so thumbnail previews depend only on a listener
     * being set.
     */
    private boolean mCanShow = true;

    public PicUploadView(Context context) {
        this(context, null);
    }

    public PicUploadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PicUploadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_pic_upload2, this, true);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Paths and id are stored before switchStatus runs, because passing STATUS_UPLOADING makes
     * switchStatus call upload(), which reads mLocalPath. An empty local path loads the network
     * path into the thumbnail instead, so remote pictures can be shown without a local file.
     */
    public PicUploadView(Context context, String mLocalPath, String mNetPath, String mViewId, Upload_status upload_status) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_pic_upload2, this, true);
        ButterKnife.bind(this);
        if (TextUtils.isEmpty(mLocalPath)) {
            setNetPath(mNetPath);
        } else {
            setLocalPath(mLocalPath);
        }
        mStatus = upload_status;
        this.mViewId = mViewId;
        switchStatus();
        init();
    }

    private void init() {
    }

    public void setUploadOperatorListener(UploadOperatorListener uploadOperatorListener) {
        this.uploadOperatorListener = uploadOperatorListener;
    }

    /**
     * 根据状态 自行切换不同的操作和显示
     */
    private void switchStatus() {
        LogUtils.e("mEditVisible:" + mEditVisible);
        // A state's bar and icon settings apply only when that state is entered, so a later change
        // to mEditVisible goes through setEditViewVisible.
        switch (mStatus) {
            case STATUS_UPLOAD_NONE:
                ivOperate.setVisibility(View.GONE);
                progressBar.setVisibility(GONE);
                break;
            case STATUS_UPLOADING:
                upload();
                if (mEditVisible) {
                    ivOperate.setVisibility(View.VISIBLE);
                } else {
                    ivOperate.setVisibility(View.GONE);
                }
                break;
            case STATUS_UPLOAD_ERROR:
                if (mEditVisible) {
                    ivOperate.setVisibility(View.VISIBLE);
                } else {
                    ivOperate.setVisibility(View.GONE);
                }
                // The second argument is the lower text that onViewClicked compares with "点击重试" to
                // decide on a retry; the third is drawn in the middle of the bar.
                progressBar.setProgress(100, "点击重试", "上传失败");
                break;
            case STATUS_UPLOAD_SUCCESS:
                if (mEditVisible) {
                    ivOperate.setVisibility(View.VISIBLE);
                } else {
                    ivOperate.setVisibility(View.GONE);
                }
                progressBar.setVisibility(GONE);
                break;
        }
    }

    /**
     * 控制状态不同的动作
     */
    private void operate() {
        switch (mStatus) {
            case STATUS_UPLOAD_NONE:
            case STATUS_UPLOADING:
            case STATUS_UPLOAD_ERROR:
            case STATUS_UPLOAD_SUCCESS:
                if (uploadOperatorListener != null) {
                    uploadOperatorListener.delete(mViewId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resets the bar to 0 with no text, then posts mLocalPath as the "file" form field. This view
     * is passed to the callback as its IBaseViewInterface, so the reply is handled by
     * updateViewOKhttp and the other interface methods below.
     */
    public void upload() {
        progressBar.setVisibility(VISIBLE);
        progressBar.setProgress(0, "", "");
        File file = new File(mLocalPath);
        //上传
        String url_uploadFile = RequestUrl.getInstance(getContext()).getUrl_uploadFile(getContext(), "", "1", "");
        LogUtils.e(url_uploadFile);
        OkGo.post(url_uploadFile)
                .tag(this)
                .params("file", file)
                .execute(new OKhttpDefaultCallback<UploadFileData>(getContext(),
                        UploadFileData.class, false, false, this) {

                    @Override
                    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        super.upProgress(currentSize, totalSize, progress, networkSpeed);
                        // OkGo reports progress as a fraction, so 0.42 becomes 42, the 0 to 100
                        // scale the bar expects.
                        int progressStr = (int) (progress * 100);
                        LogUtils.e("progress:" + progressStr);
                        progressBar.setProgress(progressStr, "", "");
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        progressBar.setEnabled(true);
                    }
                });
    }

    public String getLocalPath() {
        return mLocalPath;
    }

    /**
     * Only the path and thumbnail change here; the upload starts only when the status becomes
     * STATUS_UPLOADING.
     */
    public void setLocalPath(String mLocalPath) {
        this.mLocalPath = mLocalPath;
        GlideApp.with(getContext())
                .load(mLocalPath)
                .placeholder(R.drawable.ic_pic_loading)
                .centerCrop()
                .into(ivThumbnail);
    }

    public String getNetPath() {
        return mNetPath;
    }

    public void setNetPath(String mNetPath) {
        this.mNetPath = mNetPath;
        GlideApp.with(getContext())
                .load(mNetPath)
                .placeholder(R.drawable.ic_pic_loading)
                .centerCrop()
                .into(ivThumbnail);
    }

    public String getViewId() {
        return mViewId;
    }

    public void setViewId(String mViewId) {
        this.mViewId = mViewId;
    }

    /**
     * The new status is applied to the views at once, and setting STATUS_UPLOADING starts a new
     * upload.
     */
    public void setStatus(Upload_status status) {
        LogUtils.e("status:" + status);
        this.mStatus = status;
        switchStatus();
    }

    public Upload_status getStatus() {
        return mStatus;
    }

    /**
     * 是否可以编辑
     *
     * @param visibility
     */
    public void setEditViewVisible(boolean visibility) {
        this.mEditVisible = visibility;
        LogUtils.e("mEditVisible:" + mEditVisible);
        if (visibility) {
            ivOperate.setVisibility(VISIBLE);
        } else {
            ivOperate.setVisibility(GONE);
        }
    }

    /**
     * Description:上传页面 控制整体操作器
     */
    public interface UploadOperatorListener {
        /**
         * 删除当前view
         *
         * @param viewId
         */
        void delete(String viewId);

        /**
         * 显示大图
         *
         * @param viewId
         * @param status
         */
        void showPic(String viewId, Upload_status status);

        void reUpload(String viewId, boolean istemp);

        void upLoadSuccess();
    }

    @OnClick({R.id.iv_thumbnail, R.id.iv_operate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_thumbnail:
                // The error state is recognised by the bar's lower text, so a tap on the thumbnail
                // after a failure uploads again instead of opening a preview.
                if ("点击重试".equals(progressBar.getTextStr())) {
                    progressBar.setProgress(0, "", "");
                    upload();
                } else if (uploadOperatorListener != null && mCanShow) {
                    uploadOperatorListener.showPic(mViewId, mStatus);
                }
                break;
            case R.id.iv_operate:
                operate();
                break;
            default:
                break;
        }
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        String cmd = baseData.getCmd();
        switch (cmd) {
            //上传图片
            case "basedata.uploadFile":
                // The returned server path is stored even when the status stays none; the listener
                // is then told about the success and the bar is refreshed for the current status.
                mNetPath = ((UploadFileData) baseData).getFilePath();
                if (mStatus != Upload_status.STATUS_UPLOAD_NONE)
                    mStatus = Upload_status.STATUS_UPLOAD_SUCCESS;
                if (uploadOperatorListener != null) {
                    uploadOperatorListener.upLoadSuccess();
                }
                switchStatus();
                break;
            default:
                break;
        }
    }

    @Override
    public void updataViewOkhttpResult() {
        // Error is set only for a request still counted as active, so a tile that already
        // succeeded, or one in the none state, keeps its status.
        if (mStatus != Upload_status.STATUS_UPLOAD_NONE && mStatus != Upload_status.STATUS_UPLOAD_SUCCESS) {
            mStatus = Upload_status.STATUS_UPLOAD_ERROR;
            switchStatus();
        }
    }

    @Override
    public void updateViewOKhttpError(String msg) {

    }

    @Override
    public void updateViewOKhttpException(BaseData baseData) {

    }

    @Override
    public void updateViewOKhttpSuccess() {

    }
}
