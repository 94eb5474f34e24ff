/*
 * Shows an order's payment details and submits the payment. On creation it hides the content and
 * sends two requests through the transaction manager: one for the payment detail of the order ID
 * taken from the intent, and one for the available pay types. Both responses come back through
 * updateView, routed by command string, which fills the views and stores the balances. Other
 * screens send the chosen pay type and 任你花 project back as EventBus events. Toggling the coin
 * switch or editing the coin amount recalculates the deduction and the amount actually paid.
 * Submitting builds the payment URL, and a successful response opens a success screen.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.milalin.banksteeltwo.entity.PayTypeData;
import com.milalin.banksteeltwo.entity.PaymentForMemberData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.milalin.banksteeltwo.view.ui.DecimalEditText;
import com.milalin.banksteeltwo.view.ui.dialog.MyNoDismissDialog;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 功能描述：付款详情
 */
public class PaymentActivity extends SwipeBackActivity implements IBaseViewInterface {


    /**
     * Read from the "orderID" intent extra in initData; both the detail request and the payment
     * request send it.
     */
    private String orderID = "";//订单ID
    /**
     * Maps pay type codes to labels: "1" is balance and "3" is 任你花; any other code yields a null
     * label.
     */
    private HashMap<String, String> mPayTypeMap;
    private ProgressDialog dialog;
    private Unbinder unbinder;
    private ITransactionManager transactionManager;
    /**
     * Starts as "1". The detail response and the pay-type event overwrite it, and "3" requires a
     * chosen 任你花 project before submitting.
     */
    private String payType = "1";
    /**
     * Sent with yuePrice and huabeiPrice as extras to ChangePayTypeActivity. It is "1" only when
     * the pay-type response contains a hua_bei entry.
     */
    private String huabeiFlag = "0";
    private String yuePrice = "0";
    private String huabeiPrice = "0";
    /**
     * Index into ChangePayTypeActivity.typeList, received by setChangePayType.
     */
    private int mPayType;
    /**
     * Placeholder label for the project row. payAcount compares the label against it to tell that
     * no project was chosen, and onClick avoids passing it on as checkedStr.
     */
    private String RNH_DEFAULT = "请选择任你花项目";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // Views must be bound before init and initData, because initData writes to them right
        // away.
        unbinder = ButterKnife.bind(this);
        // Registration lets the result events from ChangePayTypeActivity and PaymentRNHActivity
        // reach the @Subscriber methods below.
        EventBus.getDefault().register(this);
        init();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching views that are being unbound.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void init() {
        mPayTypeMap = new HashMap<>();
        mPayTypeMap.put("1", "余额付款");
        mPayTypeMap.put("3", "任你花付款");

    }

    private void initData() {
        mTvTitle.setText("付款");

        // The manager reports back through this activity's updateView and isShowDialog.
        transactionManager = new TransactionImpl(mContext, this);
        orderID = getIntent().getStringExtra("orderID");

        // Placeholder values, replaced in getPayDetailSuccess.
        mTvOrderNumber.setText("订单编号：" + "");
        mTvMoney.setText("¥ " + "0.0");
        mTvPayType.setText("余额付款");


        //隐藏所有的布局 等待数据加载完成
        svMain.setVisibility(View.GONE);
        // These stay hidden until the detail response arrives, so the coin and pay controls cannot
        // be used before paymentForMemberData exists.
        rlPayment.setVisibility(View.GONE);
        llCoin.setVisibility(View.GONE);
        ivCoinSwitch.setImageResource(R.drawable.tuisong_close);
        rlUseCoin.setVisibility(View.GONE);

        //输入金额变化 更新抵扣金额
        etCoin.addChangedListener(new DecimalEditText.IDecimalChangedListener() {
            @Override
            public void change() {
                changePayCoin();
            }
        });

        // Both requests are sent back to back. Each response is handled by its own command in
        // updateView, so the order they arrive in does not matter.
        getPayDetail();
        getPayType();// 获取支付方式

    }

