/*
 * Drives the order confirmation screen for a cart settlement. It shows the SettlementData passed
 * in the launching intent and lets the user pick a sales admin, a delivery address, logistics and
 * machining options and one of three payment modes, then submits the order. Three boolean fields
 * hold the payment choice, and judgePayTypeSelected keeps the dependent views and the logistics
 * flag in step with them. For the two credit modes, checkTradeRnhPayment fetches eligibility once,
 * getTradeRnhProject fetches and caches project lists in rnhProjectTypeMap, and jiesuan passes
 * through a quota check before createOrder. Replies arrive either through the inline OkGo
 * callbacks or through updateView and updateViewOKhttp, which dispatch on the command string.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.BaseRequest;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.ITransactionManager;
import com.milalin.banksteeltwo.ao.impl.TransactionImpl;
import com.milalin.banksteeltwo.entity.AddressData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.QueryEmployeeData;
import com.milalin.banksteeltwo.entity.SettlementData;
import com.milalin.banksteeltwo.entity.TakeDeliveryAddressData;
import com.milalin.banksteeltwo.entity.TradeRnhPaymentData;
import com.milalin.banksteeltwo.entity.TradeRnhProjectTypeData;
import com.milalin.banksteeltwo.entity.TradeRnhQuoteCheckData;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.okhttp.OKhttpIBaseViewInterface;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.adapters.QueryEmployeeAdapter;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.milalin.banksteeltwo.view.ui.ConfirmOrderList;
import com.milalin.banksteeltwo.view.ui.LimitEditText;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements both view callback interfaces so that TransactionImpl results land in updateView and
 * OKhttpDefaultCallback results land in updateViewOKhttp. It also acts as the adapter's selection
 * listener, so a tapped employee from the search list ends up in onSelected.
 */
public class ConfirmOrderActivity extends SwipeBackActivity implements IBaseViewInterface, OKhttpIBaseViewInterface, QueryEmployeeAdapter.OnSelectedAdminListener {

