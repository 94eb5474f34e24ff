/*
 * Shows an order confirmation grouped by warehouse. Each list entry is one warehouse group, drawn
 * as a header, one ConfirmOrderListItem view per cart line, and a footer with the group's summed
 * piece count, tonnage and amount. The list is held by reference, set at construction or swapped
 * by reSetList, and a null list gives zero rows. getView rebuilds a row's child views and totals
 * on every call.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.SettlementData;
import com.milalin.banksteeltwo.view.ui.ConfirmOrderListItem;

import java.math.BigDecimal;
import java.util.List;

/**
 * 类描述：订单确认页面适配器
 */

public class ConfirmOrderListAdapter extends BaseAdapter {
    //当前展示数据
    List<SettlementData.DataBean.CartBigVoListBean> list;
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * The context is taken from the inflater, so the child item views are created with the same
     * context that inflates the rows.
     */
    public ConfirmOrderListAdapter(LayoutInflater mInflater, List<SettlementData.DataBean.CartBigVoListBean> list) {
        this.mContext = mInflater.getContext();
        this.mInflater = mInflater;
        this.list = list;
    }

    /**
     * Stores the given reference rather than a copy, so later changes the caller makes to that
     * list appear on the next redraw.
     */
    public void reSetList(List<SettlementData.DataBean.CartBigVoListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.item_confirm_order, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // The totals start at zero for each row, so a group's footer never includes lines from
        // another warehouse.
        BigDecimal qty_count = new BigDecimal(0);
        // The amount is also summed in BigDecimal so that decimal prices add up exactly.
        BigDecimal amount_count = new BigDecimal(0);
        int num_count = 0;
        SettlementData.DataBean.CartBigVoListBean cartBigVoListBean = list.get(position);
        List<SettlementData.DataBean.CartBigVoListBean.CartVoListBean> cartVoList = cartBigVoListBean.getCartVoList();
        holder.warehourse.setText(cartBigVoListBean.getWarehouse());
        // 复用的条目视图中可能留有上一组商品
        holder.llOrderList.removeAllViews();
        // Each cart line adds its amount, piece count and tonnage and appends its own view. For
        // example, lines with amounts 100.50 and 20.25, counts 3 and 2 and tonnages 1.5 and 0.75
        // total 120.75, 5 pieces and 2.25 tons.
        for (int i = 0; i < cartVoList.size(); i++) {
            SettlementData.DataBean.CartBigVoListBean.CartVoListBean cartVoListBean = cartVoList.get(i);
            amount_count = amount_count.add(new BigDecimal(cartVoListBean.getAmt()));
            num_count += Integer.valueOf(cartVoListBean.getNumber());
            qty_count = qty_count.add(new BigDecimal(cartVoListBean.getQty()));
            ConfirmOrderListItem orderListItem = new ConfirmOrderListItem(mContext, cartVoListBean);
            holder.llOrderList.addView(orderListItem);
        }
        // toPlainString prints the amount without exponent notation, so 1E+3 shows as 1000.
        holder.price.setText("\u00A5 " + amount_count.toPlainString());
        // The tonnage is turned into a double for display, so a sum of 3.00 prints as "3.0"
        // instead of keeping the BigDecimal's two decimal places.
        holder.total.setText("共计:" + num_count + "件 " + qty_count.doubleValue() + "吨");
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_warehourse)
        TextView warehourse;
        @BindView(R.id.tv_total)
        TextView total;
        @BindView(R.id.tv_price)
        TextView price;
        @BindView(R.id.ll_order_list)
        LinearLayout llOrderList;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
