/*
 * Shows one settlement cart entry: breed, spec, material, brand, weight per piece with its
 * weighing method, total weight, and onboard price per ton. ConfirmOrderList creates one of these
 * per entry and fills it in the constructor.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.SettlementData;
import com.milalin.banksteeltwo.util.Tools;

public class ConfirmOrderListItem extends LinearLayout {

    TextView perPrice;
    TextView tvBreed;
    TextView tvSpec;
    TextView tvMaterial;
    TextView tvBrand;
    TextView tvAvgQty;
    TextView tvWeight;

    private Context mContext;
    private SettlementData.DataBean.CartBigVoListBean.CartVoListBean mCartVoListBean;

    /**
     * This constructor neither inflates nor binds, so the fields stay null.
     */
    public ConfirmOrderListItem(Context context) {
        super(context);
    }

    public ConfirmOrderListItem(Context context, SettlementData.DataBean.CartBigVoListBean.CartVoListBean cartVoListBean) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_order_for_warehouse, this, true);
        mContext = context;
        mCartVoListBean = cartVoListBean;
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // Only the exact string "0" picks the 理重 label; any other value, including an empty
        // string, picks 过磅. getWeightWay must be non-null, because equals is called on it.
        String weightWay = mCartVoListBean.getWeightWay().equals("0") ? " 件重:" + Tools.assemblyWeight(mCartVoListBean.getAverageQty()) + "(理重)" : " 件重:" + Tools.assemblyWeight(mCartVoListBean.getAverageQty()) + "(过磅)";
        tvBreed.setText(mCartVoListBean.getBreed());
        tvSpec.setText(mCartVoListBean.getSpec());
        tvMaterial.setText(mCartVoListBean.getMaterial());
        tvBrand.setText(mCartVoListBean.getBrand());
        tvAvgQty.setText(weightWay);
        tvWeight.setText(Tools.assemblyWeight(mCartVoListBean.getQty()) + "吨");
        // The onboard price is formatted by Tools.assemblyAmount and shown as a per-ton price.
        perPrice.setText("¥ " + Tools.assemblyAmount(mCartVoListBean.getOnboardPrice()) + "/吨");
    }
}
