/*
 * Lists members for the seller side, reusing the item_wode_member row. Rows live in the adapter's
 * own list, filled by addAll from the constructor onward, and each change notifies the view.
 * getView labels a member by its general status when that status is pending review, and otherwise
 * by its seller status.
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

public class WodeMemberSellerAdapter extends BaseAdapter {

    private List<UserData.MembersData> items = new ArrayList<>();
    private Context mContext;

    public WodeMemberSellerAdapter(Context mContext, List<UserData.MembersData> items) {
        this.mContext = mContext;
        // Boolean.FALSE unboxes to false, so construction only appends to the empty list.
        addAll(Boolean.FALSE, items);
    }

    /**
     * Empties the rows first when clear is true. A null collection adds nothing but still notifies
     * the view.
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

        // A status of "10" shows "待审核" (pending review) regardless of seller status. getStatus
        // must not be null, since equals is called on it.
        if (data.getStatus().equals("10")) {
            holder.tvMemberStatus.setText("待审核");
            holder.tvMemberStatus.setVisibility(View.VISIBLE);
        } else {
            // Seller status maps "1" to 0 (locked), "2" to 1 ("注销"), "3" to 2 ("未开通") and "0" to
            // 3, and other text stays -1. Codes 3 and -1 reach the default branch, so seller
            // status "0" hides the label. A null seller status throws in the switch.
            int status = -1;
            switch (data.getSellerStatus()) {
                case "0":
                    status = 3;
                    break;
                case "1":
                    status = 0;
                    break;
                case "2":
                    status = 1;
                    break;
                case "3":
                    status = 2;
                    break;
            }

            switch (status) {

                case 0: //锁定
                    holder.tvMemberStatus.setText("已锁定");
                    holder.tvMemberStatus.setVisibility(View.VISIBLE);
                    break;

                case 1:
                    holder.tvMemberStatus.setText("注销");
                    holder.tvMemberStatus.setVisibility(View.VISIBLE);
                    break;

                case 2:
                    holder.tvMemberStatus.setText("未开通");
                    holder.tvMemberStatus.setVisibility(View.VISIBLE);
                    break;

                // Clearing the text and hiding the label matter because a recycled row may still
                // carry an earlier member's label.
                default:
                    holder.tvMemberStatus.setText("");
                    holder.tvMemberStatus.setVisibility(View.GONE);
                    break;

            }
        }

        // The check mark toggles between VISIBLE and INVISIBLE, so its space stays reserved in
        // both states.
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
