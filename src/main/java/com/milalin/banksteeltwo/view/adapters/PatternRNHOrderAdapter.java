/*
 * Feeds a ListView with order rows. Callers fill the items list through add, addAll and clear, and
 * each of these calls notifyDataSetChanged so the list redraws. getView inflates a row only when
 * no recycled view is offered and keeps its ViewHolder in the view's tag. It then writes the
 * serial number, project name and four amounts, and attaches a click listener that opens
 * PatternRNHOrderDetailActivity for that row's order id.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.PatternRNHOrderData;
import com.milalin.banksteeltwo.view.activity.PatternRNHOrderDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * FileName: PatternRNHOrderAdapter
 * Description: 订单列表Adapter
 */

public class PatternRNHOrderAdapter extends BaseAdapter {

    /**
     * Backing store for every row: position n in the list is row n, and getItemId simply returns
     * that position.
     */
    private List<PatternRNHOrderData.DataBean.OrderListBean> items = new ArrayList<>();
    /**
     * Used both to inflate rows and to start the detail activity from a row click.
     */
    private Context mContext;

    public PatternRNHOrderAdapter(Context context) {
        mContext = context;
    }

    public void add(PatternRNHOrderData.DataBean.OrderListBean object) {
        items.add(object);
        notifyDataSetChanged();
    }

    /**
     * Inserts at index and shifts later rows down; an index outside 0..size throws
     * IndexOutOfBoundsException from ArrayList.
     */
    public void add(int index, PatternRNHOrderData.DataBean.OrderListBean object) {
        items.add(index, object);
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends PatternRNHOrderData.DataBean.OrderListBean> collection) {
        // A null collection is ignored without a redraw, while an empty one still triggers
        // notifyDataSetChanged.
        if (collection != null) {
            items.addAll(collection);
            notifyDataSetChanged();
        }
    }

    /**
     * Wraps the varargs array in a list and delegates, so a call with no arguments adds nothing
     * but still redraws.
     */
    public void addAll(PatternRNHOrderData.DataBean.OrderListBean... items) {
        addAll(Arrays.asList(items));
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // With no recycled row, the layout is inflated with attachToRoot false so the ListView
        // adds the view itself, and the new holder (which binds its fields) is stored in the tag;
        // a recycled row reuses the holder from its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pattern_rnh_order, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final PatternRNHOrderData.DataBean.OrderListBean item = items.get(position);
        holder.tvSerialNum.setText(item.getSerialNum());
        holder.tvProjectName.setText(item.getProjectName());
        // Amounts are shown as the raw value after a yuan sign, e.g. a contract amount of
        // "1200.00" becomes "¥ 1200.00"; %s prints a null amount as "null".
        holder.tvContractAmount.setText(String.format(Locale.CHINESE, "¥ %s", item.getContractAmount()));
        holder.tvVipcosUseAmount.setText(String.format(Locale.CHINESE, "¥ %s", item.getVipcosUseAmount()));
        holder.tvNotRepayPrincipal.setText(String.format(Locale.CHINESE, "¥ %s", item.getNotRepayPrincipal()));
        holder.tvGapAmount.setText(String.format(Locale.CHINESE, "¥ %s", item.getGapAmount()));

        // The listener is replaced on every bind, so a recycled view opens the order it now shows
        // and not the one it held before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PatternRNHOrderDetailActivity.class);
                // Passes this row's order id under the "orderId" key.
                intent.putExtra("orderId", item.getOrderId());
                mContext.startActivity(intent);
                // Reports the click to the analytics helper after the activity has been started.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return convertView;
    }

    @Override
    public boolean isEmpty() {
        return items.size() == 0;
    }

    /**
     * getView writes only the serial number, project name and the four amount views; tvContract,
     * tvVipcosUse, tvNotRepay and tvGap are bound but keep whatever the layout gives them.
     */
    static class ViewHolder {
        TextView tvSerialNum;
        TextView tvProjectName;
        TextView tvContract;
        TextView tvContractAmount;
        TextView tvVipcosUse;
        TextView tvVipcosUseAmount;
        TextView tvNotRepay;
        TextView tvNotRepayPrincipal;
        TextView tvGap;
        TextView tvGapAmount;

        ViewHolder(View view) {
            // Fills the fields through the matching ViewHolder_ViewBinding class; the returned
            // unbinder is discarded, so the bindings last for the life of the row.
            ButterKnife.bind(this, view);
        }
    }
}
