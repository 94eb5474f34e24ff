/*
 * Lists the goods of a seller's order. Each row shows the name with spec, material and maker in
 * gray HTML, then warehouse, bundle serial number, piece count, tonnage and price per ton. In
 * collapsed mode getCount caps the rows at two, so only the first two items are shown.
 * notifyItemCountChanged toggles that mode and setDatas swaps the list, and both redraw.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.OrderDetailSellerData;
import com.milalin.banksteeltwo.util.Tools;

import java.util.List;
import java.util.Locale;

/**
 * 卖家订单详情适配器
 */
public class OrderDetailSellerAdapter extends BaseAdapter {

    private Context mContext;
    private List<OrderDetailSellerData.DataBean.ItemsBean> datas;

    /**
     * 是否仅显示前两条
     */
    private boolean isShowFirstItemOnly;

    /**
     * The list is taken as given, and the flag sets whether the adapter starts collapsed.
     */
    public OrderDetailSellerAdapter
            (Context context, List<OrderDetailSellerData.DataBean.ItemsBean> datas, boolean isShowFirstItemOnly) {
        mContext = context;
        this.datas = datas;
        this.isShowFirstItemOnly = isShowFirstItemOnly;
    }

    /**
     * Replaces the list and redraws; in collapsed mode the count is checked again against the new
     * size.
     */
    public void setDatas(List<OrderDetailSellerData.DataBean.ItemsBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Collapsed mode reports at most 2, never more than the list holds.
        return datas == null ? 0 : isShowFirstItemOnly ? Math.min(2, datas.size()) : datas.size();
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
            // Inflated with a null parent, so the row root gets default layout params from the
            // ListView.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_order_goods_seller, null);
            viewHolder = new ViewHolder();
            viewHolder.tvName = convertView.findViewById(R.id.tv_name);
            viewHolder.tvNums = convertView.findViewById(R.id.tv_nums);
            viewHolder.tvTon = convertView.findViewById(R.id.tv_ton);
            viewHolder.tvPrice = convertView.findViewById(R.id.tv_price);
            viewHolder.tvMatou = convertView.findViewById(R.id.tv_matou);
            viewHolder.tvKunbao = convertView.findViewById(R.id.tv_kunbao);

            // These extra views are looked up once per new row and kept in the holder with the
            // others.
            viewHolder.view_line = convertView.findViewById(R.id.view_line);
            viewHolder.tv_purchase = convertView.findViewById(R.id.tv_purchase);
            viewHolder.tv_actual_payment = convertView.findViewById(R.id.tv_actual_payment);
            viewHolder.tv_return_goods = convertView.findViewById(R.id.tv_return_goods);
            viewHolder.tv_refund = convertView.findViewById(R.id.tv_refund);
            viewHolder.tv_service_charge = convertView.findViewById(R.id.tv_service_charge);
            viewHolder.tv_remark = convertView.findViewById(R.id.tv_remark);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        OrderDetailSellerData.DataBean.ItemsBean item = datas.get(position);

        // For example, breed "B" with spec "S", material "M" and factory "F" gives "B <font
        // color='#7B7B7B'>S M F</font>", shown by Html.fromHtml as B then gray text.
        String name = item.getBreedName() + " " + "<font color='#7B7B7B'>" + item.getSpecName() + " " + item.getMaterialName() + " " + item.getFactoryName() + "</font>";
        viewHolder.tvName.setText(Html.fromHtml(name));
        viewHolder.tvMatou.setText(item.getWarehouseName());
        // %s inserts the value as text, so serial "A1" reads 捆包号：A1, and a null serial prints
        // "null".
        viewHolder.tvKunbao.setText(String.format(Locale.getDefault(), "捆包号：%s", item.getSerialNo()));

        // Tools builds each display string first and the unit is appended after it; if
        // assemblyWeight returns "2.500", the row reads 2.500吨.
        viewHolder.tvNums.setText(String.format(Locale.getDefault(), "%s件", Tools.assemblyNum(item.getNumber())));
        viewHolder.tvTon.setText(String.format(Locale.getDefault(), "%s吨", Tools.assemblyWeight(item.getQty())));
        viewHolder.tvPrice.setText(String.format(Locale.getDefault(), "¥ %s/吨", Tools.assemblyAmount(item.getPrice())));

        return convertView;
    }

    /**
     * true limits the rows to the first two and false shows them all; the backing list stays as it
     * is.
     */
    public void notifyItemCountChanged(boolean isShowFirstItemOnly) {
        this.isShowFirstItemOnly = isShowFirstItemOnly;
        notifyDataSetChanged();
    }

    /**
     * Caches every view looked up in getView, so recycled rows reuse them without new lookups.
     */
    class ViewHolder {
        TextView tvName;
        TextView tvNums;
        TextView tvTon;
        TextView tvPrice;
        TextView tvMatou;
        TextView tvKunbao;

        View view_line;
        TextView tv_purchase;//申购
        TextView tv_actual_payment;//实付款
        TextView tv_return_goods;//退货
        TextView tv_refund;//退款
        TextView tv_service_charge;//加工费
        TextView tv_remark;//备注
    }
}
