/*
 * Shifts every position by one to make room for a leading all-specs row. reFreshList swaps in a
 * whole new list and redraws.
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
 * Right list of ChooseSpecActivity: row 0 is "全部", row n is spec n-1 of the chosen breed.
 */
public class SpecAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<SubSteelCategoryData.DataEntity.SpecsEntity> mData;

    public SpecAdapter(LayoutInflater inflater, List<SubSteelCategoryData.DataEntity.SpecsEntity> data) {
        mInflater = inflater;
        mData = data;
    }

    public void reFreshList(List<SubSteelCategoryData.DataEntity.SpecsEntity> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Returns the list the adapter holds, which is the one last passed to the constructor or
     * reFreshList.
     */
    public List<SubSteelCategoryData.DataEntity.SpecsEntity> getData() {
        return mData;
    }

    @Override
    public int getCount() {
        // A null list gives no rows at all, not even the first row. Three specs give four rows.
        return mData == null ? 0 : mData.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 returns null, so callers must read null as the all-specs choice. Position 2
        // returns spec index 1.
        return position == 0 ? null : mData.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The root of item_text_row must be a TextView, because the row is cast to TextView
            // below.
            convertView = mInflater.inflate(R.layout.item_text_row, parent, false);
        }
        ((TextView) convertView).setText(position == 0 ? "全部" : mData.get(position - 1).getName());
        return convertView;
    }
}
