/*
 * Shows member join and exit requests as rows with a type label, name, phone, date and note, plus
 * agree and reject buttons. The adapter does not act on button taps itself. Each tap hands the
 * row's DataBean to the ICheckMemberJoin supplied at construction. The list is null, and counts as
 * empty, until setData supplies one. Row views are found through a ButterKnife ViewHolder kept in
 * each view's tag.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.MemberApplyListData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MemberApplyListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;
    private List<MemberApplyListData.DataBean> mData;

    private ICheckMemberJoin mICheckMemberJoin;

    public MemberApplyListAdapter(Context context, ICheckMemberJoin iCheckMemberJoin) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mICheckMemberJoin = iCheckMemberJoin;
    }

    public void setData(List<MemberApplyListData.DataBean> data) {
        // Clears the old list before swapping it in. The adapter keeps its own copy, so the
        // caller's list is neither emptied here nor by clearData.
        if (mData != null) mData.clear();
        // data must not be null, because copying a null list throws NullPointerException.
        mData = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    /**
     * setData must have run first, since mData is null until then.
     */
    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids are not stable across setData calls.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder = null;
        if (view == null) {
            // Passing the parent with attachToRoot false applies the parent's layout params while
            // leaving the attaching to the ListView.
            view = mInflater.inflate(R.layout.item_my_varify, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Final so the agree and reject listeners capture this row's bean. The listeners are set
        // again on every bind, so a recycled row calls back with its current data.
        final MemberApplyListData.DataBean dataBean = mData.get(i);
        holder.tvType.setText(getType(dataBean.getType()));
        holder.tvName.setText(dataBean.getName());
        holder.tvPhone.setText(dataBean.getPhone());
        holder.tvDate.setText(dataBean.getApplyDate());
        // tvNote is not set here, so it keeps the text from the layout.
        holder.tvNoteContent.setText(dataBean.getNote());

        holder.btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mICheckMemberJoin.agree(dataBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mICheckMemberJoin.reject(dataBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return view;
    }

    /**
     * Maps type codes "1", "2" and "3" to their three labels; for example, "2" gives the second
     * label. Any other code gives an empty string, and a null code makes the switch throw
     * NullPointerException.
     */
    private String getType(String type) {
        switch (type) {
            case "1":
                return "申请加入";
            case "2":
                return "邀请加入";
            case "3":
                return "申请退出";
        }
        return "";
    }

    /**
     * Supplied by the host; receives the bean of the row whose agree or reject button was tapped.
     */
    public interface ICheckMemberJoin {

        void agree(MemberApplyListData.DataBean data);

        void reject(MemberApplyListData.DataBean data);
    }

    /**
     * ButterKnife.bind fills these fields through the matching binding class. The holder lives in
     * the row view's tag.
     */
    static class ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.btn_agree)
        Button btnAgree;
        @BindView(R.id.btn_reject)
        Button btnReject;
        @BindView(R.id.ll_right)
        LinearLayout llRight;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_note)
        TextView tvNote;
        @BindView(R.id.tv_note_content)
        TextView tvNoteContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
