/*
 * Runs a checkout screen for one order. initData fetches the payment application, whose data is
 * serialized into secretData. The cashier request then runs, followed by the 任你花 cache and project
 * lists "23" and "24"; displayView renders only once all of these have arrived. The user combines
 * daozhangdan records, piaojv bills, a yinbi amount, the company account and 任你花. Their amounts
 * are kept in shared fields, and calculateMoneyTotalUsed uses them to enable the commit button.
 * commoitPaymentApply turns the selection into a JSON list of CollectionUsedData with method codes
 * "0" to "4". onPause posts the chosen 任你花 project, fee and contract images to the cache endpoint.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.CollectionInformationData;
import com.milalin.banksteeltwo.entity.CollectionUsedData;
import com.milalin.banksteeltwo.entity.PaymentApplyData;
import com.milalin.banksteeltwo.entity.RNHByProjectData;
import com.milalin.banksteeltwo.entity.RnhCacheInformationData;
import com.milalin.banksteeltwo.entity.RnhProjectsData;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.util.AppViewUtils;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.CollectionBillAdapter;
import com.milalin.banksteeltwo.view.adapters.CollectionDaozhangdanAdapter;
import com.milalin.banksteeltwo.view.base.TakePhotoBaseActivity;
import com.milalin.banksteeltwo.view.ui.DecimalEditText;
import com.milalin.banksteeltwo.view.ui.addpicture.PicUploadFlexView;

import io.reactivex.Observable;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.devio.takephoto.model.TImage;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 收银台
 */
public class CollectionActivity extends TakePhotoBaseActivity implements PicUploadFlexView.UploadListener, PicUploadFlexView.PicChangeListener {

