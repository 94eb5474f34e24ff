/*
 * Renders delivery records into item_my_pick_up_goods rows through BaseQuickAdapter, which creates
 * the holder and calls convert for each item.
 */
package com.milalin.banksteeltwo.view.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.MyDeliveryData;

public class MyDeliveryListAdapter extends BaseQuickAdapter<MyDeliveryData.DeliveryEntity.Delivery, BaseViewHolder> {
    public MyDeliveryListAdapter() {
        super(R.layout.item_my_pick_up_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDeliveryData.DeliveryEntity.Delivery item) {
        // Piece counts get a 件 suffix and quantities a 吨 suffix. Status "0", "1" and "2" map to
        // three fixed labels, and any other status shows an empty string.
        helper.setText(R.id.tv_orderCode, item.getOrderCode())
                .setText(R.id.tv_apply_time, item.getApplyTime())
                .setText(R.id.tv_warehouseName, item.getWarehouseName())
                .setText(R.id.tv_apply_num, item.getApplyNum() + "件")
                .setText(R.id.tv_apply_qty, item.getApplyQty() + "吨")
                .setText(R.id.tv_status, item.getStatus().equals("0") ? "待发货" : item.getStatus().equals("1") ? "已发货" : item.getStatus().equals("2") ? "已取消" : "");
    }
}
