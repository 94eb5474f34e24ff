/*
 * Renders one warehouse group of a settlement cart. It adds a ConfirmOrderListItem row per cart
 * entry and shows the group's warehouse, total amount and total pieces and weight. All of this
 * runs once in the constructor, after inflating and binding.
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

import java.math.BigDecimal;

public class ConfirmOrderList extends LinearLayout {

    TextView warehourse;
    TextView total;
    TextView price;
    LinearLayout llOrderList;

    private SettlementData.DataBean.CartBigVoListBean mCartBigVoListBean;
    private Context mContext;

    /**
     * This constructor neither inflates nor binds, so the view fields stay null and nothing is
     * shown.
     */
    public ConfirmOrderList(Context context) {
        super(context);
    }

    public ConfirmOrderList(Context context, SettlementData.DataBean.CartBigVoListBean cartBigVoListBean) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_confirm_order, this, true);
        mContext = context;
        mCartBigVoListBean = cartBigVoListBean;
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * One pass sums three things: amount as a double, piece count as an int, and quantity exactly
     * in BigDecimal. For example, amts "100.5" and "200", numbers "3" and "2", and qtys "1.25" and
     * "2.5" give d = 300.5, count = 5 and decimal = 3.75. An empty list gives 0.0, 0 and 0.
     */
    private void initViews() {
        ConfirmOrderListItem orderListItem;
        double d = 0.00;
        BigDecimal decimal = new BigDecimal(0);
        int count = 0;
        for (int i = 0; i < mCartBigVoListBean.getCartVoList().size(); i++) {
            SettlementData.DataBean.CartBigVoListBean.CartVoListBean cartVoListBean = mCartBigVoListBean.getCartVoList().get(i);
            d += new BigDecimal(cartVoListBean.getAmt()).doubleValue();
            // getNumber must parse as an int; otherwise Integer.valueOf throws
            // NumberFormatException. getAmt and getQty must be valid BigDecimal strings for the
            // same reason.
            count += Integer.valueOf(cartVoListBean.getNumber());
            decimal = decimal.add(new BigDecimal(cartVoListBean.getQty()));
            orderListItem = new ConfirmOrderListItem(mContext, cartVoListBean);
            llOrderList.addView(orderListItem);
        }
        warehourse.setText(mCartBigVoListBean.getWarehouse());
        // Double.toString turns the total into text such as "300.5" before Tools.assemblyAmount
        // formats it.
        price.setText("¥ " + Tools.assemblyAmount(Double.toString(d)));
        total.setText("共计: " + Tools.assemblyNum(count) + "件 " + Tools.assemblyWeight(decimal.toString()) + "吨 ");
    }
}