    /**
     * Example: rate 0.01, input "500", payAmount "120" gives a deduction of 5.00 and, with the
     * switch on, a real pay of 115.00. If the input is 900 and maxCoin is "800", the text is reset
     * to "800" with the cursor at the end, and the method returns without updating the labels.
     */
    private void changePayCoin() {
        //拿-rate*输入的币个数=对应金额，然后与原始金额做差，显示给view
        String coinStr = etCoin.getText().toString();
        double rate = Double.valueOf(paymentForMemberData.getData().getRate());
        double coin = 0.0;
        // An empty field or a lone "." counts as 0, so Double.valueOf never sees a string it
        // cannot parse.
        if (!TextUtils.isEmpty(coinStr) && !coinStr.equals(".")) {
            coin = Double.valueOf(coinStr);
        }
        if (coin > Double.valueOf(paymentForMemberData.getData().getMaxCoin())) {
            //重新为editText赋值
            etCoin.setText(paymentForMemberData.getData().getMaxCoin());
            etCoin.setSelection(paymentForMemberData.getData().getMaxCoin().length());
            return;
        }

        double decuctionMoneyCur = coin * rate;
        String decuctionMoneyStr = "抵扣¥ " + Tools.getDecimal(decuctionMoneyCur);
        tvPayCoin.setText(decuctionMoneyStr);
        // Real pay changes only while the switch is on. Otherwise it keeps showing the full
        // amount.
        if (mIsUseCoin) {
            double stringDouble = Double.valueOf(paymentForMemberData.getData().getPayAmount()) - decuctionMoneyCur;
            tvRealPay.setText("实付款：¥ " + Tools.getDecimal(stringDouble));
        }
    }

    //获取付款详情
    private void getPayDetail() {
        String url = RequestUrl.getInstance(mContext).getUrl_FukuanDetail(mContext, orderID);
        LogUtils.e(url);
        // The command string comes back in BaseData.getCmd and selects the branch in updateView.
        transactionManager.dealGetPaymentForMember(url, "deal.getPaymentForMember");
    }

    //获取付款详情success
    private void getPayDetailSuccess() {
        //数据加载完成显示布局
        svMain.setVisibility(View.VISIBLE);
        rlPayment.setVisibility(View.VISIBLE);

        mTvOrderNumber.setText("订单编号：" + paymentForMemberData.getData().getOrderCode());
        mTvMoney.setText("¥ " + paymentForMemberData.getData().getPayAmount());
        tvRealPay.setText("实付款：¥ " + paymentForMemberData.getData().getPayAmount());
        // The server's pay type replaces the default "1".
        payType = paymentForMemberData.getData().getPayType();
        mTvPayType.setText(mPayTypeMap.get(payType));

        //使用银币相关数据
        if ("true".equals(paymentForMemberData.getData().getHasCoin())) {
            llCoin.setVisibility(View.VISIBLE);
            mIsUseCoin = false;
            ivCoinSwitch.setImageResource(R.drawable.tuisong_close);
            rlUseCoin.setVisibility(View.GONE);
        }
        tvCoinDescription.setText(paymentForMemberData.getData().getCoinDescription());
        // Prefills the maximum allowed coins and puts the cursor at the end.
        etCoin.setText(paymentForMemberData.getData().getMaxCoin());
        etCoin.setSelection(paymentForMemberData.getData().getMaxCoin().length());
    }

    //支付付款单
    private void payAcount() {

        // 任你花 payment cannot be submitted while the project label still shows the placeholder.
        if (payType.equals("3") && paymentTvRNHType.getText().toString().equals(RNH_DEFAULT)) {
            Tools.showToast(this, "请选择任你花项目");
            return;
        }
        // Concatenating with "" turns the values into strings for the URL.
        String isLogistics = paymentForMemberData.getData().getIsLogistics() + "";
        String isProcess = paymentForMemberData.getData().getIsProcess() + "";
        //支付银币抵扣 如果支付选项是关闭状态 则传0.00
        String payCoinStr = etCoin.getText().toString();
        // With the switch on, the amount must be above 0 and is formatted by Tools.getDecimal.
        // With it off, "0.00" is sent whatever the field holds.
        if (mIsUseCoin) {
            double payCoinCur = 0.00;
            if (!TextUtils.isEmpty(payCoinStr) && !payCoinStr.equals(".")) {
                payCoinCur = Double.valueOf(payCoinStr);
            }
            if (payCoinCur <= 0) {
                Tools.showToast(this, "请输入大于0的银币数量");
                return;
            }
            payCoinStr = Tools.getDecimal(payCoinCur);
        } else {
            payCoinStr = "0.00";
        }
        LogUtils.e("mIsUseCoin:" + mIsUseCoin);
        LogUtils.e("payCoin:" + payCoinStr);

        // The project is sent only for type "3"; balance payment sends an empty string.
        String RNHType = "";
        if (payType.equals("3")) {
            RNHType = paymentTvRNHType.getText().toString();
        }
        String url = RequestUrl.getInstance(mContext).getUrl_Fukuan(mContext, orderID,payType, isLogistics, isProcess, "", payCoinStr,RNHType);
        LogUtils.e(url);
        transactionManager.dealSavePayment(url, "deal.savePayment");
    }

