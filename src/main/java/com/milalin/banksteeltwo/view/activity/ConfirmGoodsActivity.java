/*
 * Shows an order's receipt screen in one of three modes picked from intent extras: bulk receipt,
 * where only the remark is edited and saved back; read-only receipt details; and confirm receipt.
 * onCreate calls init to read the mode flags and wire the list footers and remark counter, then
 * initData sets the layout for the mode and sends one GET request. Every response comes back
 * through updateViewOKhttp, which switches on the command string to fill the amount rows and the
 * ordered and shipped item lists. Submitting either saves the receipt directly or, when the member
 * needs verification, fetches user info, lists any missing real-name checks, and then shows a
 * dialog or fetches the voucher and opens the verification screen.
 */
package com.milalin.banksteeltwo.view.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.ConfirmGoodsData;
import com.milalin.banksteeltwo.entity.RemarkData;
import com.milalin.banksteeltwo.entity.UserData;
import com.milalin.banksteeltwo.entity.VoucherData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.ConfirmGoodsAdapter;
import com.milalin.banksteeltwo.view.adapters.RealGoodsAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.MyListView;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;
import com.milalin.banksteeltwo.view.ui.dialog.MyNoDismissDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

import org.simple.eventbus.EventBus;

/***
 * 类描述 确认收货页面
 */
@Deprecated
public class ConfirmGoodsActivity extends BaseActivity {


