/*
 * Lists payment options as plain strings and marks one of them with a check icon. addAll replaces
 * the whole list. getView compares each row's string with the string given at construction to
 * decide whether that row's check icon shows.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * FileName: PaymentRNHAdapter
 * Description: 支付方式listView适配器
 */

public class PaymentRNHAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mDataList;
    /**
     * Fixed at construction and never changed, so marking a different row means building a new
     * adapter.
     */
    private String mCheckedStr;

    public PaymentRNHAdapter(Context context, String checkedStrng) {
        mContext = context;
        mDataList = new ArrayList<>();
        mCheckedStr = checkedStrng;
    }

    /**
     * Clears before adding, so each call replaces the rows rather than appending.
     */
    public void addAll(Collection<? extends String> list) {
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the same value as getItem, but already typed as String.
     */
    public String getStr(int position) {
        return mDataList.get(position);
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_payment_rnh, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }

        final String info = mDataList.get(position);
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // A null or empty checked string matches no row; otherwise the match is exact, e.g. with
        // "Cash" checked, a row "Cash" gets VISIBLE and a row "cash" gets INVISIBLE.
        if (!TextUtils.isEmpty(mCheckedStr) && info.equals(mCheckedStr)) {
            holder.ivCheck.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space so the row text does not shift;
            // the branch must set a value because a recycled row may still show the icon from its
            // last position.
            holder.ivCheck.setVisibility(View.INVISIBLE);
        }
        holder.tvContent.setText(info);
        return convertView;
    }

    static class ViewHolder {
        TextView tvContent;
        ImageView ivCheck;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
