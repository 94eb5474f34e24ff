/*
 * Lists the goods lines of an order for receipt confirmation. addAll replaces the whole list and
 * redraws. getView inflates item_confirm_goods, or reuses a recycled row whose ViewHolder, built
 * with findViewById, is kept in the view's tag. Each row shows breed, spec, material and factory
 * as given, the warehouse only when it is non-empty, and count, tonnage, unit price and value with
 * fixed unit text. Every row except the first also shows a divider view.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.ConfirmGoodsData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * @description 确认收货adapter
 */
public class ConfirmGoodsAdapter extends BaseAdapter {

    /**
     * Not null after construction, and only addAll changes its contents.
     */
    private List<ConfirmGoodsData.DataEntity.OrderDetailItemVOsEntity> mEntityList;
    private Context mContext;

    public ConfirmGoodsAdapter(Context context) {
        this.mContext = context;
        this.mEntityList = new ArrayList<>();
    }

    /**
     * The list is cleared first, so calling twice with the same data leaves one copy rather than
     * two, and an empty collection leaves an empty list.
     */
    public void addAll(Collection<? extends ConfirmGoodsData.DataEntity.OrderDetailItemVOsEntity> data) {
        this.mEntityList.clear();
        this.mEntityList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return mEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a freshly inflated view gets a new holder. Either way the holder is read back from
        // the tag below, so the tag must be set before that read.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_confirm_goods, parent, false);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ConfirmGoodsData.DataEntity.OrderDetailItemVOsEntity entity = mEntityList.get(position);
        final ViewHolder holder = (ViewHolder) convertView.getTag();
        //品种
        holder.breedName.setText(entity.getBreedName());
        //规格
        holder.specName.setText(entity.getSpecName());
        //牌号
        holder.materialName.setText(entity.getMaterialName());
        //产地
        holder.factoryName.setText(entity.getFactoryName());
        //库区
        if (!TextUtils.isEmpty(entity.getWarehouseName())) {
            holder.warehouse.setVisibility(View.VISIBLE);
            holder.warehouse.setText(entity.getWarehouseName());
        } else {
            holder.warehouse.setVisibility(View.GONE);
        }
        //件数
        holder.number.setText(String.format("%s件", entity.getNumber()));
        //数量
        holder.qty.setText(String.format("%s吨", entity.getQty()));
        //单价
        holder.price.setText(String.format("¥ %s/吨", entity.getPrice()));
        //货值
        holder.deliveryAmt.setText(String.format("¥ %s", entity.getAmount()));


        // Only position 0 hides the divider view. Both branches set visibility because rows are
        // reused in any order.
        if(position == 0){
            holder.viewLine.setVisibility(View.GONE);
        }else{
            holder.viewLine.setVisibility(View.VISIBLE);
        }


        return convertView;
    }

    private static class ViewHolder {
        private TextView breedName;
        private TextView materialName;
        private TextView factoryName;
        private TextView specName;
        private TextView warehouse;
        private TextView price;
        private TextView number;
        private TextView qty;
        private TextView deliveryAmt;
        private View viewLine;

        /**
         * Each view is looked up once per inflated row. findViewById returns null for an id
         * missing from item_confirm_goods, which would leave that field null.
         */
        public ViewHolder(View view) {
            breedName = (TextView) view.findViewById(R.id.item_confirm_goods_tvBreedName);
            materialName = (TextView) view.findViewById(R.id.item_confirm_goods_tvMaterialName);
            factoryName = (TextView) view.findViewById(R.id.item_confirm_goods_tvFactoryName);
            specName = (TextView) view.findViewById(R.id.item_confirm_goods_tvSpecName);
            warehouse = (TextView) view.findViewById(R.id.tv_warehouse);
            price = (TextView) view.findViewById(R.id.item_confirm_goods_tvPrice);
            number = (TextView) view.findViewById(R.id.item_confirm_goods_number);
            qty = (TextView) view.findViewById(R.id.item_confirm_goods_qty);
            deliveryAmt = (TextView) view.findViewById(R.id.item_confirm_goods_tvDeliveryAmt);
            viewLine = view.findViewById(R.id.view_line);
        }
    }
}
