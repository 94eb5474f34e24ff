/*
 * A row showing one interest-list entry's title and content, taken from the order detail data.
 * getStage separately maps stage codes to labels.
 */
package com.milalin.banksteeltwo.view.ui.itemLayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.PatternRNHOrderDetailData;

public class RNHOrderGapAmountItem extends LinearLayout {


    TextView tvStage;
    TextView tvContent;

    public RNHOrderGapAmountItem(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_rnh_order_gap_amount, this, true);
        ButterKnife.bind(this);
    }

    /**
     * data must be non-null; its title and content are copied once and not kept.
     */
    public RNHOrderGapAmountItem(Context context, PatternRNHOrderDetailData.DataBean.InterestListBean data) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_rnh_order_gap_amount, this, true);
        ButterKnife.bind(this);
        initView(data);
    }


    private void initView(PatternRNHOrderDetailData.DataBean.InterestListBean data) {
        tvStage.setText(data.getTitle());
        tvContent.setText(data.getContent());
    }

    /**
     * Codes "1" to "4" map to the four stage labels. Any other code falls back to the stage-one
     * label, and a null code throws NullPointerException from the string switch.
     */
    private String getStage(String status) {
        String text = "阶段一:免息期";
        switch (status) {
            case "1":
                text = "阶段一:免息期";
                break;
            case "2":
                text = "阶段二:计算期";
                break;
            case "3":
                text = "阶段三:违约期";
                break;
            case "4":
                text = "阶段四:根本违约";
                break;
        }
        return text;
    }
}
