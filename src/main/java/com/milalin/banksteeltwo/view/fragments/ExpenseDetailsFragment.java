/*
 * Shows six bill amounts (settlement, contract total, real total, expected and actual pay coin,
 * and refund) parsed from a ConfirmGoodsData JSON string stored under "data". loadData parses the
 * fragment's arguments when the base class triggers it. setData runs the same parse on a Bundle
 * passed in later, so it needs the views already bound. Each amount goes through
 * Tools.assemblyAmount and gets a "¥ " prefix.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.ConfirmGoodsData;
import com.milalin.banksteeltwo.util.Tools;

/**
 * 账单详情
 */
public class ExpenseDetailsFragment extends BaseFragment {

    TextView tvPriceSettle;
    TextView tvPriceTotalContract;
    TextView tvPriceTotalShiti;
    TextView tvPayCoin;
    TextView tvRealPayCoin;
    TextView tvPriceRefund;
    private Unbinder unbinder;

    /**
     * The Bundle must carry the ConfirmGoodsData JSON under "data", which loadData reads from the
     * arguments.
     */
    public static ExpenseDetailsFragment getInstance(Bundle bundle) {
        ExpenseDetailsFragment fragment = new ExpenseDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expense_details, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // If the parsed response has no data object, the six views keep their layout defaults.
        ConfirmGoodsData confirmGoodsData = new Gson().fromJson(getArguments().getString("data"),
                ConfirmGoodsData.class);

        ConfirmGoodsData.DataEntity data = confirmGoodsData.getData();
        if (data != null) {
            // The "¥ %s" prefix is added here; the number's own formatting comes from
            // Tools.assemblyAmount.
            tvPriceSettle.setText(String.format("¥ %s", Tools.assemblyAmount(data.getSettlAmount())));
            tvPriceTotalContract.setText(String.format("¥ %s", Tools.assemblyAmount(data.getSumAmount())));
            tvPriceTotalShiti.setText(String.format("¥ %s", Tools.assemblyAmount(data.getSumRealAmount())));
            tvPayCoin.setText(String.format("¥ %s", Tools.assemblyAmount(data.getExpectedPayCoin())));
            tvRealPayCoin.setText(String.format("¥ %s", Tools.assemblyAmount(data.getPayCoin())));
            tvPriceRefund.setText(String.format("¥ %s", Tools.assemblyAmount(data.getRevokeAmount())));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the amount fields are null, so setData must not be called until the view is
        // rebuilt.
        unbinder.unbind();
    }

    /**
     * Refreshes the shown amounts from a new bundle in the same format as loadData. It only works
     * between onCreateView and onDestroyView, while the fields are bound.
     */
    public void setData(Bundle bundle) {
        ConfirmGoodsData confirmGoodsData = new Gson().fromJson(bundle.getString("data"),
                ConfirmGoodsData.class);

        ConfirmGoodsData.DataEntity data = confirmGoodsData.getData();
        if (data != null) {
            tvPriceSettle.setText(String.format("¥ %s", Tools.assemblyAmount(data.getSettlAmount())));
            tvPriceTotalContract.setText(String.format("¥ %s", Tools.assemblyAmount(data.getSumAmount())));
            tvPriceTotalShiti.setText(String.format("¥ %s", Tools.assemblyAmount(data.getSumRealAmount())));
            tvPayCoin.setText(String.format("¥ %s", Tools.assemblyAmount(data.getExpectedPayCoin())));
            tvRealPayCoin.setText(String.format("¥ %s", Tools.assemblyAmount(data.getPayCoin())));
            tvPriceRefund.setText(String.format("¥ %s", Tools.assemblyAmount(data.getRevokeAmount())));
        }
    }
}
