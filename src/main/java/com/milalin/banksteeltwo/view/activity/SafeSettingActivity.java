/*
 * Account and security screen that shows the last login time and IP read from shared preferences,
 * with icons that reflect whether QQ and WeChat accounts are bound. Login details are read once in
 * onCreate. The binding icons are refreshed in every onResume, so a change made on another screen
 * shows on return. onViewClicked opens the bind-setting or reset-password screen.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;

public class SafeSettingActivity extends com.milalin.banksteeltwo.view.base.BaseActivity {


    private Unbinder unbinder;
    ImageView ivQq;
    ImageView ivWeixin;
    TextView tvLastLoginTime;
    TextView tvLastLoginIP;
    RelativeLayout rlPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_safe_setting, "账号与安全");
        // Bind runs after the layout is set, so the lookups can find the views in it.
        unbinder = ButterKnife.bind(this);
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Placed in onResume rather than onCreate so the icons are re-read each time the screen
        // comes back to the front.
        bindThirdSetting();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void initView(){
        String lastLoginTime = SharePreferenceUtil.getString(SafeSettingActivity.this, "com.milalin.banksteeltwo.lastLoginTime");
        String lastLoginIP = SharePreferenceUtil.getString(SafeSettingActivity.this, "com.milalin.banksteeltwo.lastLoginIP");
        tvLastLoginTime.setText("上次登录时间："+lastLoginTime);
        tvLastLoginIP.setText("上 次 登 录 IP："+lastLoginIP);
    }



    /**
     * Opens BindSettingActivity or ResetPasswordActivity depending on the clicked id; any other id
     * does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_bind_setting:
                startActivity(new Intent(this,BindSettingActivity.class));
                break;
            case R.id.rl_password:
                startActivity(new Intent(this,ResetPasswordActivity.class));
                break;
        }
    }


    private void bindThirdSetting() {

        // A true flag selects the _black icon and false selects the _a icon; the WeChat check
        // below follows the same rule.
        if (SharePreferenceUtil.getBoolean(mContext, "com.milalin.banksteeltwo.userBindQQ")) {//QQ
            ivQq.setImageResource(R.drawable.qq_black);
        } else {
            ivQq.setImageResource(R.drawable.qq_a);
        }


        if (SharePreferenceUtil.getBoolean(mContext, "com.milalin.banksteeltwo.userBindWeixin")) {//微信
            ivWeixin.setImageResource(R.drawable.weixin_black);
        } else {
            ivWeixin.setImageResource(R.drawable.weixin_a);
        }

    }

}
