/*
 * Lists authority change records with company name, applicant, tax code, certification status and
 * apply time. addAll appends to the existing list, so repeated calls accumulate rows. getView
 * recycles rows through a ViewHolder built from each inflated view, and changeState sets the
 * status label and colour.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.AuthorityChangeListData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AuthorityChangeRecordAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Grows with each addAll and is never cleared by this adapter.
     */
    private List<AuthorityChangeListData.DataEntity> mList;

    public AuthorityChangeRecordAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Appends without clearing, so passing the same records twice lists them twice.
     */
    public void addAll(Collection<? extends AuthorityChangeListData.DataEntity> collection) {
        mList.addAll(collection);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // New rows get a ViewHolder holding their five TextViews, and recycled rows reuse it from
        // the tag.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_authority_change_record, viewGroup, false);
            view.setTag(new ViewHolder(view));
        }

        AuthorityChangeListData.DataEntity data = mList.get(i);
        ViewHolder holder = (ViewHolder) view.getTag();

        holder.corporationName.setText(data.getName());
        holder.name.setText(data.getCreatorName());
        holder.number.setText(data.getTaxCode());
        // The status code string sets both the label and the colour of the state field.
        changeState(holder.state, data.getStatus());
        holder.time.setText(data.getApplyTime());

        return view;
    }

    /**
     * 入参"-1":未认证; "0":已撤销; "1":待认证; "8":已认证; "9":认证失败
     * @param s  状态码
     */
    private void changeState(TextView textView, String s) {
        switch (s) {
            // Each known code sets both text and colour. A code other than "-1", "0", "1", "8" or
            // "9" changes neither, leaving whatever the recycled row showed.
            case "-1":
                textView.setText("未认证");
                textView.setTextColor(ContextCompat.getColor(mContext,R.color.font_black_light));
                break;
            case "0":
                textView.setText("已撤销");
                textView.setTextColor(ContextCompat.getColor(mContext,R.color.authority_state_gray));
                break;
            case "1":
                textView.setText("待认证");
                textView.setTextColor(ContextCompat.getColor(mContext,R.color.authority_state_orange));
                break;
            case "8":
                textView.setText("已认证");
                textView.setTextColor(ContextCompat.getColor(mContext,R.color.authority_state_green));
                break;
            case "9":
                textView.setText("认证失败");
                textView.setTextColor(ContextCompat.getColor(mContext,R.color.authority_state_red));
                break;
        }
    }

    private static class ViewHolder {
        private TextView corporationName;
        private TextView name;
        private TextView number;
        private TextView state;
        private TextView time;

        /**
         * Looks up the five fields once per inflated row.
         */
        public ViewHolder(View convertView) {
            corporationName = (TextView) convertView.findViewById(R.id.item_authority_cr_corporationName);
            number = (TextView) convertView.findViewById(R.id.item_authority_cr_change_number);
            name = (TextView) convertView.findViewById(R.id.item_authority_cr_change_name);
            time = (TextView) convertView.findViewById(R.id.item_authority_cr_change_time);
            state = (TextView) convertView.findViewById(R.id.item_authority_cr_change_state);
        }
    }
}
