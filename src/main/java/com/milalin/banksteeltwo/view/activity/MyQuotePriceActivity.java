/*
 * Shows quote-price records in two swipeable tabs, pending and handled, and opens a search screen
 * from the title bar's right icon. onCreate sets the layout, then initView builds the two
 * fragments, the pager adapter and the tab listener, and then setListeners wires the search icon.
 * The tablayout and viewPayger fields are assigned by MyQuotePriceActivity_ViewBinding. Search
 * terms arrive through the event-bus subscriber tagged "searchData", are held in mySearchData, and
 * are handed to the search screen on each click.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.adapters.CommonPagerAdapter;
import com.milalin.banksteeltwo.view.fragments.BaseFragment;
import com.milalin.banksteeltwo.view.fragments.HandleQuotePriceFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class MyQuotePriceActivity extends com.milalin.banksteeltwo.view.base.BaseActivity {
    SlidingTabLayout tablayout;
    ViewPager viewPayger;
    private List<BaseFragment> mFragmentLists;
    private HandleQuotePriceFragment currentFragment;
    /**
     * Starts as an empty list, so a click before any "searchData" event sends an empty extra
     * rather than null; refreshData replaces the reference as a whole.
     */
    private List<String> mySearchData = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_my_quote_price,"我的报价");
        initView();
        setListeners();
    }

    private void setListeners() {
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyQuotePriceActivity.this,SearchQuotePriceActivity.class);
                // Copied into a new ArrayList because putStringArrayListExtra takes an ArrayList,
                // and the subscriber may have stored some other List type.
                intent.putStringArrayListExtra("mySearchData",new ArrayList<>(mySearchData));
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initView() {
        setRightImage(R.drawable.ss);
        Drawable drawable = ivRight.getDrawable();
        // Tints whatever drawable ivRight holds at this point with the primary colour.
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.colorPrimary));
        mFragmentLists = new ArrayList<>();
        // The second argument is "1" for the first tab and "2" for the second; tab position 0
        // matches the fragment added first.
        final HandleQuotePriceFragment onHandFragment = HandleQuotePriceFragment.getInstance("待处理","1");
        mFragmentLists.add(onHandFragment);
        currentFragment = onHandFragment;
        final HandleQuotePriceFragment handledFragment = HandleQuotePriceFragment.getInstance("已处理","2");
        mFragmentLists.add(handledFragment);
        viewPayger.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(),mFragmentLists));
        // An offscreen limit equal to the page count (2) keeps both fragments alive, so switching
        // tabs does not recreate them; onTabSelect still refreshes the chosen one.
        viewPayger.setOffscreenPageLimit(mFragmentLists.size());
        tablayout.setViewPager(viewPayger);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Any position other than 0 picks the handled fragment, which holds because the
                // pager has exactly two pages.
                if(position == 0){
                    currentFragment = onHandFragment;
                }else{
                    currentFragment = handledFragment;
                }
                currentFragment.refreshData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Subscriber(tag = "searchData")
    private void refreshData(List<String> searchData){
        mySearchData = searchData;
    }
}
