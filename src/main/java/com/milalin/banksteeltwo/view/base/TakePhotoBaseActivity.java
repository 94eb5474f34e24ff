/*
 * Base for screens that take or pick an image. selPic shows a two-option popup, applies the photo
 * settings and hands the tapped view to the subclass's onTakePhoto or onPicture. Results arrive
 * through takeSuccess, takeFail and takeCancel, which post to the main thread and pass the
 * remembered view to onSuccess, onFailure or onCancel. Lifecycle, activity-result and permission
 * callbacks are forwarded to the lazily created TakePhoto. invoke saves the pending call while a
 * permission is awaited so that it can resume afterwards.
 */
package com.milalin.banksteeltwo.view.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.SelectPopUtil;
import com.milalin.banksteeltwo.util.Tools;

import java.io.File;
import java.util.ArrayList;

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

public abstract class TakePhotoBaseActivity extends BaseActivity implements TakePhoto.TakeResultListener,InvokeListener {

    protected TakePhoto takePhoto;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    protected InvokeParam invokeParam;
    private View mView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, so the TakePhoto instance exists and restores its saved
        // state before BaseActivity builds the views.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the grant result into a permission type. handlePermissionsResult then uses the
        // invokeParam that invoke saved while waiting.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //同一handler设置多个msg时，需在释放handler前移除所有的消息队列
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto(){
        // Built once and wrapped in a proxy that checks permissions through invoke before calls
        // reach TakePhotoImpl; this activity serves as both its result listener and its permission
        // listener.
        if (takePhoto==null){
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }


    @Override
    public void takeSuccess(final TResult result) {
        // Results are posted to the main looper, so the subclass handlers can touch views.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // mView is the view last passed to selPic; it is null if selPic was never called.
                onSuccess(mView,result.getImages());
            }
        });
    }

    @Override
    public void takeFail(final TResult result, final String msg) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                onFailure(mView,result,msg);
            }
        });
    }

    @Override
    public void takeCancel() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                onCancel(mView,"");
            }
        });
    }

    protected abstract void onSuccess(View view, ArrayList<TImage> images);

    protected void onFailure(View view, TResult result, String msg){

    }

    protected void onCancel(View view, String msg){

    }

    protected abstract void onTakePhoto(View view);

    protected abstract void onPicture(View view);

    /**
     * 拍照和相册初始化
     */
    protected void initTakePhoto(){
        // Caps compressed images at 1024000 bytes and keeps the uncompressed original as well.
        CompressConfig config=new CompressConfig.Builder().setMaxSize(1024000).create();
        config.enableReserveRaw(true);//保留原图
        // Uses the takePhoto field directly, which relies on onCreate having already called
        // getTakePhoto.
        takePhoto.onEnableCompress(config,false);
        TakePhotoOptions.Builder builder=new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);//使用自带相册
        builder.setCorrectImage(false);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    /**
     * 选择图片
     */
    protected void selPic(View view){
        // Remembered so the asynchronous result callbacks can report which view started the pick.
        this.mView = view;
        SelectPopUtil pop = new SelectPopUtil(TakePhotoBaseActivity.this);
        pop.showPopupWindow("拍照","我的相册");
        pop.setListener(new SelectPopUtil.SelectPopListener() {
            @Override
            public void send(String str) {
                // The options are re-applied on every choice, before the subclass starts the
                // camera or gallery.
                initTakePhoto();
                // 0表示拍照,1表示相册
                if (str.equals("0")){
                    onTakePhoto(mView);
                } else if (str.equals("1")){
                    onPicture(mView);
                }
            }
        });
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only a WAIT result stores the parameters, so onRequestPermissionsResult can resume that
        // call once the user answers.
        if(PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * 获取系统时间为拍照图片命名
     */
    protected Uri getPicUri(){
        // The file name comes from the current time plus .jpg, in a myImage folder on external
        // storage. Whether the folder is created is only logged; the Uri is returned either way.
        String date = Tools.getCurrentDate("yyyyMMdd_hhmmss");
        File dir = new File(Environment.getExternalStorageDirectory() + "/myImage/");
        if (!dir.exists()){
            if (dir.mkdirs()){
                LogUtils.e("create dir success.");
            }else {
                LogUtils.e("create dir fail.");
            }
        }
        return Uri.fromFile(new File(dir,date+".jpg"));

    }


}
