/*
 * Shows the seller's order lists, or a prompt to apply for authority, depending on a member status
 * read from shared preferences. onCreate sets the layout, binds the views with ButterKnife and
 * registers with EventBus, then switches three areas on that status. Pages and tabs are built only
 * for authorized members. Clicks on the back area, the search area and the apply button all arrive
 * at onClick, which reads the search condition that keepSearch last stored. onDestroy undoes the
 * registration and the binding.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.OrderSearchConditionData;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.view.adapters.CommonPagerAdapter;
import com.milalin.banksteeltwo.view.fragments.BaseFragment;
import com.milalin.banksteeltwo.view.fragments.OrderCompletedSellerFragment;
import com.milalin.banksteeltwo.view.fragments.OrderDaiShoukuanFragment;
import com.milalin.banksteeltwo.view.fragments.OrderDaifanghuoFragment;
import com.milalin.banksteeltwo.view.fragments.OrderDaijiedanFragment;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Seller order lists: 待接单, 待收款, 待放货, 交易完成. The int "flag" extra (0..4) picks the first
 * tab (0 and 1) or the tab of that status. Members whose stored status is not "8" see the
 * "apply for authority" panel instead of the lists. The search icon opens OrderSearchNewActivity,
 * whose "seller" event carries the tab position the fragments compare with (tab index + 1).
 */
public class MyOrderSellerActivity extends SwipeBackActivity implements View.OnClickListener {
    /**
     * Package-visible view fields, assigned by the binding that ButterKnife.bind(this) runs in
     * onCreate. They are null before that call.
     */
    ImageView menuImgbtn;
    ImageView imBack;
    RelativeLayout menuLayout;
    TextView tvTitle;
    ImageView shareImgbtn;
    ImageView shareImgYixiang;
    TextView tvTitleRightText;
    RelativeLayout shareLayout;
    RelativeLayout rlHeadLayout;
    ViewPager vpViewpager;
    TextView mBtnApplyAuthority;
    LinearLayout mUnableLL;
    LinearLayout mViewPagerLL;
    SlidingTabLayout tabLayout;

    /**
     * Kept so onDestroy can release the bound views.
     */
    private Unbinder unbinder;
    private final List<BaseFragment> fragments = new ArrayList<>();
    private OrderSearchConditionData searchData = new OrderSearchConditionData("", "", "", 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before binding, because binding looks the views up in it.
        setContentView(R.layout.activity_my_order_seller);
        unbinder = ButterKnife.bind(this);
        // Paired with the unregister in onDestroy. Without it keepSearch would never receive the
        // "seller" event.
        EventBus.getDefault().register(this);
        tvTitle.setText("我的订单");
        shareImgbtn.setImageResource(R.drawable.ic_search);
        shareImgbtn.setVisibility(View.VISIBLE);
        menuLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        mBtnApplyAuthority.setOnClickListener(this);
        // equals is called on the literal, so a missing preference (null) counts as not
        // authorized.
        boolean authorized = "8".equals(SharePreferenceUtil.getString(this, "com.milalin.banksteeltwo.memberStatus"));
        mViewPagerLL.setVisibility(authorized ? View.VISIBLE : View.GONE);
        mUnableLL.setVisibility(authorized ? View.GONE : View.VISIBLE);
        // Hiding the search area for unauthorized members stops its click, which reads the pager's
        // current item, from firing when the pager has no pages.
        shareLayout.setVisibility(authorized ? View.VISIBLE : View.GONE);
        if (authorized) {
            fragments.add(new OrderDaijiedanFragment());
            fragments.add(new OrderDaiShoukuanFragment());
            fragments.add(new OrderDaifanghuoFragment());
            fragments.add(new OrderCompletedSellerFragment());
            vpViewpager.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), fragments));
            vpViewpager.setOffscreenPageLimit(fragments.size());
            tabLayout.setViewPager(vpViewpager);
            // Example: 2 gives tab 1 (the second list) and 4 gives tab 3, the last of the four. 0,
            // or any value outside 1..4, gives tab 0.
            int flag = getIntent().getIntExtra("flag", 0);
            vpViewpager.setCurrentItem(flag >= 1 && flag <= 4 ? flag - 1 : 0);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu_layout:
                finish();
                break;
            case R.id.share_layout:
                Intent search = new Intent(this, OrderSearchNewActivity.class);
                search.putExtra("from", "seller");
                // One-based, as on the buyer screen: tab index 0 sends position 1.
                search.putExtra("position", vpViewpager.getCurrentItem() + 1);
                search.putExtra("createStartTime", searchData.createStartTime);
                search.putExtra("createEndTime", searchData.createEndTime);
                search.putExtra("orderCode", searchData.orderCode);
                startActivity(search);
                break;
            case R.id.my_order_btnApplyAuthority:
                Intent intent = new Intent(this, CompanyInputActivity.class);
                intent.putExtra("source", "订单");
                startActivity(intent);
                break;
        }
        // Runs for every click, including ids the switch does not match.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Subscriber(tag = "seller")
    public void keepSearch(OrderSearchConditionData data) {
        searchData = data;
    }

    @Override
    protected void onDestroy() {
        // Registration ends here, so the finished activity stops receiving events.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The null check covers an activity destroyed before bind ran.
        if (unbinder != null) unbinder.unbind();
    }
}
