/*
 * Fills one row of a fund-flow list for each TranslationFlowData entry. BaseQuickAdapter inflates
 * the layout id given to the constructor and calls convert once per item. convert writes the order
 * number, time, labelled balance, amounts, direction and labelled summary, then colours the
 * turnover by direction.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.TranslationFlowData;

import java.util.Locale;

public class TranslationFlowAdapter extends BaseQuickAdapter<TranslationFlowData.Entity.TranslationFlowEntity,
        BaseViewHolder> {

    public TranslationFlowAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TranslationFlowData.Entity.TranslationFlowEntity item) {

        helper.setText(R.id.tv_running_number, item.getOrderNO())
                .setText(R.id.tv_date, item.getDateTimeStr())
                .setText(R.id.tv_current_balance, String.format(Locale.getDefault(), "当前余额: %s", item
                        .getCurrentAmount())) // 当前余额
                .setText(R.id.tv_turnover, item.getIncurredAmount())
                .setText(R.id.tv_gold_yield, item.getAmountFlows())
                .setText(R.id.tv_note, String.format(Locale.getDefault(), "摘要: %s", item.getSummary())); // 摘要

        // Only the exact text "出金" gives black turnover, and any other direction text gives red.
        // Both branches set a colour because a recycled row keeps its old one. A null
        // getAmountFlows would throw here.
        if (item.getAmountFlows().equals("出金")) {
            helper.setTextColor(R.id.tv_turnover, ContextCompat.getColor(mContext, R.color.font_black_two));
        } else {
            helper.setTextColor(R.id.tv_turnover, ContextCompat.getColor(mContext, R.color.font_red_one));
        }
    }

}
