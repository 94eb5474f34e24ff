/*
 * Binds shopping cart lines and computes each line's total from the piece count, the weight and
 * the unit price. Lines found in a selection list, held by reference, show a checked icon.
 * setSelectedItems replaces that list and redraws every row. Membership uses List.contains, so it
 * depends on the entries' equals.
 */
package com.milalin.banksteeltwo.view.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.ShoppingCartData;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

public class ShoppingCartAdapter extends BaseQuickAdapter<ShoppingCartData.DataBean.CartVoListBean,BaseViewHolder> {

    private List<ShoppingCartData.DataBean.CartVoListBean> mSelectedItems;


    public ShoppingCartAdapter() {
        super(R.layout.item_shopping_cart);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartData.DataBean.CartVoListBean item) {
        helper.setText(R.id.tv_breed,item.getBreed())
                .setText(R.id.tv_spec,item.getSpec())
                .setText(R.id.tv_material,item.getMaterial())
                .setText(R.id.tv_brand,item.getBrand())
                .setText(R.id.tv_warehouse,item.getWarehouse())
                .setText(R.id.tv_serialNo,String.format(Locale.getDefault(),"捆绑号: %s",item.getSerialNo()))
                .setText(R.id.tv_qty,String.format("%s吨",item.getQty()))
                .setText(R.id.tv_onboardPrice,String.format("¥ %s/吨",item.getOnboardPrice()));
        // The piece count is cut at the first dot without rounding: "3.00" shows as 3件 and "2.9"
        // shows as 2件.
        if (item.getNumber().contains(".")){
            helper.setText(R.id.tv_number,String.format("%s件",item.getNumber().substring(0, item.getNumber().indexOf("."))));
        }else {
            helper.setText(R.id.tv_number,String.format("%s件",item.getNumber()));
        }

        // Total = number × qty × price, formatted to two decimals; for example "2", "1.5" and
        // "4000" give 12000.00元. parseDouble throws NumberFormatException on non-numeric text and
        // NullPointerException on null.
        double price =Double.parseDouble(item.getNumber())*Double.parseDouble(item.getQty())*Double.parseDouble(item.getOnboardPrice());
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        helper.setText(R.id.tv_price,String.format("%s元",decimalFormat.format(price)));
        // A null list means every line shows the unchecked icon.
        if (mSelectedItems!=null&&mSelectedItems.contains(item)){
            helper.setImageResource(R.id.iv_ischeck,R.mipmap.msg_check);
        }else {
            helper.setImageResource(R.id.iv_ischeck,R.mipmap.msg_uncheck);
        }

    }

    public void setSelectedItems(List<ShoppingCartData.DataBean.CartVoListBean> selectedItems) {
        mSelectedItems =selectedItems;
        notifyDataSetChanged();
    }
}
