/*
 * Binds each recent member row: the company name in two views, a real-name badge, and a selection
 * icon. The icon's image and enabled state depend on the member's auth status and join application
 * status. A negative status hides the matching section. Any non-negative application code except 8
 * disables selection and shows the xz_3 icon. Clicks on the icon go to the adapter's child click
 * listener.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.MemberData;

/**
 * 会员列表适配器
 */

public class MemberListAdapter extends BaseQuickAdapter<MemberData.MemberRecentMember, BaseViewHolder> {

    public MemberListAdapter(int layoutResId ) {
        super(layoutResId );
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberData.MemberRecentMember item) {
        // setIsRecyclable(false) keeps this holder out of RecyclerView's recycle pool, so every
        // row keeps its own views.
        helper.setText(R.id.tv_member_name , item.getCompanyName())
                .setText(R.id.tv_member_name_2 , item.getCompanyName())
                .addOnClickListener(R.id.iv_select)
                .setIsRecyclable(false);
        ImageView image = helper.getView(R.id.iv_select);
        // Re-enabled on every bind, because the apply-status block below may disable it.
        image.setEnabled(true);
        //会员申请状态
        //会员实名状态
        helper.setGone(R.id.ll_apply_status , item.getMemberApplyStatus()>=0);
        // setGone shows a view when passed true and sets it GONE otherwise, so each of the two
        // sections appears only for a status of 0 or above.
        helper.setGone(R.id.ll_member_status , item.getMemberAuthStatus()>=0);
        if (item.getMemberAuthStatus()>= 0){
            if (item.getMemberAuthStatus() ==0){
                helper.setText(R.id.tv_member_status, "未实名")
                        .setBackgroundRes(R.id.tv_member_status, R.drawable.bg_gray_solid_15);
            }else if (item.getMemberAuthStatus() ==1){
                helper.setText(R.id.tv_member_status, "已实名")
                        .setBackgroundRes(R.id.tv_member_status, R.drawable.bg_orange_solid_15);
            }
            // A default member id above zero picks xz_1, otherwise xz_2. This runs only when the
            // auth status is non-negative, so a negative auth status leaves the image unset here.
            if (item.getDefaultMemberId()>0){
                image.setImageResource(R.drawable.xz_1);
            }else {
                image.setImageResource(R.drawable.xz_2);
            }
        }
        // Trace: apply status 4 disables the icon, swaps it to xz_3 and writes the pending-review
        // text. Status 8 or any negative code skips this block. Codes 1 and 5 to 7 disable the
        // icon but set no text.
        if (item.getMemberApplyStatus() != 8 && item.getMemberApplyStatus()>= 0){
            image.setEnabled(false);
            helper.setImageResource(R.id.iv_select,R.drawable.xz_3);
            //未通过的会员入驻申请状态
            if (item.getMemberApplyStatus() == 0){
                helper.setText(R.id.tv_member_status_end,"已撤销");
            } else if (item.getMemberApplyStatus()==2){
                helper.setText(R.id.tv_member_status_end,"待人工处理");
            }else if (item.getMemberApplyStatus()==3){
                helper.setText(R.id.tv_member_status_end,"待校验");
            }else if (item.getMemberApplyStatus() ==4){
                helper.setText(R.id.tv_member_status_end,"待审核");
            }else if (item.getMemberApplyStatus() ==9){
                helper.setText(R.id.tv_member_status_end,"已驳回");
            }
        }

    }
}
