/*
 * Shows varieties as an icon plus a name, and each entry's flag picks the selected or unselected
 * look. The list reference is held without copying and is swapped wholesale by reRreshAdapter.
 * getView reads that list by position and reuses row views through a ViewHolder stored as the
 * view's tag.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.VarietyData;
import com.milalin.banksteeltwo.util.Tools;

import java.util.ArrayList;

public class VarietyAdapter extends BaseAdapter {

    private ArrayList<VarietyData> mDatas;
    private LayoutInflater mInflater;


    public VarietyAdapter(LayoutInflater mInflater,
                          ArrayList<VarietyData> mDatas) {
        super();
        this.mInflater = mInflater;
        this.mDatas = mDatas;

    }

    /**
     * Replaces the held list without copying it, then invalidates the attached view. A null list
     * is accepted and makes getCount return zero.
     */
    public void reRreshAdapter(ArrayList<VarietyData> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetInvalidated();
    }


    /**
     * Returns zero while the list is null, so an adapter built before data arrives shows an empty
     * view.
     */
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A fresh row is inflated once and its three views are cached in a ViewHolder set as its
        // tag. A recycled row takes the holder from its tag and skips the lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(
                    R.layout.adapter_variety_items, null);
            holder = new ViewHolder();
            holder.img_variety = (ImageView) convertView
                    .findViewById(R.id.img_variety);
            holder.img_shangjiao = (ImageView) convertView
                    .findViewById(R.id.img_shangjiao);
            holder.tv_name = (TextView) convertView
                    .findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //数据
        VarietyData account = mDatas.get(position);
        //品种名称
        holder.tv_name.setText(account.getName());
        //标识当前位置的品名的 背景图标是否选中
        if (account.isFlag()) {
            //品名的图标设置
            Bitmap bitmap = Tools.readBitMap(mInflater.getContext().getApplicationContext(), account.getImg_choose());
            // A new bitmap is decoded through Tools.readBitMap on every bind, using the
            // application context. In this branch the corner badge is shown and the name turns
            // blue.
            holder.img_variety.setImageBitmap(bitmap);
            //上脚标显示
            holder.img_shangjiao.setVisibility(View.VISIBLE);
            //文字颜色变化
            holder.tv_name.setTextColor(ContextCompat.getColor(mInflater
                    .getContext(), R.color.blue));

        } else {
            //品名的图标设置
            Bitmap bitmap = Tools.readBitMap(mInflater.getContext().getApplicationContext(), account.getImg_on_choose());
            // Every property set in the selected branch is reset here, because a recycled row may
            // still show the selected icon, badge and blue text.
            holder.img_variety.setImageBitmap(bitmap);

            //上脚标隐藏
            holder.img_shangjiao.setVisibility(View.GONE);
            //文字颜色变化
            holder.tv_name.setTextColor(ContextCompat.getColor(mInflater
                    .getContext(), R.color.font_black_two));
        }

        return convertView;
    }


    /**
     * Keeps the icon, corner badge and name views so getView looks them up only once per inflated
     * row.
     */
    public class ViewHolder {
        //品种图片
        ImageView img_variety;
        //上角标
        ImageView img_shangjiao;
        //品种名称
        TextView tv_name;
    }


}
