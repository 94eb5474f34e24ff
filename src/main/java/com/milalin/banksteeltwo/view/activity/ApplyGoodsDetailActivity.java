/*
 * Shows one delivery application. On creation it displays a loading panel and requests the
 * application detail for the deliveryId passed in the launching intent. When TransactionImpl
 * answers through updateView, the screen swaps to the main scroll view and fills the header
 * fields, the goods list and a detail panel. The goods list starts with only its first item. A
 * toggle row, made visible when there are two or more items, switches between that and the full
 * list, rebuilding the rows from the stored detailData each time and rotating an arrow icon.
 * ButterKnife injects the annotated views in onCreate, and they are released in onDestroy.
 */
package com.milalin.banksteeltwo.view.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.ITransactionManager;
import com.milalin.banksteeltwo.ao.impl.TransactionImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.DeliveryApplyDetailData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.milalin.banksteeltwo.view.ui.ApplyBillItemDetail;
import com.milalin.banksteeltwo.view.ui.ApplyCancelItemDetail;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

//申请提货详情
public class ApplyGoodsDetailActivity extends SwipeBackActivity implements IBaseViewInterface {
    @BindView(R.id.menu_imgbtn)
    ImageView menuImgbtn;
    @BindView(R.id.im_back)
    ImageView imBack;
    @BindView(R.id.menu_layout)
    RelativeLayout menuLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.share_layout_white)
    ImageView shareLayoutWhite;
    @BindView(R.id.share_imgbtn)
    ImageView shareImgbtn;
    @BindView(R.id.share_img_yixiang)
    ImageView shareImgYixiang;
    @BindView(R.id.tv_title_right_text)
    TextView tvTitleRightText;
    @BindView(R.id.share_layout)
    RelativeLayout shareLayout;
    @BindView(R.id.tv_apply_number)
    TextView tvApplyNumber;
    @BindView(R.id.tv_applicant)
    TextView tvApplicant;
    @BindView(R.id.tv_apply_warehouse)
    TextView tvApplyWarehouse;
    @BindView(R.id.tv_apply_bill_state)
    TextView tvApplyBillState;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.ll_dynamic_bill_detail)
    LinearLayout llDynamicBillDetail;
    @BindView(R.id.ll_dynamic_view)
    LinearLayout llDynamicView;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.sv_main)
    ScrollView svMain;
    @BindView(R.id.pb_progressbar)
    ProgressBar pbProgressbar;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    private Unbinder unbinder;
    private Context mContext;
    private ITransactionManager transactionManager;
    /**
     * Replaced in init by the "deliveryId" intent extra, which is then sent as the request
     * parameter.
     */
    private String deliveryId = "";
    /**
     * The last detail response. updateView stores it so the expand/collapse toggle can rebuild the
     * goods list later without another request.
     */
    private DeliveryApplyDetailData detailData;
    private String orderId = "";
    @BindView(R.id.tv_applySquare)
    TextView tvApplySquare;
    @BindView(R.id.iv_look_all_goods)
    ImageView ivLookAllGoods;
    @BindView(R.id.ll_look_all_goods)
    LinearLayout llLookAllGoods;
    @BindView(R.id.tv_look_all_goods)
    TextView tvLoofAllGoods;

    /**
     * false means the goods list is collapsed to its first item; true means every item is shown.
     * onClick flips it before showAllGoods reads it.
     */
    private boolean showAllGoods = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_goods_detail);
        unbinder = ButterKnife.bind(this);
        mContext = this;
        init();
    }

    private void init() {
        showLoadingLayout();
        deliveryId = getIntent().getStringExtra("deliveryId");
        tvTitle.setText("提货详情");
        // TransactionImpl is given this activity as its view interface, which is how the response
        // comes back into updateView.
        transactionManager = new TransactionImpl(mContext, this);

        getDeliveryDetail();
    }

    private void showLoadingLayout() {
        llLoading.setVisibility(View.VISIBLE);
        svMain.setVisibility(View.GONE);
    }


    //获取对应的订单详情
    private void getDeliveryDetail() {
        String url = RequestUrl.getInstance(mContext).getUrl_dealGetDeliveryApplyDetail(mContext, deliveryId);
        LogUtils.e(url);
        // The command name passed here is the same string updateView compares with getCmd, so the
        // two must change together.
        transactionManager.dealGetDeliveryApplyDetail(url, "deal.getDeliveryApplyDetail");
    }

    /**
     * 申请提货详情
     */
    private void showDetail(DeliveryApplyDetailData applyDetailDat) {
        DeliveryApplyDetailData.DataBean.DeliveryApplyInfoBean bean = applyDetailDat.getData().getDeliveryApplyInfo();
        tvApplyNumber.setText(bean.getDeliveryId());
        // Maps the creation source code to a label. "0" shows 系统 (system), "1" shows 管理员
        // (administrator), and any other value shows 用户 (user).
        if (bean.getCreateSource().equals("0")) {
            tvApplySquare.setText("系统");
        } else if (bean.getCreateSource().equals("1")) {
            tvApplySquare.setText("管理员");
        } else {
            tvApplySquare.setText("用户");
        }
        tvApplicant.setText(bean.getCreateUserName());
        tvApplyWarehouse.setText(bean.getWarehouseName());
        tvApplyBillState.setText(bean.getStatus());
        tvApplyTime.setText(bean.getCreateTime());
        List<DeliveryApplyDetailData.DataBean.DeliveryItemsBean> botList = applyDetailDat.getData().getDeliveryItems();
        // Only the item at index 0 is added, because the loop breaks when i reaches 1. With five
        // items one row is added; with an empty list none is.
        for (int i = 0; i < botList.size(); i++) {
            if (!(i == 1)) {
                ApplyBillItemDetail applyBillItemDetail = new ApplyBillItemDetail(mContext, botList.get(i));
                llDynamicBillDetail.addView(applyBillItemDetail);
            } else {
                break;
            }
        }
        // With exactly 1 item the toggle row is hidden; with 2 or more it is shown.
        if (botList.size() > 1) {
            llLookAllGoods.setVisibility(View.VISIBLE);
        } else {
            llLookAllGoods.setVisibility(View.GONE);
        }


        initTypeView(applyDetailDat);
    }

    /**
     * 显示类型页面
     */
    private void initTypeView(DeliveryApplyDetailData applyDetailDat) {
        // Clearing first keeps a single detail panel even if a response is handled more than once.
        llDynamicView.removeAllViews();
        ApplyCancelItemDetail applyCancelItemDetail = new ApplyCancelItemDetail(mContext, applyDetailDat);
        llDynamicView.addView(applyCancelItemDetail);

    }


    @OnClick({R.id.menu_layout, R.id.ll_look_all_goods})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menu_layout:
                finish();
                break;
            case R.id.ll_look_all_goods:
                if (showAllGoods) {
                    // The arrow turns 0→180 when expanding and 180→360 when collapsing. Since 360
                    // looks the same as 0, each toggle is a half turn in the same direction.
                    ObjectAnimator.ofFloat(ivLookAllGoods, "rotation", 180, 360).setDuration(500).start();
                    showAllGoods = false;
                } else {
                    ObjectAnimator.ofFloat(ivLookAllGoods, "rotation", 0, 180).setDuration(500).start();
                    showAllGoods = true;
                }
                showAllGoods();
                break;
        }
        // Tracking runs after the switch for every click, including the one that finishes the
        // activity.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showAllGoods() {
        List<DeliveryApplyDetailData.DataBean.DeliveryItemsBean> botList = detailData.getData().getDeliveryItems();
        if (showAllGoods) {
            // Both branches remove every row before adding, so repeated toggles never duplicate
            // items.
            llDynamicBillDetail.removeAllViews();
            for (int i = 0; i < botList.size(); i++) {
                ApplyBillItemDetail applyBillItemDetail = new ApplyBillItemDetail(mContext, botList.get(i));
                llDynamicBillDetail.addView(applyBillItemDetail);
                tvLoofAllGoods.setText("点击收起");
            }
        } else {
            llDynamicBillDetail.removeAllViews();
            // The collapsed view reads index 0, so it needs the list to hold at least one item.
            ApplyBillItemDetail applyBillItemDetail = new ApplyBillItemDetail(mContext, botList.get(0));
            llDynamicBillDetail.addView(applyBillItemDetail);
            tvLoofAllGoods.setText("点击查看所有商品");
        }
    }

    @Override
    public void isShowDialog(boolean tag) {

    }

    @Override
    public void updateView(BaseData baseData) {
        // The loading panel is hidden for any response, even one whose command is not the detail
        // request.
        showMainLayout();
        if ("deal.getDeliveryApplyDetail".equals(baseData.getCmd())) {
            detailData = (DeliveryApplyDetailData) baseData;
            showDetail((DeliveryApplyDetailData) baseData);
        }
    }

    private void showMainLayout() {
        llLoading.setVisibility(View.GONE);
        svMain.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder stays null if onCreate never reached ButterKnife.bind; in that case unbinding
        // is skipped.
        if (unbinder != null)
            unbinder.unbind();
    }
}
