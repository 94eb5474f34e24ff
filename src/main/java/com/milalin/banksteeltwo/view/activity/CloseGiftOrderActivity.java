/*
 * Screen for closing a points (gift) order. It reads the order id from the launching intent and
 * takes a free-text remark. On confirm it builds a cancel URL and hands it to the score manager
 * with the command 'integral.cancleIntegralOrder'. The manager reports back through updateView,
 * which on that command shows a toast and finishes, and through isShowDialog, which toggles one
 * reused progress dialog.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.IScoreManager;
import com.milalin.banksteeltwo.ao.impl.ScoreImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * <p>
 * describe：关闭积分订单
 */
public class CloseGiftOrderActivity extends SwipeBackActivity implements IBaseViewInterface {

    ProgressBar headCommonLayoutProgressBar;
    ImageView menuImgbtn;
    ImageView shareImgbtn;
    RelativeLayout menuLayout;  //返回
    TextView tvTitle;   //标题
    EditText etRemarks;
    ImageView shareLayoutWhite;   //分享
    ImageView shareImgYixiang;    //已享
    TextView tvTitleRightText;
    RelativeLayout shareLayout; //分享布局
    Button btnConfirmClose;
    ImageView imBack;
    private Unbinder unbinder;

    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_close_gift_order);
        // Binding must come before init, which writes to tvTitle.
        unbinder = ButterKnife.bind(this);
        init();
    }

    private void init() {
        super.initViews();

        tvTitle.setText("关闭订单");

        // getStringExtra returns null when the extra is missing, replacing the empty-string
        // default.
        orderID = getIntent().getStringExtra("orderID");

        // The activity is passed to the manager and implements the view interface whose updateView
        // and isShowDialog callbacks follow below.
        mIScoreManager = new ScoreImpl(mContext, this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_close:
                confirmCloseOrder();
                break;

            case R.id.menu_layout:
                finish();
                break;
        }
        // Every click is reported to analytics after it is handled, including ids that match no
        // case.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //订单
    private String orderID = "";
    //积分管理
    IScoreManager mIScoreManager ;

    //确认关闭
    private void confirmCloseOrder(){
        //备注信息
        String remarksInfo = etRemarks.getText().toString();
        //网络请求
        String url = RequestUrl.getInstance(mContext).getUrl_getCancleIntegralOrder(mContext, orderID, remarksInfo);
        // The remark is sent as typed, without trimming or an emptiness check.
        LogUtils.e(url);
        // This command string must match the one updateView checks, or the success path never
        // runs.
        mIScoreManager.getIntegralCancleIntegralOrder(url, "integral.cancleIntegralOrder");
    }

    /**
     * 更新页面的方法
     */
    @Override
    public void updateView(BaseData responseMsg) {
        String cmd = responseMsg.getCmd();
        // Responses for any other command are ignored.
        if ("integral.cancleIntegralOrder".equals(cmd)) {
            Tools.showToast(mContext, "订单关闭成功");
            finish();
        }
    }

    /**
     * 加载中dialog
     */
    @Override
    public void isShowDialog(boolean show) {
        if (show) {
            // The dialog is created once and reused on later shows.
            if (dialog == null) {
                dialog = Tools.createProgressDialog(mContext);
            }
            dialog.show();
        } else {
            if (dialog != null) dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
    }

}
