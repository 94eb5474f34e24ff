/*
 * Shows each contact user of one shop as "name(phone)", with the phone formatted by
 * Tools.getPhone344. It registers the delete icon as a child click target, which
 * ChangeContactAdapter handles by removing that user. The list given to the constructor becomes
 * the adapter's data and may be null.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.MemberUsersData;
import com.milalin.banksteeltwo.util.Tools;

import java.util.List;
import java.util.Locale;

/**
 * 功能：更换业务联系人 联系人Adapter
 */
public class ChangeContactChildAdapter extends BaseQuickAdapter<MemberUsersData, BaseViewHolder> {
    public ChangeContactChildAdapter(int layoutResId, @Nullable List<MemberUsersData> contactUserList) {
        super(layoutResId, contactUserList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MemberUsersData item) {
        baseViewHolder.setText(R.id.tv_contact_name, String.format(Locale.getDefault(),"%s(%s)",item.getUserName(),Tools.getPhone344(item.getUserMobile())))
                .addOnClickListener(R.id.img_delete);
    }
}
