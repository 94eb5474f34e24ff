/*
 * A row for one repayment record: the amount with a ¥ sign, a repayment type label and the time,
 * all filled once from the data passed to the constructor.
 */
package com.milalin.banksteeltwo.view.ui.itemLayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.PatternRNHOrderDetailData;

import java.util.Locale;

public class RNHOrderRepayItem extends LinearLayout {

    TextView tvRepayAmount;
    TextView tvRepayType;
    TextView tvRepayTime;

    public RNHOrderRepayItem(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_rnh_order_repay, this, true);
        ButterKnife.bind(this);
    }

    public RNHOrderRepayItem(Context context, PatternRNHOrderDetailData.DataBean.RepayListBean data) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_rnh_order_repay, this, true);
        ButterKnife.bind(this);
        initView(data);
    }


    private void initView(PatternRNHOrderDetailData.DataBean.RepayListBean data) {
        // The amount is inserted as text, so "100.00" shows "¥ 100.00"; the locale does not change
        // a %s value.
        tvRepayAmount.setText(String.format(Locale.CHINESE,"¥ %s",data.getRepayAmount()));
        tvRepayType.setText(getRepayType(data.getRepayType()));
        tvRepayTime.setText(data.getRepayTime());
    }

    /**
     * "1" maps to 还款 and "2" to 补差额. Any other code gives an empty label, and a null code throws
     * NullPointerException from the string switch.
     */
    private String getRepayType(String status) {
        String text = "";
        switch (status) {
            case "1":
                text = "还款";
                break;
            case "2":
                text = "补差额";
                break;
        }
        return text;
    }
}
