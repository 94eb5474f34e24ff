/*
 * Puts one fixed row before the breed list and paints the selected row differently. getCount,
 * getItem and getView all shift positions by one after row 0. changeItemColor records which
 * position to highlight and then redraws.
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
 * Left list of ChooseSpecActivity: row 0 is "全部", row n is breed n-1; the chosen row is
 * highlighted.
 */
public class BreedAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<SubSteelCategoryData.DataEntity> mData;
    /**
     * -1 matches no row, so nothing is highlighted until changeItemColor is called; the value is a
     * list position, so 0 means the "全部" row.
     */
    private int mSelected = -1;

    public BreedAdapter(LayoutInflater inflater, List<SubSteelCategoryData.DataEntity> data) {
        mInflater = inflater;
        mData = data;
    }

    /**
     * The selected position is not reset when the list is replaced.
     */
    public void reFreshList(List<SubSteelCategoryData.DataEntity> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void changeItemColor(int position) {
        mSelected = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, with not even the "全部" row; an empty list gives just that
        // one row.
        return mData == null ? 0 : mData.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Row 0 has no breed and returns null; position 3 returns the breed at index 2.
        return position == 0 ? null : mData.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_text_row, parent, false);
        }
        TextView tv = (TextView) convertView;
        // Text and colours are set on every call because a recycled row still shows the previous
        // row's state.
        tv.setText(position == 0 ? "全部" : mData.get(position - 1).getName());
        boolean selected = position == mSelected;
        // The selected row gets a white background and blue text; other rows get grey with dark
        // text.
        tv.setBackgroundColor(selected ? 0xFFFFFFFF : 0xFFF2F2F2);
        tv.setTextColor(selected ? 0xFF1F6FD8 : 0xFF333333);
        return convertView;
    }
}
