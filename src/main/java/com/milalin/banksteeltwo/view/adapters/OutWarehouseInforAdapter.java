/*
 * Lists release notes, each row showing number, time, status and an optional button for entering
 * the actual pickup. The adapter keeps the caller's list itself rather than a copy, so changes to
 * that list appear after a redraw. Tapping a row opens the detail page for its id. Tapping the
 * button either shows a notice naming the salesperson, when tradeOutLimit is 1 or 2, or opens the
 * input page, with the id passed as a string in both cases.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.OutWarehouseInforData;
import com.milalin.banksteeltwo.view.activity.ActualInputActivity;
import com.milalin.banksteeltwo.view.activity.OutWarehouseDetailActivity;
import com.milalin.banksteeltwo.view.ui.dialog.MyNoDismissDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Locale;

public class OutWarehouseInforAdapter extends BaseAdapter {
    private Context context;
    private List<OutWarehouseInforData.DataBean> listData;

    public OutWarehouseInforAdapter(Context context, List<OutWarehouseInforData.DataBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null root means the item root's layout_ attributes get no parent to
            // apply to.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_out_warehouse_info, null);
            holder.tv_number = convertView.findViewById(R.id.tv_number);
            holder.tv_lushiti = convertView.findViewById(R.id.tv_lushiti);
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.tv_status = convertView.findViewById(R.id.tv_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OutWarehouseInforData.DataBean dataBean = listData.get(position);
        holder.tv_number.setText(String.format(Locale.getDefault(), "放货单编号：%s", dataBean.getId()));
        holder.tv_time.setText(String.format(Locale.getDefault(), "时间：%s", dataBean.getCreateTime()));
        holder.tv_status.setText(String.format(Locale.getDefault(), "状态：%s", dataBean.getStatusDesc()));
        //一定要在设置新的数据前，先显示之前先隐藏布局
        holder.tv_lushiti.setVisibility(View.GONE);
        // Only a canDelivery of exactly 1 shows the button; any other value leaves it hidden by
        // the line above.
        if (dataBean.getCanDelivery() == 1) {
            //显示录实提按钮
            holder.tv_lushiti.setVisibility(View.VISIBLE);
        }
        // Both listeners are set on every bind, replacing those of a recycled row, and capture
        // this position's bean rather than the position.
        convertView.setOnClickListener(v1 -> {
            Intent intent = new Intent(context, OutWarehouseDetailActivity.class);
            intent.putExtra("outNoticeId", Integer.toString(dataBean.getId()));
            context.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });
        holder.tv_lushiti.setOnClickListener(v1 -> {
            StringBuilder promptBuffer = new StringBuilder();
            //受限时提示联系业务员，不进入实提录入
            if (dataBean.getTradeOutLimit() == 1) {
                promptBuffer.append("该订单已根据第三方仓储、物流信息获取提货数据，如有疑问请联系业务员：")
                        .append(dataBean.getAdminName())
                        .append("　")
                        .append(dataBean.getAdminPhone());
            } else if (dataBean.getTradeOutLimit() == 2) {
                promptBuffer.append("该订单的提货方式为转货权，无需录实提，如有疑问请联系业务员：")
                        .append(dataBean.getAdminName())
                        .append("　")
                        .append(dataBean.getAdminPhone());
            }
            // An empty prompt means tradeOutLimit was neither 1 nor 2. For example, 0 goes
            // straight to the input page, while 2 shows the transfer-of-rights notice with the
            // admin name and phone separated by a full-width space.
            if (promptBuffer.toString().length() > 0) {
                // The confirm callback is empty, so confirming the notice starts no page.
                new MyNoDismissDialog(context, () -> {

                }).setMessage(promptBuffer.toString())
                        .setConfirmBtnText("我知道了")
                        .show();
            } else {
                Intent intent = new Intent(context, ActualInputActivity.class);
                intent.putExtra("outNoticeId", Integer.toString(dataBean.getId()));
                context.startActivity(intent);
            }

            // Tracking runs after both branches, so the tap is recorded whether it showed the
            // notice or opened the page.
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });
        return convertView;
    }

    /**
     * Filled once per inflated row and reused through the view tag; getView reads only these four
     * fields.
     */
    public class ViewHolder {
        public TextView tv_number;
        public TextView tv_time;
        public TextView tv_status;
        public TextView tv_lushiti;
    }
}
