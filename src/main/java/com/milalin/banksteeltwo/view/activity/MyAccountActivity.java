/*
 * All screen values are drawn from SharePreferenceUtil by showCache. Server replies therefore take
 * effect by being written to preferences and reread, not by setting labels directly. The
 * user.userInfo, user.modifyUser and user.uploadIcon requests all go through OKhttpDefaultCallback
 * with this activity as the view, so every reply reaches updateViewOKhttp. There, a successful
 * modify triggers a fresh userInfo fetch, and an upload stores the new avatar url and broadcasts a
 * "refreshPhoto" event. TakePhoto is built lazily by getTakePhoto, and it receives the activity's
 * create, save-state, permission and activity-result callbacks so that a capture or gallery pick
 * can finish and end in takeSuccess.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.UpdateFileData;
import com.milalin.banksteeltwo.entity.UserData;
import com.milalin.banksteeltwo.glidemodule.GlideApp;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.okhttp.OKhttpIBaseViewInterface;
import com.milalin.banksteeltwo.util.Constants;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SelectPopUtil;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.ui.CircleImageView;
import com.milalin.banksteeltwo.view.ui.dialog.EditDialog;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;
import org.simple.eventbus.EventBus;

/**
 * 个人信息：shows the stored avatar, name, user name, mobile and real-name state, refreshes them with
 * user.userInfo, and opens ModifyMobileActivity from the mobile row (which finishes this screen
 * after a change). The avatar row uploads a picked picture with user.uploadIcon; the name, sex and
 * QQ rows send their new value with user.modifyUser and then reload the user info.
 */
