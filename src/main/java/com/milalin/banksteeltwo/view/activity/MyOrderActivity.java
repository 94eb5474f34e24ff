/*
 * Hosts the buyer's five order-status lists as pages of a ViewPager under a SlidingTabLayout
 * strip. onCreate builds the pages, then the tabs, then picks the opening page from the intent's
 * "flag" through tabOf. The search icon sends the current tab and the last search values to the
 * search screen. keepSearch is the only writer of searchData after construction, so each search
 * after the first opens prefilled with the values that came back.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.flyco.tablayout.SlidingTabLayout;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.OrderSearchConditionData;
import com.milalin.banksteeltwo.view.adapters.CommonPagerAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.fragments.BaseFragment;
import com.milalin.banksteeltwo.view.fragments.OrderCompletedFragment;
import com.milalin.banksteeltwo.view.fragments.OrderDaifukuanFragment;
import com.milalin.banksteeltwo.view.fragments.OrderDaijiesuanFragment;
import com.milalin.banksteeltwo.view.fragments.OrderDaishenheFragment;
import com.milalin.banksteeltwo.view.fragments.OrderDaitihuoFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Buyer order lists: 待审核, 待付款, 待提货, 待收货, 交易完成. The "flag" extra ("0".."4") picks the
 * first tab (0 and 1) or the tab of that status; the search icon opens OrderSearchNewActivity, whose
 * "buyer" event carries the tab position the fragments compare with (tab index + 1).
 */
public class MyOrderActivity extends BaseActivity {
    private SlidingTabLayout tablayout;
    private ViewPager viewPager;
    private final List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Starts with empty strings and 0 so right2Do can send its extras before any search event has
     * arrived.
     */
    private OrderSearchConditionData searchData = new OrderSearchConditionData("", "", "", 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_my_order);
        setTitle("我的订单");
        setRightImage(R.drawable.ic_search);
        tablayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.vp_viewpager);
        fragments.add(new OrderDaishenheFragment());
        fragments.add(new OrderDaifukuanFragment());
        fragments.add(new OrderDaitihuoFragment());
        fragments.add(OrderDaijiesuanFragment.getInstance(new Bundle()));
        OrderCompletedFragment completed = new OrderCompletedFragment();
        completed.setArguments(new Bundle());
        fragments.add(completed);
        viewPager.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the page count keeps all five fragments attached while swiping, so no
        // list is torn down and rebuilt. It is set after the list is filled so the size is final.
        viewPager.setOffscreenPageLimit(fragments.size());
        // The tab strip reads its titles from the pager's adapter, so the adapter must be set
        // first.
        tablayout.setViewPager(viewPager);
        viewPager.setCurrentItem(tabOf(getIntent().getStringExtra("flag")));
    }

    /** "1".."4" give tab 0..3; "0", empty or unknown give the first tab. */
    static int tabOf(String flag) {
        // Stays 0 for null, empty or non-numeric input, because the parse failure below is
        // swallowed.
        int f = 0;
        if (!TextUtils.isEmpty(flag)) {
            try {
                f = Integer.parseInt(flag);
            } catch (NumberFormatException ignored) {
            }
        }
        // Example: "3" parses to 3 and gives tab 2, while "0", "7" or "-1" fall outside 1..4 and
        // give tab 0.
        return f >= 1 && f <= 4 ? f - 1 : 0;
    }

    @Override
    protected void right2Do() {
        Intent intent = new Intent(this, OrderSearchNewActivity.class);
        intent.putExtra("from", "buyer");
        // One-based: a user on tab index 2 sends position 3.
        intent.putExtra("position", viewPager.getCurrentItem() + 1);
        intent.putExtra("createStartTime", searchData.createStartTime);
        intent.putExtra("createEndTime", searchData.createEndTime);
        intent.putExtra("orderCode", searchData.orderCode);
        startActivity(intent);
    }

    @Subscriber(tag = "buyer")
    public void keepSearch(OrderSearchConditionData data) {
        // Replaces the whole condition object, and the next tap on the search icon reads it.
        searchData = data;
    }
}
