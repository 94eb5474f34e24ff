/*
 * Binds member users into a checkbox list, each row labelled with the name and the mobile number
 * in full-width parentheses, with the divider hidden under the last row. Which rows are checked
 * comes from a separate list set by setSelectContactUserList and matched by user id. The adapter
 * keeps that list by reference and does not redraw when it is set.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.MemberUsersData;
import com.milalin.banksteeltwo.util.Tools;

import java.util.List;
import java.util.Locale;

public class SelectContactAdapter extends BaseQuickAdapter<MemberUsersData,BaseViewHolder> {

    List<MemberUsersData> selectData;
    public SelectContactAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, MemberUsersData item) {

        // The mobile number passes through Tools.getPhone344 before it is placed after the name.
        helper.setText(R.id.tv_name,String.format(Locale.getDefault(),"%s（%s）",item.getUserName(), Tools.getPhone344(item.getUserMobile())))
                .setChecked(R.id.checkbox,isContactChecked(item.getUserId()));
        View view = helper.getView(R.id.view_line);
        // Both branches set the visibility because recycled row views keep whatever state their
        // previous row left.
        if (helper.getAdapterPosition()==getData().size()-1){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Scans the list by user id and returns on the first match; a null list means no row is
     * checked.
     */
    private boolean isContactChecked(String id) {
        if (selectData==null)return false;
        for (MemberUsersData bean : selectData) {
            if (bean.getUserId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the reference only, so the caller must call notifyDataSetChanged to redraw the
     * checkboxes.
     */
    public void setSelectContactUserList(List<MemberUsersData> selectData) {
        this.selectData = selectData;
    }
}
