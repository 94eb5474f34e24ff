/*
 * Shows a form for adding or editing a delivery address, with a map whose centre sets the region
 * and the street text. onCreate reads the "bundle" extra. If it holds address JSON the form is
 * filled from it; otherwise a fixed default address is used. Either way the address is geocoded
 * and the camera is moved to the result. Every camera move clears the map, adds a marker and
 * reverse-geocodes the centre. That fills the province, city and district names, their codes and
 * the picker indices, which the manual picker can also set. submit validates the fields, posts
 * them, broadcasts the saved address over EventBus and closes this page and the management page.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.TakeDeliveryAddressData;
import com.milalin.banksteeltwo.entity.dbentity.Area;
import com.milalin.banksteeltwo.entity.dbentity.CityArea;
import com.milalin.banksteeltwo.entity.dbentity.ProvinceArea;
import com.milalin.banksteeltwo.util.AppManager;
import com.milalin.banksteeltwo.util.CityDataUtil;
import com.milalin.banksteeltwo.util.KeyboardHelper;
import com.milalin.banksteeltwo.util.Patterns;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.MapContainer;
import com.milalin.banksteeltwo.view.ui.dialog.MyNoDismissDialog;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;
import com.milalin.banksteeltwo.view.ui.edittext.ContentWithSpaceEditText;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Response;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 添加新地址，修改
 */
