/*
 * Shows one pending pickup request or order, identified by an id passed in the launching intent,
 * and lets the user cancel or confirm it. onCreate binds the views, reads the id, creates the item
 * adapter and sends the detail request. Responses come back through updateViewOKhttp or
 * updateViewOKhttpException, which switch on the response's cmd string. setViewsData fills in the
 * fields, totals the item counts and weights, and switches the titles, button labels and visible
 * sections on isFreeDelivery. A cancel or confirm click sends the action request with type "0" or
 * "1". On success the screen shows a toast, posts two EventBus events and finishes.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.TakeDeliveryDetailsData;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.PhoneFormat;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.StringUtils;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.TakeDeliveryItemInfoAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;

import org.simple.eventbus.EventBus;

public class TakeDeliveryGoodsDetailActivity extends BaseActivity {
  @BindView(R.id.rv_content)
  RecyclerView rvContent;
  @BindView(R.id.tv_confirm_take_delivery)
  TextView tvConfirmTakeDelivery;
  @BindView(R.id.ll_take_delivery_order_info)
  LinearLayout llTakeDeliveryOrderInfo;
  @BindView(R.id.ll_driver_info)
  LinearLayout llDriverInfo;
  @BindView(R.id.ll_take_delivery_info)
  LinearLayout llTakeDeliveryInfo;
  @BindView(R.id.tv_total_details)
  TextView tvTotalDetails;
  @BindView(R.id.ll_receiver_info)
  LinearLayout llReceiverInfo;
  @BindView(R.id.tv_contacts)
  TextView tvContacts;
  @BindView(R.id.tv_contact)
  TextView tvContact;
  @BindView(R.id.tv_address)
  TextView tvAddress;
  @BindView(R.id.tv_warehouse)
  TextView tvWarehouse;
  @BindView(R.id.ll_warehouse)
  LinearLayout llWarehouse;
  @BindView(R.id.tv_mobile)
  TextView tvMobile;
  @BindView(R.id.tv_shipType)
  TextView tvShipType;
  @BindView(R.id.tv_orderCode)
  TextView tvOrderCode;
  @BindView(R.id.tv_deliveryId)
  TextView tvDeliveryId;
  @BindView(R.id.tv_createTime)
  TextView tvCreateTime;
  @BindView(R.id.tv_note)
  TextView tvNote;
  @BindView(R.id.ns_main)
  NestedScrollView nsMain;
  @BindView(R.id.rl_bottom)
  RelativeLayout rlBottom;
  @BindView(R.id.tv_error)
  TextView tvError;
  @BindView(R.id.ll_error)
  LinearLayout llError;
  @BindView(R.id.tv_cancel_take_delivery)
  TextView tvCancelTakeDelivery;
  @BindView(R.id.ll_driver_info_container)
  LinearLayout llDriverInfoContainer;
  /**
   * Replaced by a new instance on each initView call, including after onNewIntent.
   */
  private TakeDeliveryItemInfoAdapter takeDeliveryItemInfoAdapter;

  /**
   * Stays empty when the intent carries no "bundle" extra. Both request URLs are built from it.
   */
  private String id = "";
  private Unbinder bind;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setChildViewMatchParent(R.layout.activity_take_delivery_goods_detail);
    bind = ButterKnife.bind(this);
    setTitle("提货申请确认");
    // initView must run first, because getData reads the id that initView extracts.
    initView();
    getData();
  }

  private void getData() {
    String url = RequestUrl.getInstance(this).getUrlDealOrderDeliveryConfirmDetail(this,id);
    LogUtils.e(url);
    // The cmd set here must match the case label in updateViewOKhttp and the check in
    // updateViewOKhttpException, or the response is ignored.
    OKhttpDefaultCallback callback = getCallbackNoDialogNoTips(TakeDeliveryDetailsData.class);
    callback.setCmd("deal.orderDeliveryConfirmDetail");
    ((GetRequest) OkGo.get(url).tag(this)).execute(callback);
    // The loading layout is shown after the request is queued. The failure path switches back with
    // showMainLayout.
    showLoadingLayout();
  }

  /**
   * Reads the id from the current intent's "bundle" extra and attaches a fresh, empty adapter to
   * the list.
   */
  private void initView() {
    Bundle bundle = getIntent().getBundleExtra("bundle");
    if (bundle != null) {
      id = bundle.getString("id");

    }
    takeDeliveryItemInfoAdapter = new TakeDeliveryItemInfoAdapter();
    rvContent.setAdapter(takeDeliveryItemInfoAdapter);
  }

  /**
   * Fetches the detail again whenever the base class invokes this hook.
   */
  @Override protected void initData() {
    getData();
  }

  /**
   * A new intent refreshes id, rebuilds the adapter and fetches the data for the new id.
   */
  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent has to come before initView, so that getIntent returns the new extras instead of
    // the original launch intent.
    setIntent(intent);
    initView();
    getData();
  }

  /**
   * Records dealType before sending, because the success toast chosen in updateViewOKhttp depends
   * on which button was pressed.
   */
  @OnClick({ R.id.tv_cancel_take_delivery, R.id.tv_confirm_take_delivery }) public void onViewClicked(
      View view) {
    switch (view.getId()) {
      case R.id.tv_cancel_take_delivery:
        dealType = "0";
        dealTakeDelivery(dealType);
        break;
      case R.id.tv_confirm_take_delivery:
        dealType = "1";
        dealTakeDelivery(dealType);
        break;
    }
  }

  /**
   * Holds "0" for cancel and "1" for confirm. It is null until a button is clicked.
   */
  private String dealType;
  /**
   * Sends the cancel or confirm action for the current id. The result arrives in updateViewOKhttp.
   */
  private void dealTakeDelivery(String type) {
    String url = RequestUrl.getInstance(this).getUrlOrderDeliveryConfirmAction(this,id, type);
    LogUtils.e(url);
    ((GetRequest) OkGo.get(url).tag(this)).execute(getCallbackCustomData(BaseData.class));
  }

  @Override
  public void updateViewOKhttp(BaseData baseData) {
    switch (baseData.getCmd()) {
      // A successful detail load reveals the content and the bottom bar, and hides the error
      // panel.
      case "deal.orderDeliveryConfirmDetail":
        nsMain.setVisibility(View.VISIBLE);
        rlBottom.setVisibility(View.VISIBLE);
        llError.setVisibility(View.GONE);
        TakeDeliveryDetailsData takeDeliveryDetailsData = (TakeDeliveryDetailsData) baseData;
        TakeDeliveryDetailsData.DataBean data = takeDeliveryDetailsData.getData();
        // When data is null the content is still shown, but its views keep whatever text they had.
        if (data != null) {
          setViewsData(data);
        }
        break;
      case "deal.orderDeliveryConfirmAction":
        // The wording depends on isFreeDelivery from the last detail load. If that was never
        // loaded, isFreeDelivery is null and the order wording is used.
        if ("0".equals(dealType)) {
          Tools.showToast(this, "0".equals(isFreeDelivery) ? "取消提货申请成功" : "取消订单成功");
        } else {
          Tools.showToast(this, "0".equals(isFreeDelivery) ? "提货申请确认成功" : "确认订单成功");
        }
        // Posts empty-string events under these two tags so that subscribers elsewhere refresh,
        // then closes this screen.
        EventBus.getDefault().post("","takeDeliveryGoodsChanged");
        EventBus.getDefault().post("","refreshMainHomeH5");
        finish();
        break;
    }
  }

  /**
   * Set by setViewsData. "0" selects the pickup-request wording and sections; any other value,
   * including null, selects the order layout.
   */
  private String isFreeDelivery;


  private void setViewsData(TakeDeliveryDetailsData.DataBean data) {
    PhoneFormat.onTextChanged344(tvContact, data.getContact());
    tvContacts.setText(data.getContacts());
    tvAddress.setText(data.getAddress());
    tvWarehouse.setText(data.getWarehouse());
    PhoneFormat.onTextChanged344(tvMobile, data.getMobile());
    tvShipType.setText(data.getShipTypeDesc());
    tvOrderCode.setText(data.getOrderCode());
    tvDeliveryId.setText(data.getDeliveryId());
    tvCreateTime.setText(data.getCreateTime());
    tvNote.setText(data.getNote());

    // The totals loop below expects getItems() to be non-null.
    takeDeliveryItemInfoAdapter.setNewData(data.getItems());
    int tDeliveryNum = 0;
    double tDeliveryWeight = 0;
    // Blank entries are skipped. Counts are parsed as int and weights as double. For example,
    // counts "2", "" and "3" with weights "1.5" and "0.25" give 5 pieces and 1.75 tonnes. A count
    // such as "2.0" makes Integer.parseInt throw NumberFormatException.
    for (int i = 0; i < data.getItems().size(); i++) {
      if (!TextUtils.isEmpty(data.getItems().get(i).getDeliveryNum())) {
        tDeliveryNum += Integer.parseInt(data.getItems().get(i).getDeliveryNum());
      }
      if (!TextUtils.isEmpty(data.getItems().get(i).getDeliveryWeight())) {
        tDeliveryWeight = StringUtils.add(tDeliveryWeight,
            Double.parseDouble(data.getItems().get(i).getDeliveryWeight()));
      }
    }
    // The weight is converted with Double.toString before Tools.assemblyWeight formats it.
    tvTotalDetails.setText(String.format("%s件，%s吨", Tools.assemblyNum(tDeliveryNum),
        Tools.assemblyWeight(Double.toString(tDeliveryWeight))));

    isFreeDelivery = data.getIsFreeDelivery();
    // "0" shows the pickup-request sections (pickup, driver, warehouse) and hides the receiver
    // section. Any other value does the reverse.
    if ("0".equals(isFreeDelivery)) {
      setTitle("提货申请确认");
      tvCancelTakeDelivery.setText("取消提货申请");
      tvConfirmTakeDelivery.setText("确认提货申请");
      llReceiverInfo.setVisibility(View.GONE);
      llTakeDeliveryInfo.setVisibility(View.VISIBLE);
      llDriverInfo.setVisibility(View.VISIBLE);
      llWarehouse.setVisibility(View.VISIBLE);
    } else {
      setTitle("订单确认");
      tvCancelTakeDelivery.setText("取消订单");
      tvConfirmTakeDelivery.setText("确认订单");
      llReceiverInfo.setVisibility(View.VISIBLE);
      llTakeDeliveryInfo.setVisibility(View.GONE);
      llDriverInfo.setVisibility(View.GONE);
      llWarehouse.setVisibility(View.GONE);
    }

    // Clears the previous driver rows so that a reload does not append duplicates.
    llDriverInfoContainer.removeAllViews();
    // A non-empty driver list shows the driver section even in the order layout. A null or empty
    // list hides it even when isFreeDelivery is "0".
    if (!Tools.isEmptyList(data.getDrivers())) {
      llDriverInfo.setVisibility(View.VISIBLE);
      for (int i = 0; i < data.getDrivers().size(); i++) {
        View view =
            LayoutInflater.from(this).inflate(R.layout.item_take_delivery_driver_info, null);
        TextView tvNum = view.findViewById(R.id.tv_num);
        TextView tvNum2 = view.findViewById(R.id.tv_num2);
        TextView tvDriverName = view.findViewById(R.id.tv_driver_name);
        TextView tvDriverPhone = view.findViewById(R.id.tv_driver_phone);
        TextView tvDriverCarNumber = view.findViewById(R.id.tv_driver_car_number);
        TextView tvTakeDeliveryType = view.findViewById(R.id.tv_take_delivery_type);
        RelativeLayout rlDriverName = view.findViewById(R.id.rl_driver_name);
        ImageView lv = view.findViewById(R.id.iv_num2);
        // shipType "1" shows the vehicle plate along with the name row. "3" shows the identity
        // number, hides the name row and shows the second index views. For any other value, the
        // label and number stay as inflated.
        if ("1".equals(data.getShipType())){
          // 车牌号
          tvTakeDeliveryType.setText("车牌号");
          tvDriverCarNumber.setText(data.getDrivers().get(i).getVehicle());
          rlDriverName.setVisibility(View.VISIBLE);
          lv.setVisibility(View.GONE);
          tvNum2.setVisibility(View.GONE);
        } else if ("3".equals(data.getShipType())){
          // 身份证号
          tvTakeDeliveryType.setText("身份证号");
          tvDriverCarNumber.setText(data.getDrivers().get(i).getIdentity());
          rlDriverName.setVisibility(View.GONE);
          lv.setVisibility(View.VISIBLE);
          tvNum2.setVisibility(View.VISIBLE);
        }
        View viewLine = view.findViewById(R.id.view_line);
        // Rows are numbered from 1 in both index views.
        tvNum.setText(String.valueOf(i + 1));
        tvNum2.setText(String.valueOf(i + 1));
        tvDriverName.setText(data.getDrivers().get(i).getName());
        PhoneFormat.onTextChanged344(tvDriverPhone, data.getDrivers().get(i).getMobile());
        // Only the last row hides its divider line.
        if (i == data.getDrivers().size() - 1) {
          viewLine.setVisibility(View.GONE);
        }

        llDriverInfoContainer.addView(view);
      }
    } else {
      llDriverInfo.setVisibility(View.GONE);
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // unbind throws if called twice. This is the only call made here.
    bind.unbind();
  }

  /**
   * Only a failed detail request is handled here: the content and bottom bar are hidden and the
   * server's error text is shown. Failures of the cancel or confirm request get no handling in
   * this method.
   */
  @Override public void updateViewOKhttpException(BaseData baseData) {
    if ("deal.orderDeliveryConfirmDetail".equals(baseData.getCmd())) {
      showMainLayout();
      llError.setVisibility(View.VISIBLE);
      nsMain.setVisibility(View.GONE);
      rlBottom.setVisibility(View.GONE);
      tvError.setText(baseData.getError());
    }
  }


  /**
   * @param bundle holds the pending delivery number under the key "id"
   */
  public static void startAction(Context context, Bundle bundle) {
    // The bundle is stored under the "bundle" key, which is the key initView reads.
    Intent intent = new Intent(context, TakeDeliveryGoodsDetailActivity.class);
    intent.putExtra("bundle", bundle);
    context.startActivity(intent);
  }
}
