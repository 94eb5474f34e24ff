/*
 * Shows settlement details for one order: onCreate sets the layout, binds the views and requests
 * the settlement data for the order ID passed in the intent. updateViewOKhttp then fills five text
 * views from the reply.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.TradeSettlementData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;

import java.util.Locale;

public class SettleInfoActivity extends BaseActivity {

    @BindView(R.id.tv_real_weight)
    TextView tvRealWeight;
    @BindView(R.id.tv_real_total_service_fee)
    TextView tvRealTotalServiceFee;
    @BindView(R.id.tv_real_service_price)
    TextView tvRealServicePrice;
    @BindView(R.id.tv_two_settle_balance)
    TextView tvTwoSettleBalance;
    @BindView(R.id.tv_shiti_total)
    TextView tvShitiTotal;
    private Unbinder bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_settle_info, "结算信息");
        bind = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The order ID comes from the "orderId" intent extra; if the extra is missing, the URL is
        // built with null.
        String orderId = getIntent().getStringExtra("orderId");
        OkGo.<TradeSettlementData>get(RequestUrl.getInstance(this).getSettlementInfoUrl(this,orderId)).tag(this).execute(getCallbackCustomData(TradeSettlementData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        super.updateViewOKhttp(data);
        // Every reply is cast to TradeSettlementData without checking its command, because this
        // screen sends only one request.
        TradeSettlementData settlementData = (TradeSettlementData)data;
        tvRealWeight.setText(Tools.assemblyWeight(settlementData.getData().getDeliverySumQty()));
        tvRealTotalServiceFee.setText(Tools.assemblyAmount(settlementData.getData().getDeliverySumFee()));
        // The formatted amount is wrapped in a per-ton label, so an amount text X becomes
        // "(服务费单价：X/吨)".
        tvRealServicePrice.setText(String.format(Locale.getDefault(), "(服务费单价：%s/吨)", Tools.assemblyAmount(settlementData.getData().getServiceFee())));
        tvTwoSettleBalance.setText(Tools.assemblyAmount(settlementData.getData().getTwiceEndMoney()));
        tvShitiTotal.setText(Tools.assemblyAmount(settlementData.getData().getDeliverySumAmt()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bind is set in onCreate, so this call assumes onCreate got that far.
        bind.unbind();
    }
}
