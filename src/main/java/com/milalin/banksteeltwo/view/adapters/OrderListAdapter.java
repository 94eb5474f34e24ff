/*
 * Binds a list of order records to reusable list rows, one row per order. getView either inflates
 * a row and caches its child views in a ViewHolder stored as the row's tag, or reuses that holder.
 * It then fills the order text, tags, status, price, up to two detail rows and the action buttons
 * chosen by per-order flags. Row and button clicks open order, payment, delivery or invoice
 * screens with the order id, post a confirm-receipt event, or call the salesperson, and each click
 * is then reported to the analytics helper. reSetList swaps the data and redraws the rows.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.OrderData;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.ApplyBillActivity;
import com.milalin.banksteeltwo.view.activity.ApplyGoodsActivity;
import com.milalin.banksteeltwo.view.activity.CollectionActivity;
import com.milalin.banksteeltwo.view.activity.OrderDetailActivity;
import com.milalin.banksteeltwo.view.ui.OrderDetailView;
import com.milalin.banksteeltwo.view.ui.textview.LabelView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;

public class OrderListAdapter extends BaseAdapter {
    private FragmentActivity fragmentActivity;
    private LayoutInflater mInflater;
    /**
     * Starts as an empty string and is read only when the invoice button is clicked, so a later
     * setFrom also affects rows that are already bound.
     */
    private String from = "";

    /**
     * May be null, in which case getCount reports zero rows; the reference is stored as given, so
     * the adapter sees whatever list the caller passed last.
     */
    List<OrderData.DataBeanX.DataBean> list;

    /**
     * The inflater comes from the activity, so rows are inflated with that activity's theme.
     */
    public OrderListAdapter(FragmentActivity fragmentActivity, List<OrderData.DataBeanX.DataBean> list) {
        this.fragmentActivity = fragmentActivity;
        mInflater = fragmentActivity.getLayoutInflater();
        this.list = list;
    }

    //刷新数据用
    public void reSetList(List<OrderData.DataBeanX.DataBean> list) {
        // notifyDataSetChanged makes the list view query getCount and getView again; without it
        // the old rows stay on screen.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the order bean itself; callers receive Object and must cast it back to the bean
        // type.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow an order when reSetList reorders the
        // data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no row is being recycled, so the layout is inflated and every
        // child lookup is done once and kept in the holder.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_order, null);
            viewHolder = new ViewHolder();
            viewHolder.tvOrderNum = convertView.findViewById(R.id.tv_order_num);
            viewHolder.labelView=convertView.findViewById(R.id.labelview);
            viewHolder.tvTimeCreate = convertView.findViewById(R.id.tv_time_create);
            viewHolder.tvState = convertView.findViewById(R.id.tv_state);
            viewHolder.llDynamic = convertView.findViewById(R.id.ll_dynamic);
            viewHolder.tvPriceLable = convertView.findViewById(R.id.tv_price_lable);
            viewHolder.tvPrice = convertView.findViewById(R.id.tv_price);
            viewHolder.ll_more = convertView.findViewById(R.id.ll_more);
            viewHolder.tvCloseOrder = convertView.findViewById(R.id.tv_close_order);
            viewHolder.tvConfirmPayment = convertView.findViewById(R.id.tv_confirm_payment);
            viewHolder.tvApplyDelivery = convertView.findViewById(R.id.tv_apply_delivery);
            viewHolder.tvConfirmReceipt = convertView.findViewById(R.id.tv_confirm_receipt);
            viewHolder.tvApplyTicket = convertView.findViewById(R.id.tv_apply_ticket);
            //销售员
            viewHolder.tvOrderdmin = convertView.findViewById(R.id.tv_order_admin);
            viewHolder.ivCallPhone = convertView.findViewById(R.id.iv_call_phone);
            //共几件
            viewHolder.tvTotalNum = convertView.findViewById(R.id.tv_total_num);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row always carries the holder set when it was inflated, so the view
            // lookups are skipped.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final OrderData.DataBeanX.DataBean dataEntity = list.get(position);

        //修改按钮上的颜色
        Drawable drawableAdmin = viewHolder.ivCallPhone.getDrawable();
        DrawableCompat.setTint(drawableAdmin, ContextCompat.getColor(fragmentActivity, R.color.blue));
        viewHolder.ivCallPhone.setImageDrawable(drawableAdmin);


        // Tools.assemblyWeight formats the total quantity, which is then wrapped in the total
        // label and the tonne unit text.
        String sumQty = "共计:" + Tools.assemblyWeight(dataEntity.getSumQty()) + "吨";
        viewHolder.tvPriceLable.setText(sumQty);
        viewHolder.tvOrderNum.setText(dataEntity.getOrderCode());
        viewHolder.labelView.setData(dataEntity.getTags());

        viewHolder.tvOrderdmin.setText(dataEntity.getAdminName());
        List<String> tags = dataEntity.getTags();
        // Null and empty tag lists both hide the label view; INVISIBLE keeps its space in the
        // layout so the row height does not change.
        if (tags == null) {
            viewHolder.labelView.setVisibility(View.INVISIBLE);
        } else
        if(dataEntity.getTags().isEmpty()) {
            viewHolder.labelView.setVisibility(View.INVISIBLE);
        }else {
            viewHolder.labelView.setVisibility(View.VISIBLE);
        }

        viewHolder.tvTimeCreate.setText(dataEntity.getCreateTime());
        viewHolder.tvState.setVisibility(View.VISIBLE);


        // The item count appears only for more than two detail items, which matches the two-row
        // limit on the detail rows further down.
        if (dataEntity.getMemberOrderDetailVOs() != null && dataEntity.getMemberOrderDetailVOs().size() > 2) {
            viewHolder.tvTotalNum.setVisibility(View.VISIBLE);
            //多个文字为某一个字体颜色
            SpannableString spanStringContet = new SpannableString(String.format(Locale.getDefault(), "共 %s 件", Tools.assemblyNum(dataEntity.getMemberOrderDetailVOs().size())));
            // The span runs from just after the first space to the last space, so only the number
            // is coloured black. For example, if assemblyNum gives "5", the text is "共 5 件", the
            // first space is at index 1 and the last at 3, so the span covers index 2 to 3, which
            // is the "5".
            spanStringContet.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), spanStringContet.toString().indexOf(" ") + 1, spanStringContet.toString().lastIndexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tvTotalNum.setText(spanStringContet);
        } else {
            viewHolder.tvTotalNum.setVisibility(View.GONE);
        }

        //订单状态
        String stateType = "交易失败";
        // Each status code is matched as a string, and any code not listed keeps the default
        // failed text, the same text as code "9".
        if (dataEntity.getStatus().equals("1")) {
            stateType = "待审核";
        } else if (dataEntity.getStatus().equals("2")) {
            stateType = "待付款";
        } else if (dataEntity.getStatus().equals("3")) {
            stateType = "待提货";
        } else if (dataEntity.getStatus().equals("4")) {
            stateType = "待收货";
        } else if (dataEntity.getStatus().equals("10")) {
            stateType = "交易完成";
        } else if (dataEntity.getStatus().equals("9")) {
            stateType = "交易失败";
        }
        viewHolder.tvState.setText(stateType);
        viewHolder.tvPrice.setText("¥ " + Tools.assemblyAmount(dataEntity.getSumAmount()));

        //根据数据循环添加view，最多两条
        viewHolder.llDynamic.removeAllViews();

        // At most two detail rows are added; with three or more items the rest are summarised by
        // the total count above. A null detail list adds no rows, as in the count check above.
        if (dataEntity.getMemberOrderDetailVOs() != null && dataEntity.getMemberOrderDetailVOs().size() >= 2) {
            // The loop is fixed at two, so with three or more items only the first two are shown;
            // with exactly two both loops would add the same rows.
            for (int i = 0; i < 2; i++) {
                OrderDetailView orderDetailView = new OrderDetailView(fragmentActivity, dataEntity.getMemberOrderDetailVOs().get(i));
                viewHolder.llDynamic.addView(orderDetailView);
            }
        } else if (dataEntity.getMemberOrderDetailVOs() != null) {
            for (int i = 0; i < dataEntity.getMemberOrderDetailVOs().size(); i++) {
                OrderDetailView orderDetailView = new OrderDetailView(fragmentActivity, dataEntity.getMemberOrderDetailVOs().get(i));
                viewHolder.llDynamic.addView(orderDetailView);
            }
        }
        // A button is shown only when its flag equals 1, and every bind sets visibility both ways
        // so a recycled row never keeps the previous order's buttons.
        viewHolder.tvConfirmPayment.setVisibility(dataEntity.getCanPay() == 1 ? View.VISIBLE : View.GONE);
        viewHolder.tvApplyDelivery.setVisibility(dataEntity.getCanDelivery() == 1 ? View.VISIBLE : View.GONE);
        viewHolder.tvConfirmReceipt.setVisibility(dataEntity.getCanConfirmDelivery() == 1 ? View.VISIBLE : View.GONE);
        viewHolder.tvApplyTicket.setVisibility(dataEntity.getCanInvoice() == 1 ? View.VISIBLE : View.GONE);
        //点击事件
        convertView.setOnClickListener(v -> {
            Intent intent = new Intent(fragmentActivity, OrderDetailActivity.class);
            intent.putExtra("orderID", dataEntity.getOrderId());
            fragmentActivity.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewHolder.tvConfirmPayment.setOnClickListener(v -> {
            Intent intent = new Intent(fragmentActivity, CollectionActivity.class);
            intent.putExtra("orderId", dataEntity.getOrderId());
            fragmentActivity.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewHolder.tvApplyDelivery.setOnClickListener(v -> {
            Intent intent = new Intent(fragmentActivity, ApplyGoodsActivity.class);
            intent.putExtra("orderId", dataEntity.getOrderId());
            fragmentActivity.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewHolder.tvConfirmReceipt.setOnClickListener(v -> {
            // Opens no screen; the order id is posted on the default EventBus with the tag
            // "confirmReceipt", and a subscriber registered for that tag carries out the
            // confirmation.
            EventBus.getDefault().post(dataEntity.getOrderId(),"confirmReceipt");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewHolder.tvApplyTicket.setOnClickListener(v -> {
            Intent intent = new Intent(fragmentActivity, ApplyBillActivity.class);
            intent.putExtra("orderID", dataEntity.getOrderId());
            intent.putExtra("from", from);
            fragmentActivity.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        viewHolder.ivCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call is placed only when a contact number is present, but the click is
                // tracked in either case.
                if (!TextUtils.isEmpty(dataEntity.getAdminContact())) {
                    Tools.makeCall(fragmentActivity, dataEntity.getAdminContact(), dataEntity.getAdminName());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Clicking the salesperson's name does the same as clicking the phone icon.
        viewHolder.tvOrderdmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(dataEntity.getAdminContact())) {
                    Tools.makeCall(fragmentActivity, dataEntity.getAdminContact(), dataEntity.getAdminName());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return convertView;
    }

    /**
     * Because the invoice click reads the field when it fires, calling this after binding still
     * changes the value sent to the invoice screen.
     */
    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Keeps the child views found once per inflated row, so getView does not look them up again on
     * every bind.
     */
    public class ViewHolder {
        private TextView tvOrderNum;
        private LabelView labelView;
        private TextView tvTimeCreate;
        private TextView tvState;
        private LinearLayout llDynamic;
        private TextView tvPriceLable;
        private TextView tvPrice;
        private LinearLayout ll_more;
        private TextView tvCloseOrder;
        private TextView tvConfirmPayment;
        private TextView tvApplyDelivery;
        private TextView tvConfirmReceipt;
        private TextView tvApplyTicket;
        private ImageView ivCallPhone;
        private TextView tvOrderdmin;
        private TextView tvTotalNum;
    }
}
