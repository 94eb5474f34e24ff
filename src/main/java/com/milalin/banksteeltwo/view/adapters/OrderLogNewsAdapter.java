/*
 * Shows an order's log entries as a vertical timeline inside a list. Callers append entries with
 * addAll, which also refreshes the list. getView then fills a recycled row with the operator text,
 * the time, connector lines and dot by position, and an optional "more" button. That button's page
 * depends on the entry's status and sub-status. Each button's click handler reads the order id
 * field when tapped, so a later setOrderId also changes where already-bound rows lead.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.OrderDetailData;
import com.milalin.banksteeltwo.view.activity.ApplyGoodsInfoActivity;
import com.milalin.banksteeltwo.view.activity.ConfirmGoodsActivity;
import com.milalin.banksteeltwo.view.activity.InvoiceInfoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Deprecated
public class OrderLogNewsAdapter extends BaseAdapter {
    /**
     * Only grows: addAll appends and nothing here removes entries, so adding the same entries
     * twice shows them twice.
     */
    private List<OrderDetailData.DataEntity.OrderLogNewsEntity> mEntityList;
    private Context mContext;

    private boolean mIsFirst3 = true;
    //时间。
    private String tvST;
    private String mOrderID;

    public OrderLogNewsAdapter(Context context, String orderID) {
        mContext = context;
        mOrderID = orderID;

        mEntityList = new ArrayList<>();
    }

    /**
     * Appends rather than replaces, overwrites the stored time string on every call, and then asks
     * the list to redraw.
     */
    public void addAll(Collection<? extends OrderDetailData.DataEntity.OrderLogNewsEntity> objects, String tvST) {
        this.tvST = tvST;
        mEntityList.addAll(objects);
        notifyDataSetChanged();
    }

    public void setOrderId(String orderId) {
        this.mOrderID = orderId;
    }

    @Override
    public int getCount() {
        return mEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return mEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when none is recycled; its holder is kept in the view's tag so
        // later binds skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_order_log_news, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        OrderDetailData.DataEntity.OrderLogNewsEntity orderLogNewsEntity = mEntityList.get(position);
        final ViewHolder viewHolder = (ViewHolder) convertView.getTag();

        //设置显示状态。
        viewHolder.mTvCurrSubStatusDesc.setText(orderLogNewsEntity.getOperateName() + " " + orderLogNewsEntity.getOperateDesc());

        //设置View样式
        viewHolder.mTvOperateTimeStr.setText(orderLogNewsEntity.getOperateTimeStr());

        //设置Views
        if (position == 0) {
            // The first row hides the connector above it, shows mIvB instead of mIvG and uses the
            // primary colour. The else branch reverses all four because a recycled row keeps
            // whatever the last bind set.
            viewHolder.mLineTop.setVisibility(View.INVISIBLE);
            viewHolder.mIvB.setVisibility(View.VISIBLE);
            viewHolder.mIvG.setVisibility(View.GONE);
            viewHolder.mTvCurrSubStatusDesc.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            viewHolder.mLineTop.setVisibility(View.VISIBLE);
            viewHolder.mIvB.setVisibility(View.GONE);
            viewHolder.mIvG.setVisibility(View.VISIBLE);
            viewHolder.mTvCurrSubStatusDesc.setTextColor(ContextCompat.getColor(mContext, R.color.font_black_one));
        }
        // The last row hides the connector below it; with a single entry both connectors are
        // hidden.
        if (position == (mEntityList.size() - 1)) {
            viewHolder.mLineBottom.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mLineBottom.setVisibility(View.VISIBLE);
        }
        // Every branch sets the button's visibility explicitly, so a recycled row never keeps an
        // earlier entry's button. The status is switched on as a String, so a null status throws
        // NullPointerException.
        switch (orderLogNewsEntity.getCurrStatus()) {
            case "3":
                if (orderLogNewsEntity.isFirst3()) {
                    viewHolder.mBtnStatusMore.setVisibility(View.VISIBLE);
                    viewHolder.mTvStatusMore.setText("提货信息");
                    // setOnClickListener replaces any listener left on a recycled row, so a tap
                    // always follows the current entry's branch.
                    viewHolder.mBtnStatusMore.setOnClickListener(v -> {
                        Intent intent = new Intent(mContext, ApplyGoodsInfoActivity.class);
                        intent.putExtra("orderID", mOrderID);
                        mContext.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                } else {
                    // INVISIBLE rather than GONE keeps the button's space, so rows keep the same
                    // height with or without it.
                    viewHolder.mBtnStatusMore.setVisibility(View.INVISIBLE);
                }
                break;
            case "10":
                // Under status "10", sub-status "100" opens the receipt page with showMessage true
                // and isBulkReceived false. "101", "102" and "104" share the invoice page, and any
                // other sub-status hides the button.
                switch (orderLogNewsEntity.getCurrSubStatus()) {
                    case "100":
                        viewHolder.mBtnStatusMore.setVisibility(View.VISIBLE);
                        viewHolder.mTvStatusMore.setText("收货信息");
                        viewHolder.mBtnStatusMore.setOnClickListener(v -> {
                            Intent intent = new Intent(mContext, ConfirmGoodsActivity.class);
                            intent.putExtra("showMessage", true);
                            intent.putExtra("orderID", mOrderID);
                            intent.putExtra("isBulkReceived", false);
                            mContext.startActivity(intent);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        break;
                    case "101":
                    case "102":
                    case "104":
                        viewHolder.mBtnStatusMore.setVisibility(View.VISIBLE);
                        viewHolder.mTvStatusMore.setText("开票信息");
                        viewHolder.mBtnStatusMore.setOnClickListener(v -> {
                            Intent intent = new Intent(mContext, InvoiceInfoActivity.class);
                            intent.putExtra("orderID", mOrderID);
                            mContext.startActivity(intent);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        break;
                    default:
                        viewHolder.mBtnStatusMore.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                viewHolder.mBtnStatusMore.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * Filled by ButterKnife.bind through the generated binding, which assigns these fields
     * directly, so they cannot be private.
     */
    static class ViewHolder {
        LinearLayout mLineTop;
        LinearLayout mLineBottom;
        TextView mTvCurrSubStatusDesc;
        TextView mTvStatusMore;
        LinearLayout mBtnStatusMore;
        TextView mTvOperateTimeStr;
        ImageView mIvB;
        ImageView mIvG;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
