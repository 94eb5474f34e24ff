/*
 * Loads one order's details from the server, by order ID or by contract code, and draws its
 * header, status, action buttons and a tab pager of order and expense fragments. Every network
 * reply comes back through updateViewOKhttp, which dispatches on the reply's command string. An
 * order reply stores the data; for statuses 4 and 10 it chains a receipt request before
 * displayView draws the screen, while any other status is drawn at once. Button clicks open
 * follow-up screens or send more requests whose replies land in the same dispatcher. The order is
 * reloaded on every resume, on pull-to-refresh, and whenever an event arrives on any of the five
 * subscribed event-bus tags.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.common.BankSteelApplication;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.ConfirmGoodsData;
import com.milalin.banksteeltwo.entity.KaipiaoDetailData;
import com.milalin.banksteeltwo.entity.OrderDetailData;
import com.milalin.banksteeltwo.entity.ReceiptsDetailsData;
import com.milalin.banksteeltwo.entity.RenNiHuaSalesContractData;
import com.milalin.banksteeltwo.entity.TabEntity;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.okhttp.OKhttpIBaseViewInterface;
import com.milalin.banksteeltwo.util.RealNameUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.adapters.CommonPagerAdapter;
import com.milalin.banksteeltwo.view.fragments.BaseFragment;
import com.milalin.banksteeltwo.view.fragments.ExpenseDetailsFragment;
import com.milalin.banksteeltwo.view.fragments.OrderDetailFragment;
import com.milalin.banksteeltwo.view.ui.ActionSheet;
import com.milalin.banksteeltwo.view.ui.MyViewPager2;
import com.milalin.banksteeltwo.view.ui.dialog.MyNoDismissDialog;
import com.milalin.banksteeltwo.view.ui.textview.LabelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.Subscriber;

/**
 * 订单详情
 */
public class OrderDetailActivity extends com.milalin.banksteeltwo.view.base.BaseActivity implements OKhttpIBaseViewInterface {

