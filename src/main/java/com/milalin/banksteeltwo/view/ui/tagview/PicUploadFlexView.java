/*
 * A grid of picture cells, three per row, with an optional add button kept last, used to pick and
 * upload images. addPic adds a local picture that starts uploading, and setPicList adds pictures
 * that already have network paths; both record each cell's view id and path in mImageMap, whose
 * order feeds the photo viewer opened by showPic. Cells call back through UploadOperaterListener:
 * delete removes a cell and its path, and reUpload collects retry results. checkAttachements joins
 * the network paths, or queues the cells that lack one and retries them; once every queued cell
 * reports back, the result goes to checkUpload and the retry state is reset.
 */
package com.milalin.banksteeltwo.view.ui.tagview;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.SerializableMap;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.PhotoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PicUploadFlexView extends FlexboxLayout implements
        PicUploadView.UploadOperaterListener{
    /**
     * isShowAdd comes from attribute index 2. isReUpload is true only between a retry started by
     * checkAttachements and resetTempData, and reUpload ignores calls while it is false.
     */
    private boolean isShowAdd = true, isReUpload = false;
    private float mLineHeight;
    private View vAdd;
    /**
     * The picture count at which addPic hides the add button; setMaxPic changes it.
     */
    private int mMax = 9;
    /**
     * mTempList and mTempPicMap hold the view ids and cells that had no network path at
     * checkAttachements; mReloadList holds the ids that have since reported back.
     */
    private List<String> mTempList = new ArrayList<>();
    private List<String> mReloadList = new ArrayList<>();
    private Map<String, PicUploadView> mTempPicMap = new HashMap<>();
    private Context mContext;
    /**
     * The picture paths; setPicList replaces this with the caller's own list object, which addPic
     * and delete then modify.
     */
    private List<String> mPathList = new ArrayList<>();
    /**
     * An insertion-ordered map from a cell's view id to its local or network path; its order sets
     * the image order in the viewer.
     */
    private LinkedHashMap<String, String> mImageMap = new LinkedHashMap<>();

    public PicUploadFlexView(Context context) {
        this(context, null);
    }

    public PicUploadFlexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PicUploadFlexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        final TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.PicUploadFlexView, defStyleAttr, 0);
        isShowAdd = array.getBoolean(2, true);
        // The row height defaults to 80dp.
        mLineHeight = array.getDimension(4, Tools.dip2px(context, 80));
        array.recycle();
        init();
    }

    private void init() {
        setFlexWrap(FlexWrap.WRAP);
        setJustifyContent(JustifyContent.FLEX_START);
        // The add button is always the last child; addPic and setPicList insert before it.
        if(isShowAdd){
            // The button is inflated without a parent, so its layout params are set here to the
            // same one-third cell the pictures use.
            vAdd = LayoutInflater.from(mContext).inflate(R.layout.view_pic_add, null);
            LayoutParams lp = new LayoutParams(0, (int) mLineHeight);
            lp.setFlexBasisPercent(0.33f);
            vAdd.setLayoutParams(lp);
            int paddding = Tools.dip2px(getContext(),15);
            vAdd.setPadding(0, paddding, paddding, 0);
            vAdd.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click only asks the listener to pick a picture; the caller then adds it
                    // through addPic.
                    if(null != uploadListener){
                        uploadListener.uploadPic();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            addView(vAdd);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows count the pictures plus a visible add button, rounded up by three; for example, 5
        // pictures plus the button make 6 cells, 2 rows and a height of 2 * mLineHeight.
        int childNum = mPathList.size();
        if(isShowAdd && null != vAdd && vAdd.getVisibility() == View.VISIBLE){
            childNum = childNum + 1;
        }
        int line = childNum/3;
        if(childNum%3 > 0){
            line = line + 1;
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (mLineHeight * line), MeasureSpec.EXACTLY));
    }

    private UploadListener uploadListener;

    public void setUploadListener(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    public void addPic(String localPath){
        mPathList.add(localPath);
        // The new cell gets a fresh view id and an empty network path, and starts in the uploading
        // state.
        PicUploadView picUploadView = new PicUploadView(mContext, localPath, "", Tools.getCurrentViewId(), PicUploadView.Upload_status.STATUS_UPLOADING);
        picUploadView.setUploadOperaterListener(this);
        LayoutParams lp = new LayoutParams(0, (int) mLineHeight);
        lp.setFlexBasisPercent(0.33f);
        picUploadView.setLayoutParams(lp);
        int padddingLeft = Tools.dip2px(mContext,10);
        picUploadView.setPadding(0, padddingLeft, padddingLeft, 0);
        // Hides the add button once the count reaches mMax; for example, with mMax at 9 the ninth
        // picture hides it.
        if(mPathList.size() >= mMax && null != vAdd){
            vAdd.setVisibility(GONE);
        }
        // Inserting at the add button's index keeps it after every picture; without one (-1) the
        // picture is appended.
        addView(picUploadView, indexOfChild(vAdd));
        // Keyed by the new cell's id, so delete and showPic can find its path.
        mImageMap.put(picUploadView.getViewId(), picUploadView.getLocalPath());
    }

    public void setPicList(List<String> pathList){
        // Each path becomes a cell with an empty local path and the STATUS_UPLOAD_NONE state;
        // cells already in the grid stay, and the mMax check is not applied.
        mPathList = pathList;
        for (int i = 0; i < pathList.size(); i++) {
            PicUploadView picUploadView = new PicUploadView(mContext, "", pathList.get(i), Tools.getCurrentViewId(), PicUploadView.Upload_status.STATUS_UPLOAD_NONE);
            picUploadView.setUploadOperaterListener(this);
            LayoutParams lp = new LayoutParams(0, (int) mLineHeight);
            lp.setFlexBasisPercent(0.33f);
            picUploadView.setLayoutParams(lp);
            int padddingLeft = Tools.dip2px(mContext,10);
            picUploadView.setPadding(0, padddingLeft, padddingLeft, 0);
            // Inserted before the add button, as in addPic.
            addView(picUploadView, indexOfChild(vAdd));
            // Here the map values are network paths, whereas addPic stores local paths.
            mImageMap.put(picUploadView.getViewId(), picUploadView.getNetPath());
        }
    }

    public void setMaxPic(int maxPic){
        mMax = maxPic;
    }

    public List<String> getData(){
        // Returns the live list, not a copy.
        return mPathList;
    }

    /**
     * 获取所有上传成功的Url
     */
    public Pair<Boolean, String> getAttachements(){
        // Stops at the first cell that has no network path and returns false with the paths joined
        // so far.
        String attachments = "";
        boolean isRight = true;
        for (int i = 0; i < getChildCount(); i++) {
            if(getChildAt(i) instanceof PicUploadView) {
                PicUploadView picUploadView = (PicUploadView) getChildAt(i);
                if (TextUtils.isEmpty(picUploadView.getNetPath())) {
                    isRight = false;
                    break;
                }
                attachments = attachments + picUploadView.getNetPath() + ",";
            }
        }
        // With no pictures the result is also false; otherwise the trailing comma is dropped, so
        // paths a and b give "a,b".
        if(!isRight || attachments.length() <= 0){
            return new Pair<>(false, attachments);
        }else {
            String tags = attachments.substring(0, attachments.length() - 1);
            return new Pair<>(true, tags);
        }
    }


    /**
     * 获取所有上传成功的Url,并返回状态
     */
    public Pair<Boolean, String> checkAttachements(){
        // Unlike getAttachements, every cell is scanned, and each cell without a network path is
        // queued for a retry; ids keep accumulating across calls until resetTempData clears them.
        String attachments = "";
        boolean isRight = true;
        for (int i = 0; i < getChildCount(); i++) {
            if(getChildAt(i) instanceof PicUploadView) {
                PicUploadView picUploadView = (PicUploadView) getChildAt(i);
                if (TextUtils.isEmpty(picUploadView.getNetPath())) {
                    mTempList.add(picUploadView.getViewId());
                    mTempPicMap.put(picUploadView.getViewId(), picUploadView);
                    isRight = false;
                }
                // Cells without a network path still add an entry, so the returned string keeps
                // the trailing comma and may contain empty slots.
                attachments = attachments + picUploadView.getNetPath() + ",";
            }
        }
        if(isRight){
            // With no pictures at all the listener is not called, although true is returned.
            if(attachments.length() > 0){
                String tags = attachments.substring(0, attachments.length() - 1);
                uploadListener.checkUpload(true, tags);
            }
        }else {//有图片未上传成功,重新上传这些图片
            // isReUpload is set before the retries start, so that reUpload processes the results
            // they produce.
            isReUpload = true;
            reUploadPic();
        }
        return new Pair<>(isRight, attachments);
    }
    public  void reUploadPic(){
        // Restarts the upload of each queued cell; the results come back through reUpload.
        if(mTempList.size() > 0){
            for (String viewId : mTempList) {
                PicUploadView picUploadView = mTempPicMap.get(viewId);
                picUploadView.upload();
            }
        }
    }

    public void resetTempData(){
        // Clears the retry queue and turns off isReUpload, so reUpload ignores calls until the
        // next checkAttachements.
        mTempList.clear();
        mReloadList.clear();
        mTempPicMap.clear();
        isReUpload = false;
    }

    @Override
    public void delete(String viewId) {
        // Finds the cell by view id and removes its path from mPathList through mImageMap. The
        // child index passed to deleteNetPath equals the picture index, because the add button
        // comes last.
        for (int i = 0; i < getChildCount(); i++) {
            if(getChildAt(i) instanceof PicUploadView) {
                if(((PicUploadView) getChildAt(i)).getViewId().equals(viewId)){
                    mPathList.remove(mImageMap.get(viewId));
                    uploadListener.deleteNetPath(i);
                    mImageMap.remove(viewId);
                    removeViewAt(i);
                    break;
                }
            }
        }
        // getChildCount still counts the add button, so the button reappears once the pictures
        // plus the button number at most mMax; for example, with mMax at 9 and 8 pictures left
        // there are 9 children.
        if(getChildCount() <= mMax && null != vAdd){
            vAdd.setVisibility(VISIBLE);
        }
    }

    @Override
    public void reUpload(String viewId, boolean isSuccess) {
        // Synchronized on this view so that results from several cells update the retry lists one
        // at a time.
        synchronized (this){
            if(!isReUpload){
                return;
            }
            LogUtils.e("viewId:" + viewId);
            // Counts each queued id once and ignores ids that were not queued or have already
            // reported; isSuccess is not consulted, because the final check reads each cell's
            // network path instead.
            if(mTempList.contains(viewId) && !mReloadList.contains(viewId)){
                mReloadList.add(viewId);
                // The result is built only when every queued cell has reported.
                if(mTempList.size() == mReloadList.size()){
                    //能从列表一条一条找到对应,不存在有些viewId重复了,有些没加入进来
                    boolean isContain = false;
                    // Confirms that each reported id is one of the queued ids; isContain ends true
                    // only if every check passes.
                    for (int i = 0; i < mTempList.size(); i++) {
                        if(!mTempList.contains(mReloadList.get(i))){
                            isContain = false;
                            break;
                        }else {
                            isContain = true;
                        }
                    }
                    LogUtils.e("isContain:"+isContain);
                    if(isContain){
                        boolean isRight = true;
                        String attachments = "";
                        // Joins the paths over all cells again; any cell still without a network
                        // path makes the result false.
                        for (int i = 0; i < getChildCount(); i++) {
                            if(getChildAt(i) instanceof PicUploadView) {
                                PicUploadView picUploadView = (PicUploadView) getChildAt(i);
                                if (TextUtils.isEmpty(picUploadView.getNetPath())) {
                                    isRight = false;
                                    break;
                                }
                                attachments = attachments + picUploadView.getNetPath() + ",";
                            }
                        }
                        LogUtils.e("isRight:"+isRight);
                        // On success the paths go out without the trailing comma; otherwise the
                        // partial string goes out with false.
                        if(isRight && attachments.length() > 0){
                            String tags = attachments.substring(0, attachments.length() - 1);
                            uploadListener.checkUpload(true, tags);
                        }else {
                            uploadListener.checkUpload(false, attachments);
                        }
                    }
                    // The reset runs whether or not a result was sent, which ends this retry
                    // round.
                    resetTempData();
                }
            }
        }
    }

    @Override
    public void showPic(String viewId, PicUploadView.Upload_status status) {
        Intent photoIntent = new Intent(mContext, PhotoActivity.class);
        // Opens the viewer at the tapped cell's position in mImageMap and passes the whole map
        // wrapped in a SerializableMap.
        photoIntent.putExtra("currentIndex", Tools.getIndexFromTreeMapByKey(mImageMap, viewId));
        photoIntent.putExtra("imageMap", new SerializableMap(mImageMap));
        // isLong is true only when the cell reports STATUS_UPLOAD_NONE, the state in which
        // setPicList cells start.
        if(status == PicUploadView.Upload_status.STATUS_UPLOAD_NONE) {
            photoIntent.putExtra("isLong", true);
        }else {
            photoIntent.putExtra("isLong", false);
        }
        mContext.startActivity(photoIntent);
    }

    @Override
    public void returnNetPath(String netPath) {
        // Forwards the path without a null check, so a listener must be set before the uploads
        // report back.
        uploadListener.returnNetPath(netPath);
    }

    public interface UploadListener {
        void uploadPic();//上传按钮
        void checkUpload(boolean isSuccess, String attachment);//是否上传成功
        void returnNetPath(String netPath);//返回网络图片地址
        void deleteNetPath(int pos);
    }
}
