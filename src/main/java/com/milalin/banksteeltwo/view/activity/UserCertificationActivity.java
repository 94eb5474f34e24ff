/*
 * Shows a loading state and, when the user is logged in, requests the info the real-name
 * certification page needs. When the reply arrives, an input fragment carrying that info as JSON
 * is swapped into frameLayout. onCreate and initData start the same load, so either path shows the
 * loading layout first and the fragment after.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.UserCertificationInfoData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.fragments.UserCertificationInputFragment;

//个人实名认证
public class UserCertificationActivity extends com.milalin.banksteeltwo.view.base.BaseActivity {
    private Unbinder unbinder;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_user_certification, "个人实名认证");
        unbinder = ButterKnife.bind(this);
        setSwipeBackEnable(false);
        initView();
    }

    private void initView() {
        showLoadingLayout();
        getUserCertificationInfo();
    }

    @Override
    public void updateViewOKhttp(BaseData model) {
        super.updateViewOKhttp(model);
        showMainLayout();

        // The cast relies on the request asking for UserCertificationInfoData; the JSON string
        // goes under key "data" for the fragment to read back.
        UserCertificationInfoData data = (UserCertificationInfoData) model;//这里为了使用gson把值传递过去
        Bundle bundle = new Bundle();
        bundle.putString("data", new Gson().toJson(data));

        UserCertificationInputFragment fragment = UserCertificationInputFragment.getInstance(bundle);
        // commitAllowingStateLoss lets the swap go through even after the activity's state is
        // saved, at the cost of the change being lost if the activity is later restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commitAllowingStateLoss();//替换fragment
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingLayout();
        getUserCertificationInfo();
    }

    //获取实名认证页面所需信息
    private void getUserCertificationInfo() {
        //判断是否登录，如果登录成功就进行接口请求
        if (!Tools.isLogin(getApplication())) {
            // With no login no request is sent, and nothing here replaces the loading layout the
            // callers showed.
            return;
        }

        OkGo.<UserCertificationInfoData>get(RequestUrl.getInstance(mContext).getUrlUserCertificationInfo(mContext))
                .tag(this)
                .execute(getCallbackCustomDataShowError(UserCertificationInfoData.class, false));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind clears frameLayout and throws if called a second time, so it must run only once.
        unbinder.unbind();
    }
}
