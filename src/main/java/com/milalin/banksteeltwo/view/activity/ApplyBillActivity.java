/*
 * Shows the invoice application screen for one order, whose ID comes from the launching intent,
 * and submits the application. Fixed text fills the views at creation. Each onResume, and each
 * CreateOrModifyBillAddressSucceed event, reloads the order's invoice data, and updateViewOKhttp
 * routes the reply by its cmd to getKaipiaoDetailSuccess, which fills the receiving address, goods
 * rows and billing text. The address picked elsewhere and the product-name type arrive as EventBus
 * events and are kept in fields that the next refresh and the submit request read. On success a
 * result screen opens and this one finishes; on failure a dialog or a toast is shown.
 */
package com.milalin.banksteeltwo.view.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.ApplyKaiPiaoData;
import com.milalin.banksteeltwo.entity.ApplyKaiPiaoData.DataEntity.InvoiceMailListEntity;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.InvoiceApplyData;
import com.milalin.banksteeltwo.entity.InvoiceData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.adapters.KaipiaoGoodsAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.dialog.MyNoDismissDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class ApplyBillActivity extends BaseActivity {

    @BindView(R.id.tv_no_Address)
    TextView tvNoAddress;
    @BindView(R.id.apply_bill_rlPersonalInformation)
    RelativeLayout mRlPersonalInformation;
    @BindView(R.id.apply_bill_tvName)
    TextView mTvName;
    @BindView(R.id.apply_bill_tvPhone)
    TextView mTvPhone;
    @BindView(R.id.apply_bill_tvAddress)
    TextView mTvAddress;
    @BindView(R.id.apply_bill_tvBillInformation)
    TextView mTvBillInformation;
    @BindView(R.id.apply_bill_etExplain)
    EditText mEtExplain;
    @BindView(R.id.apply_bill_btnSubmit)
    Button mBtnSubmit;
    @BindView(R.id.apply_bill_llPersonal)
    LinearLayout mLlPersonal;
    @BindView(R.id.tv_ApplyBillActivity_default)
    TextView mBtnDefault;
    @BindView(R.id.ll_invoice_number)
    TextView tvBreedType;
    @BindView(R.id.btn_confirm)
    LinearLayout llConfirm;
    /**
     * 页面主内容
     */
    @BindView(R.id.sv_Jshuibill_main)
    ScrollView svMain;
    /**
     * 新增收票地址传的值
     */
    private InvoiceMailListEntity mInvoiceMailListEntity;
    /**
     * Last invoice-apply response, set in updateViewOKhttp; while it is null, tapping the address
     * area does nothing, and once set it is passed whole to AddAddressActivity.
     */
    private ApplyKaiPiaoData invoiceApplyData;
    /**
     * The data part of invoiceApplyData, read by both fillText() and the helpers behind it, so
     * those must run only after getKaipiaoDetailSuccess has set it.
     */
    private ApplyKaiPiaoData.DataEntity dataEntity;
    /**
     * Goods of the order as last loaded; the footer toggle reads it, so it must be filled before
     * that toggle is used.
     */
    private List<InvoiceApplyData.DataEntity.InvoiceItemListEntity> invoiceItemList;

    private View footView;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    private KaipiaoGoodsAdapter mAdapter;
    @BindView(R.id.tv_input_number)
    TextView tvInputNumber;
    @BindView(R.id.apply_bill_tvJSAmount)
    TextView mTvJSAmount;

    @BindView(R.id.tv_realMentionNum)
    TextView tvRealMentionNum;
    @BindView(R.id.tv_realMentionWeight)
    TextView tvRealMentionWeight;
    @BindView(R.id.tv_realMentionprice)
    TextView tvRealMentionprice;
    private List<InvoiceMailListEntity> invoiceMailListEntityList;
    /**
     * 存入收票信息，提交的时候用，
     */
    private String selMailID = "";
    private String orderID = "";
    private Unbinder unbinder;
    /**
     * Tracks which state the footer toggle is in: false shows one item, true shows all.
     */
    private boolean isShowAllGoods = false;
    /**
     * Read from the intent and passed on unchanged as the "from" extra of the success screen.
     */
    private String from = "";
    private String invoiceType = "1"; //开票类型 1为标准品名，其他为别名

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind on the next line, or the @BindView
        // fields have no views to bind to.
        setChildViewMatchParent(R.layout.activity_apply_bill);
        unbinder = ButterKnife.bind(this);

        init();
        // Fixed text is shown first; initData runs later from onResume and replaces it once a
        // response with data arrives.
        initLocalData();
    }

    private void init() {
        from = getIntent().getStringExtra("from");
        // Inflated with no parent, so it gets explicit AbsListView params: full width and 44dp
        // high, converted to pixels by Tools.dip2px.
        footView = LayoutInflater.from(this).inflate(R.layout.order_detail_footview, null);
        footView.setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, Tools.dip2px(this, 44)));
        TextView tvLookAllGoods = footView.findViewById(R.id.tv_look_all_goods);
        ImageView ivLookAllGoods = footView.findViewById(R.id.iv_look_all_goods);
        // This ID feeds the analytics event, both requests and the extra passed to
        // AddAddressActivity.
        orderID = getIntent().getStringExtra("orderID");
        mAdapter = new KaipiaoGoodsAdapter(this);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ObjectAnimator animator;
                // Each click flips between the two branches and inverts isShowAllGoods, so clicks
                // alternate between collapsing and expanding.
                if (isShowAllGoods) {
                    //收起商品数据
                    mAdapter.addAll(Collections.singleton(invoiceItemList.get(0)));
                    tvLookAllGoods.setText("点击查看所有商品");
                    // Turning from 180 to 360 degrees brings the arrow back to its starting angle,
                    // undoing the 0 to 180 turn made on expand.
                    animator = ObjectAnimator.ofFloat(ivLookAllGoods, "rotation", 180f, 360f);
                    animator.setDuration(500).start();
                    isShowAllGoods = false;
                } else {
                    //显示所有数据
                    mAdapter.addAll(invoiceItemList);
                    tvLookAllGoods.setText("点击收起");

                    animator = ObjectAnimator.ofFloat(ivLookAllGoods, "rotation", 0f, 180f);
                    animator.setDuration(500).start();
                    isShowAllGoods = true;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        /*诸葛*/
        try {
            JSONObject properties = new JSONObject();
            // The order ID is passed through ZhugeUtils.encryptStr before it is put into the event
            // properties; put is the call that can throw JSONException.
            properties.put("订单ID", ZhugeUtils.encryptStr(mContext, orderID));
            ZhugeUtils.track(mContext, "订单详情-申请开票", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Lets the memo box scroll its own text inside the outer ScrollView; see
        // SolveEditTextScrollClash.
        mEtExplain.setOnTouchListener(new SolveEditTextScrollClash(mEtExplain));
        mEtExplain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counter shows the current character count against 200; for example, 35 typed
                // characters display "35/200".
                tvInputNumber.setText(String.format(Locale.getDefault(), "%d/200",
                        mEtExplain.getText().toString().length()));
            }
        });
        // Back simply finishes the screen; the click is still reported to the analytics helper
        // afterwards.
        rlBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, for example from the address or product-name
        // screens, so their EventBus results are applied by a fresh load.
        initData();
    }

    private void initLocalData() {
        setTitle("申请开票");
        mTvName.setText("张三");
        mTvPhone.setText("138****0000");
        mTvAddress.setText("示例市示例区示例路1号示例中心");
        // Uses the eight-argument fillText, whose text layout has no amount or coin line, unlike
        // the response-based fillText().
        fillText("示例公司", "示例银行示例支行", "6200000000000000000",
                "000000000000000", "000-00000000", "示例市示例区示例路1号", "当月开票", "李四 13800000000");
        mTvJSAmount.setText(" ¥ 404.02");
    }


    /**
     * 刷新数据
     */
    @Override
    protected void initData() {
        getKaipiaoDetail();
    }

    private void getKaipiaoDetail() {
        // The loading layout stays up until the reply is handled; tag(this) groups the request
        // under this activity in OkGo.
        showLoadingLayout();
        OkGo.<ApplyKaiPiaoData>get(
                RequestUrl.getInstance(mContext).getUrl_InvoiceApply(mContext, orderID))
                .tag(this).execute(getCallbackCustomDataShowError(ApplyKaiPiaoData.class, false));
    }

    private void getKaipiaoDetailSuccess() {
        // Starts in the "no address" state; it is left that way if neither a picked address nor a
        // default one is found below.
        mRlPersonalInformation.setVisibility(View.GONE);
        tvNoAddress.setVisibility(View.VISIBLE);

        showMainLayout();

        dataEntity = invoiceApplyData.getData();

        // 判断获取到的地址是否是默认地址，如果不是则不显示，提醒添加默认地址
        if (mInvoiceMailListEntity != null) {
            setInvoiceAddress();
        } else if (dataEntity.getInvoiceMailList() != null && !dataEntity.getInvoiceMailList().isEmpty()) {
            invoiceMailListEntityList = dataEntity.getInvoiceMailList();
            for (int i = 0; i < invoiceMailListEntityList.size(); i++) {
                InvoiceMailListEntity addressBean = invoiceMailListEntityList.get(i);
                // The loop stops at the first default entry, so with two defaults only the earlier
                // one is used.
                if (addressBean.getIsDefault().equals("1")) {
                    mRlPersonalInformation.setVisibility(View.VISIBLE);
                    tvNoAddress.setVisibility(View.GONE);
                    selMailID = addressBean.getInvoiceMailId();
                    mTvName.setText(addressBean.getReceiver());
                    // Here the phone goes through Tools.getPhone344, while setInvoiceAddress shows
                    // the picked address's phone as received.
                    mTvPhone.setText(Tools.getPhone344(addressBean.getReceivePhone()));
                    String receiveAddress = addressBean.getReceiveAddress();
                    mTvAddress.setText(receiveAddress);

                    break;
                }
            }
        }

        invoiceItemList = dataEntity.getInvoiceItemList();

        // Loads repeat on every resume and address event, so old rows are cleared first or each
        // refresh would append a second copy of every goods row.
        llContainer.removeAllViews();

        for (InvoiceApplyData.DataEntity.InvoiceItemListEntity entityBean : invoiceItemList) {

            View view = LayoutInflater.from(this).inflate(R.layout.item_confirm_goods, null);

            TextView tvBreedName = view.findViewById(R.id.item_confirm_goods_tvBreedName);
            TextView tvMaterialName = view.findViewById(R.id.item_confirm_goods_tvMaterialName);
            TextView tvFactoryName = view.findViewById(R.id.item_confirm_goods_tvFactoryName);
            TextView tvSpecName = view.findViewById(R.id.item_confirm_goods_tvSpecName);
            TextView tvQty = view.findViewById(R.id.item_confirm_goods_qty);
            TextView tvNumber = view.findViewById(R.id.item_confirm_goods_number);
            TextView tvWarehouse = view.findViewById(R.id.tv_warehouse);
            TextView tvPrice = view.findViewById(R.id.item_confirm_goods_tvPrice);
            TextView tvDeliveryAmt = view.findViewById(R.id.item_confirm_goods_tvDeliveryAmt);

            tvBreedName.setText(entityBean.getBreedName());
            tvSpecName.setText(entityBean.getSpecName());
            tvMaterialName.setText(entityBean.getMaterialName());
            tvFactoryName.setText(entityBean.getFactoryName());
            // Number, weight and money pass through Tools formatting before the units are added,
            // giving texts such as "实提…件", "…吨" and "¥ …/吨".
            tvNumber.setText(String.format("实提%s件", Tools.assemblyNum(entityBean.getNumber())));
            tvQty.setText(String.format("%s吨", Tools.assemblyWeight(entityBean.getQty())));
            tvWarehouse.setText(entityBean.getWarehouseName());
            tvPrice.setText(String.format("¥ %s/吨", Tools.assemblyAmount(entityBean.getPrice())));
            tvDeliveryAmt.setText(String.format("¥ %s",Tools.assemblyAmount(entityBean.getAmount())));
            llContainer.addView(view); //添加子view
        }

        // Fills the billing block and the totals only when the response carries invoice apply
        // info.
        fillText();

        // Like fillText(), the amount is set only when the response carries invoice info.
        if (dataEntity.getInvoiceApplyInfo() != null)
            mTvJSAmount.setText(String.format(Locale.getDefault(), "¥ %s", Tools.assemblyAmount(dataEntity.getInvoiceApplyInfo().getAmount())));
    }


    private void fillText() {
        // Without invoice info the billing text from initLocalData stays on screen, along with
        // whatever the totals views showed before.
        if (dataEntity.getInvoiceApplyInfo() != null) {
            String companyInfo = "公司抬头：" + dataEntity.getInvoiceApplyInfo().getMemberName() +
                    "\n开户银行：" + dataEntity.getInvoiceApplyInfo().getBankName() +
                    "\n银行账号：" + dataEntity.getInvoiceApplyInfo().getBankAccount() +
                    "\n税        号：" + dataEntity.getInvoiceApplyInfo().getTaxRegLicNo() +
                    "\n联系电话：" + dataEntity.getInvoiceApplyInfo().getPhone() +
                    "\n公司地址：" + dataEntity.getInvoiceApplyInfo().getAddress() +
                    "\n开票金额：¥ " + Tools.assemblyAmount(dataEntity.getInvoiceApplyInfo().getAmount())
                    + "\n" + getPayCoin() +
                    "是否当月开票：" + isInvoiceFlag() +
                    "\n（注：如有疑问请联系管理员 " + dataEntity.getInvoiceApplyInfo().getAdminName() +
                    " " + dataEntity.getInvoiceApplyInfo().getAdminPhone() + "）";
            mTvBillInformation.setText(companyInfo);
            tvRealMentionNum.setText(String.format("%s件", Tools.assemblyNum(dataEntity.getRelNumber())));
            tvRealMentionWeight.setText(String.format("%s吨", Tools.assemblyWeight(dataEntity.getRelQty())));
            tvRealMentionprice.setText(String.format("¥ %s", Tools.assemblyAmount(dataEntity.getRelAmount())));
        }
    }


    private String isInvoiceFlag() {
        // Only the flag "1" means this month; any other value is shown as next month.
        if (dataEntity.getInvoiceApplyInfo().getInvoiceFlag().equals("1")) {
            return "当月开票";
        } else {
            return "下月开票";
        }
    }


    /**
     * 显示发票信息
     *
     * @param name             公司名称
     * @param deposit_Bank     开户银行
     * @param bank_card_number 银行卡号
     * @param taxpayerid       注册税号
     * @param mobile           电话号码
     * @param address          公司地址
     * @param fp_num           是否当月开票
     * @param bz               管理员信息
     */
    private void fillText(String name, String deposit_Bank, String bank_card_number,
                          String taxpayerid, String mobile, String address, String fp_num, String bz) {
        // Same order of fields as the response-based text, with the month text and admin contact
        // given as ready strings.
        String companyInfo = "公司名称：" + name +
                "\n开户银行：" + deposit_Bank +
                "\n银行账号：" + bank_card_number +
                "\n税        号：" + taxpayerid +
                "\n联系电话：" + mobile +
                "\n公司地址：" + address +
                "\n是否当月开票：" + fp_num +
                "\n（注：如有疑问请联系管理员 " + bz + "）";
        mTvBillInformation.setText(companyInfo);
    }

    private boolean isUseCoin() {
        // Returns false for an empty value or "0", true otherwise; for example "" and "0" give
        // false, "20" gives true.
        if (TextUtils.isEmpty(dataEntity.getInvoiceApplyInfo().getPayCoin())
                || "0".equals(dataEntity.getInvoiceApplyInfo().getPayCoin())) {
            return false;
        } else {
            return true;
        }
    }

    private String getPayCoin() {
        return "银币抵扣：" + dataEntity.getInvoiceApplyInfo().getPayCoin() + "\n";
    }

    @Override
    public void onClick(View v) {
        // Submit, the two address views, the product-name row and the qualification link are told
        // apart by view ID.
        switch (v.getId()) {
            case R.id.apply_bill_btnSubmit:
                //点击申请发票
                submitKaipiao();
                break;
            case R.id.apply_bill_rlPersonalInformation:
            case R.id.tv_no_Address: //添加收票地址
                // Before the first response arrives there is nothing to pass, so the tap is
                // ignored.
                if (invoiceApplyData != null) {
                    Intent intent = new Intent(mContext, AddAddressActivity.class);
                    intent.putExtra("data", invoiceApplyData);
                    intent.putExtra("orderID", orderID);
                    startActivity(intent);
                }
                break;
            case R.id.ll_invoice_breed_name: //替换开票品名
                // Sends the current invoiceType under the "name" extra; the choice comes back
                // through the SelectInvoiceNameActivity event, not a result.
                startActivity(new Intent(mContext, SelectInvoiceNameActivity.class).putExtra("name", invoiceType));
                break;
            case R.id.tv_modify_invoice: //去开票资质列表
                startActivity(new Intent(this, InvoiceQualificationActivity.class));
                break;
            default:
                break;
        }
        // Reported for every click, including IDs that fall into default.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 提交申请发票
     */
    private void submitKaipiao() {
        // The memo is read at submit time, so the text typed up to the tap is what gets sent.
        String buyerMemo = mEtExplain.getText().toString();
        // Sends order ID, memo, selMailID and invoiceType with a fixed "1"; the reply is handled
        // under cmd deal.orderKaiPiao.
        OkGo.<InvoiceData>get(RequestUrl.getInstance(mContext)
                .getUrl_OrderKaiPiao(mContext, orderID, buyerMemo, selMailID, invoiceType, "1"))
                .tag(this).execute(getCallbackWithDialogNoError(InvoiceData.class));
    }

    /**
     * 申请成功开票
     */
    private void submitKaipiaoSuc() {
        Intent intent = new Intent(mContext, OrderSuccessActivity.class);
        intent.putExtra("title", "开票成功");
        intent.putExtra("tishi", "开票成功");
        // The "refreshKaipiao" tag and the "from" value travel to OrderSuccessActivity; this
        // screen finishes so Back does not return to a submitted form.
        intent.putExtra("tag", "refreshKaipiao");
        intent.putExtra("from", from);
        startActivity(intent);
        finish();
    }


    /**
     * eventbus，刷新开票详情页面
     *
     * @param event 创建或者修改收票人地址
     */
    @Subscriber(tag = "CreateOrModifyBillAddressSucceed")
    private void refreshBillPage(String event) {
        LogUtils.e("CreateOrModifyBillAddressSucceed");
        // A reload is needed because the address list on the server changed.
        getKaipiaoDetail();
    }


    @Subscriber(tag = "sendMailIDPosition")
    private void mailIDPosition(InvoiceMailListEntity event) {
        // Only stored here; it is shown on the next getKaipiaoDetailSuccess, which onResume
        // triggers.
        mInvoiceMailListEntity = event;
    }

    private void setInvoiceAddress() {
        if (mInvoiceMailListEntity == null) {
            return;
        }
        // The default badge is shown only for an address flagged "1".
        if (mInvoiceMailListEntity.getIsDefault().equals("1")) {
            mBtnDefault.setVisibility(View.VISIBLE);
        } else {
            mBtnDefault.setVisibility(View.GONE);
        }
        mRlPersonalInformation.setVisibility(View.VISIBLE);
        tvNoAddress.setVisibility(View.GONE);

        // From here on the submit request uses this address's ID.
        selMailID = mInvoiceMailListEntity.getInvoiceMailId();
        mTvName.setText(mInvoiceMailListEntity.getReceiver());
        mTvPhone.setText(mInvoiceMailListEntity.getReceivePhone());
        mTvAddress.setText(mInvoiceMailListEntity.getReceiveAddress());
    }

    @Subscriber(tag = "SelectInvoiceNameActivity")
    private void SelectInvoiceNameActivityData(String name) {
        // The value is kept as sent: "1" labels the row as the standard name, any other value as
        // the alias.
        invoiceType = name;
        if (name.equals("1")) {
            tvBreedType.setText("标准品名");
        } else
            tvBreedType.setText("别名");
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        super.updateViewOKhttp(baseData);
        // The reply is routed by its cmd string; any other cmd is ignored here after the base
        // class has run.
        switch (baseData.getCmd()) {
            case "deal.invoiceApply"://开票订单信息获取 只包含收票地址和订单详情
                invoiceApplyData = (ApplyKaiPiaoData) baseData;
                // Responses with null data fill nothing; updateViewOKhttpSuccess still shows the
                // main layout with its placeholder text.
                if (invoiceApplyData.getData() != null)
                    getKaipiaoDetailSuccess();
                break;
            // Reaching this case means the submit succeeded, so the success screen opens.
            case "deal.orderKaiPiao": //单个订单，新版开票
                submitKaipiaoSuc();
                break;
        }
    }

    @Override
    public void updateViewOKhttpException(BaseData baseData) {
        super.updateViewOKhttpException(baseData);
        switch (baseData.getCmd()) {
            case "deal.orderKaiPiao":
                InvoiceData invoiceData;
                invoiceData = (InvoiceData) baseData;
                // Error code 1 gets the explanatory dialog; any other failure, or a reply with no
                // data, shows the server's error text as a toast.
                if (null != invoiceData.getData() &&
                        1 == invoiceData.getData().getErrorCode()) {
                    // The confirm callback is empty, so confirming only closes the notice.
                    MyNoDismissDialog dialog = new MyNoDismissDialog(mContext, () -> {
                    });
                    dialog.setMessage("当前会员未添加开票资质，不能正常交易，您可前往电脑端" +
                            "【账号管理-开票管理】添加开票资质").setConfirmBtnText("我知道了").show();
                } else {
                    Tools.showToast(mContext, baseData.getError());
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate; the null check covers an activity
        // that ended before binding.
        if (unbinder != null) unbinder.unbind();
    }


    //解决edittext和scrollview滑动冲突问题
    public class SolveEditTextScrollClash implements View.OnTouchListener {

        /**
         * The box whose ID is checked against each touched view in onTouch.
         */
        private EditText editText;

        public SolveEditTextScrollClash(EditText editText) {
            this.editText = editText;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only touches on the wrapped EditText are handled; touches on any other view pass
            // through untouched.
            if (v.getId() == editText.getId()) {
                if (canVerticalScroll(editText)) {//判断内部的edittext是否可滚动
                    // While the text can scroll, the parent ScrollView is told not to take over
                    // the gesture, so the drag scrolls the text.
                    v.getParent().requestDisallowInterceptTouchEvent(true);//并请求父scrollview不要拦截子view的滚动事件
                    if (event.getAction() == MotionEvent.ACTION_UP) {//当手指松开时，让父scrollview重新获取滚动事件
                        // When the finger lifts, interception is allowed again so the outer page
                        // can scroll on the next gesture.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
            // Returning false lets the EditText still process the touch itself (cursor, selection,
            // scrolling).
            return false;
        }

        private boolean canVerticalScroll(EditText editText) {
            int scrollY = editText.getScrollY();
            //滚动的距离
            int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom()); //除去内外边距的高度
            //总高度 -显示的高度
            if (scrollRange == 0) {
                return false;
            }
            // With range 340, scrollY 0 gives true because 0 < 339; with a negative range such as
            // -100 (text shorter than the box) and scrollY 0, both tests fail and it gives false.
            return scrollY > 0 || scrollY < scrollRange - 1;
        }
    }
}
