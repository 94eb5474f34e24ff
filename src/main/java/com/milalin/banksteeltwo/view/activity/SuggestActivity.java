/*
 * Runs a feedback screen where the user enters a comment of up to 100 characters, a phone number
 * (filled in when logged in) and at most one picture, then sends them as a GET request. Pictures
 * come from the TakePhoto library, taken with the camera or picked from the gallery. They arrive
 * in takeSuccess and are posted to the handler, which adds their compressed paths to the upload
 * view. Submitting disables the form and starts a once-per-second countdown on the same handler. A
 * feedback reply, updataViewOkhttpResult or the countdown running out enables the form again. The
 * other rows open an admin call, a chat client or a contact web page.
 */
package com.milalin.banksteeltwo.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.support.v4.util.Pair;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SelectPopUtil;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.StatisticalUtils;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.tagview.PicUploadFlexView;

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

@SuppressLint("NonConstantResourceId")
public class SuggestActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener, PicUploadFlexView.UploadListener {
    /**
     * Message codes for the handler: the first shows newly picked images, the second drives the
     * submit countdown.
     */
    private static final int PIC_CHOOSE_RESULT = 10001;
    private static final int APPLY_COMMIT = 10002;
    /**
     * Left package-private so SuggestActivity_ViewBinding can assign these views; they are null
     * until ButterKnife.bind runs and again after unbind.
     */
    TextView tvSuggestWordnumber;
    EditText etSuggestContent;
    EditText etSuggestPhone;
    Button btnSuggestSubmit;
    LinearLayout llAdmin;
    LinearLayout llQQ;
    LinearLayout llService;
    PicUploadFlexView pufUploadView;

