/*
 * Renders each goods item of an out-warehouse detail as one row, through the convert callback that
 * BaseQuickAdapter calls for every bound item.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.OutWarehouseDetailData;
import com.milalin.banksteeltwo.util.Tools;

import java.util.Locale;

/**
 * 出库单详情adapter
 */
public class OutWarehouseDetailAdapter extends BaseQuickAdapter<OutWarehouseDetailData.DataBean.ItemsBean, BaseViewHolder> {


    public OutWarehouseDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OutWarehouseDetailData.DataBean.ItemsBean item) {
        // The name line is built as HTML: the breed comes first in the default colour, then spec,
        // material and factory in grey. Count, weight and price go through the Tools formatters
        // and get their unit suffixes. setGone with false hides tv_kunbao on every row.
        helper.setText(R.id.tv_name, Html.fromHtml(item.getBreed() + " <font color='#7B7B7B'>" + item.getSpec() + " " + item.getMaterial() + " " + item.getFactory() + "</font>"))
                .setText(R.id.tv_matou, item.getWarehouse())
                .setText(R.id.tv_nums, String.format(Locale.getDefault(), "%s件", Tools.assemblyNum(item.getNumber())))
                .setText(R.id.tv_ton, String.format(Locale.getDefault(), "%s吨", Tools.assemblyWeight(item.getQty())))
                .setText(R.id.tv_price, String.format(Locale.getDefault(), "¥ %s/吨", Tools.assemblyAmount(item.getPrice())))
                .setGone(R.id.tv_kunbao, false);
    }
}
