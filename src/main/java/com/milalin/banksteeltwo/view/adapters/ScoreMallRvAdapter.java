/*
 * Feeds a RecyclerView with points-mall goods: each row shows a thumbnail loaded by Glide, the
 * goods name and its point cost, and tapping a row opens GiftDetailsActivity for that goods id.
 * Rows come from mGoodsListBean, which is filled at construction or later through addAll.
 * onCreateViewHolder inflates item_goods_detail, SimpleViewHolder finds its three views once, and
 * onBindViewHolder fills them for each position.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.IntegralGoodsListData;
import com.milalin.banksteeltwo.view.activity.GiftDetailsActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ScoreMallRvAdapter extends RecyclerView.Adapter<ScoreMallRvAdapter.SimpleViewHolder> {

    private Context mContext;
    private IntegralGoodsListData mData;
    private List<IntegralGoodsListData.DataBean.GoodsListBean> mGoodsListBean;

    int index = 0;

    /**
     * Starts with an empty list so that addAll can append to it later.
     */
    public ScoreMallRvAdapter(Context context) {
        mContext = context;
        mGoodsListBean = new ArrayList<>();
    }

    /**
     * Takes the goods list from data as the rows; data.getData() must not be null here.
     */
    public ScoreMallRvAdapter(Context context, IntegralGoodsListData data) {
        mContext = context;
        mGoodsListBean = data.getData().getGoodsList();
    }

    public ScoreMallRvAdapter(Context context, IntegralGoodsListData data, int position) {
        mContext = context;
        mData = data;
        index = position;
    }

    /**
     * Appends after the existing rows, then calls notifyDataSetChanged, so every visible row
     * rebinds, not only the new ones.
     */
    public void addAll(Collection<? extends IntegralGoodsListData.DataBean.GoodsListBean> data) {

        mGoodsListBean.addAll(data);
        notifyDataSetChanged();

    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new SimpleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        IntegralGoodsListData.DataBean.GoodsListBean data = mGoodsListBean.get(position);
        // Final so the click listener can capture it; each bind sets a new listener, so a recycled
        // holder opens the goods it now shows.
        final String goodId;
        goodId = data.getGoodId();
        String pic = data.getGoodsThumb();
        String name = data.getGoodsName();
        // Appends the 积分 suffix to the number, e.g. 500 becomes "500积分".
        String score = data.getGoodsUserPoints() + "积分";

        // The loading image shows until the picture arrives, and the error image replaces it if
        // the load fails.
        Glide.with(mContext).load(pic).placeholder(R.mipmap.loading_mall).error(R.mipmap.load_error_mall).into(holder.ivGoods);//设置图片
        holder.tvGoodsName.setText(name);//设置商品名称
        holder.tvScore.setText(score);//设置积分
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开商品详情
                Intent intent = new Intent(mContext, GiftDetailsActivity.class);
                intent.putExtra("goodId", goodId);
                mContext.startActivity(intent);

            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count is the size of the goods list, so the adapter has no header or footer
        // rows.
        return mGoodsListBean.size();
    }

    /**
     * Finds the three views once per inflated row, so a bind does not have to look them up again.
     */
    protected static class SimpleViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivGoods;
        public TextView tvGoodsName;
        public TextView tvScore;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            ivGoods = (ImageView) itemView.findViewById(R.id.iv_goods);
            tvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            tvScore = (TextView) itemView.findViewById(R.id.tv_score);

        }
    }
}
