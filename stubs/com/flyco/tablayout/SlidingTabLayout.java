// Replacement for FlycoTabLayout's SlidingTabLayout (only an AndroidX FlycoTabLayout is served): one tab
// per page of a support ViewPager, titled by the adapter's page titles; a tap turns the pager, and a
// swipe moves the selection.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class SlidingTabLayout extends TabStrip {
    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewPager(ViewPager vp) {
        PagerAdapter adapter = vp.getAdapter();
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence t = adapter.getPageTitle(i);
            titles.add(t == null ? "" : t);
        }
        setViewPager(vp, titles);
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        // Titles are not checked against the page count; the library throws IllegalStateException
        // when they are empty or their count differs.
        List<CharSequence> list = new ArrayList<>();
        for (String t : titles) list.add(t);
        setViewPager(vp, list);
    }

    private void setViewPager(ViewPager vp, List<CharSequence> titles) {
        if (viewPager != null) viewPager.removeOnPageChangeListener(pageListener);
        viewPager = vp;
        vp.addOnPageChangeListener(pageListener);
        buildTabs(titles, null);
        setCurrentTab(vp.getCurrentItem());
    }

    @Override
    void onTabClicked(int position) {
        boolean changed = position != getCurrentTab();
        super.onTabClicked(position);
        if (changed && viewPager != null) viewPager.setCurrentItem(position);
    }

    /**
     * The selection jumps on page selection; the library slides the indicator along with the
     * swipe.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position != getCurrentTab()) setCurrentTab(position);
        }
    };
}
