/*
 * Drives a five-step member verification flow in which each step is a fragment held in one list
 * and indexed by step number. onCreate binds the views, registers with the event bus, adds every
 * fragment with the first one shown, shows the loading panel and requests the auth detail. The
 * network callback switches to the main panel, jumps to the step the server reports and hands the
 * returned data to three of the fragments. After that, the back button, two bus events and the
 * reload button move the flow by changing currentPosition and calling showFragment.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.heytap.mcssdk.utils.LogUtil;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.AuthDetailData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.okhttp.IBaseViewInterface;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.StateBarTranslucentUtils;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.fragments.BaseFragment;
import com.milalin.banksteeltwo.view.fragments.MemberAccountPaymentFragment;
import com.milalin.banksteeltwo.view.fragments.MemberAuthenticationSuccessFragment;
import com.milalin.banksteeltwo.view.fragments.MemberFilllnfoFragment;
import com.milalin.banksteeltwo.view.fragments.MemberPaymentAuthenticationFragment;
import com.milalin.banksteeltwo.view.fragments.MemberSelectAccountFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 实名认证
 */
public class MemberRealNameCertificationActivity extends AppCompatActivity implements IBaseViewInterface {
    /**
     * Step order: the index in this list is the step number used by currentPosition, the server's
     * authStep and the showCurrentFragment event.
     */
    private List<BaseFragment> mFragmentList;
    private MemberFilllnfoFragment memberFilllnfoFragment;
    private MemberSelectAccountFragment memberSelectAccountFragment;
    private MemberAccountPaymentFragment memberAccountPaymentFragment;
    private MemberPaymentAuthenticationFragment memberPaymentAuthenticationFragment;
    private MemberAuthenticationSuccessFragment memberAuthenticationSuccessFragment;
    /**
     * Set only once, to the fragment initView shows first; later switches pass list entries
     * straight to showFragment and leave this field unchanged.
     */
    private BaseFragment currentFragment;
    /**
     * Null until the first auth-detail response arrives.
     */
    private AuthDetailData.DataBean dataBean;
    private Unbinder binder;
    /**
     * Must stay within 0..4, because it is used directly as an index into mFragmentList.
     */
    private int currentPosition = 0;
    FrameLayout flContent;
    RelativeLayout rlBack;
    TextView tvTitle;
    LinearLayout llMain;
    LinearLayout llError;
    LinearLayout llLoading;
    TextView tvErrorHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_real_name_certification);
        setBarStatusColor(Tools.getStatusBarColor(),true);
        // The binding assigns tvTitle and the other view fields, so it has to run before
        // tvTitle.setText.
        binder = ButterKnife.bind(this);
        // Needed for the two @Subscriber methods to receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        tvTitle.setText("会员实名认证");
        ButterKnife.bind(this);
        initView();
        // The loading panel stays visible until a callback switches to the main panel or the error
        // panel.
        showLoadingLayout();
        getData();
    }

    private void getData() {
        String url = RequestUrl.getInstance(this).getUrlGetAuthDetail(this);
        LogUtil.e(url);
        // The callback reports back through the IBaseViewInterface methods below, and the request
        // is tagged with this activity.
        OkGo.<AuthDetailData> get(url)
                .tag(this)
                .execute(new OKhttpDefaultCallback(this, AuthDetailData.class, true, true, this));
    }

    private void initView() {
        mFragmentList = new ArrayList<>();
        memberFilllnfoFragment = MemberFilllnfoFragment.getInstance();
        currentFragment = memberFilllnfoFragment;
        memberSelectAccountFragment = MemberSelectAccountFragment.getInstance();
        memberAccountPaymentFragment = MemberAccountPaymentFragment.getInstance();
        memberPaymentAuthenticationFragment = MemberPaymentAuthenticationFragment.getInstance();
        memberAuthenticationSuccessFragment = MemberAuthenticationSuccessFragment.getInstance();
        mFragmentList.add(memberFilllnfoFragment);
        mFragmentList.add(memberSelectAccountFragment);
        mFragmentList.add(memberAccountPaymentFragment);
        mFragmentList.add(memberPaymentAuthenticationFragment);
        mFragmentList.add(memberAuthenticationSuccessFragment);
        // This first call adds all five fragments to fl_content and hides every one except the
        // fill-info fragment.
        showFragment(currentFragment);
    }

    /**
     * 显示fragment
     *
     * @param fragment
     */
    private void showFragment(BaseFragment fragment) {
        // One transaction covers every fragment in the list. Any fragment not yet added is added,
        // the one matching the argument by reference is shown, and all others are hidden.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (BaseFragment f : mFragmentList) {
            if (f != fragment) {
                if (!f.isAdded()) {
                    ft.add(R.id.fl_content, f).hide(f);
                } else {
                    ft.hide(f);
                }
            } else {
                if (!f.isAdded()) {
                    ft.add(R.id.fl_content, f).show(f);
                } else {
                    ft.show(f);
                }
            }
        }
        // commit schedules the transaction, and Android applies it later on the main thread.
        ft.commit();
    }

    /**
     * Only these three fragments get the payload; the two payment fragments get nothing from here.
     */
    private void refreshCurrentFragment() {
        memberFilllnfoFragment.setData(dataBean);
        memberSelectAccountFragment.setData(dataBean);
        memberAuthenticationSuccessFragment.setData(dataBean);

    }

    @Override
    public void updateViewOKhttpSuccess() {

    }

    @Override
    public void updataViewOkhttpResult() {

    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        // Only the auth-detail command is handled here, and responses for any other command are
        // ignored.
        if ("member.getAuthDetail".equals(baseData.getCmd())) {
            showMainLayout();
            AuthDetailData authDetailData = (AuthDetailData) baseData;
            dataBean = authDetailData.getData();
            String authStep = authDetailData.getData().getAuthStep();
            // An empty authStep keeps the current position (0 on the first load); for example, "2"
            // selects the account payment fragment. parseInt throws on text that is not a number.
            if (!TextUtils.isEmpty(authStep)) {
                currentPosition = Integer.parseInt(authStep);
            }
            showFragment(mFragmentList.get(currentPosition));
            refreshCurrentFragment();
        }
    }

    @Override
    public void updateViewOKhttpError(String str) {
        // Unlike the exception path below, this error path does not filter by command.
        showErrorLayout();
        tvErrorHint.setText(str);
    }

    @Override
    public void updateViewOKhttpException(BaseData baseData) {
        if ("member.getAuthDetail".equals(baseData.getCmd())) {
            showErrorLayout();
            tvErrorHint.setText(baseData.getError());
        }
    }

    /**
     * Back closes the screen on the first step or on the success step (4). On any other step it
     * moves back one step, for example from 3 to 2. Reload calls getData without showing the
     * loading panel again.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                if (currentPosition == 0 || currentPosition == 4) {
                    finish();
                } else {
                    currentPosition--;
                    showFragment(mFragmentList.get(currentPosition));
                }
                break;
            case R.id.tv_reload:
                getData();
                break;
        }
    }

    /**
     * Lets a fragment move the flow by sending a step index as a string; for example, "3" shows
     * the payment authentication fragment. The data is not refreshed.
     */
    @Subscriber(tag = "showCurrentFragment")
    public void showCurrentFragment(String sourcePosition) {
        currentPosition = Integer.parseInt(sourcePosition);
        showFragment(mFragmentList.get(currentPosition));
    }

    /**
     * Reloads the whole detail and resets the step from the server; the message is ignored.
     */
    @Subscriber(tag = "AuthenticationAgain")
    public void authenticationAgain(String message) {
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching this destroyed activity.
        EventBus.getDefault().unregister(this);
        if (binder != null) {
            binder.unbind();
        }
    }

    /**
     * 隐藏除主界面以外的所有界面
     */
    private void showMainLayout() {
        llMain.setVisibility(View.VISIBLE);
        llError.setVisibility(View.GONE);
        llLoading.setVisibility(View.GONE);
    }

    /**
     * 显示加载界面
     */
    private void showLoadingLayout() {
        llLoading.setVisibility(View.VISIBLE);
        llError.setVisibility(View.GONE);
        llMain.setVisibility(View.GONE);
    }

    /**
     * 显示错误界面
     */
    private void showErrorLayout() {
        llError.setVisibility(View.VISIBLE);
        llMain.setVisibility(View.GONE);
        llLoading.setVisibility(View.GONE);
    }

    /**
     * Sets the status bar colour, and the flag passes the text colour setting to
     * StateBarTranslucentUtils.
     */
    protected void setBarStatusColor(int colorInt, boolean flag) {
        StateBarTranslucentUtils.setStatusBarColor(this, colorInt);
        StateBarTranslucentUtils.setStatusBarTextColor(this, flag);
    }
}
