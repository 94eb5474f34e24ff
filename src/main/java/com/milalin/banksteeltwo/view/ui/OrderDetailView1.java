/*
 * Builds one order line row from a member order detail item. It fills the fields exactly like
 * OrderDetailView, but inflates the view_order_detail1 layout instead. The constructor inflates
 * that layout into the view, stores the item and then runs initViews. initViews binds the child
 * views and writes the name, count, weight, price and warehouse text once. The Tools.assembly
 * helpers format the numbers, and units are added by concatenation.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.OrderData;
import com.milalin.banksteeltwo.util.Tools;

/**
 * Describe:订单品种
 */

public class OrderDetailView1 extends LinearLayout {
    LinearLayout llNoshiti;
    TextView tvName;
    TextView tvNums;
    TextView tvTon;
    TextView tvPrice;
    TextView tvMatou;
    TextView tvKunbao;

    private OrderData.DataBeanX.DataBean.MemberOrderDetailVOsBean dataEntity;

    /**
     * Inflation must come first so that the findViewById calls in initViews can find the children
     * of view_order_detail1.
     */
    public OrderDetailView1(Context context, OrderData.DataBeanX.DataBean.MemberOrderDetailVOsBean dataEntity) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_order_detail1, this, true);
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

        // Breed name first, then spec, material and factory in grey; Html.fromHtml turns the font
        // tag into coloured text.
        String subWord = dataEntity.getBreedName()+" <font color='#7B7B7B'>" + dataEntity.getSpecName() + " " + dataEntity.getMaterialName()+" "+dataEntity.getFactoryName() + "</font>";

        tvName.setText(Html.fromHtml(subWord));
        // The Tools helpers format each raw value, and the unit label is appended to the result.
        tvNums.setText(Tools.assemblyNum(dataEntity.getNumber())+"件");
        tvTon.setText(Tools.assemblyWeight(dataEntity.getQty())+"吨");
        tvPrice.setText("¥ "+ Tools.assemblyAmount(dataEntity.getPrice())+"/吨");
        // With a serial number, warehouse "A" and serial "123" become "A 捆包号:123"; null or ""
        // shows the warehouse name alone.
        if (!TextUtils.isEmpty(dataEntity.getSerialNo())){
            tvMatou.setText(dataEntity.getWarehouseName()+" 捆包号:"+dataEntity.getSerialNo());
        }else{
            tvMatou.setText(dataEntity.getWarehouseName());
        }

        // The text is set and the view is hidden straight away, so the bundle number appears only
        // in tvMatou.
        tvKunbao.setText("捆包号:"+dataEntity.getSerialNo());
        tvKunbao.setVisibility(GONE);
    }
}
