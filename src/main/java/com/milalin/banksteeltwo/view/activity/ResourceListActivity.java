/*
 * Resource list with two tabs, each a GroundingFragment instance, paged by a ViewPager and headed
 * by a SlidingTabLayout. Selecting a tab makes the matching fragment reload its data through
 * onRefreshData.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.adapters.CommonPagerAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.fragments.BaseFragment;
import com.milalin.banksteeltwo.view.fragments.GroundingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 资源列表页面
 */

public class ResourceListActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewPayger)
    ViewPager viewPayger;

    private Unbinder bind;

    private List<BaseFragment> mFragmentLists;
    private Boolean selectAll = true;
    private GroundingFragment notGroundingFragment;
    private GroundingFragment onGroundingFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_resourse_list,"资源列表");
        bind = ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        mFragmentLists = new ArrayList<>();
        // First page: titled for unlisted items and created with the code "0"; the second uses
        // "1".
        notGroundingFragment = GroundingFragment.getInstance("未上架","0");
        mFragmentLists.add(notGroundingFragment);
        onGroundingFragment = GroundingFragment.getInstance("已上架","1");
        mFragmentLists.add(onGroundingFragment);
        viewPayger.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), mFragmentLists));
        // The limit equals the page count (2), so both fragments stay alive while the user
        // switches tabs, and the explicit refresh on selection reloads their data.
        viewPayger.setOffscreenPageLimit(mFragmentLists.size());
        // Called after the adapter is set, so the tab layout has pages to build its tabs from.
        tablayout.setViewPager(viewPayger);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 is the first page; any other position is treated as the second, which
                // holds while there are only two pages.
                if (position == 0) {
                    notGroundingFragment.onRefreshData();
                }else{
                    onGroundingFragment.onRefreshData();
                }
            }
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view bindings made in onCreate.
        bind.unbind();
    }
}
