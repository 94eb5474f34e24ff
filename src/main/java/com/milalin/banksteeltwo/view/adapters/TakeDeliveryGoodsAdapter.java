/*
 * Backs the take-delivery confirmation list. Each row shows an order's code, warehouse, time,
 * delivery type, up to three detail lines chosen by delivery mode, a total and a checkbox. Checked
 * rows are tracked by order id in selectIds, which keeps ids across list reloads only when
 * filterSelectIds is set. Row checkbox taps and reSetList post an empty string under the
 * orderDeliverySelectAll tag on the default EventBus, while setSelectAll and getSelectIds let the
 * host drive and read the selection. Tapping the body of a row opens
 * TakeDeliveryGoodsDetailActivity for that order.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.TakeDeliveryGoodsData;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.TakeDeliveryGoodsDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;

/**
 * @Description: 提货确认列表适配器
 */
public class TakeDeliveryGoodsAdapter extends BaseAdapter {
    private List<TakeDeliveryGoodsData.DataBean.DeliveryConfirmListBean> list;
    private LayoutInflater mInflater;
    /**
     * Serves as the source of the inflater, as the context for color lookups, and as the activity
     * that starts the detail screen.
     */
    private FragmentActivity fragmentActivity;

    /**
     * Order ids of the checked rows. Ids, not row positions, decide which checkboxes show as
     * checked, so a selection survives reordering.
     */
    private ArrayList<String> selectIds = new ArrayList<>();
    /**
     * When false, every reSetList call clears the selection. When true, reSetList keeps only the
     * ids still present in the new list.
     */
    private boolean filterSelectIds = false;

    public TakeDeliveryGoodsAdapter(FragmentActivity fragmentActivity, List<TakeDeliveryGoodsData.DataBean.DeliveryConfirmListBean> data) {
        this.fragmentActivity = fragmentActivity;
        mInflater = fragmentActivity.getLayoutInflater();
        list = data;
    }

