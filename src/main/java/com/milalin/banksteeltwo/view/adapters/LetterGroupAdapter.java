/*
 * Renders a flat list of strings in which some entries act as group headers, with isHeader
 * deciding for each row. Headers and items use two view types and two layouts, so a recycled view
 * always comes from a row of the same kind. Header rows are disabled, so taps on them are ignored.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.Tools;

import java.util.List;

/**
 * A list grouped by initial letter: letter rows (and "#") are group headers, the others items.
 */
public class LetterGroupAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<String> mData;

    public LetterGroupAdapter(Context context, List<String> data) {
        mInflater = LayoutInflater.from(context);
        mData = data;
    }

    private boolean isHeader(int position) {
        String s = mData.get(position);
        // A row is a header when it is "#" or when Tools.isLetter accepts it; every other string
        // is an item.
        return "#".equals(s) || Tools.isLetter(s);
    }

    @Override
    public int getCount() {
        // A null list gives no rows.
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
    public int getViewTypeCount() {
        // Must match the two values getItemViewType returns, 0 and 1.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? 0 : 1;
    }

    @Override
    public boolean isEnabled(int position) {
        // Disabled header rows do not respond to clicks and are not passed to the item click
        // listener.
        return !isHeader(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The layout is chosen only when a row is inflated. A reused view already fits because
            // ListView only offers a convertView of the same view type.
            convertView = mInflater.inflate(isHeader(position) ? R.layout.item_letter_group_header : R.layout.item_text_row, parent, false);
        }
        ((TextView) convertView).setText(mData.get(position));
        return convertView;
    }
}
