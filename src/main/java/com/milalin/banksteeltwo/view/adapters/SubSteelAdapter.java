/*
 * Shows the name of each entry in a replaceable list of sub-varieties as one text row, position
 * for position, with no extra rows. reFreshList swaps the list reference and redraws.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.SubSteelCategoryData;

import java.util.List;

/**
 * Sub-varieties of the chosen variety in the supermarket tab.
 */
public class SubSteelAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<SubSteelCategoryData.DataEntity> mData;

    public SubSteelAdapter(LayoutInflater inflater, List<SubSteelCategoryData.DataEntity> data) {
        mInflater = inflater;
        mData = data;
    }

    public void reFreshList(List<SubSteelCategoryData.DataEntity> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public List<SubSteelCategoryData.DataEntity> getData() {
        return mData;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list, so getItem and getView are never asked for a row
        // while it is null.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        // There is no bounds or null check here. The position must come from the current list,
        // which supplies rows only while it is non-null.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The root of item_text_row must be a TextView, since the row is cast to TextView
            // without a child lookup.
            convertView = mInflater.inflate(R.layout.item_text_row, parent, false);
        }
        ((TextView) convertView).setText(mData.get(position).getName());
        return convertView;
    }
}
