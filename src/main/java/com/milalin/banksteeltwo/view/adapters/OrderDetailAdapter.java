/*
 * Lists the items of an order. Each row shows the product name with spec, material and maker in
 * gray HTML, then piece count, tonnage, unit price per ton and warehouse, plus delivered amounts
 * when there are any. The adapter runs either collapsed, where getCount reports one row, or
 * expanded to the full list. notifyItemCountChanged switches between the two and redraws, and
 * setDatas swaps in a new list from the host.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.OrderDetailData;
import com.milalin.banksteeltwo.util.Tools;

import java.util.List;

/**
 * 订单详情适配器
 */
public class OrderDetailAdapter extends BaseAdapter {

    private Context mContext;
    private List<OrderDetailData.DataEntity.OrderDetailItemVOsEntity> datas;

    /**
     * 是否仅显示第一条
     */
    private boolean isShowFirstItemOnly;

    public OrderDetailAdapter
            (Context context, List<OrderDetailData.DataEntity.OrderDetailItemVOsEntity> datas, boolean isShowFirstItemOnly) {
        mContext = context;
        this.datas = datas;
        this.isShowFirstItemOnly = isShowFirstItemOnly;
    }

    public void setDatas(List<OrderDetailData.DataEntity.OrderDetailItemVOsEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives 0 and collapsed mode gives 1, whatever the list size; otherwise the
        // count is the full size.
        return datas == null ? 0 : isShowFirstItemOnly ? 1 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with a null parent, so the row root takes the default ListView layout
            // params.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_order_detail2, null);
            viewHolder = new ViewHolder();
            viewHolder.tvName = convertView.findViewById(R.id.tv_name);
            viewHolder.tvGuige = convertView.findViewById(R.id.tv_guige);
            viewHolder.tvCaizhi = convertView.findViewById(R.id.tv_caizhi);
            viewHolder.tvChandi = convertView.findViewById(R.id.tv_chandi);
            viewHolder.tvNums = convertView.findViewById(R.id.tv_nums);
            viewHolder.tvTon = convertView.findViewById(R.id.tv_ton);
            viewHolder.tvPrice = convertView.findViewById(R.id.tv_price);
            viewHolder.tvMatou = convertView.findViewById(R.id.tv_matou);
            viewHolder.tvKunbao = convertView.findViewById(R.id.tv_kunbao);
            viewHolder.ll_shiti = convertView.findViewById(R.id.ll_shiti);
            viewHolder.tv_shiti = convertView.findViewById(R.id.tv_shiti);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        OrderDetailData.DataEntity.OrderDetailItemVOsEntity item = datas.get(position);

        // The delivered-amount block is hidden when deliveryNumber is null, empty or "0"; a value
        // such as "3" shows it.
        if (TextUtils.isEmpty(item.getDeliveryNumber()) || "0".equals(item.getDeliveryNumber())) {
            viewHolder.ll_shiti.setVisibility(View.GONE);
        } else {
            viewHolder.ll_shiti.setVisibility(View.VISIBLE);
        }

        // The spec, material and origin views are hidden on every bind because those values are
        // folded into the name line below.
        viewHolder.tvGuige.setVisibility(View.GONE);
        viewHolder.tvCaizhi.setVisibility(View.GONE);
        viewHolder.tvChandi.setVisibility(View.GONE);
        // For example, breed "B" with spec "S", material "M" and factory "F" yields "B <font
        // color='#7B7B7B'>S M F</font>", which Html.fromHtml renders as B followed by gray text.
        String name = item.getBreedName() + " " +
                "<font color='#7B7B7B'>" + item.getSpecName() + " " + item.getMaterialName() + " " + item.getFactoryName() + "</font>";
        viewHolder.tvName.setText(Html.fromHtml(name));
        // Tools formats the raw number, weight and price, and getView then adds the 件, 吨 and ¥…/吨
        // units.
        viewHolder.tvNums.setText(Tools.assemblyNum(item.getNumber()) + "件");
        viewHolder.tvTon.setText(Tools.assemblyWeight(item.getQty()) + "吨");
        viewHolder.tvPrice.setText("¥ " + Tools.assemblyAmount(item.getPrice()) + "/吨");
        viewHolder.tvMatou.setText(item.getWarehouseName());
        // The delivered text is set even when its block is hidden, so a recycled row that becomes
        // visible shows current values.
        viewHolder.tv_shiti.setText("已实提：" + Tools.assemblyNum(item.getDeliveryNumber()) + "件 " + Tools.assemblyWeight(item.getDeliveryQty()) + "吨");

        return convertView;
    }

    /**
     * true collapses the list to the first item and false shows all items; the backing list is not
     * changed.
     */
    public void notifyItemCountChanged(boolean isShowFirstItemOnly) {
        this.isShowFirstItemOnly = isShowFirstItemOnly;
        notifyDataSetChanged();
    }

    /**
     * Caches the looked-up row views so recycled rows skip findViewById.
     */
    class ViewHolder {
        TextView tvName;
        TextView tvGuige;
        TextView tvCaizhi;
        TextView tvChandi;
        TextView tvNums;
        TextView tvTon;
        TextView tvPrice;
        TextView tvMatou;
        TextView tvKunbao;
        TextView tv_shiti;
        LinearLayout ll_shiti;
    }
}
