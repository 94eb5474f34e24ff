/*
 * Renders one card per shop. Each card shows the shop name, its bill user as name with a formatted
 * phone, and a nested RecyclerView of contact users served by a new ChangeContactChildAdapter.
 * Clicks on the two contact sections go to the outer adapter's child-click listener. Tapping a
 * child's delete icon posts an event to the screen and removes that user from the item's contact
 * list.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.ContactInfoData;
import com.milalin.banksteeltwo.util.Tools;

import java.util.Locale;

import org.simple.eventbus.EventBus;

/**
 * 功能：更换业务联系人adapter
 */
public class ChangeContactAdapter extends BaseQuickAdapter<ContactInfoData.DataBean.AuthUserListBean, BaseViewHolder> {

    public ChangeContactAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ContactInfoData.DataBean.AuthUserListBean item) {

        // Both labels are rebuilt on every bind, and setTextSpan colours only their leading
        // asterisk.
        setTextSpan((TextView) baseViewHolder.getView(R.id.tv_contact_key), "*业务联系人");
        setTextSpan((TextView) baseViewHolder.getView(R.id.tv_financial_controller_key), "*财务对账人");

        baseViewHolder.setText(R.id.tv_company_name, item.getShopName())
                .setText(R.id.tv_financial_controller, String.format(Locale.getDefault(),"%s（%s）",item.getBillUser().getUserName(),Tools.getPhone344(item.getBillUser().getUserMobile())))
                .addOnClickListener(R.id.ll_contact)
                .addOnClickListener(R.id.ll_financial_controller);

        // Turning nested scrolling off keeps the inner list from taking part in nested scrolling
        // with the outer one.
        RecyclerView childRecyclerView = baseViewHolder.getView(R.id.recyclerview_contact);
        childRecyclerView.setNestedScrollingEnabled(false);

        // A new child adapter is built on every bind, so a recycled holder never keeps another
        // shop's contacts.
        final ChangeContactChildAdapter changeContactChildAdapter = new ChangeContactChildAdapter(R.layout.item_contact, item.getContactUserList());
        childRecyclerView.setAdapter(changeContactChildAdapter);

        changeContactChildAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 通知更换联系人页面刷新按钮状态
                EventBus.getDefault().post("", "reFreshBtnStatus_changeContactActivity");
                // position is the child row index. The same index is passed to notifyItemRemoved
                // so that only that one row is removed from the inner list.
                item.getContactUserList().remove(position);
                changeContactChildAdapter.notifyItemRemoved(position);
            }
        });
    }


    /**
     * Colours the first asterisk with the flamingo colour. The span covers one character, so for
     * "*业务联系人" it runs from index 0 to 1. mContext comes from BaseQuickAdapter.
     */
    private void setTextSpan(TextView textView, String text) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.flamingo)), text.indexOf("*"), text.indexOf("*") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }
}
