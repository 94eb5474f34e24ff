/*
 * Feeds an AdapterView with rows that each show three goods priced in points, side by side.
 * setFavorableData stores a list of three-item groups and refreshes the view. getView inflates a
 * row or reuses one, keeps the ViewHolder as the view tag, and passes the position to
 * setNewOnline, which wraps it onto a group by modulo. Whenever data exists the reported count is
 * endless, so positions keep growing while the groups shown repeat in a cycle. Tapping a slot
 * opens the gift details screen for that good and reports the click to the analytics helper.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.IntegralGoodsListData;
import com.milalin.banksteeltwo.glidemodule.GlideApp;
import com.milalin.banksteeltwo.view.activity.GiftDetailsActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ScoreMallVfAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Holds one entry per row. Each inner list holds the goods for the three slots, which are read
     * at indices 0, 1 and 2.
     */
    private List<List<IntegralGoodsListData.DataBean.NewOnlineGoodsBean>> mNewOnlineGoods;

    private int mType;

    public ScoreMallVfAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 更新数据
     *
     * @param favorableData 新数据
     */
    public void setFavorableData(List<List<IntegralGoodsListData.DataBean.NewOnlineGoodsBean>> favorableData) {
        // The list is kept by reference and not copied, so later changes to it show up on the next
        // bind.
        this.mNewOnlineGoods = favorableData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Reports an effectively endless count so the view can keep paging; the real index comes
        // from the modulo in setNewOnline. With no data set, or an empty list, the count is zero
        // so getView is never called.
        return mNewOnlineGoods == null || mNewOnlineGoods.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        return mNewOnlineGoods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered. The holder is stored as the tag
        // so that a recycled row skips the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_mall_vf, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        setNewOnline(position, holder);

        return convertView;
    }

    private void setNewOnline(int position, ViewHolder holder) {
        // Wraps the position onto the real groups. With 4 groups, position 9 shows group 9 % 4 =
        // 1. getView runs only when getCount is above zero, so size is never zero here.
        final List<IntegralGoodsListData.DataBean.NewOnlineGoodsBean> goodsBeanList = mNewOnlineGoods.get(position % mNewOnlineGoods.size());
        // Each group must hold at least three goods, or get(1) or get(2) throws
        // IndexOutOfBoundsException.
        final IntegralGoodsListData.DataBean.NewOnlineGoodsBean goodsBean1 = goodsBeanList.get(0);
        final IntegralGoodsListData.DataBean.NewOnlineGoodsBean goodsBean2 = goodsBeanList.get(1);
        final IntegralGoodsListData.DataBean.NewOnlineGoodsBean goodsBean3 = goodsBeanList.get(2);

        GlideApp.with(mContext).load(goodsBean1.getGoodsThumb()).placeholder(R.mipmap.loading_mall).error(R.mipmap.load_error_mall).into(holder.ivGoods1);
        holder.tvGoodsName1.setText(goodsBean1.getGoodsName());
        // The flag picks the price to show. A value of 0 shows the shop points and 1 shows the
        // user points, each followed by the points suffix.
        if (goodsBean1.getIsFavorable() == 0) {
            holder.tvScore1.setText(goodsBean1.getGoodsShopPoints() + "积分");
        } else if (goodsBean1.getIsFavorable() == 1) {
            holder.tvScore1.setText(goodsBean1.getGoodsUserPoints() + "积分");
        }
        // A fresh listener replaces the one from the row's last bind, so a recycled row opens the
        // good it now shows. goodsBean1 is final so the anonymous class can capture it.
        holder.rlFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GiftDetailsActivity.class);
                intent.putExtra("goodId", goodsBean1.getGoodId());
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The second and third slots repeat the same steps with their own widgets and beans.
        GlideApp.with(mContext).load(goodsBean2.getGoodsThumb()).placeholder(R.mipmap.loading_mall).error(R.mipmap.load_error_mall).into(holder.ivGoods2);
        holder.tvGoodsName2.setText(goodsBean2.getGoodsName());
        if (goodsBean2.getIsFavorable() == 0) {
            holder.tvScore2.setText(goodsBean2.getGoodsShopPoints() + "积分");
        } else if (goodsBean2.getIsFavorable() == 1) {
            holder.tvScore2.setText(goodsBean2.getGoodsUserPoints() + "积分");
        }
        holder.rlSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GiftDetailsActivity.class);
                intent.putExtra("goodId", goodsBean2.getGoodId());
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        GlideApp.with(mContext).load(goodsBean3.getGoodsThumb()).placeholder(R.mipmap.loading_mall).error(R.mipmap.load_error_mall).into(holder.ivGoods3);
        holder.tvGoodsName3.setText(goodsBean3.getGoodsName());
        if (goodsBean3.getIsFavorable() == 0) {
            holder.tvScore3.setText(goodsBean3.getGoodsShopPoints() + "积分");
        } else if (goodsBean3.getIsFavorable() == 1) {
            holder.tvScore3.setText(goodsBean3.getGoodsUserPoints() + "积分");
        }
        holder.rlThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GiftDetailsActivity.class);
                intent.putExtra("goodId", goodsBean3.getGoodId());
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Holds the twelve widget references of one row. ButterKnife.bind fills them from the
     * annotated ids through ScoreMallVfAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.iv_goods1)
        ImageView ivGoods1;
        @BindView(R.id.tv_goods_name1)
        TextView tvGoodsName1;
        @BindView(R.id.tv_score1)
        TextView tvScore1;
        @BindView(R.id.rl_first)
        RelativeLayout rlFirst;
        @BindView(R.id.iv_goods2)
        ImageView ivGoods2;
        @BindView(R.id.tv_goods_name2)
        TextView tvGoodsName2;
        @BindView(R.id.tv_score2)
        TextView tvScore2;
        @BindView(R.id.rl_second)
        RelativeLayout rlSecond;
        @BindView(R.id.iv_goods3)
        ImageView ivGoods3;
        @BindView(R.id.tv_goods_name3)
        TextView tvGoodsName3;
        @BindView(R.id.tv_score3)
        TextView tvScore3;
        @BindView(R.id.rl_third)
        RelativeLayout rlThird;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
