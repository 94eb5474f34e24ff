/*
 * First step of password recovery: the user enters a mobile number, prefilled from
 * SharedPreferences when one was saved. init calls the base initViews, sets the title and
 * registers click listeners. On next step, onClick checks the number, saves it under the same
 * preference key, starts VerificationActivity and finishes this screen, so pressing back does not
 * return here.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@Deprecated
public class FindPasswordActivity extends SwipeBackActivity implements View.OnClickListener {
    ImageView menuImgbtn;
    ImageView imBack;
    RelativeLayout menuLayout;
    TextView tvTitle;
    ImageView shareImgbtn;
    ImageView shareImgYixiang;
    TextView tvTitleRightText;
    RelativeLayout shareLayout;
    RelativeLayout rlHeadLayout;
    EditText etFindpasswordPhone;
    Button btnFindpasswordNextstep;


    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password);
        unbinder = ButterKnife.bind(this);
        init();
    }

    private void init() {
        super.initViews();
        tvTitle.setText("找回密码");
        backLayout.setOnClickListener(this);
        btnFindpasswordNextstep.setOnClickListener(this);
        // Reads the same key that onClick writes, so a number entered earlier reappears; an empty
        // or missing value leaves the field blank.
        String userMobile = SharePreferenceUtil.getString(getApplicationContext(), "com.milalin.banksteeltwo.usermobile");
        if (!TextUtils.isEmpty(userMobile)) {
            etFindpasswordPhone.setText(userMobile);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu_layout:
                finish();
                break;
            case R.id.btn_findpassword_nextstep:
                // A number that fails the phone check, or an empty field, shows a toast and keeps
                // the user on this screen; only a passing number is saved and moves on.
                if (!Tools.checkIsPhoneNumber(etFindpasswordPhone.getText().toString()) || TextUtils.isEmpty(etFindpasswordPhone.getText().toString())) {
                    Tools.showToast(getApplicationContext(), "请填写正确的手机号！");
                } else {
                    // Overwrites any number stored earlier under this key with the one just
                    // checked.
                    SharePreferenceUtil.setValue(getApplicationContext(), "com.milalin.banksteeltwo.usermobile", etFindpasswordPhone.getText().toString());
                    //3-验证码页面
                    startActivity(new Intent(this, VerificationActivity.class));
                    //1-找回密码页面
                    finish();
                }
                break;
        }
        // Every click reaches the analytics helper after the switch, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings so the view fields are nulled after destruction.
        if (unbinder != null) unbinder.unbind();
    }
}
