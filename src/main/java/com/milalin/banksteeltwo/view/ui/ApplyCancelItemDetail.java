/*
 * Shows a delivery application's buyer phone, pickup type and note, then fills contact rows whose
 * layout depends on the pickup type. A constructor inflates the layout, binds the fields through
 * ApplyCancelItemDetail_ViewBinding, and calls switchView. switchView reads the detail data and
 * dispatches on the ship-type string to one of four init methods. Each init method relabels shared
 * headers and inflates one row per ShipTypeDetailsBean into a container.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.DeliveryApplyCancelData;
import com.milalin.banksteeltwo.entity.DeliveryApplyDetailData;

import java.util.List;

public class ApplyCancelItemDetail extends LinearLayout {

    /**
     * These are package-private so the binding class can assign them. They stay null until
     * ButterKnife.bind runs in a constructor.
     */
    TextView tvBuyersPhone;
    TextView tvTihuoTypeTitle;
    TextView tvTihuoType;
    TextView tvTihuoText;
    LinearLayout llContactContainer;
    LinearLayout llInfo;
    TextView tvName;
    TextView tvNote;
    TextView tvTihuoContact;
    LinearLayout llInfoTwo;
    LinearLayout llContainerInfoTwo;
    TextView tvTihuoContaceOne;
    TextView tvTihuoContactTwo;

    private Context mContext;
    private View view;
    /**
     * view, textViewOne and textViewtwo are scratch fields that each loop overwrites for every
     * row, so they hold only the last row built.
     */
    private TextView textViewOne;
    private TextView textViewtwo;
    private DeliveryApplyDetailData deliveryApplyDetailData;
    private DeliveryApplyCancelData deliveryApplyCancelData;
    private List<DeliveryApplyDetailData.DataBean.ShipTypeDetailsBean> shipTypeDetailsList;
    private DeliveryApplyDetailData.DataBean.ShipTypeDetailsBean mDetailData;
    private String mShipType;

    /**
     * The order matters: inflate must come before bind so the ids exist, and bind must come before
     * switchView so the TextViews are non-null.
     */
    public ApplyCancelItemDetail(Context context, DeliveryApplyDetailData deliveryApplyDetailData) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_detail_for_apply_cancel, this, true);
        mContext = context;
        this.deliveryApplyDetailData = deliveryApplyDetailData;
        ButterKnife.bind(this);
        switchView();
    }

    /**
     * This constructor never sets deliveryApplyDetailData. switchView finds that field null and
     * returns, so the layout's default labels stay in place.
     */
    public ApplyCancelItemDetail(Context context, DeliveryApplyCancelData applyCancelDetailData) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_detail_for_apply_cancel, this, true);
        mContext = context;
        this.deliveryApplyCancelData = applyCancelDetailData;
        ButterKnife.bind(this);
        switchView();
    }

    /**
     * This returns at once without detail data, which leaves the inflated layout's defaults
     * untouched. Otherwise getData() and getDeliveryApplyInfo() must be non-null, because they are
     * dereferenced without checks.
     */
    private void switchView() {
        if (deliveryApplyDetailData == null) {
            return;
        }
        shipTypeDetailsList = deliveryApplyDetailData.getData().getShipTypeDetails();
        tvBuyersPhone.setText(deliveryApplyDetailData.getData().getDeliveryApplyInfo().getMemberPhone());
        tvTihuoType.setText(deliveryApplyDetailData.getData().getDeliveryApplyInfo().getShipType());
        tvNote.setText(deliveryApplyDetailData.getData().getDeliveryApplyInfo().getNote());
        mShipType = deliveryApplyDetailData.getData().getDeliveryApplyInfo().getShipType();
        // The ship type must be non-null, because a switch on a null String throws
        // NullPointerException. A value matching none of the four cases leaves only the phone,
        // type and note set.
        switch (mShipType) {
            case "凭买家提货单号":
                initBillNo();
                break;
            case "凭车船号提货":
                initTravelNo();
                break;
            case "凭身份证":
                initCertId();
                break;
            case "直接过户":
                initDirectTransfer();
                break;
        }
    }

    /**
     * For the buyer bill-number type, each row shows the delivery code and the phone. A null or
     * empty detail list returns before any label changes, so the layout's labels stay.
     */
    private void initBillNo() {
        if (shipTypeDetailsList == null || shipTypeDetailsList.isEmpty()) {
            return;
        }
        tvTihuoText.setText("提单编号");
        tvTihuoContact.setText("联系方式");
        tvName.setText("提单信息：");
        // Clearing first keeps rows from piling up if this runs again on the same view.
        llContactContainer.removeAllViews();
        for (int i = 0; i < shipTypeDetailsList.size(); i++) {
            // With a null root, the row's XML layout_ attributes are not applied, so addView gives
            // it the container's default layout params.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_apply_goods_detail_contact, null);
            textViewOne = view.findViewById(R.id.tv_contact_one);
            textViewtwo = view.findViewById(R.id.tv_contact_two);
            textViewOne.setText(shipTypeDetailsList.get(i).getDeliveryCode());
            textViewtwo.setText(shipTypeDetailsList.get(i).getPhone());
            llContactContainer.addView(view);
        }
    }

    /**
     * The vehicle or vessel type is the only case that fills both containers from the same list.
     * For example, two details give two name/identity rows in llContactContainer and two
     * phone/vehicle rows in llContainerInfoTwo.
     */
    private void initTravelNo() {
        if (shipTypeDetailsList == null || shipTypeDetailsList.isEmpty()) {
            return;
        }
        llInfoTwo.setVisibility(VISIBLE);
        llContainerInfoTwo.setVisibility(VISIBLE);
        tvName.setText("车船号信息：");
        tvTihuoText.setText("司机姓名");
        tvTihuoContact.setText("身份证号");
        llContactContainer.removeAllViews();
        for (int i = 0; i < shipTypeDetailsList.size(); i++) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_apply_goods_detail_contact, null);
            textViewOne = view.findViewById(R.id.tv_contact_one);
            textViewtwo = view.findViewById(R.id.tv_contact_two);
            textViewOne.setText(shipTypeDetailsList.get(i).getName());
            textViewtwo.setText(shipTypeDetailsList.get(i).getIdentity());
            llContactContainer.addView(view);
        }

        // The second container is cleared on its own, since the earlier removeAllViews cleared
        // only llContactContainer.
        llInfoTwo.setVisibility(VISIBLE);
        llContainerInfoTwo.removeAllViews();
        tvTihuoContaceOne.setText("司机手机号");
        tvTihuoContactTwo.setText("车船号");
        for (int i = 0; i < shipTypeDetailsList.size(); i++) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_apply_goods_detail_contact, null);
            textViewOne = view.findViewById(R.id.tv_contact_one);
            textViewtwo = view.findViewById(R.id.tv_contact_two);
            textViewOne.setText(shipTypeDetailsList.get(i).getPhone());
            textViewtwo.setText(shipTypeDetailsList.get(i).getVehicle());
            llContainerInfoTwo.addView(view);
        }
    }

    /**
     * The ID-card type puts each detail's identity number in the first column and its phone in the
     * second.
     */
    private void initCertId() {
        if (shipTypeDetailsList == null || shipTypeDetailsList.isEmpty()) {
            return;
        }
        tvTihuoText.setText("身份证号码");
        tvTihuoContact.setText("联系方式");
        tvName.setText("身份证信息：");
        llContactContainer.removeAllViews();
        for (int i = 0; i < shipTypeDetailsList.size(); i++) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_apply_goods_detail_contact, null);
            textViewOne = view.findViewById(R.id.tv_contact_one);
            textViewtwo = view.findViewById(R.id.tv_contact_two);
            textViewOne.setText(shipTypeDetailsList.get(i).getIdentity());
            textViewtwo.setText(shipTypeDetailsList.get(i).getPhone());
            llContactContainer.addView(view);
        }
    }

    /**
     * Unlike the other cases, this one needs no detail list. It puts the creator's name into
     * tvName and hides both info blocks, so no contact rows appear.
     */
    private void initDirectTransfer() {
        tvName.setText(String.format("买家名称:   %s", deliveryApplyDetailData.getData().getDeliveryApplyInfo().getCreateUserName()));
        llInfo.setVisibility(GONE);
        llInfoTwo.setVisibility(GONE);
    }
}