    @BindView(R.id.tv_order_detail_total_order_weight)
    TextView tvTotalOrderWeight;//共下单多少数量
    @BindView(R.id.tv_order_detail_total_order_money)
    TextView tvTotalOrderMoney;//共下单多少钱
    @BindView(R.id.tv_order_detail_total_num)
    TextView tvTotalNum;//共实际发货多少件
    @BindView(R.id.tv_order_detail_total_weight)
    TextView tvTotalWeight;//共实际发货多少吨
    @BindView(R.id.tv_order_detail_total_money)
    TextView tvTotalMoney;//共货多少钱
    /**
     * Ordered items; dealOrderDetailData attaches mAdapter here once a response supplies the list.
     */
    @BindView(R.id.lv_order)
    MyListView mLv;
    /**
     * Shows the remark length as "n/200", refreshed by the watcher set in init.
     */
    @BindView(R.id.confirm_goods_tvInputNumber)
    TextView tvInputNumber;//已输入字数
    @BindView(R.id.confirm_goods_et)
    EditText mEtRemark;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_real_order)
    LinearLayout llRealOrder;
    @BindView(R.id.lv_real_order)
    MyListView realGoodsLv;
    /**
     * Editable remark block, visible in bulk and confirm modes and hidden in the details mode.
     */
    @BindView(R.id.confirm_goods_ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.tv_goods_detail_two_settle_money)
    TextView tvTwoSettleMoney;
    @BindView(R.id.ll_goods_detail_two_settle_money)
    LinearLayout llTwoSettleMoney;
    /**
     * Submit bar. Every mode hides it at first, and only a successful deal.getReceiptForMember
     * response outside bulk mode reveals it.
     */
    @BindView(R.id.confirm_goods_ll)
    LinearLayout llConfirmGoods;
    @BindView(R.id.confirm_goods_btnSubmit)
    TextView mBtnSubmit;
    /**
     * Read-only remark block, used only in the details mode, where mTvRemark gets the server note.
     */
    @BindView(R.id.confirm_goods_ll_content)
    LinearLayout llConfirmGoodsRemark;
    @BindView(R.id.tv_confirm_goods_remark)
    TextView mTvRemark;//备注
    @BindView(R.id.rl_confirm_goods_pay_coin)
    RelativeLayout rlPayCoin;
    @BindView(R.id.tv_confirm_goods_pay_coin)
    TextView tvPayCoin;
    @BindView(R.id.rl_confirm_goods_real_pay_coin)
    RelativeLayout rlRealPayCoin;
    @BindView(R.id.tv_confirm_goods_real_pay_coin)
    TextView tvRealPayCoin;
    @BindView(R.id.view_line_triangle)
    View viewLineTriangle;
    @BindView(R.id.ll_settlement_amount)
    LinearLayout rlSettlementAmount;
    @BindView(R.id.tv_confirm_goods_settlement_amount)
    TextView tvSettlementAmount;
    @BindView(R.id.tv_confirm_goods_ht_account_money)
    TextView mTvHTAmount;
    @BindView(R.id.tv_confirm_goods_real_money)
    TextView mTvSTAmount;
    @BindView(R.id.tv_confirm_goods_tk_account_money)
    TextView mTvTKAmount;
    @BindView(R.id.tv_confirm_goods_jiesuan_money)
    TextView mTvJSAmount;
    /**
     * Hidden by initData and shown again by the first matching response, so the page is never seen
     * half filled.
     */
    @BindView(R.id.sv_main)
    ScrollView svMain;

    private ConfirmGoodsAdapter mAdapter;
    /**
     * Ordered items from the latest response. When the footer collapses the list it reads element
     * 0, so the list must be non-empty by then.
     */
    private List<ConfirmGoodsData.DataEntity.OrderDetailItemVOsEntity> orderDetailItemVOs;
    private List<ConfirmGoodsData.DataEntity.RealOrderDetailItemVOsEntity> realOrderDetailItemVOs;
    private String mOrderID;
    /**
     * Footer state for the ordered list: false means collapsed, true means all items shown.
     */
    private boolean isShowAllGoods = false;
    private UserData.DataEntity uDataEntity;
    private RealGoodsAdapter realGoodsAdapter;
    private View footView;
    private View footView2;
    private boolean isShowAllGoods2 = false;
    /**
     * Read from the "isBulkReceived" extra, default false; true selects the bulk mode in initData.
     */
    private boolean isBulkReceived; // 是否为批量收货
    /**
     * Read from the "showMessage" extra, default true. It is only consulted when isBulkReceived is
     * false, and true there selects the details mode.
     */
    private boolean mShowMessage;//是否显示页面信息
    /**
     * Assigned only by a successful deal.getReceiptForMember response. onViewClicked and
     * initDialog both read it, and the submit bar they depend on appears only with that same
     * response.
     */
    private ConfirmGoodsData.DataEntity dataEntity;
    /**
     * Built by initDialog from the verification checks; an empty builder means no problem was
     * found.
     */
    private StringBuilder stringBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_confirm_goods, "确认收货");
        // init must run before initData, because initData branches on isBulkReceived and
        // mShowMessage, which init reads from the intent.
        init();
        initData();
    }

    private void init() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        Intent intent = getIntent();
        isBulkReceived = intent.getBooleanExtra("isBulkReceived", false);
        mShowMessage = intent.getBooleanExtra("showMessage", true);

        mAdapter = new ConfirmGoodsAdapter(this);
        // Inflated with a null parent, so the list layout params with a fixed height from
        // Tools.dip2px(this, 44) are set by hand.
        footView = LayoutInflater.from(this).inflate(R.layout.order_detail_footview, null);
        AbsListView.LayoutParams params;
        params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Tools.dip2px(this, 44));
        footView.setLayoutParams(params);
        final TextView tvLookAllGoods = footView.findViewById(R.id.tv_look_all_goods);
        final ImageView ivLookAllGoods = footView.findViewById(R.id.iv_look_all_goods);
        // Toggles the ordered list. Collapsing passes only the first item to addAll and expanding
        // passes the whole list. The arrow turns 0 to 180 degrees on expand and 180 to 360 on
        // collapse, 500 ms each, so its angle follows the flag.
        footView.setOnClickListener( v -> {
            if (isShowAllGoods) {
                mAdapter.addAll(Collections.singleton(orderDetailItemVOs.get(0)));
                tvLookAllGoods.setText("点击查看所有商品");
                ObjectAnimator.ofFloat(ivLookAllGoods, "rotation", 180, 360).setDuration(500).start();
                isShowAllGoods = false;
            } else {
                mAdapter.addAll(orderDetailItemVOs);
                tvLookAllGoods.setText("点击收起");
                ObjectAnimator.ofFloat(ivLookAllGoods, "rotation", 0, 180).setDuration(500).start();
                isShowAllGoods = true;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        realGoodsAdapter = new RealGoodsAdapter(this);
        // Same collapse/expand footer for the shipped-item list, with its own flag isShowAllGoods2
        // and adapter.
        footView2 = LayoutInflater.from(this).inflate(R.layout.order_detail_footview, null);
        params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Tools.dip2px(this, 44));
        footView2.setLayoutParams(params);
        final TextView tvLookAllGoods2 = footView2.findViewById(R.id.tv_look_all_goods);
        final ImageView ivLookAllGoods2 = footView2.findViewById(R.id.iv_look_all_goods);
        footView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowAllGoods2) {
                    realGoodsAdapter.addAll(Collections.singleton(realOrderDetailItemVOs.get(0)));
                    tvLookAllGoods2.setText("点击查看所有商品");
                    ObjectAnimator.ofFloat(ivLookAllGoods2, "rotation", 180, 360).setDuration(500).start();
                    isShowAllGoods2 = false;
                } else {
                    realGoodsAdapter.addAll(realOrderDetailItemVOs);
                    tvLookAllGoods2.setText("点击收起");
                    ObjectAnimator.ofFloat(ivLookAllGoods2, "rotation", 0, 180).setDuration(500).start();
                    isShowAllGoods2 = true;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mEtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the whole remark text after each edit; for "abc" the label reads "3/200".
                // The 200 is fixed label text.
                tvInputNumber.setText(String.format(Locale.getDefault(), "%d/200", mEtRemark.getText().toString().length()));
            }
        });
    }

    @Override
    protected void initData() {
        // The order ID may be null; onViewClicked checks for null before saving.
        mOrderID = getIntent().getStringExtra("orderID");
        svMain.setVisibility(View.GONE);
        // Bulk mode shows a "保存" right action handled by right2Do, the editable remark and the
        // settlement row. It loads data with the same receipt request as confirm mode.
        if (isBulkReceived) {
            setRightText("保存");
            llRemark.setVisibility(View.VISIBLE);
            llTwoSettleMoney.setVisibility(View.GONE);
            llConfirmGoodsRemark.setVisibility(View.GONE);
            llConfirmGoods.setVisibility(View.GONE);
            rlPayCoin.setVisibility(View.GONE);
            viewLineTriangle.setVisibility(View.GONE);
            rlSettlementAmount.setVisibility(View.VISIBLE);
            tvTitle.setText("收货详情");
            OkGo.<ConfirmGoodsData>get(RequestUrl.getInstance(this).getUrl_GetReceiptForMember(this, mOrderID))
                    .tag(this)
                    .execute(getCallbackCustomDataNoDialog(ConfirmGoodsData.class));
        } else {
            // Details mode shows the settled amount and read-only remark. Its request answers with
            // cmd "deal.receiptDetails".
            if (mShowMessage) {
                llRemark.setVisibility(View.GONE);
                llTwoSettleMoney.setVisibility(View.VISIBLE);
                llConfirmGoodsRemark.setVisibility(View.VISIBLE);
                llConfirmGoods.setVisibility(View.GONE);
                rlPayCoin.setVisibility(View.GONE);
                viewLineTriangle.setVisibility(View.GONE);
                tvTitle.setText("收货信息");
                OkGo.<ConfirmGoodsData>get(RequestUrl.getInstance(this).getUrl_ReceiptDetails(this, mOrderID))
                        .tag(this)
                        .execute(getCallbackCustomDataNoDialog(ConfirmGoodsData.class));
            } else {
                // Confirm mode: editable remark, and the submit bar stays hidden until a
                // successful response.
                llRemark.setVisibility(View.VISIBLE);
                llTwoSettleMoney.setVisibility(View.GONE);
                llConfirmGoodsRemark.setVisibility(View.GONE);
                llConfirmGoods.setVisibility(View.GONE);
                rlPayCoin.setVisibility(View.GONE);
                viewLineTriangle.setVisibility(View.GONE);
                tvTitle.setText("确认收货");
                OkGo.<ConfirmGoodsData>get(RequestUrl.getInstance(this).getUrl_GetReceiptForMember(this, mOrderID))
                        .tag(this)
                        .execute(getCallbackCustomDataNoDialog(ConfirmGoodsData.class));
            }
        }
    }

    /**
     * 点击保存按钮
     */
    @Override
    protected void right2Do() {
        // Sends the trimmed remark and the caller's "position" extra as a RemarkData event under
        // the tag "refreshOrderRemark", then closes. The intent must carry extras, since
        // getExtras() is dereferenced; getInt gives 0 when "position" is absent.
        super.right2Do();
        String inputContent = mEtRemark.getText().toString().trim();
        RemarkData data = new RemarkData();
        data.setContent(inputContent);
        data.setPosition(getIntent().getExtras().getInt("position"));
        EventBus.getDefault().post(data, "refreshOrderRemark");
        finish();
    }

    private void showPayCoin(String expectedPayCoin) {
        // Hides the pay-coin row and its triangle divider for an empty value or the exact string
        // "0"; "0.00" still shows the row.
        if (TextUtils.isEmpty(expectedPayCoin) || "0".equals(expectedPayCoin)) {
            rlPayCoin.setVisibility(View.GONE);
            viewLineTriangle.setVisibility(View.GONE);
        } else {
            tvPayCoin.setText(String.format("%s", expectedPayCoin));
            rlPayCoin.setVisibility(View.VISIBLE);
            viewLineTriangle.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.confirm_goods_btnSubmit})
    public void onViewClicked(View view) {
        // If memberHaveVerification is "1", the verification path starts with getUserInfo.
        // Otherwise the receipt is saved with the remark and three empty arguments, and success
        // comes back as "deal.saveReceipt".
        if (view.getId() == R.id.confirm_goods_btnSubmit) {
            if (dataEntity.getMemberHaveVerification() != null && dataEntity.getMemberHaveVerification().equals("1")) {
                getUserInfo();
            } else {
                if (mOrderID != null) {
                    //确认收货
                    OkGo.<BaseData>get(RequestUrl.getInstance(this).getUrl_SaveReceipt(this, mOrderID, mEtRemark.getText().toString(), "", "", ""))
                            .tag(this)
                            .execute(getCallbackWithDialogNoError(BaseData.class));
                } else
                    Tools.showToast(this, "订单号为空");
            }
        }
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        // Routes each response by its command string. The exception handler below covers failures
        // for the voucher, user-info and save requests.
        switch (data.getCmd()) {
            case "deal.getReceiptForMember"://获取订单收货
                svMain.setVisibility(View.VISIBLE);
                // The submit bar is shown only outside bulk receipt, and only on a successful
                // response.
                if (isBulkReceived)
                    llConfirmGoods.setVisibility(View.GONE);
                else if (data.getStatus().equals("true")) {
                    llConfirmGoods.setVisibility(View.VISIBLE);
                }
                if (data.getStatus().equals("true")) {

                    // Kept in the field so submit and initDialog can read the verification flags
                    // later.
                    dataEntity = ((ConfirmGoodsData) data).getData();

                    mTvHTAmount.setText(String.format("¥ %s", dataEntity.getSumAmount()));
                    mTvSTAmount.setText(String.format("¥ %s", dataEntity.getSumRealAmount()));
                    mTvTKAmount.setText(String.format("¥ %s", dataEntity.getRevokeAmount()));
                    SpannableString text = new SpannableString(String.format("结算金额：¥ %s", dataEntity.getSettlAmount()));
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#333333"));
                    // Colors the first 5 characters, the label "结算金额：", #333333; the amount after
                    // it keeps the view's own color.
                    text.setSpan(span, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTvJSAmount.setText(text);
                    // Bulk mode also fills the settlement row and pre-fills the remark from the
                    // caller's "remark" extra.
                    if (isBulkReceived) {
                        tvSettlementAmount.setText(String.format(Locale.getDefault(), "¥ %s", dataEntity.getSettlAmount()));
                        mEtRemark.setText(getIntent().getExtras().getString("remark"));
                    }
                    //支付币
                    showPayCoin(dataEntity.getExpectedPayCoin());
                    //实收币
                    if (TextUtils.isEmpty(dataEntity.getPayCoin())) {
                        rlRealPayCoin.setVisibility(View.GONE);
                    } else {
                        rlRealPayCoin.setVisibility(View.VISIBLE);
                        tvRealPayCoin.setText(String.format("%s", dataEntity.getPayCoin()));
                    }
                    // Empty totals fall back to "--", so an empty sumQty shows "--吨".
                    tvTotalOrderWeight.setText(String.format("%s吨", TextUtils.isEmpty(dataEntity.getSumQty()) ? "--" : dataEntity.getSumQty()));
                    tvTotalOrderMoney.setText(String.format("¥ %s", TextUtils.isEmpty(dataEntity.getSumMoney()) ? "--" : dataEntity.getSumMoney()));
                    tvTotalNum.setText(String.format("%s件", TextUtils.isEmpty(dataEntity.getDeliveryNum()) ? "--" : dataEntity.getDeliveryNum()));
                    tvTotalWeight.setText(String.format("%s吨", TextUtils.isEmpty(dataEntity.getDeliveryQty()) ? "--" : dataEntity.getDeliveryQty()));
                    tvTotalMoney.setText(String.format("¥ %s", TextUtils.isEmpty(dataEntity.getDeliverySumMoney()) ? "--" : dataEntity.getDeliverySumMoney()));
                    orderDetailItemVOs = dataEntity.getOrderDetailItemVOs();
                    dealOrderDetailData(orderDetailItemVOs);
                    realOrderDetailItemVOs = dataEntity.getRealOrderDetailItemVOs();
                    dealRealOrderDetailData(realOrderDetailItemVOs);
                } else {
                    // A failed status shows the server error and leaves every field empty.
                    Tools.showToast(this, data.getError());
                }
                break;
            case "deal.saveReceipt"://保存确认收货
                // After a successful save, opens the success screen with fixed title, hint and
                // "refreshShouhuo" tag. The caller's "from" extra is passed on, or "" when it is
                // absent.
                Intent intent = new Intent(mContext, OrderSuccessActivity.class);
                intent.putExtra("title", "收货成功");
                intent.putExtra("tishi", "收货成功");
                intent.putExtra("tag", "refreshShouhuo");
                intent.putExtra("from", getIntent().getExtras().getString("from", ""));
                startActivity(intent);
                finish();
                break;

            // Details response: it is read without a status check and without the "--" fallback.
            // Here an empty note shows "无".
            case "deal.receiptDetails":
                svMain.setVisibility(View.VISIBLE);
                ConfirmGoodsData.DataEntity dataEntity2 = ((ConfirmGoodsData) data).getData();
                tvTwoSettleMoney.setText(String.format("¥ %s", dataEntity2.getSettlAmount()));
                mTvHTAmount.setText(String.format("¥ %s", dataEntity2.getSumAmount()));
                mTvSTAmount.setText(String.format("¥ %s", dataEntity2.getSumRealAmount()));
                mTvTKAmount.setText(String.format("¥ %s", dataEntity2.getRevokeAmount()));
                // The received coin is always written here, and its row keeps whatever visibility
                // the layout gives it.
                tvRealPayCoin.setText(String.format("%s", dataEntity2.getPayCoin()));
                showPayCoin(dataEntity2.getExpectedPayCoin());
                if (!TextUtils.isEmpty(dataEntity2.getNote())) {
                    mTvRemark.setText(dataEntity2.getNote());
                } else {
                    mTvRemark.setText("无");
                }
                tvTotalOrderWeight.setText(String.format("%s吨", dataEntity2.getSumQty()));
                tvTotalOrderMoney.setText(String.format("¥ %s", dataEntity2.getSumMoney()));
                tvTotalNum.setText(String.format("%s件", dataEntity2.getDeliveryNum()));
                tvTotalWeight.setText(String.format("%s吨", dataEntity2.getDeliveryQty()));
                tvTotalMoney.setText(String.format("¥ %s", dataEntity2.getDeliverySumMoney()));
                orderDetailItemVOs = dataEntity2.getOrderDetailItemVOs();
                dealOrderDetailData(orderDetailItemVOs);
                realOrderDetailItemVOs = dataEntity2.getRealOrderDetailItemVOs();
                dealRealOrderDetailData(realOrderDetailItemVOs);
                break;
            case "deal.receiptCertificate":
                // The voucher response opens the verification screen. It passes the order ID, the
                // current remark wrapped as a one-element JSON array (remark "ok" becomes ["ok"])
                // and the caller's "from". The voucher itself goes through the DataHolder
                // singleton. Control then falls into default, which only breaks.
                VoucherData voucherData = (VoucherData) data;
                Bundle bundle = new Bundle();
                bundle.putString("orderId", mOrderID);
                List<String> list = Collections.singletonList(mEtRemark.getText().toString());
                Gson gson = new Gson();
                String json = gson.toJson(list);
                bundle.putString("remarks", json);
                bundle.putString("from", getIntent().getExtras().getString("from", ""));
                VoucherData.DataHolder.getInstance().setData(voucherData);
                ConfirmReceiptVerificationActivity.startAction(this, bundle);
            default:
                break;
            // The user-info response builds the verification message. If nothing is missing it
            // goes on to the voucher; otherwise it shows the dialog. A null payload does neither.
            case "user.userInfo":
                UserData data1 = (UserData) data;
                if (data1.getData() != null) {
                    uDataEntity = data1.getData();
                    initDialog();

                    // stringBuilder is assigned in initDialog just above, so it is always set
                    // when this check runs; a null data payload skips both.
                    if (stringBuilder.length() == 0) {
                        getVoucher();
                    } else {
                        showDialog();
                    }
                }
                break;
        }
    }

    /**
     * On a null list it hides llRealOrder and returns without attaching an adapter; otherwise it
     * attaches mAdapter and passes it the full list.
     */
    private void dealOrderDetailData(List<ConfirmGoodsData.DataEntity.OrderDetailItemVOsEntity> orderDetailItemVOs) {
        if (orderDetailItemVOs == null) {
            llRealOrder.setVisibility(View.GONE);
            return;
        }
        mLv.setAdapter(mAdapter);
        mAdapter.addAll(orderDetailItemVOs);
    }

    /**
     * 处理实际发货
     *
     * @param realOrderDetailItemVOs
     */
    private void dealRealOrderDetailData(List<ConfirmGoodsData.DataEntity.RealOrderDetailItemVOsEntity> realOrderDetailItemVOs) {
        // On a null list the shipped section llRealOrder is hidden; otherwise realGoodsAdapter
        // gets the full list.
        if (realOrderDetailItemVOs == null) {
            llRealOrder.setVisibility(View.GONE);
            return;
        }
        realGoodsLv.setAdapter(realGoodsAdapter);
        realGoodsAdapter.addAll(realOrderDetailItemVOs);
    }

    @Override
    public void updateViewOKhttpException(BaseData data) {
        // For the voucher, user-info and save requests, shows the server error in a dialog closed
        // with "我知道了"; failures of other commands are ignored.
        switch (data.getCmd()) {
            case "deal.receiptCertificate":
            case "user.userInfo":
            case "deal.saveReceipt":
                new MyNoDismissDialog(this,
                        data.getError(),
                        () -> {
                        })
                        .setConfirmBtnText("我知道了")
                        .setContentColor(R.color.black)
                        .show();
            default:
                break;
        }
    }

    /**
     * 获取凭证信息
     */
    private void getVoucher() {
        // Requests the receipt voucher for this order, passing null as the third argument. The
        // reply arrives as "deal.receiptCertificate".
        OkGo.<VoucherData>get(RequestUrl.getInstance(this).
                getUrlVoucher(mContext, mOrderID, null))
                .tag(this).execute(getCallbackWithDialogNoError(VoucherData.class));
    }

    /**
     * 拼接实名认证异常提示文案
     */
    private void initDialog() {
        // Each check treats "0" as not done, and each message ends with "\n". mastered "0" marks a
        // user who must ask the main user, which picks the enterprise wording. The flags are
        // compared with equals, so the server must send them non-null.
        List<String> mList = new ArrayList<>();
        String mastered = uDataEntity.getMastered();

        if (dataEntity.getUserVerification().equals("0")) {
            mList.add("当前个人未实名认证，请去完成个人实名认证\n");
        }
        if (mastered.equals("0") && dataEntity.getUserHaveAuthority().equals("0")) {
            mList.add("当前用户未经主用户授权，请联系主用户完成实名认证授权\n");
        }
        if (dataEntity.getMemberVerification().equals("0")) {
            if (mastered.equals("0")) {
                mList.add("当前企业未实名认证，请联系主用户完成企业实名认证\n");
            } else {
                mList.add("当前企业未实名认证，请去完成企业实名认证\n");
            }
        }
        // One message is added plain; several are numbered. For two problems the text becomes
        // "1、…\n2、…\n".
        stringBuilder = new StringBuilder();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.size() == 1) {
                stringBuilder.append(mList.get(i));
            } else {
                stringBuilder.append(i + 1).append('、').append(mList.get(i));
            }
        }

    }

    /**
     * 弹出实名认证弹框
     */
    private void showDialog() {
        if (stringBuilder.toString().length() > 0) {
            // Drops the last character, the trailing "\n" every message ends with.
            String s = stringBuilder.substring(0, stringBuilder.length() - 1);
            MyDialog dialog = new MyDialog(this, s, new MyDialog.IDialogCallBack() {
                @Override
                public void btnOK() {
                    // The confirm action goes to personal certification first. Enterprise
                    // certification is opened only when personal status is fine and member status
                    // is "0".
                    if ("0".equals(uDataEntity.getUserAuthStatus())) {
                        getUserCertificationInfo();
                    } else if ("0".equals(uDataEntity.getMemberAuthStatus())) {
                        Intent intent = new Intent(ConfirmGoodsActivity.this, MemberRealNameCertificationActivity.class);
                        startActivity(intent);
                    }
                }

                @Override
                public void brnCancle() {

                }
            }).setContentTextColor(R.color.gray_normal);
            // Here the main-user flag comes from shared preferences, not from the user-info
            // response that initDialog used.
            String mastered = SharePreferenceUtil.getString(this, "com.milalin.banksteeltwo.mastered");
            // Personal status "0" offers "去个人实名". Member status "0" for a main user ("1") offers
            // "去企业实名". Any other case only shows the message in a dialog that stays open until
            // "我知道了" is pressed.
            if ("0".equals(uDataEntity.getUserAuthStatus())) {
                dialog.setConfirmBtnText("去个人实名").show();
            } else if ("0".equals(uDataEntity.getMemberAuthStatus()) && "1".equals(mastered)) {
                dialog.setConfirmBtnText("去企业实名").show();
            } else {
                new MyNoDismissDialog(this, s, () -> {
                }).setMessageGravity(Gravity.START).setConfirmBtnText("我知道了").show();
            }

        }

    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        String url = RequestUrl.getInstance(this).getUrl_GetUserInfo(this);
        // Logs the request URL. The reply arrives as "user.userInfo" and drives initDialog and the
        // next step.
        LogUtils.e(url);
        OkGo.<UserData>get(url)
                .tag(this)
                .execute(getCallbackWithDialogNoError(UserData.class));

    }

    private void getUserCertificationInfo() {
        // Opens personal real-name certification, reached from the dialog's confirm button when
        // the personal auth status is "0".
        Intent intent = new Intent(this, UserCertificationActivity.class);
        startActivity(intent);
    }

}
