/*
 * Builds an order-search filter screen with two groups of selectable OrderMatchView options, three
 * in a time group and eight in a status group, and then opens OrderSearchResultActivity with the
 * values that are picked. onCreate binds the views through ButterKnife and then calls init. init
 * fills timeList and statusList and gives each option a change listener, so that checking one
 * option clears the other options in its own group. When the right-hand title text is tapped,
 * search reads the first selected option of each list and passes its values on as intent extras.
 * The lists are filled only in init, so search and the two check helpers see empty lists until
 * init has run.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.OrderMatchView;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the swipe-back base activity. The click listener it implements serves both the confirm
 * text in the title bar and the back layout.
 */
public class OrderSearchActivity extends SwipeBackActivity implements View.OnClickListener {

    /**
     * Handle returned by ButterKnife.bind. It is released in onDestroy, and after that every bound
     * view field below is null.
     */
    private Unbinder unbinder;

    /**
     * These fields have no annotations. ButterKnife.bind fills them through
     * OrderSearchActivity_ViewBinding, which looks each one up by its layout id and throws if any
     * of them is absent.
     */
    ImageView menuImgbtn;
    ImageView imBack;
    RelativeLayout menuLayout;
    TextView tvTitle;
    ImageView shareLayoutWhite;
    ImageView shareImgbtn;
    ImageView shareImgYixiang;
    TextView tvTitleRightText;
    ProgressBar headCommonLayoutProgressBar;
    RelativeLayout shareLayout;
    OrderMatchView omvThreeTime;
    OrderMatchView omvSixTime;
    OrderMatchView omvYearTime;
    OrderMatchView omvDaishenhe;
    OrderMatchView omvDaifukuan;
    OrderMatchView omvDaitihuo;
    OrderMatchView omvDaishouhuo;
    OrderMatchView omvDaikaipiao;
    OrderMatchView omvYikaipiao;
    OrderMatchView omvYiyouji;
    OrderMatchView omvShibai;
    /**
     * Group lists that search and the check helpers read. When more than one entry in a list is
     * selected, their order decides which one wins: the first selected in list order.
     */
    private List<OrderMatchView> timeList = new ArrayList<>();
    private List<OrderMatchView> statusList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binding looks every field up in the
        // window's view tree.
        setContentView(R.layout.activity_order_search);
        unbinder = ButterKnife.bind(this);
        init();

    }

    private void init() {
        // Runs the base class's view setup before the title views and backLayout, a base-class
        // field, are used here.
        super.initViews();
        tvTitle.setText("订单搜索");
        tvTitleRightText.setVisibility(View.VISIBLE);
        tvTitleRightText.setText("确定");
        // The same listener object handles both the confirm text and the back layout, and onClick
        // tells them apart by view id.
        tvTitleRightText.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        // Each list is filled in the same order as the listeners below, and search depends on this
        // order when it takes the first selected entry.
        timeList.add(omvThreeTime);
        timeList.add(omvSixTime);
        timeList.add(omvYearTime);
        statusList.add(omvDaishenhe);
        statusList.add(omvDaifukuan);
        statusList.add(omvDaitihuo);
        statusList.add(omvDaishouhuo);
        statusList.add(omvDaikaipiao);
        statusList.add(omvYikaipiao);
        statusList.add(omvYiyouji);
        statusList.add(omvShibai);
        omvThreeTime.setListener(new OrderMatchView.ChangeListener() {
            @Override
            public void changeViewStatus(boolean isChecked) {
                if (isChecked) {
                    // Checking this option unchecks the other two time options.
                    omvSixTime.setSel(false);
                    omvYearTime.setSel(false);
                }
                if (!isHaveCheckStatus()) {
                    omvThreeTime.setSel(true);
                }
            }
        });
        omvSixTime.setListener(new OrderMatchView.ChangeListener() {
            @Override
            public void changeViewStatus(boolean isChecked) {
                if (isChecked) {
                    // Same rule as the first time option: checking this one clears the other two
                    // time options.
                    omvThreeTime.setSel(false);
                    omvYearTime.setSel(false);
                }
                if (!isHaveCheckStatus()) {
                    omvSixTime.setSel(true);
                }
            }
        });
        omvYearTime.setListener(new OrderMatchView.ChangeListener() {
            @Override
            public void changeViewStatus(boolean isChecked) {
                if (isChecked) {
                    // Same rule again: checking this option clears the first two time options.
                    omvThreeTime.setSel(false);
                    omvSixTime.setSel(false);
                }
                if (!isHaveCheckStatus()) {
                    omvYearTime.setSel(true);
                }
            }
        });
        // Every status listener follows the same pattern: when its option becomes checked, it
        // clears the other seven status options.
        omvDaishenhe.setListener(new OrderMatchView.ChangeListener() {
            @Override
            public void changeViewStatus(boolean isChecked) {
                if (isChecked) {
                    omvDaifukuan.setSel(false);
                    omvDaitihuo.setSel(false);
                    omvDaishouhuo.setSel(false);
                    omvDaikaipiao.setSel(false);
                    omvYikaipiao.setSel(false);
                    omvYiyouji.setSel(false);
                    omvShibai.setSel(false);
                }
                if (!isHaveCheckTime()) {
                    omvDaishenhe.setSel(true);
                }
            }
        });
        omvDaifukuan.setListener(new OrderMatchView.ChangeListener() {
            @Override
            public void changeViewStatus(boolean isChecked) {
                if (isChecked) {
                    omvDaishenhe.setSel(false);
                    omvDaitihuo.setSel(false);
                    omvDaishouhuo.setSel(false);
                    omvDaikaipiao.setSel(false);
                    omvYikaipiao.setSel(false);
                    omvYiyouji.setSel(false);
                    omvShibai.setSel(false);
                }
                if (!isHaveCheckTime()) {
                    omvDaifukuan.setSel(true);
                }
            }
        });
        omvDaitihuo.setListener(new OrderMatchView.ChangeListener() {
            @Override
            public void changeViewStatus(boolean isChecked) {
                if (isChecked) {
                    omvDaishenhe.setSel(false);
                    omvDaifukuan.setSel(false);
                    omvDaishouhuo.setSel(false);
                    omvDaikaipiao.setSel(false);
                    omvYikaipiao.setSel(false);
                    omvYiyouji.setSel(false);
                    omvShibai.setSel(false);
                }
                if (!isHaveCheckTime()) {
                    omvDaitihuo.setSel(true);
                }
            }
        });
        omvDaishouhuo.setListener(new OrderMatchView.ChangeListener() {
            @Override
            public void changeViewStatus(boolean isChecked) {
                if (isChecked) {
                    omvDaishenhe.setSel(false);
                    omvDaifukuan.setSel(false);
                    omvDaitihuo.setSel(false);
                    omvDaikaipiao.setSel(false);
                    omvYikaipiao.setSel(false);
                    omvYiyouji.setSel(false);
                    omvShibai.setSel(false);
                }
                if (!isHaveCheckTime()) {
                    omvDaishouhuo.setSel(true);
                }
            }
        });
        omvDaikaipiao.setListener(new OrderMatchView.ChangeListener() {
            @Override
            public void changeViewStatus(boolean isChecked) {
                if (isChecked) {
                    omvDaishenhe.setSel(false);
                    omvDaifukuan.setSel(false);
                    omvDaitihuo.setSel(false);
                    omvDaishouhuo.setSel(false);
                    omvYikaipiao.setSel(false);
                    omvYiyouji.setSel(false);
                    omvShibai.setSel(false);
                }
                if (!isHaveCheckTime()) {
                    omvDaikaipiao.setSel(true);
                }
            }
        });
        omvYikaipiao.setListener(new OrderMatchView.ChangeListener() {
            @Override
            public void changeViewStatus(boolean isChecked) {
                if (isChecked) {
                    omvDaishenhe.setSel(false);
                    omvDaifukuan.setSel(false);
                    omvDaitihuo.setSel(false);
                    omvDaishouhuo.setSel(false);
                    omvDaikaipiao.setSel(false);
                    omvYiyouji.setSel(false);
                    omvShibai.setSel(false);
                }
                if (!isHaveCheckTime()) {
                    omvYikaipiao.setSel(true);
                }
            }
        });
        omvYiyouji.setListener(new OrderMatchView.ChangeListener() {
            @Override
            public void changeViewStatus(boolean isChecked) {
                if (isChecked) {
                    omvDaishenhe.setSel(false);
                    omvDaifukuan.setSel(false);
                    omvDaitihuo.setSel(false);
                    omvDaishouhuo.setSel(false);
                    omvDaikaipiao.setSel(false);
                    omvYikaipiao.setSel(false);
                    omvShibai.setSel(false);
                }
                if (!isHaveCheckTime()) {
                    omvYiyouji.setSel(true);
                }
            }
        });
        omvShibai.setListener(new OrderMatchView.ChangeListener() {
            @Override
            public void changeViewStatus(boolean isChecked) {
                if (isChecked) {
                    omvDaishenhe.setSel(false);
                    omvDaifukuan.setSel(false);
                    omvDaitihuo.setSel(false);
                    omvDaishouhuo.setSel(false);
                    omvDaikaipiao.setSel(false);
                    omvYikaipiao.setSel(false);
                    omvYiyouji.setSel(false);
                }
                if (!isHaveCheckTime()) {
                    omvShibai.setSel(true);
                }
            }
        });

    }

    /**
     * Builds the result query from the current selections. Each loop stops at the first selected
     * view, and when nothing is selected the value stays an empty string, never null. For example,
     * with only the second status option selected and no time option selected, status and
     * subStatus come from that view and time is sent as an empty string.
     */
    private void search() {
        String time = "";
        for (OrderMatchView v :
                timeList) {
            if (v.getSel()) {
                time = v.getTime();
                break;
            }
        }
        // status and subStatus are always taken from the same view, so they stay paired.
        String status = "", subStatus = "";
        for (OrderMatchView v :
                statusList) {
            if (v.getSel()) {
                status = v.getStatus();
                subStatus = v.getSubStatus();
                break;
            }
        }
        // The extras are sent under the keys time, status and subStatus, and the receiving
        // activity must read them under those exact names.
        Intent intent = new Intent(this, OrderSearchResultActivity.class);
        intent.putExtra("time", time);
        intent.putExtra("status", status);
        intent.putExtra("subStatus", subStatus);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Only the confirm-text and menu-layout ids are handled. Any other id falls through with
        // no action.
        switch (v.getId()) {
            case R.id.tv_title_right_text:
                search();
                break;
            case R.id.menu_layout:
                finish();
                break;
        }
        // Runs after the switch for every click, including the one that finishes the activity, and
        // passes the clicked view to the Sensors Data auto-tracking helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 判断是否有选中时间类型
     */
    private boolean isHaveCheckTime() {
        // Stays false for an empty list, so this returns false until init has filled timeList.
        boolean bool = false;
        for (OrderMatchView v :
                timeList) {
            if (v.getSel()) {
                bool = true;
                break;
            }
        }
        return bool;
    }

    /**
     * 判断是否有选中状态
     */
    private boolean isHaveCheckStatus() {
        // Returns true at the first selected status option. For an empty list it returns false.
        boolean bool = false;
        for (OrderMatchView v :
                statusList) {
            if (v.getSel()) {
                bool = true;
                break;
            }
        }
        return bool;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is null if onCreate stopped before binding. Unbinding exactly once matters,
        // because a second unbind on the same binding throws.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
