/*
 * Shows a guide screen that can be swiped back to close. init turns every resource in pics into a
 * full-size, center-cropped ImageView page for the ViewPager and adds one radio-button dot per
 * page. Page changes then drive the dots, so the selected dot follows the visible page. onCreate
 * must set the layout and bind the views before init runs, because init uses the bound fields.
 * Tapping the menu layout finishes the activity.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.adapters.ViewPagersAdapter;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用介绍
 */
public class NewFeatureActivity extends SwipeBackActivity {

    /**
     * Each resource here becomes one guide page and one indicator dot.
     */
    private static final int[] pics = {R.mipmap.guide_one};
    private List<View> views;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private ViewPagersAdapter vpAdapter;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.welcome_rg)
    RadioGroup welcomeRg;
    @BindView(R.id.welcome_fl)
    FrameLayout welcomeFl;
    @BindView(R.id.menu_layout)
    RelativeLayout menuLayout;
    private Context mContext;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_feature);
        unbinder = ButterKnife.bind(this);
        mContext = this;
        init();

    }

    private void init() {
        tvTitle.setText("新特性");
        views = new ArrayList<View>();
        // 初始化引导图片列表
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        for (int pic : pics) {
            ImageView iv = new ImageView(this);
            iv.setLayoutParams(mParams);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Glide fills each image asynchronously and ties the load to this activity's
            // lifecycle.
            Glide.with(this).load(pic).into(iv);
            views.add(iv);
        }
        // 设置数据
        addDot(pics.length);
        vpAdapter = new ViewPagersAdapter(views, this);
        viewpager.setAdapter(vpAdapter);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selects the dot by view id; this matches the page only because addDot gave dot i
                // the id i.
                welcomeRg.check(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 设置导航点
     *
     * @param max
     */
    private void addDot(int max) {
        LayoutInflater from = LayoutInflater.from(this);
        // Clearing first keeps the dot count equal to max if this runs again.
        welcomeRg.removeAllViews();
        for (int i = 0; i < max; i++) {
            // Passing the group as parent without attaching lets the indicator layout's size
            // params apply; the dot is added on the following lines.
            View view = from.inflate(R.layout.indicator, welcomeRg, false);
            view.setId(i);
            welcomeRg.addView(view);
        }
        welcomeRg.check(0); // 默认第一个选中
    }

    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder stays null if onCreate ended before the bind call.
        if (unbinder != null) unbinder.unbind();
    }
}
