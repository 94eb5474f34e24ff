/*
 * Displays five credit-line amounts: used, usable, repaid, unrepaid and interest. The values come
 * from the RNHAmountData.DataBean passed in the intent extra amountData. Views are bound after the
 * child layout is set and unbound in onDestroy.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.RNHAmountData;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;

import java.util.Locale;

public class PatternRNHAmountUseDetailActivity extends BaseActivity {


    TextView tvUsedAmount;
    TextView tvUsableAmount;
    TextView tvRepayAmounts;
    TextView tvNotRepayAmounts;
    TextView tvInterestAmounts;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks the five
        // TextViews up in it.
        setChildView(R.layout.activity_pattern_rnh_amount_use_detail, "额度使用详情");
        unbinder = ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The amountData extra is required: without it getSerializableExtra returns null and the
        // first getter call throws.
        RNHAmountData.DataBean amountData = (RNHAmountData.DataBean) getIntent().getSerializableExtra("amountData");
        // Each value is formatted by Tools.assemblyAmount and shown after a ¥ sign and a space.
        tvUsedAmount.setText(String.format(Locale.CHINESE, "¥ %s", Tools.assemblyAmount(amountData.getUsedAmount())));
        tvUsableAmount.setText(String.format(Locale.CHINESE, "¥ %s", Tools.assemblyAmount(amountData.getUsableAmount())));
        tvRepayAmounts.setText(String.format(Locale.CHINESE, "¥ %s", Tools.assemblyAmount(amountData.getRepayAmounts())));
        tvNotRepayAmounts.setText(String.format(Locale.CHINESE, "¥ %s", Tools.assemblyAmount(amountData.getNotRepayAmounts())));
        tvInterestAmounts.setText(String.format(Locale.CHINESE, "¥ %s", Tools.assemblyAmount(amountData.getInterestAmounts())));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null guard keeps onDestroy from failing when creation stopped before binding
        // finished.
        if (null != unbinder) {
            unbinder.unbind();
        }
    }
}