    //支付付款单success
    private void payAcountSuccess() {
        // The tag "refreshFukuan" is passed to the success screen along with its title and text.
        Intent intent = new Intent(mContext, OrderSuccessActivity.class);
        intent.putExtra("title", "付款成功");
        intent.putExtra("tishi", "付款成功");
        intent.putExtra("tag", "refreshFukuan");
        startActivity(intent);
        // Finishing removes this screen from the back stack once payment has gone through.
        finish();
    }

    //获取支付方式
    private void getPayType() {
        String url = RequestUrl.getInstance(mContext).getUrl_PayType(mContext);
        LogUtils.e(url);
        transactionManager.dealGetPayType(url, "deal.getPayType");
    }

    //获取支付方式success
    private void getPayTypeSuccess() {
        // With no hua_bei entry, the flag becomes "0" and huabeiPrice keeps its previous value,
        // initially "0".
        if (payTypeData.getData().getHua_bei() != null) {
            huabeiFlag = "1";
            huabeiPrice = payTypeData.getData().getHua_bei().getPayBalance();
        } else {
            huabeiFlag = "0";
        }
        yuePrice = payTypeData.getData().getYu_e().getPayBalance();

    }

    //选择付款方式
    private void selPayType() {
        // Started without a result request; the choice comes back as the "selPayTypeSuc" event.
        Intent intent = new Intent(mContext, ChangePayTypeActivity.class); // 指定跳转到的目标活动页面
        intent.putExtra("payType", payType);
        intent.putExtra("huabeiFlag", huabeiFlag);
        intent.putExtra("yuePrice", yuePrice);
        intent.putExtra("huabeiPrice", huabeiPrice);
        mContext.startActivity(intent); // 启动目标活动
    }

    //选择付款方式后的结果通知
    @Subscriber(tag = "selPayTypeSuc")
    public void selPayTypeSuc(String payType) {
        LogUtils.e("当前选择Type：" + payType);

        this.payType = payType;
        if (this.payType.equals("1")) {
            mTvPayType.setText(mPayTypeMap.get("1"));
            paymentRlRNHType.setVisibility(View.GONE);

        } else {
            mTvPayType.setText(mPayTypeMap.get("3"));
            paymentTvRNHType.setText(RNH_DEFAULT);
            paymentRlRNHType.setVisibility(View.VISIBLE);

        }

    }

    //从PaymentRNH界面返回的结果通知
    @Subscriber(tag = "setPaymentRNHCheckedStr")
    public void setPaymentRNHCheckedStr(String str) {
        paymentTvRNHType.setText(str);

    }

