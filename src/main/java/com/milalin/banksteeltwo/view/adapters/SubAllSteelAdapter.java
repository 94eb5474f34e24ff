/*
 * Shows a list of VarietyData entries in a ListView-style adapter, one row each, with an image, a
 * name and a sub-category line. Rows are recycled through a ViewHolder kept in each row's tag.
 * reFreshList swaps the backing list and triggers a redraw.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.VarietyData;

import java.util.ArrayList;

/**
 * @Description: 全部品种二级分类适配器
 */

@Deprecated
public class SubAllSteelAdapter extends BaseAdapter {
    private LayoutInflater mInflater;// 布局装载器对象
    private ArrayList<VarietyData> mData;

    /**
     * Holds the three child views of a row so that a recycled row skips the findViewById lookups.
     */
    private static class ViewHolder {
        ImageView imgVariety;
        TextView tvName;
        TextView tvSubname;
    }

    public SubAllSteelAdapter(LayoutInflater inflater, ArrayList<VarietyData> data) {
        mInflater = inflater;
        mData = data;
    }

    /**
     * Stores the caller's list reference as is, with no copy, so later changes to that list show
     * up here. Passing null makes getCount report zero rows.
     */
    public void reFreshList(ArrayList<VarietyData> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView means there is no recycled row, so one is inflated and its holder is
        // stored as the tag. Otherwise the holder stored earlier is read back.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_all_substeel, null);
            holder = new ViewHolder();
            holder.imgVariety = (ImageView) convertView.findViewById(R.id.img_variety);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvSubname = (TextView) convertView.findViewById(R.id.tv_subname);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // All three views are set on every bind, so nothing a recycled row showed before is left
        // over.
        holder.imgVariety.setImageResource(mData.get(position).getImg_on_choose());
        holder.tvName.setText(mData.get(position).getName());
        holder.tvSubname.setText(mData.get(position).getSubFenlei());

        return convertView;
    }

}
