/*
 * Supplies rows for a list widget showing authority change applications: member name, a coloured
 * status label, tax code, creator name and apply time. Callers load data through addAll, which
 * either appends a page or replaces the list and then notifies the widget. getView inflates or
 * reuses a row, keeping a ViewHolder in the row's tag so the views are looked up only once per
 * inflated row. changeState turns the status code into label text and colour.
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
import com.milalin.banksteeltwo.entity.AuthorityChangeListData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MemberChangeApplyAdapter extends BaseAdapter {
    private List<AuthorityChangeListData.DataEntity> mDataList;
    private Context mContext;

    public MemberChangeApplyAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    /**
     * With isRefresh true the old rows are dropped first: 10 rows plus a collection of 5 gives 5,
     * while false gives 15. A null collection throws from addAll.
     */
    public void addAll(boolean isRefresh, Collection<? extends AuthorityChangeListData.DataEntity> collection) {
        if (isRefresh) {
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
    public AuthorityChangeListData.DataEntity getItem(int i) {
        return mDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever rows are added in front or
        // cleared.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means there is no row to recycle. Otherwise the holder stored by setTag when
        // the row was inflated is read back instead of finding the views again.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_member_change_apply, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        AuthorityChangeListData.DataEntity data = mDataList.get(i);
        viewHolder.tvMemberName.setText(data.getName());
        changeState(viewHolder.tvStatus, data.getStatus());
        viewHolder.tvTaxCode.setText(data.getTaxCode());
        viewHolder.tvCreatorName.setText(data.getCreatorName());
        viewHolder.tvApplyTime.setText(data.getApplyTime());
        return view;
    }

    /**
     * Codes 0, 1, 8 and 9 each set a label and a matching colour. Any other code sets nothing, so
     * the TextView keeps what it last showed. A null status throws NullPointerException from the
     * string switch.
     */
    private void changeState(TextView tvStatus, String status) {
        switch (status) {
            case "0":
                tvStatus.setText("已撤销");
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.authority_state_gray));
                break;
            case "1":
                tvStatus.setText("待审核");
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.authority_state_blue));
                break;
            case "8":
                tvStatus.setText("认证成功");
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.authority_state_green));
                break;
            case "9":
                tvStatus.setText("认证失败");
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.authority_state_red));
                break;
        }
    }

    /**
     * Holds one row's TextViews. ButterKnife.bind fills them through
     * MemberChangeApplyAdapter$ViewHolder_ViewBinding, which needs these fields to be non-private.
     */
    static class ViewHolder {
        TextView tvMemberName;
        TextView tvStatus;
        TextView tvTaxCode;
        TextView tvCreatorName;
        TextView tvApplyTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
