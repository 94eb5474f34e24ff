/*
 * Fills one row per goods item of a take-delivery detail, using the fixed
 * item_take_delivery_details_goods_info layout.
 */
package com.milalin.banksteeltwo.view.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.TakeDeliveryDetailsData;
import com.milalin.banksteeltwo.util.Tools;

/**
 * @Description: 提货详情的商品信息
 */
public class TakeDeliveryItemInfoAdapter extends BaseQuickAdapter<TakeDeliveryDetailsData.DataBean.Item, BaseViewHolder> {

    public TakeDeliveryItemInfoAdapter() {
        super(R.layout.item_take_delivery_details_goods_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeDeliveryDetailsData.DataBean.Item item) {
        // Spec and material are separated by two spaces, and the average quantity gets a
        // tons-per-piece suffix. The delivery line joins the formatted count and weight as
        // 提货<count>件，<weight>吨.
        helper.setText(R.id.tv_breed, item.getBreed())
                .setText(R.id.tv_spec, item.getSpec() + "  " + item.getMaterial())
                .setText(R.id.tv_brand, item.getBrand())
                .setText(R.id.tv_weight, Tools.assemblyWeight(item.getAverageQty()) + "吨/件")
                .setText(R.id.tv_take_delivery_details, "提货" + Tools.assemblyNum(item.getDeliveryNum()) + "件，" + Tools.assemblyWeight(item.getDeliveryWeight()) + "吨");
    }
}
