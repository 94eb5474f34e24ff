/*
 * Binds each out-warehouse item row and records the two figures the user enters for it. Each row
 * shows the product fields and fills two editable fields with the item's available number and
 * quantity. Each bind creates a MyActuallyData for the row and attaches text watchers that write
 * the field values into it. That object then replaces any earlier entry in mList with the same
 * item id, so callers reading getmList see one entry per bound item. Watchers are stored as view
 * tags so that the next bind of the same holder can detach them first.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.OutWarehouseDetailData;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.ui.DecimalEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ActualItemOrderDetailAdapter extends BaseQuickAdapter<OutWarehouseDetailData.DataBean.ItemsBean, BaseViewHolder> {
    /**
     * Holds one entry per item id; binding a row again replaces that item's entry.
     */
    protected List<MyActuallyData> mList = new ArrayList<>();

    public ActualItemOrderDetailAdapter() {
        super(R.layout.item_actual_order_detail);
    }

    public List<MyActuallyData> getmList() {
        return mList;
    }

    /**
     * Reads the tag stored under the view's own id. On a holder's first bind the tag is null, so
     * nothing is removed.
     */
    private void removeWatcher(BaseViewHolder holder, int viewId) {
        DecimalEditText view = holder.getView(viewId);
        Object old = view.getTag(viewId);
        if (old instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) old);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, OutWarehouseDetailData.DataBean.ItemsBean data) {
        // The old watchers come off before the setText calls below. Otherwise those calls would
        // fire the previous row's watchers and write this row's available values into the previous
        // row's MyActuallyData.
        removeWatcher(holder, R.id.det_out_one);
        removeWatcher(holder, R.id.det_out_two);
        holder.setText(R.id.tv_breed, data.getBreed())
                .setText(R.id.tv_spec, data.getSpec())
                .setText(R.id.tv_material, data.getMaterial())
                .setText(R.id.tv_factory, data.getFactory())
                .setText(R.id.tv_warehouse, data.getWarehouse())
                .setText(R.id.tv_bales, String.format("捆包号：%s", data.getSerialNo()))
                .setText(R.id.tv_price, String.format(Locale.getDefault(), "¥ %s/吨", Tools.assemblyAmount(data.getPrice())))
                .setText(R.id.tv_number, "购买件数：" + Tools.assemblyNum(data.getNumber()))
                .setText(R.id.tv_order_weight, "订单重量：" + Tools.assemblyWeight(data.getQty()))
                .setText(R.id.det_out_one, data.getAvaiableNumber())
                .setText(R.id.det_out_two, data.getAvaiableQty());

        // The holder may hold recycled views, so the watcher from an earlier row is removed
        // before each bind and only the current row's watcher stays attached.
        final DecimalEditText detOutOne = holder.getView(R.id.det_out_one);
        final DecimalEditText detOutTwo = holder.getView(R.id.det_out_two);

        // A fresh object per bind, seeded with the available values, so a row the user never edits
        // still reports them. Both watchers close over this instance.
        final MyActuallyData myActuallyData = new MyActuallyData();
        myActuallyData.setItemId(data.getNoticeItemId());
        myActuallyData.setNumber(data.getAvaiableNumber());
        myActuallyData.setQty(data.getAvaiableQty());
        TextWatcher watcherOne = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                int length = str.length();
                // A lone "." is cleared, and so is "00", the only two-character text containing
                // "00". setText("") re-enters afterTextChanged with empty text, which records "0".
                // Example: typing "." leaves the field empty and number "0".
                if (length == 1 && str.startsWith(".")) {
                    detOutOne.setText("");
                }
                if (length == 2 && str.contains("00")) {
                    detOutOne.setText("");
                }
                // Reads the view instead of s because the clearing above may have changed the
                // text. An emptied field is stored as "0", not as an empty string.
                if (TextUtils.isEmpty(detOutOne.getText().toString())) {
                    myActuallyData.setNumber("0");
                } else {
                    myActuallyData.setNumber(detOutOne.getText().toString());
                }
            }
        };
        detOutOne.addTextChangedListener(watcherOne);
        // Keeping the watcher in the tag lets removeWatcher find and detach it when this holder is
        // bound to another item.
        detOutOne.setTag(R.id.det_out_one, watcherOne);

        // Same clearing and empty-to-"0" rules as watcherOne, applied to the quantity field and
        // setQty.
        TextWatcher watcherTwo = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                int length = str.length();
                if (length == 1 && str.startsWith(".")) {
                    detOutTwo.setText("");
                }
                if (length == 2 && str.contains("00")) {
                    detOutTwo.setText("");
                }
                if (TextUtils.isEmpty(detOutTwo.getText().toString())) {
                    myActuallyData.setQty("0");
                } else {
                    myActuallyData.setQty(detOutTwo.getText().toString());
                }
            }
        };
        detOutTwo.addTextChangedListener(watcherTwo);
        detOutTwo.setTag(R.id.det_out_two, watcherTwo);

        // Linear search by item id. TextUtils.equals also treats two null ids as equal. Example:
        // with ids A and B stored, rebinding B sets index 1 and replaces that entry, while a new
        // id C is appended. Entries are never removed, so the list keeps every item bound so far.
        int index = -1;
        for (int i = 0; i < mList.size(); i++) {
            if (TextUtils.equals(mList.get(i).getItemId(), myActuallyData.getItemId())) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            mList.set(index, myActuallyData);
        } else {
            mList.add(myActuallyData);
        }
    }

    /**
     * Per-item record of the entered number and quantity, kept as strings exactly as typed, or "0"
     * when a field is emptied.
     */
    public class MyActuallyData {
        private String itemId;
        private String number;
        private String qty;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }
    }
}
