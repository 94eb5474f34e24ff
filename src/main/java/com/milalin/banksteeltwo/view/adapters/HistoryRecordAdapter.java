/*
 * Shows the saved search history as a list of strings. The history is one shared-preference string
 * under a fixed key, with entries joined by ",,,". The constructor loads it, changeData reloads it
 * from preferences, and addAll replaces the rows with a given collection. Both methods refill the
 * same list instance, which getList hands out.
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
import com.milalin.banksteeltwo.util.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class HistoryRecordAdapter extends BaseAdapter {

    private Context mContext;

    private List<String> mList;

    /**
     * Returns the adapter's own list, not a copy, so changes made through it show only after the
     * next notifyDataSetChanged.
     */
    public List<String> getList() {

        return mList;
    }

    public HistoryRecordAdapter(Context context) {

        this.mContext = context;
        mList = getHistoryRecordList();
    }

    public void changeData() {

        // mList is set to a fresh, non-null list in the constructor, so this check passes whenever
        // the adapter was built normally.
        if (mList != null) {
            mList.clear();
            mList.addAll(getHistoryRecordList());
            notifyDataSetChanged();
        }

    }

    public void addAll(Collection<? extends String> collection) {
        if (mList != null) {
            mList.clear();
            mList.addAll(collection);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {

        return mList.size();
    }

    @Override
    public Object getItem(int position) {

        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The position serves as the row id, so ids follow the current order rather than the entry
        // itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_history_record, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }

        String centent = mList.get(position);

        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        viewHolder.tv.setText(centent);

        return convertView;
    }

    /**
     * For example, "steel,,,pipe" gives ["steel", "pipe"]. A missing or empty preference gives an
     * empty list. String.split drops trailing empty parts, so "a,,," gives only ["a"].
     */
    private List<String> getHistoryRecordList() {

        List<String> list = new ArrayList<>();

        String result = SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.user.searchhistory");

        if (!TextUtils.isEmpty(result)) {

            String[] arr = result.split(",,,");

            Collections.addAll(list, arr);
        }

        return list;
    }

    private static class ViewHolder {

        private TextView tv;

        public ViewHolder(View itemView) {

            tv = (TextView) itemView.findViewById(R.id.item_history_record_tv);
        }
    }
}
