/*
 * Shows one picture thumbnail with an overlay for uploading it, and keeps an upload state that
 * decides which overlay icons are visible and what a tap on the operate icon does. Callers set the
 * paths first; switchStatus then redraws the overlay and, in the uploading state, posts the local
 * file through OkGo. Progress callbacks lower the progress drawable's level. The response, error
 * and result callbacks set the final state, redraw it, and report the server path and the outcome
 * to the registered listener, which also receives thumbnail taps and delete requests.
 */
package com.milalin.banksteeltwo.view.ui.tagview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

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
 * 图片上传的View
 */

public class PicUploadView extends FrameLayout implements IBaseViewInterface {

    /**
     * Callbacks to the hosting screen; every one except returnNetPath carries the view id, so a
     * host with several of these views can tell them apart.
     */
    public interface UploadOperaterListener{
        void reUpload(String viewId, boolean isUploadSuccess);

        void delete(String viewId);

        void showPic(String viewId,Upload_status status);

        void returnNetPath(String netPath);
    }

    public PicUploadView(Context context) {
        this(context,null);
    }

    public PicUploadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this frame and binds the image fields; this path sets no paths and
     * does not call switchStatus, so the overlay keeps its layout defaults until callers configure
     * it.
     */
    public PicUploadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_pic_upload, this,true);
        ButterKnife.bind(this);
        init();
    }

    ImageView ivBg;
    ImageView ivThumbnail;
    ImageView ivProgress;
    ImageView ivOperate;

    /**
     * The top of the 0..10000 range that Drawable.setLevel uses; the progress image starts here
     * and is lowered as bytes are sent.
     */
    private static final int MAX_LEVEL=10000;

    private UploadOperaterListener uploadOperaterListener;

    enum Upload_status{
        STATUS_UPLOAD_NONE,
        STATUS_UPLOADING,
        STATUS_UPLOAD_ERROR,
        STATUS_UPLOAD_SUCCESS
    }

    /**
     * Drives both the overlay in switchStatus and the tap action in operate; NONE shows the
     * picture without upload controls, and the response and result callbacks leave NONE unchanged.
     */
    private Upload_status mStatus=Upload_status.STATUS_UPLOAD_NONE;
    private String mLocalPath="";
    private String mNetPath="";
    private String mViewId="";

    /**
     * A local path takes priority: the network path is loaded and stored only when no local path
     * is given. The paths must be set before switchStatus, because the uploading state immediately
     * posts mLocalPath.
     */
    public PicUploadView(Context context,String localPath,String netPath,String viewId,Upload_status status) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_pic_upload, this,true);
        ButterKnife.bind(this);
        if(TextUtils.isEmpty(localPath)){
            if(!TextUtils.isEmpty(netPath)){
                setNetPath(netPath);
            }
        }else {
            setLocalPath(localPath);
        }
        mStatus=status;
        mViewId=viewId;
        switchStatus();
        init();
    }

    private void init() {

    }

    public void setUploadOperaterListener(UploadOperaterListener uploadOperaterListener) {
        this.uploadOperaterListener = uploadOperaterListener;
    }

    /**
     * Redraws the overlay for mStatus; in UPLOADING it also starts a new upload, so calling it
     * again in that state posts the file again.
     */
    private void switchStatus() {
        switch (mStatus){
            case STATUS_UPLOAD_NONE:
                ivProgress.setVisibility(View.GONE);
                ivOperate.setVisibility(View.GONE);
                break;
            case STATUS_UPLOADING:
                upload();
                ivProgress.setVisibility(View.VISIBLE);
                // Level MAX_LEVEL stands for no bytes sent yet; upProgress lowers it from here.
                ivProgress.getDrawable().setLevel(MAX_LEVEL);
                ivOperate.setVisibility(View.VISIBLE);
                ivOperate.setImageResource(R.drawable.ic_pic_delete);
                break;
            case STATUS_UPLOAD_ERROR:
                ivProgress.setVisibility(View.GONE);
                ivOperate.setVisibility(View.VISIBLE);
                ivOperate.setImageResource(R.drawable.ic_pic_error);
                break;
            case STATUS_UPLOAD_SUCCESS:
                ivProgress.setVisibility(View.GONE);
                ivOperate.setVisibility(View.VISIBLE);
                ivOperate.setImageResource(R.drawable.ic_pic_delete);
                break;
        }
    }

    /**
     * Handles a tap on the operate icon: while uploading or after success the delete is left to
     * the listener, an error retries in place, and the NONE state ignores the tap.
     */
    private void operate(){
        switch (mStatus){
            case STATUS_UPLOADING:
                if(uploadOperaterListener!=null){
                    uploadOperaterListener.delete(mViewId);
                }
                break;
            case STATUS_UPLOAD_ERROR:
                // The retry leaves mStatus at ERROR; the response callback later moves it to
                // SUCCESS because it is not NONE.
                upload();
                ivProgress.setVisibility(View.VISIBLE);
                ivProgress.getDrawable().setLevel(MAX_LEVEL);
                break;
            case STATUS_UPLOAD_SUCCESS:
                if(uploadOperaterListener!=null){
                    uploadOperaterListener.delete(mViewId);
                }
                break;
        }
    }

    /**
     * Posts the local file as the "file" part to the upload URL. The request is tagged with this
     * view, the handle OkGo uses to cancel requests, and this view is also passed to the callback
     * as the IBaseViewInterface that receives the parsed UploadFileData.
     */
    public void upload(){
        File file = new File(mLocalPath);
        String uploadUrl= RequestUrl.getInstance(getContext()).getUrl_uploadFile(getContext(),"","1","");
        LogUtils.e(uploadUrl);
        OkGo.post(uploadUrl)
                .tag(this)
                .params("file",file)
                .execute(new OKhttpDefaultCallback<UploadFileData>(getContext(),UploadFileData.class,false,false,this){
                    @Override
                    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        super.upProgress(currentSize, totalSize, progress, networkSpeed);
                        // Worked example: progress 0.25 gives 25 percent and level 10000 - 25*100
                        // = 7500; at 1.0 the level reaches 0.
                        int progressPercent=(int)(progress*100);
                        LogUtils.e("progress:"+progressPercent);
                        ivProgress.getDrawable().setLevel(MAX_LEVEL-progressPercent*100);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        mStatus=Upload_status.STATUS_UPLOAD_ERROR;
                        switchStatus();
                    }
                });


    }

    public String getLocalPath() {
        return mLocalPath;
    }

    public void setLocalPath(String localPath) {
        mLocalPath = localPath;
        // The path is stored before Glide starts its asynchronous load with a grey placeholder, so
        // a later upload uses it.
        GlideApp.with(getContext()).load(localPath).placeholder(R.drawable.box_gray_right_angle).centerCrop().into(ivThumbnail);
    }

    public String getNetPath() {
        return mNetPath;
    }

    public void setNetPath(String netPath) {
        mNetPath = netPath;
        // Loads into the same thumbnail, so it replaces any local image shown earlier.
        GlideApp.with(getContext()).load(netPath).placeholder(R.drawable.box_gray_right_angle).centerCrop().into(ivThumbnail);
    }

    public String getViewId() {
        return mViewId;
    }

    public void setViewId(String viewId) {
        mViewId = viewId;
    }

    /**
     * Wired to the thumbnail and operate icons by the binding class; thumbnail taps pass the
     * current state so the host can decide how to show the picture.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_thumbnail:
                if(uploadOperaterListener!=null){
                    uploadOperaterListener.showPic(mViewId,mStatus);
                }
                break;
            case R.id.iv_operate:
                operate();
                break;
        }
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        final String cmd=baseData.getCmd();
        switch (cmd){
            case "basedata.uploadFile":
                UploadFileData data = (UploadFileData) baseData;
                mNetPath = data.getFilePath();
                if(uploadOperaterListener!=null){
                    uploadOperaterListener.returnNetPath(mNetPath);
                }
                if(mStatus!=Upload_status.STATUS_UPLOAD_NONE){
                    mStatus=Upload_status.STATUS_UPLOAD_SUCCESS;
                }
                switchStatus();
                if(uploadOperaterListener!=null){
                    uploadOperaterListener.reUpload(mViewId,!TextUtils.isEmpty(mNetPath));
                }
                break;
        }
    }

    @Override
    public void updateViewOKhttpSuccess() {

    }

    @Override
    public void updataViewOkhttpResult() {
        if(mStatus!=Upload_status.STATUS_UPLOAD_NONE){
            mStatus=Upload_status.STATUS_UPLOAD_ERROR;
        }
        switchStatus();
        if(uploadOperaterListener!=null){
            uploadOperaterListener.reUpload(mViewId,!TextUtils.isEmpty(mNetPath));
        }
    }

    @Override
    public void updateViewOKhttpError(String errorMsg) {

    }

    @Override
    public void updateViewOKhttpException(BaseData baseData) {

    }
}
