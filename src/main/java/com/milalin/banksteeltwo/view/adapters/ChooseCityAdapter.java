/*
 * Shows an array of city names, one text row each; reRefeshList swaps in a new array and redraws.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;

/**
 * One row per city name.
 */
public class ChooseCityAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * Null is allowed and shows no rows. The array is kept by reference, so changes to it show on
     * the next redraw.
     */
    private String[] mData;

    public ChooseCityAdapter(LayoutInflater inflater, String[] data) {
        mInflater = inflater;
        mData = data;
    }

    public void reRefeshList(String[] data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the city name at that index.
        return mData[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when none is offered for reuse; the text is set on every
            // call.
            convertView = mInflater.inflate(R.layout.item_text_row, parent, false);
        }
        ((TextView) convertView).setText(mData[position]);
        return convertView;
    }
}