    /**
     * Views from here down are injected by ButterKnife.bind in onCreate. Code must not touch them
     * before that call or after unbinder.unbind in onDestroy.
     */
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.cb_daozhangdan)
    CheckBox cbDaozhangdan;
    @BindView(R.id.tv_daozhangdan_info)
    TextView tvDaozhangdanInfo;
    @BindView(R.id.rv_daozhangdan)
    RecyclerView rvDaozhangdan;
    @BindView(R.id.cb_piaojv)
    CheckBox cbPiaojv;
    @BindView(R.id.tv_piaojv_info)
    TextView tvPiaojvInfo;
    @BindView(R.id.rv_piaojv)
    RecyclerView rvPiaojv;
    @BindView(R.id.cb_yinbi)
    CheckBox cbYinbi;
    @BindView(R.id.tv_yinbi_info)
    TextView tvYinbiInfo;
    @BindView(R.id.tv_yiinbi_hint)
    TextView tvYiinbiHint;
    @BindView(R.id.ll_yinbi_num)
    LinearLayout llYinbiNum;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.cb_rennihua)
    CheckBox cbRennihua;
    @BindView(R.id.tv_rennihua_info)
    TextView tvRennihuaInfo;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.rl_contractor_name)
    RelativeLayout rlContractorName;
    @BindView(R.id.tv_contractor_name)
    TextView tvContractorName;
    @BindView(R.id.rl_intermediary_name)
    RelativeLayout rlIntermediaryName;
    @BindView(R.id.tv_intermediary_name)
    TextView tvIntermediaryName;
    @BindView(R.id.rl_contract_fee)
    RelativeLayout rlContractFee;
    @BindView(R.id.tv_contract_fee)
    TextView tvContractFee;
    @BindView(R.id.et_increased_service_charge)
    DecimalEditText etIncreasedServiceCharge;
    @BindView(R.id.rl_increased_service_charge)
    RelativeLayout rlIncreasedServiceCharge;
    @BindView(R.id.tv_download_contract)
    TextView tvDownloadContract;
    @BindView(R.id.puf_contract)
    PicUploadFlexView pufContract;
    @BindView(R.id.layout_rennihua_content)
    LinearLayout layoutRennihuaContent;
    @BindView(R.id.rl_contract)
    RelativeLayout rlContract;
    @BindView(R.id.tv_daozhangdan_key)
    TextView tvDaozhangdanKey;
    @BindView(R.id.tv_piaojv_key)
    TextView tvPiaojvKey;
    @BindView(R.id.tv_yinbi_key)
    TextView tvYinbiKey;
    @BindView(R.id.tv_rennihua_key)
    TextView tvRennihuaKey;
    @BindView(R.id.rl_yinbi_input)
    RelativeLayout rlYinbiInput;
    @BindView(R.id.ll_daozhangdan)
    LinearLayout llDaozhangdan;
    @BindView(R.id.ll_piaojv)
    LinearLayout llPiaojv;
    @BindView(R.id.ll_yinbi)
    LinearLayout llYinbi;
    @BindView(R.id.ll_rennihua)
    LinearLayout llRennihua;
    @BindView(R.id.et_yinbi)
    EditText etYinbi;

    /**
     * Project list for account type 23 ("任你花赊销"), filled from the settlement.getRNHProjects#23
     * response. It stays null until that response arrives, and displayView waits for it.
     */
    private List<RnhProjectsData.DataBean.RnhProjectsBean> rnhProjects_23;
    /**
     * Project list for account type 24 ("任你花配送"). It receives every getRNHProjects response whose
     * suffix is not "23".
     */
    private List<RnhProjectsData.DataBean.RnhProjectsBean> rnhProjects_24;
    private Unbinder unbinder;
    /**
     * Order id read from the launching intent's extras. It is passed to the payment-application
     * request and the contract download.
     */
    private String orderId;
    /**
     * Cashier data from the settlement.toProceedCash response. Most rendering and calculation
     * methods dereference it without a null check, so they assume that response has arrived.
     */
    private CollectionInformationData.DataBean dataBean;
    /**
     * Payment application from deal.getPaymentForSYT. calculateRnhUsed reads its material lines,
     * and displayView reads its ship type.
     */
    private PaymentApplyData paymentApplyData;
    /**
     * The same list object is given to the daozhangdan adapter. Selection flags are toggled on
     * these beans in place, so the adapter and the sum loops see the same state.
     */
    private List<CollectionInformationData.DataBean.RecordsTasksBean> recordsTasks;
    /**
     * Shared with the piaojv adapter in the same way as recordsTasks.
     */
    private List<CollectionInformationData.DataBean.AcceptanceTasksBean> acceptanceTasks;
    private CollectionDaozhangdanAdapter collectionDaozhangdanAdapter;
    private CollectionBillAdapter collectionBillAdapter;
    // 票据使用金额
    private BigDecimal billUsed = new BigDecimal("0");
    // 到账单使用金额
    private BigDecimal daozhangdanUsed = new BigDecimal("0");
    // 银币使用金额
    private String yinbiUsed = "0";
    // 账户类别
    private String[] accountTypes = {"任你花赊销", "任你花配送"};
    /**
     * Upload limit checked in onTakePhoto and onPicture. It matches the 20 passed to setMaxPic in
     * iniView.
     */
    private final int pictureMax = 20;
    /**
     * Server-side cache of an earlier 任你花 choice. It is the third prerequisite that displayView
     * waits for.
     */
    private RnhCacheInformationData.DataBean rnhCacheInformationData;
    // rnh的授信额度
    private String mAmountAvailable = "0";
    // 任你花使用金额
    private String mRnhUseAmount = "0";
    /**
     * JSON of the payment application data, set in the first response. Every later request except
     * the contract download sends it. Requests issued before that response would get null.
     */
    private String secretData;


    /**
     * Order matters: the layout must be set before ButterKnife.bind can find the views, and
     * iniView uses pufContract, so it must run after binding. initData then starts the request
     * chain.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_collection);
        setTitle("收银台");
        unbinder = ButterKnife.bind(this);
        iniView();
        initData();
    }

    /**
     * Registers this activity as the upload and picture-change listener of the contract picture
     * view, and caps it at 20 pictures.
     */
    private void iniView() {
        AppViewUtils.setUploadListener(this, pufContract);
        AppViewUtils.setPicChangeListener(this, pufContract);
        AppViewUtils.setMaxPic(new int[]{20}, pufContract);
    }

    /**
     * Shows the loading layout, which stays until displayView passes its guard and calls
     * showMainLayout. The intent must carry extras containing "orderId"; without extras,
     * getExtras() returns null and this throws.
     */
    @Override
    protected void initData() {
        super.initData();
        showLoadingLayout();
        orderId = getIntent().getExtras().getString("orderId");
        OkGo.<PaymentApplyData>get(RequestUrl.getInstance(this).getPaymentApplyUrl(this, orderId)).tag(this)
                .execute(getCallbackCustomDataShowError(PaymentApplyData.class, false));
    }

    /**
     * Sends the serialized payment application to fetch cashier data. updateViewOKhttp routes the
     * response by its command.
     */
    private void getCollectionInformation(String data) {
        OkGo.<CollectionInformationData>post(RequestUrl.getInstance(this).getCollectionInformationUrl(this, data)).tag(this)
                .execute(getCallbackCustomDataShowError(CollectionInformationData.class, false));
    }

    /**
     * Fetches any cached 任你花 choice for this payment. The response lands in the
     * settlement.getRNHCache case.
     */
    private void getRnhCacheInformation() {
        OkGo.<RnhCacheInformationData>get(RequestUrl.getInstance(this).getRnhCacheInformationUrl(this, secretData))
                .tag(this).execute(getCallbackCustomDataShowError(RnhCacheInformationData.class, false));
    }

    /**
     * Both project lists share one command. A custom command with the type appended, e.g.
     * "settlement.getRNHProjects#23", lets updateViewOKhttp tell the two responses apart, whatever
     * order they return in.
     */
    private void getRnhProjects(String rnhType) {
        String url = RequestUrl.getInstance(this).getRnhProjectsUrl(this, rnhType, secretData);
        OKhttpDefaultCallback callback = getCallbackCustomDataNoDialog(RnhProjectsData.class);
        callback.setCmd("settlement.getRNHProjects#" + rnhType);
        callback.setUseCustomCmd(true);
        OkGo.<RnhProjectsData>post(url)
                .tag(this).execute(callback);
    }

    /**
     * Reloads the delivery balance for the chosen project. The project id comes from the tag that
     * setProjectName stores on tvProjectName, cast to Long, so it must only run after a project
     * has been set.
     */
    private void getReloadRNHByProject() {
        OkGo.<RNHByProjectData>post(RequestUrl.getInstance(this).getReloadRNHByProjectUrl(this, (Long) tvProjectName.getTag(), secretData))
                .tag(this).execute(getCallbackCustomDataShowError(RNHByProjectData.class, false));
    }

    /**
     * Downloads the contract PDF with the user token read from shared preferences as a header. An
     * empty fee field is sent as "0". The file is saved under a fixed name in the download
     * directory, so each download overwrites the last.
     */
    private void getRnhContract() {
        ProgressDialog progressDialog = Tools.createProgressDialog(mContext);
        String extServiceFee = TextUtils.isEmpty(etIncreasedServiceCharge.getText().toString()) ? "0" : etIncreasedServiceCharge.getText().toString();
        String url = RequestUrl.getInstance(this).getRnhContract(this, orderId, extServiceFee);
        String token = SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.userToken");
        // The progress dialog is dismissed in both callbacks, so it closes whether the download
        // succeeds or fails. On success the file opens in PreviewFileActivity.
        OkGo.<File>post(url).headers("BanksteelAppAuthToken", token).tag(this).execute(new FileCallback(Tools.getDownloadDir(), "授信合同.pdf") {
            @Override
            public void onSuccess(File file, Call call, Response response) {
                progressDialog.dismiss();
                PreviewFileActivity.startAction(CollectionActivity.this, "授信合同", file.getPath(), "授信合同.pdf", true);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                progressDialog.dismiss();
                Tools.showToast(mContext, Tools.getExceptionMessage(mContext, e));
            }
        });
    }

    /**
     * Saves the current project, extra service fee and contract images so displayRnhCacheData can
     * restore them later. With no project chosen (null tag), nothing is sent.
     */
    private void addRnhCache() {
        Object tag = tvProjectName.getTag();
        if (tag == null) {
            return;
        }
        RnhCacheInformationData.DataBean rnhCacheBean = new RnhCacheInformationData.DataBean();
        rnhCacheBean.setProjectId((Long) tag);
        rnhCacheBean.setRnhExtServiceFee(etIncreasedServiceCharge.getText().toString());
        String picPath = AppViewUtils.getPicPath(pufContract);
        // An empty picture path becomes an empty list rather than a list holding one empty string.
        if (TextUtils.isEmpty(picPath)) {
            rnhCacheBean.setImages(new ArrayList<>());
        } else {
            // Strips the file-host prefix from each comma-separated path, the inverse of the
            // prefix added in displayRnhCacheData. The Observable has no scheduler, so setImages
            // runs synchronously before the bean is serialized below.
            Observable.fromIterable(Arrays.asList(picPath.split(",")))
                    .map(s -> s.replace("http://files.example/", ""))
                    .toList().subscribe(rnhCacheBean::setImages);
        }
        // Sent without a tag and with the no-dialog callback.
        OkGo.<BaseData>post(RequestUrl.getInstance(this).getAddRnhCacheUrl(this, new Gson().toJson(rnhCacheBean), secretData)).execute(getCallbackNoDialog());
    }

    /**
     * Central response router. Each case starts the next request or updates the screen. The chain
     * is payment application, then cashier info, then cache plus both project lists in parallel.
     */
    @Override
    public void updateViewOKhttp(BaseData bd) {
        super.updateViewOKhttp(bd);
        String keyCmd = bd.getCmd();
        String appendData = null;
        // Splits off the type suffix added in getRnhProjects. For example,
        // "settlement.getRNHProjects#24" gives keyCmd "settlement.getRNHProjects" and appendData
        // "24", so the switch below can match the plain command.
        if (keyCmd.contains("settlement.getRNHProjects")) {
            String[] split = keyCmd.split("#");
            keyCmd = split[0];
            appendData = split[1];
        }
        switch (keyCmd) {
            // 获取付款申请数据
            case "deal.getPaymentForSYT":
                paymentApplyData = (PaymentApplyData) bd;
                PaymentApplyData.DataBean applyData = paymentApplyData.getData();
                // Stored so that every later request can send the same payment data.
                secretData = new Gson().toJson(applyData);
                getCollectionInformation(secretData);
                break;
            // 获取任你花项目列表
            case "settlement.getRNHProjects":
                // Any suffix other than "23" is treated as type 24.
                if (appendData.equals("23")) {
                    rnhProjects_23 = ((RnhProjectsData) bd).getData().getRnhProjects();
                } else {
                    rnhProjects_24 = ((RnhProjectsData) bd).getData().getRnhProjects();
                }
                // Called after each of the three parallel responses. Only the call made after the
                // last of them passes displayView's null guard.
                displayView();
                break;
            // 获取任你花缓存数据
            case "settlement.getRNHCache":
                rnhCacheInformationData = ((RnhCacheInformationData) bd).getData();
                displayView();
                break;
            // 获取收银台信息
            case "settlement.toProceedCash":
                // dataBean is assigned before the three requests start, so it is already set by
                // the time displayView passes its guard.
                dataBean = ((CollectionInformationData) bd).getData();
                getRnhCacheInformation();
                getRnhProjects("23");
                getRnhProjects("24");
                break;
            // 按项目重新获取任你花配送额度
            case "settlement.reloadRNHByProject":
                // The reloaded delivery balance becomes the new available amount, and the usage
                // text is recomputed.
                calculateRnhUsed(((RNHByProjectData) bd).getData().getRnhInfo().getRnhDeliveryBalance());
                break;
            // 付款申请
            case "settlement.proceedCash":
                Tools.showToast(this, "付款成功");
                // Notifies subscribers of the "paymentSuccess" tag before closing. onPause still
                // runs during finish, so the 任你花 cache is posted once more.
                EventBus.getDefault().post("", "paymentSuccess");
                finish();
                break;
        }
    }

    /**
     * 显示界面
     */
    private void displayView() {
        // The three responses can arrive in any order. Rendering waits until the cache and both
        // project lists are present.
        if (rnhCacheInformationData == null || rnhProjects_23 == null || rnhProjects_24 == null) {
            return;
        }
        showMainLayout();
        // 单据型态
        llDaozhangdan.setVisibility(dataBean.getConfigRecord() == 1 ? View.VISIBLE : View.GONE);
        llPiaojv.setVisibility(dataBean.getConfigAcceptance() == 1 ? View.VISIBLE : View.GONE);
        llYinbi.setVisibility(dataBean.getConfigCoin() == 1 ? View.VISIBLE : View.GONE);
        llRennihua.setVisibility(dataBean.getConfigRnh() == 1 ? View.VISIBLE : View.GONE);
        // 总金额
        tvMoney.setText(String.format(Locale.getDefault(), "¥%s", Tools.assemblyAmount(dataBean.getRequestAmount())));
        // 公司账户
        tvAccountName.setText(dataBean.getCompanyAccount().getCompanyTitle());
        tvBalance.setText(String.format(Locale.getDefault(), "¥ %s", Tools.assemblyAmount(dataBean.getCompanyAccount().getAvaAmount())));
        // 单据型态-到账单
        tvDaozhangdanInfo.setText(String.format(Locale.getDefault(), "(可用%s元)", Tools.assemblyAmount(dataBean.getRecordTotalAmt())));
        // Nested scrolling is disabled so the list scrolls with the outer page instead of on its
        // own.
        rvDaozhangdan.setNestedScrollingEnabled(false);
        rvDaozhangdan.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        collectionDaozhangdanAdapter = new CollectionDaozhangdanAdapter(R.layout.item_daozhangdan);
        rvDaozhangdan.setAdapter(collectionDaozhangdanAdapter);
        recordsTasks = dataBean.getRecordsTasks();
        collectionDaozhangdanAdapter.setNewData(recordsTasks);
        // Tapping a row flips its selection and recomputes the daozhangdan total.
        collectionDaozhangdanAdapter.setOnItemClickListener((adapter, view, position) -> {
            CollectionInformationData.DataBean.RecordsTasksBean recordsTasksBean = recordsTasks.get(position);
            recordsTasksBean.setSelected(!recordsTasksBean.isSelected());
            recordsTasks.set(position, recordsTasksBean);
            collectionDaozhangdanAdapter.notifyItemChanged(position);
            calculateDaozhangdanUsed();
        });
        // 单据型态-票据
        tvPiaojvInfo.setText(String.format(Locale.getDefault(), "(可用%s元)", Tools.assemblyAmount(dataBean.getAcceptanceTotalAmt())));
        rvPiaojv.setNestedScrollingEnabled(false);
        rvPiaojv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        collectionBillAdapter = new CollectionBillAdapter(R.layout.item_piaojv);
        rvPiaojv.setAdapter(collectionBillAdapter);
        acceptanceTasks = dataBean.getAcceptanceTasks();
        collectionBillAdapter.setNewData(acceptanceTasks);
        // Same toggle-and-recompute pattern for bills.
        collectionBillAdapter.setOnItemClickListener((adapter, view, position) -> {
            CollectionInformationData.DataBean.AcceptanceTasksBean acceptanceTasksBean = acceptanceTasks.get(position);
            acceptanceTasksBean.setSelected(!acceptanceTasksBean.isSelected());
            acceptanceTasks.set(position, acceptanceTasksBean);
            collectionBillAdapter.notifyItemChanged(position);
            calculateBillUsed();
        });
        // 单据型态-银币
        tvYinbiInfo.setText(String.format(Locale.getDefault(), "(可用%s元)", Tools.assemblyAmount(dataBean.getBuyerSilverAccount().getAvaAmount())));
        // "%%" prints a literal percent sign after the coin rate.
        tvYiinbiHint.setText(String.format(Locale.getDefault(), "银币使用金额不超过收款总金额的%s%%", dataBean.getBuyerSilverAccount().getCoinRate()));
        // 单据型态-任你花
        if (dataBean.getRnhInfo() != null) {
            int rnhFlag = dataBean.getRnhInfo().getRnhSelectFlag();
            if (rnhFlag == 0) {
                setRnhIsEnabled(false, "暂未开通该业务");
            } else {
                int pcacAccountType = dataBean.getRnhInfo().getPointAccountType();
                // A point account type of 23 or 24 means the type is fixed. The project is set
                // after the type because setProjectName picks its list by the type text.
                if (pcacAccountType == 23 || pcacAccountType == 24) {
                    if (pcacAccountType == 23) {
                        setAccountTypeIsNotClickAble("任你花赊销");
                    } else {
                        setAccountTypeIsNotClickAble("任你花配送");
                    }
                    setProjectName(dataBean.getRnhInfo().getPointProjectId());
                    setRnhChecked(true);
                } else if ((paymentApplyData.getData().getAuxiliary().getShipType() == 0)) {// 是否是自提订单
                    if (rnhFlag == 2) {
                        setRnhIsEnabled(false, "自提订单不支持使用任你花配送");
                    } else {
                        setAccountTypeIsNotClickAble("任你花赊销");
                    }
                } else {
                    // 判断配送类型 配送额度不足
                    BigDecimal limitAmount = new BigDecimal(dataBean.getRnhInfo().getRnhDeliveryBalance().replace(",", ""));
                    BigDecimal requestAmount = new BigDecimal(dataBean.getRequestAmount());
                    if (limitAmount.compareTo(requestAmount) == -1) {
                        if (rnhFlag == 2) {
                            BigDecimal remainMoney = new BigDecimal(dataBean.getRnhInfo().getRnhDeliveryBalance().replace(",", ""));
                            BigDecimal zero = new BigDecimal("0");
                            // A balance of exactly zero gets the shorter hint, and any positive
                            // shortfall shows the balance.
                            if (remainMoney.compareTo(zero) == 0) {
                                setRnhIsEnabled(false, String.format(Locale.getDefault(), "当前额度不足", dataBean.getRnhInfo().getRnhDeliveryBalance()));
                            } else {
                                setRnhIsEnabled(false, String.format(Locale.getDefault(), "可用%s元，额度不足", dataBean.getRnhInfo().getRnhDeliveryBalance()));
                            }
                        } else {
                            setAccountTypeIsNotClickAble("任你花赊销");
                        }
                    }
                }
                // Runs for every non-zero flag, including the disabled cases, so the fee text and
                // content rows are always set.
                tvContractFee.setText(Tools.assemblyAmount(dataBean.getRnhInfo().getRnhContractFee()));
                setRnhContentItemStatus();
                // Only when the checkbox was not disabled above are the cached choice restored and
                // usage computed. The balance used matches the account type now shown: the
                // delivery balance for "任你花配送", otherwise the credit-sell balance.
                if (cbRennihua.isClickable()) {
                    displayRnhCacheData();
                    if (tvAccountType.getText().toString().equals("任你花配送")) {
                        calculateRnhUsed(dataBean.getRnhInfo().getRnhDeliveryBalance());
                    } else {
                        calculateRnhUsed(dataBean.getRnhInfo().getRnhCreditSellBalance());
                    }
                }
            }
        }
        // 计算最大可用金额
        calculateMoneyTotalUsed();
        // The watchers are attached after the cached fee has been written by displayRnhCacheData,
        // so that write does not trigger them. The explicit calculateRnhUsed call above covers it
        // instead.
        addEtYinChangedListener();
        addEtIncreasedServiceChargeChangedListener();
    }

    /**
     * Writes a fixed account type and makes the field non-clickable, so the type picker in
     * onViewClicked can no longer open. It clears all compound drawables and sets the right margin
     * to 30dp converted to pixels.
     */
    private void setAccountTypeIsNotClickAble(String accountName) {
        tvAccountType.setText(accountName);
        tvAccountType.setClickable(false);
        tvAccountType.setCompoundDrawablesWithIntrinsicBounds(null, null,
                null, null);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvAccountType.getLayoutParams();
        lp.rightMargin = Tools.dip2px(mContext, 30);
        tvAccountType.setLayoutParams(lp);
    }

    /**
     * 显示任你花缓存信息
     */
    private void displayRnhCacheData() {
        // A missing cache or project id 0 means no earlier choice was saved.
        if (rnhCacheInformationData == null || rnhCacheInformationData.getProjectId() == 0L) {
            return;
        }
        // The box is checked first so the content area is visible and the other sources are
        // adjusted before the cached values are filled in.
        if (!cbRennihua.isChecked()) {
            setRnhChecked(true);
        }
        // The project lookup uses the account type already on screen, so the cached project is
        // found only if it belongs to that type's list.
        setProjectName(rnhCacheInformationData.getProjectId());
        etIncreasedServiceCharge.setText(rnhCacheInformationData.getRnhExtServiceFee());
        if (rnhCacheInformationData.getImages() != null) {
            // Adds the file-host prefix back onto each cached image name before handing the list
            // to the picture view.
            Observable.fromIterable(rnhCacheInformationData.getImages())
                    .map(s -> "http://files.example/" + s)
                    .toList()
                    .subscribe(images -> {
                        pufContract.setPicList(images);
                    });
        }
    }

    /**
     * 设置rnh内容区状态
     */
    private void setRnhContentItemStatus() {
        // For "任你花赊销", the contractor and intermediary rows are hidden and the two fee rows shown.
        // For "任你花配送", only the fee rows are hidden, and the contractor rows stay as
        // setProjectName left them. With no type, all four rows are hidden.
        if (tvAccountType.getText().equals("任你花赊销")) {
            rlContractorName.setVisibility(View.GONE);
            rlIntermediaryName.setVisibility(View.GONE);
            rlContractFee.setVisibility(View.VISIBLE);
            rlIncreasedServiceCharge.setVisibility(View.VISIBLE);
        } else if (tvAccountType.getText().equals("任你花配送")) {
            rlContractFee.setVisibility(View.GONE);
            rlIncreasedServiceCharge.setVisibility(View.GONE);
        } else {
            rlContractorName.setVisibility(View.GONE);
            rlIntermediaryName.setVisibility(View.GONE);
            rlContractFee.setVisibility(View.GONE);
            rlIncreasedServiceCharge.setVisibility(View.GONE);
        }
        // 是否显示下载和上传合同
        boolean isDownload = dataBean.getRnhInfo().isRnhNeedDownload();
        boolean isUpload = dataBean.getRnhInfo().isRnhNeedUpload();
        tvDownloadContract.setVisibility(isDownload ? View.VISIBLE : View.GONE);
        pufContract.setVisibility(isUpload ? View.VISIBLE : View.GONE);
        rlContract.setVisibility(isDownload || isUpload ? View.VISIBLE : View.GONE);
    }

    /**
     * Picks the type-23 list for "任你花赊销" and the type-24 list for anything else, including an
     * empty type. It scans for a matching id. With no match, the name and tag stay unchanged.
     */
    private void setProjectName(long projectId) {
        List<RnhProjectsData.DataBean.RnhProjectsBean> rnhProjects =
                tvAccountType.getText().toString().equals("任你花赊销") ? rnhProjects_23 : rnhProjects_24;
        if (rnhProjects == null) {
            return;
        }
        for (RnhProjectsData.DataBean.RnhProjectsBean rnhProjectsBean : rnhProjects) {
            if (rnhProjectsBean.getProjectId() != projectId) {
                continue;
            }
            tvProjectName.setText(rnhProjectsBean.getProjectName());
            // The tag holds the id as a boxed Long. getReloadRNHByProject, addRnhCache and
            // commoitPaymentApply all read it back by casting to Long.
            tvProjectName.setTag(projectId);
            // Contractor and intermediary names are shown only for the delivery type. For other
            // types they are cleared and hidden.
            if (tvAccountType.getText().toString().equals("任你花配送")) {
                tvContractorName.setText(rnhProjectsBean.getContractorMemberName());
                tvIntermediaryName.setText(rnhProjectsBean.getMediacyMemberName());
                rlContractorName.setVisibility(View.VISIBLE);
                rlIntermediaryName.setVisibility(View.VISIBLE);
            } else {
                tvContractorName.setText("");
                tvIntermediaryName.setText("");
                rlContractorName.setVisibility(View.GONE);
                rlIntermediaryName.setVisibility(View.GONE);
            }
            break;
        }
    }

    /**
     * Using 任你花 disables bills and yinbi and clears them. Daozhangdan is disabled for "任你花配送". For
     * the credit-sell type it stays enabled only when the credit-sell balance is below the request
     * amount, so records can cover the gap. Example: balance "3,000" and request "5000" leave
     * daozhangdan enabled. Unchecking re-enables all three.
     */
    private void setRnhChecked(boolean isChecked) {
        cbRennihua.setChecked(isChecked);
        layoutRennihuaContent.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        // Null keeps the stored available amount and only refreshes the usage text for the new
        // checkbox state.
        calculateRnhUsed(null);
        setPiaojvIsEnabled(!isChecked);
        setYinbiIsEnabled(!isChecked);
        if (isChecked) {
            if (tvAccountType.getText().toString().equals("任你花配送")) {
                setDaoZhangdanIsEnabled(false);
            } else {
                // Without cashier data, the daozhangdan state is left unchanged.
                if (dataBean == null) {
                    return;
                }
                String amountAvailable = dataBean.getRnhInfo() == null ? "0" :
                        dataBean.getRnhInfo().getRnhCreditSellBalance();
                BigDecimal limitAmount = new BigDecimal(amountAvailable.replace(",", ""));
                BigDecimal requestAmount = new BigDecimal(dataBean.getRequestAmount());
                if (limitAmount.compareTo(requestAmount) == -1) {
                    setDaoZhangdanIsEnabled(true);
                } else {
                    setDaoZhangdanIsEnabled(false);
                }
            }
        } else {
            setDaoZhangdanIsEnabled(true);
        }
    }

    /**
     * 计算rnh的金额
     */
    private void calculateRnhUsed(String amountAvailable) {
        if (!TextUtils.isEmpty(amountAvailable)) {
            mAmountAvailable = amountAvailable.replace(",", "");
        }
        if (mAmountAvailable == null) {
            return;
        }
        if (cbRennihua.isChecked()) {
            // Missing contract fee or extra service fee values are treated as 0.
            String rnhContractFee = TextUtils.isEmpty(dataBean.getRnhInfo().getRnhContractFee()) ? "0" : dataBean.getRnhInfo().getRnhContractFee();
            BigDecimal rnhContractFeeB = new BigDecimal(rnhContractFee);
            String rnhExtServiceFee = TextUtils.isEmpty(etIncreasedServiceCharge.getText().toString()) ? "0" : etIncreasedServiceCharge.getText().toString();
            BigDecimal rnhExtServiceFeeB = new BigDecimal(rnhExtServiceFee);
            BigDecimal totalPriceBD = new BigDecimal("0");
            List<PaymentApplyData.DataBean.MaterialDetailsBean> materialDetails = paymentApplyData.getData().getMaterialDetails();
            // Each material line is priced at unit price times weight, rounded half-up to 2
            // decimals, and the lines are summed. When the type test matches "任你花赊销", the fees are
            // added to the unit price first. Example: price "1,000", fees 20 and 5, weight "2.5"
            // give 1025 × 2.5 = 2562.50.
            for (int i = 0; i < materialDetails.size(); i++) {
                BigDecimal price = new BigDecimal(materialDetails.get(i).getUnitPrice().replace(",",""));
                BigDecimal weight = new BigDecimal(materialDetails.get(i).getWeight().replace(",", ""));
                if (tvAccountType.getText().equals("任你花赊销")) {
                    price = price.add(rnhContractFeeB).add(rnhExtServiceFeeB);
                }
                BigDecimal countPrice = price.multiply(weight).setScale(2, BigDecimal.ROUND_HALF_UP);
                totalPriceBD = totalPriceBD.add(countPrice);
            }
            // For credit-sell, usage is capped at the available amount. Example: total 2562.50
            // with 2000 available uses 2000.
            if (tvAccountType.getText().toString().equals("任你花赊销") && new BigDecimal(mAmountAvailable).compareTo(totalPriceBD) == -1) {
                // 可用额度不足时，按可用额度使用
                totalPriceBD = new BigDecimal(mAmountAvailable);
            }
            // Kept as a plain decimal string. commoitPaymentApply compares it with the request
            // amount and sends it as the 任你花 use amount.
            mRnhUseAmount = totalPriceBD.toString();
            tvRennihuaInfo.setText(String.format(Locale.getDefault(), "(可用%s元，此次使用%s元)", Tools.assemblyAmount(mAmountAvailable), Tools.assemblyAmount(mRnhUseAmount)));
        } else {
            tvRennihuaInfo.setText(String.format(Locale.getDefault(), "(可用%s元)", Tools.assemblyAmount(mAmountAvailable)));
        }
    }

    /**
     * Disabling greys the label, swaps the checkbox drawable, makes it non-clickable and unchecks
     * it. setBillSelectAll then hides the list, clears selections and recomputes totals.
     */
    private void setPiaojvIsEnabled(boolean isEnabled) {
        tvPiaojvKey.setTextColor(ContextCompat.getColor(mContext,
                isEnabled ? R.color.font_black_zero : R.color.font_black_two));
        tvPiaojvInfo.setTextColor(ContextCompat.getColor(mContext,
                isEnabled ? R.color.font_black_one : R.color.font_black_two));
        cbPiaojv.setBackgroundResource(isEnabled ? R.drawable.selector_checkbox2 : R.drawable.xz_3);
        cbPiaojv.setClickable(isEnabled);
        if (!isEnabled) {
            cbPiaojv.setChecked(false);
            setBillSelectAll();
        }
    }

    /**
     * Same enable and disable pattern for daozhangdan. Disabling clears every selected record.
     */
    private void setDaoZhangdanIsEnabled(boolean isEnabled) {
        tvDaozhangdanKey.setTextColor(ContextCompat.getColor(mContext,
                isEnabled ? R.color.font_black_zero : R.color.font_black_two));
        tvDaozhangdanInfo.setTextColor(ContextCompat.getColor(mContext,
                isEnabled ? R.color.font_black_one : R.color.font_black_two));
        cbDaozhangdan.setBackgroundResource(isEnabled ? R.drawable.selector_checkbox2 : R.drawable.xz_3);
        cbDaozhangdan.setClickable(isEnabled);
        if (!isEnabled) {
            cbDaozhangdan.setChecked(false);
            setDaozhangdanSelectAll();
        }
    }

    /**
     * Same pattern for yinbi. Disabling empties the input and resets yinbiUsed to "0".
     */
    private void setYinbiIsEnabled(boolean isEnabled) {
        tvYinbiKey.setTextColor(ContextCompat.getColor(mContext,
                isEnabled ? R.color.font_black_zero : R.color.font_black_two));
        tvYinbiInfo.setTextColor(ContextCompat.getColor(mContext,
                isEnabled ? R.color.font_black_one : R.color.font_black_two));
        cbYinbi.setBackgroundResource(isEnabled ? R.drawable.selector_checkbox2 : R.drawable.xz_3);
        cbYinbi.setClickable(isEnabled);
        if (!isEnabled) {
            cbYinbi.setChecked(false);
            setYinbiSelectAll();
        }
    }

    /**
     * The hint replaces the info text inside parentheses. Disabling unchecks the box and hides the
     * content without calling setRnhChecked, so the other sources keep their current state.
     */
    private void setRnhIsEnabled(boolean isEnabled, String hint) {
        tvRennihuaKey.setTextColor(ContextCompat.getColor(mContext,
                isEnabled ? R.color.font_black_zero : R.color.font_black_two));
        tvRennihuaInfo.setTextColor(ContextCompat.getColor(mContext,
                isEnabled ? R.color.font_black_one : R.color.font_black_two));
        tvRennihuaInfo.setText(String.format(Locale.getDefault(), "(%s)", hint));
        cbRennihua.setBackgroundResource(isEnabled ? R.drawable.selector_checkbox2 : R.drawable.xz_3);
        cbRennihua.setClickable(isEnabled);
        if (!isEnabled) {
            cbRennihua.setChecked(false);
            layoutRennihuaContent.setVisibility(View.GONE);
        }
    }

    private void addEtYinChangedListener() {
        etYinbi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // A lone "." is cleared, and that setText re-enters this watcher with an empty string.
            // A trailing dot is stripped before parsing, so "12." is treated as 12.
            @Override
            public void afterTextChanged(Editable s) {
                String str = etYinbi.getText().toString();
                if (str.length() == 1 && str.equals(".")) {
                    str = "";
                    etYinbi.setText(str);
                }
                if (str.endsWith(".")) {
                    str = str.substring(0, str.length() - 1);
                }
                // Only a positive value counts as used. Empty input or zero resets yinbiUsed to
                // "0" and shows the available amount alone.
                if (str.length() > 0 && Double.parseDouble(str) > 0) {
                    tvYinbiInfo.setText(String.format(Locale.getDefault(), "(可用%s元，此次使用%s元)",
                            Tools.assemblyAmount(dataBean.getBuyerSilverAccount().getAvaAmount()), Tools.assemblyAmount(str)));
                    yinbiUsed = str;
                } else {
                    tvYinbiInfo.setText(String.format(Locale.getDefault(), "(可用%s元)",
                            Tools.assemblyAmount(dataBean.getBuyerSilverAccount().getAvaAmount())));
                    yinbiUsed = "0";
                }
                // Recomputed on every edit, so the commit button tracks the typed amount.
                calculateMoneyTotalUsed();
            }
        });
    }

    private void addEtIncreasedServiceChargeChangedListener() {
        etIncreasedServiceCharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // A change in the extra service fee alters the per-unit credit-sell price, so usage is
            // recomputed with the stored available amount.
            @Override
            public void afterTextChanged(Editable s) {
                calculateRnhUsed(null);
            }
        });
    }

    /**
     * 计算票据的使用金额
     */
    private void calculateBillUsed() {
        billUsed = new BigDecimal("0");
        for (CollectionInformationData.DataBean.AcceptanceTasksBean acceptanceTasksBean : acceptanceTasks) {
            if (acceptanceTasksBean.isSelected()) {
                billUsed = billUsed.add(new BigDecimal(acceptanceTasksBean.getSurplusRechargeAmt()));
            }
        }
        if (billUsed.compareTo(new BigDecimal("0")) == 0) {
            tvPiaojvInfo.setText(String.format(Locale.getDefault(), "(可用%s元)",
                    Tools.assemblyAmount(dataBean.getAcceptanceTotalAmt())));
        } else {
            tvPiaojvInfo.setText(String.format(Locale.getDefault(), "(可用%s元，此次使用%s元)",
                    Tools.assemblyAmount(dataBean.getAcceptanceTotalAmt()), Tools.assemblyAmount(billUsed.toString())));
        }
        calculateMoneyTotalUsed();
    }

    /**
     * 计算到账单的使用金额
     */
    private void calculateDaozhangdanUsed() {
        daozhangdanUsed = new BigDecimal("0");
        for (CollectionInformationData.DataBean.RecordsTasksBean recordsTasksBean : recordsTasks) {
            if (recordsTasksBean.isSelected()) {
                daozhangdanUsed = daozhangdanUsed.add(new BigDecimal(recordsTasksBean.getSurplusAmount()));
            }
        }
        if (daozhangdanUsed.compareTo(new BigDecimal("0")) == 0) {
            tvDaozhangdanInfo.setText(String.format(Locale.getDefault(), "(可用%s元)",
                    Tools.assemblyAmount(dataBean.getRecordTotalAmt())));
        } else {
            tvDaozhangdanInfo.setText(String.format(Locale.getDefault(), "(可用%s元，此次使用%s元)",
                    Tools.assemblyAmount(dataBean.getRecordTotalAmt()), Tools.assemblyAmount(daozhangdanUsed.toString())));
        }
        calculateMoneyTotalUsed();
    }

    /**
     * A CheckBox has already toggled its state by the time its click handler runs, so isChecked()
     * here reflects the new state.
     */
    @OnClick({R.id.cb_daozhangdan, R.id.cb_piaojv, R.id.cb_yinbi, R.id.cb_rennihua,
            R.id.tv_account_type, R.id.tv_project_name, R.id.tv_download_contract,
            R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_daozhangdan:
                setDaozhangdanSelectAll();
                break;
            case R.id.cb_piaojv:
                setBillSelectAll();
                break;
            case R.id.cb_yinbi:
                setYinbiSelectAll();
                break;
            case R.id.cb_rennihua:
                // Re-applies the enablement rules and usage text for the state the user just
                // toggled.
                setRnhChecked(cbRennihua.isChecked());
                break;
            case R.id.tv_account_type:
                OptionsPickerView accountTypePicker = new OptionsPickerBuilder(CollectionActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Acts only when the type actually changes. The project name and tag are
                        // cleared because each type draws from a different project list.
                        if (!tvAccountType.getText().toString().equals(accountTypes[options1])) {
                            tvAccountType.setText(accountTypes[options1]);
                            tvProjectName.setText("");
                            tvProjectName.setTag(null);
                            setRnhContentItemStatus();
                            // Index 0 is "任你花赊销", whose available amount is the credit-sell
                            // balance. For "任你花配送" the stored amount stays until a project is
                            // picked and the reload response updates it.
                            if (options1 == 0) {
                                calculateRnhUsed(dataBean.getRnhInfo().getRnhCreditSellBalance());
                            }
                            setRnhChecked(cbRennihua.isChecked());
                        }
                    }
                }).setTitleText("请选择账户类别")
                        .setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK)
                        .setContentTextSize(20)
                        .build();
                accountTypePicker.setPicker(Arrays.asList(accountTypes));
                accountTypePicker.show();
                break;
            case R.id.tv_project_name:
                // Opens the project list for the current type. With no type chosen, a toast asks
                // for one first. onProjectsSelected handles events tagged "selectProject".
                if (tvAccountType.getText().toString().equals("任你花赊销")) {
                    SelectProjectActivity.startAction(mContext, rnhProjects_23);
                } else if (tvAccountType.getText().toString().equals("任你花配送")) {
                    SelectProjectActivity.startAction(mContext, rnhProjects_24);
                } else {
                    Tools.showToast(mContext, "请先选择账户类别");
                }
                break;
            case R.id.tv_download_contract:
                getRnhContract();
                break;
            case R.id.btn_commit:
                commoitPaymentApply();
                break;
        }
    }

    /**
     * Receives the picked project from EventBus. For the delivery type, the balance is reloaded
     * for that project.
     */
    @Subscriber(tag = "selectProject")
    private void onProjectsSelected(RnhProjectsData.DataBean.RnhProjectsBean rnhProjectsBean) {
        setProjectName(rnhProjectsBean.getProjectId());
        if (tvAccountType.getText().toString().equals("任你花配送")) {
            getReloadRNHByProject();
        }
    }

    /**
     * An empty list gets a placeholder entry marked isSelectAble -1. The passed list itself is
     * modified. When that placeholder is the only item, picking it does nothing and the text is
     * drawn grey.
     */
    private void showSelectProjectsOptions(List<RnhProjectsData.DataBean.RnhProjectsBean> rnhProjects) {
        if (rnhProjects.isEmpty()) {
            RnhProjectsData.DataBean.RnhProjectsBean bean = new RnhProjectsData.DataBean.RnhProjectsBean();
            bean.setProjectName("无可选项目，请联系供应链金融事业部人员新增");
            bean.setIsSelectAble(-1);
            rnhProjects.add(bean);
        }
        OptionsPickerView projectNamePicker = new OptionsPickerBuilder(CollectionActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (rnhProjects.size() == 1 && rnhProjects.get(0).getIsSelectAble() == -1) {
                    return;
                }
                setProjectName(rnhProjects.get(options1).getProjectId());
                if (tvAccountType.getText().toString().equals("任你花配送")) {
                    getReloadRNHByProject();
                }
            }
        }).setTitleText("请选择项目名称")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(rnhProjects.size() == 1 && rnhProjects.get(0).getIsSelectAble() == -1 ? Color.GRAY : Color.BLACK)
                .setContentTextSize(20)
                .build();
        projectNamePicker.setPicker(rnhProjects);
        projectNamePicker.show();
    }

    /**
     * 按勾选状态显示到账单列表，并把list全部置为未选中
     */
    private void setDaozhangdanSelectAll() {
        rvDaozhangdan.setVisibility(cbDaozhangdan.isChecked() ? View.VISIBLE : View.GONE);
        if (collectionDaozhangdanAdapter == null) {
            return;
        }
        // Every selection is cleared, so the used amount is reset to zero and the info text shows
        // only the available amount.
        daozhangdanUsed = new BigDecimal("0");
        for (int i = 0; i < recordsTasks.size(); i++) {
            CollectionInformationData.DataBean.RecordsTasksBean recordsTasksBean = recordsTasks.get(i);
            if (recordsTasksBean.isSelected()) {
                recordsTasksBean.setSelected(false);
                recordsTasks.set(i, recordsTasksBean);
            }
        }
        collectionDaozhangdanAdapter.notifyDataSetChanged();
        if (daozhangdanUsed.compareTo(new BigDecimal("0")) == 0) {
            tvDaozhangdanInfo.setText(String.format(Locale.getDefault(), "(可用%s元)",
                    Tools.assemblyAmount(dataBean.getRecordTotalAmt())));
        } else {
            tvDaozhangdanInfo.setText(String.format(Locale.getDefault(), "(可用%s元，此次使用%s元)",
                    Tools.assemblyAmount(dataBean.getRecordTotalAmt()), Tools.assemblyAmount(daozhangdanUsed.toString())));
        }
        calculateMoneyTotalUsed();
    }

    /**
     * 按勾选状态显示票据列表，并把list全部置为未选中
     */
    private void setBillSelectAll() {
        // Same reset for bills: visibility follows the checkbox, all selections are cleared and
        // the used amount is reset to zero.
        rvPiaojv.setVisibility(cbPiaojv.isChecked() ? View.VISIBLE : View.GONE);
        if (collectionBillAdapter == null) {
            return;
        }
        billUsed = new BigDecimal("0");
        for (int i = 0; i < acceptanceTasks.size(); i++) {
            CollectionInformationData.DataBean.AcceptanceTasksBean acceptanceTasksBean = acceptanceTasks.get(i);
            if (acceptanceTasksBean.isSelected()) {
                acceptanceTasksBean.setSelected(false);
                acceptanceTasks.set(i, acceptanceTasksBean);
            }
        }
        collectionBillAdapter.notifyDataSetChanged();
        if (billUsed.compareTo(new BigDecimal("0")) == 0) {
            tvPiaojvInfo.setText(String.format(Locale.getDefault(), "(可用%s元)",
                    Tools.assemblyAmount(dataBean.getAcceptanceTotalAmt())));
        } else {
            tvPiaojvInfo.setText(String.format(Locale.getDefault(), "(可用%s元，此次使用%s元)",
                    Tools.assemblyAmount(dataBean.getAcceptanceTotalAmt()), Tools.assemblyAmount(billUsed.toString())));
        }
        calculateMoneyTotalUsed();
    }

    /**
     * 按勾选状态显示银币输入框，未勾选时清空所输入的值
     */
    private void setYinbiSelectAll() {
        rlYinbiInput.setVisibility(cbYinbi.isChecked() ? View.VISIBLE : View.GONE);
        if (!cbYinbi.isChecked()) {
            etYinbi.setText("");
            yinbiUsed = "0";
            tvYinbiInfo.setText(String.format(Locale.getDefault(), "(可用%s元)",
                    Tools.assemblyAmount(dataBean.getBuyerSilverAccount().getAvaAmount())));
            calculateMoneyTotalUsed();
        }
    }

    /**
     * 计算最大可使用金额
     */
    private void calculateMoneyTotalUsed() {
        // 如果使用了任你花，不需要考虑其他的情况，按流程走即可。
        if (cbRennihua.isChecked()) {
            setBtnCommitIsEnabled(true);
            return;
        }
        // 企业账户余额低于最低金额时，到账单 + 票据 + 银币 + 企业账户余额不低于最低金额才可提交
        if (new BigDecimal(dataBean.getCompanyAccount().getAvaAmount())
                .compareTo(new BigDecimal(dataBean.getLimitMinAmount())) == -1) {
            if ((daozhangdanUsed
                    .add(billUsed)
                    .add(new BigDecimal(yinbiUsed))
                    .add(new BigDecimal(dataBean.getCompanyAccount().getAvaAmount()))
                    .compareTo(new BigDecimal(dataBean.getLimitMinAmount())) == -1)) {
                setBtnCommitIsEnabled(false);
                return;
            }
        }
        setBtnCommitIsEnabled(true);
    }

    /**
     * Enabling and the blue or grey background are switched together so the look matches the
     * clickable state.
     */
    private void setBtnCommitIsEnabled(boolean isEnabled) {
        if (isEnabled) {
            btnCommit.setEnabled(true);
            btnCommit.setBackgroundResource(R.drawable.box_blue_solid);
        } else {
            btnCommit.setEnabled(false);
            btnCommit.setBackgroundResource(R.drawable.box_gray_solid);
        }
    }

    /**
     * Builds the payment-source list with method codes: "0" records, "1" bills, "2" company
     * account, "3" yinbi, "4" 任你花. Records and bills are included only when their checkbox is
     * checked and the item is selected.
     */
    private void commoitPaymentApply() {
        List<CollectionUsedData> collectionUsedDatas = new ArrayList<>();
        if (cbDaozhangdan.isChecked()) {
            for (CollectionInformationData.DataBean.RecordsTasksBean recordsTasksBean : recordsTasks) {
                if (recordsTasksBean.isSelected()) {
                    CollectionUsedData collectionUsedData = new CollectionUsedData();
                    collectionUsedData.setMethod("0");
                    collectionUsedData.setRelationId(recordsTasksBean.getId());
                    collectionUsedData.setUseAmount(recordsTasksBean.getSurplusAmount());
                    collectionUsedDatas.add(collectionUsedData);
                }
            }
        }
        if (cbPiaojv.isChecked()) {
            for (CollectionInformationData.DataBean.AcceptanceTasksBean acceptanceTasksBean : acceptanceTasks) {
                if (acceptanceTasksBean.isSelected()) {
                    CollectionUsedData collectionUsedData = new CollectionUsedData();
                    collectionUsedData.setMethod("1");
                    collectionUsedData.setRelationId(acceptanceTasksBean.getId());
                    collectionUsedData.setUseAmount(acceptanceTasksBean.getSurplusRechargeAmt());
                    collectionUsedDatas.add(collectionUsedData);
                }
            }
        }
        // The company account amount is sent as given by the cashier data and is not recalculated
        // here.
        String companyAccountUsed = dataBean.getCompanyAccountUsed();
        // The company account is added when 任你花 is unchecked. It is also added when credit-sell
        // usage is below the request amount, since the account must cover the rest.
        if (!cbRennihua.isChecked() || (cbRennihua.isChecked() && tvAccountType.getText().toString().equals("任你花赊销")
                && new BigDecimal(mRnhUseAmount).compareTo(new BigDecimal(dataBean.getRequestAmount())) == -1)) {
            CollectionUsedData collectionUsedData = new CollectionUsedData();
            collectionUsedData.setMethod("2");
            collectionUsedData.setUseAmount(companyAccountUsed);
            collectionUsedDatas.add(collectionUsedData);
        }
        if (cbYinbi.isChecked()) {
            CollectionUsedData collectionUsedData = new CollectionUsedData();
            collectionUsedData.setMethod("3");
            collectionUsedData.setUseAmount(yinbiUsed);
            collectionUsedDatas.add(collectionUsedData);
        }
        // Required-field checks come before the 任你花 entry. Any failure shows a toast and returns
        // before the request, so the entries built so far are discarded.
        if (cbRennihua.isChecked()) {
            String accountTypeStr = tvAccountType.getText().toString();
            if (TextUtils.isEmpty(accountTypeStr)) {
                Tools.showToast(mContext, "请选择账户类别");
                return;
            }
            String projectName = tvProjectName.getText().toString();
            if (TextUtils.isEmpty(projectName)) {
                Tools.showToast(mContext, "请选择项目名称");
                return;
            }
            if (rlIncreasedServiceCharge.getVisibility() == View.VISIBLE &&
                    TextUtils.isEmpty(etIncreasedServiceCharge.getText().toString())) {
                Tools.showToast(mContext, "请填写加价服务费");
                return;
            }
            if (pufContract.getVisibility() == View.VISIBLE && pufContract.getData().size() <= 0) {
                Tools.showToast(mContext, "请上传授信盖章合同");
                return;
            }
            CollectionUsedData collectionUsedData = new CollectionUsedData();
            collectionUsedData.setMethod("4");
            collectionUsedData.setUseAmount(mRnhUseAmount);
            // The type text maps to 23L for "任你花赊销" and to 24L otherwise.
            collectionUsedData.setAccountType(accountTypeStr.equals("任你花赊销") ? 23L : 24L);
            collectionUsedData.setRelatedProject(tvProjectName.getText().toString());
            // The tag set by setProjectName is read back as the project id. The project-name check
            // above ensures a name is present.
            collectionUsedData.setRelatedProjectId((Long) tvProjectName.getTag());
            collectionUsedData.setAmount(mAmountAvailable);
            collectionUsedData.setExtServiceAmount(etIncreasedServiceCharge.getText().toString());
            // The contract fee is sent with commas removed, and only when present.
            if (dataBean.getRnhInfo() != null) {
                String rnhContractFee = dataBean.getRnhInfo().getRnhContractFee();
                if (rnhContractFee != null) {
                    collectionUsedData.setContractServiceAmount(rnhContractFee.replace(",", ""));
                }
            }
            String picPath = AppViewUtils.getPicPath(pufContract);
            StringBuilder images = new StringBuilder();
            // Strips the file-host prefix from each path and joins them with commas, dropping the
            // trailing comma. An empty picture path yields an empty string.
            Observable.fromIterable(Arrays.asList(picPath.split(",")))
                    .map(s -> s.replace("http://files.example/", ""))
                    .subscribe(s -> {
                        images.append(s);
                        images.append(",");
                    });
            if (images.length() > 0 && images.toString().endsWith(",")) {
                images.deleteCharAt(images.length() - 1);
            }
            collectionUsedData.setContractFileUrl(images.toString());
            collectionUsedDatas.add(collectionUsedData);
        }
        // The list is sent as JSON with the payment data. A success comes back as
        // settlement.proceedCash, which toasts, broadcasts and closes the screen.
        OkGo.<BaseData>post(RequestUrl.getInstance(this).getPaymentUrl(mContext, secretData, new Gson().toJson(collectionUsedDatas))).tag(this)
                .execute(getCallback());
    }

    /*----------------图片上传----------------*/
    @Override
    public void uploadPic(PicUploadFlexView picUploadFlexView) {
        selPic(picUploadFlexView);
    }

    /**
     * Refuses capture once the view already holds pictureMax pictures.
     */
    @Override
    protected void onTakePhoto(View v) {
        PicUploadFlexView pufv = (PicUploadFlexView) v;
        if (pufv.getData().size() >= pictureMax) {
            Tools.showToast(mContext, "最多上传" + pictureMax + "张图片");
        } else {
            takePhoto.onPickFromCapture(getPicUri());
        }
    }

    /**
     * Limits multi-pick to the remaining slots. Example: with 7 pictures, up to 13 more can be
     * picked.
     */
    @Override
    protected void onPicture(View v) {
        PicUploadFlexView pufv = (PicUploadFlexView) v;
        if (pufv.getData().size() >= pictureMax) {
            Tools.showToast(mContext, "最多上传" + pictureMax + "张图片");
        } else {
            takePhoto.onPickMultiple(pictureMax - pufv.getData().size());
        }
    }

    /**
     * Adds each picture by its compressed path. A null result adds nothing.
     */
    @Override
    protected void onSuccess(View v, ArrayList<TImage> images) {
        // 添加压缩后的图片
        if (images != null) {
            PicUploadFlexView puv = (PicUploadFlexView) v;
            for (int i = 0; i < images.size(); i++) {
                LogUtils.e(images.get(i).getCompressPath());
                puv.addPic(images.get(i).getCompressPath());
            }

        }
    }

    @Override
    public void updateViewOKhttpSuccess() {

    }

    @Override
    public void change(PicUploadFlexView view, boolean isFull) {
    }

    /**
     * Caches the current 任你花 choice on every pause, so it can be restored the next time this
     * screen loads for the same payment.
     */
    @Override
    protected void onPause() {
        super.onPause();
        addRnhCache();
    }

    /**
     * Unbinds the views after the base class tears down, and unregisters from EventBus, which
     * delivers the "selectProject" events.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }
}
