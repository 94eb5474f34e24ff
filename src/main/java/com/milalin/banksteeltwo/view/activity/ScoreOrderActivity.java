/*
 * Shows score orders in five ViewPager pages, one per order status, with a row of five tabs above
 * them. The flag field keeps the pager, the tab clicks and the tab colours in step. Tapping a tab
 * changes the pager page, and the page listener stores the new position in flag and repaints the
 * tabs. It also posts the selected status title on an event bus tag so the pages can refresh. Tab
 * positions 0 to 4 must match the order of mTitleList and the indices used in onClick.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.view.adapters.ScoreOrderPagerAdapter;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 积分订单
 */
@Deprecated
public class ScoreOrderActivity extends SwipeBackActivity {


    private Unbinder unbinder;

    TextView mTvTitle;
    RelativeLayout mMenuLayout;
    ViewPager mViewPager;
    RelativeLayout rlQuanbu, rlDaishenhe, rlDaipeisong, rlDaishouhuo, rlWancheng;
    /**
     * init replaces this with a fixed-size list of the five status titles, whose order defines the
     * page positions.
     */
    private List<String> mTitleList = new ArrayList<>();
    private ScoreOrderPagerAdapter mPagerAdapter;

    TextView tvQuanbu;
    TextView tvDaishenhe;
    TextView tvDaipeisong;
    TextView tvDaishouhuo;
    TextView tvWancheng;

    View vQuanbu;
    View vDaishenhe;
    View vDaipeisong;
    View vDaishouhuo;
    View vWancheng;

    /**
     * Position of the selected page, 0 to 4. It starts at 0 so the first tab is highlighted before
     * any page change.
     */
    private int flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_order);
        // initTabs must run after binding because it touches the tab views, and before init so the
        // first tab is already highlighted.
        unbinder = ButterKnife.bind(this);
        initTabs();
        init();
    }

    private void init() {
        mTvTitle.setText("积分订单");
        mTitleList = Arrays.asList("全部", "待审核", "待配送", "待收货", "已完成");
        FragmentManager fragmentManager = getSupportFragmentManager();
        mPagerAdapter = new ScoreOrderPagerAdapter(fragmentManager, mTitleList);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.e("position:" + position);
                // flag has to be updated before initTabs, because initTabs reads it to choose the
                // highlighted tab.
                flag = position;
                initTabs();
                // Posts the new page's title under the refresh tag; for example, selecting
                // position 2 posts "待配送".
                EventBus.getDefault().post(mTitleList.get(position), "ScoreOrderPagerFragment_refresh");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Resets all five tabs to black text and the background colour on their matching views, then
     * paints the tab at flag red. A flag outside 0 to 4 falls into the default case and highlights
     * the first tab. Example: flag 3 leaves only tvDaishouhuo and vDaishouhuo red.
     */
    private void initTabs() {
        tvQuanbu.setTextColor(ContextCompat.getColor(mContext, R.color.font_black_one));
        vQuanbu.setBackgroundColor(ContextCompat.getColor(mContext, R.color.setting_bg));
        tvDaishenhe.setTextColor(ContextCompat.getColor(mContext, R.color.font_black_one));
        vDaishenhe.setBackgroundColor(ContextCompat.getColor(mContext, R.color.setting_bg));
        tvDaipeisong.setTextColor(ContextCompat.getColor(mContext, R.color.font_black_one));
        vDaipeisong.setBackgroundColor(ContextCompat.getColor(mContext, R.color.setting_bg));
        tvDaishouhuo.setTextColor(ContextCompat.getColor(mContext, R.color.font_black_one));
        vDaishouhuo.setBackgroundColor(ContextCompat.getColor(mContext, R.color.setting_bg));
        tvWancheng.setTextColor(ContextCompat.getColor(mContext, R.color.font_black_one));
        vWancheng.setBackgroundColor(ContextCompat.getColor(mContext, R.color.setting_bg));
        switch (flag) {
            case 0:
            default:
                tvQuanbu.setTextColor(ContextCompat.getColor(mContext, R.color.font_red_one));
                vQuanbu.setBackgroundColor(ContextCompat.getColor(mContext, R.color.font_red_one));
                break;
            case 1:
                tvDaishenhe.setTextColor(ContextCompat.getColor(mContext, R.color.font_red_one));
                vDaishenhe.setBackgroundColor(ContextCompat.getColor(mContext, R.color.font_red_one));
                break;
            case 2:
                tvDaipeisong.setTextColor(ContextCompat.getColor(mContext, R.color.font_red_one));
                vDaipeisong.setBackgroundColor(ContextCompat.getColor(mContext, R.color.font_red_one));
                break;
            case 3:
                tvDaishouhuo.setTextColor(ContextCompat.getColor(mContext, R.color.font_red_one));
                vDaishouhuo.setBackgroundColor(ContextCompat.getColor(mContext, R.color.font_red_one));
                break;
            case 4:
                tvWancheng.setTextColor(ContextCompat.getColor(mContext, R.color.font_red_one));
                vWancheng.setBackgroundColor(ContextCompat.getColor(mContext, R.color.font_red_one));
                break;
        }
    }

    /**
     * Tab clicks only move the pager. Highlighting and the refresh post happen in onPageSelected,
     * so the tab state has a single update path.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            // The menu button closes the screen.
            case R.id.menu_layout:
                finish();
                break;
            case R.id.rl_quanbu:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.rl_daishenhe:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.rl_daipeisong:
                mViewPager.setCurrentItem(2);
                break;
            case R.id.rl_daishouhuo:
                mViewPager.setCurrentItem(3);
                break;
            case R.id.rl_wancheng:
                mViewPager.setCurrentItem(4);
                break;
            default:
                break;
        }
        // Each click is reported to analytics after it is handled, whatever its id.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if onCreate did not reach the bind call.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
