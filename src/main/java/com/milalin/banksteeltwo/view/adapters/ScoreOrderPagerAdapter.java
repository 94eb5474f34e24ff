/*
 * Supplies one ScoreOrderPagerFragment per title to a fragment pager, using each title both as the
 * fragment's argument and as its tab label. The page count and the titles come from the list
 * passed to the constructor. The fragments are built on the first getItem call and reused after
 * that.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.view.fragments.BaseFragment;
import com.milalin.banksteeltwo.view.fragments.ScoreOrderPagerFragment;

import java.util.ArrayList;
import java.util.List;

public class ScoreOrderPagerAdapter extends FragmentPagerAdapter {

    //创建fragment所需要的List<String>
    private List<String> mTitleList;

    //创建的fragment
    private List<BaseFragment> mFragmentList;

    public ScoreOrderPagerAdapter(FragmentManager fm, List<String> titleList) {
        super(fm);
        mTitleList = titleList;
        mFragmentList = new ArrayList<>();
    }

    @Override
    public BaseFragment getItem(int position) {
        // The first call builds a fragment for every title at once, in title order, so position
        // indexes them directly. For example, with titles A, B and C, a first getItem(2) creates
        // A, B and C and returns C. Later calls find the list full and only look up.
        if (mFragmentList.size() < mTitleList.size()) {
            for (int i = 0; i < mTitleList.size(); i++) {
                mFragmentList.add(ScoreOrderPagerFragment.newInstance(mTitleList.get(i)));
                LogUtils.e("创建Fragment，" + mTitleList.get(i));
            }
        }
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mTitleList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }
}
