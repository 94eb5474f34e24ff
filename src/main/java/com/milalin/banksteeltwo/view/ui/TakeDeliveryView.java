/*
 * Shows one ordered product line of a delivery request, with a quantity field the user can set
 * between 0 and the remaining count. A TextWatcher keeps text typed into etNum in range, the add
 * and reduce buttons step it through change, and getWantNum reads the final value. The remaining
 * count is parsed once from the data and serves as the upper bound for both paths.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.TiHuoAppleData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 提货单-具体到商品
 */
public class TakeDeliveryView extends LinearLayout {
    private TiHuoAppleData.DataBean.TiHuoAppleVOListBean mData;
    /**
     * The initial 8 is replaced in initViews by the parsed remaining number before any edit can
     * happen.
     */
    private int ketiNum = 8;


    TextView tvOrderCs;
    TextView tvSpeed;
    TextView tvMaterial;
    TextView tvSpec;
    TextView tvPerPrice;
    TextView tvBrand;
    TextView tvQty;
    TextView tvKeti;
    TextView tvReduce;
    EditText etNum;
    TextView tvAdd;
    LinearLayout llChange;

    public enum ClickType {
        DOWN, UP
    }

    public TakeDeliveryView(String source,Context context, TiHuoAppleData.DataBean.TiHuoAppleVOListBean data) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_tihuo_item, this, true);
        mData = data;
        ButterKnife.bind(this);
        initViews(source);
    }

    private void initViews(String source) {
        // Only this exact source string shows the order code; TakeDeliveryHead passes an empty
        // string, so its rows hide it.
        if ("MainWodeFragment".equals(source)){
            tvOrderCs.setVisibility(VISIBLE);
            tvOrderCs.setText(mData.getOrderCode());
        }else{
            tvOrderCs.setVisibility(GONE);
        }
        tvSpeed.setText(mData.getBreed());
        tvMaterial.setText(mData.getMaterial());
        tvSpec.setText(mData.getSpec());
        String addPrice = "¥ "+mData.getTransactionPrice()+"/吨";
        tvPerPrice.setText(addPrice);
        tvBrand.setText(mData.getBrand());
        String unit = mData.getWeightUnit();
        // Falls back to 吨 when the weight unit is empty or null.
        String jianzhong = "件重("+(TextUtils.isEmpty(unit)?"吨":unit)+"):"+mData.getAverageQty();
        tvQty.setText(jianzhong);
        String allNum = mData.getBuyNumber();
        String tiNum = mData.getDeliveryNumber();
        String back = mData.getRevokeNumber();
        String remainNum = mData.getRemainNumber();
        String ketiString = String.format("共%s件，已提%s件，已退%s件，可提%s件",allNum,tiNum,back,remainNum);
        tvKeti.setText(ketiString);
        // Integer.parseInt throws NumberFormatException if the remaining number is not a plain
        // integer, and that makes the constructor fail.
        this.ketiNum = Integer.parseInt(mData.getRemainNumber());
        String etString = mData.getRemainNumber();
        etNum.setText(etString);
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each setText here runs this watcher again; the corrected text matches no branch
                // on the second pass, so the recursion stops. Examples with ketiNum 8: empty
                // becomes 0, 12 becomes 8, and 05 becomes 5.
                if (TextUtils.isEmpty(s.toString())) {
                    etNum.setText("0");
                } else if (Integer.parseInt(s.toString()) > ketiNum) {
                    etNum.setText(ketiNum + "");
                } else if (s.toString().length() > 1 && s.toString().startsWith("0")) {
                    String a = Integer.parseInt(s.toString()) + "";
                    etNum.setText(a);
                }
                // Moves the cursor to the end of the text after any rewrite.
                etNum.setSelection(etNum.getText().toString().length());
            }
        });
    }

    public int getWantNum(){
        // The watcher keeps the text a non-empty integer no greater than the limit, so this parse
        // reads the requested count.
        return Integer.parseInt(etNum.getText().toString());
    }
    public String getOrderId(){
        return mData.getOrderId();
    }
    public String getOrderDetailId(){
        return mData.getOrderDetailId();
    }
    public String getWarehouse(){
        return mData.getWarehouse();
    }
    public String getSelltype(){
        return mData.getSelltype();
    }
    public String getSupplierId(){
        return mData.getSupplierId();
    }


    /**
     * Sends the add and reduce buttons to change; any other id is only passed to tracking.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                change(ClickType.UP);
                break;
            case R.id.tv_reduce:
                change(ClickType.DOWN);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Steps by one and clamps the result to 0..ketiNum. For example, with ketiNum 8, UP from 8
     * gives 9 and then 8, and DOWN from 0 stays at 0.
     */
    private void change(ClickType clickType) {
        int a = Integer.parseInt(etNum.getText().toString());
        if (clickType.equals(ClickType.DOWN)) a--;
        else a++;
        if (a <= 0) a = 0;
        if (a >= ketiNum){
            a=ketiNum;
        }
        etNum.setText(a+"");
    }
}
