/*
 * Shows the same name-and-mobile rows as the contact picker, but with a single choice: the one
 * selected member, matched by user id, shows a tag image. setSelectFinancialControllerData must
 * run before any row binds, because convert reads the selected member's user id for every row.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.MemberUsersData;
import com.milalin.banksteeltwo.util.Tools;

import java.util.Locale;

public class SelectFinancialControllerAdapter extends BaseQuickAdapter<MemberUsersData,BaseViewHolder> {

    private MemberUsersData selectDataBean;
    public SelectFinancialControllerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberUsersData item) {
        helper.setText(R.id.tv_name,String.format(Locale.getDefault(),"%s（%s）",item.getUserName(),Tools.getPhone344(item.getUserMobile())))
                .setGone(R.id.img_tag,selectDataBean.getUserId().equals(item.getUserId()));
        View view = helper.getView(R.id.view_line);
        if (helper.getAdapterPosition()==getData().size()-1){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the member without redrawing, so the caller refreshes the list afterwards.
     */
    public void setSelectFinancialControllerData(MemberUsersData userData) {
        this.selectDataBean = userData;
    }
}
