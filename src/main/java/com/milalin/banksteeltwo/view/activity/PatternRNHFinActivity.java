/*
 * Collects a financing application (tax and bank details, two contacts, eight coded checkboxes, a
 * credit line and a list of goods rows) and sends it through the saveRNH request URL. init() fills
 * the form either from a PatternRNHData carried in the launching Intent or from separate tax,
 * account and bank extras. The toolbar save copies the fields into the shared mPatternRNHEntity
 * without validation and sends save type "1", while the submit button validates first and sends
 * type "2". The reply handler reads mSaveType to choose its toast and, after a submit, posts an
 * EventBus event and finishes.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.PatternRNHData;
import com.milalin.banksteeltwo.entity.RNHGoodsListData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.GoodsNameView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class PatternRNHFinActivity extends BaseActivity {

    private Unbinder unbinder;
    /**
     * Taken from the launching Intent in init(); both save paths write into this same object and
     * hand it to the URL builder, so any field the form does not set keeps the value it arrived
     * with.
     */
    private PatternRNHData mPatternRNHEntity;
    /**
     * Assigned just before each request and read again when the reply arrives: "1" selects the
     * save branch and "2" the submit branch in updateViewOKhttp.
     */
    private String mSaveType;
    private ProgressDialog dialog;

    /**
     * Holds only the added goods rows, keyed by their row id; the fixed first row is bound to the
     * mPatternRnhEt* fields and never appears here.
     */
    private Map<Long, GoodsNameView> mGoodsNameViewMap;
    /**
     * Last row id handed out, kept so that nextViewId() stays strictly increasing.
     */
    private long mLastViewId;

    /**
     * Maps the integer codes 1 to 8 to the checkboxes; these codes are what buyMessage stores and
     * what init() parses back.
     */
    private Map<Integer, CheckBox> mCheckBoxMap;

    @BindView(R.id.pattern_rnh_fin_add)
    ImageView mAdd;
    @BindView(R.id.pattern_rnh_fin_cbRead)
    CheckBox mCbRead;
    @BindView(R.id.pattern_rnh_fin_tvRNHRule)
    TextView mTvRNHRule;
    @BindView(R.id.pattern_rnh_fin_btnSubmit)
    TextView mBtnSubmit;

    @BindView(R.id.pattern_rnh_fin_jcgc)
    CheckBox mJcgc;
    @BindView(R.id.pattern_rnh_fin_rzjb)
    CheckBox mRzjb;
    @BindView(R.id.pattern_rnh_fin_lztd)
    CheckBox mLztd;
    @BindView(R.id.pattern_rnh_fin_zhb)
    CheckBox mZhb;
    @BindView(R.id.pattern_rnh_fin_dg)
    CheckBox mDg;
    @BindView(R.id.pattern_rnh_fin_xg)
    CheckBox mXg;
    @BindView(R.id.pattern_rnh_fin_gc)
    CheckBox mGc;
    @BindView(R.id.pattern_rnh_fin_ytg)
    CheckBox mYtg;

    @BindView(R.id.pattern_rnh_fin_et_business_man)
    EditText mEtBusinessMan;
    @BindView(R.id.pattern_rnh_fin_et_business_man_phone)
    EditText mEtBusinessManPhone;
    @BindView(R.id.pattern_rnh_fin_et_finance_man)
    EditText mEtFinanceMan;
    @BindView(R.id.pattern_rnh_fin_et_finance_man_phone)
    EditText mEtFinanceManPhone;

    @BindView(R.id.pattern_rnh_fin_ll_goods_name)
    LinearLayout mLlGoodsList;
    @BindView(R.id.pattern_rnh_fin_et_credit_line)
    EditText mEtCreditLine;

    @BindView(R.id.pattern_rnh_fin_et_tax_mail_address)
    EditText mEtTaxMailAddress;
    @BindView(R.id.pattern_rnh_fin_et_tax)
    EditText mEtTax;
    @BindView(R.id.pattern_rnh_fin_et_bank_account)
    EditText mEtBankAccount;
    @BindView(R.id.pattern_rnh_fin_et_opening_bank)
    EditText mEtOpeningBank;

    @BindView(R.id.pattern_rnh_fin_et_goods_name)
    EditText mPatternRnhEtGoodsName;
    @BindView(R.id.pattern_rnh_fin_et_ave)
    EditText mPatternRnhEtAve;
    @BindView(R.id.pattern_rnh_fin_et_max)
    EditText mPatternRnhEtMax;
    @BindView(R.id.pattern_rnh_fin_et_spec)
    EditText mPatternRnhEtSpec;
    @BindView(R.id.pattern_rnh_fin_et_main_factory)
    EditText mPatternRnhEtMainFactory;

    /**
     * Read from the Intent with default 0: 0 prefills from extras, 1 and 2 restore from the
     * entity, and any other value leaves the form blank apart from the agreement box.
     */
    private int mPageStatus;

    /**
     * Set to the most recently created instance at the end of onCreate.
     */
    public static BaseActivity sActivity;

    /**
     * Order matters: ButterKnife binds after the layout is set, and init() runs after binding
     * because it reads and writes the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_pattern_rnh_fin, "任你花");
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        setRightText("保存");

        // init() needs mCheckBoxMap and the bound views, both ready by this point.
        init();

        sActivity = this;
    }

    /**
     * Toolbar right action, labelled by setRightText in onCreate; it saves without any field
     * checks.
     */
    @Override
    protected void right2Do() {
        super.right2Do();
        savePageData();
    }

    /**
     * The fields are copied into the entity first so the URL is built from the current screen
     * contents; mSaveType is set before the request so the reply is treated as a save.
     */
    private void savePageData() {
        saveDataWithoutCheck();
        mSaveType = "1";
        OkGo.<String>get(RequestUrl.getInstance(this).getUrl_saveRNH(this,
                mSaveType, mPatternRNHEntity))
                .tag(this)
                .execute(getCallback());
    }

    /**
     * Same copying as saveData() minus the empty-field checks, so blank inputs are stored as empty
     * strings and a partial form can still be saved.
     */
    private void saveDataWithoutCheck() {
        String taxMailAddress = mEtTaxMailAddress.getText().toString();
        String tax = mEtTax.getText().toString();
        String bankAccount = mEtBankAccount.getText().toString();
        String openingBank = mEtOpeningBank.getText().toString();

        String businessMan = mEtBusinessMan.getText().toString();
        String businessManPhone = mEtBusinessManPhone.getText().toString();
        String financeMan = mEtFinanceMan.getText().toString();
        String financeManPhone = mEtFinanceManPhone.getText().toString();

        String buyMessage = iterCheckBox();

        String goodsName = mPatternRnhEtGoodsName.getText().toString();
        String ave = mPatternRnhEtAve.getText().toString();
        String max = mPatternRnhEtMax.getText().toString();
        String spec = mPatternRnhEtSpec.getText().toString();
        String mainFactory = mPatternRnhEtMainFactory.getText().toString();

        String creditLine = mEtCreditLine.getText().toString();

        List<PatternRNHData.Goods> goodsList = iterGoodsNameMap();
        // The fixed first row is appended after the added rows, so it is always the last element
        // of the list.
        goodsList.add(new PatternRNHData.Goods(goodsName, ave, max, spec, mainFactory));
        // The goods are stored on the entity as one JSON string of the RNHGoodsListData shape, the
        // same shape init() parses back.
        String goodsListJson = new Gson().toJson(new RNHGoodsListData(goodsList));
        LogUtils.e("JSON字符串：" + goodsListJson);

        mPatternRNHEntity.setTaxMailAddress(taxMailAddress);
        mPatternRNHEntity.setTax(tax);
        mPatternRNHEntity.setBankAccount(bankAccount);
        mPatternRNHEntity.setOpeningBank(openingBank);

        mPatternRNHEntity.setBusinessMan(businessMan);
        mPatternRNHEntity.setBusinessManPhone(businessManPhone);
        mPatternRNHEntity.setFinanceMan(financeMan);
        mPatternRNHEntity.setFinanceManPhone(financeManPhone);

        mPatternRNHEntity.setBuyMessage(buyMessage);
        mPatternRNHEntity.setGoodsList(goodsListJson);

        mPatternRNHEntity.setCreditLine(creditLine);
    }

    /**
     * setMap() must run first because the restore branch looks up checkboxes by code.
     */
    private void init() {

        setMap();

        // The agreement box starts checked; the submit button's enabled look changes only when it
        // is clicked.
        mCbRead.setChecked(true);
        Intent intent = getIntent();
        mPageStatus = intent.getIntExtra("pageStatus", 0);
        mPatternRNHEntity = (PatternRNHData) intent.getSerializableExtra(PatternRNHData.class.getName());
        switch (mPageStatus) {
            case 1:
            case 2:
                mEtTaxMailAddress.setText(mPatternRNHEntity.getTaxMailAddress());
                mEtTax.setText(mPatternRNHEntity.getTax());
                mEtBankAccount.setText(mPatternRNHEntity.getBankAccount());
                mEtOpeningBank.setText(mPatternRNHEntity.getOpeningBank());

                mEtBusinessMan.setText(mPatternRNHEntity.getBusinessMan());
                mEtBusinessManPhone.setText(mPatternRNHEntity.getBusinessManPhone());
                mEtFinanceMan.setText(mPatternRNHEntity.getFinanceMan());
                mEtFinanceManPhone.setText(mPatternRNHEntity.getFinanceManPhone());

                mEtCreditLine.setText(mPatternRNHEntity.getCreditLine());

                String buyMessage = mPatternRNHEntity.getBuyMessage();
                // buyMessage is a comma-separated list of codes as built by iterCheckBox, for
                // example "1,3,8" checks the boxes for codes 1, 3 and 8; each token must be an
                // integer from 1 to 8.
                if (!TextUtils.isEmpty(buyMessage)) {
                    String[] buyMessages = buyMessage.split(",");
                    for (String message : buyMessages) {
                        int key = Integer.parseInt(message);
                        mCheckBoxMap.get(key).setChecked(true);
                    }
                }

                String goodsList = mPatternRNHEntity.getGoodsList();
                // Gson returns null for an empty string, which the next check covers, so a blank
                // goods list leaves the goods fields empty.
                if (goodsList != null){
                    RNHGoodsListData goodsListData = new Gson().fromJson(goodsList, RNHGoodsListData.class);
                    if (goodsListData != null){
                        List<PatternRNHData.Goods> gList = goodsListData.getGoodsList();
                        if (gList != null && gList.size() > 0){
                            // Element 0 fills the fixed goods fields; every later element becomes
                            // an added row.
                            PatternRNHData.Goods goods = gList.get(0);
                            mPatternRnhEtGoodsName.setText(goods.getGoodsName());
                            mPatternRnhEtAve.setText(goods.getAvg());
                            mPatternRnhEtMax.setText(goods.getMax());
                            mPatternRnhEtSpec.setText(goods.getSpec());
                            mPatternRnhEtMainFactory.setText(goods.getMainFactory());

                            for (int i = 1; i < gList.size(); i++) {
                                PatternRNHData.Goods goodsData = gList.get(i);
                                addGoodsNameView(goodsData.getGoodsName(), goodsData.getAvg(), goodsData.getMax(),
                                        goodsData.getSpec(), goodsData.getMainFactory());
                            }
                        }
                    }

                }

                break;
            // New application: only the tax number, bank account and opening bank come from
            // extras; the entity is still taken from the Intent above.
            case 0:
                mEtTax.setText(intent.getStringExtra("taxCode"));
                mEtBankAccount.setText(intent.getStringExtra("account"));
                mEtOpeningBank.setText(intent.getStringExtra("bank"));
                break;
        }

    }

    /**
     * The code-to-checkbox pairing defines what the stored codes mean, so changing it changes how
     * saved records are read back.
     */
    private void setMap() {

        mGoodsNameViewMap = new HashMap<>();
        mCheckBoxMap = new HashMap<>();
        mCheckBoxMap.put(1, mJcgc);
        mCheckBoxMap.put(2, mRzjb);
        mCheckBoxMap.put(3, mLztd);
        mCheckBoxMap.put(4, mZhb);
        mCheckBoxMap.put(5, mDg);
        mCheckBoxMap.put(6, mXg);
        mCheckBoxMap.put(7, mGc);
        mCheckBoxMap.put(8, mYtg);

    }

    /**
     * After the switch, every click, handled or not, is reported to the Sensors Data auto-track
     * helper.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.pattern_rnh_fin_btnSubmit:
                saveDataAndSubmit();
                break;
            case R.id.pattern_rnh_fin_cbRead:
                changeChecked();
                break;
            case R.id.pattern_rnh_fin_add:
                // The limit is checked before adding, so with 10 added rows one more is allowed
                // (11), after which further clicks do nothing.
                if (mGoodsNameViewMap != null && mGoodsNameViewMap.size() <= 10) {
                    addGoodsNameView();
                }
                break;
            case R.id.pattern_rnh_fin_tvRNHRule:
                // Opens the service agreement page in PublicWebActivity, passing the page address
                // and title as extras.
                Intent intent = new Intent(this, PublicWebActivity.class);
                intent.putExtra("url", "https://assistant.example/app/rnh_service_protocol.html");
                intent.putExtra("title", "“任你花”服务框架协议");
                startActivity(intent);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Back moves the whole task to the background instead of finishing, so the filled form
     * survives; back() does the same for the toolbar back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * saveData() returns true when validation fails, which stops the submit.
     */
    private void saveDataAndSubmit() {

        if (saveData()) {
            return;
        }
        submit();
    }

    private void submit() {
        mSaveType = "2";
        OkGo.<String>get(RequestUrl.getInstance(this).getUrl_saveRNH(this,
                mSaveType, mPatternRNHEntity))
                .tag(this)
                .execute(getCallback());
    }

    /**
     * Checks required fields in a fixed order and stops at the first empty one with a toast,
     * returning true; goods fields and checkboxes are never required. The entity is written only
     * after every check passes, so a failed check leaves it unchanged.
     */
    private boolean saveData() {
        String taxMailAddress = mEtTaxMailAddress.getText().toString();
        if (TextUtils.isEmpty(taxMailAddress)) {
            Tools.showToast(this, "发票邮寄地址不能为空");
            return true;
        }
        String tax = mEtTax.getText().toString();
        if (TextUtils.isEmpty(tax)) {
            Tools.showToast(this, "税号不能为空");
            return true;
        }
        String bankAccount = mEtBankAccount.getText().toString();
        if (TextUtils.isEmpty(bankAccount)) {
            Tools.showToast(this, "银行账号不能为空");
            return true;
        }
        String openingBank = mEtOpeningBank.getText().toString();
        if (TextUtils.isEmpty(openingBank)) {
            Tools.showToast(this, "开户行不能为空");
            return true;
        }

        String businessMan = mEtBusinessMan.getText().toString();
        if (TextUtils.isEmpty(businessMan)) {
            Tools.showToast(this, "业务联系人不能为空");
            return true;
        }
        String businessManPhone = mEtBusinessManPhone.getText().toString();
        if (TextUtils.isEmpty(businessManPhone)) {
            Tools.showToast(this, "业务联系人手机不能为空");
            return true;
        }
        String financeMan = mEtFinanceMan.getText().toString();
        if (TextUtils.isEmpty(financeMan)) {
            Tools.showToast(this, "财务联系人不能为空");
            return true;
        }
        String financeManPhone = mEtFinanceManPhone.getText().toString();
        if (TextUtils.isEmpty(financeManPhone)) {
            Tools.showToast(this, "财务联系人手机不能为空");
            return true;
        }

        String buyMessage = iterCheckBox();

        String goodsName = mPatternRnhEtGoodsName.getText().toString();
        String ave = mPatternRnhEtAve.getText().toString();
        String max = mPatternRnhEtMax.getText().toString();
        String spec = mPatternRnhEtSpec.getText().toString();
        String mainFactory = mPatternRnhEtMainFactory.getText().toString();

        String creditLine = mEtCreditLine.getText().toString();
        if (TextUtils.isEmpty(creditLine)) {
            Tools.showToast(this, "申请信用额度不能为空");
            return true;
        }

        List<PatternRNHData.Goods> goodsList = iterGoodsNameMap();
        goodsList.add(new PatternRNHData.Goods(goodsName, ave, max, spec, mainFactory));
        String goodsListJson = new Gson().toJson(new RNHGoodsListData(goodsList));
        LogUtils.e("JSON字符串：" + goodsListJson);

        mPatternRNHEntity.setTaxMailAddress(taxMailAddress);
        mPatternRNHEntity.setTax(tax);
        mPatternRNHEntity.setBankAccount(bankAccount);
        mPatternRNHEntity.setOpeningBank(openingBank);

        mPatternRNHEntity.setBusinessMan(businessMan);
        mPatternRNHEntity.setBusinessManPhone(businessManPhone);
        mPatternRNHEntity.setFinanceMan(financeMan);
        mPatternRNHEntity.setFinanceManPhone(financeManPhone);

        mPatternRNHEntity.setBuyMessage(buyMessage);
        mPatternRNHEntity.setGoodsList(goodsListJson);

        mPatternRNHEntity.setCreditLine(creditLine);

        return false;
    }

    /**
     * Builds "k," for each checked code, then drops the trailing comma; with codes 2 and 5
     * checked, "2,5," becomes "2,5", and with none checked the result is the empty string.
     */
    private String iterCheckBox() {

        String savePath = "";
        for (Map.Entry<Integer, CheckBox> entry : mCheckBoxMap.entrySet()) {
            if (entry.getValue().isChecked()) {
                // A fixed locale keeps the digits in ASCII form whatever the device language.
                String formatString = String.format(Locale.CHINESE, "%d,", entry.getKey());
                savePath += formatString;
            }
        }
        return savePath = !TextUtils.isEmpty(savePath) ? savePath.substring(0, savePath.length() - 1) : savePath;
    }

    /**
     * Always returns a new mutable list, even when no rows were added, so callers can append the
     * fixed row.
     */
    private List<PatternRNHData.Goods> iterGoodsNameMap() {

        List<PatternRNHData.Goods> mGoodsList = new ArrayList<>();

        if (mGoodsNameViewMap == null || mGoodsNameViewMap.size() < 1) {
            return mGoodsList;
        }
        for (GoodsNameView view : mGoodsNameViewMap.values()) {
            String goodsName = view.getGoodsName();
            String ave = view.getAvg();
            String max = view.getMax();
            String spec = view.getSpec();
            String mainFactory = view.getMainFactory();
            mGoodsList.add(new PatternRNHData.Goods(goodsName, ave, max, spec, mainFactory));
        }
        return mGoodsList;
    }


    /**
     * Submit is enabled only while the agreement box is checked; setClickable(false) stops its
     * clicks from reaching onClick.
     */
    private void changeChecked() {
        if (mCbRead.isChecked()) {
            mBtnSubmit.setBackgroundResource(R.drawable.btn_blue);
            mBtnSubmit.setClickable(true);
        } else {
            mBtnSubmit.setBackgroundResource(R.drawable.btn_gray);
            mBtnSubmit.setClickable(false);
        }
    }

    private void addGoodsNameView() {

        // The current time in milliseconds, raised past the last id handed out, is used as the row
        // id and as the map key. Rows created within the same millisecond, for example while
        // restoring in init(), still get distinct keys.
        GoodsNameView nameView = new GoodsNameView(this, nextViewId(), new GoodsNameView.ChangeLayout() {
            @Override
            public void delView(long viewId) {
                deleteView(viewId);
            }
        });
        mLlGoodsList.addView(nameView);
        mGoodsNameViewMap.put(nameView.getViewId(), nameView);
    }

    /**
     * Takes the larger of the clock and one past the last id: with last id 1000 and clock 1000 the
     * result is 1001, and with clock 1500 it is 1500.
     */
    private long nextViewId() {
        mLastViewId = Math.max(System.currentTimeMillis(), mLastViewId + 1);
        return mLastViewId;
    }

    /**
     * Same as addGoodsNameView() but fills the new row with restored goods values; used by init()
     * for list elements after the first.
     */
    private void addGoodsNameView(String goodsName, String ave, String max, String spec, String mainFactory) {

        GoodsNameView nameView = new GoodsNameView(this, nextViewId(), new GoodsNameView.ChangeLayout() {
            @Override
            public void delView(long viewId) {
                deleteView(viewId);
            }
        }, goodsName, ave, max, spec, mainFactory);
        mLlGoodsList.addView(nameView);
        mGoodsNameViewMap.put(nameView.getViewId(), nameView);
    }

    /**
     * Scans the layout's children for the row with this id and removes it from both the layout and
     * the map, keeping the two in step; other child views are skipped and an unknown id changes
     * nothing.
     */
    private void deleteView(long viewId) {
        int childCount = mLlGoodsList.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = mLlGoodsList.getChildAt(i);
            if (childAt instanceof GoodsNameView) {
                GoodsNameView goodsNameView = (GoodsNameView) childAt;
                if (viewId == goodsNameView.getViewId()) {
                    mLlGoodsList.removeView(goodsNameView);
                    mGoodsNameViewMap.remove(viewId);
                    return;
                }
            }
        }
    }

    /**
     * Handles only the saveRNH reply; other commands fall through to the base class handling
     * alone.
     */
    @Override
    public void updateViewOKhttp(BaseData data) {
        super.updateViewOKhttp(data);

        switch (data.getCmd()) {
            case "rongzi.saveRNH":
                // mSaveType decides the outcome: a save stays on the page, a submit also leaves
                // it.
                switch (mSaveType) {
                    case "1":
                        Tools.showToast(this, "保存成功");
                        break;
                    case "2":
                        Tools.showToast(this, "提交成功");
                        back2();
                        break;
                }
                break;
        }

    }

    /**
     * The toolbar back keeps the form alive by backgrounding the task rather than finishing.
     */
    @Override
    protected void back() {
        moveTaskToBack(true);
    }

    /**
     * Posts the "finishRNHRegister" event under the same tag so subscribers of that tag can close
     * themselves, then finishes this screen.
     */
    protected void back2() {
        EventBus.getDefault().post("finishRNHRegister", "finishRNHRegister");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        if (unbinder != null)
            unbinder.unbind();
    }
}
