/*
 * Screen for closing a trade order. It reads the order id and status from the intent and requests
 * the close reasons with an OkGo GET. When updateViewOKhttp receives them, it stores them in
 * mReasonData and calls setChange, which marks the chosen side and fills the reason adapter with
 * the buyer or seller list. Tapping a side changes mType and refills the list. Confirm needs a
 * non-blank remark, capped at 200 characters by a text watcher. It then takes the adapter's
 * selected reason value and sends 'deal.orderClose' through the transaction manager, whose success
 * in updateView opens OrderSuccessActivity and finishes.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.ITransactionManager;
import com.milalin.banksteeltwo.ao.impl.TransactionImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.CloseOrderReasonData;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.okhttp.OKhttpIBaseViewInterface;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.adapters.ReasonAdapter;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.milalin.banksteeltwo.view.ui.MyListView;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * describe：关闭订单
 */
public class CloseOrderActivity extends SwipeBackActivity implements IBaseViewInterface, OKhttpIBaseViewInterface {

    TextView tvTitle;   //标题
    RelativeLayout menuLayout;   //返回按钮
    ImageView menuImgbtn;
    ImageView imBack;
    ImageView shareLayoutWhite;    //分享
    ImageView shareImgbtn;
    ImageView shareImgYixiang;
    TextView tvTitleRightText;
    ProgressBar headCommonLayoutProgressBar;
    RelativeLayout shareLayout; //分享布局
    MyListView lvReason;   //展示关闭订单原因Listview
    LinearLayout llReason;   //包含原因ListView的布局
    EditText etRemarks;   //备注
    Button btnConfirmClose;   //确认关闭
    LinearLayout llBuy;   //买家
    ImageView ivBuyCheck;   //勾选的对勾
    LinearLayout llSale;
    ImageView ivSaleCheck;
    TextView tvRemarksCount;
    private Unbinder unbinder;
    /**
     * Holds the reason rows shown in lvReason and tracks which one is selected; confirm reads the
     * chosen value from it.
     */
    private ReasonAdapter mReansonAdapter;
    private ProgressDialog dialog;
    /**
     * Starts as WAIT (pending review), so the buyer reason list is shown until the user picks a side.
     */
    private int mType = WAIT; //1 卖家， 2 买家， 3 待审核