    /**
     * Replaces the list reference without copying it, then reconciles selectIds. With filtering
     * on, a null list clears the selection; otherwise only ids found in the new list survive, in
     * their old order. For example, selected [A, B, C] with new ids [B, D] leaves [B]. With
     * filtering off the selection is always cleared.
     */
    public void reSetList(List<TakeDeliveryGoodsData.DataBean.DeliveryConfirmListBean> list) {
        this.list = list;

        if (filterSelectIds) {
            if (list == null) {
                selectIds.clear();
            } else {
                if (selectIds.size() > 0) {
                    // keep only the selected ids that still exist in the new list
                    ArrayList<String> tempSelectIds = new ArrayList<>();
                    for (int i = 0; i < selectIds.size(); i++) {
                        String id = selectIds.get(i);
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).getId().equals(id)) {
                                tempSelectIds.add(id);
                                break;
                            }
                        }
                    }
                    // Assigns a new list object, so a list handed in through setSelectIds or read
                    // through getSelectIds is no longer the one the adapter updates.
                    selectIds = tempSelectIds;
                }
            }
        } else {
            selectIds.clear();
        }
        // Posted after selectIds is reconciled, so a subscriber that calls getSelectIds here sees
        // the filtered ids.
        EventBus.getDefault().post("", "orderDeliverySelectAll");
        // Tells observers that the old data set is no longer valid, rather than only changed.
        notifyDataSetInvalidated();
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
        // A fresh row is inflated on every call and convertView is not reused. Each row therefore
        // starts with the layout's default visibilities, which is what ship types the switch does
        // not handle end up showing.
        convertView = mInflater.inflate(R.layout.item_take_delivery_goods,null);
        ViewHolder viewHolder = new ViewHolder();

        viewHolder.rlCheckbox = (RelativeLayout) convertView.findViewById(R.id.rl_checkbox);
        viewHolder.checkbox = (CheckBox) convertView.findViewById(R.id.checkbox);
        viewHolder.tvCsCode = (TextView) convertView.findViewById(R.id.tv_cs_code);
        viewHolder.tvWarehouse = (TextView) convertView.findViewById(R.id.tv_warehouse);
        viewHolder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
        viewHolder.tvType = (TextView) convertView.findViewById(R.id.tv_type);
        viewHolder.text1 = (TextView) convertView.findViewById(R.id.text1);
        viewHolder.text2 = (TextView) convertView.findViewById(R.id.text2);

        viewHolder.llText3 = (LinearLayout) convertView.findViewById(R.id.ll_text3);
        viewHolder.text3Name = (TextView) convertView.findViewById(R.id.text3_name);
        viewHolder.text3Value = (TextView) convertView.findViewById(R.id.text3_value);
        viewHolder.tvDriverNum = (TextView) convertView.findViewById(R.id.tv_driver_num);
        viewHolder.tvConfirmTakeDelivery = (TextView) convertView.findViewById(R.id.tv_confirm_take_delivery);
        viewHolder.tvTotal = (TextView) convertView.findViewById(R.id.tv_total);
        viewHolder.viewdivider2 = convertView.findViewById(R.id.view_divider2);

        convertView.setTag(viewHolder);

        // The click listeners below capture this item and this viewHolder, so a row's taps always
        // act on the order it was built for.
        TakeDeliveryGoodsData.DataBean.DeliveryConfirmListBean takeDeliveryGoodsData = list.get(position);
        viewHolder.tvCsCode.setText(takeDeliveryGoodsData.getOrderCode());
        viewHolder.tvWarehouse.setText(takeDeliveryGoodsData.getWarehouse());
        // The warehouse line collapses when the name is null or empty.
        viewHolder.tvWarehouse.setVisibility(TextUtils.isEmpty(takeDeliveryGoodsData.getWarehouse()) ? View.GONE : View.VISIBLE);
        viewHolder.tvTime.setText(takeDeliveryGoodsData.getCreateTime());

        // A free-delivery flag of 1 overrides the ship type. The three lines then show recipient,
        // phone (through Tools.getPhone344) and address, and the driver count is hidden.
        if (takeDeliveryGoodsData.getIsFreeDelivery() == 1) {
            // 包邮
            viewHolder.tvType.setTextColor(ContextCompat.getColor(fragmentActivity, R.color.green));
            viewHolder.tvType.setText("包邮");

            viewHolder.tvConfirmTakeDelivery.setText("订单确认");

            viewHolder.text1.setText(getSpanableString("收货人：", takeDeliveryGoodsData.getContacts()));
            viewHolder.text2.setText(getSpanableString("手机号：", Tools.getPhone344(takeDeliveryGoodsData.getContact())));
            viewHolder.text3Name.setText("收货地址：");
            viewHolder.text3Value.setText(takeDeliveryGoodsData.getAddress());

            viewHolder.text1.setVisibility(View.VISIBLE);
            viewHolder.text2.setVisibility(View.VISIBLE);
            viewHolder.llText3.setVisibility(View.VISIBLE);
            viewHolder.tvDriverNum.setVisibility(View.GONE);
            viewHolder.viewdivider2.setVisibility(View.VISIBLE);
        } else {
            // Orders without free delivery show the ship-type description as their label, in a
            // fixed hex color.
            viewHolder.tvType.setTextColor(Color.parseColor("#ff8400"));
            viewHolder.tvType.setText(takeDeliveryGoodsData.getShipTypeDesc());

            viewHolder.tvConfirmTakeDelivery.setText("提货申请确认");

            // Ship type is compared as a string. Values other than "1", "2" and "3" leave the
            // detail lines as inflated from the layout.
            switch (takeDeliveryGoodsData.getShipType()) {
                case "1":
                    // 司机
                    if (takeDeliveryGoodsData.getDrivers() != null && takeDeliveryGoodsData.getDrivers().size() != 0) {
                        // Only the first driver appears in the detail lines; the size of the
                        // driver list feeds tvDriverNum.
                        TakeDeliveryGoodsData.DataBean.DeliveryConfirmListBean.DriversBean driversBean = takeDeliveryGoodsData.getDrivers().get(0);
                        viewHolder.text1.setText(getSpanableString("司机：", driversBean.getName()));
                        viewHolder.text2.setText(getSpanableString("手机号：", Tools.getPhone344(driversBean.getMobile())));
                        viewHolder.text3Name.setText("车牌号：");
                        viewHolder.text3Value.setText(driversBean.getVehicle());
                        viewHolder.tvDriverNum.setText(String.format(Locale.getDefault(), "......共有%s位司机", takeDeliveryGoodsData.getDrivers().size()));
                    } else {
                        viewHolder.text1.setText(getSpanableString("司机：", ""));
                        viewHolder.text2.setText(getSpanableString("手机号：", ""));
                        viewHolder.text3Name.setText("车牌号：");
                        viewHolder.text3Value.setText("");
                        // The count text is still set, with 0, but the visibility check below
                        // hides it.
                        viewHolder.tvDriverNum.setText(String.format(Locale.getDefault(), "......共有%s位司机", 0));
                    }
                    viewHolder.text1.setVisibility(View.VISIBLE);
                    viewHolder.text2.setVisibility(View.VISIBLE);
                    viewHolder.llText3.setVisibility(View.VISIBLE);
                    viewHolder.viewdivider2.setVisibility(View.VISIBLE);

                    // The count line shows only with two or more drivers. For example, three
                    // drivers show "......共有3位司机", while one driver or none hides the line.
                    if (takeDeliveryGoodsData.getDrivers() != null && takeDeliveryGoodsData.getDrivers().size() > 1) {
                        viewHolder.tvDriverNum.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.tvDriverNum.setVisibility(View.GONE);
                    }
                    break;
                case "2":
                    // 三方
                    viewHolder.text1.setVisibility(View.GONE);
                    viewHolder.text2.setVisibility(View.GONE);
                    viewHolder.llText3.setVisibility(View.GONE);
                    viewHolder.tvDriverNum.setVisibility(View.GONE);
                    viewHolder.viewdivider2.setVisibility(View.GONE);
                    break;
                case "3":
                    // 自带司机
                    if (takeDeliveryGoodsData.getDrivers() != null && takeDeliveryGoodsData.getDrivers().size() != 0) {
                        TakeDeliveryGoodsData.DataBean.DeliveryConfirmListBean.DriversBean driversBean = takeDeliveryGoodsData.getDrivers().get(0);
                        // Type "3" moves the labels up. text1 holds the phone and text2 the
                        // identity number, and the third line stays hidden.
                        viewHolder.text1.setText(getSpanableString("手机号：", Tools.getPhone344(driversBean.getMobile())));
                        viewHolder.text2.setText(getSpanableString("身份证号：", driversBean.getIdentity()));
                        viewHolder.tvDriverNum.setText(String.format(Locale.getDefault(), "......共有%s位司机", takeDeliveryGoodsData.getDrivers().size()));
                    } else {
                        viewHolder.text1.setText(getSpanableString("手机号：", ""));
                        viewHolder.text2.setText(getSpanableString("身份证号：", ""));
                        viewHolder.tvDriverNum.setText(String.format(Locale.getDefault(), "......共有%s位司机", 0));
                    }
                    viewHolder.text1.setVisibility(View.VISIBLE);
                    viewHolder.text2.setVisibility(View.VISIBLE);
                    viewHolder.llText3.setVisibility(View.GONE);
                    viewHolder.viewdivider2.setVisibility(View.VISIBLE);

                    if (takeDeliveryGoodsData.getDrivers() != null && takeDeliveryGoodsData.getDrivers().size() > 1) {
                        viewHolder.tvDriverNum.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.tvDriverNum.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }

        // The total reads like 合计：<pieces>件，<tons>吨, and only the 合计： prefix is recolored. Below,
        // the checkbox state is read from selectIds each time the row is built, not kept in the
        // view.
        viewHolder.tvTotal.setText(getSpanableString("合计：", String.format(Locale.getDefault(), "%s件，%s吨", Tools.assemblyNum(takeDeliveryGoodsData.getNum()), Tools.assemblyWeight(takeDeliveryGoodsData.getWeight()))));
        // is select
        viewHolder.checkbox.setChecked(selectIds.contains(takeDeliveryGoodsData.getId()));
        // click listener
        viewHolder.rlCheckbox.setOnClickListener(new View.OnClickListener() {
            // Toggles the box first, then copies its new state into selectIds; remove drops one
            // occurrence of the id. Each tap posts the select-all event and does not call
            // notifyDataSetChanged, since this row's box is already updated.
            @Override
            public void onClick(View v) {
                viewHolder.checkbox.setChecked(!viewHolder.checkbox.isChecked());
                if (viewHolder.checkbox.isChecked()) {
                    selectIds.add(takeDeliveryGoodsData.getId());
                } else {
                    selectIds.remove(takeDeliveryGoodsData.getId());
                }
                EventBus.getDefault().post("", "orderDeliverySelectAll");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Tapping the rest of the row opens the detail screen, with the order id passed under the
        // key "id".
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", takeDeliveryGoodsData.getId());
                TakeDeliveryGoodsDetailActivity.startAction(fragmentActivity, bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return convertView;
    }

    /**
     * Selecting all rebuilds selectIds from the current list in list order, and deselecting
     * empties it. Both work in place on the same list object, and neither posts the
     * orderDeliverySelectAll event.
     */
    public void setSelectAll(boolean isSelectAll) {
        if (isSelectAll) {
            selectIds.clear();
            for (int i = 0; i < list.size(); i++) {
                selectIds.add(list.get(i).getId());
            }
        } else {
            selectIds.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy. Later toggles show through it until a filtered reSetList
     * replaces the list object.
     */
    public ArrayList<String> getSelectIds() {
        return selectIds;
    }

    /**
     * Only reSetList reads this flag, so set it before the next reset for it to take effect.
     */
    public void setFilterSelectIds(boolean filterSelectIds) {
        this.filterSelectIds = filterSelectIds;
    }

    /**
     * Adopts the caller's list as the selection store, so changes on either side are shared. Rows
     * show the new selection after the next redraw.
     */
    public void setSelectIds(ArrayList<String> selectIds) {
        this.selectIds = selectIds;
    }

    public class ViewHolder {
        // 整个checkbox区域
        private RelativeLayout rlCheckbox;
        // checkbox
        private CheckBox checkbox;
        // 仓储编号
        private TextView tvCsCode;
        // 仓库名称
        private TextView tvWarehouse;
        // 创建时间
        private TextView tvTime;
        // 包邮 自提 司机 三方 自带司机
        private TextView tvType;
        /**
         * text1, text2 and the text3 name/value pair are reused: their labels depend on free
         * delivery and ship type, as set in getView.
         */
        private TextView text1;
        private TextView text2;
        private LinearLayout llText3;
        private TextView text3Name;
        private TextView text3Value;
        /**
         * Driver count line, visible only when an order has more than one driver.
         */
        private TextView tvDriverNum;
        private View viewdivider2;
        // 订单确认/提货申请确认
        private TextView tvConfirmTakeDelivery;
        private TextView tvTotal;
    }

    /**
     * Joins prefix and value and colors only the prefix with font_black_one. For example, 司机： plus
     * a name colors characters 0 to 3, and the value keeps the TextView's own color. The
     * inclusive-exclusive flag extends the color only to text inserted at the span's start.
     */
    private SpannableString getSpanableString(String value1, String value2) {
        SpannableString spannableString = new SpannableString(value1 + value2);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(fragmentActivity, R.color.font_black_one)), 0, value1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
