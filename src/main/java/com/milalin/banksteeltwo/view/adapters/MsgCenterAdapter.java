/*
 * Shows message center entries with title, content and creation date. Each entry has a detail link
 * that opens the entry's URL scheme through UrlSchemeUtil.goByUrlScheme and reports the click to
 * Sensors Data tracking.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.MessageCenterData;
import com.milalin.banksteeltwo.util.UrlSchemeUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MsgCenterAdapter extends BaseQuickAdapter<MessageCenterData.Data.Datas, BaseViewHolder> {
    public MsgCenterAdapter() {
        super(R.layout.item_msg_center);
    }
    @Override
    protected void convert(BaseViewHolder helper, final MessageCenterData.Data.Datas item) {
        helper.setText(R.id.tv_msg_title, item.getTitle());
        helper.setText(R.id.tv_msg_content, item.getContent());
        helper.setText(R.id.tv_msg_date, item.getCreateTime());
        if (TextUtils.isEmpty(item.getUrlScheme()))
            helper.setGone(R.id.tv_msg_detail, false);
        else
        {
            if (item.getUrlScheme().equals("banksteelassistant://message"))
            {
                helper.setGone(R.id.tv_msg_detail, false);
            }else {
                helper.setGone(R.id.tv_msg_detail, true);
            }
        }

        // A fresh listener is set on every bind and replaces the one from whichever item used this
        // row before. The click therefore always uses the current item's scheme.
        helper.getView(R.id.tv_msg_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UrlSchemeUtil.goByUrlScheme(mContext, item.getUrlScheme());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
