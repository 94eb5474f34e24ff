/*
 * Lists inventory entries and marks each one as checked or unchecked. A row is checked when its id
 * is in a selection list that the caller owns. Each row shows breed, spec, material, factory,
 * warehouse and serial number, plus count, weight and price with their unit suffixes appended.
 */
package com.milalin.banksteeltwo.view.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.InventoryData;

import java.util.ArrayList;
import java.util.List;

public class InventoryAdapter extends BaseQuickAdapter<InventoryData.DataEntity.InventoryEntity, BaseViewHolder> {

    /**
     * The list starts empty, so no row is checked until setSelectedIds is called. Membership uses
     * contains, so ids are compared with String.equals.
     */
    private List<String> selectedIds = new ArrayList<>();

    public InventoryAdapter() {
        super(R.layout.item_inventory_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final InventoryData.DataEntity.InventoryEntity item) {
        // Both icons are set explicitly, so a recycled row never keeps the previous item's check
        // state.
        if (selectedIds.contains(item.getId())) {
            helper.setImageResource(R.id.iv_status, R.mipmap.msg_check);
        } else {
            helper.setImageResource(R.id.iv_status, R.mipmap.choose_off);
        }
        helper.setText(R.id.tv_breed, item.getBreed())
                .setText(R.id.tv_spec, item.getSpec())
                .setText(R.id.tv_material, item.getMaterial())
                .setText(R.id.tv_factory, item.getFactory())
                .setText(R.id.tv_warehouse, item.getWarehouse())
                .setText(R.id.tv_serialNo, item.getSerialNo())
                .setText(R.id.tv_number, item.getNumber() + "件")
                .setText(R.id.tv_qty, item.getQty() + "吨")
                .setText(R.id.tv_price, item.getPrice() + "元/吨");

    }

    /**
     * Keeps the caller's list reference, not a copy. Later changes the caller makes to that list
     * appear only when rows are bound again.
     */
    public void setSelectedIds(List<String> ids) {
        this.selectedIds = ids;
        notifyDataSetChanged();
    }

}
