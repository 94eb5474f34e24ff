/*
 * Builds one read-only goods row from either of two bean types that carry the same eight text
 * fields. Both constructors inflate and bind the layout through init, then copy the values into
 * the text views through show. Because show takes plain strings, the two beans never need a common
 * type.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.DeliveryApplyChangeData;
import com.milalin.banksteeltwo.entity.DeliveryApplyDetailData;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * One goods row of a delivery application (breed, spec, material, factory, warehouse, numbers,
 * price), for the detail and the change screens.
 */
public class ApplyBillItemDetail extends LinearLayout {

    @BindView(R.id.tv_breed)
    TextView tvBreed;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_factory)
    TextView tvFactory;
    @BindView(R.id.tv_deliveryNumber)
    TextView tvDeliveryNumber;
    @BindView(R.id.tv_deliveryQty)
    TextView tvDeliveryQty;
    @BindView(R.id.tv_warehourse)
    TextView tvWarehourse;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    /**
     * Row for a goods item of a change request; the getters are read in the order of show's
     * parameters.
     */
    public ApplyBillItemDetail(Context context, DeliveryApplyChangeData.DataBean.DeliveryItemsBean item) {
        super(context);
        init(context);
        show(item.getBreed(), item.getSpec(), item.getMaterial(), item.getFactory(), item.getWarehouse(),
                item.getDeliveryNumber(), item.getDeliveryQty(), item.getPrice());
    }

    public ApplyBillItemDetail(Context context, DeliveryApplyDetailData.DataBean.DeliveryItemsBean item) {
        super(context);
        init(context);
        show(item.getBreed(), item.getSpec(), item.getMaterial(), item.getFactory(), item.getWarehouse(),
                item.getDeliveryNumber(), item.getDeliveryQty(), item.getPrice());
    }

    /**
     * Inflating with attachToRoot true makes this LinearLayout the parent of the layout's views,
     * so ButterKnife.bind(this) can find them; it must run before show.
     */
    private void init(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_apply_bill_item_detail, this, true);
        ButterKnife.bind(this);
    }

    /**
     * In the parameter list, warehouse comes fifth, before deliveryNumber and deliveryQty, unlike
     * the field order above; any new caller must pass its arguments in this order.
     */
    private void show(String breed, String spec, String material, String factory, String warehouse,
                      String deliveryNumber, String deliveryQty, String price) {
        tvBreed.setText(breed);
        tvSpec.setText(spec);
        tvMaterial.setText(material);
        tvFactory.setText(factory);
        tvWarehourse.setText(warehouse);
        tvDeliveryNumber.setText(deliveryNumber);
        tvDeliveryQty.setText(deliveryQty);
        tvPrice.setText(price);
    }
}
