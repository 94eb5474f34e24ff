/*
 * Binds each user row of a member's user list. It shows the name, the mobile number passed through
 * Tools.getPhone344, and a real-name badge whose text and background depend on whether the auth
 * status is "0". Action buttons are then shown or hidden from the main-user and authority flags,
 * and their clicks go to the adapter's child click listener.
 */
package com.milalin.banksteeltwo.view.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.MemberUserListData;
import com.milalin.banksteeltwo.util.Tools;

/**
 * 会员用户列表 适配器
 */

public class MemberUserListAdapter extends BaseQuickAdapter<MemberUserListData.DataBean, BaseViewHolder> {
    public MemberUserListAdapter(int layoutResId ) {
        super(layoutResId );
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberUserListData.DataBean item) {
        // The name is shown as is; only the mobile number is passed through getPhone344.
        helper.setText(R.id.tv_name , "姓名：" + item.getName())
                .setText(R.id.tv_mobile ,  "手机号："+ Tools.getPhone344(item.getMobile()))
        .setText(R.id.tv_user_certification_status , "0".equals(item.getUserAuthStatus())?"未实名":"已实名")
         .setBackgroundRes(R.id.tv_user_certification_status , "0".equals(item.getUserAuthStatus())?R.drawable.bg_gray_solid_8dp:R.drawable.bg_orange_solid_8dp);
        // The main-user tag shows only when isMainUser is "1", and then every action button is
        // hidden. For any other user, set-main and delete always show, along with exactly one of
        // authorize or revoke: revoke when userHaveAuthority is "1", authorize otherwise. A null
        // flag counts as not "1".
        helper.setGone(R.id.tv_main_user , "1".equals(item.getIsMainUser()))
                .setGone(R.id.tv_authorize , !"1".equals(item.getIsMainUser()) && !"1".equals(item.getUserHaveAuthority()))
                .setGone(R.id.tv_revoke , !"1".equals(item.getIsMainUser()) && "1".equals(item.getUserHaveAuthority()))
                .setGone(R.id.tv_set_main_user , !"1".equals(item.getIsMainUser()))
                .setGone(R.id.tv_delete , !"1".equals(item.getIsMainUser()))
                .addOnClickListener(R.id.tv_authorize)
                .addOnClickListener(R.id.tv_revoke)
                .addOnClickListener(R.id.tv_set_main_user)
                .addOnClickListener(R.id.tv_delete);
    }
}
