/*
 * Shows a finite list of member change applications, one row per DataBean in mDataList. Callers
 * fill the list through addAll, which can clear it first, or empty it with clear, and both redraw
 * the attached view. getView inflates or recycles a row, binds its TextViews through a
 * ButterKnife-backed ViewHolder, and colours the status text by its code in changeState.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.MainUserChangeApplyData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MainUserChangeApplyAdapter extends BaseAdapter {
    /**
     * Created empty in the constructor and only cleared or added to afterwards, so getCount and
     * getItem never see null.
     */
    private List<MainUserChangeApplyData.DataBean> mDataList;
    private Context mContext;

    public MainUserChangeApplyAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    /**
     * With clear false the new items are appended after the existing ones; a null collection makes
     * ArrayList.addAll throw NullPointerException.
     */
    public void addAll(boolean clear, Collection<? extends MainUserChangeApplyData.DataBean> collection) {
        if (clear) {
            mDataList.clear();
        }
        mDataList.addAll(collection);
        notifyDataSetChanged();
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public MainUserChangeApplyData.DataBean getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing parent with attachToRoot false applies the XML root's layout attributes
            // without adding the row to the list itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_main_user_change_apply, parent, false);
            // ButterKnife binds the holder's fields once, when the row is first inflated, and
            // recycled rows reuse that holder.
            convertView.setTag(new ViewHolder(convertView));
        }

        MainUserChangeApplyData.DataBean item = mDataList.get(position);
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.tvMemberName.setText(item.getMemberName());
        changeState(holder.tvStatus, item.getStatus());
        holder.tvStatus.setText(item.getStatusDesc());
        holder.tvPreMemberName.setText(item.getPreMemberName());
        holder.tvChangeMemberName.setText(item.getChangeMemberName());
        holder.tvApplyTime.setText(item.getApplyTime());

        return convertView;
    }

    static class ViewHolder {

        TextView tvMemberName;
        TextView tvStatus;
        TextView tvPreMemberName;
        TextView tvChangeMemberName;
        TextView tvApplyTime;

        ViewHolder(View contentView) {
            ButterKnife.bind(this, contentView);
        }
    }

    /**
     * Only codes "0", "1", "8" and "9" set a colour; any other code leaves the colour the view
     * already had, which on a recycled row is the previous item's.
     */
    private void changeState(TextView view, String state) {
        switch (state) {
            case "0":
                view.setTextColor(ContextCompat.getColor(mContext, R.color.authority_state_gray));
                break;
            case "1":
                view.setTextColor(ContextCompat.getColor(mContext, R.color.authority_state_blue));
                break;
            case "8":
                view.setTextColor(ContextCompat.getColor(mContext, R.color.authority_state_green));
                break;
            case "9":
                view.setTextColor(ContextCompat.getColor(mContext, R.color.authority_state_red));
                break;
        }
    }

}
