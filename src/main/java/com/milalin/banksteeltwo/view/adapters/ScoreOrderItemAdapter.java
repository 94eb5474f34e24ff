/*
 * Shows a list of point-exchange orders, one row per order, each with its order number, a colored
 * status label and the first gift line of the order. addAll and clearData change the backing list
 * and refresh the view. getView reuses rows through a tagged ViewHolder and fills them from the
 * entity at that position. changeStatus maps the status codes to a label and a background. When a
 * row has gift details, tapping it opens the order detail screen with that line's order id and
 * reports the click to analytics.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.ScoreOrderData;
import com.milalin.banksteeltwo.glidemodule.GlideApp;
import com.milalin.banksteeltwo.view.activity.GiftOrderDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ScoreOrderItemAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Created empty in the constructor and never replaced, so getCount can read its size before
     * any data arrives.
     */
    private List<ScoreOrderData.DataEntity.DatasEntity> mEntityList;

    public ScoreOrderItemAdapter(Context mContext) {
        this.mContext = mContext;
        mEntityList = new ArrayList<>();
    }

    /**
     * When isClear is true the new items replace the list, and when it is false they are appended.
     * The element references are copied into this adapter's own list. A null collection makes
     * ArrayList.addAll throw NullPointerException.
     */
    public void addAll(boolean isClear, Collection<? extends ScoreOrderData.DataEntity.DatasEntity> collection) {
        if (isClear) {
            mEntityList.clear();
        }
        mEntityList.addAll(collection);
        notifyDataSetChanged();
    }

    public void clearData() {
        if (mEntityList != null) {
            mEntityList.clear();
            notifyDataSetChanged();
        }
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
        ViewHolder mHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_score_order_item, parent, false);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        }
        // The tag is read back for both new and recycled rows, so the new-row branch only has to
        // store it.
        mHolder = (ViewHolder) convertView.getTag();

        final ScoreOrderData.DataEntity.DatasEntity orderEntity = mEntityList.get(position);
        mHolder.mTvOrderTitle.setText("订单号：" + orderEntity.getOrderSn());
        changeStatus(mHolder.mTvStatus, orderEntity);

        // A null detail list clears the image, name, totals and click target left by a recycled
        // row. An empty detail list throws at get(0).
        if (orderEntity.getDetails() != null) {
            final ScoreOrderData.DataEntity.DatasEntity.DetailsEntity detailsEntity = orderEntity.getDetails().get(0);
            GlideApp.with(mContext).load(detailsEntity.getGoodsPic1()).placeholder(R.mipmap.loading_mall).error(R.mipmap.load_error_mall).into(mHolder.mIvGiftImg);
            mHolder.mTvGiftName.setText(detailsEntity.getGoodsName());
            mHolder.mTvGiftScore.setText(detailsEntity.getGoodsUserPoints() + "积分");
            mHolder.mTvGiftCount.setText("x" + detailsEntity.getNumber());
            mHolder.mTvTotal.setText("共计" + detailsEntity.getNumber() + "件商品" + " 合计：" + orderEntity.getJifenAmount() + "积分");

            // Set on every bind that has details, so a recycled row opens the order it now shows.
            // The other branch removes the listener.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, GiftOrderDetailActivity.class);
                    intent.putExtra("orderID", detailsEntity.getOrderId());
                    mContext.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            GlideApp.with(mContext).clear(mHolder.mIvGiftImg);
            mHolder.mIvGiftImg.setImageDrawable(null);
            mHolder.mTvGiftName.setText("");
            mHolder.mTvGiftScore.setText("");
            mHolder.mTvGiftCount.setText("");
            mHolder.mTvTotal.setText("");
            convertView.setOnClickListener(null);
        }

        return convertView;
    }

    /**
     * Maps the order's status code, and for code 1 also its shipping status, to a label and a
     * background. For example, status 1 with shipping 1 shows the awaiting-receipt label on red.
     * Status 2 uses blue and status 9 uses gray.
     */
    private void changeStatus(TextView tvStatus, ScoreOrderData.DataEntity.DatasEntity orderEntity) {
        String status = orderEntity.getStatus();
        String shippingStatus = orderEntity.getShippingStatus();
        int bgUint;
        // A switch on a String throws NullPointerException when the status is null.
        switch (status) {
            case "0": //待审核
                tvStatus.setText("待审核");
                bgUint = R.drawable.btn_red;
                break;
            case "1":
                // Status 1 splits on the shipping code. A value of 0 means waiting for dispatch
                // and 1 means waiting for receipt. Both keep the red background.
                if (shippingStatus.equals("0")) {
                    tvStatus.setText("待配送");
                } else if (shippingStatus.equals("1")) {
                    tvStatus.setText("待收货");
                }
                bgUint = R.drawable.btn_red;
                break;
            case "2": //已完成
                tvStatus.setText("已完成");
                bgUint = R.drawable.btn_blue;
                break;
            case "9": //已取消
                tvStatus.setText("已取消");
                bgUint = R.drawable.btn_gray;
                break;
            default:
                bgUint = R.drawable.btn_red;
                break;
        }
        // The background is applied after the switch, so every branch must assign bgUint. Java's
        // definite assignment rule enforces this when the code compiles.
        tvStatus.setBackgroundResource(bgUint);
    }

    static class ViewHolder {
        @BindView(R.id.adapter_score_order_tvOrderTitle)
        TextView mTvOrderTitle;
        @BindView(R.id.adapter_score_order_tvStatus)
        TextView mTvStatus;
        @BindView(R.id.adapter_score_order_ivGiftImg)
        ImageView mIvGiftImg;
        @BindView(R.id.adapter_score_order_tvGiftName)
        TextView mTvGiftName;
        @BindView(R.id.adapter_score_order_tvGiftScore)
        TextView mTvGiftScore;
        @BindView(R.id.adapter_score_order_tvGiftCount)
        TextView mTvGiftCount;
        @BindView(R.id.adapter_score_order_tvTotal)
        TextView mTvTotal;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
