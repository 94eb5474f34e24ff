/*
 * Builds one order line row from a seller order item. The constructor inflates view_order_detail
 * into the view itself, then initViews looks up the child views and fills them from the item. The
 * item is read once, so later changes to it do not update the row. Count, weight and price are
 * built with String.format in the device locale, with labels for pieces, tons and price per ton
 * added.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.OrderSellerData;

import java.util.Locale;

/**
 * Describe:订单品种
 */

public class OrderDetailSellerView extends LinearLayout {
    LinearLayout llNoshiti;
    TextView tvName;
    TextView tvNums;
    TextView tvTon;
    TextView tvPrice;
    TextView tvMatou;
    TextView tvKunbao;

    private OrderSellerData.DataBeanX.DataBean.ItemsBean dataEntity;

    /**
     * Inflation has to come before initViews, because findViewById finds the children only after
     * inflate has attached them to this view.
     */
    public OrderDetailSellerView(Context context, OrderSellerData.DataBeanX.DataBean.ItemsBean dataEntity) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_order_detail, this, true);
        this.dataEntity = dataEntity;
        initViews();
    }

    private void initViews() {
        llNoshiti = (LinearLayout) findViewById(R.id.ll_noshiti);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvNums = (TextView) findViewById(R.id.tv_nums);
        tvTon = (TextView) findViewById(R.id.tv_ton);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        tvMatou = (TextView) findViewById(R.id.tv_matou);
        tvKunbao = (TextView) findViewById(R.id.tv_kunbao);

        // Breed name in the default colour, then spec, material and factory in grey through an
        // HTML font tag; Html.fromHtml renders the tag.
        String subWord = dataEntity.getBreedName()+" <font color='#7B7B7B'>" + dataEntity.getSpecName() + " " + dataEntity.getMaterialName()+" "+dataEntity.getFactoryName() + "</font>";

        tvName.setText(Html.fromHtml(subWord));
        // %s uses the value's string form, so a null value prints as "null" before the unit label.
        tvNums.setText(String.format(Locale.getDefault(), "%s件", dataEntity.getNumber()));
        tvTon.setText(String.format(Locale.getDefault(), "%s吨", dataEntity.getQty()));
        tvPrice.setText(String.format(Locale.getDefault(), "¥ %s/吨", dataEntity.getPrice()));
        // TextUtils.isEmpty treats null and "" the same. With a serial number, warehouse "A" and
        // serial "123" display as "A 捆包号:123"; without one, only the warehouse name shows.
        if (!TextUtils.isEmpty(dataEntity.getSerialNo())){
            tvMatou.setText(String.format(Locale.getDefault(), "%s 捆包号:%s", dataEntity.getWarehouseName(),dataEntity.getSerialNo()));
        }else{
            tvMatou.setText(dataEntity.getWarehouseName());
        }
        // This view gets the bundle-number text but is then hidden, so the number is visible only
        // through tvMatou.
        tvKunbao.setText(String.format(Locale.getDefault(), "捆包号:%s", dataEntity.getSerialNo()));
        tvKunbao.setVisibility(GONE);
    }
}
