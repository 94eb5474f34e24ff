/*
 * Feeds a list-style view an endless run of rows, each showing three logos with names taken from
 * one inner list of datas. getCount reports a huge count whenever datas has entries, and getView
 * folds each position back onto datas by remainder, so the same groups repeat in order as the user
 * scrolls. Rows are recycled through a ViewHolder kept in the view tag. Tapping any of the three
 * cells opens MatchingResourceActivity with that logo's name as "brand" and "allCity" as "city",
 * then passes the click to the Sensors analytics helper.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.GangChangLogoData;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.MatchingResourceActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MainGangChangAdapter extends BaseAdapter {

    /**
     * Per instance, so the click handlers start activities with the context this adapter was
     * created with.
     */
    private Context mContext;

    /**
     * Leaves datas null, so getCount reports no rows until setDatas supplies a list.
     */
    public MainGangChangAdapter(Context context) {
        mContext = context;
    }

    /**
     * The outer list is the sequence of rows; each inner list fills one row and must hold at least
     * three entries, since getView reads indexes 0 to 2.
     */
    private List<List<GangChangLogoData>> datas;

    public MainGangChangAdapter(Context context, List<List<GangChangLogoData>> datas) {
        mContext = context;
        this.datas = datas;
    }

    /**
     * Replaces the list by reference and asks the attached view to redraw; null or an empty list
     * hides all rows.
     */
    public void setDatas(List<List<GangChangLogoData>> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Reports Integer.MAX_VALUE rows so getView wraps positions over datas. With datas null or
        // empty, reports no rows.
        if (datas == null || datas.isEmpty()) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        // Returns the raw position rather than a data entry, because positions run far past the
        // real data and getView does its own wrapped lookup.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder mHolder;

        if (convertView == null) {
            // Inflated with no parent, so the layout_ attributes on the XML root are not resolved
            // against the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_main_gangchang, null);
            mHolder = new ViewHolder();
            mHolder.ivImg1 = (ImageView) convertView.findViewById(R.id.iv_img1);
            mHolder.tvName1 = (TextView) convertView.findViewById(R.id.tv_name1);
            mHolder.ivImg2 = (ImageView) convertView.findViewById(R.id.iv_img2);
            mHolder.tvName2 = (TextView) convertView.findViewById(R.id.tv_name2);
            mHolder.ivImg3 = (ImageView) convertView.findViewById(R.id.iv_img3);
            mHolder.tvName3 = (TextView) convertView.findViewById(R.id.tv_name3);
            mHolder.mLayout1 = (LinearLayout) convertView.findViewById(R.id.ll_item_gangchang_layout_1);
            mHolder.mLayout2 = (LinearLayout) convertView.findViewById(R.id.ll_item_gangchang_layout_2);
            mHolder.mLayout3 = (LinearLayout) convertView.findViewById(R.id.ll_item_gangchang_layout_3);

            // Storing the holder in the tag lets a recycled row skip the nine findViewById
            // lookups.
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        // The count is effectively infinite, so positions wrap around the real data
        int id = position % datas.size();
        List<GangChangLogoData> singleDatas = datas.get(id);

        // Final so the anonymous listener can capture it; a fresh listener replaces the old one on
        // every bind, so a recycled row opens the brand it now shows.
        final GangChangLogoData logo_1 = singleDatas.get(0);
        mHolder.ivImg1.setImageBitmap(Tools.readBitMap(mContext,logo_1.getImg()));
        mHolder.tvName1.setText(logo_1.getName());
        mHolder.mLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MatchingResourceActivity.class);
                intent.putExtra("brand", logo_1.getName());
                // All three cells send this same fixed city value.
                intent.putExtra("city", "allCity");
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The second and third cells repeat the first cell's binding with indexes 1 and 2.
        final GangChangLogoData logo_2 = singleDatas.get(1);
        mHolder.ivImg2.setImageBitmap(Tools.readBitMap(mContext,logo_2.getImg()));
        mHolder.tvName2.setText(logo_2.getName());
        mHolder.mLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MatchingResourceActivity.class);
                intent.putExtra("brand", logo_2.getName());
                intent.putExtra("city", "allCity");
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final GangChangLogoData logo_3 = singleDatas.get(2);
        mHolder.ivImg3.setImageBitmap(Tools.readBitMap(mContext,logo_3.getImg()));
        mHolder.tvName3.setText(logo_3.getName());
        mHolder.mLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MatchingResourceActivity.class);
                intent.putExtra("brand", logo_3.getName());
                intent.putExtra("city", "allCity");
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        return convertView;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter; getView fills its
     * fields by hand.
     */
    class ViewHolder {
        private ImageView ivImg1, ivImg2, ivImg3;
        private TextView tvName1, tvName2, tvName3;
        private LinearLayout mLayout1, mLayout2, mLayout3;
    }
}
