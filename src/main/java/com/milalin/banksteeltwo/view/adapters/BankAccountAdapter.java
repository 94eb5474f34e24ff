/*
 * Shows bank search results as single-line rows: bank names or branch names, depending on the mode
 * passed with each load. addAll stores that mode and the search keyword while replacing the list.
 * getView marks the first match of the keyword in each row with a ClickableSpan drawn in black.
 * clear empties the list and the keyword together, so later binds draw no highlight.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.SearchBankData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BankAccountAdapter extends BaseAdapter {
    /**
     * Chooses the field getView shows: bank name when true, branch otherwise. Only addAll sets it.
     */
    private boolean mIsBank;
    /**
     * Text to mark in each row. Empty or null means no marking.
     */
    private String mKeyword;
    private Context mContext;
    private List<SearchBankData.DataBean.BankListBean> mDataList;

    public BankAccountAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    /**
     * Mode, keyword and rows are replaced together, so every row is drawn with the mode and
     * keyword of the search that produced it.
     */
    public void addAll(boolean isBank, String key, Collection<? extends SearchBankData.DataBean.BankListBean> collection) {
        this.mIsBank = isBank;
        mKeyword = key;
        this.mDataList.clear();
        mDataList.addAll(collection);
        notifyDataSetChanged();
    }

    public void clear() {
        mKeyword = "";
        this.mDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list rather than a copy, so a caller's changes reach the adapter
     * without notifyDataSetChanged.
     */
    public List<SearchBankData.DataBean.BankListBean> getDataList(){
        return mDataList;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public SearchBankData.DataBean.BankListBean getItem(int i) {
        return mDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_refund_bank, viewGroup, false);
            view.setTag(new ViewHolder(view));
        }

        SearchBankData.DataBean.BankListBean data = mDataList.get(i);

        // When a keyword is set, s is passed to indexOf, so the chosen name must not be null.
        String s = mIsBank ? data.getBankName() : data.getBankBranch();
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.content.setText(s);

        if (!TextUtils.isEmpty(mKeyword)) {
            // Only the first occurrence is marked. For example, keyword "ab" in "xxabab" gives
            // index 2 and a span from 2 to 4.
            int index = s.indexOf(mKeyword);
            if (index >= 0) {
                SpannableString spannableString = new SpannableString(s);
                // updateDrawState is overridden without calling super, so the match is drawn black
                // with no underline. onClick only reports the tap to analytics.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(ContextCompat.getColor(mContext, R.color.black));
                    }

                    @Override
                    public void onClick(View view) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }, index, index + mKeyword.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // Plain text was set first, so rows with no keyword or no match still show the
                // name.
                holder.content.setText(spannableString);
            }
        }

        return view;
    }

    private static class ViewHolder {
        private TextView content;

        public ViewHolder(View convertView) {
            // The inflated root itself is the TextView, so the layout's root must be a TextView or
            // this cast fails.
            content = (TextView) convertView;
        }
    }
}
