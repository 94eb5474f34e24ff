/*
 * Backs a single-choice list of reasons. addAll replaces the rows, and changeItemStatus checks
 * exactly one index. getView draws each row's reason with a check mark that only the checked entry
 * shows. getItemReason and getItemValue read the first checked entry back, so the selection is
 * held in the ReasonEntity objects themselves.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ReasonAdapter extends BaseAdapter {
    private Context mContext;
    private List<ReasonEntity> mDataList;

    public ReasonAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    /**
     * Replaces rather than appends: the old rows are cleared first, and the entities keep their
     * own checked flags, so an entity that arrives already checked shows as chosen.
     */
    public void addAll(Collection<? extends ReasonEntity> collection){
        mDataList.clear();
        mDataList.addAll(collection);
        notifyDataSetChanged();
    }

    /**
     * Every row is visited, so any earlier choice is unchecked. An index outside 0..size-1 leaves
     * all rows unchecked, and then both getters return an empty string.
     */
    public void changeItemStatus(int index){
        for (int i = 0; i < mDataList.size(); i++) {
            if (i == index){
                mDataList.get(i).setChecked(true);
            }else {
                mDataList.get(i).setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the reason of the first checked entry, or an empty string when nothing is checked or
     * the list is empty; getItemValue follows the same rule for the value.
     */
    public String getItemReason(){
        for (ReasonEntity entity : mDataList) {
            if (entity.isChecked()){
                return entity.getReason();
            }
        }
        return "";
    }

    public String getItemValue(){
        for (ReasonEntity entity : mDataList) {
            if (entity.isChecked()){
                return entity.getValue();
            }
        }
        return "";
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_reason_list,parent,false);
            // The holder binds the row's views once and rides on the view's tag, so a recycled
            // convertView reuses it.
            convertView.setTag(new ViewHolder(convertView));
        }
        ReasonEntity reasonEntity = mDataList.get(position);
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // A "||" marker splits the reason into a main part and a trailing note drawn grey and at
        // 0.8 size. For "Late||(note)", pos is 4 and text becomes "Late(note)" with len 10, so
        // both spans cover 4 to 10. Every marker is removed, but only the first one decides where
        // the note starts.
        if (reasonEntity.getReason().contains("||")) {
            int pos = reasonEntity.getReason().indexOf("||");
            String text = reasonEntity.getReason().replace("||", "");
            int len = text.length();
            SpannableString builder = new SpannableString(text);
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.font_gray)),pos,len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new RelativeSizeSpan(0.8f), pos, len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tvReason.setText(builder);
        } else {
            holder.tvReason.setText(reasonEntity.getReason());
        }
        // INVISIBLE rather than GONE keeps the icon's space in the row whether or not it is
        // checked.
        holder.ivCheck.setVisibility(reasonEntity.isChecked() ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    public static class ReasonEntity{
        private String reason; // 原因
        private String value; // 值
        private boolean isChecked; // 是否选中此项

        public ReasonEntity(){

        }

        public ReasonEntity(String reason, String value, boolean isChecked) {
            this.reason = reason;
            this.value = value;
            this.isChecked = isChecked;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }

    static class ViewHolder {
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.iv_check)
        ImageView ivCheck;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
