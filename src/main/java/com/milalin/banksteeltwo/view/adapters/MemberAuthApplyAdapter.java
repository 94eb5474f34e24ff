/*
 * Lists member authorisation requests with member name, status, creator and apply time, and
 * colours the status text by its code. The data lives in a list created in the constructor that is
 * never null. addAll appends to or replaces its contents, clear empties it, and both then redraw.
 * Rows are bound through a ButterKnife ViewHolder kept in the view tag.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.MemberAuthApplyData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MemberAuthApplyAdapter extends BaseAdapter {

    private Context mContext;
    private List<MemberAuthApplyData.DataBean> mDataList;

    public MemberAuthApplyAdapter(Context context) {
        this.mContext = context;
        mDataList = new ArrayList<>();
    }

    /**
     * True replaces the contents and false appends to them. With 10 rows, adding 5 items with
     * false gives 15 rows, and with true gives 5.
     */
    public void addAll(boolean isClear, Collection<? extends MemberAuthApplyData.DataBean> collection) {
        if (isClear) {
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
    public MemberAuthApplyData.DataBean getItem(int i) {
        // Returns the bean type, so callers need no cast; i must be below getCount.
        return mDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_member_auth_apply, viewGroup, false);
            // One holder is created per inflated view, and recycled views reuse it from the tag.
            view.setTag(new ViewHolder(view));
        }

        MemberAuthApplyData.DataBean dataBean = mDataList.get(i);
        ViewHolder viewHolder = (ViewHolder) view.getTag();

        viewHolder.tvMemberName.setText(dataBean.getMemberName());
        // The colour comes from the status code and the text from the status description, both
        // taken from the same bean.
        changeState(viewHolder.tvStatus, dataBean.getStatus());
        viewHolder.tvStatus.setText(dataBean.getStatusDesc());
        viewHolder.tvCreatorName.setText(dataBean.getCreatorName());
        viewHolder.tvApplyTime.setText(dataBean.getApplyTime());

        return view;
    }

    /**
     * Only codes "0", "1", "8" and "9" set a colour. Other codes leave the colour that the
     * recycled view had, and a null code throws NullPointerException.
     */
    private void changeState(TextView textView, String state) {
        switch (state) {
            case "0":
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.authority_state_gray));
                break;
            case "1":
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.authority_state_blue));
                break;
            case "8":
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.authority_state_green));
                break;
            case "9":
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.authority_state_red));
                break;
        }
    }

    static class ViewHolder {
        @BindView(R.id.tv_memberName)
        TextView tvMemberName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_creatorName)
        TextView tvCreatorName;
        @BindView(R.id.tv_applyTime)
        TextView tvApplyTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
