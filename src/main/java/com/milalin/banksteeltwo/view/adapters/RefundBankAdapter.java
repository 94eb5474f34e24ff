/*
 * Lists bank or branch search results and marks the searched keyword in each row. addAll stores
 * the mode, keyword and rows together. getView then picks bank names or branch names and colours
 * the first match of the keyword through a span. clear empties the rows and keyword but leaves the
 * mode as it was.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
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

public class RefundBankAdapter extends BaseAdapter {
    private List<SearchBankData.DataBean.BankListBean> mDataList;
    private Context mContext;
    private String mKeyword; // 关键词
    private boolean mIsBank; // 是否是银行搜索

    public RefundBankAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    /**
     * Replaces the rows; the mode and keyword given here apply to every row until the next call.
     */
    public void addAll(boolean bank, String keyword, Collection<? extends SearchBankData.DataBean.BankListBean> collection){
        mIsBank = bank;
        mKeyword = keyword;
        mDataList.clear();
        mDataList.addAll(collection);
        notifyDataSetChanged();
    }

    public void clear(){
        mKeyword = "";
        mDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so callers see and affect the rows shown.
     */
    public List<SearchBankData.DataBean.BankListBean> getDataList(){
        return mDataList;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_refund_bank, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        SearchBankData.DataBean.BankListBean bankListBean = mDataList.get(position);
        String content = mIsBank ? bankListBean.getBankName() : bankListBean.getBankBranch();
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // Plain text is set first, so a recycled row never keeps an earlier highlight when the
        // keyword is empty or absent.
        holder.content.setText(content);
        if (!TextUtils.isEmpty(mKeyword)){
            // Only the first match is marked. For content "Central Branch" and keyword "Branch",
            // pos is 8 and the span runs from 8 to 14.
            int pos = content.indexOf(mKeyword);
            if (pos >= 0) {
                SpannableString builder = new SpannableString(content);
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Overriding without calling the base method sets only the colour, so the
                        // match gets no link underline.
                        ds.setColor(ContextCompat.getColor(mContext,R.color.black));
                    }

                    @Override
                    public void onClick(View widget) {
                        // A tap on the match does nothing except report the click to the analytics
                        // tracker.
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }
                }, pos, pos + mKeyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.content.setText(builder);
            }
        }
        return convertView;
    }

    private static class ViewHolder {
        private TextView content;

        public ViewHolder(View view) {
            // The row layout's root view is itself the TextView.
            content = (TextView) view;
        }
    }
}
