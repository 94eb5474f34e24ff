/*
 * Shows a list of invoices, each row with its number, time, amount and mail status, and opens
 * MyInvoiceDetailActivity with the invoice id when a row is tapped. The adapter owns its list.
 * Callers replace or append rows through addAll and empty it through clear, and each change calls
 * notifyDataSetChanged. ButterKnife binds the row views through ViewHolder, and rows are reused
 * through the view tag.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.MyInvoiceData;
import com.milalin.banksteeltwo.view.activity.MyInvoiceDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MyInvoiceAdapter extends BaseAdapter {

    private Context mContext;
    private List<MyInvoiceData.DataBean.MyInvoiceListBean> mDatas;

    public MyInvoiceAdapter(Context context) {
        mContext = context;
        mDatas = new ArrayList<>();
    }

    /**
     * clear=true replaces the current rows, as for a refresh; false appends them, as for the next
     * page. The whole list redraws either way.
     */
    public void addAll(boolean clear, Collection<? extends MyInvoiceData.DataBean.MyInvoiceListBean> datas) {
        if (clear) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void clear() {
        if (mDatas != null) {
            mDatas.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the invoice.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating against parent with attachToRoot false keeps the layout params from the
            // row XML, and the ListView adds the view itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_invoice, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final MyInvoiceData.DataBean.MyInvoiceListBean myInvoiceListBean = mDatas.get(position);
        viewHolder.tvInvoiceNum.setText(myInvoiceListBean.getInvoiceNum());
        viewHolder.tvInvoiceTime.setText(myInvoiceListBean.getInvoiceTime());
        viewHolder.tvAmount.setText("¥ " + myInvoiceListBean.getAmount());
        // Only the two known mail-status strings set text and color; any other value leaves the
        // recycled view's previous text and color.
        if ("已邮寄".equals(myInvoiceListBean.getIsmail())) {
            viewHolder.tvIsmail.setText("已邮寄");
            viewHolder.tvIsmail.setTextColor(ContextCompat.getColor(mContext, R.color.aluminum));
        } else if ("未邮寄".equals(myInvoiceListBean.getIsmail())) {
            viewHolder.tvIsmail.setText("未邮寄");
            viewHolder.tvIsmail.setTextColor(ContextCompat.getColor(mContext, R.color.steel));
        }
        // A new listener is set on each bind, so a recycled row opens the invoice it shows now.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MyInvoiceDetailActivity.class);
                intent.putExtra("invoiceId", myInvoiceListBean.getId());
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        return convertView;
    }

    /**
     * The fields are filled when ButterKnife.bind runs in the constructor, through
     * MyInvoiceAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.tv_invoiceNum)
        TextView tvInvoiceNum;
        @BindView(R.id.tv_ismail)
        TextView tvIsmail;
        @BindView(R.id.tv_invoiceTime)
        TextView tvInvoiceTime;
        @BindView(R.id.tv_amount)
        TextView tvAmount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
