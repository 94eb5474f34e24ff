/*
 * Binds one transport record per row of a shipment detail list, choosing which labelled lines to
 * show from a type code set through setType. Each line is built as label, full-width colon, value,
 * and passed through setText, which greys the part after the colon. The divider under the last row
 * is hidden.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.OutWarehouseDetailData;

import java.util.Locale;

public class DeliveryInfoAdapter extends BaseQuickAdapter<OutWarehouseDetailData.DataBean.TransportInfosBean, BaseViewHolder> {

    /**
     * Must be set before the first bind, because convert calls type.equals and would throw on
     * null. Only the values 1, 3 and 4 change the row.
     */
    private String type; //1为司机提货， 3为身份证提货  4为提单提货

    public DeliveryInfoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OutWarehouseDetailData.DataBean.TransportInfosBean item) {

        TextView text1 = helper.getView(R.id.text1);
        TextView text2 = helper.getView(R.id.text2);
        TextView text3 = helper.getView(R.id.text3);
        TextView text4 = helper.getView(R.id.text4);

        if (type.equals("1")) {
            setText(text1, String.format(Locale.getDefault(), "司机姓名：%s", item.getName()));
            setText(text2, String.format(Locale.getDefault(), "联系方式：%s", item.getPhone()));
            setText(text3, String.format(Locale.getDefault(), "车 牌 号：%s", item.getVehicle()));
            setText(text4, String.format(Locale.getDefault(), "身份证号：%s", item.getIdentity()));
            // Driver rows use all four lines. Types 3 and 4 use two lines and hide the other two,
            // so a recycled type-1 row does not keep its third and fourth lines.
            text3.setVisibility(View.VISIBLE);
            text4.setVisibility(View.VISIBLE);
        } else if (type.equals("3")) {
            setText(text1, String.format(Locale.getDefault(), "身份证号：%s", item.getIdentity()));
            setText(text2, String.format(Locale.getDefault(), "联系方式：%s", item.getPhone()));
            text3.setVisibility(View.GONE);
            text4.setVisibility(View.GONE);
        } else if (type.equals("4")) {
            setText(text1, String.format(Locale.getDefault(), "提单编号：%s", item.getDeliveryCode()));
            setText(text2, String.format(Locale.getDefault(), "联系方式：%s", item.getPhone()));
            text3.setVisibility(View.GONE);
            text4.setVisibility(View.GONE);
        }

        // The divider shows on every row except the last: with three items, position 2 hides it.
        helper.setGone(R.id.view_line, helper.getAdapterPosition() != getData().size() - 1);
    }

    private void setText(TextView textView, String string) {
        SpannableString afterString = new SpannableString(string);
        //设置文本颜色
        afterString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), afterString.toString().indexOf("：") + 1, afterString.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(afterString);

    }

    public void setType(String type) {
        this.type = type;
    }
}
