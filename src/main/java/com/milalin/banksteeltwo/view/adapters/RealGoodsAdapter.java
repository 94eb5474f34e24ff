/*
 * Shows the goods lines of a delivery confirmation, one row per RealOrderDetailItemVOsEntity.
 * addAll replaces the list and redraws. getView inflates item_confirm_goods when no recycled view
 * is offered and keeps a ViewHolder in the tag. It then fills the names, warehouse, price, count,
 * weight and amount, and hides the divider on the first row.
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
 * FileName: RealGoodsAdapter
 * Description: 确认交货实货商品listView适配器
 */

public class RealGoodsAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Never null: it is created empty in the constructor and only cleared and refilled by addAll.
     */
    private List<ConfirmGoodsData.DataEntity.RealOrderDetailItemVOsEntity> mEntityList;

    public RealGoodsAdapter(Context context) {
        mContext = context;
        mEntityList = new ArrayList<>();
    }

    /**
     * Clears first, so the call replaces the rows rather than appending.
     */
    public void addAll(Collection<? extends ConfirmGoodsData.DataEntity.RealOrderDetailItemVOsEntity> list) {
        mEntityList.clear();
        mEntityList.addAll(list);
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

        if (convertView == null) {
            // Inflating with parent and attachToRoot false gives the row its layout params while
            // leaving it to the ListView to add the view.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_confirm_goods, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }

        final ConfirmGoodsData.DataEntity.RealOrderDetailItemVOsEntity itemVOsEntity = mEntityList.get(position);
        // A recycled row keeps the holder built when it was first inflated, so the ids are looked
        // up once per view, not once per bind.
        ViewHolder holder = (ViewHolder) convertView.getTag();

        holder.breedName.setText(itemVOsEntity.getBreedName());
        holder.specName.setText(itemVOsEntity.getSpecName());
        holder.materialName.setText(itemVOsEntity.getMaterialName());
        holder.factoryName.setText(itemVOsEntity.getFactoryName());
        // The warehouse line is only made visible when a name is present. Otherwise it is hidden,
        // because views are recycled.
        if (!TextUtils.isEmpty(itemVOsEntity.getWarehouseName())) {
            holder.warehouse.setVisibility(View.VISIBLE);
            holder.warehouse.setText(itemVOsEntity.getWarehouseName());
        } else {
            // The text is cleared as well as hidden, so no stale warehouse name stays in the view.
            holder.warehouse.setText("");
            holder.warehouse.setVisibility(View.GONE);
        }
        // The price reads as a per-ton figure, e.g. 3500 gives "¥ 3500/吨"; the next two lines
        // follow the same pattern, e.g. number 12 and qty 25.6 give "实提12件" and "25.6吨".
        holder.price.setText(String.format("¥ %s/吨", itemVOsEntity.getPrice()));
        holder.number.setText(String.format("实提%s件", itemVOsEntity.getNumber()));
        holder.qty.setText(String.format("%s吨", itemVOsEntity.getQty()));
        holder.deliveryAmt.setText(String.format("¥ %s", itemVOsEntity.getAmount()));

        // 设置分界条显示状态
        if (position == 0) {
            // The else branch is needed because a recycled view that last served as row 0 would
            // otherwise keep its divider hidden.
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Holds the row's views, found by id once at creation; the fields are private, but the
     * enclosing adapter can still read them because this is a nested class.
     */
    private static class ViewHolder {
        private TextView breedName;
        private TextView specName;
        private TextView materialName;
        private TextView factoryName;
        private TextView warehouse;
        private TextView price;
        private TextView number;
        private TextView qty;
        private TextView deliveryAmt;
        private View viewLine;

        public ViewHolder(View view) {
            // The casts assume each id names a TextView in item_confirm_goods.
            breedName = (TextView) view.findViewById(R.id.item_confirm_goods_tvBreedName);
            materialName = (TextView) view.findViewById(R.id.item_confirm_goods_tvMaterialName);
            factoryName = (TextView) view.findViewById(R.id.item_confirm_goods_tvFactoryName);
            specName = (TextView) view.findViewById(R.id.item_confirm_goods_tvSpecName);
            warehouse = (TextView) view.findViewById(R.id.tv_warehouse);
            price = (TextView) view.findViewById(R.id.item_confirm_goods_tvPrice);
            number = (TextView) view.findViewById(R.id.item_confirm_goods_number);
            qty = (TextView) view.findViewById(R.id.item_confirm_goods_qty);
            deliveryAmt = (TextView) view.findViewById(R.id.item_confirm_goods_tvDeliveryAmt);
            // viewLine stays a plain View because only its visibility is ever changed.
            viewLine = view.findViewById(R.id.view_line);
        }
    }
}
