/*
 * Supplies rows for a list of member quit applications, with the same flow as the change-apply
 * adapter. addAll appends or replaces data and notifies the list. getView inflates
 * item_member_quit_apply or reuses a row whose tag holds the ViewHolder, then fills member name,
 * status, applicant name and apply time. The status label takes its text from the bean's
 * description and only its colour from the status code.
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
import com.milalin.banksteeltwo.entity.MemberQuitApplyData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 退会申请- Adapter
 */
public class MemberQuitApplyAdapter extends BaseAdapter {
    private Context mContext ;
    private List<MemberQuitApplyData.DataBean> mDataList;

    public MemberQuitApplyAdapter(Context context ){
        mContext = context;
        mDataList = new ArrayList<>();
    }

    /**
     * isClear true replaces the list and false appends to it. Both end with notifyDataSetChanged
     * so the list redraws.
     */
    public void addAll(boolean isClear, Collection<? extends MemberQuitApplyData.DataBean> collection){
        if (isClear){
            mDataList.clear();
        }
        mDataList.addAll(collection);
        notifyDataSetChanged();
    }

    public void clear(){
        mDataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public MemberQuitApplyData.DataBean getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change whenever the list is cleared or replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder ;
        // A null convertView means a new row is inflated and its holder stored with setTag.
        // Otherwise the stored holder is read back.
        if (convertView ==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_member_quit_apply, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MemberQuitApplyData.DataBean bean = mDataList.get(position);
        viewHolder.tvMemberName.setText(bean.getMemberName());
        // changeState sets only the colour and the next line sets the text, so the two are
        // independent of each other's order.
        changeState(viewHolder.tvStatus , bean.getStatus());
        viewHolder.tvStatus.setText(bean.getStatusDesc());
        viewHolder.tvCreatorName.setText(bean.getName());
        viewHolder.tvApplyTime.setText(bean.getApplyTime());
        return convertView;
    }

    /**
     * Maps code 0 to gray, 1 to blue, 8 to green and 9 to red. Other codes leave the colour
     * unchanged, and a null status throws from the string switch.
     */
    private void changeState(TextView tvStatus , String status){
        switch (status){
            case "0" : tvStatus.setTextColor(ContextCompat.getColor(mContext , R.color.authority_state_gray));break;
            case "1" : tvStatus.setTextColor(ContextCompat.getColor(mContext , R.color.authority_state_blue));break;
            case "8" : tvStatus.setTextColor(ContextCompat.getColor(mContext , R.color.authority_state_green));break;
            case "9" : tvStatus.setTextColor(ContextCompat.getColor(mContext , R.color.authority_state_red));break;
        }
    }
    static class ViewHolder {
        TextView tvMemberName;
        TextView tvStatus;
        TextView tvCreatorName;
        TextView tvApplyTime;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
