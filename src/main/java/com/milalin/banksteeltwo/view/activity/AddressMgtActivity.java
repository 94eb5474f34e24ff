/*
 * Shows address management in a ViewPager of AddressManagementFragment pages: invoice addresses,
 * delivery addresses, or both under tabs. The page set comes from the pageType extra, but a stored
 * member status other than "8" forces the delivery-only layout. The bottom add button and the
 * right-hand title text lead to AddressMgtNewActivity with the current page title, and the right
 * text opens the application records screen when it reads "申请记录". An EventBus message tagged
 * RefreshAllFragment rebuilds the pages, so the registration in onCreate pairs with the unregister
 * in onDestroy.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.view.adapters.CommonPagerAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.fragments.AddressManagementFragment;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class AddressMgtActivity extends BaseActivity {

    /**
     * Page layouts chosen by the pageType extra: both pages, invoice addresses only, or delivery
     * addresses only.
     */
    public static final int ALL = 0;
    public static final int SP = 1;
    public static final int SH = 2;
    @BindView(R.id.tl_title)
    TabLayout tlTitle;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;

    private Unbinder unbinder;

    private boolean mIsExchangeGoods = false;
    /**
     * Holds ALL, SP or SH, or -1 when the extra is missing; -1 matches no case and leaves the
     * pager without an adapter unless the member status forces SH.
     */
    private int mPageType;
    /**
     * Title of the page now shown, passed to the new-address screen so it knows which kind of
     * address to create; it stays null when no page was built, which makes addAddress do nothing.
     */
    private String mSelectPageTitle;
    /**
     * Forwarded to the fragments and the new-address screen; the value "ConfirmOrderActivity"
     * makes the delivery layout use the right-hand text as its add button.
     */
    private String from;//标志从哪个页面跳转而来

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_address_mgt, "地址管理");
        unbinder = ButterKnife.bind(this);
        // Registered so refreshAllFragment receives RefreshAllFragment messages; unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }


    private void init() {
        Intent intent = getIntent();
        mPageType = intent.getIntExtra("pageType", -1);
        mIsExchangeGoods = intent.getBooleanExtra("exchangeGoods", false);
        from = intent.getStringExtra("from");
        setPage();
    }

    private void setPage() {

        CommonPagerAdapter commonPagerAdapter = null;
        FragmentManager supportFragmentManager = getSupportFragmentManager();

        String userType = SharePreferenceUtil.getString(this, "com.milalin.banksteeltwo.memberStatus");
        // Only member status "8" may see invoice addresses; any other status overrides the
        // requested layout with SH.
        if (!userType.equals("8")) {
            //只显示收货地址
            mPageType = SH;
        }

        switch (mPageType) {
            case ALL://显示收票地址和收货地址
                commonPagerAdapter = new CommonPagerAdapter(supportFragmentManager,
                        AddressManagementFragment.newInstance("收票地址管理", mIsExchangeGoods, from),
                        AddressManagementFragment.newInstance("收货地址管理", mIsExchangeGoods, from));
                tlTitle.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                mSelectPageTitle = "收票地址管理";
                tvRight.setText("申请记录");
                // Fades the right text as the user swipes away from the first page: alpha is 1 -
                // positionOffset, so an offset of 0.25 gives 0.75, and the text is hidden once
                // page 1 is the left page.
                vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        if (position == 0) {
                            if (tvRight.getVisibility() != View.VISIBLE) {
                                tvRight.setVisibility(View.VISIBLE);
                            }
                            tvRight.setAlpha(1 - positionOffset);
                        } else {
                            if (tvRight.getVisibility() == View.VISIBLE) {
                                tvRight.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Keeps mSelectPageTitle in step with the visible page, using the
                        // adapter's title for that position.
                        mSelectPageTitle = vpContent.getAdapter().getPageTitle(position).toString();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                break;
            case SP://显示收票地址
                commonPagerAdapter = new CommonPagerAdapter(supportFragmentManager,
                        AddressManagementFragment.newInstance("收票地址管理", mIsExchangeGoods, from));
                tlTitle.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
                mSelectPageTitle = "收票地址管理";
                setTitle("收票地址管理");
                tvRight.setText("申请记录");
                // With a single page there is no swipe offset, so the right text stays fully
                // visible.
                vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        if (position == 0) {
                            if (tvRight.getVisibility() != View.VISIBLE) {
                                tvRight.setVisibility(View.VISIBLE);
                            }
                            tvRight.setAlpha(1 - positionOffset);
                        } else {
                            if (tvRight.getVisibility() == View.VISIBLE) {
                                tvRight.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onPageSelected(int position) {
                        mSelectPageTitle = vpContent.getAdapter().getPageTitle(position).toString();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                break;
            case SH://显示收货地址
                commonPagerAdapter = new CommonPagerAdapter(supportFragmentManager,
                        AddressManagementFragment.newInstance("收货地址管理", mIsExchangeGoods, from));
                setTitle("收货地址管理");
                tlTitle.setVisibility(View.GONE);
                mSelectPageTitle = "收货地址管理";
                // When opened from order confirmation, the right text becomes the add button and
                // the bottom button is hidden; otherwise the bottom button is used and the right
                // text is hidden.
                if ("ConfirmOrderActivity".equals(from)) {
                    setRightText("添加新地址");
                    tvRight.setTextColor(ContextCompat.getColor(this, R.color.black));
                    tvAddAddress.setVisibility(View.GONE);
                } else {
                    tvRight.setVisibility(View.GONE);
                    tvAddAddress.setVisibility(View.VISIBLE);
                }
                break;
            default:

                break;
        }
        // The adapter is null only when mPageType matched no case, and then nothing is bound to
        // the pager or tabs.
        if (commonPagerAdapter != null) {
            vpContent.setAdapter(commonPagerAdapter);
            tlTitle.setupWithViewPager(vpContent);
        }
    }

    @OnClick(R.id.tv_add_address)
    public void onViewClicked(View view) {

        if (view.getId() == R.id.tv_add_address) {
            addAddress();
        }
    }

    private void addAddress() {

        // Does nothing until a page title is known.
        if (!TextUtils.isEmpty(mSelectPageTitle)) {
            Intent addNewAddress = new Intent(AddressMgtActivity.this,
                    AddressMgtNewActivity.class);
            addNewAddress.putExtra("pageTitle", mSelectPageTitle);
            addNewAddress.putExtra("from", from);
            startActivity(addNewAddress);
        }
    }

    /**
     * Rebuilds the pages, which re-reads the member status, and when the message names the
     * delivery page in the two-page layout, moves to the last page: with two pages getCount() - 1
     * is index 1, the delivery page.
     */
    @Subscriber(tag = "RefreshAllFragment")
    public void refreshAllFragment(String str) {
        //根据当前权限重新设置page
        setPage();
        if (!TextUtils.isEmpty(str)) {
            if (str.equals("收货地址管理")) {
                if (mPageType == ALL) {
                    vpContent.setCurrentItem(vpContent.getAdapter().getCount() - 1);
                }
            }
        }
    }

    @Override
    protected void right2Do() {

        String titleText = tvRight.getText().toString();
        // The right text has two roles, so the action is chosen by its current label.
        switch (titleText) {
            case "申请记录":
                startActivity(new Intent(this, AddressMgtRecordActivity.class));
                break;
            case "添加新地址":
                addAddress();
                break;
        }
    }

}
