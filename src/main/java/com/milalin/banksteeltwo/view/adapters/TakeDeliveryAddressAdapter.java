/*
 * Fills one row per delivery address in a BaseQuickAdapter list, using the row layout the
 * constructor caller supplies.
 */
package com.milalin.banksteeltwo.view.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.TakeDeliveryAddressData;
import com.milalin.banksteeltwo.util.Tools;

public class TakeDeliveryAddressAdapter extends BaseQuickAdapter<TakeDeliveryAddressData.DataBean.AddressBean, BaseViewHolder> {
    public TakeDeliveryAddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeDeliveryAddressData.DataBean.AddressBean item) {
        // Province, city and district are joined by spaces, then a full-width comma, then the
        // street address with the note appended directly, e.g. "P C D，Street 5Note". Taps on
        // tv_modify go to the child-click listener.
        helper.setText(R.id.tv_contacts, item.getContacts())
                .setText(R.id.tv_contact, Tools.getPhone344(item.getContact()))
                .setText(R.id.tv_detail_address, String.format("%s %s %s，%s%s", item.getProvince(), item.getCity(), item.getDistrict(), item.getAddress(), item.getNote()))
                .addOnClickListener(R.id.tv_modify);
    }
}
