/*
 * Builds the settings screen: on creation it binds views, shows the version text, restores the
 * default-role switch and asks the server for the member list, whose answer decides whether the
 * role section is shown. Taps on rows open other screens, save the role switch, log out or check
 * for updates. Server replies come back through updateViewOKhttp and are told apart by their
 * command string. An update goes through download and a package and signature check, then the
 * install-permission path in checkAndroidO, onRequestPermissionsResult and onActivityResult, which
 * share the downloaded file in mFile.
 */
package com.milalin.banksteeltwo.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.MemberData;
import com.milalin.banksteeltwo.entity.UpdateData;
import com.milalin.banksteeltwo.entity.UserData;
import com.milalin.banksteeltwo.util.DownLoadUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.StringUtils;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.dialog.APKDownloadDialog;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;

import java.io.File;
import java.util.Arrays;

import org.simple.eventbus.EventBus;

public class SettingActivity extends BaseActivity {


    /**
     * Request code matched in onRequestPermissionsResult to recognise the answer to the
     * install-permission request.
     */
    private final int INSTALL_PACKAGES_REQUESTCODE = 10010; //权限requestCode
    /**
     * Request code for the unknown-sources settings screen; onActivityResult uses it to run the
     * install check again.
     */
    private final int GET_UNKNOWN_APP_SOURCES = 10011; //安装权限设置界面

    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.rl_push_setting)
    RelativeLayout rlPushSetting;
    @BindView(R.id.rl_safe_setting)
    RelativeLayout rlSafeSetting;
    @BindView(R.id.re_layout_aboutus)
    RelativeLayout reLayoutAboutus;
    @BindView(R.id.iv_update)
    ImageView ivUpdate;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.re_layout_update)
    RelativeLayout reLayoutUpdate;
    @BindView(R.id.tv_btn_back)
    TextView tvBtnBack;
    @BindView(R.id.ll_role_set)
    LinearLayout llRoleSet;
    @BindView(R.id.cb_role_type)
    CheckBox cbRoleType;
    @BindView(R.id.tv_is_userAuthStatus)
    TextView tvIsUserAuthStatus;
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * Download address and version from the last update reply; the dialog and download callbacks
     * read them later, so they are kept as fields.
     */
    private String downLoadUrl;
    /**
     * Set only after a downloaded package passes isSignedLikeThisApp, and read by each install
     * call that follows.
     */
    private File mFile;  //需要安装的文件
    private String version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, because binding looks the views up in
        // it.
        setChildView(R.layout.activity_setting, "设置");
        unbinder = ButterKnife.bind(this);
        init();
        // init runs first because it fills bound views, which exist only after bind.
        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        //判断商家是否是卖家状态，如果是的话，显示商家角色设置，否者不显示
        getMemberList();
    }

    private void init() {
        //诸葛io统计
        ZhugeUtils.track(mContext, "设置");
        // The logout button is shown only to a logged-in user.
        if (Tools.isLogin(this)) {
            tvBtnBack.setVisibility(View.VISIBLE);
        } else {
            tvBtnBack.setVisibility(View.GONE);
        }

        /**
         * 设置版本号和Build版本
         */
        tvVersion.setText("版本号：" + Tools.getVersion((this)) + " Build " + Tools.getVersionCode(this));
        //默认角色开关
        cbRoleType.setChecked(SharePreferenceUtil.getBooleanDefaultTrue(this, "showDefaultRole"));
    }

    /**
     * 退出登录接口
     */
    private void loginOut() {
        //诸葛io统计
        ZhugeUtils.track(mContext, "设置-登出");
        // The stored token is placed into the logout URL, and the reply is handled under
        // "user.loginOut".
        String token = SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.userToken");
        OkGo.<String>get(RequestUrl.getInstance(getApplicationContext()).getUrl_loginOut(getApplicationContext(), token)).tag(this).execute(getCallback());
    }

    private void getMemberList() {
        // A loading layout is shown while the member list is fetched.
        showLoadingLayout();
        OkGo.<BaseData>get(RequestUrl.getInstance(mContext).getUrlQueryMemberList(mContext)).tag(this).execute(getCallbackCustomDataShowError(MemberData.class, false));
    }

    private void getUserInfo() { //获取个人信息
        OkGo.<UserData>get(RequestUrl.getInstance(getApplicationContext()).getUrl_GetUserInfo(getApplicationContext())).tag(this).execute(getCallbackCustomData(UserData.class));
    }

    /**
     * rl_privacy has no bound field, only this click handler.
     */
    @OnClick({R.id.rl_user_info, R.id.rl_push_setting, R.id.rl_safe_setting, R.id.re_layout_aboutus, R.id.re_layout_update, R.id.tv_btn_back, R.id.cb_role_type, R.id.rl_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_user_info:  //个人信息
                startActivity(new Intent(this, MyAccountActivity.class));
                break;
            case R.id.rl_push_setting://推送设置
                startActivity(new Intent(this, PushSettingActivity.class));
                break;
            case R.id.rl_safe_setting://安全设置
                startActivity(new Intent(this, SafeSettingActivity.class));
                break;
            case R.id.re_layout_aboutus://关于我们
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.rl_privacy:
                //隐私政策
                startActivity(new Intent(this,PrivacyActivity.class));
                break;
            case R.id.re_layout_update:  //检查更新
                // The reply is handled under "sys.checkUpdate", which compares versions and may
                // offer the download.
                OkGo.<UpdateData>get(RequestUrl.getInstance(getApplicationContext()).getUrl_checkUpdate(getApplicationContext())).tag(this).execute(getCallbackCustomData(UpdateData.class));
                break;
            case R.id.tv_btn_back:  //退出登录操作
                loginOut();
                break;
            case R.id.cb_role_type:
                //商家默认角色
                SharePreferenceUtil.setValue(SettingActivity.this, "showDefaultRole", cbRoleType.isChecked());
                break;
        }
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        super.updateViewOKhttp(baseData);
        // Each reply carries the command name of its request, and only the four commands below are
        // acted on.
        switch (baseData.getCmd()) {
            case "user.loginOut":
                //退出登录
                Tools.showToast(getApplicationContext(), "已退出登录！");
                // The stored role is cleared along with the cache, so the next user starts without
                // one.
                SharePreferenceUtil.setValue(mContext, "roleType", "");
                Tools.clearCache(getApplicationContext());
                // Screens listening on these event tags reset their cart count, red dot, message
                // count and home page, and this screen then closes.
                EventBus.getDefault().post("", "SettingActivity_loginout");
                EventBus.getDefault().post(0, "MainActivity_setCartNum");
                EventBus.getDefault().post("", "gone_redPoint");
                EventBus.getDefault().post("", "MainActivity_clear_messageCount");
                EventBus.getDefault().post("", "refreshMainHomeH5");
                finish();
                break;
            case "member.queryMemberList":
                //获取商家角色
                MemberData memberData = (MemberData) baseData;
                // The seller status worked out from the member list is stored first and then read
                // back from preferences, so the role section follows the stored value.
                SharePreferenceUtil.setValue(mContext, "com.milalin.banksteeltwo.allMember.sellerStatus", Tools.excuteMemberListData(memberData));
                boolean isHaveRole = SharePreferenceUtil.getBoolean(mContext, "com.milalin.banksteeltwo.allMember.sellerStatus");
                llRoleSet.setVisibility(isHaveRole ? View.VISIBLE : View.GONE);
                break;
            case "sys.checkUpdate":
                UpdateData updateData = (UpdateData) baseData;
                // A missing reply or payload ends handling with no dialog and no toast.
                if (updateData == null || updateData.getData() == null) {
                    return;
                }
                version = updateData.getData().getVersion();
                downLoadUrl = updateData.getData().getDownload();
                // A negative result is taken to mean the server version is newer than the
                // installed one, and the update is offered; otherwise the user is told the app is
                // current.
                if (StringUtils.compareVersion(Tools.getVersion(getApplicationContext()), version) < 0) {
                    String msg = "当前版本：" + Tools.getVersion(this) + ",发现新版本：" + version + "\n是否更新？";
                    new MyDialog(this, msg, new MyDialog.IDialogCallBack() {
                        @Override
                        public void btnOK() {
                            // An empty download address stops at a toast and nothing is
                            // downloaded.
                            if (TextUtils.isEmpty(downLoadUrl)) {
                                Tools.showToast(getApplicationContext(), "更新地址有误");
                            } else {
                                DownLoadUtils.downAPKShowRoundProgress(SettingActivity.this, downLoadUrl, version, new APKDownloadDialog.IDownloadSuccess() {
                                    @Override
                                    public void success(File file) {
                                        // A null file from the download callback is ignored
                                        // without a message.
                                        if (file != null) {
                                            // The package must pass the signature check before it
                                            // is stored in mFile and handed to the install flow.
                                            if (isSignedLikeThisApp(file)) {
                                                mFile = file;
                                                checkAndroidO();
                                            } else {
                                                Tools.showToast(getApplicationContext(), "安装包校验失败");
                                            }
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void brnCancle() {

                        }
                    }).setConfirmBtnText("更新").setCancleBtnText("暂不更新").show();
                } else {
                    Tools.showToast(getApplicationContext(), "您的版本已经是最新版本");
                }
                break;
            case "user.userInfo":
                UserData userData = (UserData) baseData;
                userData.getData().getUserAuthStatus();
                break;
        }
    }

    /**
     * Reads the package name and signatures from the downloaded archive and from the installed
     * app. It returns true only when the archive has at least one signature, the package names
     * match and both signature arrays are equal element by element. Missing archive info, a
     * missing signature list or a missing installed package each give false.
     */
    private boolean isSignedLikeThisApp(File file) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] own = installed.signatures;
            // Arrays.equals compares the Signature objects in pairs, so a different number or
            // order of signatures also fails.
            return own != null && Arrays.equals(archive.signatures, own);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * On API 26 and above, installing needs the user's permission to install unknown apps. If
     * canRequestPackageInstalls reports it granted, the install starts at once; otherwise the
     * permission is requested. Below 26 the install starts directly. mFile must already be set.
     */
    private void checkAndroidO() {
        if (Build.VERSION.SDK_INT >= 26) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                DownLoadUtils.installApk(SettingActivity.this, mFile);//安装应用
            } else {
                //请求安装未知应用来源的权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUESTCODE);
            }
        } else {
            DownLoadUtils.installApk(SettingActivity.this, mFile);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == INSTALL_PACKAGES_REQUESTCODE) {
            // An empty grantResults array counts as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                DownLoadUtils.installApk(SettingActivity.this, mFile);//安装应用
            } else {
                if (Build.VERSION.SDK_INT >= 26) {
                    // When refused on API 26 and above, the unknown-sources settings page for this
                    // package opens, and its return is handled in onActivityResult.
                    Uri packageUri = Uri.parse("package:" + getPackageName());
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                    startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GET_UNKNOWN_APP_SOURCES) {
            // The result code is not checked: checkAndroidO asks canRequestPackageInstalls again,
            // so the install goes ahead only if the user turned the setting on, and otherwise the
            // permission request repeats.
            checkAndroidO();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is null if onCreate did not reach ButterKnife.bind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
