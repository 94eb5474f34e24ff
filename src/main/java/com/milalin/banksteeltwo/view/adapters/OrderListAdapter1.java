/*
 * Binds a list of buyer orders into ListView rows, each showing code, tags, weight, amount, a
 * status label, up to two detail views and action buttons chosen by per-order flags. It also keeps
 * a multi-selection of order ids, and only orders whose canConfirmDelivery is 1 can be toggled
 * into it. validOrderList caches those orders; it is rebuilt in the constructor and in reSetList
 * and feeds setSelectAll and getValidOrderSize. Most row taps open an activity with the order id.
 * Confirm-receipt taps, checkbox toggles and list resets are instead posted on EventBus with the
 * tags "confirmReceipt" or "orderSelectAll". To keep only still-present selections across a
 * reload, call setFilterSelectIds(true) before reSetList.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.OrderData;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.ApplyBillActivity;
import com.milalin.banksteeltwo.view.activity.ApplyGoodsActivity;
import com.milalin.banksteeltwo.view.activity.CollectionActivity;
import com.milalin.banksteeltwo.view.activity.OrderDetailActivity;
import com.milalin.banksteeltwo.view.ui.OrderDetailView1;
import com.milalin.banksteeltwo.view.ui.textview.LabelView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;

public class OrderListAdapter1 extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * The adapter's own list: the constructor and reSetList copy the caller's elements into it, so
     * later changes to the caller's list do not show until reSetList is called again.
     */
    private List<OrderData.DataBeanX.DataBean> list = new ArrayList<>();
    private FragmentActivity fragmentActivity;

    /**
     * Ids of the checked orders. getSelectIds hands out this same object, but reSetList may
     * replace it with a new list, so a reference fetched earlier stops tracking the selection.
     */
    private ArrayList<String> selectIds = new ArrayList<>();
    /**
     * When true, reSetList drops selected ids that are absent from the new list instead of keeping
     * or clearing them.
     */
    private boolean filterSelectIds = false;

    /**
     * Orders from list with canConfirmDelivery equal to 1; setSelectAll selects exactly these and
     * getValidOrderSize counts them.
     */
    private List<OrderData.DataBeanX.DataBean> validOrderList = new ArrayList<>();
    /**
     * The list argument must not be null, since ArrayList.addAll throws on null; a null arguments
     * bundle leaves from as "".
     */
    public OrderListAdapter1(FragmentActivity fragmentActivity, List<OrderData.DataBeanX.DataBean> list, Bundle arguments) {
        this.fragmentActivity = fragmentActivity;
        mInflater = fragmentActivity.getLayoutInflater();
        this.list.clear();
        this.list.addAll(list);
        for (OrderData.DataBeanX.DataBean dataBean : this.list) {
            if (dataBean.getCanConfirmDelivery() == 1) {
                validOrderList.add(dataBean);
            }
        }
        if (arguments != null) {
            from = arguments.getString("from", "");
        }
    }

    /**
     * Java runs field initializers before the constructor body, so this declaration does not
     * overwrite the value read from arguments in the constructor.
     */
    private String from = "";

    /**
     * The new orders go in first so that the filtering below checks ids against the new data; a
     * null argument leaves the adapter empty.
     */
    public void reSetList(List<OrderData.DataBeanX.DataBean> list1) {
        list.clear();
        if (list1 != null) {
            list.addAll(list1);
        }

        // Example: selectIds [A, B] and a new list holding B and C gives [B]; the inner loop stops
        // at the first matching order, so each kept id is added once.
        if (filterSelectIds && selectIds.size() > 0) {
            //过滤之前选中值
            ArrayList<String> currentSelect = new ArrayList<>();
            for (int i = 0; i < selectIds.size(); i++) {
                String id = selectIds.get(i);
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).getOrderId().equals(id)) {
                        currentSelect.add(id);
                        break;
                    }
                }
            }
            selectIds = currentSelect;

        } else {
            // Reached when filtering is off or nothing is selected. Only the "BacklogActivity"
            // screen clears the selection here; other screens keep every id, even ones no longer
            // in the list.
            if (from.equals("BacklogActivity")) {
                selectIds.clear();
            }
        }

        // Rebuilt after the list swap so that select-all and the valid count reflect the new
        // orders.
        validOrderList.clear();
        for (OrderData.DataBeanX.DataBean dataBean : list) {
            if (dataBean.getCanConfirmDelivery() == 1) {
                validOrderList.add(dataBean);
            }
        }

        // The empty payload with tag "orderSelectAll" lets a subscriber re-read the selection and
        // valid count after the reset.
        EventBus.getDefault().post("", "orderSelectAll");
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
            // Inflating with a null parent means the item root's layout params are not applied;
            // the holder is stored as the tag so recycled rows skip the findViewById lookups.
            convertView = mInflater.inflate(R.layout.item_order1, null);
            holder = new ViewHolder();
            holder.tvOrderNum = convertView.findViewById(R.id.tv_order_num);
            holder.labelView = convertView.findViewById(R.id.labelview);
            holder.tvTimeCreate = convertView.findViewById(R.id.tv_time_create);
            holder.tvState = convertView.findViewById(R.id.tv_state);
            holder.llDynamic = convertView.findViewById(R.id.ll_dynamic);
            holder.tvPriceLable = convertView.findViewById(R.id.tv_price_lable);
            holder.tvPrice = convertView.findViewById(R.id.tv_price);
            holder.ll_more = convertView.findViewById(R.id.ll_more);
            holder.tvCloseOrder = convertView.findViewById(R.id.tv_close_order);
            holder.tvConfirmPayment = convertView.findViewById(R.id.tv_confirm_payment);
            holder.tvApplyDelivery = convertView.findViewById(R.id.tv_apply_delivery);
            holder.tvConfirmReceipt = convertView.findViewById(R.id.tv_confirm_receipt);
            holder.tvApplyTicket = convertView.findViewById(R.id.tv_apply_ticket);
            holder.tvOrderdmin = convertView.findViewById(R.id.tv_order_admin);
            holder.ivCallPhone = convertView.findViewById(R.id.iv_call_phone);
            holder.tvTotalNum = convertView.findViewById(R.id.tv_total_num);
            holder.checkbox = convertView.findViewById(R.id.checkbox);
            holder.rl_checkbox = convertView.findViewById(R.id.rl_checkbox);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        final OrderData.DataBeanX.DataBean dataEntity = list.get(position);
        // The phone icon is tinted blue on every bind, and the same drawable is set back on the
        // view.
        Drawable myUserDrawable = holder.ivCallPhone.getDrawable();
        DrawableCompat.setTint(myUserDrawable, ContextCompat.getColor(fragmentActivity, R.color.blue));
        holder.ivCallPhone.setImageDrawable(holder.ivCallPhone.getDrawable());
        String weight = "共计:" + Tools.assemblyWeight(dataEntity.getSumQty()) + "吨";
        holder.tvPriceLable.setText(weight);
        holder.tvOrderNum.setText(dataEntity.getOrderCode());

        holder.labelView.setData(dataEntity.getTags());
        holder.tvOrderdmin.setText(dataEntity.getAdminName());
        List<String> tags = dataEntity.getTags();
        // INVISIBLE rather than GONE, so the label keeps its space when there are no tags.
        if (null == tags || dataEntity.getTags().isEmpty()) {
            holder.labelView.setVisibility(View.INVISIBLE);
        } else {
            holder.labelView.setVisibility(View.VISIBLE);
        }
        holder.tvTimeCreate.setText(dataEntity.getCreateTime());
        holder.tvState.setVisibility(View.VISIBLE);
        // The count appears only with more than two details, which is when some are not drawn
        // below. The black span runs from after the first space to the last space, so for "共 12 件"
        // it covers indices 2 to 4, the digits.
        if (dataEntity.getMemberOrderDetailVOs() != null && dataEntity.getMemberOrderDetailVOs().size() > 2) {
            holder.tvTotalNum.setVisibility(View.VISIBLE);
            SpannableString spannableString;
            spannableString = new SpannableString(String.format(Locale.getDefault(), "共 %s 件", Tools.assemblyNum(dataEntity.getMemberOrderDetailVOs().size())));
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#000000")), spannableString.toString().indexOf(" ") + 1, spannableString.toString().lastIndexOf(" "),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.tvTotalNum.setText(spannableString);
        } else {
            holder.tvTotalNum.setVisibility(View.GONE);
        }
        // Any status other than the six listed keeps this default, the same label as "9".
        String orderState = "交易失败";
        if (dataEntity.getStatus().equals("1")) {
            orderState = "待审核";
        } else if (dataEntity.getStatus().equals("2")) {
            orderState = "待付款";
        } else if (dataEntity.getStatus().equals("3")) {
            orderState = "待提货";
        } else if (dataEntity.getStatus().equals("4")) {
            orderState = "待收货";
        } else if (dataEntity.getStatus().equals("10")) {
            orderState = "交易完成";
        } else if (dataEntity.getStatus().equals("9")) {
            orderState = "交易失败";
        }
        holder.tvState.setText(orderState);
        holder.tvPrice.setText("¥ " + Tools.assemblyAmount(dataEntity.getSumAmount()));
        // Rows that cannot be confirmed always get the grey circle whatever selectIds holds; any
        // other flag value shows the checked or unchecked image.
        if (dataEntity.getCanConfirmDelivery() == 0) {
            holder.checkbox.setBackgroundResource(R.drawable.bg_circle_gary);
        } else {
            if (selectIds.contains(dataEntity.getOrderId())) {
                holder.checkbox.setBackgroundResource(R.mipmap.msg_check);
            } else {
                holder.checkbox.setBackgroundResource(R.mipmap.msg_uncheck);
            }
        }
        // Recycled rows still hold the previous order's detail views, so they are cleared before
        // new ones are added.
        holder.llDynamic.removeAllViews();
        // At most the first two details are shown. A null detail list adds none, as in the null
        // check above.
        if (dataEntity.getMemberOrderDetailVOs() != null && dataEntity.getMemberOrderDetailVOs().size() >= 2) {

            for (int i = 0; i < 2; i++) {
                OrderDetailView1 orderDetailView = new OrderDetailView1(fragmentActivity, dataEntity.getMemberOrderDetailVOs().get(i));
                holder.llDynamic.addView(orderDetailView);
            }
        } else if (dataEntity.getMemberOrderDetailVOs() != null) {
            for (int i = 0; i < dataEntity.getMemberOrderDetailVOs().size(); i++) {
                OrderDetailView1 orderDetailView = new OrderDetailView1(fragmentActivity, dataEntity.getMemberOrderDetailVOs().get(i));
                holder.llDynamic.addView(orderDetailView);
            }

        }
        // Each action button is shown only when its flag is exactly 1.
        holder.tvConfirmPayment.setVisibility(dataEntity.getCanPay() == 1 ? View.VISIBLE : View.GONE);
        holder.tvApplyDelivery.setVisibility(dataEntity.getCanDelivery() == 1 ? View.VISIBLE : View.GONE);
        holder.tvConfirmReceipt.setVisibility(dataEntity.getCanConfirmDelivery() == 1 ? View.VISIBLE : View.GONE);
        holder.tvApplyTicket.setVisibility(dataEntity.getCanInvoice() == 1 ? View.VISIBLE : View.GONE);
        // Listeners are set on every bind so they capture the current dataEntity; a recycled row
        // would otherwise act on the order it showed before.
        convertView.setOnClickListener(view -> {
            Intent intent = new Intent(fragmentActivity, OrderDetailActivity.class);
            // The detail and invoice screens get the id under "orderID" plus the from value; the
            // payment and delivery screens get it under "orderId" only.
            intent.putExtra("orderID", dataEntity.getOrderId());
            intent.putExtra("from", from);
            fragmentActivity.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        holder.tvConfirmPayment.setOnClickListener(view -> {
            Intent intent = new Intent(fragmentActivity, CollectionActivity.class);
            intent.putExtra("orderId", dataEntity.getOrderId());
            fragmentActivity.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        /**
         * 申请提货
         */
        holder.tvApplyDelivery.setOnClickListener(view -> {
            Intent intent = new Intent(fragmentActivity, ApplyGoodsActivity.class);
            intent.putExtra("orderId", dataEntity.getOrderId());
            fragmentActivity.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        holder.tvConfirmReceipt.setOnClickListener(view -> {
            // No screen is opened here: the order id is posted with tag "confirmReceipt" for a
            // subscriber to handle.
            EventBus.getDefault().post(dataEntity.getOrderId(), "confirmReceipt");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        holder.tvApplyTicket.setOnClickListener(view -> {
            Intent intent = new Intent(fragmentActivity, ApplyBillActivity.class);
            intent.putExtra("orderID", dataEntity.getOrderId());
            intent.putExtra("from", from);
            fragmentActivity.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The icon and the admin name below dial the same contact; an empty or null contact dials
        // nothing, but the tap is still tracked.
        holder.ivCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(dataEntity.getAdminContact())) {
                    Tools.makeCall(fragmentActivity,dataEntity.getAdminContact(),dataEntity.getAdminName());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.tvOrderdmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(dataEntity.getAdminContact())) {
                    Tools.makeCall(fragmentActivity,dataEntity.getAdminContact(),dataEntity.getAdminName());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Taps on the surrounding layout toggle the selection, e.g. tapping an unselected order
        // adds its id and tapping again removes it; orders that cannot be confirmed only show a
        // toast.
        holder.rl_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dataEntity.getCanConfirmDelivery() == 0) {
                    Tools.showToast(fragmentActivity,"该订单暂时不能确认收货");
                } else {
                    if (selectIds.contains(dataEntity.getOrderId())) {
                        selectIds.remove(dataEntity.getOrderId());
                    } else {
                        selectIds.add(dataEntity.getOrderId());
                    }
                    // Redrawing all rows updates this checkbox background, and the post lets a
                    // subscriber refresh its select-all state.
                    notifyDataSetChanged();

                    EventBus.getDefault().post("", "orderSelectAll");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return convertView;
    }

    /**
     * true replaces the selection with all confirmable orders, e.g. 3 ids when 3 of 5 orders can
     * be confirmed; false clears it. No "orderSelectAll" event is posted here.
     */
    public void setSelectAll(boolean b) {
        if (b) {
            selectIds.clear();
            for (int i = 0; i < validOrderList.size(); i++) {
                selectIds.add(validOrderList.get(i).getOrderId());
            }
        }else{
            selectIds.clear();
        }
        notifyDataSetChanged();

    }

    /**
     * Returns the live list, so callers see later toggles in it until reSetList replaces it.
     */
    public ArrayList<String> getSelectIds(){
        return selectIds;
    }

    public void setFilterSelectIds(boolean filterSelectIds) {
        this.filterSelectIds = filterSelectIds;
    }

    /**
     * The caller's list becomes the selection itself and later toggles change it; it must not be
     * null, since getView and reSetList call methods on it.
     */
    public void setSelectIds(ArrayList<String> selectIds){
        this.selectIds = selectIds;
    }

    //可确认收货的订单数量
    public int getValidOrderSize(){
        return validOrderList.size();
    }

    /**
     * Row child views, looked up once per inflated row and reused through the row's tag.
     */
    public class ViewHolder {
        private TextView tvOrderNum;
        private TextView tvTimeCreate;
        private TextView tvState;
        private TextView tvTotalNum;
        private TextView tvPriceLable;
        private TextView tvPrice;
        private LinearLayout ll_more;

        private LinearLayout llDynamic;
        private TextView tvCloseOrder;
        private TextView tvConfirmPayment;
        private TextView tvApplyDelivery;
        private TextView tvConfirmReceipt;
        private TextView tvApplyTicket;
        private TextView tvOrderdmin;
        private ImageView ivCallPhone;
        private CheckBox checkbox;
        private LabelView labelView;
        private RelativeLayout rl_checkbox;
    }
}
