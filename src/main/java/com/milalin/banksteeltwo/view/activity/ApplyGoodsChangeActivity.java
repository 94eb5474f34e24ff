/*
 * Shows a pickup-change form for one delivery bill and submits the change. On create it reads the
 * "deliveryId" extra and asks the transaction manager for the bill's change details. When the
 * reply reaches updateView, it fills the header fields, the goods rows and a list of editable
 * rows. The mode held in tihuoType decides which row kind (driver, bill number or identity) fills
 * llDynamicView; picking another mode in the bottom wheel popup clears the list and rebuilds it
 * with one blank row. Confirm checks the buyer phone and every row, joins the row values into
 * comma-separated strings and sends the create request. A success reply opens the order list,
 * posts a refresh event and closes the screen.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.milalin.banksteeltwo.entity.DeliveryApplyChangeData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.milalin.banksteeltwo.view.ui.ApplyBillItemDetail;
import com.milalin.banksteeltwo.view.ui.DriveView;
import com.milalin.banksteeltwo.view.ui.IdentityView;
import com.milalin.banksteeltwo.view.ui.LoadPopupWheel;
import com.milalin.banksteeltwo.view.ui.TidanView;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * <code>
 * 我的提单变更
 * </code>
 * @deprecated
 */
@Deprecated
public class ApplyGoodsChangeActivity extends SwipeBackActivity implements IBaseViewInterface {
    @BindView(R.id.menu_layout)
    RelativeLayout menuLayout;
    @BindView(R.id.share_img_yixiang)
    ImageView shareImgYixiang;
    @BindView(R.id.im_back)
    ImageView imBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.menu_imgbtn)
    ImageView menuImgbtn;
    @BindView(R.id.share_imgbtn)
    ImageView shareImgbtn;
    @BindView(R.id.share_layout)
    RelativeLayout shareLayout;
    @BindView(R.id.share_layout_white)
    ImageView shareLayoutWhite;
    @BindView(R.id.tv_title_right_text)
    TextView tvTitleRightText;
    @BindView(R.id.pb_progressbar)
    ProgressBar pbProgressbar;
    @BindView(R.id.tv_apply_number)
    TextView tvApplyNumber;
    @BindView(R.id.tv_apply_bill_state)
    TextView tvApplyBillState;
    @BindView(R.id.tv_apply_warehouse)
    TextView tvApplyWarehouse;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_applicant)
    TextView tvApplicant;
    @BindView(R.id.ll_dynamic_bill_detail)
    LinearLayout llDynamicBillDetail;
    @BindView(R.id.tv_tihuo_type_title)
    TextView tvTihuoTypeTitle;
    @BindView(R.id.tv_tihuo_type)
    TextView tvTihuoType;
    @BindView(R.id.rl_tihuo_layout)
    RelativeLayout rlTihuoLayout;
    @BindView(R.id.tv_info_from_type)
    TextView tvInfoFromType;
    @BindView(R.id.ll_dynamic_view)
    LinearLayout llDynamicView;
    @BindView(R.id.rl_type_layout)
    RelativeLayout rlTypeLayout;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.et_buyers_phone)
    EditText etBuyersPhone;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.sv_main)
    ScrollView svMain;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    private Context mContext;
    private ITransactionManager transactionManager;
    private Unbinder unbinder;
    // 提单id
    private String deliveryId = "";

    /**
     * Current pickup mode. It starts as CHECHUAN until initShipType replaces it from the server
     * reply, and changeView, addItemView, delView, selLoadPop and confirmChange all read it.
     */
    private TihuoType tihuoType = TihuoType.CHECHUAN;

    /**
     * Wheel labels indexed by popup position, in the order CHECHUAN, TIDAN, GUOHU, SHENFENZHENG.
     * This order differs both from the enum order and from the type codes sent in confirmChange.
     */
    private String[] nums = new String[4];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_goods_change);
        // Binding must happen before init, because init writes to tvTitle and later steps use the
        // other bound views.
        unbinder = ButterKnife.bind(this);
        mContext = this;
        init();
    }

    private void init() {
        nums[0] = "凭车船号";
        nums[1] = "凭买家提单号";
        nums[2] = "直接过户";
        nums[3] = "凭身份证";
        tvTitle.setText("提货变更");
        // Overwrites the empty default with the extra. It is null when the starting intent carries
        // no "deliveryId".
        deliveryId = getIntent().getStringExtra("deliveryId");
        // This activity is passed as the view interface, so request results come back through
        // updateView and isShowDialog.
        transactionManager = new TransactionImpl(mContext, this);
        getDeliveryChange();
    }

    private void getDeliveryChange() {
        String url = RequestUrl.getInstance(mContext).getUrl_dealGetDeliveryChange(mContext, deliveryId);
        LogUtils.e(url);
        // The tag "deal.getDeliveryChange" must equal the cmd string checked in updateView, or the
        // reply is ignored.
        transactionManager.dealGetDeliveryChange(url, "deal.getDeliveryChange");
    }

    private void showDetail(DeliveryApplyChangeData deliveryApplyChangeData) {
        // Assumes the reply has a data block with an apply-info section. Every header field is
        // copied from that section as text.
        DeliveryApplyChangeData.DataBean.DeliveryApplyInfoBean deliveryApplyInfo = deliveryApplyChangeData.getData().getDeliveryApplyInfo();
        tvApplyNumber.setText(deliveryApplyInfo.getDeliveryId());
        tvApplicant.setText(deliveryApplyInfo.getCreateUserName());
        tvApplyWarehouse.setText(deliveryApplyInfo.getWarehouseName());
        tvApplyBillState.setText(deliveryApplyInfo.getStatus());
        tvApplyTime.setText(deliveryApplyInfo.getCreateTime());
        etRemarks.setText(deliveryApplyInfo.getNote());
        String shipType = deliveryApplyInfo.getShipType();
        // The server's two longer mode names are shortened to the matching entries of nums, so the
        // label agrees with the popup choices. Any other value is shown unchanged.
        if ("凭车船号提货".equals(shipType)) {
            tvTihuoType.setText("凭车船号");
        } else if ("凭买家提货单号".equals(shipType)) {
            tvTihuoType.setText("凭买家提单号");
        } else {
            tvTihuoType.setText(shipType);
        }

        // Must run before changeView below, because that call passes the field this sets.
        initShipType(shipType);

        List<DeliveryApplyChangeData.DataBean.DeliveryItemsBean> deliveryItemsBeanList = deliveryApplyChangeData.getData().getDeliveryItems();
        // Adds one ApplyBillItemDetail per goods item to llDynamicBillDetail, in server order.
        for (int i = 0; i < deliveryItemsBeanList.size(); i++) {
            ApplyBillItemDetail applyBillItemDetail = new ApplyBillItemDetail(mContext, deliveryItemsBeanList.get(i));
            llDynamicBillDetail.addView(applyBillItemDetail);
        }

        etBuyersPhone.setText(deliveryApplyInfo.getMemberPhone());

        List<DeliveryApplyChangeData.DataBean.ShipTypeDetailsBean> shipTypeDetails = deliveryApplyChangeData.getData().getShipTypeDetails();
        // Builds the editable rows from the server's ship-type details, so existing entries appear
        // filled in.
        changeView(tihuoType, shipTypeDetails);
    }

    private void initShipType(String shipType) {
        // A name that matches no case leaves tihuoType as it was, which on first load is CHECHUAN.
        switch (shipType) {
            case "凭车船号提货":
                tihuoType = TihuoType.CHECHUAN;
                break;
            case "凭买家提货单号":
                tihuoType = TihuoType.TIDAN;
                break;
            case "直接过户":
                tihuoType = TihuoType.GUOHU;
                break;
            case "凭身份证":
                tihuoType = TihuoType.SHENFENZHENG;
                break;
        }
    }

    private void changeView(TihuoType type, List<DeliveryApplyChangeData.DataBean.ShipTypeDetailsBean> shipTypeDetails) {
        // Clears the list first, so rows of one kind are never mixed with rows of another. delView
        // and confirmChange rely on that.
        llDynamicView.removeAllViews();
        if (type.equals(TihuoType.CHECHUAN)) {
            rlTypeLayout.setVisibility(View.VISIBLE);
            tvInfoFromType.setText("司机信息:");
            // addItemView reads the tihuoType field rather than this type argument. Every caller
            // passes that field, so the two agree.
            addItemView(shipTypeDetails);
        }
        if (type.equals(TihuoType.TIDAN)) {
            rlTypeLayout.setVisibility(View.VISIBLE);
            tvInfoFromType.setText("提货单号信息:");
            addItemView(shipTypeDetails);
        }
        // Direct transfer has no per-row data, so the whole section is hidden and no rows are
        // added.
        if (type.equals(TihuoType.GUOHU)) {
            tvInfoFromType.setText("");
            rlTypeLayout.setVisibility(View.GONE);
        }
        if (type.equals(TihuoType.SHENFENZHENG)) {
            rlTypeLayout.setVisibility(View.VISIBLE);
            tvInfoFromType.setText("身份证信息:");
            addItemView(shipTypeDetails);
        }
    }

    private void addItemView(List<DeliveryApplyChangeData.DataBean.ShipTypeDetailsBean> shipTypeDetails) {
        // Adds one row per server detail, or a single blank row when the list is null or empty.
        // Each row gets a fresh id from getCurrentId and a delete callback.
        if (tihuoType.equals(TihuoType.CHECHUAN)) {
            if( shipTypeDetails != null && shipTypeDetails.size()>0){
                for (int i = 0; i < shipTypeDetails.size(); i++) {
                    DriveView driveView = new DriveView(mContext, getCurrentId(), shipTypeDetails.get(i), new DriveView.IDrvieChange() {
                        @Override
                        public void delDrive(String viewId) {
                            // The callback reads tihuoType when the delete happens, not when the
                            // row was made. A mode switch clears the old rows anyway.
                            delView(viewId, tihuoType);
                        }
                    });
                    llDynamicView.addView(driveView);
                }
            }else {
                DriveView driveView = new DriveView(mContext, getCurrentId(), new DriveView.IDrvieChange() {
                    @Override
                    public void delDrive(String viewId) {
                        delView(viewId, tihuoType);
                    }
                });
                llDynamicView.addView(driveView);
            }
        }

        if (tihuoType.equals(TihuoType.TIDAN)) {
            // Here only a null list produces a blank row; a non-null list adds exactly as many
            // rows as it holds.
            if( shipTypeDetails != null ){
                 for (int i = 0; i < shipTypeDetails.size(); i++) {
                     TidanView tidanView = new TidanView(mContext, getCurrentId(), shipTypeDetails.get(i), new TidanView.ITidanChange() {
                         @Override
                         public void delBill(String viewId) {
                             delView(viewId, tihuoType);
                         }
                     });
                     llDynamicView.addView(tidanView);
                 }
            }else {
                TidanView tidanView = new TidanView(mContext, getCurrentId(), new TidanView.ITidanChange() {
                    @Override
                    public void delBill(String viewId) {
                        delView(viewId, tihuoType);
                    }
                });
                llDynamicView.addView(tidanView);
            }
        }

        // For GUOHU none of the three branches runs, so the add button appends nothing in that
        // mode.
        if (tihuoType.equals(TihuoType.SHENFENZHENG)) {
            if( shipTypeDetails != null && shipTypeDetails.size()>0){
             for (int i = 0; i < shipTypeDetails.size(); i++) {
                 IdentityView identityView = new IdentityView(mContext, getCurrentId(), shipTypeDetails.get(i), new IdentityView.IIdentifyChange() {
                     @Override
                     public void delCertId(String viewId) {
                         delView(viewId, tihuoType);
                     }
                 });
                 llDynamicView.addView(identityView);}
             } else{
                IdentityView identityView = new IdentityView(mContext, getCurrentId(), new IdentityView.IIdentifyChange() {
                    @Override
                    public void delCertId(String viewId) {
                        delView(viewId, tihuoType);
                    }
                });
                llDynamicView.addView(identityView);
            }
        }


    }

    /**
     * 删除View
     */
    private void delView(String viewId, TihuoType type) {
        // Deletion is refused while only one row is left, so a mode that needs rows always keeps
        // at least one to fill in.
        int count = llDynamicView.getChildCount();
        if (count <= 1) {
            return;
        }
        switch (type) {
            case CHECHUAN:
                DriveView driveView;
                for (int i = 0; i < count; i++) {
                    // The cast relies on every child being of the current mode's kind. The loop
                    // stops at the first row whose id matches.
                    driveView = (DriveView) llDynamicView.getChildAt(i);
                    if (viewId.equals(driveView.getViewId())) {
                        llDynamicView.removeView(driveView);
                        break;
                    }
                }
                break;
            case TIDAN:
                TidanView tidanView;
                for (int i = 0; i < count; i++) {
                    tidanView = (TidanView) llDynamicView.getChildAt(i);
                    if (viewId.equals(tidanView.getViewId())) {
                        llDynamicView.removeView(tidanView);
                        break;
                    }
                }
                break;
            case SHENFENZHENG:
                IdentityView identityView;
                for (int i = 0; i < count; i++) {
                    identityView = (IdentityView) llDynamicView.getChildAt(i);
                    if (viewId.equals(identityView.getViewId())) {
                        llDynamicView.removeView(identityView);
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Last id handed out by getCurrentId. Starting at 0 means the first id is simply the clock
     * value.
     */
    private long lastId = 0;

    /**
     * Row ids come from the clock in milliseconds. Rows created in the same millisecond, for
     * example in the loops over server details, get the next higher value so every id stays
     * unique.
     */
    private String getCurrentId() {
        long id = System.currentTimeMillis();
        if (id <= lastId) {
            id = lastId + 1;
        }
        lastId = id;
        return id + "";
    }

    /**
     * Opens the mode wheel at the bottom of the window with the current mode preselected. The
     * chosen position comes back through popClick.
     */
    private void selLoadPop() {
        LoadPopupWheel pop = new LoadPopupWheel(this, new LoadPopupWheel.PopupValueLinstener() {
            @Override
            public void change(int selPosition) {
                popClick(selPosition);
            }
        });
        View rootView = getWindow().getDecorView();

        int selPos = 0;
        // Preselection uses the same order as nums: CHECHUAN 0, TIDAN 1, GUOHU 2, SHENFENZHENG 3.
        switch (tihuoType) {
            case CHECHUAN:
                selPos = 0;
                break;
            case TIDAN:
                selPos = 1;
                break;
            case GUOHU:
                selPos = 2;
                break;
            case SHENFENZHENG:
                selPos = 3;
                break;
        }

        pop.setData(nums, selPos, 0);

        pop.setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        pop.showAtLocation(rootView, Gravity.BOTTOM, 0, 0); // 设置layout在PopupWindow中显示的位置
    }

    private void popClick(final int position) {
        // Starts from the current mode, so a position that matches none of the checks below keeps
        // it.
        TihuoType currentType = tihuoType;
        // Position is treated as one-based: 1 means CHECHUAN, 2 TIDAN, 3 GUOHU and 4 SHENFENZHENG,
        // matching nums shifted by one.
        if (position - 1 == 0) {
            currentType = TihuoType.CHECHUAN;
        }
        if (position - 1 == 1) {
            currentType = TihuoType.TIDAN;
        }
        if (position - 1 == 2) {
            currentType = TihuoType.GUOHU;
        }
        if (position - 1 == 3) {
            currentType = TihuoType.SHENFENZHENG;
        }

        // Choosing direct transfer only shows a toast. The mode, label and rows stay as they were.
        if (currentType.equals(TihuoType.GUOHU)) {
            Tools.showToast(mContext, "不可变更为此提货方式");
        } else {
            // Needs position between 1 and 4, or the array index fails. For example, position 2
            // shows nums[1], the bill-number label.
            tvTihuoType.setText(nums[position - 1]);
            // Rows are rebuilt only when the mode really changes. Passing null gives one blank row
            // for the new mode, so entries already typed for the same mode are kept.
            if (!tihuoType.equals(currentType)) {
                tihuoType = currentType;
                changeView(tihuoType, null);
            }
        }
    }

    @OnClick({R.id.menu_layout, R.id.iv_add, R.id.rl_tihuo_layout, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu_layout:
                finish();
                break;
            case R.id.rl_tihuo_layout:
                selLoadPop();
                break;
            case R.id.iv_add:
                // A null list makes addItemView append one blank row of the current mode without
                // clearing the existing ones.
                addItemView(null);
                break;
            case R.id.btn_confirm:
                confirmChange();
                break;
        }
        // Every click is reported to the analytics helper after its action has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void confirmChange() {
        String type = "";
        // Server type codes: CHECHUAN 1, GUOHU 2, SHENFENZHENG 3, TIDAN 4. These do not follow the
        // popup order.
        if (tihuoType.equals(TihuoType.CHECHUAN)) {
            type = "1";
        } else if (tihuoType.equals(TihuoType.GUOHU)) {
            type = "2";
        } else if (tihuoType.equals(TihuoType.SHENFENZHENG)) {
            type = "3";
        } else if (tihuoType.equals(TihuoType.TIDAN)) {
            type = "4";
        } else {
            type = "1";
        }

        String buyersPhone = etBuyersPhone.getText().toString();
        String remarks = etRemarks.getText().toString();
        if (TextUtils.isEmpty(buyersPhone)) {
            Tools.showToast(mContext, "买家手机号码不能为空!");
            return;
        }
        // The buyer phone uses checkIsPhoneNumber, while the row phones below use isMobileNO.
        if (! Tools.checkIsPhoneNumber(buyersPhone)) {
            Tools.showToast(mContext, "请填写正确的手机号!");
            return;
        }

        String phones = "";
        String drivers = "";
        String licensePlates = "";
        // 提单编号或身份证号
        String tiTheirBillId = "";

        int childCount = llDynamicView.getChildCount();
        // An empty row list stops the submit for every mode except direct transfer (code 2), with
        // a toast naming the missing kind.
        if (childCount <= 0 && !"2".equals(type)) {
            switch (type) {
                case "1":
                    Tools.showToast(mContext, "请添加司机信息!");
                    break;
                case "4":
                    Tools.showToast(mContext, "请添加提货单号信息!");
                    break;
                case "3":
                    Tools.showToast(mContext, "请添加身份证信息!");
                    break;
            }
            return;
        }

        // Each child is handled by its runtime class and its values are appended with a trailing
        // comma. The first empty or invalid field shows a toast and returns, so nothing is sent.
        for (int i = 0; i < childCount; i++) {
            if (llDynamicView.getChildAt(i) instanceof DriveView) {
                DriveView driveView = (DriveView) llDynamicView.getChildAt(i);
                String driver = driveView.getDriveName();
                if (TextUtils.isEmpty(driver)) {
                    Tools.showToast(mContext, "司机姓名不能为空!");
                    return;
                }
                drivers += driver + ",";

                String phone = driveView.getDrivePhone();
                if (TextUtils.isEmpty(phone)) {
                    Tools.showToast(mContext, "司机手机号不能为空!");
                    return;
                }
                if (! Tools.isMobileNO(phone)) {
                    Tools.showToast(mContext, "请填写正确的手机号码!");
                    return;
                }
                phones += phone + ",";

                String  licensePlate = driveView.getDriveLicenseplate();
                if (TextUtils.isEmpty(licensePlate)) {
                    Tools.showToast(mContext, "车牌号不能为空!");
                    return;
                }
                licensePlates += licensePlate + ",";

            }

            if (llDynamicView.getChildAt(i) instanceof TidanView) {
                TidanView tidanView = (TidanView) llDynamicView.getChildAt(i);
                String tidanNum = tidanView.getTidanNum();
                if (TextUtils.isEmpty(tidanNum)){
                    Tools.showToast(mContext, "提单编号不能为空!");
                    return;
                }
                // tiTheirBillId collects bill numbers from TidanView rows and ID numbers from
                // IdentityView rows. The phones string collects driver phones or contact numbers.
                tiTheirBillId += tidanNum + ",";

                String contactType = tidanView.getContactType();
                if (TextUtils.isEmpty(contactType)) {
                    Tools.showToast(mContext, "联系方式不能为空!");
                    return;
                }
                if (! Tools.isMobileNO(contactType)){
                    Tools.showToast(mContext, "请填写正确的联系方式!");
                    return;
                }
                phones += contactType + ",";
            }

            if (llDynamicView.getChildAt(i) instanceof IdentityView) {
                IdentityView identityView = (IdentityView) llDynamicView.getChildAt(i);
                String  idNumber = identityView.getShenfenzheng();
                if (TextUtils.isEmpty(idNumber)){
                    Tools.showToast(mContext, "身份证号不能为空!");
                    return;
                }
                if (! Tools.isShenfenzhengNO(idNumber)){
                    Tools.showToast(mContext, "请填写正确的身份证号!");
                    return;
                }
                tiTheirBillId += idNumber + ",";

                String contactType = identityView.getContactType();
                if (TextUtils.isEmpty(contactType)) {
                    Tools.showToast(mContext, "联系方式不能为空!");
                    return;
                }
                if (! Tools.isMobileNO(contactType)){
                    Tools.showToast(mContext, "请填写正确的联系方式!");
                    return;
                }
                phones += contactType + ",";
            }
        }

        // Removes the final comma from each joined list. For example, drivers "A,B," becomes
        // "A,B". In direct-transfer mode the strings stay empty.
        if (!TextUtils.isEmpty(phones) && !tihuoType.equals(TihuoType.GUOHU)) {
            phones = phones.substring(0, phones.length() - 1);
        }
        if (!TextUtils.isEmpty(drivers) && tihuoType.equals(TihuoType.CHECHUAN)) {
            drivers = drivers.substring(0, drivers.length() - 1);
        }
        if (!TextUtils.isEmpty(licensePlates) && tihuoType.equals(TihuoType.CHECHUAN)) {
            licensePlates = licensePlates.substring(0, licensePlates.length() - 1);
        }
        if (!TextUtils.isEmpty(tiTheirBillId) && (tihuoType.equals(TihuoType.SHENFENZHENG) || tihuoType.equals(TihuoType.TIDAN))) {
            tiTheirBillId = tiTheirBillId.substring(0, tiTheirBillId.length() - 1);
        }

        // Every field goes into the request URL; values the mode does not use are passed as empty
        // strings.
        String url = RequestUrl.getInstance(mContext).getUrl_dealCreateDeliveryChange(mContext, type, buyersPhone, remarks, deliveryId, drivers, tiTheirBillId, phones, licensePlates);

        LogUtils.e(url);
        // The tag "deal.createDeliveryChange" is the cmd that updateView treats as a successful
        // submit.
        transactionManager.dealCreateDeliveryChange(url, "deal.createDeliveryChange");
    }

    @Override
    public void updateView(BaseData baseData) {
        if ("deal.getDeliveryChange".equals(baseData.getCmd())) {
            // The cast assumes replies tagged with this cmd are DeliveryApplyChangeData.
            DeliveryApplyChangeData deliveryApplyChangeData = (DeliveryApplyChangeData) baseData;
            showDetail(deliveryApplyChangeData);
        }
        if ("deal.createDeliveryChange".equals(baseData.getCmd())) {
            Tools.showToast(mContext, "提交变更成功！");
            Intent it = new Intent(mContext, MyOrderActivity.class);
            mContext.startActivity(it);
            // Posts an empty string under the tag "refreshTihuo" so that subscribers to that tag
            // can reload, then closes this screen.
            EventBus.getDefault().post("", "refreshTihuo");
            finish();
        }
    }

    @Override
    public void isShowDialog(boolean isShow) {
        // The transaction manager toggles the title-bar progress bar around requests. When shown,
        // it is set to full.
        if (isShow) {
            pbProgressbar.setVisibility(View.VISIBLE);
            pbProgressbar.setProgress(100);
        } else {
            pbProgressbar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * The four pickup modes. Their declaration order is used neither for popup positions nor for
     * server type codes.
     */
    public enum TihuoType {
        CHECHUAN, GUOHU, TIDAN, SHENFENZHENG
    }
}