public class MyAccountActivity extends SwipeBackActivity implements OKhttpIBaseViewInterface, View.OnClickListener,
        TakePhoto.TakeResultListener, InvokeListener {

    /** Filled by MyAccountActivity_ViewBinding. */
    ImageView menuImgbtn;
    ImageView imBack;
    RelativeLayout menuLayout;
    TextView tvTitle;
    ImageView shareImgbtn;
    ImageView shareImgYixiang;
    TextView tvTitleRightText;
    RelativeLayout shareLayout;
    RelativeLayout rlHeadLayout;
    CircleImageView sellcircle;
    RelativeLayout reUserPic;
    TextView tvMyname;
    ImageView imgMyname;
    RelativeLayout reLayoutName;
    ImageView imgXingbie;
    TextView tvXingbie;
    RelativeLayout reLayoutXingbie;
    ImageView imgQq;
    TextView tvQq;
    RelativeLayout reLayoutQq;
    TextView tvUserName;
    RelativeLayout reLayoutUsername;
    ImageView imgUsername;
    TextView tvAccount;
    RelativeLayout rlUserPhone;
    TextView tvUserCertification;
    private Unbinder unbinder;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This first call to getTakePhoto creates the TakePhoto instance, so takePhoto is non-null
        // before selPic's listener uses the field directly. The instance receives the bundle that
        // onSaveInstanceState filled.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("个人信息");
        menuLayout.setOnClickListener(this);
        rlUserPhone.setOnClickListener(this);
        reUserPic.setOnClickListener(this);
        reLayoutName.setOnClickListener(this);
        reLayoutXingbie.setOnClickListener(this);
        reLayoutQq.setOnClickListener(this);
        // Cached values are shown first so the screen is filled while the userInfo request runs.
        showCache();
        getUserInfo();
    }

    private void getUserInfo() {
        // The reply comes back to updateViewOKhttp as cmd user.userInfo.
        OkGo.<UserData>get(RequestUrl.getInstance(mContext).getUrl_GetUserInfo(mContext)).tag(this)
                .execute(new OKhttpDefaultCallback<UserData>(mContext, UserData.class, false, this));
    }

    private void showCache() {
        tvMyname.setText(SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.name"));
        tvUserName.setText(SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.username"));
        tvAccount.setText(SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.usermobile"));
        tvXingbie.setText(SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.usersex"));
        tvQq.setText(SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.qq"));
        // Any value other than "0" or "2", including a missing one, is shown as 已实名.
        String auth = SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.userAuthStatus");
        // "0" not verified and "2" rejected, as RealNameUtils reads the same value.
        tvUserCertification.setText("0".equals(auth) || "2".equals(auth) ? "未实名" : "已实名");
        String photo = SharePreferenceUtil.getString(mContext, Constants.USER_PHOTO);
        // An empty stored url leaves sellcircle as it is. If a url fails to load, the default
        // picture is shown.
        if (!TextUtils.isEmpty(photo)) {
            GlideApp.with(mContext).load(photo).placeholder(R.mipmap.user_default_pic)
                    .error(R.mipmap.user_default_pic).into(sellcircle);
        }
    }

    /** Sends one field of the user (name, sex or qq, as the user reply names them). */
    private void modifyUser(String key, String value) {
        // On success the reply's cmd is user.modifyUser, and updateViewOKhttp then reloads the
        // user info.
        OkGo.<BaseData>get(RequestUrl.getInstance(mContext).getUrl_modifyUser(mContext, key, value)).tag(this)
                .execute(new OKhttpDefaultCallback<BaseData>(mContext, BaseData.class, true, this));
    }

    /** EditDialog leaves closing to its caller: confirm sends the text and closes it. */
    private void editText(String title, final String key, int inputType) {
        // A one-element array lets the anonymous callback reach the dialog that is created in the
        // same statement, because a captured local variable must be effectively final.
        final EditDialog[] dialog = new EditDialog[1];
        dialog[0] = new EditDialog(mContext, new EditDialog.IDialogCallBack() {
            @Override
            public void btnOK(String content) {
                // The text is trimmed before sending. An empty entry is still sent as an empty
                // value.
                modifyUser(key, content.trim());
                dialog[0].dismiss();
            }

            @Override
            public void brnCancle() {
            }
        }).setTitle(title).setInputType(inputType);
        dialog[0].show();
    }

    private void selectSex() {
        // List order maps the picker index to a value: options1 0 sends "男" and 1 sends "女".
        final List<String> sexes = Arrays.asList("男", "女");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> modifyUser("sex", sexes.get(options1)))
                .setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        pvOptions.setPicker(sexes);
        // indexOf yields -1 when the shown sex is neither entry, for example when nothing is
        // cached.
        pvOptions.setSelectOptions(sexes.indexOf(tvXingbie.getText().toString()));
        pvOptions.show();
    }

    @Override
    public void updateViewOKhttp(BaseData result) {
        if ("user.userInfo".equals(result.getCmd())) {
            // The reply is stored first and then reread, since showCache draws only from
            // preferences.
            Tools.saveCache(mContext, (UserData) result);
            showCache();
        } else if ("user.modifyUser".equals(result.getCmd())) {
            // The changed field is refreshed by fetching the whole user again rather than by
            // patching the label locally.
            getUserInfo();
        } else if ("user.uploadIcon".equals(result.getCmd())) {
            // Storing the uploaded url under USER_PHOTO lets showCache load it. The tagged event
            // then lets other subscribers reload the avatar as well.
            SharePreferenceUtil.setValue(mContext, Constants.USER_PHOTO, ((UpdateFileData) result).getUploadUrl());
            showCache();
            EventBus.getDefault().post("", "refreshPhoto");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // menu_layout is the title bar's back area.
            case R.id.menu_layout:
                finish();
                break;
            case R.id.rl_user_phone:
                startActivity(new Intent(mContext, ModifyMobileActivity.class));
                break;
            case R.id.rl_user_pic:
                selPic();
                break;
            case R.id.re_layout_name:
                editText("姓名", "name", InputType.TYPE_CLASS_TEXT);
                break;
            case R.id.re_layout_xingbie:
                selectSex();
                break;
            case R.id.re_layout_qq:
                editText("QQ", "qq", InputType.TYPE_CLASS_NUMBER);
                break;
        }
        // Every click is reported to Sensors tracking, including ids that match no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void selPic() {
        SelectPopUtil pop = new SelectPopUtil(mContext);
        pop.showPopupWindow("拍照", "我的相册");
        pop.setListener(str -> {
            // Compression is configured again before every pick: at most 1024000 bytes and 800
            // pixels, with the raw file kept. takeSuccess uploads the compressed path that this
            // setup produces.
            CompressConfig config = new CompressConfig.Builder().setMaxSize(1024000).setMaxPixel(800).create();
            config.enableReserveRaw(true);
            takePhoto.onEnableCompress(config, false);
            takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder().setWithOwnGallery(true).setCorrectImage(false).create());
            // 0表示拍照,1表示相册
            if (str.equals("0")) {
                // The capture goes to a jpg in the external cache directory named by the current
                // second, so two captures within the same second share one file name.
                takePhoto.onPickFromCapture(Uri.fromFile(new File(getExternalCacheDir(), Tools.getCurrentDate("yyyyMMdd_HHmmss") + ".jpg")));
            } else if (str.equals("1")) {
                // The gallery path uses TakePhoto's own gallery, as set above, limited to one
                // picture.
                takePhoto.onPickMultiple(1);
            }
        });
    }

    /**
     * Wrapping through TakePhotoInvocationHandler sends TakePhoto's permission checks through
     * invoke below.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Only the single result image's compressed file is uploaded.
        File file = new File(result.getImage().getCompressPath());
        // The file is sent as the multipart field "file". The reply's cmd is user.uploadIcon.
        OkGo.<UpdateFileData>post(RequestUrl.getInstance(mContext).getUrl_UploadIcon(mContext)).tag(this)
                .params("file", file)
                .execute(new OKhttpDefaultCallback<UpdateFileData>(mContext, UpdateFileData.class, true, this));
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Tools.showToast(mContext, msg);
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a runtime permission request is pending. The call is kept so it can be
        // resumed once the user answers.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The stored invokeParam is handed back so TakePhoto can continue or drop the pending
        // pick.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto's state goes into the bundle that onCreate passes back to it after the
        // activity is recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera or gallery result reaches TakePhoto, which reports the outcome through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests tagged with this activity are cancelled before the views are unbound.
        OkGo.getInstance().cancelTag(this);
        if (unbinder != null) unbinder.unbind();
    }
}
