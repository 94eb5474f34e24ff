/*
 * Fills each row of a join application list from a JoinBean. It sets the name, the creation time
 * and a phone number passed through Tools.getPhone344, then styles an audit state label and an
 * action button by status. Status 0 gets the approve button text on a solid blue background with
 * white text. Statuses 1 and 2 get the view button text with a blue outline and blue text.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.MemberJoinApplyData;
import com.milalin.banksteeltwo.util.Tools;

/**
 * 会员入驻申请  适配器
 *
 */

public class MemberJoinApplyAdapter extends BaseQuickAdapter<MemberJoinApplyData.DataBean.JoinBean, BaseViewHolder> {
    /**
     * layoutResId is the row layout, and it must contain every id that convert sets.
     */
    public MemberJoinApplyAdapter(int layoutResId ) {
        super(layoutResId );
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberJoinApplyData.DataBean.JoinBean item) {
        helper.setText(R.id.tv_name , item.getName())
                .setText(R.id.tv_create_time , item.getCreateTime())
                .setText(R.id.tv_phone , Tools.getPhone344(item.getPhone()));
        // Statuses other than 0, 1 and 2 match no branch, so tv_audit_state and tv_look_detail
        // keep whatever text and style the row held before.
        if (item.getStatus() ==0){
            helper.setText(R.id.tv_audit_state , "待审批");
            helper.setTextColor(R.id.tv_audit_state , ContextCompat.getColor(mContext , R.color.font_banksteel_orange));
            helper.setText(R.id.tv_look_detail ,"审批" ).setBackgroundRes(R.id.tv_look_detail , R.drawable.btn_blue)
                    .setTextColor(R.id.tv_look_detail , ContextCompat.getColor(mContext , R.color.white));
        } else if (item.getStatus() ==1){
            helper.setText(R.id.tv_audit_state , "已驳回");
            helper.setTextColor(R.id.tv_audit_state , ContextCompat.getColor(mContext , R.color.font_red_one));
            helper.setText(R.id.tv_look_detail ,"查看" ).setBackgroundRes(R.id.tv_look_detail , R.drawable.btn_blue_stroke_with_5dp)
                    .setTextColor(R.id.tv_look_detail , ContextCompat.getColor(mContext , R.color.font_blue));
        } else if (item.getStatus() ==2){
            helper.setText(R.id.tv_audit_state , "审批通过");
            helper.setTextColor(R.id.tv_audit_state , ContextCompat.getColor(mContext , R.color.green));
            helper.setText(R.id.tv_look_detail ,"查看" ).setBackgroundRes(R.id.tv_look_detail , R.drawable.btn_blue_stroke_with_5dp)
                    .setTextColor(R.id.tv_look_detail , ContextCompat.getColor(mContext , R.color.font_blue));
        }
    }
}
