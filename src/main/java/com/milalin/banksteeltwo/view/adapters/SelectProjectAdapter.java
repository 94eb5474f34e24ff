/*
 * Binds each project's name into the tv_name view of the layout passed in; nothing else is bound.
 */
package com.milalin.banksteeltwo.view.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.RnhProjectsData;

public class SelectProjectAdapter extends BaseQuickAdapter<RnhProjectsData.DataBean.RnhProjectsBean,BaseViewHolder> {
    public SelectProjectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RnhProjectsData.DataBean.RnhProjectsBean item) {
        helper.setText(R.id.tv_name,item.getProjectName());
    }
}
