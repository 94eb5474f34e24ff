/*
 * Builds three fragments with their tab titles, pages them in a ViewPager tied to a sliding tab
 * strip, and picks the starting tab from the position extra. The same selection runs again from
 * onNewIntent, so an existing instance switches tabs when it is started again. The offscreen limit
 * equals the fragment count, so all three pages stay alive.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.adapters.CommonPagerAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.fragments.BaseFragment;
import com.milalin.banksteeltwo.view.fragments.EarnScoreFragment;
import com.milalin.banksteeltwo.view.fragments.ScoreMallWebFrament;
import com.milalin.banksteeltwo.view.fragments.ScoreOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Points home with three tabs: the points mall page (0), earning points (1) and point orders (2).
 * The int extra "position" picks the tab shown first.
 */
public class IntegralActivity extends BaseActivity {
    private ViewPager viewPager;

    /**
     * Used by startAction and by callers that need the intent itself rather than a started
     * activity.
     */
    public static Intent getStartIntent(Context context, int position) {
        Intent intent = new Intent(context, IntegralActivity.class);
        intent.putExtra("position", position);
        return intent;
    }

    public static void startAction(Context context, int position) {
        Intent intent = getStartIntent(context, position);
        // Starting from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity fails.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_my_order);
        setTitle("积分商城");
        SlidingTabLayout tablayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.vp_viewpager);
        List<BaseFragment> fragments = new ArrayList<>();
        Bundle web = new Bundle();
        // The web tab gets the points-mall home url and a fromClass marker naming this activity.
        web.putString("url", RequestUrl.JiFenShouYe);
        web.putString("fromClass", "IntegralActivity");
        fragments.add(titled(ScoreMallWebFrament.getInstance(web), "积分商城"));
        fragments.add(titled(EarnScoreFragment.getInstance(), "赚积分"));
        fragments.add(titled(ScoreOrderFragment.getInstance(), "兑换订单"));
        viewPager.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), fragments));
        // With three fragments the limit is 3, so no page is torn down while switching tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Called after the adapter is set, because the tab strip builds its tabs from the pager's
        // adapter and fragment titles.
        tablayout.setViewPager(viewPager);
        showTab(getIntent());
    }

    /**
     * Sets the title on the fragment and returns it, so each list entry stays a single expression.
     */
    private static BaseFragment titled(BaseFragment fragment, String title) {
        fragment.setTitle(title);
        return fragment;
    }

    private void showTab(Intent intent) {
        int position = intent.getIntExtra("position", 0);
        // Values outside 0 to 2 fall back to tab 0; for example, 5 or -1 opens the mall tab.
        viewPager.setCurrentItem(position >= 0 && position <= 2 ? position : 0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() still returns the original intent here, so the new intent is passed directly
        // to pick the tab.
        showTab(intent);
    }
}
