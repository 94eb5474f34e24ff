/*
 * Shows one purchase request, loaded by the "demandOrderId" intent extra, and lets the user cancel
 * it, complain about it or publish it again. init reads the id and requests the detail through
 * BuyImpl. updateView fills the type, city, description and status views, colours the status, and
 * keeps the DataEntity that the rebuild button forwards to PublishBuyActivity. Cancelling first
 * asks for confirmation in a MyDialog, then sends a cancel request; its answer shows a toast and
 * closes the screen. Clicks reach onClick through MyBuyDetail2Activity_ViewBinding.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.IBuyManager;
import com.milalin.banksteeltwo.ao.impl.BuyImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.DetailStanBuyData2;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MyBuyDetail2Activity extends SwipeBackActivity implements IBaseViewInterface {


    RelativeLayout mMenuLayout;
    TextView mTvTitle;

    TextView mTvType;

    TextView mTvCity;

    TextView mTvDescribe;

    TextView mTvStatus;


    TextView mBtnRevoke;

    TextView mBtnComplaint;

    TextView mBtnRebuild;

    private IBuyManager mIBuyManager;
    private String mDemandOrderId;
    private ProgressDialog mDialog;
    private Unbinder unbinder;
    /**
     * Null until the detail answer arrives; the rebuild button does nothing while it is null.
     */
    private DetailStanBuyData2.DataEntity mDataEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_buy_detail2);
        // Binding must come first, because initData writes mTvTitle.
        unbinder = ButterKnife.bind(this);
        init();
        initData();

    }

    private void initData() {
        mTvTitle.setText("求购详情");
    }

    private void init() {
        ZhugeUtils.track(mContext,"求购详情");
        super.initViews();
        mIBuyManager = new BuyImpl(this, this);
        // If the extra is null or empty, no request is sent and a toast is shown, so the detail
        // views stay blank.
        mDemandOrderId = getIntent().getStringExtra("demandOrderId");
        if (!TextUtils.isEmpty(mDemandOrderId)) {
            getData(mDemandOrderId);
        } else {
            Tools.showToast(this, "求购单id为空");
        }
    }

    private void getData(String demandOrderId) {
        String url = RequestUrl.getInstance(this).getUrl_DetailStanBuy2(this, demandOrderId);
        mIBuyManager.getDetailStanBuy2(url, "buy.detailStanBuy");

    }


    /**
     * Not an interface override; the binding's click listeners call it for the menu and the three
     * buttons.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu_layout:
                finish();
                break;
            case R.id.my_buy_detail2_btn_revoke:
                ZhugeUtils.track(mContext,"求购详情-取消求购");
                if (null != mDemandOrderId) {
                    // The cancel request is sent only from btnOK; brnCancle is empty, so
                    // dismissing the dialog leaves the request as it was.
                    MyDialog mCancleBuyDialog = new MyDialog(mContext, "是否取消求购？", new MyDialog.IDialogCallBack() {
                        @Override
                        public void btnOK() {
                            String url = RequestUrl.getInstance(MyBuyDetail2Activity.this).getUrl_CancelStanBuy2(MyBuyDetail2Activity.this, mDemandOrderId);
                            mIBuyManager.getCancelStanBuy2(url, "buy.cancelStanBuy");
                        }

                        @Override
                        public void brnCancle() {

                        }
                    });
                    mCancleBuyDialog.setConfirmBtnText("确定").show();
                } else {
                    Tools.showToast(this, "求购单id为空");
                }
                break;
            case R.id.my_buy_detail2_btn_complaint:
                Intent intent = new Intent(this, ComplainActivity.class);
                // The complaint screen gets the same id under the key "stanBuyId".
                intent.putExtra("stanBuyId", mDemandOrderId);
                startActivity(intent);
                break;
            case R.id.my_buy_detail2_btn_rebuild:
                ZhugeUtils.track(mContext,"求购详情-重新发布");
                if (null != mDataEntity) {
                    Intent intent1 = new Intent(this, PublishBuyActivity.class);
                    // Forwards the entity kept from the last detail answer under the key "data".
                    intent1.putExtra("data", mDataEntity);
                    startActivity(intent1);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void updateView(BaseData data) {
        // Dispatches on the cmd tag that getData or btnOK passed with the request.
        switch (data.getCmd()) {
            case "buy.detailStanBuy":
                DetailStanBuyData2 mDetailStanBuyData = (DetailStanBuyData2) data;
                mDataEntity = mDetailStanBuyData.getData();
                mTvType.setText(mDataEntity.getCategoryName());
                mTvCity.setText(mDataEntity.getCityName());
                mTvDescribe.setText(mDataEntity.getContent());
                mTvStatus.setText(mDataEntity.getStatusDesc());
                changeColor(mDataEntity.getStatus());
                break;
            case "buy.cancelStanBuy":
                Tools.showToast(this, "取消成功");
                // After a successful cancel the screen closes.
                finish();
                break;

        }
    }

    @Override
    public void isShowDialog(boolean b) {
         // The first true call creates the dialog, later true calls show it again, and false
         // dismisses it.
         if (b) {
            if (mDialog == null) {
                mDialog = Tools.createProgressDialog(this);
            } else {
                mDialog.show();
            }
        } else {
            mDialog.dismiss();
        }
    }

    /**
     * 状态文字颜色 0:橙色 1:绿色 2:蓝色 3:红色 4:灰色
     */
    private void changeColor(String status) {
        // Maps status to a colour resource, for example "2" to authority_state_blue; any other
        // status keeps 0, which is passed to getColor unchanged.
        int color = 0;
        switch (status) {
            case "0":
                color = R.color.authority_state_orange;
                break;
            case "1":
                color = R.color.authority_state_green;
                break;
            case "2":
                color = R.color.authority_state_blue;
                break;
            case "3":
                color = R.color.authority_state_red;
                break;
            case "4":
                color = R.color.authority_state_gray;
                break;

        }
        mTvStatus.setTextColor(ContextCompat.getColor(this,color));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(null != unbinder){
            // Unbinding clears the view fields and the four click listeners set by the binding.
            unbinder.unbind();
        }
    }
}