    private static final int SELER = 1;
    private static final int BUYER = 2;
    private static final int WAIT = 3;
    /**
     * Null until the reason request returns, so setChange before then only updates the check
     * icons.
     */
    private CloseOrderReasonData.DataBean mReasonData;
    private String orderID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_close_order);
        unbinder = ButterKnife.bind(this);
        init();
    }

    private void init() {
        super.initViews();

        tvTitle.setText("关闭订单");
        mReansonAdapter = new ReasonAdapter(this);
        lvReason.setAdapter(mReansonAdapter);
        lvReason.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The adapter records the tapped row as the selection that confirm later reads
                // through getItemValue.
                mReansonAdapter.changeItemStatus(position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        orderID = getIntent().getStringExtra("orderID");
        String status = getIntent().getStringExtra("status");
        // A null status throws NullPointerException in a string switch; any other status leaves
        // mType at WAIT and llReason as laid out.
        switch (status) {
            case "待审核":
                mType = WAIT;
                llReason.setVisibility(View.GONE);
                break;
            case "待付款":
                mType = BUYER;
                llReason.setVisibility(View.VISIBLE);
                break;
        }

        // Runs before the reasons arrive, so here it only sets the icons for BUYER; the list fills
        // when updateViewOKhttp calls setChange again.
        setChange();
        getCloseOrderReason();
        //诸葛统计
        try {
            JSONObject params = new JSONObject();
            // The order id is passed through ZhugeUtils.encryptStr before it is sent with the
            // analytics event.
            params.put("订单ID", ZhugeUtils.encryptStr(mContext, orderID));
            ZhugeUtils.track(mContext, "订单详情-关闭订单", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Created after the first setChange; nothing before this line uses it.
        transactionManager = new TransactionImpl(mContext, this);

        etRemarks.addTextChangedListener(new TextWatcher() {
            // Set by onTextChanged and read in afterTextChanged to decide whether the text is over
            // the limit.
            private CharSequence temp;//变化后的文本
            private static final int NUM = 200;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }


            @Override
            public void afterTextChanged(Editable edt) {
                // The counter shows the length before trimming, for example 205/200; the setText
                // below runs this watcher again and corrects it to 200/200.
                tvRemarksCount.setText((edt.length())+"/"+NUM);
                selectionStart = etRemarks.getSelectionStart();
                selectionEnd = etRemarks.getSelectionEnd();
                // With the 200 limit, the characters past 200 are deleted just before the cursor
                // and the cursor is placed where the deletion began.
                if (temp.length() > NUM) {
                    // Example: pasting 10 characters at the end of 195 gives length 205 with the
                    // cursor at 205, so excess is 5, deleteStart is 200 and characters 200 to 204
                    // are removed, leaving the cursor at 200. With the cursor at 3, deleteStart
                    // clamps to 0 and the first 5 characters are removed.
                    int excess = edt.length() - NUM;
                    int deleteStart = Math.max(0, selectionEnd - excess);
                    edt.delete(deleteStart, deleteStart + excess);
                    // Clamping to the new length keeps setSelection within the text.
                    int tempSelection = Math.min(deleteStart, edt.length());
                    etRemarks.setText(edt);
                    etRemarks.setSelection(tempSelection);
                }
            }
        });

        getCloseOrderReason();

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_close:
                confirmCloseOrder();
                break;

            case R.id.ll_buy:
                // Switching side refills the list from the stored reasons, with the first entry
                // selected again.
                mType = BUYER;
                setChange();
                break;

            case R.id.ll_sale:
                mType = SELER;
                setChange();
                break;

            case R.id.menu_layout:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void setChange() {
        // mType picks which list fills the adapter: SELER uses the seller reasons, and BUYER and
        // WAIT use the buyer reasons.
        switch (mType) {
            case SELER:
                ivBuyCheck.setImageResource(R.mipmap.msg_uncheck);
                ivSaleCheck.setImageResource(R.mipmap.msg_check);
                setSalerReason();
                break;
            case BUYER:
                ivBuyCheck.setImageResource(R.mipmap.msg_check);
                ivSaleCheck.setImageResource(R.mipmap.msg_uncheck);
                setBuyerReason();
                break;

            case WAIT:
            // Any unknown type is reset to WAIT and shows buyer reasons, without changing the check
            // icons.
            default:
                mType = WAIT;
                setBuyerReason();
                break;
        }
    }

    private void setBuyerReason() {
        if (mReasonData != null && mReasonData.getBuyerReason() != null) {
            // A fresh list is built on each call, with the first reason marked as selected.
            List<ReasonAdapter.ReasonEntity> reasonLst = new ArrayList<>();
            for (int i = 0; i < mReasonData.getBuyerReason().size(); i++) {
                boolean isSelected = i == 0;
                CloseOrderReasonData.DataBean.BuyerReasonBean item = mReasonData.getBuyerReason().get(i);
                reasonLst.add(i, new ReasonAdapter.ReasonEntity(item.getReason(), item.getValue(), isSelected));
            }
            mReansonAdapter.addAll(reasonLst);
        }
    }

    private void setSalerReason() {
        // Mirrors setBuyerReason for the seller list; it does nothing while the data or the list
        // is null.
        if (mReasonData != null && mReasonData.getSellerReason() != null) {
            List<ReasonAdapter.ReasonEntity> reasonLst = new ArrayList<>();
            for (int i = 0; i < mReasonData.getSellerReason().size(); i++) {
                boolean isSelected = i == 0;
                CloseOrderReasonData.DataBean.SellerReasonBean item = mReasonData.getSellerReason().get(i);
                reasonLst.add(i, new ReasonAdapter.ReasonEntity(item.getReason(), item.getValue(), isSelected));
            }
            mReansonAdapter.addAll(reasonLst);
        }
    }

    //交易管理
    private ITransactionManager transactionManager;

    /**
     * 获取关闭订单原因
     */
    private void getCloseOrderReason() {

        String url = RequestUrl.getInstance(mContext).getUrl_getCloseOrderReason(this,orderID);
        LogUtils.e(url);
        // The request is tagged with this activity, and the callback is given the response class
        // to parse into and this activity as its view; the result is handled in updateViewOKhttp
        // under 'deal.getCloseOrderReason'.
        OkGo.<CloseOrderReasonData>get(url)
                .tag(this)
                .execute(new OKhttpDefaultCallback<CloseOrderReasonData>(this,CloseOrderReasonData.class,true,this){ });

    }

    private void confirmCloseOrder() {
        // Trimming makes a remark of only spaces count as empty.
        String orderInfo = etRemarks.getText().toString().trim();
        // Reads whichever reason the adapter currently holds as selected.
        String value = mReansonAdapter.getItemValue();
        if (TextUtils.isEmpty(orderInfo)) {
            Tools.showToast(mContext, "备注不可为空");
            return;
        }
        String url = RequestUrl.getInstance(mContext).getUrl_DealOrderClose(mContext, orderID, value, orderInfo);
        // The command string must match the one updateView checks.
        transactionManager.dealOrderClose(url, "deal.orderClose");
    }

    /**
     * 更新页面的方法
     */
    @Override
    public void updateView(BaseData responseMsg) {
        String cmd = responseMsg.getCmd();
        if ("deal.orderClose".equals(cmd)) {
            // OrderSuccessActivity receives the title, the message and a 'refreshClose' tag as
            // extras.
            Intent intent = new Intent(mContext, OrderSuccessActivity.class);
            intent.putExtra("title", "关闭订单");
            intent.putExtra("tishi", "关闭成功");
            intent.putExtra("tag", "refreshClose");
            startActivity(intent);
            finish();
        }
    }

    /**
     * 加载中dialog
     */
    @Override
    public void isShowDialog(boolean show) {
        if (show) {
            // A new dialog is created on each show.
            dialog = Tools.createProgressDialog(this);
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void updateViewOKhttp(BaseData responseMsg) {
        String cmd = responseMsg.getCmd();
        // Only the reason command is handled; other commands are ignored.
        switch (cmd) {
            case "deal.getCloseOrderReason":
                // The cast relies on this command's response being parsed as CloseOrderReasonData.
                mReasonData = ((CloseOrderReasonData) responseMsg).getData();
                // Refills the list for whichever side is current, now that the data exists.
                setChange();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips unbinding when bind never ran.
        if (unbinder != null)
            unbinder.unbind();
    }

}
