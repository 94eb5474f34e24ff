/*
 * Shows two tabs of items waiting for confirmation, pickup and receipt, each backed by a fragment
 * in a ViewPager, and keeps the tab strip and pager in step in both directions. Counts posted on
 * the event bus under two tags show or hide the badge on the matching tab. An intent with type "1"
 * and an id, whether it arrives at creation or through onNewIntent, opens the pickup detail screen
 * with the intent's extras.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.TabEntity;
import com.milalin.banksteeltwo.view.adapters.CommonPagerAdapter;
import com.milalin.banksteeltwo.view.fragments.BaseFragment;
import com.milalin.banksteeltwo.view.fragments.OrderDaijiesuanFragment;
import com.milalin.banksteeltwo.view.fragments.TakeDeliveryGoodsFragment;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 待办列表页
 */
public class BacklogActivity extends com.milalin.banksteeltwo.view.base.BaseActivity {
    /**
     * Tab titles. Their order must match the fragments list, because a tab position is used
     * directly as both the pager index and the fragment index.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>();
    /**
     * tab指示器
     */
    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    /**
     * 展示fragment
     */
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private CommonPagerAdapter commonPagerAdapter;
    private Unbinder unbinder;
    /**
     * Set from both the tab listener and the page listener.
     */
    private int currentFragmentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_backlog);
        setTitle("待确认列表");
        unbinder = ButterKnife.bind(this);
        // Registration lets the @Subscriber methods below receive count events. It is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        viewLineToolbar.setVisibility(View.GONE);
        initView();
        // The launch intent is handled the same way onNewIntent handles later ones.
        excuteMessage(getIntent());
    }

    /**
     * 作为推送进来时，启动值
     *
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        excuteMessage(intent);
    }

    /**
     * 接受推送信息的跳转
     *
     * @param intent
     */
    private void excuteMessage(Intent intent) {
        // Nothing happens unless both type and id are non-empty. Type "1" opens the pickup detail,
        // and other types are ignored.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String from_where = extras.getString("type", null);
            String id = extras.getString("id", null);
            if (!TextUtils.isEmpty(from_where) && !TextUtils.isEmpty(id)) {
                if (from_where.equals("1")) {//跳转到提货详情
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    TakeDeliveryGoodsDetailActivity.startAction(this, extras);
                }

            }
        }
    }

    /**
     * 初始化界面
     */
    private void initView() {

        mTabEntities.add(new TabEntity("提货"));
        mTabEntities.add(new TabEntity("收货"));
        tablayout.setTabData(mTabEntities);
        // The fragment order here fixes the casts in onTabSelect: index 0 is the pickup fragment
        // and index 1 is the receipt fragment.
        fragments.add(TakeDeliveryGoodsFragment.getInstance(new Bundle()));
        Bundle bundle = new Bundle();
        bundle.putString("from", "BacklogActivity");
        // Only the receipt fragment receives a from value, and that value names this activity.
        fragments.add(OrderDaijiesuanFragment.getInstance(bundle));
        commonPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(commonPagerAdapter);
        // With two pages and a limit of 2, both fragments stay alive, so switching tabs does not
        // recreate them.
        viewpager.setOffscreenPageLimit(2);
        //tablayout监听
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab moves the pager and also refreshes that tab's fragment.
                viewpager.setCurrentItem(position);
                currentFragmentPosition = position;
                if (position == 0) {
                    ((TakeDeliveryGoodsFragment) fragments.get(position)).onRefresh();
                } else {
                    ((OrderDaijiesuanFragment) fragments.get(position)).onRefresh();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //viewpager监听
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes. Unlike a tab tap, a swipe does
                // not refresh the page.
                tablayout.setCurrentTab(position);
                currentFragmentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Subscriber(tag = "takeDeliveryGoodsCount")
    public void refreshTakeDeliveryGoodsCount(int count) {
        // A zero count hides the badge on the pickup tab. Any other count, such as 3, shows that
        // number with a bottom padding of 8.
        if (count == 0) {
            tablayout.hideMsg(0);
        } else {
            tablayout.showMsg(0, count);
            tablayout.setMsgMargin(0, 0, 8);
        }
    }

    /**
     * 收货数量
     *
     * @param count
     */
    @Subscriber(tag = "orderDaijiesuanCount")
    public void refreshOrderDaijiesuanCount(int count) {
        // Same rule as for the pickup tab, applied to tab 1 (receipt).
        if (count == 0) {
            tablayout.hideMsg(1);
        } else {
            tablayout.showMsg(1, count);
            tablayout.setMsgMargin(1, 0, 8);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against a null unbinder before unbind is called.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Matches the register call in onCreate. Without it, the bus would keep a reference to
        // this destroyed activity.
        EventBus.getDefault().unregister(this);
    }


}
