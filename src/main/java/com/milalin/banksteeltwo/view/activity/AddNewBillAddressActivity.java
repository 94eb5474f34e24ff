/*
 * Lets the user create a new invoice mailing address, or edit an existing one when an
 * invoiceMailListEntity extra is present. onCreate binds the views, creates the UserImpl manager
 * and loads the province, city and district lists. Tapping the region row opens a three-level
 * picker whose choice fills the visible region text and the six region name and code fields. Save
 * validates the form and sends a create or modify request through the manager, which calls
 * updateView back with the result keyed by command name. On success an EventBus message is posted
 * and the screen closes, while isShowDialog lets the manager show or hide a progress dialog.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.IUserManager;
import com.milalin.banksteeltwo.ao.impl.UserImpl;
import com.milalin.banksteeltwo.entity.ApplyKaiPiaoData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.dbentity.Area;
import com.milalin.banksteeltwo.entity.dbentity.CityArea;
import com.milalin.banksteeltwo.entity.dbentity.ProvinceArea;
import com.milalin.banksteeltwo.util.CityDataUtil;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.interfaceview.IUserView;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 新增发票地址
 */
public class AddNewBillAddressActivity extends SwipeBackActivity implements IUserView {
    @BindView(R.id.menu_layout)
    RelativeLayout mMenuLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.add_new_bill_address_etName)
    EditText mEtName;
    @BindView(R.id.add_new_bill_address_etMobile)
    EditText mEtMobile;
    @BindView(R.id.add_new_bill_address_etAddress)
    EditText mEtAddress;
    @BindView(R.id.add_new_bill_address_ivType)
    ImageView mIvType;
    @BindView(R.id.add_new_bill_address_btnSave)
    TextView mBtnSave;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    /**
     * Picker data is kept as parallel lists: options2Items.get(p) holds the cities of province p
     * and options3Items.get(p).get(c) the districts of city c in that province, so one index
     * triple addresses all three levels.
     */
    private List<ProvinceArea> options1Items;
    private List<List<CityArea>> options2Items;
    private List<List<List<Area>>> options3Items;
    /**
     * Names and codes of the chosen region are set only by the picker callback and sent with both
     * create and modify requests, so they stay null until a region has been picked.
     */
    private String mProvince_code;
    private String mCity_code;
    private String mDistrict_code;
    private String mProvince;
    private String mCity;
    private String mDistrict;


    private IUserManager mIUserManager;

    private ProgressDialog mDialog;

    /**
     * State of the default-address switch, sent as 1 or 0 and mirrored by the open or close icon
     * on mIvType.
     */
    private boolean mIsDefaultAddress = false;
    /**
     * Server id of the address being edited, set and used only when mIsModification is true.
     */
    private String mInvoiceMailId;
    /**
     * True when the screen was opened with an existing address, which makes Save send a modify
     * request instead of a create request.
     */
    private boolean mIsModification = false;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_bill_address);
        // Views must be bound before init and initData, because initData writes into the bound
        // text fields.
        unbinder = ButterKnife.bind(this);
        init();
        initData();
    }

    private void init() {
        super.initViews();

        mIUserManager = new UserImpl(this, this);
    }

    private void initData() {
        mTvTitle.setText("新增开票地址");

        // An existing address arrives as a serialized extra; without it the screen stays in create
        // mode with empty fields.
        ApplyKaiPiaoData.DataEntity.InvoiceMailListEntity invoiceMailListEntity = (ApplyKaiPiaoData.DataEntity.InvoiceMailListEntity) getIntent().getSerializableExtra("invoiceMailListEntity");
        if (invoiceMailListEntity !=null) {
            mIsModification =  true;
            tvTitle.setText("修改开票地址");
            mBtnSave.setText("保存修改");
            mEtName.setText(invoiceMailListEntity.getReceiver());
            mEtMobile.setText(invoiceMailListEntity.getReceivePhone());
            mEtAddress.setText(invoiceMailListEntity.getReceiveAddress());
            // The default address is marked by the string "1"; any other value leaves the switch
            // off.
            mIsDefaultAddress = invoiceMailListEntity.getIsDefault().equals("1");
            mInvoiceMailId = invoiceMailListEntity.getInvoiceMailId();

            if (mIsDefaultAddress) {
                mIvType.setImageResource(R.drawable.tuisong_open);
            } else {
                mIvType.setImageResource(R.drawable.tuisong_close);
            }
        }

        // Loads the region lists up front so the picker has data on the first tap.
        getCityData();

    }

    /**
     * One handler serves the back area, the Save button, the default switch and the region row,
     * and every click is reported to the analytics helper after the switch.
     */
    @OnClick({R.id.add_new_bill_address_btnSave, R.id.add_new_bill_address_ivType, R.id.menu_layout,R.id.ll_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu_layout:
                finish();
                break;
            case R.id.add_new_bill_address_btnSave: {
                String name = mEtName.getText().toString();
                String mobile = mEtMobile.getText().toString();
                // The region is validated through tvAddress's text, which in the shown code is
                // filled only by the picker.
                String area=tvAddress.getText().toString();
                String address = mEtAddress.getText().toString();
                int isDefault = mIsDefaultAddress ? 1 : 0;
                // Checks run in order and stop at the first failure, each with its own toast:
                // empty name, empty mobile, mobile failing the phone check, no region text, empty
                // detail address; a request is sent only when all pass.
                if (name.isEmpty()) {
                    Tools.showToast(this, "姓名不能为空");
                } else if (mobile.isEmpty()) {
                    Tools.showToast(this, "手机号码不能为空");
                } else if (!Tools.checkIsPhoneNumber(mobile)) {
                    Tools.showToast(this, "请填写正确的手机号码");
                }else if (TextUtils.isEmpty(area)){
                    Tools.showToast(this, "所在地区不能为空");
                } else if (address.isEmpty()) {
                    Tools.showToast(this, "详细地址不能为空");
                } else if (mIsModification) {
                    modifyAddress(mInvoiceMailId, name, mobile, address, isDefault);
                } else {
                    createAddress(name, mobile, address, isDefault);
                }

                break;
            }
            // Toggles the default flag and swaps the icon to match; nothing is sent until Save.
            case R.id.add_new_bill_address_ivType:
                if (mIsDefaultAddress) {
                    mIvType.setImageResource(R.drawable.tuisong_close);
                    mIsDefaultAddress = false;
                } else {
                    mIvType.setImageResource(R.drawable.tuisong_open);
                    mIsDefaultAddress = true;
                }

                break;
            case R.id.ll_address:
                // Hides the soft keyboard so it does not cover the picker.
                Tools.hideInput(this,tvAddress);
                showPickerView();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    private void showPickerView() {// 弹出选择器

        // Reloads the region lists if they are missing or empty before handing them to the picker.
        if (options1Items == null || options1Items.isEmpty()) {
            getCityData();
        }

        // The callback gets one position per level and resolves them through the parallel lists;
        // for example, positions (2, 0, 3) read province 2, city 0 of options2Items.get(2) and
        // district 3 of options3Items.get(2).get(0), store each name and code, and show
        // "province-city-district" in tvAddress.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mProvince = options1Items.get(options1).getName();
                mProvince_code= options1Items.get(options1).getCode();
                mCity = options2Items.get(options1).get(options2).getName();
                mCity_code= options2Items.get(options1).get(options2).getCode();
                mDistrict = options3Items.get(options1).get(options2).get(options3).getName();
                mDistrict_code=options3Items.get(options1).get(options2).get(options3).getCode();
                tvAddress.setText(String.format(Locale.getDefault(), "%s-%s-%s", mProvince, mCity, mDistrict));
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // All three levels are passed together so the city and district columns follow the
        // selected province.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }
    private void getCityData() {// 获取省市区数据
        // CityDataUtil returns one map, and the three lists are read by key and cast to the nested
        // types the picker expects.
        Map<String, Object> initPickViewCityData = CityDataUtil.initPickViewCityData();
        options1Items = (List<ProvinceArea>) initPickViewCityData.get("provinceData");
        options2Items = (List<List<CityArea>>) initPickViewCityData.get("cityData");
        options3Items = (List<List<List<Area>>>) initPickViewCityData.get("areaData");
    }



    /***
     *
     * 修改开票地址
     * @param invoiceMailId
     * @param name
     * @param mobile
     * @param address
     * @param isDefault
     */
    private void modifyAddress(String invoiceMailId, String name, String mobile, String address, int isDefault) {

        // Builds the modify URL from a fixed first argument "1", the address id, the contact
        // fields, the region names and codes from the picker and the default flag as text.
        String url_modifyAddress = RequestUrl.getInstance(this).getUrl_modifyAddress(this, "1", invoiceMailId,
                name, mobile,mProvince_code,mProvince,mCity_code,mCity,mDistrict_code,mDistrict, address, String.valueOf(isDefault));
        // The second argument is the command name that comes back in BaseData.getCmd(), which
        // updateView uses to tell the two requests apart.
        mIUserManager.getBaseRequest(url_modifyAddress, "user.modifyAddress");
    }

    /****
     * 创建开票地址
     * @param name
     * @param mobile
     * @param address
     * @param isDefault
     */
    private void createAddress(String name, String mobile, String address, int isDefault) {

        // Carries the same fields as the modify request, minus the address id.
        String url_createAddress = RequestUrl.getInstance(this).getUrl_createAddress(this, "1",
                name, mobile,mProvince_code,mProvince,mCity_code,mCity, mDistrict_code,mDistrict,address, String.valueOf(isDefault));
        mIUserManager.getBaseRequest(url_createAddress, "user.createAddress");
    }

    @Override
    public void updateView(BaseData baseData) {

        // Both branches behave alike: status "true" shows a success toast, posts "true" under the
        // tag CreateOrModifyBillAddressSucceed for subscribers and closes the screen; any other
        // status shows the error text and keeps the form open for correction.
        switch (baseData.getCmd()) {
            case "user.createAddress":
                if (baseData.getStatus().equals("true")) {
                    Tools.showToast(getApplicationContext(), "添加成功");
                    EventBus.getDefault().post("true", "CreateOrModifyBillAddressSucceed");
                    finish();
                } else {
                    Tools.showToast(getApplicationContext(), baseData.getError());
                }
                break;
            case "user.modifyAddress":
                if (baseData.getStatus().equals("true")) {
                    Tools.showToast(getApplicationContext(), "修改成功");
                    EventBus.getDefault().post("true", "CreateOrModifyBillAddressSucceed");
                    finish();
                } else {
                    Tools.showToast(getApplicationContext(), baseData.getError());
                }
                break;
        }

    }

    @Override
    public void isShowDialog(boolean b) {
        // The dialog is created on the first show request and reused for later ones.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings, clearing the view fields and click listeners.
        if (unbinder != null) {
            unbinder.unbind();
        }

    }
}
