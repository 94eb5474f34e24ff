/*
 * Lays out a wrapping grid of picture tiles followed by one add tile, tracks their paths and
 * upload states, and reports changes to listeners. Pictures enter through addPic or setPicList,
 * and both end in addPicView. That method inserts a PicUploadView just before the add tile,
 * records the tile's id and path in mImageMap, and hides the add tile once mMax is reached. Tiles
 * call back through UploadOperatorListener to delete themselves, report a finished upload or open
 * the full-screen viewer. Before submitting, a caller reads getAttachments or checkAttachements,
 * and once the request has been sent resetTempData clears the retry records that checkAttachements
 * builds.
 */
package com.milalin.banksteeltwo.view.ui.addpicture;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.lzy.okgo.OkGo;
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

/**
 * 图片上传组件
 */
public class PicUploadFlexView extends FlexboxLayout implements PicUploadView.UploadOperatorListener {
    private Context mContext;

    //是否显示添加按钮
    private boolean isShowAdd = true;
    //是否有先重传的图片
    private boolean isReUpload = false;
    //是否是左对齐 true左对齐 false 右对齐
    private boolean isGravityStart;

    //添加按钮的背景
    private int imgAdd;
    //内部每个图片的编辑按钮的显示状态
    private boolean isChildEditVisible = true;

    //最大图片数量
    private int mMax = 100;
    //列数
    private int mLineNum = 3;
    //每列所占的比例
    private float mPercent = 0.33f;

    /**
     * Row height and tile width in pixels, read from attributes; the width defaults to 0 and the
     * flex basis percent then sets the real width.
     */
    private float mLineHeight;
    private float mPicWidth;

    //暂存未上传成功的图片id，用于重传
    private List<String> mTempList = new ArrayList<>();
    //此次传完的数据
    private List<String> mReloadList = new ArrayList<>();
    /**
     * Maps a failed tile's view id to the tile, so reUploadPic can restart it without searching
     * the children.
     */
    private Map<String, PicUploadView> mTempPicMap = new HashMap<>();

    /**
     * The add tile; setAddView and addPicView keep it as the last child, which clear, setStatus
     * and every childCount > 1 check rely on.
     */
    private View vAdd;
    //全局数据
    private List<String> mPathList = new ArrayList<>();

    //记录公共数据，传大图用
    private LinkedHashMap<String, String> mImageMap = new LinkedHashMap<>();

    /**
     * Asked for new pictures when the add tile is tapped; with none set, the tap only reaches
     * analytics tracking.
     */
    private UploadListener uploadListener;

    /**
     * Told whether any picture remains, after each add, delete or finished upload.
     */
    private PicChangeListener picChangeListener;

    public PicUploadFlexView(Context context) {
        this(context, null);
    }

