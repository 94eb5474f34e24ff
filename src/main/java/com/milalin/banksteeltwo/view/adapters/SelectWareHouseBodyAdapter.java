/*
 * Binds one goods line within a warehouse: breed, spec, material, brand, piece weight in tonnes,
 * total and remaining piece counts, and the unit price per tonne. The from string given by the
 * outer adapter decides whether the order code row is shown.
 */
package com.milalin.banksteeltwo.view.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.TiHuoAppleData;

import java.util.Locale;

public class SelectWareHouseBodyAdapter extends BaseQuickAdapter<TiHuoAppleData.DataBean.TiHuoAppleVOListBean,BaseViewHolder> {

    private String from;

    public SelectWareHouseBodyAdapter(String from,int layoutResId) {
        super(layoutResId);
        this.from = from;
    }

    @Override
    protected void convert(BaseViewHolder helper, TiHuoAppleData.DataBean.TiHuoAppleVOListBean item) {
        helper.setText(R.id.tv_speed,item.getBreed())
                .setText(R.id.tv_spec,item.getSpec())
                .setText(R.id.tv_material,item.getMaterial())
                .setText(R.id.tv_brand,item.getBrand())
                .setText(R.id.tv_qty,String.format(Locale.getDefault(),"件重(吨):%s",item.getAverageQty()))
                .setText(R.id.tv_total_item,String.format(Locale.getDefault(),"共%s件",item.getBuyNumber()))
                .setText(R.id.tv_keti_item,String.format(Locale.getDefault(),"可提%s件",item.getRemainNumber()))
                .setText(R.id.tv_per_price,String.format(Locale.getDefault(),"¥ %s元/吨", item.getTransactionPrice()));

        // equals is called on the literal, so a null from simply takes the hidden branch. Only the
        // exact value "MainWodeFragment" shows and fills the order code.
        if ("MainWodeFragment".equals(from)){
            helper.setGone(R.id.tv_order_cs,true);
            helper.setText(R.id.tv_order_cs,item.getOrderCode());
        }else {
            // The text view is hidden without being cleared, so old text from a recycled row stays
            // but cannot be seen.
            helper.setGone(R.id.tv_order_cs,false);
        }

    }
}
