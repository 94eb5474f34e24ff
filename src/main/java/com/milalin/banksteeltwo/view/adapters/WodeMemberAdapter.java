/*
 * Lists the user's members, each with a name, a status label and a check mark. The adapter keeps
 * its own list, filled through addAll by the constructor and later calls, and each change notifies
 * the view. getView turns the member's status text into an intermediate code and then into a
 * label.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.UserData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WodeMemberAdapter extends BaseAdapter {

    /**
     * This is the adapter's own list of rows. addAll copies entries into it, so later changes to a
     * caller's list are not seen.
     */
    private List<UserData.MembersData> items = new ArrayList<>();
    private Context mContext;

    public WodeMemberAdapter(Context mContext, List<UserData.MembersData> items) {
        this.mContext = mContext;
        addAll(Boolean.FALSE, items);
    }

    /**
     * Appends to the current rows, emptying them first when clear is true. A null collection adds
     * nothing, yet the view is still notified.
     */
    public void addAll(boolean clear, Collection<? extends UserData.MembersData> items) {

        if (clear) {
            this.items.clear();
        }
        if (items != null) {
            this.items.addAll(items);
        }

        notifyDataSetChanged();
    }

    public void clear() {

        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public UserData.MembersData getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.item_wode_member, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        UserData.MembersData data = this.items.get(position);

        holder.tvMemberName.setText(data.getMemberName());

        // The status text maps "1" to 0, "2" to 1, "10" to 2 and "0" to 3, and any other text
        // leaves -1. For example, "0" gives 3, which falls to the default branch and hides the
        // label. A null status throws, because a String switch cannot take null.
        int status = -1;
        switch (data.getStatus()) {
            case "0":
                status = 3;
                break;

            case "1":  // 锁定
                status = 0;
                break;

            case "2":
                status = 1;
                break;

            case "10":  //待审核
                status = 2;
                break;
        }

        switch (status) {

            case 0: //锁定
                holder.tvMemberStatus.setText("已锁定");
                holder.tvMemberStatus.setVisibility(View.VISIBLE);
                break;

            case 1:
                holder.tvMemberStatus.setText("变更中");
                holder.tvMemberStatus.setVisibility(View.VISIBLE);
                break;

            case 2: //待审核
                holder.tvMemberStatus.setText("待审核");
                holder.tvMemberStatus.setVisibility(View.VISIBLE);
                break;

            // Codes 3 and -1 clear and hide the label. Each branch sets both text and visibility
            // because the row may be a recycled one.
            default:
                holder.tvMemberStatus.setText("");
                holder.tvMemberStatus.setVisibility(View.GONE);
                break;

        }
        // INVISIBLE keeps the check mark's space, so the row layout does not shift between checked
        // and unchecked members.
        if (data.isCheck()) {
            holder.ivCheck.setVisibility(View.VISIBLE);
        } else {
            holder.ivCheck.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView ivEnterprise;
        TextView tvMemberName;
        TextView tvMemberStatus;
        ImageView ivCheck;
        View viewLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
