/*
 * Pages through a list of image addresses as zoomable photo views. The constructor builds one
 * PhotoView per address up front and starts a Glide load for each, so the pager later only
 * attaches and detaches these ready views. When saving is enabled, a long press opens a popup
 * whose option "0" downloads the image over HTTP into the download directory. The saved file is
 * then registered with the media scanner and the outcome is reported by toast.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.glidemodule.GlideApp;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.SelectPopUtil;
import com.milalin.banksteeltwo.util.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import uk.co.senab.photoview.PhotoView;

public class PhotoPagerAdapter extends PagerAdapter{

    private Context mContext;
    /**
     * Holds one view per entry of pic, in the same order, so a pager position is also an index
     * into pic.
     */
    private ArrayList<PhotoView> mPhotoViews;

    public PhotoPagerAdapter(Context context,ArrayList<String> pic,boolean isSave) {
        this.mContext = context;
        mPhotoViews = new ArrayList<PhotoView>();

        for (int i = 0; i < pic.size(); i++) {
            PhotoView imageView = new PhotoView(context);
            // Captured as a final local so that each long-press listener keeps its own address.
            final String url = pic.get(i);
            LogUtils.e("url:"+url);
            // The same placeholder image is shown both while loading and when the load fails.
            GlideApp.with(context)
                    .load(pic.get(i))
                    .placeholder(R.mipmap.loading_mall)
                    .error(R.mipmap.loading_mall)
                    .fitCenter()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
            if(isSave){
                imageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showSelPhotoPop(url);
                        // Returning false leaves the long press unconsumed by this listener.
                        return false;
                    }
                });
            }
            mPhotoViews.add(imageView);
        }
    }

    @Override
    public int getCount() {
        return mPhotoViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // This identity test works because instantiateItem returns the PhotoView itself as the
        // page key.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        // No view is created here; the prebuilt view for this position is attached and returned.
        PhotoView photoView = mPhotoViews.get(position);
        view.addView(photoView); //添加视图
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only View keys are removed, and every key this adapter hands out is a PhotoView.
        if(object instanceof View){
            container.removeView((View) object); //从容器中移除指定位置的视图
        }
    }

    private void showSelPhotoPop(final String url){

        final SelectPopUtil selectPopUtil = new SelectPopUtil(mContext);
        selectPopUtil.showPopupWindow("下载图片",null);
        selectPopUtil.setListener(new SelectPopUtil.SelectPopListener() {
            @Override
            public void send(String id) {
                // Only the choice with id "0" starts a download; any other id does nothing.
                if(id.equals("0")){
                    if(TextUtils.isEmpty(url)){
                        Tools.showToast(mContext.getApplicationContext(), "图片地址有误");
                        return;
                    }
                    // An address without "http" is treated as a file already on the device, so
                    // nothing is downloaded.
                    if (!(url.contains("http") || url.contains("https"))) {
                        Tools.showToast(mContext.getApplicationContext(), "图片已存在");
                        return;
                    }

                    OkGo.get(url)
                            .tag(this)
                            .execute(new FileCallback(Tools.getDownloadDir(), String.format(Locale.CHINESE, "bankSteel_%d.jpg", System.currentTimeMillis())) {
                                @Override
                                public void onSuccess(File file, Call call, Response response) {
                                    LogUtils.e(file.getAbsolutePath());
                                    String[] paths = {file.getAbsolutePath()};
                                    String[] types = {"image/jpeg"};
                                    // Scanning the new file as image/jpeg adds it to the media
                                    // store so gallery apps can see it.
                                    MediaScannerConnection.scanFile(mContext.getApplicationContext(), paths, types, null);
                                    Tools.showToast(mContext.getApplicationContext(), "保存成功");
                                }

                                @Override
                                public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    Tools.showToast(mContext.getApplicationContext(), "保存失败");
                                }
                            });
                }
            }
        });
    }

}
