/*
 * Shows a supply-chain screen whose title and opening page come from a "type" string in the
 * launching intent, with one paged fragment for each of three products. onCreate binds the views,
 * reads the type and calls initData, which starts a GET request and shows a loading layout. When
 * the reply arrives in updateViewOKhttp with cmd "statistic.jinrong.info", it stores the returned
 * flags bean and only then calls initView. initView builds the fragments from those flags and
 * selects the page that matches the type, so it must never run before jinRongInfoBean is set.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.JinRongInfoData;
import com.milalin.banksteeltwo.entity.SupplyChainResourceData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.adapters.CommonPagerAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.fragments.BangNiCaiFragment;
import com.milalin.banksteeltwo.view.fragments.BaseFragment;
import com.milalin.banksteeltwo.view.fragments.DingDanRongFragment;
import com.milalin.banksteeltwo.view.fragments.RenNiHuaSalesFragment;
import com.milalin.banksteeltwo.view.ui.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class SupplyChainActivity extends BaseActivity {

    TabLayout tablayout;
    TextView tvCenterTitle;
    RelativeLayout rlBack;
    ImageView ivBack;
    ImageView ivChange;
    MyViewPager vpContent;
    private List<SupplyChainResourceData> mResourceDataList;
    private List<BaseFragment> mFragmentList;
    private Unbinder bind;
    private JinRongInfoData.JinRongInfoBean jinRongInfoBean;
    private String type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The child layout must be set before ButterKnife.bind, since binding looks up views that
        // this layout provides.
        setChildView(R.layout.activity_supply_chain);
        bind = ButterKnife.bind(this);
        setHeadGone();
        // startAction places this bundle under the key "bundle". If the bundle is absent, type
        // stays null, no page branch in initView matches, and the pager stays on its default first
        // page.
        Bundle intentType = getIntent().getBundleExtra("bundle");
        // A bundle without a "type" key falls back to "任你花赊销", which initView maps to page 0.
        if ((intentType != null)) type = intentType.getString("type","任你花赊销");

        vpContent.setScrollble(false);

        tvCenterTitle.setText(type);
        initData();

    }

    @Override
    public void initData() {
        // The loading layout stays up until updateViewOKhttp calls showMainLayout for the matching
        // reply.
        showLoadingLayout();
        // Tagging the request with this activity groups it under the activity in OkGo's request
        // registry.
        OkGo.<JinRongInfoData>get(RequestUrl.getInstance(mContext).getGYLInfoUrl(this))
                .tag(this)
                .execute(getCallbackCustomDataNoDialog(JinRongInfoData.class));
    }

    /**
     * Fragments and resource entries are added in the same order, so index i in both lists refers
     * to the same product: 0, 1 and 2.
     */
    private void initView() {

        setBarStatusColor(R.color.colorPrimary, false);

        mResourceDataList = new ArrayList<>();
        mFragmentList = new ArrayList<>();

        // Only the page title depends on rnhIsOpen, "任你花" when closed and "任你花(赊销)" when open.
        // Both branches pass the same flags and the same drawable.
        if (!jinRongInfoBean.isRnhIsOpen()) {
            mFragmentList.add(RenNiHuaSalesFragment.getInstance("任你花",
                    jinRongInfoBean.isRnhIsAuditing(),
                    jinRongInfoBean.isRnhIsFrozen(),
                    jinRongInfoBean.isRnhIsOpen()));
            mResourceDataList.add(new SupplyChainResourceData("任你花", R.drawable.rnh_sx_is));
        } else {
            mFragmentList.add(RenNiHuaSalesFragment.getInstance("任你花(赊销)",
                    jinRongInfoBean.isRnhIsAuditing(),
                    jinRongInfoBean.isRnhIsFrozen(),
                    jinRongInfoBean.isRnhIsOpen()));
            mResourceDataList.add(new SupplyChainResourceData("任你花(赊销)", R.drawable.rnh_sx_is));

        }


        mFragmentList.add(BangNiCaiFragment.getInstance("帮你采",
                jinRongInfoBean.isBncIsAuditing(),
                jinRongInfoBean.isBncIsOpen()));
        mResourceDataList.add(new SupplyChainResourceData("帮你采", R.drawable.bnc_is));

        mFragmentList.add(DingDanRongFragment.getInstance("订单融",
                jinRongInfoBean.isDdrIsAuditing()));
        mResourceDataList.add(new SupplyChainResourceData("订单融", R.drawable.ddr_is));
        // The adapter's page order is the list order, and the setCurrentItem indices below depend
        // on it.
        vpContent.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), mFragmentList));
        // This compares the type from the intent, not the fragment titles. "任你花赊销" has no
        // parentheses, yet it still selects page 0.
        if ("任你花赊销".equals(type)) {
            vpContent.setCurrentItem(0);
        } else if ("帮你采".equals(type)) {
            vpContent.setCurrentItem(1);
        } else if ("订单融".equals(type)) {
            vpContent.setCurrentItem(2);
        }

    }

    @OnClick({R.id.ll_center, R.id.rl_back_ac})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_ac:
                // Only the back container has an action. It defers to the normal back handling.
                onBackPressed();
                break;
            case R.id.ll_center:
                break;
        }
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        switch (baseData.getCmd()) {
            case "statistic.jinrong.info":
                showMainLayout();
                // This cast relies on the JinRongInfoData request from initData being the one that
                // answers this cmd.
                JinRongInfoData infoData = (JinRongInfoData) baseData;
                jinRongInfoBean = infoData.getData();
                initView();

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy. It clears the bound views and click listeners, and a
        // second call would throw IllegalStateException.
        bind.unbind();
    }

    /**
     * 启动供应链的专用启动方法，只有供应链才能启动
     *
     * @param mContext
     * @param bundle
     */
    public static void startAction(Context mContext, Bundle bundle) {
        Intent intent = new Intent(mContext, SupplyChainActivity.class);

        intent.putExtra("bundle", bundle);
        mContext.startActivity(intent);
    }
}
