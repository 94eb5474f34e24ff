/*
 * Lists bank branches found by a search and colors, in each branch name, every character that also
 * appears anywhere in the current keywords. The keywords come in from outside through
 * setSearchKeywords and are read on each bind. They must be set before rows bind, because
 * getSpanString reads their length.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.support.annotation.LayoutRes;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.SearchBankData;

public class SelectBankBranchAdapter extends BaseQuickAdapter<SearchBankData.DataBean.BankListBean,BaseViewHolder>{
    /**
     * Read on every bind. It must not be null when convert runs.
     */
    private String searchKeywords;

    public SelectBankBranchAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBankData.DataBean.BankListBean item) {
        helper.setText(R.id.tv_name,getSpanString(item.getBankBranch()));
    }

    // 将关键字中出现在支行名里的每个字符标为蓝色
    private SpannableStringBuilder getSpanString(String bankBranch) {
        int color =mContext.getResources().getColor(R.color.blue);
        SpannableStringBuilder spannableStringBuilder =new SpannableStringBuilder(bankBranch);
        // Each keyword character is searched on its own, and every place it occurs in the branch
        // name is colored. For example, keywords "ab" on branch "cabab" color a at 1 and 3, and b
        // at 2 and 4.
        for (int i=0;i<searchKeywords.length();i++){
            String s = searchKeywords.substring(i, i + 1);
            int start = bankBranch.indexOf(s);
            while (start != -1) {
                int end = start + s.length();
                spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = bankBranch.indexOf(s, end);
            }
        }
        return spannableStringBuilder;
    }


    /**
     * Only stores the value. Rows already on screen keep their old highlights until they bind
     * again.
     */
    public void setSearchKeywords(String searchKeywords) {
        this.searchKeywords=searchKeywords;
    }
}
