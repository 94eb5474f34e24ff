/*
 * Serves a given list of invoice fragments as pages and takes each page's title from a matching
 * array by index.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.milalin.banksteeltwo.view.fragments.MyInvoiceFragment;

import java.util.List;

/**
 * The "not mailed" / "mailed" invoice pages, titled by the given array.
 */
public class MyInvoicePagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept by reference, not copied, so changes to the caller's list change the pages.
     */
    private List<MyInvoiceFragment> mFragments;
    private String[] mTitles;

    public MyInvoicePagerAdapter(FragmentManager fm, List<MyInvoiceFragment> fragments, String[] titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing title array, or one shorter than the page list, gives an empty title; for
        // example, page 2 with two titles.
        return mTitles != null && position < mTitles.length ? mTitles[position] : "";
    }
}
