/*
 * Holds a list of strings that only grows and shows each one as a text row. addAll appends and
 * redraws the list. getView reuses a recycled row when the list offers one, and inflates a new row
 * otherwise.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices (order status or order type) of the drop-down filter on PatternRNHOrderActivity.
 */
public class RNHOrderStatusAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<String> mData = new ArrayList<>();

    public RNHOrderStatusAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void addAll(List<String> data) {
        // This appends rather than replaces, so passing the same list twice shows each entry
        // twice. A null list throws from ArrayList.addAll.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // The root of item_text_row must itself be a TextView, because the row is cast straight to
        // TextView with no child lookup.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_text_row, parent, false);
        }
        ((TextView) convertView).setText(mData.get(position));
        return convertView;
    }
}
