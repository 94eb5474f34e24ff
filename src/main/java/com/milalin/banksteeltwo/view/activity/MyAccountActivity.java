package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.UserData;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.okhttp.OKhttpIBaseViewInterface;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.ui.CircleImageView;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 个人信息：shows the stored name, user name, mobile and real-name state, refreshes them with
 * user.userInfo, and opens ModifyMobileActivity from the mobile row (which finishes this screen
 * after a change).
 */
public class MyAccountActivity extends SwipeBackActivity implements OKhttpIBaseViewInterface, View.OnClickListener {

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("个人信息");
        menuLayout.setOnClickListener(this);
        rlUserPhone.setOnClickListener(this);
        showCache();
        OkGo.<UserData>get(RequestUrl.getInstance(mContext).getUrl_GetUserInfo(mContext)).tag(this)
                .execute(new OKhttpDefaultCallback<UserData>(mContext, UserData.class, false, this));
    }

    private void showCache() {
        tvMyname.setText(SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.name"));
        tvUserName.setText(SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.username"));
        tvAccount.setText(SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.usermobile"));
        tvXingbie.setText(SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.usersex"));
        tvQq.setText(SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.qq"));
        String auth = SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.userAuthStatus");
        // "0" not verified and "2" rejected, as RealNameUtils reads the same value.
        tvUserCertification.setText("0".equals(auth) || "2".equals(auth) ? "未实名" : "已实名");
    }

    @Override
    public void updateViewOKhttp(BaseData result) {
        if ("user.userInfo".equals(result.getCmd())) {
            Tools.saveCache(mContext, (UserData) result);
            showCache();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu_layout:
                finish();
                break;
            case R.id.rl_user_phone:
                startActivity(new Intent(mContext, ModifyMobileActivity.class));
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        if (unbinder != null) unbinder.unbind();
    }
}
