/*
 * Shows one points-redemption order. It reads the order id from the launching intent, asks the
 * score manager for the order detail, and fills the views when the manager calls back through
 * updateView. Views are bound in onCreate and unbound in onDestroy, after the manager is told to
 * finish its requests. The detail is fetched in init and again on every onResume, so the screen
 * reloads when the user comes back, for example from the close-order screen. Confirming receipt
 * sends a second request whose callback shows a toast and fetches the detail again, so status and
 * buttons are recomputed.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.IScoreManager;
import com.milalin.banksteeltwo.ao.impl.ScoreImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.ScoreOrderDetailData;
import com.milalin.banksteeltwo.glidemodule.GlideApp;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 积分订单详情
 */

public class GiftOrderDetailActivity extends SwipeBackActivity implements IBaseViewInterface {
    RelativeLayout rlMain;
    RelativeLayout menuLayout;
    ImageView ivGiftImg;
    ImageView ivWeizhi;
    ImageView ivStatus;
    Button btnGuanbi;
    Button btnShouhuo;
    TextView tvOrderLable;
    TextView tvOrderNum;
    TextView tvSiji;
    TextView tvName;
    TextView tvTotal;
    TextView tvGiftScore;
    TextView tvAddress;
    TextView tvTime;
    TextView tvStatus;
    TextView tvGiftName;
    TextView tvGiftCount;
    LinearLayout rlHeadOrderprice;
    RelativeLayout llMessage;
    RelativeLayout rlHeadOrdernum;
    LinearLayout llBottom;
    LinearLayout llBottomLayout;
    ProgressBar pbProgressbar;
    ScrollView orderDetailSv;
    IScoreManager mIScoreManager;

