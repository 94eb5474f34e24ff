/*
 * Collects a recipient's name, mobile number, province-city-district choice and detailed address,
 * then sends either a create or a modify request through the user manager. When the launching
 * intent carries a userAddressEntity, the form is prefilled and saving takes the modify path with
 * the stored address id. The region comes from a three-level picker fed by CityDataUtil, or from
 * an event tagged AddNewAddressActivity_getCity. Both write the same name and code fields that the
 * save step reads. Server replies come back through updateView, which on success posts
 * CreateOrModifyAddressSucceed and closes the screen.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.IUserManager;
import com.milalin.banksteeltwo.ao.impl.UserImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.CityAddress;
import com.milalin.banksteeltwo.entity.UserData;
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
import org.simple.eventbus.Subscriber;

/**
 * Serves as the click listener for its own controls and as the IUserView that UserImpl is given,
 * so request results and dialog toggles arrive here.
 */
public class AddNewAddressActivity extends SwipeBackActivity implements View.OnClickListener, IUserView {

    private static final String TAG = AddNewAddressActivity.class.getSimpleName();
    @BindView(R.id.add_new_address_etName)
    EditText mEtName;
    @BindView(R.id.add_new_address_etMobile)
    EditText mEtMobile;
    @BindView(R.id.add_new_address_tvAddress)
    TextView mTvAddress;
    @BindView(R.id.add_new_address_ivAddress)
    ImageView mIvAddress;
    @BindView(R.id.add_new_address_etDefiniteAddress)
    EditText mEtDefiniteAddress;
    @BindView(R.id.add_new_address_ivType)
    ImageView mIvType;
    @BindView(R.id.add_new_address_tvSave)
    TextView mTvSave;
    private Unbinder unbinder;
    private IUserManager mIUserManager;
    private ProgressDialog mDialog;
    /**
     * Drives the default switch: the save step sends it as 1 or 0, and clicks keep it in step with
     * the tuisong_open or tuisong_close image.
     */
    private boolean isDefaultAddress = false;
    /**
     * Parallel picker levels: options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(j) holds the districts of that city, so one set of selected indexes
     * is used across all three lists.
     */
    private List<ProvinceArea> options1Items;
    private List<List<CityArea>> options2Items;
    private List<List<List<Area>>> options3Items;
    /**
     * Region names and codes sent on save; they stay null until they are prefilled, picked or
     * received by event.
     */
    private String mProvince, mCity, mDistrict;
    private String mProvince_code, mCity_code, mDistrict_code;
    /**
     * Set only in edit mode and passed to the modify request as uaId.
     */
    private String mAddressId;
    private boolean mIsModification;//记录是否正在修改地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_address);
        // Kept so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this);
        init();
        // Loads picker data up front so the first tap can open the picker at once; showPickerView
        // reloads it if it is still empty.
        getCityData();
    }

    private void init() {
        super.initViews();
        mIUserManager = new UserImpl(this, this);
        backLayout.setOnClickListener(this);
        tvTitle.setText("新增地址");
        mTvAddress.setOnClickListener(this);
        mIvAddress.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
        mIvType.setOnClickListener(this);
        // A passed entity switches the screen into edit mode, which changes the title, the save
        // label and the request used on save.
        UserData.DataEntity.UserAddressEntity userAddressEntity = (UserData.DataEntity.UserAddressEntity)
                getIntent().getSerializableExtra("userAddressEntity");
        if (userAddressEntity != null) {
            mIsModification = true;
            tvTitle.setText("修改地址");
            mTvSave.setText("保存修改");
            mEtName.setText(userAddressEntity.getName());
            mEtMobile.setText(userAddressEntity.getMobile());
            // Shown in the same hyphen-joined form the picker writes.
            mTvAddress.setText(getSb(userAddressEntity.getProvince(), userAddressEntity.getCity(), userAddressEntity.getDistrict()));
            mEtDefiniteAddress.setText(userAddressEntity.getAddress());
            // Only the string "1" counts as default; any other value starts the switch off.
            isDefaultAddress = userAddressEntity.getCanDefault().equals("1");
            mProvince = userAddressEntity.getProvince();
            mProvince_code = userAddressEntity.getProvinceCode();
            mCity = userAddressEntity.getCity();
            mCity_code = userAddressEntity.getCityCode();
            mDistrict = userAddressEntity.getDistrict();
            mDistrict_code = userAddressEntity.getDistrictCode();
            mAddressId = userAddressEntity.getAddressId();
            if (isDefaultAddress) {
                mIvType.setImageResource(R.drawable.tuisong_open);
            } else {
                mIvType.setImageResource(R.drawable.tuisong_close);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menu_layout:
                // Closes the screen without saving anything.
                finish();
                break;
            case R.id.add_new_address_ivAddress:
            case R.id.add_new_address_tvAddress:
                // Hides the soft keyboard first so it does not cover the picker.
                Tools.hideInput(this, mTvAddress);
                showPickerView();
                break;
            case R.id.add_new_address_ivType:
                if (this.isDefaultAddress) {
                    mIvType.setImageResource(R.drawable.tuisong_close);
                    this.isDefaultAddress = false;
                } else {
                    mIvType.setImageResource(R.drawable.tuisong_open);
                    this.isDefaultAddress = true;
                }
                break;
            case R.id.add_new_address_tvSave:
                String name = mEtName.getText().toString();
                String moblie = mEtMobile.getText().toString();
                String pcdtext = mTvAddress.getText().toString();
                String address = mEtDefiniteAddress.getText().toString();
                int isDefault = isDefaultAddress ? 1 : 0;

                // Checks run in order and stop at the first failure, showing one toast and sending
                // nothing.
                if (name.isEmpty()) {
                    Tools.showToast(this, "姓名不能为空");
                    break;
                }
                if (moblie.isEmpty()) {
                    Tools.showToast(this, "手机号码不能为空");
                    break;
                }
                if (!Tools.checkIsPhoneNumber(moblie)) {
                    Tools.showToast(this, "请填写正确的手机号码");
                    break;
                }
                if (pcdtext.isEmpty()) {
                    Tools.showToast(this, "所在地区不能为空");
                    break;
                }
                if (address.isEmpty()) {
                    Tools.showToast(this, "详细地址不能为空");
                    break;
                }
                // Addresses of five characters or fewer are rejected: "abcde" (5) fails, while
                // "abcdef" (6) passes.
                if (address.length() <= 5) {
                    Tools.showToast(this, "详细地址长度应为5-120个字符");
                    break;
                }

                // The request uses the stored region fields, not the displayed text, which is only
                // checked for being non-empty.
                if (mIsModification) {
                    modifyAddress(mAddressId, name, moblie, mProvince_code, mProvince, mCity_code, mCity, mDistrict_code, mDistrict, address, isDefault);
                } else {
                    createAddress(name, moblie, mProvince_code, mProvince, mCity_code, mCity, mDistrict_code, mDistrict, address, isDefault);
                }
                break;
        }
        // Reached on every click, including the paths that stop at a failed check.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showPickerView() {
        // Reloads the lists if they are missing or empty, since the picker and its listener index
        // into them.
        if (options1Items == null || options1Items.isEmpty()) {
            getCityData();
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mProvince = options1Items.get(options1).getName();
                mProvince_code = options1Items.get(options1).getCode();
                mCity = options2Items.get(options1).get(option2).getName();
                mCity_code = options2Items.get(options1).get(option2).getCode();
                mDistrict = options3Items.get(options1).get(option2).get(options3).getName();
                mDistrict_code = options3Items.get(options1).get(option2).get(options3).getCode();
                // Uses the same "province-city-district" format as getSb, so picked and prefilled
                // regions look alike.
                mTvAddress.setText(String.format(Locale.getDefault(), "%s-%s-%s", mProvince, mCity, mDistrict));
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    private void getCityData() {
        // Reads the three levels under the keys provinceData, cityData and areaData, with
        // unchecked casts to the nested list types.
        Map<String, Object> map = CityDataUtil.initPickViewCityData();
        options1Items = (List<ProvinceArea>) map.get("provinceData");
        options2Items = (List<List<CityArea>>) map.get("cityData");
        options3Items = (List<List<List<Area>>>) map.get("areaData");

    }

    private void createAddress(String name, String mobile, String province_code, String province,
                               String city_code, String city, String district_code, String district, String address, int canDefault) {
        // Builds the request URL from the form values, with canDefault turned into "1" or "0". The
        // command name tells updateView which reply this is.
        String urlt_createAddress = RequestUrl.getInstance(this).getUrl_createAddress(this, "2", name, mobile,
                province_code, province, city_code, city, district_code, district, address, String.valueOf(canDefault));
        mIUserManager.getBaseRequest(urlt_createAddress, "user.createAddress");

    }

    private void modifyAddress(String uaId, String name, String mobile, String province_code, String province,
                               String city_code, String city, String district_code, String district, String address, int canDefault) {
        String urlt_modifyAddress = RequestUrl.getInstance(this).getUrl_modifyAddress(this, "2", uaId, name, mobile,
                province_code, province, city_code, city, district_code, district, address, String.valueOf(canDefault));
        // Logs the full request URL at error level.
        Log.e(TAG, "url=" + urlt_modifyAddress);
        mIUserManager.getBaseRequest(urlt_modifyAddress, "user.modifyAddress");
    }

    /**
     * Called by EventBus for posts with this tag. It fills the region from a CityAddress that has
     * names and a district code only.
     */
    @Subscriber(tag = "AddNewAddressActivity_getCity")
    private void getCityAddress(CityAddress cityAddress) {
        mProvince = cityAddress.getProvince();
        mCity = cityAddress.getCity();
        mDistrict = cityAddress.getDistrict();
        mDistrict_code = cityAddress.getDistrictCode();
        // Derives the parent codes from the district code's leading digits: 123456 gives city
        // 123400 and province 120000. The district code needs at least four characters.
        mCity_code = mDistrict_code.substring(0, 4) + "00";
        mProvince_code = mDistrict_code.substring(0, 2) + "0000";
        Log.e(TAG, "mProvince_code=" + mProvince_code +
                "mCity_code=" + mCity_code +
                "mDistrict_code=" + mDistrict_code);
        StringBuilder sb = getSb(mProvince, mCity, mDistrict);
        mTvAddress.setText(sb);
    }

    /**
     * Joins the parts with hyphens. StringBuilder appends a null part as the text "null".
     */
    private StringBuilder getSb(String province, String city, String district) {
        return new StringBuilder().append(province).append("-").append(city)
                .append("-").append(district);
    }

    @Override
    public void updateView(BaseData data) {
        // Matches the command names given to getBaseRequest; replies with other commands are
        // ignored.
        switch (data.getCmd()) {
            case "user.createAddress":
                if (data.getStatus().equals("true")) {
                    Tools.showToast(getApplicationContext(), "添加成功");
                    // Broadcasts the success under the CreateOrModifyAddressSucceed tag so
                    // subscribers can react, then closes the screen.
                    EventBus.getDefault().post("true", "CreateOrModifyAddressSucceed");
                    finish();
                } else {
                    Tools.showToast(getApplicationContext(), data.getError());
                }
                break;
            case "user.modifyAddress":
                if (data.getStatus().equals("true")) {
                    Tools.showToast(getApplicationContext(), "修改成功");
                    EventBus.getDefault().post("true", "CreateOrModifyAddressSucceed");
                    finish();
                } else {
                    Tools.showToast(getApplicationContext(), data.getError());
                }
                break;
        }
    }

    @Override
    public void isShowDialog(boolean isShow) {
        if (isShow) {
            // The first show request builds the dialog through Tools, and later requests reuse and
            // show that same dialog.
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
        // Guarded so the bindings are released at most once, after which the bound view fields are
        // null.
        if (unbinder != null) unbinder.unbind();
    }
}
