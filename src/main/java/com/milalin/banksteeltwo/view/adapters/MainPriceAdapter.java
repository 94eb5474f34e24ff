/*
 * Feeds a list-style view an endless run of rows, each showing two steel guide prices taken from
 * one inner list of datas. getCount reports a huge count when data exists, and getView maps each
 * position onto datas by remainder, so the groups cycle as the user scrolls. For each of the two
 * entries it fills city, breed, price, brand, spec and update date, then parses the price range to
 * choose an up, flat or down look: arrow image, visibility of the change and flat labels, and the
 * colour of the price. Rows are recycled through a ViewHolder stored in the view tag.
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

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.GuidePriceData;

import java.util.List;

public class MainPriceAdapter extends BaseAdapter {

    /**
     * The context this instance uses to inflate rows and resolve colours.
     */
    private Context mContext;
    /**
     * Each inner list fills one row and must hold at least two entries, since getView reads
     * indexes 0 and 1.
     */
    private List<List<GuidePriceData.DataEntity>> datas;

    /**
     * Starts with no data, so no rows appear until setIds is called.
     */
    public MainPriceAdapter(Context context) {
        mContext = context;
    }

    public MainPriceAdapter(Context context, List<List<GuidePriceData.DataEntity>> datas) {
        mContext = context;
        this.datas = datas;
    }

    /**
     * Replaces the whole data list and redraws. Passing null or an empty list shows no rows.
     */
    public void setIds(List<List<GuidePriceData.DataEntity>> list) {
        this.datas = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE lets the list scroll without an end while getView wraps positions;
        // returning zero for null or empty data also keeps getView from taking a remainder by a
        // size of zero.
        return datas == null || datas.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, final ViewGroup viewGroup) {

        ViewHolder mHolder;
        // Holds whichever row is returned, the new inflation or the recycled convertView.
        View view;

        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_main_price, null);
            mHolder = new ViewHolder();
            mHolder.tvCity1 = (TextView) view.findViewById(R.id.tv_city1);
            mHolder.tvName1 = (TextView) view.findViewById(R.id.tv_name1);
            mHolder.tvPrice1 = (TextView) view.findViewById(R.id.tv_price1);
            mHolder.tvChandi1 = (TextView) view.findViewById(R.id.tv_chandi1);
            mHolder.tvGuige1 = (TextView) view.findViewById(R.id.tv_guige1);
            mHolder.ivTrend1 = (ImageView) view.findViewById(R.id.iv_trend1);
            mHolder.tvChiping1 = (TextView) view.findViewById(R.id.tv_chiping1);
            mHolder.tvDate1 = (TextView) view.findViewById(R.id.tv_date1);
            mHolder.tvChazhi1 = (TextView) view.findViewById(R.id.tv_chazhi1);
            mHolder.tvCity2 = (TextView) view.findViewById(R.id.tv_city2);
            mHolder.tvName2 = (TextView) view.findViewById(R.id.tv_name2);
            mHolder.tvPrice2 = (TextView) view.findViewById(R.id.tv_price2);
            mHolder.tvChandi2 = (TextView) view.findViewById(R.id.tv_chandi2);
            mHolder.tvGuige2 = (TextView) view.findViewById(R.id.tv_guige2);
            mHolder.ivTrend2 = (ImageView) view.findViewById(R.id.iv_trend2);
            mHolder.tvChiping2 = (TextView) view.findViewById(R.id.tv_chiping2);
            mHolder.tvDate2 = (TextView) view.findViewById(R.id.tv_date2);
            mHolder.tvChazhi2 = (TextView) view.findViewById(R.id.tv_chazhi2);
            // Storing the holder in the tag lets a recycled row skip the eighteen findViewById
            // lookups.
            view.setTag(mHolder);
        } else {
            view = convertView;
            mHolder = (ViewHolder) view.getTag();
        }

        // The count is effectively infinite, so positions wrap around the real data
        int id = i % datas.size();
        List<GuidePriceData.DataEntity> singleDatas = datas.get(id);

        GuidePriceData.DataEntity singleData1 = singleDatas.get(0);

        mHolder.tvCity1.setText(singleData1.getCityName());
        mHolder.tvName1.setText(singleData1.getBreedName());
        mHolder.tvPrice1.setText("¥ " + singleData1.getOnboardPrice());
        mHolder.tvChandi1.setText(singleData1.getBrand());
        mHolder.tvGuige1.setText("规格:" + singleData1.getSpec());
        mHolder.tvDate1.setText("更新:" + singleData1.getUpdateDate());

        // The price range arrives as a string and is parsed again for each comparison; text that
        // is not a number makes Float.parseFloat throw NumberFormatException. A positive value
        // such as "12.5" shows the up arrow and "+12.5", hides the flat label and turns the price
        // red.
        if (Float.parseFloat(singleData1.getPriceRange()) > 0) {
            // Each branch sets all three visibilities, because a recycled row may still carry the
            // look of the entry it showed before.
            mHolder.ivTrend1.setVisibility(View.VISIBLE);
            mHolder.tvChazhi1.setVisibility(View.VISIBLE);
            mHolder.tvChiping1.setVisibility(View.INVISIBLE);
            mHolder.ivTrend1.setImageResource(R.drawable.price_up);
            mHolder.tvChazhi1.setText("+" + singleData1.getPriceRange());
            mHolder.tvPrice1.setTextColor(ContextCompat.getColor(mContext, R.color.font_red_one));
        } else if (Float.parseFloat(singleData1.getPriceRange()) == 0) {
            mHolder.ivTrend1.setVisibility(View.INVISIBLE);
            mHolder.tvChiping1.setVisibility(View.VISIBLE);
            mHolder.tvChazhi1.setVisibility(View.INVISIBLE);
            mHolder.tvChazhi1.setText(singleData1.getPriceRange());
            mHolder.tvPrice1.setTextColor(ContextCompat.getColor(mContext, R.color.font_gray));
        } else if (Float.parseFloat(singleData1.getPriceRange()) < 0) {
            mHolder.ivTrend1.setVisibility(View.VISIBLE);
            mHolder.tvChiping1.setVisibility(View.INVISIBLE);
            mHolder.tvChazhi1.setVisibility(View.VISIBLE);
            mHolder.ivTrend1.setImageResource(R.drawable.price_down);
            mHolder.tvChazhi1.setText(singleData1.getPriceRange());
            mHolder.tvPrice1.setTextColor(ContextCompat.getColor(mContext, R.color.bg_green_one));
        }

        // The second entry goes through the same binding and trend logic using the views numbered
        // 2.
        GuidePriceData.DataEntity singleData2 = singleDatas.get(1);

        mHolder.tvCity2.setText(singleData2.getCityName());
        mHolder.tvName2.setText(singleData2.getBreedName());
        mHolder.tvPrice2.setText("¥ " + singleData2.getOnboardPrice());
        mHolder.tvChandi2.setText(singleData2.getBrand());
        mHolder.tvGuige2.setText("规格:" + singleData2.getSpec());
        mHolder.tvDate2.setText("更新:" + singleData2.getUpdateDate());

        if (Float.parseFloat(singleData2.getPriceRange()) > 0) {
            mHolder.ivTrend2.setVisibility(View.VISIBLE);
            mHolder.tvChazhi2.setVisibility(View.VISIBLE);
            mHolder.tvChiping2.setVisibility(View.INVISIBLE);
            mHolder.ivTrend2.setImageResource(R.drawable.price_up);
            mHolder.tvChazhi2.setText("+" + singleData2.getPriceRange());
            mHolder.tvPrice2.setTextColor(ContextCompat.getColor(mContext, R.color.font_red_one));
        } else if (Float.parseFloat(singleData2.getPriceRange()) == 0) {
            mHolder.ivTrend2.setVisibility(View.INVISIBLE);
            mHolder.tvChiping2.setVisibility(View.VISIBLE);
            mHolder.tvChazhi2.setVisibility(View.INVISIBLE);
            mHolder.tvChazhi2.setText(singleData2.getPriceRange());
            mHolder.tvPrice2.setTextColor(ContextCompat.getColor(mContext, R.color.font_gray));
        } else if (Float.parseFloat(singleData2.getPriceRange()) < 0) {
            mHolder.ivTrend2.setVisibility(View.VISIBLE);
            mHolder.tvChiping2.setVisibility(View.INVISIBLE);
            mHolder.tvChazhi2.setVisibility(View.VISIBLE);
            mHolder.ivTrend2.setImageResource(R.drawable.price_down);
            mHolder.tvChazhi2.setText(singleData2.getPriceRange());
            mHolder.tvPrice2.setTextColor(ContextCompat.getColor(mContext, R.color.bg_green_one));
        }

        return view;
    }

    /**
     * Holds the eighteen views of a two-entry row, looked up once when the row is inflated.
     */
    class ViewHolder {
        private TextView tvCity1, tvCity2, tvName1, tvName2,
                tvPrice1, tvPrice2, tvChandi1, tvChandi2,
                tvChiping1, tvChiping2, tvDate1, tvDate2,
                tvChazhi1, tvChazhi2, tvGuige1, tvGuige2;
        private ImageView ivTrend1, ivTrend2;
    }
}