    /**
     * Set in init from the "orderID" extra and reused for the detail URL, the confirm-receipt URL
     * and the extra passed to the close screen.
     */
    String orderID = "";
    /**
     * Latest detail response; assigned in updateView right before showDetail reads it.
     */
    ScoreOrderDetailData data;
    private Unbinder unbinder;
    /**
     * Created on the first isShowDialog(true) and reused for every later request.
     */
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_order_detail);
        // Binding must come before init, because init writes to llBottomLayout and other bound
        // views.
        unbinder = ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getOrderDetail();
    }

    private void init() {
        // Base-class view setup runs first; tvTitle, used on the next line, is not declared in
        // this class.
        super.initViews();
        tvTitle.setText("订单详情");

        // The manager receives this activity as its IBaseViewInterface, so its results arrive in
        // updateView and its loading state in isShowDialog.
        mIScoreManager = new ScoreImpl(mContext, this);

        //初始化传值
        orderID = getIntent().getStringExtra("orderID");
        // Hidden until showDetail decides, from order and shipping status, whether a close or
        // confirm button applies.
        llBottomLayout.setVisibility(View.GONE);
        getOrderDetail();
    }

    /**
     * 订单详情
     */
    private void getOrderDetail() {
        String url = RequestUrl.getInstance(mContext).getUrl_getIntegralOrderDetail(mContext, orderID);
        LogUtils.e(url);
        // The command string is the tag that updateView switches on to route this response to
        // showDetail.
        mIScoreManager.getIntegralOrderDetail(url, "integral.integralOrderDetail");
    }


    private void showDetail() {
        ScoreOrderDetailData.DataEntity dataEntity = data.getData();
        tvOrderNum.setText(dataEntity.getOrderSn());
        tvTime.setText(dataEntity.getCreateTime());
        String orderStatus = dataEntity.getStatus();
        String shippingStatus = dataEntity.getShippingStatus();
        // Default icon, kept for an order status outside 0, 1, 2 and 9, and used for status 1 with
        // a shipping status other than 0 or 1.
        int iv = R.mipmap.gift_shenhe;
        // Order status 0 is pending review and offers only the close button while shipping is 0.
        // Status 1 with shipping 0 awaits delivery; with shipping 1 it awaits receipt and offers
        // only the confirm button. Status 2 is finished and 9 is cancelled. Any other status
        // leaves the status text and bottom bar unchanged. Example: status "1" with shipping "1"
        // gives 待收货, the receipt icon and a visible confirm button.
        switch (orderStatus) {
            case "0"://新订单
                tvStatus.setText("待审核");
                if (shippingStatus.equals("0")) {
                    llBottomLayout.setVisibility(View.VISIBLE);
                    btnGuanbi.setVisibility(View.VISIBLE);
                    btnShouhuo.setVisibility(View.GONE);
                } else {
                    llBottomLayout.setVisibility(View.GONE);
                }
                iv = R.mipmap.gift_shenhe;
                break;
            case "1"://已配货，订单成功
                if (shippingStatus.equals("0")) {
                    tvStatus.setText("待配送");
                    iv = R.mipmap.gift_peisong;
                    llBottomLayout.setVisibility(View.GONE);
                } else if (shippingStatus.equals("1")) {
                    tvStatus.setText("待收货");
                    iv = R.mipmap.gift_shouhuo;
                    llBottomLayout.setVisibility(View.VISIBLE);
                    btnGuanbi.setVisibility(View.GONE);
                    btnShouhuo.setVisibility(View.VISIBLE);
                } else {
                    iv = R.mipmap.gift_shenhe;
                }
                break;
            case "2"://确认收货，订单结束
                tvStatus.setText("已完成");
                iv = R.mipmap.gift_wancheng;
                llBottomLayout.setVisibility(View.GONE);
                break;
            case "9"://取消订单
                tvStatus.setText("已取消");
                llBottomLayout.setVisibility(View.GONE);
                iv = R.mipmap.gift_wancheng;
                break;
        }
        ivStatus.setImageResource(iv);
        tvName.setText("收货人:" + dataEntity.getConsignee() + "    " + dataEntity.getMobile());
        tvAddress.setText("收货地址:" + dataEntity.getCity() + dataEntity.getDistrict() + dataEntity.getAddress());

        // Only the first detail line is shown. The total line pairs its quantity with the
        // order-wide point amount, e.g. quantity 2 and amount 300 give 共计2商品  合计:300积分.
        if (dataEntity.getDetails().get(0)!=null){
            ScoreOrderDetailData.DataEntity.DetailsEntity datails = dataEntity.getDetails().get(0);
            GlideApp.with(mContext).load(datails.getGoodsPic1()).placeholder(R.mipmap.loading_mall).error(R.mipmap.load_error_mall).into(ivGiftImg);
            tvGiftName.setText(datails.getGoodsName());
            tvGiftScore.setText(datails.getGoodsUserPoints() + "积分");
            tvGiftCount.setText("x" + datails.getNumber());
            tvTotal.setText("共计" + datails.getNumber() + "商品" + "  合计:" + dataEntity.getJifenAmount() + "积分");
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_guanbi:
                // Closing happens on a separate screen that receives the same order id; the fetch
                // in onResume picks up the new status when this screen returns.
                Intent initR = new Intent(mContext, CloseGiftOrderActivity.class);
                initR.putExtra("orderID", orderID);
                mContext.startActivity(initR);
                break;
            case R.id.btn_shouhuo:
                shouhuo();
                break;
            case R.id.menu_layout:
                finish();
                break;
            default:
                break;
        }
        // Reports the click to the analytics helper after handling, for every id, including
        // unmatched ones.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 确认收货
     */
    private void shouhuo() {
        String url = RequestUrl.getInstance(mContext).getUrl_getConfirmGoodsReceive(mContext, orderID);
        LogUtils.e(url);
        // Sent with the confirmGoodsReceive tag, which updateView matches to show the success
        // toast and reload.
        mIScoreManager.getIntegralCancleIntegralOrder(url, "integral.confirmGoodsReceive");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager is told to finish its requests before unbind sets the bound view fields to
        // null.
        mIScoreManager.finishRequest();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void updateView(BaseData baseData) {
        switch (baseData.getCmd()) {
            case "integral.integralOrderDetail":
                // The cast assumes the manager delivers a ScoreOrderDetailData for this command.
                data = (ScoreOrderDetailData) baseData;
                showDetail();
                break;
            case "integral.confirmGoodsReceive":
                Tools.showToast(mContext,"确认收货成功!");
                // Reloads the detail so the new status and bottom-bar state are recomputed.
                getOrderDetail();
                break;
        }
    }

    @Override
    public void isShowDialog(boolean isShow) {
        if (isShow) {
            // One dialog instance is reused; a hide request before any show does nothing because
            // dialog is still null.
            if (dialog == null) {
                dialog = Tools.createProgressDialog(mContext);
            }
            dialog.show();
        } else {
            if (dialog != null)
                dialog.dismiss();
        }
    }

}