public class TakeDeliveryAddressActivity extends BaseActivity {
    @BindView(R.id.cet_name)
    CommonEditText cetName;
    @BindView(R.id.cet_phone)
    ContentWithSpaceEditText cetPhone;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.cet_address)
    CommonEditText cetAddress;
    @BindView(R.id.cet_note)
    CommonEditText cetNote;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.map_container)
    MapContainer mapContainer;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    /**
     * Sent back unchanged as "usedFrequency". It stays 0 unless the loaded address carries a
     * value.
     */
    private Long usedFrequency = 0l;
    private AMap aMap;
    /**
     * Set only by a reverse-geocode reply whose province matches the picker data. Until then both
     * stay 0.0, and submit sends those zeros.
     */
    private double myLongitude;
    private double myLlatitude;
    private String mCity;
    private String mDistrict;
    private String mProvince;
    private String mProvince_code;
    private String mCity_code;
    private String mDistrict_code;
    /**
     * Three parallel levels for the picker. options2Items.get(p) holds the cities of province p,
     * and options3Items.get(p).get(c) holds the districts of city c. Every index lookup below
     * relies on this alignment.
     */
    private List<ProvinceArea> options1Items;//省
    private List<List<CityArea>> options2Items;//市
    private List<List<List<Area>>> options3Items;//区
    /**
     * The picker positions that showPickerView preselects. Both the picker callback and reverse
     * geocoding update them.
     */
    private int optionsOne;
    private int optionsTwo;
    private int optionsThree;
    private int dealAddress;//1添加 2修改
    private int id;
    private int type;
    private String relationId;
    private KeyboardHelper keyboardHelper;
    /**
     * Set just before geocoding a loaded address. The next reverse-geocode reply clears it instead
     * of overwriting cetAddress. If geocoding fails, the flag stays set until some later reply
     * arrives.
     */
    private boolean keepAddress;//修改时首次逆地理编码不覆盖已保存的详细地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mapView.onCreate must run before getMap, and aMap must exist before initView adds the
        // camera listener.
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_take_delivery_address, "添加新地址");
        mapView = (MapView) findViewById(R.id.mapView);// 获取地图控件引用
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        initView();
        // The caller must supply this "bundle" extra, as startAction does.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        type = bundle.getInt("type", 0);
        relationId = bundle.getString("relationId", "");
        String addressBean = bundle.getString("addressBean", "");
        if (!TextUtils.isEmpty(addressBean)) {//修改收货地址
            Gson gson = new Gson();
            TakeDeliveryAddressData.DataBean.AddressBean addressBean1 = gson.fromJson(addressBean, new TypeToken<TakeDeliveryAddressData.DataBean.AddressBean>() {
            }.getType());
            setViewsData(addressBean1);
            id = addressBean1.getAddressId();
            setTitle("修改地址");
            // dealAddress 2 makes submit call the modify URL and add this id to the request.
            dealAddress = 2;
        } else {
            // Geocoding the default address moves the camera, and the camera listener then fills
            // the region fields from the map.
            getLatlon("北京市东城区景山前街4号故宫博物院", "北京市");
            setTitle("添加新地址");
            dealAddress = 1;
        }
    }

    /**
     * 给组件赋值
     *
     * @param addressBean
     */
    private void setViewsData(TakeDeliveryAddressData.DataBean.AddressBean addressBean) {
        cetName.setText(addressBean.getContacts());
        cetPhone.setText(addressBean.getContact());
        // Shown as "province city district" separated by spaces. The code fields stay unset until
        // reverse geocoding or the picker fills them.
        tvAddress.setText(String.format(Locale.getDefault(), "%s %s %s", addressBean.getProvince(), addressBean.getCity(), addressBean.getDistrict()));
        cetAddress.setText(addressBean.getAddress());
        cetNote.setText(addressBean.getNote());
        //使用频率
        if (!TextUtils.isEmpty(addressBean.getUsedFrequency())) {
            // A value that is not numeric makes Long.parseLong throw NumberFormatException here.
            usedFrequency = Long.parseLong(addressBean.getUsedFrequency());
        }
        //根据地址、市得到经纬度
        keepAddress = true;
        // The camera move that follows this geocode triggers a reverse geocode. That first reply
        // sees keepAddress and leaves the loaded street text in place.
        getLatlon(addressBean.getAddress(), addressBean.getCity());
    }

    private void initView() {
        // The picker lists must be loaded before any reverse-geocode reply arrives, because that
        // reply searches them.
        getCityData();
        // Gives MapContainer the surrounding scroll view, so map drags can be handled separately
        // from page scrolling.
        mapContainer.setScrollView(scrollView);
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {

            //改变时调用
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Fires on every camera movement, not only when it settles. Each call clears the
                // map, adds a fresh marker and starts a new reverse-geocode request. Replies may
                // arrive in any order, so the last reply to arrive sets the fields (in edit mode the
                // first reply to arrive leaves the street address as loaded).
                addMarker(cameraPosition);//重新添加标记
                getLatLonAddress(cameraPosition.target.latitude, cameraPosition.target.longitude);//重新添加地址
            }

            //改变完成时调用
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
            }
        });
        //键盘监听
        keyboardHelper = new KeyboardHelper(this, rlContent);
        // While the soft keyboard is open, map interaction is switched off, and it is switched
        // back on when the keyboard closes.
        keyboardHelper.onCreate();
        keyboardHelper.setOnKeyboardStatusChangeListener(onKeyBoardStatusChangeListener);
    }

    private KeyboardHelper.OnKeyboardStatusChangeListener onKeyBoardStatusChangeListener = new KeyboardHelper.OnKeyboardStatusChangeListener() {
        @Override
        public void onKeyboardPop(int keyboardHeight, int sceenHeight, int contentHeight) {
            mapContainer.setOnEnable(false);
        }

        @Override
        public void onKeyboardClose(int sceenHeight, int contentHeight) {
            mapContainer.setOnEnable(true);
        }

        @Override
        public void contentHeight(int sceenHeight, int contentHeight, int keyboardHeight) {

        }
    };

    private void addMarker(CameraPosition cameraPosition) {
        // clear removes every overlay first, so only one marker, at the current camera target, is
        // on the map.
        aMap.clear();
        MarkerOptions markerOptions = new MarkerOptions();
        LatLng latLng = cameraPosition.target;
        markerOptions.position(latLng);
        markerOptions.draggable(true);
        // The marker bitmap is decoded again from resources on every camera change.
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.drawable.dw));
        markerOptions.icon(bitmapDescriptor);
        markerOptions.setFlat(true);//设置marker平贴地图效果
        aMap.addMarker(markerOptions);
    }

    @OnClick({R.id.tv_address, R.id.tv_save, R.id.tv_detail_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address://省市区
                // Any selection in the picker replaces what reverse geocoding set, until the next
                // camera move.
                showPickerView();
                break;
            case R.id.tv_save://保存
                submit();
                break;
            case R.id.tv_detail_address://筛选地址
                // A POI chosen there comes back only if it is posted under the "detailAddress" tag
                // that getDetailAddress subscribes to.
                startActivity(new Intent(this, SearchPoiActivity.class));
                break;
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // The checks run in order and stop at the first failure. Where a text field fails, it gets
        // focus and the keyboard.
        if (TextUtils.isEmpty(cetName.getText().toString())) {
            Tools.showToast(this, "请填写收货人");
            cetName.requestFocus();
            Tools.showKeyboard(cetName, this);
            return;
        }
        if (TextUtils.isEmpty(cetPhone.getText().toString())) {
            Tools.showToast(this, "请填写手机号码");
            cetPhone.requestFocus();
            Tools.showKeyboard(cetPhone, this);
            return;
        }
        if (TextUtils.isEmpty(tvAddress.getText().toString())) {
            Tools.showToast(this, "请选择收货地区");
            return;
        }
        if (TextUtils.isEmpty(cetAddress.getText().toString())) {
            Tools.showToast(this, "请填写所在地址");
            cetAddress.requestFocus();
            Tools.showKeyboard(cetAddress, this);
            return;
        }
        // The name passes only if stringFilter1 leaves it unchanged and it is 2 to 10 characters
        // long.
        if (!(cetName.getText().toString().equals(Patterns.stringFilter1(cetName.getText().toString())) && cetName.getText().toString().length() >= 2 && cetName.getText().toString().length() <= 10)) {
            Tools.showToast(this, "收货人姓名为2-10个中文字符");
            cetName.requestFocus();
            Tools.showKeyboard(cetName, this);
            return;
        }
        // The length is counted with spaces removed, while startsWith checks the raw text. For
        // example, "138 0013 8000" has 11 digits and starts with "1", so it passes.
        if (!(cetPhone.getText().toString().replace(" ", "").length() == 11 && cetPhone.getText().toString().startsWith("1"))) {
            Tools.showToast(this, "请填写正确的手机号码");
            cetPhone.requestFocus();
            Tools.showKeyboard(cetPhone, this);
            return;
        }
        //地址不完整
        if (TextUtils.isEmpty(mDistrict)) {
            MyNoDismissDialog noDismissDialog = new MyNoDismissDialog(this, "收货地区不完整\n请手动选择", () -> {
            });
            noDismissDialog.setConfirmBtnText("确定").show();
            return;
        }
        Map<String, Object> addressParams = new HashMap<>();
        // All values go in as strings. The district and city codes may be null when the
        // reverse-geocoded names were not found in the picker lists.
        addressParams.put("type", String.valueOf(type));//类型
        addressParams.put("relationId", relationId);//业务ID
        addressParams.put("usedFrequency", String.valueOf(usedFrequency));//使用频率
        addressParams.put("provinceCode", mProvince_code);//省code
        addressParams.put("province", mProvince);//省名称
        addressParams.put("cityCode", mCity_code);//市code
        addressParams.put("city", mCity);//市名称

        addressParams.put("districtCode", mDistrict_code);//区code
        addressParams.put("district", mDistrict);//区名称
        addressParams.put("address", cetAddress.getText().toString() + cetNote.getText().toString());//地址

        addressParams.put("contacts", cetName.getText().toString());//收货人
        addressParams.put("contact", cetPhone.getText().toString().replace(" ", ""));//手机号

        addressParams.put("longitude", String.valueOf(myLongitude));//经度
        addressParams.put("latitude", String.valueOf(myLlatitude));//纬度

        addressParams.put("note", cetNote.getText().toString());//备注
        String url;
        // dealAddress is 1 for a new address and 2 for an edit, as set in onCreate.
        if (dealAddress == 1) {//收货地址 -新增
            url = RequestUrl.getInstance(this).getUrlCreateAddress(this, addressParams);//添加地址
        } else {
            addressParams.put("id", String.valueOf(id));//地址Id
            url = RequestUrl.getInstance(this).getUrlModifyAddress(this, addressParams);//修改地址
        }
        // onAfter dismisses this dialog only if it is showing.
        final ProgressDialog progressDialogNoShow = Tools.createProgressDialog(this);
        OkGo.<String>post(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // Every save request carries the user token stored in shared preferences.
                        request.headers("BanksteelAppAuthToken", SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.userToken"));
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The broadcast bean is rebuilt from the current form and region fields,
                        // not parsed from the server reply.
                        TakeDeliveryAddressData.DataBean.AddressBean addressBean = new TakeDeliveryAddressData().new DataBean().new AddressBean();
                        addressBean.setAddress(cetAddress.getText().toString());
                        addressBean.setProvince(mProvince);
                        addressBean.setCity(mCity);
                        addressBean.setDistrict(mDistrict);
                        // A non-empty body that does not start with "<" is taken as the new
                        // address id. Text that is not numeric makes parseInt throw.
                        if (!TextUtils.isEmpty(s) && !s.startsWith("<")) {
                            addressBean.setAddressId(Integer.parseInt(s));
                        }
                        addressBean.setContacts(cetName.getText().toString());
                        addressBean.setContact(cetPhone.getText().toString());
                        addressBean.setNote(cetNote.getText().toString());
                        //用EventBus发送消息通知刷新收货地址
                        EventBus.getDefault().post(addressBean, "refreshTakeDeliveryAddress");
                        // Both this page and the address management page are closed after the
                        // event is posted.
                        finish();
                        AppManager.getAppManager().finishActivity(TakeDeliveryManageActivity.class);//关闭收货地址管理页面
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        // onAfter also runs when the request fails, so the dialog does not stay
                        // open.
                        super.onAfter(s, e);
                        if (progressDialogNoShow.isShowing()) {
                            progressDialogNoShow.dismiss();
                        }
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view has to receive these lifecycle calls to render and release resources
        // correctly.
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle, PersistableBundle persistableBundle) {
        super.onSaveInstanceState(bundle, persistableBundle);
        mapView.onSaveInstanceState(bundle);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 省市区联动选择器
     */
    private void showPickerView() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                optionsOne = options1;
                optionsTwo = options2;
                optionsThree = options3;
                mProvince = options1Items.get(options1).getName();
                mCity = options2Items.get(options1).get(options2).getName();
                mDistrict = options3Items.get(options1).get(options2).get(options3).getName();
                mCity_code = options2Items.get(options1).get(options2).getCode();
                mProvince_code = options1Items.get(options1).getCode();
                mDistrict_code = options3Items.get(options1).get(options2).get(options3).getCode();
                String info = String.format(Locale.getDefault(), "%s %s %s", mProvince, mCity, mDistrict);
                tvAddress.setText(info);
            }
        }).setTitleText("选择所在地区")
                .setDividerColor(Color.BLACK)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pickerView.setPicker(options1Items, options2Items, options3Items);//三级选择器
        // The picker opens at the last chosen or reverse-geocoded positions, which are all 0 until
        // one of those has run.
        pickerView.setSelectOptions(optionsOne, optionsTwo, optionsThree);
        pickerView.show();
    }

    /**
     * 获取省市区
     */
    private void getCityData() {
        // Reads three lists from a map by key and casts them without checks. A missing key leaves
        // the field null.
        Map<String, Object> cityMap = CityDataUtil.initPickViewCityData();
        options1Items = (List<ProvinceArea>) cityMap.get("provinceData");
        options2Items = (List<List<CityArea>>) cityMap.get("cityData");
        options3Items = (List<List<List<Area>>>) cityMap.get("areaData");
    }

    /**
     * 得到详细地址详情
     *
     * @param choiceAddress
     */
    @Subscriber(tag = "detailAddress")
    public void getDetailAddress(PoiItem choiceAddress) {
        Tools.hideSoftInput(this);
        // The camera is placed on the POI at zoom 13 with no tilt or bearing. That move fires
        // onCameraChange, which redraws the marker and reverse-geocodes the region fields.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
                new CameraPosition(new LatLng(choiceAddress.getLatLonPoint().getLatitude(), choiceAddress.getLatLonPoint().getLongitude()), 13.0f, 0f,
                        0f));
        aMap.moveCamera(cameraUpdate);
        // The POI's province, city, area name and title are joined with no separators, for display
        // only.
        tvDetailAddress.setText(String.format("%s%s%s%s", choiceAddress.getProvinceName(), choiceAddress.getCityName(), choiceAddress.getAdName(), choiceAddress.getTitle()));
    }

    /**
     * 根据地址得到经纬度
     */
    private void getLatlon(final String name, String city) {

        // A new search object is made on each call. Only the first geocode hit is used, and a
        // failed or empty result leaves the camera where it was.
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && !Tools.isEmptyList(result.getGeocodeAddressList())) {
                        GeocodeAddress address = result.getGeocodeAddressList().get(0);
                        double latitude = address.getLatLonPoint().getLatitude();
                        double longitude = address.getLatLonPoint().getLongitude();
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
                                new CameraPosition(new LatLng(latitude, longitude), 13.0f, 0f,
                                        0f));
                        aMap.moveCamera(cameraUpdate);
                    }
                }
            }

            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
            }
        });

        // name is trimmed, and city narrows the search.
        GeocodeQuery query = new GeocodeQuery(name.trim(), city);
        geocoderSearch.getFromLocationNameAsyn(query);
    }

    /**
     * 根据经纬度得到详细地址
     *
     * @param latitude
     * @param longitude
     */
    public void getLatLonAddress(double latitude, double longitude) {
        // Each camera change creates its own search object. Earlier requests are not cancelled, so
        // several replies can be in flight at once.
        GeocodeSearch regeocodeSearch = new GeocodeSearch(this);
        regeocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }

            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
                    return;
                }
                RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
                String province = address.getProvince();
                // A province name ending in "市" is shortened, so "北京市" becomes "北京" before it is
                // compared with the picker names.
                if (province.endsWith("市")) {
                    province = province.substring(0, province.length() - 1);
                }
                // If no picker province matches, nothing is updated: not the coordinates, the
                // region text or the street text.
                boolean in = false;
                for (int j = 0; j < options1Items.size(); j++) {
                    if (options1Items.get(j).getName().equals(province)) {
                        mProvince = province;
                        mProvince_code = options1Items.get(j).getCode();
                        optionsOne = j;
                        in = true;
                        break;
                    }
                }
                if (in) {
                    // The coordinates come from the query point, which is the camera target, not
                    // from the address in the reply.
                    myLongitude = regeocodeResult.getRegeocodeQuery().getPoint().getLongitude();
                    myLlatitude = regeocodeResult.getRegeocodeQuery().getPoint().getLatitude();
                    mCity = address.getCity();
                    mDistrict = address.getDistrict();
                    String info = String.format(Locale.getDefault(), "%s %s %s", mProvince, mCity, mDistrict);
                    tvAddress.setText(info);
                    //根据地图详细地址获取详细地址
                    // The first reply after loading a saved address keeps that address in the field.
                    if (keepAddress) {
                        keepAddress = false;
                    } else if ("北京市东城区东华门街道故宫博物院".equals(address.getFormatAddress())) {
                        cetAddress.setText("北京市东城区景山前街4号故宫博物院");
                    } else {
                        cetAddress.setText(address.getFormatAddress());
                    }
                    //遍历获得省地址
                    for (int i1 = 0; i1 < options1Items.size(); i1++) {
                        if (options1Items.get(i1).getName().equals(mProvince)) {
                            mProvince_code = options1Items.get(i1).getCode();
                            optionsOne = i1;
                            break;
                        }
                    }
                    List<CityArea> cityAreas = options2Items.get(optionsOne);
                    // The indices go back to 0 and the codes to null first. A city or district
                    // name that is not found then leaves a null code and index 0.
                    optionsTwo = 0;
                    optionsThree = 0;
                    mCity_code = null;
                    mDistrict_code = null;
                    //遍历获得市地址
                    for (int i1 = 0; i1 < cityAreas.size(); i1++) {
                        if (cityAreas.get(i1).getName().equals(mCity)) {
                            mCity_code = cityAreas.get(i1).getCode();
                            optionsTwo = i1;
                            break;
                        }
                    }
                    // If no city matched, optionsTwo is 0, so the district search runs over the
                    // first city's districts.
                    List<Area> area = options3Items.get(optionsOne).get(optionsTwo);
                    //遍历获得区地址
                    for (int i1 = 0; i1 < area.size(); i1++) {
                        if (area.get(i1).getName().equals(mDistrict)) {
                            mDistrict_code = area.get(i1).getCode();
                            optionsThree = i1;
                            break;
                        }
                    }
                }
            }
        });
        LatLonPoint point = new LatLonPoint(latitude, longitude);
        // Searches within 200 metres of the point, with the point given in AMap coordinates.
        RegeocodeQuery query = new RegeocodeQuery(point, 200f, GeocodeSearch.AMAP);
        regeocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the map view after the activity's own teardown.
        mapView.onDestroy();
    }

    /**
     * Puts the caller's bundle under the "bundle" key, which onCreate reads for "type",
     * "relationId" and the optional "addressBean" JSON.
     */
    public static void startAction(Context context, Bundle bundle) {
        Intent intent = new Intent(context, TakeDeliveryAddressActivity.class);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

}