    /**
     * 点击事件集合
     *
     * @param view
     */
    @OnClick({R.id.menu_layout, R.id.payment_rlPayType
            , R.id.payment_btnSubmit, R.id.payment_rlRNHType,
            R.id.iv_coin_switch, R.id.rl_coin_rule
    })
    public void onClick(View view) {
        // Dispatches clicks on the views listed in @OnClick.
        switch (view.getId()) {
            case R.id.menu_layout:
                PaymentActivity.this.finish();
                break;
            case R.id.payment_rlPayType:

                selPayType();

                break;
            case R.id.payment_rlRNHType:
                // The current choice is passed along so the picker can start from it; the
                // placeholder is not passed.
                String paymentRNHType = paymentTvRNHType.getText().toString();
                Intent ItHuabei = new Intent(this, PaymentRNHActivity.class);
                if (!TextUtils.isEmpty(paymentRNHType) && !paymentRNHType.equals(RNH_DEFAULT)) {
                    ItHuabei.putExtra("checkedStr", paymentRNHType);
                }
                startActivity(ItHuabei);
                break;
            case R.id.payment_btnSubmit:
                payAcount();
                break;
            case R.id.iv_coin_switch:
                // Turning the switch on recalculates from the current input. Turning it off resets
                // real pay to the full amount.
                mIsUseCoin = !mIsUseCoin;
                if (mIsUseCoin) {
                    ivCoinSwitch.setImageResource(R.drawable.tuisong_open);
                    rlUseCoin.setVisibility(View.VISIBLE);
                    changePayCoin();
                } else {
                    ivCoinSwitch.setImageResource(R.drawable.tuisong_close);
                    rlUseCoin.setVisibility(View.GONE);
                    tvRealPay.setText("实付款：¥ " + paymentForMemberData.getData().getPayAmount());
                }
                break;

            case R.id.rl_coin_rule:
                // Without a ruleUrl, the rule description is shown in a dialog; otherwise the URL
                // opens in PublicWebActivity.
                if (paymentForMemberData != null) {
                    if (TextUtils.isEmpty(paymentForMemberData.getData().getRuleUrl())) {
                        MyNoDismissDialog myNoDismissDialog = new MyNoDismissDialog(this, new MyNoDismissDialog.IMyNoDismissDialogCallBack() {
                            @Override
                            public void btnOK() {


                            }
                        });
                        myNoDismissDialog.setTitle("银币使用规则").setMessage(paymentForMemberData.getData().getRuleDescription()).setConfirmBtnText("我知道了").show();
                    } else {
                        Intent intentProtocol = new Intent(this, PublicWebActivity.class);
                        intentProtocol.putExtra("url", paymentForMemberData.getData().getRuleUrl());
                        startActivity(intentProtocol);
                    }
                }


                break;
            default:
                break;
        }
        // Reports every handled click to the Sensors analytics SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * 说明：接收参数，设置变量值
     *
     * @param payType
     */
    @Subscriber(tag = "ChangePayType")
    private void setChangePayType(int payType) {
        mTvPayType.setText(ChangePayTypeActivity.typeList[payType]);
        mPayType = payType;
    }

    /**
     * Filled in updateView. The coin and submit logic reads paymentForMemberData after the detail
     * response.
     */
    private PayTypeData payTypeData;
    private PaymentForMemberData paymentForMemberData;

    /**
     * Whether the coin deduction applies. The switch click flips it, and getPayDetailSuccess turns
     * it off.
     */
    private boolean mIsUseCoin = false;

    @Override
    public void updateView(BaseData data) {
        // Each response is cast to the type that matches its command before it is stored.
        switch (data.getCmd()) {
            case "deal.savePayment":// 支付付款单
                payAcountSuccess();
                break;
            case "deal.getPayType": // 获取支付方式
                payTypeData = (PayTypeData) data;
                if (payTypeData.getData() != null) {
                    getPayTypeSuccess();
                }
                break;
            case "deal.getPaymentForMember":
                paymentForMemberData = (PaymentForMemberData) data;
                // A response with null data is stored but leaves the views hidden.
                if (paymentForMemberData.getData() != null) {
                    getPayDetailSuccess();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void isShowDialog(boolean showOrclose) {
        if (showOrclose) {
            if (dialog == null) {
                dialog = Tools.createProgressDialog(mContext);
            } else {
                dialog.show();
            }
        } else {
            dialog.dismiss();
        }
    }

    //控件声明
    @BindView(R.id.img_back)
    ImageView imBack;
    @BindView(R.id.iv_coin_rule)
    ImageView ivCoinRule;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_title_right_text)
    TextView tvTitleRightText;
    @BindView(R.id.share_imgbtn)
    ImageView shareImgbtn;
    @BindView(R.id.share_img_yixiang)
    ImageView shareImgYixiang;
    @BindView(R.id.menu_img_btn)
    ImageView menuImgbtn;
    @BindView(R.id.share_layout_white)
    ImageView shareLayoutWhite;
    @BindView(R.id.share_layout)
    RelativeLayout shareLayout;
    @BindView(R.id.menu_layout)
    RelativeLayout mMenuLayout;
    @BindView(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.payment_tvRNHType)
    TextView paymentTvRNHType;
    @BindView(R.id.payment_ivRNHType)
    ImageView paymentIvRNHType;
    @BindView(R.id.payment_rlRNHType)
    LinearLayout paymentRlRNHType;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.payment_btnSubmit)
    TextView mBtnSubmit;
    @BindView(R.id.rl_payType)
    RelativeLayout mRlPayType;
    @BindView(R.id.ll_payment)
    LinearLayout mLlPayment;
    @BindView(R.id.rl_paymentSuccess)
    RelativeLayout mRlPaymentSuccess;
    /**
     * The pay-type row, hidden until the detail response arrives.
     */
    @BindView(R.id.payment_rlPayType)
    RelativeLayout rlPayment;//付款方式布局
    @BindView(R.id.payment_tvPaymentSuccess)
    TextView paymentTvPaymentSuccess;
    @BindView(R.id.payment_ivPayType)
    ImageView paymentIvPayType;
    @BindView(R.id.ll_coin)
    LinearLayout llCoin;
    @BindView(R.id.iv_coin_switch)
    ImageView ivCoinSwitch;
    @BindView(R.id.rl_use_coin)
    RelativeLayout rlUseCoin;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    /**
     * Custom field that reports edits through IDecimalChangedListener instead of a TextWatcher.
     */
    @BindView(R.id.et_coin)
    DecimalEditText etCoin;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.tv_use_coin)
    TextView tvUseCoin;
    @BindView(R.id.rl_coin_rule)
    RelativeLayout rlCoinRule;
    @BindView(R.id.tv_coin_description)
    TextView tvCoinDescription;
    @BindView(R.id.tv_pay_coin)
    TextView tvPayCoin;
    @BindView(R.id.tv_real_pay)
    TextView tvRealPay;
    /**
     * The main content, hidden until the payment detail loads.
     */
    @BindView(R.id.sv_main)
    ScrollView svMain;//主视图


}
