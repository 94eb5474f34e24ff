/*
 * Shows two swipeable pages, invoice qualifications and receiving addresses, with the
 * CommonTabLayout and the ViewPager kept in step. Whichever side changes the page, the other is
 * updated and currentFragmentPosition records the visible index. That index decides what the blue
 * add icon opens in right2Do and whether RefreshAddBtnStatus may change the icon's visibility.
 * Views must be bound in onCreate before initView, which uses tablayout and viewpager, and they
 * are released in onDestroy. An event bus message tagged "RefreshAllFragment" reloads the address
 * page.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.TabEntity;
import com.milalin.banksteeltwo.view.adapters.CommonPagerAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.fragments.AddressManagementFragment;
import com.milalin.banksteeltwo.view.fragments.BaseFragment;
import com.milalin.banksteeltwo.view.fragments.InvoiceQualificationFragment;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

/**
 * 开票资质管理
 */

public class InvoiceQualificationActivity extends BaseActivity {


    /**
     * Assigned by InvoiceQualificationActivity_ViewBinding during ButterKnife.bind, so they are
     * null before onCreate binds and after unbind.
     */
    CommonTabLayout tablayout;
    ViewPager viewpager;
    private Unbinder unbinder;
    /**
     * Tab titles; entry i must pair with fragments entry i, because tab taps and page swipes pass
     * the same position to both lists.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>();
    private ArrayList<BaseFragment> fragments = new ArrayList<BaseFragment>();
    private CommonPagerAdapter commonPagerAdapter;
    /**
     * Index of the visible page, starting at 0 to match the first tab; read by right2Do and
     * RefreshAddBtnStatus.
     */
    private int currentFragmentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come after this call so the layout's views exist when they are
        // looked up.
        setChildView(R.layout.activity_invoice_qualification, "开票资质管理");
        unbinder = ButterKnife.bind(this);
        setRightImage(R.drawable.ic_add_white);
        // Tints the add icon's drawable blue, then assigns the tinted drawable back to the image
        // view.
        DrawableCompat.setTint(ivRight.getDrawable(), ContextCompat.getColor(mContext, R.color.blue));
        ivRight.setImageDrawable(ivRight.getDrawable());
        initView();
    }

    private void initView() {
        // The "index" extra picks the starting page and defaults to 0, the qualification page.
        int index = getIntent().getIntExtra("index", 0);
        mTabEntities.add(new TabEntity("开票资质"));
        mTabEntities.add(new TabEntity("收票地址"));
        tablayout.setTabData(mTabEntities);

        // Position 0 is the qualification list and position 1 the address list; right2Do,
        // RefreshAddBtnStatus and refreshFragment all rely on this order.
        fragments.add(new InvoiceQualificationFragment());
        fragments.add(AddressManagementFragment.newInstance("收票地址管理", false, "InvoiceQualificationActivity"));
        commonPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(commonPagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments attached while the user switches
        // between them.
        viewpager.setOffscreenPageLimit(2);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Moves the pager; its onPageSelected below then syncs the tab again and refreshes
                // the page.
                viewpager.setCurrentItem(position);
                currentFragmentPosition = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tablayout.setCurrentTab(position);
                currentFragmentPosition = position;
                // Every page change, by tap or swipe, asks the newly shown fragment to reload.
                fragments.get(position).onBaseFragmentRefresh();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Runs after both listeners are registered, so a starting index of 1 goes through
        // onPageSelected and updates the tab, currentFragmentPosition and the address page.
        viewpager.setCurrentItem(index);
    }

    @Override
    protected void right2Do() {
        super.right2Do();
        // Position 0 opens AddInvoiceQualificationActivity with type 0; position 1 opens
        // AddressMgtNewActivity with a page title and this activity's name as "from". Any other
        // position does nothing.
        if (currentFragmentPosition == 0) {
            //开票资质
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            AddInvoiceQualificationActivity.startAction(this, bundle);
        } else if (currentFragmentPosition == 1) {
            //收票地址
            Intent intent = new Intent(InvoiceQualificationActivity.this, AddressMgtNewActivity.class);
            intent.putExtra("pageTitle", "收票地址管理");
            intent.putExtra("from", "InvoiceQualificationActivity");
            startActivity(intent);
        }
    }

    /**
     * 刷新添加按钮可见状态
     *
     * @param position
     * @param count
     */
    public void RefreshAddBtnStatus(int position, int count) {
        // A report from a tab that is not visible is ignored. On tab 0, a count of 2 shows the
        // icon, while 0 or 3 hide it. On tab 1, a count of 9 shows it and 10 hides it.
        if (position == currentFragmentPosition) {
            if (position == 0) {
                ivRight.setVisibility(count > 0 && count < 3 ? View.VISIBLE : View.GONE);
            } else if (position == 1) {
                ivRight.setVisibility(count > 0 && count < 10 ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Subscriber(tag = "RefreshAllFragment")
    public void refreshFragment(String tag) {
        // Only the address page at index 1 reloads; the qualification page is untouched.
        fragments.get(1).onBaseFragmentRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded in case onCreate ended before bind assigned unbinder.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