    /**
     * File URI the camera writes to; setUri refreshes it before each capture.
     */
    private Uri imageUri;
    /**
     * Held only while a permission check answers WAIT, so onRequestPermissionsResult can resume
     * the pending TakePhoto call.
     */
    private InvokeParam invokeParam;
    private TakePhoto takePhoto;
    private Unbinder unbinder;
    /**
     * Results of the latest pick; showImg reads them on the handler's thread.
     */
    private ArrayList<TImage> images;
    private static final int maxUploadImages = 1;
    /**
     * Seconds left in the submit countdown; every path that ends the countdown puts it back to 15.
     */
    private int count = 15;
    //声明Handler对象
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // Runs on the thread that created the handler, so picture results and countdown ticks
        // touch views on the activity's thread.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PIC_CHOOSE_RESULT://压缩完成，拿到压缩图片
                    showImg();
                    break;
                case APPLY_COMMIT://申请提交后的倒计时
                    // With count at 15, the first message lowers it to 14. The 15th message, 14 s
                    // later, lowers it to 0. The 16th, at about 15 s, takes the else branch.
                    if (count > 0) {
                        LogUtils.e("倒计时：" + count + "秒");
                        count--;
                        handler.sendEmptyMessageDelayed(APPLY_COMMIT, 1000);
                    } else {
                        count = 15;
                        // The countdown ran out with no reply, so any feedback request still
                        // tagged with this activity is dropped before the form is enabled again.
                        OkGo.getInstance().cancelTag(SuggestActivity.this);
                        changeStatus(true);
                    }
                    break;
            }
        }
    };

    /**
     * Does nothing before the first successful pick, while images is still null.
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
        // TakePhoto gets the saved bundle before the base activity is created, so its own saved
        // state is restored first.
        this.getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks views up in
        // the window's decor view.
        setChildView(R.layout.activity_setting_suggest, "联系我们");
        unbinder = ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Caps the upload view at one picture; selPic checks the same limit before opening the
        // camera or gallery.
        pufUploadView.setMaxPic(maxUploadImages);
        pufUploadView.setUploadListener(this);
        if (Tools.isLogin(this))
            etSuggestPhone.setText(SharePreferenceUtil.getString(this, "com.milalin.banksteeltwo.usermobile"));
        etSuggestContent.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;
            private CharSequence temp;
            private int wordNumber;
            private static final int NUM = 100;
            //onTextChanged是输入框的文字改变时调用
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;

            }

            //输入框的文字改变前，会回调这个方法
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the raw length, so it can briefly read 101/100 before the
                // extra character is removed.
                tvSuggestWordnumber.setText(s.length() + "/" + NUM);
                //拿到光标的位置
                selectionStart = etSuggestContent.getSelectionStart();
                selectionEnd = etSuggestContent.getSelectionEnd();
                // temp is the text seen in onTextChanged. If typing makes it 101 characters with
                // the cursor at 50, the character at index 49 is deleted and the cursor is put
                // back at the saved selection end.
                if (temp.length() > NUM) {
                    //超出长度以后，移除光标前一个字符
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = this.selectionEnd;
                    etSuggestContent.setText(s);
                    //重新设置光标的位置
                    etSuggestContent.setSelection(tempSelection);
                }
            }
        });
    }

    /**
     * Enabling also clears the upload view's temporary data; disabling only greys out the
     * controls.
     */
    private void changeStatus(boolean status) {
        if (status) {
            llAdmin.setEnabled(true);
            llQQ.setEnabled(true);
            llService.setEnabled(true);
            etSuggestContent.setEnabled(true);
            btnSuggestSubmit.setEnabled(true);
            pufUploadView.setEnabled(true);
            pufUploadView.resetTempData();
        } else {
            llAdmin.setEnabled(false);
            llQQ.setEnabled(false);
            llService.setEnabled(false);
            etSuggestContent.setEnabled(false);
            btnSuggestSubmit.setEnabled(false);
            pufUploadView.setEnabled(false);
        }
    }


    /**
     * The popup reports its choice as a string index: "0" for the camera, "1" for the album.
     */
    private void selPic() {

        SelectPopUtil popUtil = new SelectPopUtil(mContext);
        popUtil.showPopupWindow("拍照", "我的相册");
        popUtil.setListener(new SelectPopUtil.SelectPopListener() {
            @Override
            public void send(String msg) {
                // Compression and picker options are applied again on every choice, before either
                // picker starts.
                initTakePhoto();
                if (msg.equals("0")) {
                    if (pufUploadView.getData().size() >= maxUploadImages) {
                        Tools.showToast(SuggestActivity.this, "最多上传" + maxUploadImages + "张图片");
                    } else {
                        // A fresh timestamped file is needed for each capture, so the URI is
                        // rebuilt first.
                        setUri();
                        takePhoto.onPickFromCapture(imageUri);
                    }
                }
                if (msg.equals("1")) {
                    if (pufUploadView.getData().size() >= maxUploadImages) {
                        Tools.showToast(SuggestActivity.this, "最多上传" + maxUploadImages + "张图片");
                    } else {
                        // Asks only for the free slots: with a limit of 1 and no picture yet, that
                        // is 1 - 0 = 1.
                        takePhoto.onPickMultiple(maxUploadImages - pufUploadView.getData().size());
                    }
                }
            }
        });
    }

    /**
     * Creates the folder under external storage if needed and names the photo after the current
     * time.
     */
    private void setUri() {
        String timeStr = Tools.getCurrentDate("yyyyMMdd_hhmmss");
        String pathName = "/myImage/"; //照片保存的文件路径
        File imgFile = new File(Environment.getExternalStorageDirectory() + pathName); //设置拍照后图片保存到的文件夹
        if (!imgFile.exists()) {
            imgFile.mkdirs();//创建照片的存储目录
        }
        File saveFile = new File(imgFile, timeStr + ".jpg"); //照片命名
        imageUri = Uri.fromFile(saveFile); //文件转uri
    }


    /**
     * Reached through the debounced listeners the binding class sets on the submit button and the
     * three rows.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_suggest_submit://提交
                // Submitting needs a login; without one the user is sent to LoginActivity and
                // nothing is sent.
                if (Tools.isLogin(this)) {
                    submitSuggest();
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.ll_admin:
                ZhugeUtils.track(this,"我的-管理员");
                StatisticalUtils.addButtonCount(this, "24");
                String adminMobile = SharePreferenceUtil.getString(this, "com.milalin.banksteeltwo.adminMobile");
                String adminName = SharePreferenceUtil.getString(this, "com.milalin.banksteeltwo.adminName");
                // A direct call needs both a stored admin phone and name plus a login; otherwise
                // the user picks an admin.
                if (!TextUtils.isEmpty(adminMobile) && !TextUtils.isEmpty(adminName) && Tools.isLogin(this)) {
                    Tools.makeCall(this, adminMobile, adminName);
                } else {
                    startActivity(new Intent(this, SelectAdminActivity.class));
                }
                break;
            case R.id.ll_qq:
                // The chat intent is started only when the client check passes; otherwise a toast
                // says it is not installed.
                if (Tools.isQQClientAvailable(this)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=1234567890")));
                } else {
                    Tools.showToast(this, "未安装QQ");
                }
                break;
            case R.id.ll_service:
                // Opens the contact page in the in-app web view and turns on sharing with its own
                // title, link and text.
                Intent intent=new Intent(this,PublicWebActivity.class);
                intent.putExtra("title","联系我们");
                intent.putExtra("url","https://helpdesk.example/a/#/about/contact");
                intent.putExtra("shareTitle","云材联系方式");
                intent.putExtra("shareLink","https://helpdesk.example/a/#/about/contact");
                intent.putExtra("shareContent","云材全国统一客户服务热线、云材钱庄产品服务专线及云材全国城市服务站点专线");
                intent.putExtra("isShare",true);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void uploadPic() {
        selPic();
    }

    /**
     * Called back by the upload view; on success the uploaded paths are joined to the feedback
     * request.
     */
    @Override
    public void checkUpload(boolean can, String paths) {
        if (!can) {
            Tools.showToast(getApplicationContext(), "附件上传失败，请重新上传");
            return;
        }
        submitSuggestFinal(paths);
    }

    /**
     * Checks run in this order: phone format, non-blank content, network. Any failure shows a
     * toast and returns before the form is locked.
     */
    private void submitSuggest() {
        if (!Tools.checkIsPhoneNumber(etSuggestPhone.getText().toString())) {
            Tools.showToast(getApplicationContext(), "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(etSuggestContent.getText().toString().trim())) {
            Tools.showToast(getApplicationContext(), "请先填写您的意见再提交！");
            return;
        }
        //判断网络是否有效
        if (!Tools.isNetworkConnected(getApplicationContext())) {
            Tools.showToast(getApplicationContext(), "无网络连接");
            return;
        }
        // first false means attachments are still uploading. An empty second means there are none,
        // so the request goes out at once with an empty path list.
        Pair<Boolean, String> attachments = pufUploadView.checkAttachements();
        if (!(boolean) attachments.first) {
            Tools.showToast(getApplicationContext(), "附件上传中，请稍候");
        } else if (TextUtils.isEmpty(attachments.second)) {
            submitSuggestFinal("");
        }
        //进入倒计时前，将按钮置灰
        changeStatus(false);
        // The countdown starts whichever branch above ran.
        handler.sendEmptyMessage(APPLY_COMMIT);
    }

    private void submitSuggestFinal(String paths) {
        // Content is trimmed, but the phone is sent as typed, since it already passed the format
        // check.
        String url = RequestUrl.getInstance(this).getUrl_feedback(this, etSuggestContent.getText().toString().trim(), etSuggestPhone.getText().toString(), paths);
        LogUtils.e(url);
        // Tagging with this activity lets the countdown timeout and onDestroy cancel the request.
        OkGo.<BaseData>get(url)
                .tag(this)
                .execute(getCallbackCustomData(BaseData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        String cmd = data.getCmd();
        // Acts as a no-match marker. The hash case is confirmed with equals, so only the exact
        // command "sys.feedback" selects case 0.
        char c = 65535;
        switch (cmd.hashCode()) {
            case 717583750:
                if (cmd.equals("sys.feedback")) {
                    c = 0;
                    break;
                }
            default:
                break;
        }

        switch (c) {
            case 0:
                // Stops the pending countdown tick so it cannot re-enable the form or cancel
                // requests after success.
                if (handler != null && handler.hasMessages(APPLY_COMMIT)) {
                    handler.removeMessages(APPLY_COMMIT);
                }
                changeStatus(true);
                Tools.showToast(getApplicationContext(), "意见反馈成功");
                // The screen closes right after the success toast.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void updateViewOKhttpError(String reulst) {

    }

    @Override
    public void updataViewOkhttpResult() {
        // Stops the countdown and resets it to 15, so a later submit starts a full 15-second wait.
        if (handler != null && handler.hasMessages(APPLY_COMMIT)) {
            handler.removeMessages(APPLY_COMMIT);
        }
        count = 15;
        changeStatus(true);
    }

    private void initTakePhoto() {
        // Compressed images are capped at 1024000 bytes and 800 pixels on the longer side;
        // enableReserveRaw keeps the original file as well.
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(1024000)
                .setMaxPixel(800)
                .create();
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(false);
        config.enableReserveRaw(true);
        //压缩
        takePhoto.onEnableCompress(config, false);
        //设置选择
        takePhoto.setTakePhotoOptions(builder.create());
    }

    /**
     * Created lazily and wrapped by TakePhotoInvocationHandler, so TakePhoto calls pass through
     * invoke for permission checks first.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        //拿到压缩后的图片
        images = result.getImages();
        // The pick result is handed to the handler, which adds the images to the upload view.
        handler.sendEmptyMessage(PIC_CHOOSE_RESULT);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        LogUtils.e("fail:" + msg);
    }

    @Override
    public void takeCancel() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its own state before the base class writes the bundle.
        this.getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Uses the invokeParam stored by invoke to retry or drop the call that waited on
        // permission.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void returnNetPath(String path) {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Runs before each wrapped TakePhoto call; a WAIT result means permission was requested
        // and the call is held.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Capture and gallery results go to TakePhoto first, and it reports back through
        // takeSuccess, takeFail or takeCancel.
        this.getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes any queued countdown or image message, so none runs against views that are
            // about to be unbound.
            handler.removeCallbacksAndMessages(null);
        }
        // Cancels the in-flight feedback request, so its reply does not reach a destroyed screen.
        OkGo.getInstance().cancelTag(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void deleteNetPath(int position) {

    }
}
