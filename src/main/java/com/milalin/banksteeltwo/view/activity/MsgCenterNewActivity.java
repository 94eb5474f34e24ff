/*
 * Shows a message centre with three MsgCenterFragment pages in a ViewPager, one each for the "0",
 * "1" and "2" message types, with a MsgTypeLayout tab for each. The MSG_TYPE extra picks the
 * starting page. Both tab clicks and swipes reach onPageSelected, which stores the page in
 * position, asks that fragment for fresh data and recolours the tabs. Unread counts arrive
 * separately through the TAG_SET_RED_COUNT event and are written onto the three tabs. ButterKnife
 * fills the view fields, so onCreate must bind before initView uses them.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.MessageCenterData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.view.adapters.CommonPagerAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.fragments.BaseFragment;
import com.milalin.banksteeltwo.view.fragments.MsgCenterFragment;
import com.milalin.banksteeltwo.view.ui.itemLayout.MsgTypeLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 消息中心界面列表
 */
public class MsgCenterNewActivity extends BaseActivity {

    /**
     * Held so onDestroy can release the view fields and click listeners set up by
     * ButterKnife.bind.
     */
    private Unbinder unbinder;
    MsgTypeLayout msgBusiness;
    MsgTypeLayout msgPlatform;
    MsgTypeLayout msgAccount;
    ViewPager vpContent;
    /**
     * Event tag that setRedCount listens on for unread counts.
     */
    public static final String TAG_SET_RED_COUNT = "MsgCenterNewActivity_setRedCount";

    public static final String MSG_BUSINESS = "0";//交易消息
    public static final String MSG_PLATFORM = "1";//平台动态
    public static final String MSG_ACCOUNT = "2";//帐号通知
    /**
     * Intent extra key holding one of MSG_BUSINESS, MSG_PLATFORM or MSG_ACCOUNT; any other value,
     * or none, opens the first page.
     */
    public static final String MSG_TYPE = "MSG_TYPE";//跳转类型

    /**
     * Fragments in page order; each index matches the position value and the tab index used by
     * setCurMsgStatus.
     */
    private List<BaseFragment> msgFragmentList;
    /**
     * Index of the page on screen, 0 to 2; setCurMsgType and onPageSelected write it, and
     * onNewIntent reads it.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_msg_center_new, "消息中心");
        // Binding has to come after the layout is set and before initView, because initView
        // dereferences vpContent and the tabs.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A re-delivered intent refreshes only the page already shown. The cast holds because
        // every list entry is a MsgCenterFragment.
        MsgCenterFragment fragment = (MsgCenterFragment) msgFragmentList.get(position);
        fragment.getNewData();
    }

    private void initView() {

        String msgType = getIntent().getStringExtra(MSG_TYPE);
        msgFragmentList = new ArrayList<>();
        msgFragmentList.add(MsgCenterFragment.newInstance("交易消息", MSG_BUSINESS));
        msgFragmentList.add(MsgCenterFragment.newInstance("平台动态", MSG_PLATFORM));
        msgFragmentList.add(MsgCenterFragment.newInstance("账户通知", MSG_ACCOUNT));
        CommonPagerAdapter pagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), msgFragmentList);
        // A limit of 3 on each side covers all three pages, so every fragment stays alive while
        // switching tabs.
        vpContent.setOffscreenPageLimit(3);
        vpContent.setAdapter(pagerAdapter);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtils.d("onPageScrolled");
            }

            @Override
            public void onPageSelected(int position) {
                // Qualified with the class name because the parameter shadows the field.
                MsgCenterNewActivity.this.position = position;
                MsgCenterFragment fragment = (MsgCenterFragment) msgFragmentList.get(position);
                // Each time a page becomes selected, its fragment reloads through getNewData.
                fragment.getNewData();
                setCurMsgStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                LogUtils.d("onPageScrollStateChanged");
            }
        });
        // Runs after the listener is attached, so a non-zero starting page passes through
        // onPageSelected and loads its data.
        setCurMsgType(msgType);
    }

    /**
     * Maps a type code to a page. For example, "2" gives type 2 and then position 2. A null, empty
     * or unknown code leaves position at 0.
     */
    private void setCurMsgType(String msgType) {
        position = 0;
        if (!TextUtils.isEmpty(msgType)) {
            int type = -1;
            switch (msgType) {
                case MSG_BUSINESS:
                    type = 0;
                    break;
                case MSG_PLATFORM:
                    type = 1;
                    break;
                case MSG_ACCOUNT:
                    type = 2;
                    break;
                default:
                    break;
            }
            switch (type) {
                case 0:
                    position = 0;
                    break;
                case 1:
                    position = 1;
                    break;
                case 2:
                    position = 2;
                    break;
                default:
                    break;
            }
        }
        // ViewPager reports onPageSelected only when the page actually changes, so choosing the
        // page already shown does not reload it; the tab colours are still reset below.
        vpContent.setCurrentItem(position);
        setCurMsgStatus(position);
    }

    private void setCurMsgStatus(int position) {
        // The tab at position gets denim and the other two get tuatara; a position outside 0 to 2
        // leaves all three tuatara.
        msgBusiness.setTvMsgTypeColor(position == 0 ? R.color.denim : R.color.tuatara);
        msgPlatform.setTvMsgTypeColor(position == 1 ? R.color.denim : R.color.tuatara);
        msgAccount.setTvMsgTypeColor(position == 2 ? R.color.denim : R.color.tuatara);
    }

    /**
     * Receives event-bus posts made under this tag. Each count is parsed separately, so one bad
     * value does not affect the other two tabs.
     */
    @Subscriber(tag = TAG_SET_RED_COUNT)
    private void setRedCount(MessageCenterData data) {
        // A null data, a null getData(), or a count that is null or not an integer throws here,
        // and the catch shows 0 on that tab instead.
        try {
            msgBusiness.setMsgCount(Integer.valueOf(data.getData().getBusinessNum()));
        } catch (Exception e) {
            msgBusiness.setMsgCount(0);
        }

        try {
            msgPlatform.setMsgCount(Integer.valueOf(data.getData().getPlatformNum()));
        } catch (Exception e) {
            msgPlatform.setMsgCount(0);
        }

        try {
            msgAccount.setMsgCount(Integer.valueOf(data.getData().getAccountNum()));
        } catch (Exception e) {
            msgAccount.setMsgCount(0);
        }
    }

    /**
     * Each tab id maps to its type code, so a click goes through setCurMsgType exactly as the
     * MSG_TYPE extra does.
     */
    @OnClick({R.id.msg_business, R.id.msg_platform, R.id.msg_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.msg_business:
                setCurMsgType(MsgCenterNewActivity.MSG_BUSINESS);
                break;
            case R.id.msg_platform:
                setCurMsgType(MsgCenterNewActivity.MSG_PLATFORM);
                break;
            case R.id.msg_account:
                setCurMsgType(MsgCenterNewActivity.MSG_ACCOUNT);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind throws if it is called twice, and unbinder is assigned only once in onCreate.
        if (unbinder != null) unbinder.unbind();
    }
}
