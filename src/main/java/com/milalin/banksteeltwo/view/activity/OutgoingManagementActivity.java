/*
 * Shows two outbound lists, one per tab, each an OutgoingManagementFragment created with list flag
 * "1" or "2". It reuses the order-list layout, which supplies the tab strip and pager ids. The
 * search icon asks the fragment on screen for its current search values and passes them as extras
 * to the search screen.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.adapters.CommonPagerAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.fragments.BaseFragment;
import com.milalin.banksteeltwo.view.fragments.OutgoingManagementFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Seller outbound management: one OutgoingManagementFragment per list flag ("1" to release,
 * "2" released; inferred values). The search icon opens OutgoingMtSearchActivity with the current
 * tab's search values; its "outgoingMtSearch" event reloads the tab whose type it names.
 */
public class OutgoingManagementActivity extends BaseActivity {
    private final List<BaseFragment> fragments = new ArrayList<>();
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as the buyer order lists; only its tablayout and vp_viewpager ids are used
        // here.
        setChildViewMatchParent(R.layout.activity_my_order);
        setTitle("出库管理");
        setRightImage(R.drawable.ic_search);
        SlidingTabLayout tablayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.vp_viewpager);
        OutgoingManagementFragment toRelease = OutgoingManagementFragment.getInstance("1");
        toRelease.setTitle("待出库");
        OutgoingManagementFragment released = OutgoingManagementFragment.getInstance("2");
        released.setTitle("已出库");
        fragments.add(toRelease);
        fragments.add(released);
        viewPager.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.setOffscreenPageLimit(fragments.size());
        tablayout.setViewPager(viewPager);
    }

    @Override
    protected void right2Do() {
        // The cast holds because both pages are OutgoingManagementFragment. Adding a page of
        // another type would make this throw ClassCastException when that page is current.
        OutgoingManagementFragment current = (OutgoingManagementFragment) fragments.get(viewPager.getCurrentItem());
        Intent intent = new Intent(this, OutgoingMtSearchActivity.class);
        // Copies the fragment's Bundle into the intent, so the search form receives the same keys
        // unchanged.
        intent.putExtras(current.getSearchData());
        startActivity(intent);
    }
}
