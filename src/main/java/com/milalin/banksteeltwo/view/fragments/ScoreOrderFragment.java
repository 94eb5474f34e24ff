/*
 * Hosts a five-tab order screen made of a ViewPager, whose pages come from ScoreOrderPagerAdapter,
 * and a row of five tab containers, each with a label and an underline view. The flag field holds
 * the selected page index, and initTabs repaints the row from it. Both swipes and tab clicks reach
 * initTabs through the page-change listener, since clicks only move the pager. On each page
 * selection the page's title is posted on EventBus with the tag ScoreOrderPagerFragment_refresh,
 * which ScoreOrderPagerFragment.refresh listens for. Every view field is null until
 * ButterKnife.bind runs in onCreateView and again after onDestroyView unbinds.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.view.adapters.ScoreOrderPagerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ScoreOrderFragment extends BaseFragment {

    @BindView(R.id.menu_layout)
    RelativeLayout mMenuLayout;
    /**
     * Kept from ButterKnife.bind so onDestroyView can clear the bound fields; it stays null until
     * onCreateView runs.
     */
    private Unbinder unbinder;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_head_layout)
    RelativeLayout rlHeadLayout;
    @BindView(R.id.score_order_viewPager)
    ViewPager mViewPager;
    private ScoreOrderPagerAdapter mPagerAdapter;
    @BindView(R.id.tv_quanbu)
    TextView tvQuanbu;
    @BindView(R.id.v_quanbu)
    View vQuanbu;
    @BindView(R.id.rl_quanbu)
    RelativeLayout rlQuanbu;
    @BindView(R.id.tv_daishenhe)
    TextView tvDaishenhe;
    @BindView(R.id.v_daishenhe)
    View vDaishenhe;
    @BindView(R.id.rl_daishenhe)
    RelativeLayout rlDaishenhe;
    @BindView(R.id.tv_daipeisong)
    TextView tvDaipeisong;
    @BindView(R.id.v_daipeisong)
    View vDaipeisong;
    @BindView(R.id.rl_daipeisong)
    RelativeLayout rlDaipeisong;
    @BindView(R.id.tv_daishouhuo)
    TextView tvDaishouhuo;
    @BindView(R.id.v_daishouhuo)
    View vDaishouhuo;
    @BindView(R.id.rl_daishouhuo)
    RelativeLayout rlDaishouhuo;
    @BindView(R.id.tv_wancheng)
    TextView tvWancheng;
    @BindView(R.id.v_wancheng)
    View vWancheng;
    @BindView(R.id.rl_wancheng)
    RelativeLayout rlWancheng;
    /**
     * Replaced in init; its order must match the tab indices 0 to 4 used by initTabs and onClick,
     * because the selected position indexes it to pick the title that is posted.
     */
    private List<String> mTitleList = new ArrayList<>();
    /**
     * Index of the selected page; it starts at 0, so the first tab is painted as selected before
     * any page change.
     */
    private int flag = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_score_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        rlHeadLayout.setVisibility(View.GONE);
        return view;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        // initTabs runs before init, so the highlight for flag 0 is painted before the pager and
        // its listener exist.
        initTabs();
        init();

    }

    public static ScoreOrderFragment getInstance() {
        return new ScoreOrderFragment();
    }
    private void init() {
        mTvTitle.setText("积分订单");
        // Arrays.asList gives a fixed-size list. The same five strings are compared against
        // ScoreOrderPagerFragment's mStr in refresh and switched on in its getData, so changing
        // one here changes which page reacts and which request it makes.
        mTitleList = Arrays.asList("全部", "待审核", "待配送", "待收货","已完成");
        FragmentManager fm = getChildFragmentManager();
        // The child fragment manager is used because the pages are nested inside this fragment.
        mPagerAdapter = new ScoreOrderPagerAdapter(fm, mTitleList);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.e("position:" + position);
                ScoreOrderFragment.this.flag = position;
                initTabs();
                EventBus.getDefault().post(mTitleList.get(position), "ScoreOrderPagerFragment_refresh");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Resets all five labels and underlines to the unselected colours, then paints the one for
     * flag; the reset is what clears the previously selected tab. The default branch covers 0 and
     * any index outside 1 to 4, so such values highlight the first tab.
     */
    private void initTabs() {
        tvQuanbu.setTextColor(ContextCompat.getColor(getContext(), R.color.font_black_one));
        vQuanbu.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.setting_bg));
        tvDaishenhe.setTextColor(ContextCompat.getColor(getContext(), R.color.font_black_one));
        vDaishenhe.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.setting_bg));
        tvDaipeisong.setTextColor(ContextCompat.getColor(getContext(), R.color.font_black_one));
        vDaipeisong.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.setting_bg));
        tvDaishouhuo.setTextColor(ContextCompat.getColor(getContext(), R.color.font_black_one));
        vDaishouhuo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.setting_bg));
        tvWancheng.setTextColor(ContextCompat.getColor(getContext(), R.color.font_black_one));
        vWancheng.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.setting_bg));
        switch (flag){
            default:
                tvQuanbu.setTextColor(ContextCompat.getColor(getContext(), R.color.font_red_one));
                vQuanbu.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.font_red_one));
                break;
            case 1:
                tvDaishenhe.setTextColor(ContextCompat.getColor(getContext(), R.color.font_red_one));
                vDaishenhe.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.font_red_one));
                break;
            case 2:
                tvDaipeisong.setTextColor(ContextCompat.getColor(getContext(), R.color.font_red_one));
                vDaipeisong.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.font_red_one));
                break;
            case 3:
                tvDaishouhuo.setTextColor(ContextCompat.getColor(getContext(), R.color.font_red_one));
                vDaishouhuo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.font_red_one));
                break;
            case 4:
                tvWancheng.setTextColor(ContextCompat.getColor(getContext(), R.color.font_red_one));
                vWancheng.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.font_red_one));
                break;
        }
    }
    /**
     * Tab clicks only move the pager, while highlighting and the refresh post happen in
     * onPageSelected, so clicking the tab already shown changes nothing. menu_layout closes the
     * host activity. Every click is then reported to SensorsDataAutoTrackHelper.
     */
    @OnClick({R.id.menu_layout, R.id.rl_quanbu, R.id.rl_daishenhe, R.id.rl_daipeisong, R.id.rl_daishouhuo, R.id.rl_wancheng})

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu_layout:
                getActivity().finish();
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
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateView never ran; unbind nulls every bound view field, so
        // nothing may touch them afterwards.
        if (unbinder!=null){
            unbinder.unbind();
        }
    }
}
