/*
 * Confirms a login made by scanning a QR code. The uuid comes from the launching intent, and
 * tapping login sends the stored user token and that uuid through UserImpl. A "user.loginByToken"
 * reply shows a toast and closes the screen. The views must be bound in onCreate before init runs,
 * because init writes tvTitle. The progress dialog is created lazily in isShowDialog, and both
 * isShowDialog and onDestroy close it.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.IUserManager;
import com.milalin.banksteeltwo.ao.impl.UserImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.interfaceview.IUserView;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ScanningLoginActivity extends SwipeBackActivity implements IUserView {

    RelativeLayout menuLayout;
    TextView tvLogin;
    TextView tvCancelLogin;
    TextView tvTitle;
    private Context mContext;
    private ProgressDialog dialog;
    private IUserManager mIUserManager;

    /**
     * Null when the intent carries no "uuid" extra; loginByToken checks for that before building a
     * request.
     */
    private String uuid;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanning_login);
        unbinder = ButterKnife.bind(this);
        mContext = this;
        init();

    }

    /**
     * 初始化
     */
    private void init() {

        tvTitle.setText("扫码登录");

        uuid = getIntent().getStringExtra("uuid");
        // The activity is passed for both arguments, so the manager can reach the updateView and
        // isShowDialog callbacks below.
        mIUserManager = new UserImpl(this, this);

    }

    /**
     * 登录
     */
    private void loginByToken() {
        String token = SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.userToken");

        // An empty stored token means there is no saved login, so the screen closes without
        // sending anything.
        if ("".equals(token)) {
            LogUtils.e("token is empty!");
            finish();
            return;
        }

        // A missing or empty uuid only shows a toast and keeps the screen open, so the user can go
        // back and scan again.
        if (uuid != null && !"".equals(uuid)) {
            String url = RequestUrl.getInstance(mContext).getUrl_loginByToken(mContext, token, uuid);
            mIUserManager.getBaseRequest(url, "user.loginByToken");
        } else {
            Tools.showToast(mContext, "二维码地址有误，请重新扫描");
        }

    }

    /**
     * Reached through the listeners the generated binding installs on the menu, login and cancel
     * views.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                loginByToken();
                break;
            case R.id.tv_cancel_login:
                finish();
                break;
            case R.id.menu_layout:
                finish();
                break;
            default:
                break;
        }
        // Tracking runs after every branch, including those that call finish, since finish does
        // not stop this method.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a dialog still showing, so it does not outlive the activity, and drops the
        // reference.
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void updateView(BaseData baseData) {
        // Replies with any other command are ignored, and the screen stays open.
        if ("user.loginByToken".equals(baseData.getCmd())) {
            LogUtils.e("success");
            Tools.showToast(mContext, "登录成功!");
            finish();
        }
    }

    @Override
    public void isShowDialog(boolean isShow) {
        if (isShow) {
            // Created on first use and reused for later show and dismiss calls.
            if (dialog == null) dialog = Tools.createProgressDialog(mContext);
            dialog.show();
        } else {
            if (dialog != null) dialog.dismiss();
        }
    }
}
