/*
 * Shows each voucher as an image loaded by Glide from its string source into img_voucher, with a
 * loading drawable and a cross-fade.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.glidemodule.GlideApp;

/**
 * 凭证adapter
 */
public class OutWarehouseDetailVoucherAdapter extends BaseQuickAdapter<String,BaseViewHolder> {


    public OutWarehouseDetailVoucherAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imgContent = null;
        imgContent = helper.getView(R.id.img_voucher);
        // mContext comes from BaseQuickAdapter. The same loading drawable serves as placeholder
        // and error image, and into() on a recycled ImageView replaces any earlier request for it.
        GlideApp.with(mContext)
                .load(item)
                .placeholder(R.drawable.ic_pic_loading)
                .error(R.drawable.ic_pic_loading)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imgContent);
    }
}
