/*
 * Draws route entries as a timeline, one row per entry. addAll replaces the entries. getView fills
 * each row with the address, remark and time, and hides the connecting line above the first row
 * and below the last. The first row gets the denim text colour and the larger status_blue image;
 * later rows get steel text and a smaller status_gray image.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.RouteDetailData;
import com.milalin.banksteeltwo.util.Tools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RouteDetailAdapter extends BaseAdapter {
    private Context mContext;
    private int mDefaultPX; // 12dp对应的像素值
    private List<RouteDetailData.DataBean.RouteInfoListBean> mDatas;

    public RouteDetailAdapter(Context context) {
        mContext = context;
        mDatas = new ArrayList<>();
        mDefaultPX = Tools.dip2px(context,12);
    }

    /**
     * A null collection is ignored and leaves the current entries; any other collection, empty
     * included, replaces them.
     */
    public void addAll(Collection<? extends RouteDetailData.DataBean.RouteInfoListBean> collection) {
        if (collection != null) {
            mDatas.clear();
            mDatas.addAll(collection);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public RouteDetailData.DataBean.RouteInfoListBean getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_route_detail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RouteDetailData.DataBean.RouteInfoListBean bean = mDatas.get(position);
        holder.tvAcceptAddressRemark.setText(String.format("【%s】  %s", bean.getAcceptAddress(), bean.getRemark()));
        holder.tvAcceptTime.setText(bean.getAcceptTime());
        // Position 0 is checked first, so a list with one entry shows no top line but does show
        // its bottom line.
        if (position == 0) {
            holder.viewTopLine.setVisibility(View.INVISIBLE);
            holder.viewBottomLine.setVisibility(View.VISIBLE);
        } else if (position == mDatas.size()-1) {
            holder.viewTopLine.setVisibility(View.VISIBLE);
            holder.viewBottomLine.setVisibility(View.INVISIBLE);
        } else {
            holder.viewTopLine.setVisibility(View.VISIBLE);
            holder.viewBottomLine.setVisibility(View.VISIBLE);
        }
        // The size is written into the existing params on every bind, since a recycled row may
        // still carry the other branch's size.
        ViewGroup.LayoutParams params = holder.ivStatus.getLayoutParams();
        if (position == 0) {
            holder.tvAcceptAddressRemark.setTextColor(ContextCompat.getColor(mContext, R.color.denim));
            holder.ivStatus.setImageResource(R.mipmap.status_blue);
            // Integer division happens before the multiply: with mDefaultPX 36, 36 / 3 = 12 and 12
            // * 5 = 60, so the first dot is 5/3 the normal size; 37 would also give 60.
            params.width = params.height = mDefaultPX / 3 * 5;
        } else {
            holder.tvAcceptAddressRemark.setTextColor(ContextCompat.getColor(mContext, R.color.steel));
            holder.ivStatus.setImageResource(R.mipmap.status_gray);
            params.width = params.height = mDefaultPX;
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.view_top_line)
        View viewTopLine;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.view_bottom_line)
        View viewBottomLine;
        @BindView(R.id.tv_acceptAddress_remark)
        TextView tvAcceptAddressRemark;
        @BindView(R.id.tv_acceptTime)
        TextView tvAcceptTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
