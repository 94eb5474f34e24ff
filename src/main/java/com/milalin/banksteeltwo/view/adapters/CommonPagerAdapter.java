/*
 * Serves a fixed list of BaseFragments to a ViewPager, page i being fragment i, and takes each
 * page's title from its fragment.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.milalin.banksteeltwo.view.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Pages of BaseFragments; each page's tab title is the fragment's getPageTitle().
 */
public class CommonPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> mFragments;

    public CommonPagerAdapter(FragmentManager fm, List<? extends BaseFragment> fragments) {
        super(fm);
        // Copies the given list, so later changes to the caller's list do not change the pages;
        // the copy also widens its type to List<BaseFragment>.
        mFragments = new ArrayList<BaseFragment>(fragments);
    }

    public CommonPagerAdapter(FragmentManager fm, BaseFragment... fragments) {
        // The varargs form wraps the array with Arrays.asList and then copies it like any other
        // list.
        this(fm, Arrays.asList(fragments));
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same instance each time; FragmentPagerAdapter asks for a page only when it
        // holds no fragment for that page.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragments.get(position).getPageTitle();
    }
}
