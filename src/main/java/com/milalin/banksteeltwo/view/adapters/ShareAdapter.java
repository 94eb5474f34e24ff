/*
 * Binds share options into the fixed share dialog row, setting each entry's icon resource and its
 * title text.
 */
package com.milalin.banksteeltwo.view.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.ShareEntity;

public class ShareAdapter extends BaseQuickAdapter<ShareEntity,BaseViewHolder> {

    public ShareAdapter() {
        super(R.layout.item_dialog_share);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareEntity item) {
        helper.setImageResource(R.id.iv_share,item.getDrawableId());
        helper.setText(R.id.tv_share,item.getDrawableTitle());
    }
}