    @BindView(R.id.menu_layout)
    RelativeLayout menuLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right_text)
    TextView tvTitleRightText;
    @BindView(R.id.rl_head_layout)
    RelativeLayout rlHeadLayout;
    @BindView(R.id.iv_share_imgbtn)
    ImageView shareImgbtn;
    @BindView(R.id.iv_share_img_yixiang)
    ImageView shareImgYixiang;
    @BindView(R.id.fr_share_layout)
    RelativeLayout shareLayout;
    /**
     * Created in init with this activity as its view. createOrder hands it the finished URL, and
     * the deal.createOrder reply comes back through updateView.
     */
    private ITransactionManager transactionManager;
    @BindView(R.id.et_select_admin)
    LimitEditText etSelectAdmin;
    @BindView(R.id.iv_select_admin)
    ImageView ivSelectAdmin;
    @BindView(R.id.tv_sel_admin)
    TextView tvSelAdmin;
    @BindView(R.id.iv_sel_admin)
    ImageView ivSelAdmin;
    @BindView(R.id.ll_sel_admin)
    LinearLayout llSelAdmin;
    @BindView(R.id.lv_select_admin)
    ListView lvSelectAdmin;
    @BindView(R.id.iv_logistics)
    ImageView ivLogistics;
    @BindView(R.id.rl_logistics)
    RelativeLayout rlLogistics;
    @BindView(R.id.iv_machining)
    ImageView ivMachining;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_telephone)
    TextView tvTelephone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.rl_add_address)
    RelativeLayout rlAddAddress;
    @BindView(R.id.ll_mine_address)
    LinearLayout llMineAddress;
    @BindView(R.id.ll_company_name)
    LinearLayout llCompanyName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_tips_verify)
    TextView tvTipsVerify;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.ll_confirm_list)
    LinearLayout llConfirmList;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_price_lable)
    TextView tvPriceLable;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.csl_rng_ps_project_name)
    ConstraintLayout cslRnhPsProjectName;
    @BindView(R.id.csl_rnh_sx_project_name)
    ConstraintLayout cslRnhSxProjectName;
    @BindView(R.id.iv_pay_type_surplus)
    ImageView ivPayTypeSurplus;
    @BindView(R.id.rl_pay_type_surplus)
    RelativeLayout rlPayTypeSurplus;
    @BindView(R.id.iv_pay_type_rnh_sx)
    ImageView ivPayTypeRnhSx;
    @BindView(R.id.rl_pay_type_rnh_sx)
    RelativeLayout rlPayTypeRnhSx;
    @BindView(R.id.iv_pay_type_rnh_px)
    ImageView ivPayTypeRnhPx;
    @BindView(R.id.rl_pay_type_rnh_px)
    RelativeLayout rlPayTypeRnhPx;
    @BindView(R.id.btn_jiesuan)
    Button btnJiesuan;
    @BindView(R.id.ll_jiesuan_layout)
    LinearLayout llJiesuanLayout;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    @BindView(R.id.pb_progressbar)
    ProgressBar pbProgressbar;


    private Unbinder unbinder;
    /**
     * Seeded from the adminId intent extra and replaced by onSelected. jiesuan refuses to go on
     * while it is empty or null, because TextUtils.isEmpty treats both the same.
     */
    private String mAdminId = "";//销售管理员id
    private String mAdminName = "";//销售管理员名称
    private QueryEmployeeAdapter mAdapter;
    /**
     * Read from the datas extra in init and dereferenced there without a null check, so the
     * launching screen must supply it. Its totals fill the summary, and its cart items become the
     * resourceIds and numbers that createOrder sends.
     */
    private SettlementData settlementData;
    /**
     * Boolean twin of needLogistics. When true, createOrder sends addressId and jiesuan demands
     * that an address has been chosen.
     */
    private boolean logisticsFlag = false;//是否物流运输标记
    private boolean machiningFlag = false;//是否加工配送标记
    private String mType = "3";//物流地址（0待确认、1全部、2销售管理员、3客户、、8银企通）
    /**
     * Set only by refreshAddress and changeAddress, and stays empty until a default address reply
     * or an address pick arrives.
     */
    private String addressId = "";//收货地址id
    /**
     * Sent to the server as the string 0 or 1. onViewClicked and judgePayTypeSelected keep it in
     * step with logisticsFlag.
     */
    private String needLogistics = "0";//是否使用物流
    private String needMachining = "0";//是否使用加工配送
    /**
     * Each handler that turns one payment flag on first clears the other two. createOrder reads
     * them in the order balance, rnhSx, and then everything else, mapping them to payType 0, 1 and
     * 2, so 2 is sent whenever neither of the first two is set.
     */
    private boolean payTypeSurplus = true;//结算资金余额选择状态
    private boolean payTypeRnhSx = false;//结算资金贤联-授信选择状态
    private boolean payTypeRnhPs = false;//结算资金贤联-贤E屯选择状态

    /**
     * Read from shared preferences in init. Both credit payment modes require it to be exactly 0,
     * so 1 and -1 both block them.
     */
    private int isLocking;//会员锁定状态 // 是否锁定：0未锁定，1已锁定，-1未设置

    /**
     * String flags compared against the literal true. They stay null until checkTradeRnhPayment's
     * reply is parsed, and null counts as not allowed.
     */
    private String isPs;//	是否可以使用银企通贤E屯
    private String isRnh;//	是否可以使用银企通授信
    /**
     * Set once the eligibility reply parses. While it is false, tapping a credit payment row runs
     * the fetch instead of toggling the mode.
     */
    private boolean getTradeRnhPaymentFlag;//是否获取到银企通授信下单信息

    /**
     * Mixed cache keyed by string. rnhSxProjectData and rnhPxProjectData hold fetched project
     * lists, while selectRnhSxProjectData and selectRnhPsProjectData hold the ProjectData picked
     * for each mode. Values are cast back at every read, so each key must keep holding the type
     * its readers expect.
     */
    private Map<String, Object> rnhProjectTypeMap = new HashMap<>();//贤联项目名称
    /**
     * Both project-name containers hold a child with the same id, so init looks each one up inside
     * its own container rather than through the activity.
     */
    private TextView tvSelectedRnhSxProjectName;
    private TextView tvSelectedRnhPxProjectName;
    /**
     * Replaced at the start of each getTradeRnhProject call and filled by convertSuccess before
     * onSuccess reads it.
     */
    List<TradeRnhProjectTypeData.ProjectData>  projectList;
    /**
     * 检验支付方式状态
     */
    private void checkTradeRnhPayment() {
        // The URL needs no parameters; the reply decides both credit modes at once, so one
        // successful fetch serves both rows afterwards.
        String urlTradeRnhPayment = RequestUrl.getInstance(this).getUrlTradeRnhPayment(this);
        // Created before the request and dismissed in onAfter, which runs whether the request
        // succeeds or fails.
        ProgressDialog progressDialog = Tools.createProgressDialog(this);
        // Tagged with the activity. onBefore adds the stored user token as a header, the same
        // pattern the other inline requests here follow.
        OkGo.<TradeRnhPaymentData>get(urlTradeRnhPayment)
                .tag(this)
                .execute(new AbsCallback<TradeRnhPaymentData>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        request.headers("BanksteelAppAuthToken", SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.userToken"));
                    }

                    @Override
                    public void onAfter(TradeRnhPaymentData s, Exception e) {
                        if (progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                        // The pending choice is read back from the tag that onViewClicked put on
                        // tvPayType just before calling this method; any tag other than rnhSx is
                        // treated as the rnhPs row. If parsing failed, isRnh and isPs are still
                        // null, so the toast is shown. getTradeRnhPaymentFlag also stays false, so
                        // the next tap repeats the request.
                        if ("rnhSx".equals((String)tvPayType.getTag())) {
                            // Same rule as the direct path in onViewClicked. For example, isRnh
                            // true with isLocking 1 or -1 still shows the toast.
                            if ("true".equals(isRnh) && isLocking == 0) {//		是否可以使用银企通授信
                                payTypeRnhSx = !payTypeRnhSx;
                                payTypeRnhPs = false;
                                payTypeSurplus = false;
                                judgePayTypeSelected();
                            } else {
                                Tools.showToast(ConfirmOrderActivity.this, "未开通任你花会员或会员已锁定");
                            }
                        } else {
                            if ("true".equals(isPs) && isLocking == 0) {//		是否可以使用银企通贤E屯
                                payTypeRnhPs = !payTypeRnhPs;
                                payTypeSurplus = false;
                                payTypeRnhSx = false;
                                judgePayTypeSelected();
                            } else {
                                Tools.showToast(ConfirmOrderActivity.this, "未开通任你花会员或会员已锁定");
                            }
                        }
                    }

                    @Override
                    public TradeRnhPaymentData convertSuccess(okhttp3.Response response) throws Exception {
                        // Parsing runs here, off the UI thread, and the method returns null, so onAfter
                        // and onSuccess always receive a null object. The result reaches them only
                        // through the isPs, isRnh and getTradeRnhPaymentFlag fields.
                        try {
                            // A response body can be read only once, so it is kept in data for
                            // both logging and parsing.
                            String data = response.body().string();
                        LogUtils.e("ddddddddddddddd "+data);
                            // An empty body leaves isPs, isRnh and the flag untouched, so
                            // eligibility is asked for again on the next tap.
                            if (!TextUtils.isEmpty(data)) {
                                TradeRnhPaymentData tradeRnhPaymentData = new Gson().fromJson(data, TradeRnhPaymentData.class);
                                if (tradeRnhPaymentData != null) {
                                    isPs = tradeRnhPaymentData.getIsPs();
                                    isRnh = tradeRnhPaymentData.getIsRnh();
                                    getTradeRnhPaymentFlag = true;
                                }
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    public void onSuccess(TradeRnhPaymentData s, Call call, Response response) {
                    }
                });

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before init because init dereferences the bound fields at once.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        unbinder = ButterKnife.bind(this);
        init();
    }

    /**
     * Sets the screen up in order: the header and project labels, the default address request,
     * membership gating of the settle button, the admin search list, and the order summary from
     * the intent's SettlementData. The search box watcher is attached last, so the setup itself
     * never fires a query.
     */
    private void init() {
        super.initViews();
        tvTitle.setText("确认订单");
        // Both labels come from the same layout id, but each lookup is scoped to its own
        // container, giving two distinct views.
        tvSelectedRnhSxProjectName = cslRnhSxProjectName.findViewById(R.id.tv_select_project_name);
        tvSelectedRnhPxProjectName = cslRnhPsProjectName.findViewById(R.id.tv_select_project_name);
        // Balance payment starts selected because payTypeSurplus is initially true. Its row is
        // made non-clickable, which matches what judgePayTypeSelected does for whichever mode is
        // selected.
        rlPayTypeSurplus.setClickable(false);
        // Runs asynchronously. The reply lands in updateViewOKhttp under user.orderAddress and
        // fills the address block.
        getAddress();
        ZhugeUtils.track(mContext,"购物车-确认订单");
        isLocking = SharePreferenceUtil.getInt(this, "com.milalin.banksteeltwo.memberIsLocking");//		是否锁定：0未锁定，1已锁定，-1未设置
        String memberStatus = SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.memberStatus");
        // Any status other than 8, including a missing one, shows the tips block and greys out and
        // disables the settle button.
        if (!TextUtils.isEmpty(memberStatus) && memberStatus.equals("8")) {//8	已认证-租户
            llTips.setVisibility(View.GONE);
            llCompanyName.setVisibility(View.VISIBLE);
            btnJiesuan.setBackgroundColor(ContextCompat.getColor(this, R.color.main_imred));
            btnJiesuan.setClickable(true);
        } else {
            llTips.setVisibility(View.VISIBLE);
            llCompanyName.setVisibility(View.GONE);
            btnJiesuan.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_btn_bg_color));
            btnJiesuan.setClickable(false);
        }

        transactionManager = new TransactionImpl(mContext, this);
        mAdminName = getIntent().getStringExtra("adminName");
        mAdminId = getIntent().getStringExtra("adminId");
        tvSelAdmin.setText(mAdminName);
        // The admin search panel stays hidden until the admin name or its arrow is tapped.
        llSelAdmin.setVisibility(View.GONE);
        mAdapter = new QueryEmployeeAdapter(this, this);
        lvSelectAdmin.setAdapter(mAdapter);
        settlementData = (SettlementData) getIntent().getSerializableExtra("datas");
        // Totals come straight from the settlement summary and are formatted by Tools helpers. A
        // formatted weight w shows as w吨, a count n as 共n件, and an amount a as ¥ a.
        String weight = Tools.assemblyWeight(settlementData.getData().getSumQty());
        tvWeight.setText(String.format("%s吨", weight));
        String share = "共" + Tools.assemblyNum(settlementData.getData().getSumNumber()) + "件";
        tvPriceLable.setText(share);
        String price = Tools.assemblyAmount(settlementData.getData().getSumAmt());
        tvTotalPrice.setText(String.format("¥ %s", price));
        tvCompanyName.setText(SharePreferenceUtil.getString(this, "com.milalin.banksteeltwo.menbername"));
        // Adds one ConfirmOrderList row per cart group, in list order.
        for (int i = 0; i < settlementData.getData().getCartBigVoList().size(); i++) {
            ConfirmOrderList con = new ConfirmOrderList(this, settlementData.getData().getCartBigVoList().get(i));
            llConfirmList.addView(con);
        }
        etSelectAdmin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change fires a new employee query, including the reset to an empty
                // string done when the panel opens. Replies arrive in updateViewOKhttp.
                String name = s.toString();
                queryEmployee(name);
            }
        });

    }

    private void queryEmployee(String name) {
        // RequestUrl builds the query URL with the typed name. The reply goes through
        // OKhttpDefaultCallback into updateViewOKhttp under basedata.queryEmployee.
        String url_queryEmployee = RequestUrl.getInstance(this).getUrl_queryEmployee(this, name);
        LogUtils.e(url_queryEmployee);
        OkGo.<QueryEmployeeData>get(url_queryEmployee)
                .tag(this)
                .execute(new OKhttpDefaultCallback(this, QueryEmployeeData.class, false, this));
    }

    /**
     * One click handler serves every listed view and switches on the view id.
     */
    @OnClick({R.id.iv_select_admin, R.id.rl_add_address, R.id.ll_select_address,
            R.id.rl_logistics, R.id.btn_jiesuan, R.id.menu_layout, R.id.iv_sel_admin, R.id.tv_sel_admin, R.id.tv_tips_verify,
    R.id.rl_pay_type_rnh_px,R.id.rl_pay_type_rnh_sx,R.id.rl_pay_type_surplus,R.id.rl_machining
    ,R.id.csl_rng_ps_project_name,R.id.csl_rnh_sx_project_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menu_layout:
                // The back arrow first closes an open admin search panel and finishes the activity
                // only otherwise, the same rule as onBackPressed.
                if (llSelAdmin.getVisibility() == View.VISIBLE) {
                    llSelAdmin.setVisibility(View.GONE);
                } else {
                    finish();
                }
                break;
            case R.id.iv_select_admin:
                if (lvSelectAdmin.getVisibility() == View.VISIBLE) {
                    lvSelectAdmin.setVisibility(View.GONE);
                    ivSelectAdmin.setImageResource(R.mipmap.nav_stroke_down);
                } else {
                    lvSelectAdmin.setVisibility(View.VISIBLE);
                    ivSelectAdmin.setImageResource(R.mipmap.nav_stroke_up);
                }
                break;
            case R.id.tv_sel_admin:
            case R.id.iv_sel_admin:
                llSelAdmin.setVisibility(View.VISIBLE);
                // Clearing the box triggers the text watcher, so opening the panel also issues a
                // query with an empty name.
                etSelectAdmin.setText("");
                break;
            case R.id.rl_pay_type_surplus://余额支付
                // The row is non-clickable while balance payment is selected, so taps here
                // normally come from a credit mode and turn balance payment on while clearing both
                // credit flags.
                payTypeSurplus = !payTypeSurplus;
                payTypeRnhSx = false;
                payTypeRnhPs = false;
                judgePayTypeSelected();
                break;
            case R.id.rl_pay_type_rnh_sx://任你花-授信
                // The first tap, before eligibility is known, records which row was tapped in the
                // tvPayType tag and fetches eligibility. checkTradeRnhPayment then applies the
                // same toggle in its onAfter.
                if (getTradeRnhPaymentFlag) {
                    if ("true".equals(isRnh) && isLocking == 0) {//是否可以使用银企通授信
                        payTypeRnhSx = !payTypeRnhSx;
                        payTypeRnhPs = false;
                        payTypeSurplus = false;
                        judgePayTypeSelected();
                    }else {
                        Tools.showToast(this, "未开通任你花会员或会员已锁定");
                    }
                } else {
                    tvPayType.setTag("rnhSx");
                    checkTradeRnhPayment();
                }
                break;
            case R.id.rl_pay_type_rnh_px://任你花-贤E屯
                if (getTradeRnhPaymentFlag) {
                    if ("true".equals(isPs) && isLocking == 0) {//	是否可以使用银企通贤E屯
                        payTypeRnhPs = !payTypeRnhPs;
                        payTypeSurplus = false;
                        payTypeRnhSx = false;
                        judgePayTypeSelected();
                    }else {
                        Tools.showToast(this, "未开通任你花会员或会员已锁定");
                    }
                } else {
                    tvPayType.setTag("rnhPs");
                    checkTradeRnhPayment();
                }
                break;
            case R.id.btn_jiesuan://去结算
                jiesuan();
                break;
            // Both the filled address block and the add-address row open the address manager with
            // type 1 and the user id.
            case R.id.ll_select_address:
            case R.id.rl_add_address:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("relationId", SharePreferenceUtil.getString(this, "com.milalin.banksteeltwo.userid"));
                TakeDeliveryManageActivity.startAction(this, bundle);
                break;
            case R.id.rl_logistics:
                // Toggling logistics also shows or hides the address block. While rnhPs payment is
                // selected, judgePayTypeSelected keeps logistics on and makes this row
                // non-clickable.
                if (logisticsFlag) {//点击不使用物流运输
                    logisticsFlag = false;
                    ivLogistics.setImageResource(R.mipmap.msg_uncheck);
                    llMineAddress.setVisibility(View.GONE);
                    needLogistics = "0";
                } else {//点击使用物流
                    logisticsFlag = true;
                    ivLogistics.setImageResource(R.mipmap.msg_check);
                    llMineAddress.setVisibility(View.VISIBLE);
                    needLogistics = "1";
                }
                break;
            case R.id.rl_machining://加工配送
                if (machiningFlag) {//点击不选择加工配送
                    machiningFlag = false;
                    ivMachining.setImageResource(R.mipmap.msg_uncheck);
                    needMachining = "0";
                } else {//点击选择加工配送
                    machiningFlag = true;
                    ivMachining.setImageResource(R.mipmap.msg_check);
                    needMachining = "1";
                }
                break;
            case R.id.tv_tips_verify:
                Intent intent = new Intent(this, CompanyInputActivity.class);
                intent.putExtra("source", "订单");
                startActivity(intent);
                break;
            case R.id.csl_rnh_sx_project_name:
                    // Each mode's project list is fetched once and then served from the cache. The
                    // project types 3 and 8 match the payType codes that the quota check sends for
                    // rnhSx and rnhPs.
                    if (rnhProjectTypeMap.containsKey("rnhSxProjectData")){
                        showRnhProjectPickView((List<TradeRnhProjectTypeData.ProjectData>)rnhProjectTypeMap.get("rnhSxProjectData"));
                    }else {
                        getTradeRnhProject("3");
                    }

                break;
            case R.id.csl_rng_ps_project_name:
                if (rnhProjectTypeMap.containsKey("rnhPxProjectData")){
                    showRnhProjectPickView((List<TradeRnhProjectTypeData.ProjectData>)rnhProjectTypeMap.get("rnhPxProjectData"));
                }else {
                    getTradeRnhProject("8");
                }
                break;

        }
    }

    /**
     * Rebuilds the picker from a cached list and tries to preselect the row whose name matches the
     * label already shown for the active mode.
     */
    private void showRnhProjectPickView(List<TradeRnhProjectTypeData.ProjectData> projectDataList) {
        List<String> rnhProjectTypeList = new ArrayList<>();
        for (TradeRnhProjectTypeData.ProjectData projectData : projectDataList) {
            rnhProjectTypeList.add(projectData.getProjectName());
        }

        // Row 0 is used when no name matches the label text.
        int selectedIndex = 0;
        for (int i = 0; i < rnhProjectTypeList.size(); i++) {
            if (payTypeRnhSx){
                if (tvSelectedRnhSxProjectName.getText().toString().equals(rnhProjectTypeList.get(i))){
                    selectedIndex = i;
                    break;
                }
            }else {
                if (tvSelectedRnhPxProjectName.getText().toString().equals(rnhProjectTypeList.get(i))){
                    selectedIndex = i;
                }
            }
        }

        // options1 is the picked row index into both rnhProjectTypeList and projectDataList, which
        // share order and length. The placeholder text is never copied to a label, but the chosen
        // ProjectData is stored either way for jiesuan and the quota check to read. The branch
        // follows the current payment flags, so the pick is filed under whichever credit mode is
        // active.
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            if (payTypeRnhSx) {
                if (!rnhProjectTypeList.get(options1).equals("无可选项目，请联系供应链金融事业部人员新增")) {
                    tvSelectedRnhSxProjectName.setText(rnhProjectTypeList.get(options1));
                }
                rnhProjectTypeMap.put("selectRnhSxProjectData",projectDataList.get(options1));
            } else if (payTypeRnhPs) {
                if (!rnhProjectTypeList.get(options1).equals("无可选项目，请联系供应链金融事业部人员新增")) {
                    tvSelectedRnhPxProjectName.setText(rnhProjectTypeList.get(options1));
                }
                rnhProjectTypeMap.put("selectRnhPsProjectData",projectDataList.get(options1));
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("请选择项目名称")
                .setCancelColor(ContextCompat.getColor(this, R.color.font_gray))
                .build();
        pickerView.setSelectOptions(selectedIndex);
        pickerView.setPicker(rnhProjectTypeList);
        pickerView.show();
    }

    /**
     * 获取与银企通关联的项目名称
     *
     * @param projectType 项目类别 8-贤e屯；3-授信（贤后付）
     */
    private void getTradeRnhProject(String projectType) {
        // Reset before the request, so a failed or empty reply leaves an empty list instead of
        // projects from an earlier call.
        projectList = new ArrayList<>();
        ProgressDialog progressDialog = Tools.createProgressDialog(this);
        // The response type parameter is only nominal; the real result travels through
        // projectList.
        OkGo.<TradeRnhProjectTypeData.ProjectData>get(RequestUrl.getInstance(this).getUrlTradeRnhProject(this, projectType))
                .tag(this)
                .execute(new AbsCallback<TradeRnhProjectTypeData.ProjectData>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        request.headers("BanksteelAppAuthToken", SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.userToken"));
                    }

                    @Override
                    public void onAfter(TradeRnhProjectTypeData.ProjectData s, Exception e) {
                        if (progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                    }

                    // The body is read raw here into projectList, so this conversion returns null
                    // and the typed parameter in onSuccess is always null.
                    @Override
                    public TradeRnhProjectTypeData.ProjectData convertSuccess(okhttp3.Response response) throws Exception {
                        String data = response.body().string();
                        if (!TextUtils.isEmpty(data)){
                            projectList = new Gson().fromJson(data, new TypeToken<List<TradeRnhProjectTypeData.ProjectData>>() {
                            }.getType());
                        }
                        return null;
                    }

                    @Override
                    public void onSuccess(TradeRnhProjectTypeData.ProjectData projectData, Call call, Response response) {
                        List<String> rnhProjectTypeList = new ArrayList<>();
                        // An empty or missing list gives a one-row picker holding the placeholder
                        // and caches nothing, so the next tap on the project row fetches again.
                        if (Tools.isEmptyList(projectList)){
                            rnhProjectTypeList.add("无可选项目，请联系供应链金融事业部人员新增");
                        }else {
                            for (TradeRnhProjectTypeData.ProjectData project : projectList) {
                                rnhProjectTypeList.add(project.getProjectName());
                            }
                            // The list is cached under the key of whichever credit mode is active
                            // when the reply arrives, not under the projectType that was
                            // requested.
                            if (payTypeRnhSx) {
                                rnhProjectTypeMap.put("rnhSxProjectData", projectList);
                            } else if (payTypeRnhPs) {
                                rnhProjectTypeMap.put("rnhPxProjectData", projectList);
                            }
                        }

                        OptionsPickerView pickerView = new OptionsPickerBuilder(ConfirmOrderActivity.this, (options1, option2, options3, v) -> {
                            if (payTypeRnhSx) {
                                if (!rnhProjectTypeList.get(options1).equals("无可选项目，请联系供应链金融事业部人员新增")) {
                                    tvSelectedRnhSxProjectName.setText(rnhProjectTypeList.get(options1));
                                }
                                // When the list is empty, an empty ProjectData is stored in place
                                // of a real one. jiesuan and createOrder only accept a stored
                                // project whose projectId is non-zero.
                                if (Tools.isEmptyList(projectList)){
                                    rnhProjectTypeMap.put("selectRnhSxProjectData",new TradeRnhProjectTypeData().new ProjectData());
                                }else {
                                    rnhProjectTypeMap.put("selectRnhSxProjectData", projectList.get(options1));
                                }
                            } else if (payTypeRnhPs) {
                                if (!rnhProjectTypeList.get(options1).equals("无可选项目，请联系供应链金融事业部人员新增")) {
                                    tvSelectedRnhPxProjectName.setText(rnhProjectTypeList.get(options1));
                                }
                                if (Tools.isEmptyList(projectList)){
                                    rnhProjectTypeMap.put("selectRnhPsProjectData",new TradeRnhProjectTypeData().new ProjectData());
                                }else {
                                    rnhProjectTypeMap.put("selectRnhPsProjectData", projectList.get(options1));
                                }
                            }
                        })
                                .setSubmitText("确定")
                                .setCancelText("取消")
                                .setTitleText("请选择项目名称")
                                .setCancelColor(ContextCompat.getColor(ConfirmOrderActivity.this, R.color.font_gray))
                                .build();
                        // Unlike showRnhProjectPickView, no row is preselected here, so the picker
                        // opens on its first row.
                        pickerView.setPicker(rnhProjectTypeList);
                        pickerView.show();
                    }
                });
    }

    /**
     * Derives every payment-dependent view from the three flags, so it must run after any change
     * to them. For example, switching to rnhPs shows its project row, hides the rnhSx row, forces
     * logistics on and locks that row, and makes the rnhPs row itself non-clickable.
     */
    private void judgePayTypeSelected() {
        if (payTypeSurplus) {//余额支付
            cslRnhPsProjectName.setVisibility(View.GONE);
            cslRnhSxProjectName.setVisibility(View.GONE);

        } else if (payTypeRnhSx) {//任你花-授信
            cslRnhSxProjectName.setVisibility(View.VISIBLE);
            if (cslRnhPsProjectName.getVisibility() == View.VISIBLE) {
                cslRnhPsProjectName.setVisibility(View.GONE);
            }
        } else if (payTypeRnhPs) {//任你花-贤e屯
            cslRnhPsProjectName.setVisibility(View.VISIBLE);
            if (cslRnhSxProjectName.getVisibility() == View.VISIBLE) {
                cslRnhSxProjectName.setVisibility(View.GONE);
            }

        }
        // Every other mode resets logistics to off and unlocks the row, so a logistics choice the
        // user made is cleared on each payment change.
        if (this.payTypeRnhPs) {//贤e屯支付时强制使用物流，且不可取消
            logisticsFlag = true;
            ivLogistics.setImageResource(R.mipmap.msg_check);
            llMineAddress.setVisibility(View.VISIBLE);
            needLogistics = "1";
            rlLogistics.setClickable(false);
        } else {
            logisticsFlag = false;
            ivLogistics.setImageResource(R.mipmap.msg_uncheck);
            llMineAddress.setVisibility(View.GONE);
            needLogistics = "0";
            rlLogistics.setClickable(true);
        }

        // Only the selected mode's row becomes non-clickable. A second tap on the current mode is
        // ignored, and a mode is left only by picking another one.
        ivPayTypeSurplus.setImageResource(payTypeSurplus ? R.mipmap.msg_check : R.mipmap.msg_uncheck);
        ivPayTypeRnhSx.setImageResource(payTypeRnhSx ? R.mipmap.msg_check : R.mipmap.msg_uncheck);
        ivPayTypeRnhPx.setImageResource(payTypeRnhPs ? R.mipmap.msg_check : R.mipmap.msg_uncheck);
        rlPayTypeSurplus.setClickable(!payTypeSurplus);
        rlPayTypeRnhSx.setClickable(!payTypeRnhSx);
        rlPayTypeRnhPx.setClickable(!payTypeRnhPs);
    }

    /**
     * 获取默认收货地址
     */
    private void getAddress() {
        // The reply is handled in updateViewOKhttp, which shows only the first address returned as
        // the default.
        String url = RequestUrl.getInstance(this).getUrlUserOrderAddress(this, "",
                String.valueOf(1), String.valueOf(10));
        LogUtils.e(url);
        OkGo.<TakeDeliveryAddressData>get(url)
                .tag(this)
                .execute(new OKhttpDefaultCallback(this, TakeDeliveryAddressData.class, true, this));
    }

    /**
     * 去结算
     */
    private void jiesuan() {
        // The checks run in order and stop at the first failure: admin chosen, then a project for
        // rnhPs, then an address when logistics is on. For example, rnhPs with a project but no
        // address shows the address toast, because judgePayTypeSelected forced logistics on.
        if (TextUtils.isEmpty(mAdminId)) {
            Tools.showToast(this, "请选择管理员");
            return;
        }
        if (payTypeRnhPs){
            TradeRnhProjectTypeData.ProjectData selectRnhPsProjectData = (TradeRnhProjectTypeData.ProjectData) rnhProjectTypeMap.get("selectRnhPsProjectData");
            // rnhSx payment has no such check here; getTradeRnhQuotaCheck sends projectId 0 when
            // no project is picked.
            if (selectRnhPsProjectData==null||selectRnhPsProjectData.getProjectId()==0){
                Tools.showToast(this, "请选择项目名称");
                return;
            }
        }
        if (logisticsFlag && TextUtils.isEmpty(addressId)) {
            Tools.showToast(this, "请选择收货地址");
            return;
        }
        // Credit modes create the order only after the quota check reply allows it. Balance
        // payment goes straight to createOrder.
        if (payTypeRnhSx || payTypeRnhPs){//任你花支付先检查额度
            getTradeRnhQuotaCheck();
        }else {
            createOrder();
        }

    }

    /**
     * 获取检查订单信息
     */
    private void getTradeRnhQuotaCheck() {
        String tradeRnhQuoteCheck = RequestUrl.getInstance(this).getUrlTradeRnhQuoteCheck(this);
        // Gson serialises the map to the JSON request body. amount and qty are passed exactly as
        // the settlement summary returns them.
        Map<String, Object> map = new HashMap<>();
        map.put("amount", settlementData.getData().getSumAmt());//	总金额
        map.put("caller", "0");//		是	发起端： 0，网站主动发起；1，银行主动发起
        map.put("memberId", SharePreferenceUtil.getString(this, "com.milalin.banksteeltwo.usermemberId"));//	会员Id
        // Only the two credit modes reach this method, so anything other than rnhSx is sent as 8.
        String payType = payTypeRnhSx?"3":"8";
        map.put("payType", payType);//	支付类别 3授信 8贤e屯
        if (payTypeRnhSx){
            TradeRnhProjectTypeData.ProjectData selectRnhSxProjectData = (TradeRnhProjectTypeData.ProjectData) rnhProjectTypeMap.get("selectRnhSxProjectData");
            if (selectRnhSxProjectData == null ||selectRnhSxProjectData.getProjectId()==0){
                map.put("projectId", "0");
            }else {
                map.put("projectId", String.valueOf(selectRnhSxProjectData.getProjectId()));//	项目Id（listProject接口返回）
            }
        }else if (payTypeRnhPs){
            TradeRnhProjectTypeData.ProjectData selectRnhPsProjectData = (TradeRnhProjectTypeData.ProjectData) rnhProjectTypeMap.get("selectRnhPsProjectData");
            if (selectRnhPsProjectData!=null && selectRnhPsProjectData.getProjectId()!=0){
                map.put("projectId", String.valueOf(selectRnhPsProjectData.getProjectId()));
            }
        }
        map.put("qty", settlementData.getData().getSumQty());//	交易数量，单位：吨，保留两位小数
        map.put("source", "2");//		来源 2app
        map.put("tradeOrderId", "0");//	支付日志Id
        ProgressDialog progressDialog = Tools.createProgressDialog(this);

        OkGo.<TradeRnhQuoteCheckData>post(tradeRnhQuoteCheck)
                .tag(this)
                .upJson(new Gson().toJson(map))
                .execute(new AbsCallback<TradeRnhQuoteCheckData>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        request.headers("BanksteelAppAuthToken", SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.userToken"));
                    }

                    @Override
                    public TradeRnhQuoteCheckData convertSuccess(okhttp3.Response response) throws Exception {
                        // Unlike the other inline requests, this one parses the body into the
                        // typed result, so onSuccess receives it directly.
                        String rnhQuoteCheckData = response.body().string();
                        return new Gson().fromJson(rnhQuoteCheckData, TradeRnhQuoteCheckData.class);
                    }

                    @Override
                    public void onAfter(TradeRnhQuoteCheckData s, Exception e) {
                        if (progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSuccess(TradeRnhQuoteCheckData tradeRnhQuoteCheckData, Call call, Response response) {
                        // isCanPay 1 places the order at once. With 2, rnhPs places it directly,
                        // while rnhSx first shows the server message in a dialog whose OK creates
                        // the order. Any other value, including a missing one, only shows the
                        // message when there is one.
                        if ("1".equals(tradeRnhQuoteCheckData.getIsCanPay())){//	是否允许支付 1是 2否,非必填
                            createOrder();
                        }else if ("2".equals(tradeRnhQuoteCheckData.getIsCanPay())) {
                            if (payTypeRnhSx){//授信
                                MyDialog myDialog = new MyDialog(ConfirmOrderActivity.this, tradeRnhQuoteCheckData.getMsg(), new MyDialog.IDialogCallBack() {
                                    @Override
                                    public void btnOK() {
                                        createOrder();
                                    }

                                    @Override
                                    public void brnCancle() {

                                    }
                                });
                                myDialog.show();
                            }else {//可以购买，不予提示
                                createOrder();
                            }
                        }else {
                            if (!TextUtils.isEmpty(tradeRnhQuoteCheckData.getMsg())){
                                Tools.showToast(ConfirmOrderActivity.this,tradeRnhQuoteCheckData.getMsg());
                            }
                        }
                    }
                });


    }

    /**
     * 下单
     */
    private void createOrder() {
        // Flattens every cart item of every group into two parallel comma-separated strings. Items
        // (r1, 2) and (r2, 5) give resourceIds r1,r2 and numbers 2,5. The trailing comma is
        // trimmed, and an empty cart leaves both strings empty.
        String resourceIds = "";
        String numbers = "";
        for (int i = 0; i < settlementData.getData().getCartBigVoList().size(); i++) {
            List<SettlementData.DataBean.CartBigVoListBean.CartVoListBean> cartVoList = settlementData.getData().getCartBigVoList().get(i).getCartVoList();
            for (int j = 0; j < cartVoList.size(); j++) {
                SettlementData.DataBean.CartBigVoListBean.CartVoListBean cartVoListBean = cartVoList.get(j);
                resourceIds = resourceIds + cartVoListBean.getResourceId() + ",";
                numbers = numbers + cartVoListBean.getNumber() + ",";
            }
        }
        if (!TextUtils.isEmpty(resourceIds)) {
            resourceIds = resourceIds.substring(0, resourceIds.length() - 1);
        }
        if (!TextUtils.isEmpty(numbers)) {
            numbers = numbers.substring(0, numbers.length() - 1);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "deal.createOrder");
        params.put("resourceIds", resourceIds);
        params.put("numbers", numbers);
        params.put("adminId", mAdminId);
        // These payType codes (0, 1 and 2) differ from the 3 and 8 that the quota check sends for
        // the same modes.
        if (payTypeSurplus) {//余额支付
            params.put("payType", "0");
        } else if (payTypeRnhSx){//任你花-授信
            params.put("payType", "1");
        } else {//任你花-贤e屯
            params.put("payType", "2");
        }

        params.put("needLogistics", needLogistics);
        params.put("needMachining", needMachining);
        // The address is sent only when logistics is on; otherwise the value is an empty string.
        params.put("addressId", logisticsFlag ? addressId : "");
        // projectName and projectId are added only when the active credit mode has a stored
        // project with a non-zero id.
        if (payTypeRnhSx){
            TradeRnhProjectTypeData.ProjectData selectRnhSxProjectData = (TradeRnhProjectTypeData.ProjectData) rnhProjectTypeMap.get("selectRnhSxProjectData");
            if (selectRnhSxProjectData!=null && selectRnhSxProjectData.getProjectId()!=0){
                params.put("projectName", selectRnhSxProjectData.getProjectName());
                params.put("projectId", String.valueOf(selectRnhSxProjectData.getProjectId()));//	项目Id（listProject接口返回）
            }
        }else if (payTypeRnhPs){
            TradeRnhProjectTypeData.ProjectData selectRnhPsProjectData = (TradeRnhProjectTypeData.ProjectData) rnhProjectTypeMap.get("selectRnhPsProjectData");
            if (selectRnhPsProjectData!=null && selectRnhPsProjectData.getProjectId()!=0){
                params.put("projectName", selectRnhPsProjectData.getProjectName());
                params.put("projectId", String.valueOf(selectRnhPsProjectData.getProjectId()));//	项目Id（listProject接口返回）
            }
        }
        params.put("protocolVersion", "1.0");
        // RequestUrl builds the request URL from these parameters. The command string passed with
        // it is what updateView switches on when the reply arrives.
        String url = RequestUrl.getInstance(this).getUrl_GetCreateOrder(this, params);
        transactionManager.createOrder(url, "deal.createOrder");
    }

    @Override
    public void onBackPressed() {
        // Same rule as the back arrow: an open admin panel takes the first back press.
        if (llSelAdmin.getVisibility() == View.VISIBLE) {
            llSelAdmin.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 点击了查询的销售管理员
     */
    @Override
    public void onSelected(String adminName, String adminId) {
        // Replaces both the id that jiesuan checks and the name that is shown, then closes the
        // panel.
        mAdminName = adminName;
        mAdminId = adminId;
        tvSelAdmin.setText(mAdminName);
        llSelAdmin.setVisibility(View.GONE);

    }

    @Override
    public void isShowDialog(boolean isShow) {
        // Progress for TransactionImpl and OKhttpDefaultCallback requests uses this inline bar set
        // to full, rather than the ProgressDialog the inline requests create.
        if (isShow) {
            pbProgressbar.setVisibility(View.VISIBLE);
            pbProgressbar.setProgress(100);
        } else {
            pbProgressbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateView(BaseData data) {
        // Only deal.createOrder is handled. It posts the closeRefresh event, opens the order list
        // and finishes this screen; other commands are ignored.
        switch (data.getCmd()) {
            case "deal.createOrder":
                Tools.showToast(mContext, "下单成功!");
                EventBus.getDefault().post(true, "closeRefresh");
                startActivity(new Intent(mContext, MyOrderActivity.class));
                finish();
                break;
        }

    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        switch (data.getCmd()) {
            case "basedata.queryEmployee"://查询管理员
                QueryEmployeeData queryData = ((QueryEmployeeData) data);
                // The adapter is filled and the list opened only when the reply carries an
                // employee list.
                if (queryData.getData() != null && queryData.getData().getEmployeeList() != null) {
                    mAdapter.addAll(queryData.getData().getEmployeeList());
                    lvSelectAdmin.setVisibility(View.VISIBLE);
                    ivSelectAdmin.setImageResource(R.mipmap.nav_stroke_up);
                }
                break;
            case "user.orderAddress"://获取默认收货地址
                TakeDeliveryAddressData.DataBean dataBean = ((TakeDeliveryAddressData) data).getData();
                // An empty or missing address list shows the add-address row instead and leaves
                // addressId as it was.
                if (dataBean != null && !Tools.isEmptyList(dataBean.getAddressList())) {
                    rlAddAddress.setVisibility(View.GONE);
                    llSelectAddress.setVisibility(View.VISIBLE);
                    TakeDeliveryAddressData.DataBean.AddressBean addressBean = dataBean.getAddressList().get(0);
                    refreshAddress(addressBean);
                } else {
                    rlAddAddress.setVisibility(View.VISIBLE);
                    llSelectAddress.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding releases the ButterKnife view bindings made in onCreate.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 选择地址回填
     */
    @Subscriber(tag = "ConfirmOrderActivity_changeAddress")
    public void changeAddress(AddressData.DataBean bean) {
        // Reads name and mobile from AddressData, whereas refreshAddress reads contacts and
        // contact, and joins the address parts with dashes. It sets addressId but does not switch
        // between the address block and the add-address row.
        tvName.setText(bean.getName());
        tvTelephone.setText(bean.getMobile());
        tvAddress.setText(String.format("%s-%s-%s-%s", bean.getProvince(), bean.getCity(), bean.getDistrict(), bean.getAddress()));
        addressId = bean.getAddressId();
    }

    @Subscriber(tag = "refreshTakeDeliveryAddress")
    public void refreshAddress(TakeDeliveryAddressData.DataBean.AddressBean bean) {
        rlAddAddress.setVisibility(View.GONE);
        llSelectAddress.setVisibility(View.VISIBLE);
        tvName.setText(bean.getContacts());
        tvTelephone.setText(bean.getContact());
        tvAddress.setText(String.format("%s %s %s，%s%s", bean.getProvince(), bean.getCity(),
                bean.getDistrict(), bean.getAddress(), bean.getNote()));
        addressId = String.valueOf(bean.getAddressId());
    }

}