    @BindView(R.id.tv_orderNum)
    TextView tvOrderNum;
    @BindView(R.id.tv_xiadan_date)
    TextView tvXiadanDate;
    @BindView(R.id.tv_fukuan_type)
    TextView tvFukuanType;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_settle)
    TextView tvPriceSettle;
    @BindView(R.id.tv_gongsi)
    TextView tvGongsi;
    @BindView(R.id.tv_order_admin)
    TextView tvOrderAdmin;
    @BindView(R.id.iv_adminPhone)
    ImageView ivAdminPhone;
    @BindView(R.id.tv_view_contract)
    TextView tvViewContract;
    @BindView(R.id.btn_guanbi)
    Button btnGuanbi;
    @BindView(R.id.btn_kaipiao)
    Button btnKaipiao;
    @BindView(R.id.btn_tihuo)
    Button btnTihuo;
    @BindView(R.id.btn_shouhuo)
    Button btnShouhuo;
    @BindView(R.id.btn_fukuan)
    Button btnFukuan;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tab_layout)
    CommonTabLayout tablayout;
    @BindView(R.id.viewpager)
    MyViewPager2 viewpager;
    @BindView(R.id.sv)
    NestedScrollView mSv;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.lv_tag)
    LabelView labelView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;


    /**
     * Runs the real-name check before receipt confirmation; its pending requests are cancelled in
     * onDestroy.
     */
    private RealNameUtils realNameUtils;
    private Unbinder unbinder;
    /**
     * Starts as the intent extra. When the order is loaded by contract code, the reply fills it,
     * so later refreshes and button actions go through the order-ID request path.
     */
    private String orderID = "";//订单ID
    /**
     * Stays empty until displayView runs, so the account and contract screens get an empty code if
     * opened before the first load finishes.
     */
    private String orderCode = "";//订单编号
    /**
     * Kept as the server's text, not parsed; displayView replaces it with getSumAmt, and it is
     * forwarded to the pay-account screen.
     */
    private String orderPrice = "0";//订单价格
    /**
     * Status label handed to the close-order screen. displayView sets it only for statuses 1 and
     * 2, so other statuses keep whatever an earlier display wrote, or the empty start value.
     */
    private String mStatusByClose = "";
    /**
     * Second lookup key read from the intent; getOrderInfo uses it only when orderID is empty.
     */
    private String mContractCode="";
    /**
     * Labels for the contract action sheet. The sheet's click handler maps a choice back to a
     * contract type by comparing these exact strings, so renaming one needs the same change in
     * both places.
     */
    private List<String> options1Items = new ArrayList<>();
    /**
     * Last order reply; null until the first one arrives, which the phone and contract click
     * handlers check before reading it.
     */
    private OrderDetailData orderDetailData = null;
    /**
     * Data part of the reply, shared by getOrderDetailSucessView, displayView and the error
     * handler that clears its confirm-delivery flag.
     */
    private OrderDetailData.DataEntity dataEntity;

    /**
     * Each fragment is created once, then updated through setData on later displays, so a refresh
     * keeps the same instances in the pager.
     */
    private OrderDetailFragment orderDetailFragment;
    private ExpenseDetailsFragment expenseDetailsFragment;
    /**
     * Both lists are rebuilt on each display. Index 0 of fragments is always the order-detail
     * fragment, which the receipt reply relies on when it casts fragments.get(0).
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    /**
     * Order IDs for the receipt check; set in the confirm-receipt callback and read again when its
     * reply is turned into the verification bundle.
     */
    private ArrayList<String> selectIds;

    /**
     * Contract image list, filled only from the credit-sale contract reply; the other contract
     * views pass whatever it last held, null at first.
     */
    private ArrayList<String> picList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set and views bound before init, because init reads the bound phone icon
        // and refresh layout.
        setChildViewMatchParent(R.layout.activity_order_detail);
        unbinder = ButterKnife.bind(this);
        setTitle("订单详情");
        init();

    }


    @Override
    protected void onResume() {
        // Every return to the screen reloads the order. Showing the loading layout first also
        // makes the flag argument in getOrderInfo evaluate to false.
        super.onResume();
        showLoadingLayout();
        getOrderInfo();
    }

    /**
     * Reads the order ID and contract code extras and wires pull-to-refresh to reload the order;
     * it sends no request itself.
     */
    private void init() {
        realNameUtils = new RealNameUtils(this);
        ZhugeUtils.track(mContext, "订单详情");
        orderID = getIntent().getStringExtra("orderID");
        mContractCode=getIntent().getStringExtra("contractCode");

        // Colours the admin phone icon white before any data arrives.
        Drawable drawable = ivAdminPhone.getDrawable();
        DrawableCompat.setTint(drawable, ContextCompat.getColor(mContext, R.color.white));
        ivAdminPhone.setImageDrawable(drawable);

        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light,
                android.R.color.holo_green_light);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull only sends the request; displayView stops the spinner later, once the
                // reply has been drawn.
                getOrderInfo();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Same load sequence as onResume: loading layout first, then the order request.
        showLoadingLayout();
        getOrderInfo();
    }

    @OnClick({R.id.btn_guanbi, R.id.btn_kaipiao, R.id.btn_tihuo,
            R.id.btn_shouhuo, R.id.btn_fukuan, R.id.iv_adminPhone,
            R.id.tv_view_contract, R.id.btn_jindu,R.id.btn_zhanghu})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_guanbi:
                intent = new Intent(mContext, CloseOrderActivity.class);
                intent.putExtra("orderID", orderID);
                // Passes the Chinese status label, not the status code, to the close screen.
                intent.putExtra("status", mStatusByClose);
                mContext.startActivity(intent);
                break;
            case R.id.btn_kaipiao:
                intent = new Intent(mContext, ApplyBillActivity.class);
                intent.putExtra("orderID", orderID);
                mContext.startActivity(intent);
                break;
            case R.id.btn_tihuo:
                ZhugeUtils.track(mContext, "订单详情-申请提货");
                intent = new Intent(mContext, ApplyGoodsActivity.class);
                // The delivery and payment screens are sent the key "orderId", while the close and
                // invoice screens get "orderID".
                intent.putExtra("orderId", orderID);
                mContext.startActivity(intent);
                break;
            case R.id.btn_shouhuo:
                // The request is sent only after the real-name check calls goNext. Its list holds
                // just this order's ID, and the ReceiptsDetailsData reply is handled in the
                // "deal.receiptsDetails" case.
                realNameUtils.checkIsCanNext("确认收货", "无法确认收货", new RealNameUtils.CallBack() {
                    @Override
                    public void goNext() {
                        selectIds = new ArrayList<>();
                        selectIds.add(orderID);

                        GetRequest request1 = OkGo.get(RequestUrl.getInstance(mContext).getUrlReceiptsDetails(mContext, selectIds));
                        request1.tag(this);
                        request1.execute(getCallbackWithDialogNoError(ReceiptsDetailsData.class));
                    }
                });
                break;
            case R.id.btn_fukuan:
                ZhugeUtils.track(mContext, "订单详情-付款");
                intent = new Intent(mContext, CollectionActivity.class);
                intent.putExtra("orderId", orderID);
                mContext.startActivity(intent);
                break;
            case R.id.btn_jindu:
                fappiaojindu();
                break;
            case R.id.btn_zhanghu:
                intent = new Intent(mContext, PayAccountActivity.class);
                intent.putExtra("orderCode", orderCode);//订单编号
                intent.putExtra("orderPrice", orderPrice);//订单价格
                mContext.startActivity(intent);
                break;
            case R.id.iv_adminPhone:
                // Calls the order admin only when a reply has been loaded and it carries a contact
                // number.
                if (orderDetailData != null && !TextUtils.isEmpty(orderDetailData.getData().getAdminContact())) {
                    Tools.makeCall(this, orderDetailData.getData().getAdminContact(), orderDetailData.getData().getAdminName());
                }
                break;
            case R.id.tv_view_contract:
                // Pay type "3" fetches the credit-sale contract images first. Other pay types
                // choose by contract status: 0 or 2 opens the plain contract (type "2") directly,
                // 1 offers main and plain contracts in a sheet, and any other status does nothing.
                if(orderDetailData!=null) {
                    if ("3".equals(orderDetailData.getData().getPayType())){
                        getRenNiHuaContracts(orderDetailData.getData().getContractStatus(), orderID);
                    }else {
                        if (orderDetailData.getData().getContractStatus() == 0 || orderDetailData.getData().getContractStatus() == 2) {
                            startViewContractActivity("2","");
                        } else if (orderDetailData.getData().getContractStatus() == 1) {
                            options1Items.clear();
                            options1Items.add("主合同");
                            options1Items.add("合同");
                            showOptionsDialog();
                        }
                    }
                }
                break;
        }
    }

    /**
     * 显示弹出框
     */
    private void showOptionsDialog() {
        // The theme change stays on the activity after the sheet closes; nothing here restores it.
        setTheme(R.style.ActionSheetStyleiOS7);
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setOtherButtonTitles(options1Items)
                .setTitle("查看合同")
                .setCancelButtonTitle("取消")
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // Matches on label text, not index: "主合同" opens type "1", "合同" opens type
                        // "2".
                        if (options1Items.get(index).equals("主合同")) {
                            startViewContractActivity("1","");
                        } else if (options1Items.get(index).equals("合同")) {
                            startViewContractActivity("2","");
                        }
                    }

                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }
                }).show();
    }


    /**
     * 查看合同
     */
    private void startViewContractActivity(String currentType,String title) {
        // Only the credit-sale path sets a title and a fresh picList; the other two paths pass an
        // empty title.
        Intent intent = new Intent(this, ViewContractActivity.class);
        // 主合同 1 合同 2 任你花赊销合同 3
        intent.putExtra("type", currentType);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("title",title);
        intent.putStringArrayListExtra("picList",picList);
        this.startActivity(intent);
    }

    /**
     * 订单详情接口
     */
    private void getOrderInfo() {
        // Prefers the order ID and uses the contract-code lookup only when no ID is known. With
        // neither value no request is sent, so the loading layout and any refresh spinner stay as
        // they are.
        if(!TextUtils.isEmpty(orderID)){
            GetRequest request1 = OkGo.get(RequestUrl.getInstance(mContext).getUrl_OrderDetail(mContext, orderID));
            request1.tag(this);
            // The flag is false while the loading layout is visible or a pull-to-refresh is
            // running, and true otherwise. For example, an event-bus reload on a drawn screen
            // passes true, while the load from onResume passes false.
            request1.execute(getCallbackCustomDataShowError(OrderDetailData.class, ll_loading.getVisibility() == View.VISIBLE || refreshLayout.isRefreshing() ? false : true));
        }else if(!TextUtils.isEmpty(mContractCode)){
            GetRequest request1 = OkGo.get(RequestUrl.getInstance(mContext).getUrl_dealOrderDetailByOrderCode(mContext, mContractCode));
            request1.tag(this);
            request1.execute(getCallbackCustomDataShowError(OrderDetailData.class, ll_loading.getVisibility() == View.VISIBLE || refreshLayout.isRefreshing() ? false : true));
        }
    }

    private void fappiaojindu() {
        // Fetches invoice progress; the reply opens the progress screen only when it carries data.
        GetRequest request1 = OkGo.get(RequestUrl.getInstance(mContext).getUrl_KaiPiaoDeatils(mContext, orderID));
        request1.tag(this);
        request1.execute(getCallbackCustomData(KaipiaoDetailData.class));
    }

    /**
     * 获取任你花赊销订单
     */
    private void getRenNiHuaContracts(int contractStatus, String orderId) {
        // Requests the credit-sale contract's image list by order ID.
        GetRequest request = OkGo.get(RequestUrl.getInstance(mContext).getUrlViprnhOrderInfo(mContext, orderId));
        request.tag(this);
        // The callback is built directly with this activity as its view interface, so the reply is
        // still handled in the "statistic.viprnhOrder.info" case.
        request.execute(new OKhttpDefaultCallback(this, RenNiHuaSalesContractData.class, true, this));
    }

    /**
     * 订单详情的请求成功
     */
    private void getOrderDetailSucessView() {
        dataEntity = orderDetailData.getData();
        // Statuses 4 and 10 need receipt data before drawing, so they chain a second request and
        // displayView runs from its reply. Every other status is drawn straight away without it.
        if (dataEntity.getStatus().equals("4") || dataEntity.getStatus().equals("10")) {
            if (dataEntity.getStatus().equals("4")) {//获取待收货的信息
                String url = RequestUrl.getInstance(this).getUrl_GetReceiptForMember(this, orderID);
                OKhttpDefaultCallback callback = getCallbackNoDialogNoTips(ConfirmGoodsData.class);
                // The command set here is the one that updateViewOKhttp and
                // updateViewOKhttpException match for this receipt reply.
                callback.setCmd("deal.getReceiptForMember");
                callback.setUseCustomCmd(true);
                ((GetRequest) OkGo.get(url).tag(this)).execute(callback);
            } else {//获取待收货的信息 完成信息
                // Completed orders (status 10) read finished receipt details instead of the
                // pending receipt.
                String url = RequestUrl.getInstance(this).getUrl_ReceiptDetails(this, orderID);
                OKhttpDefaultCallback callback = getCallbackNoDialogNoTips(ConfirmGoodsData.class);
                callback.setCmd("deal.receiptDetails");
                callback.setUseCustomCmd(true);
                ((GetRequest) OkGo.get(url).tag(this)).execute(callback);
            }
        } else {
            displayView(null);
        }
    }

    private void displayView(ConfirmGoodsData confirmGoodsData) {
        // Draws the whole screen from dataEntity. confirmGoodsData is null when no receipt data
        // applies or its request failed, and then the expense tab and note are left out.
        orderCode = dataEntity.getOrderCode();//订单编号

        tvOrderNum.setText(dataEntity.getOrderCode());//订单号
        labelView.setData(dataEntity.getTags());//标签
        tvXiadanDate.setText(dataEntity.getCreatTime());//下单时间(创建时间)
        tvGongsi.setText(String.format(Locale.getDefault(), "商       家：%s", "示例商户"));//商家
        tvFukuanType.setText(String.format(Locale.getDefault(), "付款方式：%s", dataEntity.getPayTypeDesc()));//付款方式
        orderPrice = dataEntity.getSumAmt();//计算总价格
        tvPrice.setText(String.format(Locale.getDefault(), "合同金额：¥ %s", Tools.assemblyAmount(dataEntity.getSumAmt())));//合同金额
        tvOrderAdmin.setText(String.format("%s %s", dataEntity.getAdminName(), dataEntity.getAdminContact()));

        // Each action button follows its server flag, and only the value 1 shows it. The
        // settle-amount line shares the confirm-delivery flag.
        btnGuanbi.setVisibility(dataEntity.getCanClose() == 1 ? View.VISIBLE : View.GONE);
        btnFukuan.setVisibility(dataEntity.getCanPay() == 1 ? View.VISIBLE : View.GONE);
        btnTihuo.setVisibility(dataEntity.getCanDelivery() == 1 ? View.VISIBLE : View.GONE);
        btnShouhuo.setVisibility(dataEntity.getCanConfirmDelivery() == 1 ? View.VISIBLE : View.GONE);
        tvPriceSettle.setVisibility(dataEntity.getCanConfirmDelivery() == 1 ? View.VISIBLE : View.GONE);
        btnKaipiao.setVisibility(dataEntity.getCanInvoice() == 1 ? View.VISIBLE : View.GONE);

        // Status decides the bottom bar and contract link. For statuses 2 and 10, a sub-status
        // outside the listed ones leaves the bottom bar as it was; a status not listed here
        // changes none of these views.
        if (dataEntity.getStatus().equals("1")) {//待审核
            mStatusByClose = "待审核";
            tvStatus.setText("待审核");
            llBottom.setVisibility(View.VISIBLE);
            tvViewContract.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        } else if (dataEntity.getStatus().equals("2")) {//待付款
            mStatusByClose = "待付款";
            tvStatus.setText("待付款");
            if (dataEntity.getSubStatus().equals("20")) {
                llBottom.setVisibility(View.VISIBLE);
            } else if (dataEntity.getSubStatus().equals("21")) {
                llBottom.setVisibility(View.GONE);
            } else if (dataEntity.getSubStatus().equals("22")) {
                llBottom.setVisibility(View.GONE);
            }
            tvViewContract.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        } else if (dataEntity.getStatus().equals("3")) {//待提货
            tvStatus.setText("待提货");
            // For status 3 the bottom bar appears only when delivery can be applied for.
            llBottom.setVisibility(dataEntity.getCanDelivery() == 1 ? View.VISIBLE : View.GONE);
            tvViewContract.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        } else if (dataEntity.getStatus().equals("4")) {//待收货
            tvStatus.setText("待收货");
            llBottom.setVisibility(View.VISIBLE);
            tvViewContract.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        } else if (dataEntity.getStatus().equals("10")) {//交易成功
            tvStatus.setText("交易成功");
            if (dataEntity.getSubStatus().equals("100")) {
                llBottom.setVisibility(View.VISIBLE);
            } else if (dataEntity.getSubStatus().equals("101")) {
                llBottom.setVisibility(View.GONE);
            } else if (dataEntity.getSubStatus().equals("102")) {
                llBottom.setVisibility(View.GONE);
            } else if (dataEntity.getSubStatus().equals("103")) {
                llBottom.setVisibility(View.GONE);
            } else if (dataEntity.getSubStatus().equals("104")) {
                llBottom.setVisibility(View.GONE);
            }
            tvViewContract.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        } else if (dataEntity.getStatus().equals("9")) {//交易失败
            tvStatus.setText("交易失败");
            llBottom.setVisibility(View.GONE);
            tvViewContract.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }

        // Pay types 3, 6 and 8 hide the contract link whatever the status decided above.
        if (dataEntity.getPayType().equals("3") || dataEntity.getPayType().equals("6") ||
                dataEntity.getPayType().equals("8")) {
            tvViewContract.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }

        // Tabs and fragments are cleared first so a reload does not stack duplicates; the order
        // tab is always added.
        mTabEntities.clear();
        fragments.clear();
        mTabEntities.add(new TabEntity("订单明细"));
        Bundle bundle = new Bundle();
        // The order data goes to the fragment as JSON text under "data"; the receipt note is added
        // only when receipt data came back.
        bundle.putString("data", new Gson().toJson(dataEntity));
        if (confirmGoodsData != null) {
            bundle.putString("note", confirmGoodsData.getData().getNote());
        }
        if (orderDetailFragment == null) {
            orderDetailFragment = OrderDetailFragment.getInstance(bundle);
        } else {
            orderDetailFragment.setData(bundle);
        }
        fragments.add(orderDetailFragment);


        // The expense tab needs receipt data and status 4 or 10, and status 4 also needs
        // confirm-delivery allowed. Example: status "4" with canConfirmDelivery 0 gets one tab and
        // a hidden tab bar, while status "10" with receipt data gets two tabs.
        if (confirmGoodsData != null && (dataEntity.getStatus().equals("4") || dataEntity.getStatus().equals("10")) &&
                (dataEntity.getStatus().equals("4") ? dataEntity.getCanConfirmDelivery() != 0 : true)) {
            mTabEntities.add(new TabEntity("费用明细"));//显示费用明细
            Bundle bundle1 = new Bundle();
            bundle1.putString("data", new Gson().toJson(confirmGoodsData));
            if (expenseDetailsFragment == null) {
                expenseDetailsFragment = ExpenseDetailsFragment.getInstance(bundle1);
            } else {
                expenseDetailsFragment.setData(bundle1);
            }
            fragments.add(expenseDetailsFragment);
            tablayout.setVisibility(View.VISIBLE);
            // The settle-amount text is filled only on this branch; otherwise the line keeps its
            // earlier text, or the confirm-delivery flag hides it.
            tvPriceSettle.setText(String.format(Locale.getDefault(), "结算金额¥ %s", Tools.assemblyAmount(confirmGoodsData.getData().getSettlAmount())));//结算金额
        } else {
            tablayout.setVisibility(View.GONE);
        }

        tablayout.setTabData(mTabEntities);
        // A new adapter is set on each display. The pager then moves to the tab bar's current tab,
        // so a reload keeps the selected tab.
        CommonPagerAdapter adapter = new CommonPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(tablayout.getCurrentTab());
        // The tab and pager listeners keep the two in step in both directions.
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tablayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Stops the pull-to-refresh spinner only after drawing, then swaps the loading layout for
        // the content.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        showMainLayout();
    }


    @Override
    public void updateViewOKhttp(BaseData data) {
        Intent intent;
        // Routes each reply by its command string. A case name must match the command the
        // request's callback reports, or the reply falls through with no effect.
        switch (data.getCmd()) {
            case "deal.orderDetail":
            case "deal.orderDetailByOrderCode":
                orderDetailData = (OrderDetailData) data;
                if (orderDetailData.getData() != null) {
                    // Replaces orderID with the server's value, so a screen opened by contract
                    // code uses the ID for later loads and actions.
                    orderID = orderDetailData.getData().getOrderId();
                    getOrderDetailSucessView();
                }
                break;
            case "deal.kaiPiaoDeatils":
                KaipiaoDetailData jinduData = (KaipiaoDetailData) data;
                if (jinduData.getData() != null) {
                    intent = new Intent(mContext, FapiaoJinduActivity.class);
                    intent.putExtra("datas", jinduData);
                    mContext.startActivity(intent);
                }
                break;
            case "deal.receiptsDetails":
                ReceiptsDetailsData.DataBean data1 = ((ReceiptsDetailsData) data).getData();
                // An empty message means the order passed the receipt check. The message "订单状态已更新"
                // only shows a toast and triggers a reload; any other message is shown in a
                // dialog.
                String msg = Tools.getCheckResult(data1, mContext);
                if (!TextUtils.isEmpty(msg)) {
                    if (msg.equals("订单状态已更新")) {
                        Tools.showToast(mContext, msg);
                        getOrderInfo();
                    } else {
                        showDialog(msg);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    // Order IDs, receipts and remarks go to the verification screen as JSON
                    // strings; the remark comes from the order fragment at index 0.
                    bundle.putString("orderIds", new Gson().toJson(selectIds));
                    bundle.putString("dataList", new Gson().toJson(data1.getReceipts()));
                    bundle.putString("totalSettleAmount", data1.getTotalSettleAmount());

                    ArrayList<String> remarks = new ArrayList<>();
                    remarks.add(((OrderDetailFragment) fragments.get(0)).getRemark());
                    bundle.putString("remarks", new Gson().toJson(remarks));
                    ConfirmReceiptVerificationActivity.startAction(this, bundle);
                }
                break;
            case "deal.receiptDetails":
            case "deal.getReceiptForMember":
                // Both receipt commands end in the same drawing step.
                ConfirmGoodsData confirmGoodsData = (ConfirmGoodsData) data;
                displayView(confirmGoodsData);
                break;
            case "statistic.viprnhOrder.info":
                RenNiHuaSalesContractData renNiHuaSalesContractData=(RenNiHuaSalesContractData) data;
                RenNiHuaSalesContractData.DataBean salesContractData= renNiHuaSalesContractData.getData();
                // Opens the credit-sale contract only when the reply has a non-empty image list.
                // The list is copied into picList first because startViewContractActivity reads
                // that field.
                if (salesContractData != null && !salesContractData.getPicList().isEmpty()) {
                    picList = new ArrayList<>(salesContractData.getPicList());
                    startViewContractActivity("3","任你花赊销合同");
                }
                break;
        }

    }

    @Override
    public void updateViewOKhttpException(BaseData data) {
        // Only a failed receipt request is handled: confirm-delivery is cleared so the expense tab
        // is left out, and the screen is drawn without receipt data. Other failures leave the
        // screen as it is.
        if ("deal.getReceiptForMember".equals(data.getCmd()) ||
                "deal.receiptDetails".equals(data.getCmd())) {
            dataEntity.setCanConfirmDelivery(0);
            displayView(null);
        }
    }

    @Override
    public void updateViewOKhttpSuccess() {

    }

    private void showDialog(String msg) {
        // Shows the check message in a dialog whose callback does nothing.
        MyNoDismissDialog dialog = new MyNoDismissDialog(
                mContext, msg,
                () -> {
                }
        );
        dialog.show();
    }

    /**
     * Each subscribed tag triggers the same order reload; the message text is not used.
     */
    @Subscriber(tag = "refreshClose")
    public void reFreshClose(String msg) {
        getOrderInfo();
    }

    @Subscriber(tag = "paymentSuccess")
    public void reFresh(String msg) {
        getOrderInfo();
    }

    @Subscriber(tag = "refreshTihuo")
    public void applyGoodsActivity(String msg) {
        getOrderInfo();
    }

    @Subscriber(tag = "refreshShouhuo")
    public void reFreshShouhuo(String msg) {
        getOrderInfo();
    }

    @Subscriber(tag = "refreshKaipiao")
    public void reFreshKaipiao(String msg) {
        getOrderInfo();
    }

    /**
     * Returns the tab bar's View visibility constant, VISIBLE when the expense tab is shown and
     * GONE otherwise; it is public so other classes can ask.
     */
    public int isShowOrderDetailLabel() {
        return tablayout.getVisibility();
    }


    @Override
    protected void onDestroy() {
        // Cancels queued requests under both order commands before teardown. Views are unbound
        // after super.onDestroy, and the real-name helper's requests are cancelled last.
        BankSteelApplication.requestQueue.cancelAll("deal.orderDetail");
        BankSteelApplication.requestQueue.cancelAll("deal.orderDetailByOrderCode");
        super.onDestroy();
        unbinder.unbind();
        realNameUtils.cancelRequest();
    }


}
