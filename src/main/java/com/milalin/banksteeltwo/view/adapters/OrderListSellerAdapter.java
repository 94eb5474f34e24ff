/*
 * Binds seller orders into ListView rows showing code, time, weight, amount, creator, status and
 * at most two item views. The list is held by reference, and reSetList swaps in a new one. Tapping
 * a row opens OrderDetailSellerActivity with the order id. The reject and pass buttons, shown only
 * when canAudit is "1", both hand the tapped view and the order id to an optional
 * OnItemChildClickListener, which must tell them apart by the view. The phone icon dials the
 * creator's contact when one is present.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.OrderSellerData;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.OrderDetailSellerActivity;
import com.milalin.banksteeltwo.view.ui.OrderDetailSellerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Locale;

public class OrderListSellerAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * The caller's list object is held, not copied; null is allowed and makes getCount return 0.
     */
    List<OrderSellerData.DataBeanX.DataBean> list;
    private FragmentActivity fragmentActivity;
    /**
     * When this equals "待收款" every row shows that label instead of the order's statusDesc; it must
     * not be null, since equals is called on it.
     */
    private String title;
    public OrderListSellerAdapter(FragmentActivity fragmentActivity, List<OrderSellerData.DataBeanX.DataBean> list, String title) {
        this.fragmentActivity = fragmentActivity;
        mInflater = fragmentActivity.getLayoutInflater();
        this.list = list;
        this.title = title;
    }

    /**
     * Holds the new list by reference; null leaves the adapter empty.
     */
    public void reSetList(List<OrderSellerData.DataBeanX.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (null == list) {
            return 0;
        } else {
            return list.size();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_order_seller, null);
            holder = new ViewHolder();
            holder.tvOrderNum = convertView.findViewById(R.id.tv_order_num);
            holder.tvTimeCreate = convertView.findViewById(R.id.tv_time_create);
            holder.tvState = convertView.findViewById(R.id.tv_state);
            holder.llDynamic = convertView.findViewById(R.id.ll_dynamic);
            holder.tvPriceLable = convertView.findViewById(R.id.tv_price_lable);
            holder.tvPrice = convertView.findViewById(R.id.tv_price);
            holder.ll_more = convertView.findViewById(R.id.ll_more);
            holder.tvReject = convertView.findViewById(R.id.tv_reject);
            holder.tvPass = convertView.findViewById(R.id.tv_pass);
            holder.tvOrderAdmin = convertView.findViewById(R.id.tv_order_admin);
            holder.ivCallPhone = convertView.findViewById(R.id.iv_call_phone);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final OrderSellerData.DataBeanX.DataBean dataEntity = list.get(position);
        // The phone icon is tinted blue on every bind, and the same drawable is set back on the
        // view.
        Drawable myUserDrawable = holder.ivCallPhone.getDrawable();
        DrawableCompat.setTint(myUserDrawable, ContextCompat.getColor(fragmentActivity, R.color.blue));
        holder.ivCallPhone.setImageDrawable(holder.ivCallPhone.getDrawable());
        holder.tvOrderNum.setText(dataEntity.getOrderCode());
        holder.tvTimeCreate.setText(dataEntity.getCreateTime());
        holder.tvPriceLable.setText(String.format(Locale.getDefault(), "共计：%s吨", Tools.assemblyWeight(dataEntity.getSumQty())));
        holder.tvPrice.setText(String.format(Locale.getDefault(), "¥ %s", Tools.assemblyAmount(dataEntity.getSumAmt())));
        holder.tvOrderAdmin.setText(dataEntity.getCreator());

        String orderState = "";
        List<OrderSellerData.DataBeanX.DataBean.ItemsBean> items = dataEntity.getItems();
        // The more indicator shows only with more than two items, which is when some are not drawn
        // below.
        if (null != items && dataEntity.getItems().size() > 2) {
            holder.ll_more.setVisibility(View.VISIBLE);
        } else {
            holder.ll_more.setVisibility(View.GONE);
        }
        if (title.equals("待收款")) {
            orderState = "待收款";
        }else {
            orderState = dataEntity.getStatusDesc();
        }
        holder.tvState.setText(orderState);
        // Recycled rows still hold the previous order's item views, so they are cleared first.
        holder.llDynamic.removeAllViews();
        // Draws the first item, and the second only if the size is not 1. An empty or null items
        // list draws nothing.
        for (int i = 0; null != items && i < items.size() && i < 2; i++) {
            OrderDetailSellerView orderDetailView = new OrderDetailSellerView(fragmentActivity, dataEntity.getItems()
                    .get(i));
            holder.llDynamic.addView(orderDetailView);
            if (dataEntity.getItems().size() == 1) {
                break;
            }
        }
        // canAudit is compared as the string "1", and both audit buttons share that one condition.
        holder.tvReject.setVisibility(dataEntity.getCanAudit().equals("1") ? View.VISIBLE : View.GONE);
        holder.tvPass.setVisibility(dataEntity.getCanAudit().equals("1") ? View.VISIBLE : View.GONE);
        // Listeners are rebound on every bind so they capture the order now shown in a recycled
        // row.
        convertView.setOnClickListener(view -> {
            Intent intent = new Intent(fragmentActivity, OrderDetailSellerActivity.class);
            intent.putExtra("orderID", dataEntity.getId());
            fragmentActivity.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Reject and pass send identical arguments, so only the view tells the listener which was
        // tapped; with no listener set, the tap is only tracked.
        holder.tvReject.setOnClickListener(view -> {
            if (onItemChildClickListener != null) {
                onItemChildClickListener.onItemChildClick(view, dataEntity.getId());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        holder.tvPass.setOnClickListener(view -> {
            if (onItemChildClickListener != null) {
                onItemChildClickListener.onItemChildClick(view, dataEntity.getId());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // An empty or null contact dials nothing, but the tap is still tracked.
        holder.ivCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(dataEntity.getContact())) {
                    Tools.makeCall(fragmentActivity,dataEntity.getContact(),dataEntity.getCreator());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return convertView;
    }

    public class ViewHolder {
        private TextView tvOrderNum;
        private TextView tvTimeCreate;
        private TextView tvState;
        private TextView tvPriceLable;
        private TextView tvPrice;
        private LinearLayout ll_more;

        private LinearLayout llDynamic;
        private TextView tvPass;
        private TextView tvReject;
        private TextView tvOrderAdmin;
        private ImageView ivCallPhone;
    }

    /**
     * Receives the tapped child view and the order id from getId.
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(View view, String string);
    }

    /**
     * Public and settable directly or through the setter; null leaves the audit buttons doing
     * nothing but tracking.
     */
    public OnItemChildClickListener onItemChildClickListener;

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }
}
