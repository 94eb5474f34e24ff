/*
 * Feeds a grid of goods priced in points. Rows start empty or are copied from an
 * IntegralGoodsListData, grow through addAll and are emptied by clearData. getView loads each
 * cell's thumbnail with Glide and shows the name and a points price. It also makes the whole cell
 * open GiftDetailsActivity for that good's id.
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
import com.milalin.banksteeltwo.entity.IntegralGoodsListData;
import com.milalin.banksteeltwo.glidemodule.GlideApp;
import com.milalin.banksteeltwo.view.activity.GiftDetailsActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ScoreMallGvAdapter extends BaseAdapter {
    private Context mContext;
    private IntegralGoodsListData mData;
    private List<IntegralGoodsListData.DataBean.GoodsListBean> mGoodsListBean;
    int index = 0;

    public ScoreMallGvAdapter(Context context) {
        mContext = context;
        mGoodsListBean = new ArrayList<>();
    }

    /**
     * data, its getData() and the goods list are all dereferenced here, so each must be non-null;
     * the goods are copied into the adapter's own list.
     */
    public ScoreMallGvAdapter(Context context, IntegralGoodsListData data) {
        mContext = context;
        mData = data;
        mGoodsListBean = new ArrayList<>();
        mGoodsListBean.addAll(mData.getData().getGoodsList());
    }

    /**
     * Appends to the rows already shown; to replace them, call clearData first.
     */
    public void addAll(Collection<? extends IntegralGoodsListData.DataBean.GoodsListBean> collection) {
        mGoodsListBean.addAll(collection);
        notifyDataSetChanged();
    }

    public void clearData() {
        mGoodsListBean.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mGoodsListBean.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_detail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        IntegralGoodsListData.DataBean.GoodsListBean bean = mGoodsListBean.get(position);

        String finalGoodId = bean.getGoodId();
        String url = bean.getGoodsThumb();
        String title = bean.getGoodsName();
        String score;
        // The points price depends on getIsFavorable: 0 shows the shop points, 1 the user points,
        // and any other value an empty label. For example, shop points 500 with flag 0 reads
        // "500积分".
        if (bean.getIsFavorable() == 0) {
            score = bean.getGoodsShopPoints() + "积分";
        } else if (bean.getIsFavorable() == 1) {
            score = bean.getGoodsUserPoints() + "积分";
        } else {
            score = "";
        }
        // Placeholder and error images stop a recycled cell from showing the previous good's
        // picture while the new one loads or if it fails.
        GlideApp.with(mContext).load(url).placeholder(R.mipmap.loading_mall).error(R.mipmap.load_error_mall).into(holder.ivGoods);
        holder.tvGoodsName.setText(title);
        holder.tvScore.setText(score);
        // The listener is replaced on every bind and captures finalGoodId, so a recycled cell
        // opens the good it now shows; the id reaches the activity under the key "goodId".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,GiftDetailsActivity.class);
                intent.putExtra("goodId", finalGoodId);
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_score)
        TextView tvScore;

        View itemView;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
            // The root view is kept because the bound fields are only its children, and the click
            // target is the whole cell.
            this.itemView = itemView;
        }
    }
}
