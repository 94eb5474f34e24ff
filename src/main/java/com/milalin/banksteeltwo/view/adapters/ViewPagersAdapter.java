/*
 * Serves a fixed list of ready views as ViewPager pages. Each page's key object is the view
 * itself: it is added to the pager when the page is shown and removed when the page is dropped.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages made of ready views (the feature-guide images).
 */
public class ViewPagersAdapter extends PagerAdapter {

    private List<View> mViews;
    private Context mContext;

    public ViewPagersAdapter(List<View> views, Context context) {
        mViews = views;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // A view can have only one parent, so it must be removed here before the same page can be
        // instantiated again.
        container.removeView((View) object);
    }
}
