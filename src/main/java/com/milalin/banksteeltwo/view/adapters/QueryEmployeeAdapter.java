/*
 * Shows employees as one-line rows and reports a tapped row to the listener passed at
 * construction. addAll replaces the list and clear empties it, and both redraw. getView writes
 * each employee's text and sets a click handler that sends the text and id to onSelected.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.QueryEmployeeData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * FileName: QueryEmployeeAdapter
 * Description:服务员工listView适配器
 */

public class QueryEmployeeAdapter extends BaseAdapter {

    private Context mContext;
    private List<QueryEmployeeData.DataBean.EmployeeListBean> mDatas;
    /**
     * May be null; clicks are then still tracked, but nothing is reported.
     */
    private OnSelectedAdminListener mOnSelectedAdminListener;

    public QueryEmployeeAdapter(Context context, OnSelectedAdminListener listener) {
        mContext = context;
        mOnSelectedAdminListener = listener;
        mDatas = new ArrayList<>();
    }

    /**
     * Replaces the existing rows with the given ones rather than appending.
     */
    public void addAll(Collection<? extends QueryEmployeeData.DataBean.EmployeeListBean> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_query_employee, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        final QueryEmployeeData.DataBean.EmployeeListBean contentBean = mDatas.get(position);
        holder.tvAdmin.setText(contentBean.getText());
        // Set on every bind, so a recycled row reports the employee it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnSelectedAdminListener) {
                    // The id is turned into a string by concatenation, e.g. id 42 gives "42".
                    mOnSelectedAdminListener.onSelected(contentBean.getText(), "" + contentBean.getId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView tvAdmin;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for a row tap; the first argument is the employee's text and the second its id as a
     * string, whatever the parameter names say.
     */
    public interface OnSelectedAdminListener {

        void onSelected(String productName, String productId);
    }
}
