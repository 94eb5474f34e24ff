/*
 * Shows the goods lines of an invoice application in a plain ListView-style adapter. The adapter
 * creates and owns its list, which starts empty; addAll replaces the whole content and refreshes.
 * Each row shows breed, spec, material and factory, the unit price per ton and the line amount.
 * The goods-detail section is always hidden.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.InvoiceApplyData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class KaipiaoGoodsAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Created once in the constructor and never replaced; only its contents change.
     */
    private List<InvoiceApplyData.DataEntity.InvoiceItemListEntity> mEntityList;

    public KaipiaoGoodsAdapter(Context context) {

        this.mContext = context;
        mEntityList = new ArrayList<>();
    }

    /**
     * Clearing first makes this a replace, not an append. A null collection throws after the list
     * has already been cleared, which leaves the adapter empty.
     */
    public void addAll(Collection<? extends InvoiceApplyData.DataEntity.InvoiceItemListEntity> collection) {

        mEntityList.clear();
        mEntityList.addAll(collection);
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

        // The position is used as the id, so ids do not follow an entry if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflating against the parent without attaching keeps the row's layout params from the
        // XML.
        if (convertView == null) {

            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_confirm_goods, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }

        InvoiceApplyData.DataEntity.InvoiceItemListEntity entity = mEntityList.get(position);
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        viewHolder.breedName.setText(entity.getBreedName());
        viewHolder.specName.setText(entity.getSpecName());
        viewHolder.materialName.setText(entity.getMaterialName());
        viewHolder.factoryName.setText(entity.getFactoryName());
        // Prefixes the currency sign and appends a per-ton suffix. For example, price 3500 shows
        // as "¥ 3500/吨".
        viewHolder.price.setText("¥ " + entity.getPrice() + "/吨");
        viewHolder.deliveryAmt.setText("¥ " + entity.getAmount());
        // Hidden on every bind, so this list always shows the compact row even if the shared
        // layout has the detail part visible.
        viewHolder.llGoodsDetail.setVisibility(View.GONE);

        return convertView;
    }

    /**
     * Finds the row's views once per inflated view, so later binds only set text.
     */
    private static class ViewHolder {

        private TextView breedName, materialName, factoryName, specName, price, deliveryAmt;
        private LinearLayout llGoodsDetail;

        public ViewHolder(View itemView) {

            breedName = (TextView) itemView.findViewById(R.id.item_confirm_goods_tvBreedName);
            materialName = (TextView) itemView.findViewById(R.id.item_confirm_goods_tvMaterialName);
            factoryName = (TextView) itemView.findViewById(R.id.item_confirm_goods_tvFactoryName);
            specName = (TextView) itemView.findViewById(R.id.item_confirm_goods_tvSpecName);
            price = (TextView) itemView.findViewById(R.id.item_confirm_goods_tvPrice);
            deliveryAmt = (TextView) itemView.findViewById(R.id.item_confirm_goods_tvDeliveryAmt);
            llGoodsDetail = (LinearLayout) itemView.findViewById(R.id.ll_goods_detail);
        }
    }
}