    public PicUploadFlexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PicUploadFlexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.PicUploadFlexView, defStyleAttr, 0);
        isShowAdd = typedArray.getBoolean(R.styleable.PicUploadFlexView_is_show_add, true);
        mLineHeight = typedArray.getDimension(R.styleable.PicUploadFlexView_picture_height, Tools.dip2px(mContext, 80.0f));
        mPicWidth = typedArray.getDimension(R.styleable.PicUploadFlexView_picture_width, Tools.dip2px(mContext, 0.0f));
        mLineNum = typedArray.getInt(R.styleable.PicUploadFlexView_line_num, 3);
        isGravityStart = typedArray.getBoolean(R.styleable.PicUploadFlexView_is_gravity_start, true);
        imgAdd = typedArray.getResourceId(R.styleable.PicUploadFlexView_add_pic, R.drawable.zw_xj);
        // line_num must be at least 1; with 3 the basis is 0.333 so three tiles fill a row, and
        // onMeasure also divides by it.
        mPercent = 1f / mLineNum;
        LogUtils.e("percent:" + mPercent);
        typedArray.recycle();
        init();
    }

    private void init() {
        //设置换行
        this.setFlexWrap(FlexboxLayout.FLEX_WRAP_WRAP);
        //设置对齐方式
        this.setJustifyContent(isGravityStart ? FlexboxLayout.JUSTIFY_CONTENT_FLEX_START : FlexboxLayout.JUSTIFY_CONTENT_FLEX_END);
        // The add tile is created here so vAdd is never null after construction, which
        // setAddViewBg and isShowAdd(boolean) depend on.
        View startValue = LayoutInflater.from(mContext).inflate(R.layout.view_pic_add2, null);
        setAddView(startValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is fixed from the tile count. Example: 4 pictures with a visible add tile and
        // 3 columns gives num 5, 5 / 3 = 1 plus one row for the remainder, so 2 rows at
        // mLineHeight each.
        int num = mPathList.size() >= mMax ? mMax : mPathList.size();
        if (isShowAdd && vAdd != null && vAdd.getVisibility() == VISIBLE) {
            num += 1;
        }
        int lineNum = num / mLineNum;
        lineNum = num % mLineNum > 0 ? lineNum + 1 : lineNum;
        int width = (int) (mPicWidth * mLineNum + Tools.dip2px(mContext, 5) * (mLineNum - 1));
        int height = View.MeasureSpec.makeMeasureSpec((int) (mLineHeight * lineNum), View.MeasureSpec.EXACTLY);
        // Only the single-column case uses a width built from mPicWidth plus 5dp gaps; otherwise
        // the parent's width spec is kept.
        if (mLineNum == 1) {
            super.onMeasure(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, height);
        }

    }

    /**
     * 设置上传监听
     */
    public void setUploadListener(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    public void setPicChangeListener(PicChangeListener picChangeListener) {
        this.picChangeListener = picChangeListener;
    }

    /**
     * 添加添加按钮的视图
     */
    public void setAddView(View view) {
        // Replacing the add tile drops the old one first, so only one add tile is ever a child.
        if (vAdd != null) {
            removeView(vAdd);
        }
        vAdd = view;
        setAddViewBg(imgAdd);
        LayoutParams layoutParams = new LayoutParams((int) mPicWidth, (int) mLineHeight);
        layoutParams.setFlexBasisPercent(mPercent);
        vAdd.setLayoutParams(layoutParams);
        int top = Tools.dip2px(getContext(), 15);
        // The left gap is 5dp only when other children already exist; during init the count is 0,
        // so no gap.
        int margin = getChildCount() > 1 ? Tools.dip2px(getContext(), 5) : 0;
        vAdd.setPadding(margin, top, 0, 0);
        vAdd.setOnClickListener(v -> {
            if (uploadListener != null) {
                uploadListener.uploadPic(this);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Appended at the end, so a new add tile also ends up after any existing pictures.
        addView(vAdd);
        if (isShowAdd) {
            vAdd.setVisibility(VISIBLE);
        } else {
            vAdd.setVisibility(GONE);
        }
    }

    /**
     * 添加添加按钮的背景
     */
    public void setAddViewBg(int resId) {
        vAdd.findViewById(R.id.iv_add).setBackgroundResource(resId);
    }

    /**
     * 是否显示添加按钮
     *
     * @param show true 显示 false 不显示
     */
    public void isShowAdd(boolean show) {
        vAdd.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 添加图片
     */
    public void addPic(String path) {
        // Adds nothing once mMax paths are held.
        if (mPathList.size() >= mMax) {
            return;
        }
        mPathList.add(path);
        PicUploadView.Upload_status stuatus = PicUploadView.Upload_status.STATUS_UPLOADING;
        // A remote URL counts as already uploaded and is stored as the net path; any other string
        // is a local file that starts uploading.
        if (path.startsWith("http") || path.startsWith("https")) {
            stuatus = PicUploadView.Upload_status.STATUS_UPLOAD_SUCCESS;
            addPicView("", path, stuatus);
        } else {
            addPicView(path, "", stuatus);
        }
    }

    /**
     * 设置图片列表，网络图片
     */
    public void setPicList(List<String> list) {
        setPicList(list, PicUploadView.Upload_status.STATUS_UPLOAD_NONE);
    }

    /**
     * 设置图片列表，本地图片
     */
    public void setPicListUpload(List<String> list) {
        setPicList(list, PicUploadView.Upload_status.STATUS_UPLOADING);
    }

    /**
     * 设置图片列表
     *
     * @param status STATUS_UPLOAD_NONE 为网络图片，其他为待上传图片
     */
    public void setPicList(List<String> list, PicUploadView.Upload_status status) {
        if (list == null) {
            return;
        }
        // The caller's list is stored as the list object itself, not copied, and becomes the list
        // later changed by addPic and delete; existing tiles are not removed first.
        mPathList = list;
        // A list longer than mMax shows only its first mMax entries, although mPathList still
        // holds them all.
        if (mPathList.size() >= mMax) {
            for (int i = 0; i < mMax; i++) {
                //为网络图片
                PicUploadView.Upload_status stuatus = status;
                String path, extral;
                // With STATUS_UPLOAD_NONE every entry is treated as a net path, even a local one.
                if (status == PicUploadView.Upload_status.STATUS_UPLOAD_NONE) {
                    path = "";
                    extral = list.get(i);
                    addPicView(path, extral, status);
                } else {
                    path = list.get(i);
                    extral = "";
                    if (path.startsWith("http") || path.startsWith("https")) {
                        stuatus = PicUploadView.Upload_status.STATUS_UPLOAD_SUCCESS;
                        extral = path;
                        path = "";
                    }
                    addPicView(path, extral, stuatus);
                }
            }
        } else {
            for (int i = 0; i < mPathList.size(); i++) {
                String path;
                String extral;
                //为网络图片
                PicUploadView.Upload_status stuatus = status;
                if (status == PicUploadView.Upload_status.STATUS_UPLOAD_NONE) {
                    path = "";
                    extral = list.get(i);
                    addPicView(path, extral, status);
                } else {
                    path = list.get(i);
                    extral = "";
                    if (path.startsWith("http") || path.startsWith("https")) {
                        stuatus = PicUploadView.Upload_status.STATUS_UPLOAD_SUCCESS;
                        extral = path;
                        path = "";
                    }
                    addPicView(path, extral, stuatus);
                }

            }
        }
    }

    private void addPicView(String path, String net_path, PicUploadView.Upload_status status) {
        //构造view类
        PicUploadView cvDeletable = new PicUploadView(mContext, path, net_path, Tools.getCurrentViewId(), status);
        cvDeletable.setUploadOperatorListener(this);
        cvDeletable.setEditViewVisible(isChildEditVisible);
        LayoutParams lp = new LayoutParams((int) mPicWidth, (int) mLineHeight);
        lp.setFlexBasisPercent(mPercent);
        cvDeletable.setLayoutParams(lp);
        int margin = Tools.dip2px(mContext, 10);
        cvDeletable.setPadding(0, margin, margin, 0);
        // Checks the path list, not the child count, so the add tile hides once the list reaches
        // mMax.
        if (mPathList.size() >= mMax) {
            vAdd.setVisibility(GONE);
        }
        // Inserting at childCount - 1 keeps the add tile last.
        addView(cvDeletable, getChildCount() - 1);
        // The map is keyed by view id in insertion order; showPic uses that order as the viewer
        // index.
        mImageMap.put(cvDeletable.getViewId(), !TextUtils.isEmpty(cvDeletable.getLocalPath()) ? cvDeletable.getLocalPath() : cvDeletable.getNetPath());
        if (picChangeListener != null) {
            // The add tile is counted in the child count, so more than one child means at least
            // one picture exists.
            picChangeListener.change(this, getChildCount() > 1);
        }
    }

    /**
     * 清除所有数据
     */
    public void clear() {
        int i = this.getChildCount();
        if (i > 1) {
            // Always removes index 0 while it is a picture; since pictures come before the add
            // tile, this empties them and then stops at the add tile. Retry records are left
            // untouched.
            for (int j = 0; j < i; j++) {
                if (getChildAt(0) instanceof PicUploadView) {
                    removeViewAt(0);
                }
            }
        }
        mPathList.clear();
        mImageMap.clear();
        vAdd.setVisibility(isShowAdd ? VISIBLE : GONE);
    }

    /**
     * 上传图片上限
     */
    public void setMaxPic(int max) {
        this.mMax = max;
    }

    /**
     * 批量设置图片上传状态
     */
    public void setStatus(PicUploadView.Upload_status uploadStatus) {
        int i = this.getChildCount();
        if (i > 1) {
            // Stops before the last child, which is the add tile.
            for (int j = 0; j < i - 1; j++) {
                if (getChildAt(j) instanceof PicUploadView) {
                    ((PicUploadView) getChildAt(j)).setStatus(uploadStatus);
                }
            }
        }
    }

    /**
     * 设置每个子element的编辑按钮显示
     */
    public void setChildEditVisible(boolean isChildEditVisible) {
        this.isChildEditVisible = isChildEditVisible;
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            if (getChildAt(i) instanceof PicUploadView) {
                ((PicUploadView) getChildAt(i)).setEditViewVisible(isChildEditVisible);
            }
        }
    }

    /**
     * 获取全局数据
     */
    public List<String> getData() {
        return mPathList;
    }

    /**
     * 获取附件，所有图片必须上传成功
     * true 所有图片上传成功,否则失败
     *
     * @return Pair(true/false, "element1,element2,...")
     */
    public Pair<Boolean, String> getAttachments() {
        StringBuilder netPaths = new StringBuilder();
        boolean isAllSuccess = true;
        int iCount = getChildCount();
        for (int i = 0; i < iCount; i++) {
            if (getChildAt(i) instanceof PicUploadView) {
                PicUploadView cvItem = (PicUploadView) getChildAt(i);
                // Stops at the first tile without a net path, so a failed result can carry a
                // partial string that still ends in a comma.
                if (TextUtils.isEmpty(cvItem.getNetPath())) {
                    isAllSuccess = false;
                    break;
                }
                netPaths.append(cvItem.getNetPath());
                netPaths.append(",");
            }
        }

        if (isAllSuccess && netPaths.length() > 0) {
            // Drops the trailing comma: net paths "a" and "b" give "a,b"; no pictures returns
            // false with an empty string.
            netPaths = new StringBuilder(netPaths.substring(0, netPaths.length() - 1));
        } else {
            isAllSuccess = false;
        }

        return new Pair<>(isAllSuccess, netPaths.toString());
    }

    /**
     * 获取所有图片信息
     */
    public List<Pair<String, PicUploadView.Upload_status>> getPicStatus() {
        List<Pair<String, PicUploadView.Upload_status>> ret = new ArrayList<>();

        int iCount = getChildCount();
        for (int i = 0; i < iCount; i++) {
            if (getChildAt(i) instanceof PicUploadView) {
                PicUploadView cvItem = (PicUploadView) getChildAt(i);
                ret.add(new Pair<>(cvItem.getNetPath(), cvItem.getStatus()));
            }
        }

        return ret;
    }

    /**
     * 是否包含图片
     */
    public boolean isContainsPic() {
        return getChildCount() > 1;
    }

    /**
     * 检查是否有上传失败图片，有，返回false，否，返回true
     * 若有，记录失败图片并走图片重传
     *
     * @return Pair<是否已全部上传成功, 已全部传成功的url(element1, element2,...)>
     */
    public Pair<Boolean, String> checkAttachements() {
        StringBuilder netPaths = new StringBuilder();

        int iCount = getChildCount();
        boolean isAllSuccess = true;
        for (int i = 0; i < iCount; i++) {
            if (getChildAt(i) instanceof PicUploadView) {
                PicUploadView cvItem = (PicUploadView) getChildAt(i);
                // Unlike getAttachments this goes through every tile, recording each tile with no
                // net path for retry; repeated calls add duplicates until resetTempData.
                if (TextUtils.isEmpty(cvItem.getNetPath())) {
                    mTempList.add(cvItem.getViewId());
                    mTempPicMap.put(cvItem.getViewId(), cvItem);
                    isAllSuccess = false;
                }
                // Empty net paths are appended too, so a, (failed), c yields "a,,c," with false,
                // and the trailing comma is kept.
                netPaths.append(cvItem.getNetPath());
                netPaths.append(",");
            }
        }

        if (isAllSuccess) {
            if (netPaths.length() > 0) {
                netPaths = new StringBuilder(netPaths.substring(0, netPaths.length() - 1));
            }
        } else {
            isReUpload = true;
            // Retrying starts right away, in the same call that returns false.
            reUploadPic();
        }

        return new Pair<>(isAllSuccess, netPaths.toString());
    }

    /**
     * 重传错误图片
     */
    public void reUploadPic() {
        if (mTempList.size() > 0) {
            for (String tempId : mTempList) {
                // Each recorded tile restarts its upload, including one deleted since it was
                // recorded, because the map still holds it.
                mTempPicMap.get(tempId).upload();
            }
        }
    }

    /**
     * 重置清空临时记录
     * 在调用提交数据请求后调用
     */
    public void resetTempData() {
        mTempList.clear();
        mReloadList.clear();
        mTempPicMap.clear();
        isReUpload = false;
    }

    @Override
    public void delete(String viewId) {
        int i = this.getChildCount();
        for (int j = 0; j < i; j++) {
            if (getChildAt(j) instanceof PicUploadView && ((PicUploadView) getChildAt(j)).getViewId().equals(viewId)) {
                // Cancels any OkGo request tagged with this view id before the tile goes away.
                OkGo.getInstance().cancelTag(viewId);
                // Removes the first path equal to the tile's recorded path, so duplicate paths
                // lose only one copy.
                mPathList.remove(mImageMap.get(viewId));
                mImageMap.remove(viewId);
                removeViewAt(j);
                break;
            }
        }
        i = getChildCount();
        // The child count includes the add tile, so when enabled it shows again when pictures are
        // at most mMax - 1.
        if (i <= mMax && isShowAdd) {
            vAdd.setVisibility(VISIBLE);
        }
        if (picChangeListener != null) {
            picChangeListener.change(this, i > 1);
        }
    }

    @Override
    public void upLoadSuccess() {
        // Reports whether any picture remains.
        if (picChangeListener != null) {
            picChangeListener.change(this, getChildCount() > 1);
        }
    }

    @Override
    public void reUpload(String viewId, boolean isFailed) {
    }

    @Override
    public void showPic(String viewId, PicUploadView.Upload_status status) {
        Intent intent = new Intent(mContext, PhotoActivity.class);
        // The index is where viewId sits among mImageMap's keys, matching the order tiles were
        // added.
        intent.putExtra("currentIndex", Tools.getIndexFromTreeMapByKey(mImageMap, viewId));//获取当前点击的图片在链表中的位置
        intent.putExtra("imageMap", new SerializableMap(mImageMap));
        // Pictures shown with STATUS_UPLOAD_NONE open with isLong true; any other status passes
        // false.
        if (status == PicUploadView.Upload_status.STATUS_UPLOAD_NONE) {
            intent.putExtra("isLong", true);
        } else {
            intent.putExtra("isLong", false);
        }
        mContext.startActivity(intent);
    }

    public interface UploadListener {
        void uploadPic(PicUploadFlexView view);
    }

    public interface PicChangeListener {
        void change(PicUploadFlexView view, boolean hasPic);
    }
}
