/*
 * Shows the user's buy requests in a ListView and opens the detail screen for a tapped one.
 * reFreshList swaps in a new list and redraws. getView fills recycled rows through a tag-stored
 * ViewHolder with a title built from city and category, the request content, the status text and
 * the operate time, and colors the status by its code. timeStamp2Date is a separate static helper
 * that formats a seconds timestamp string.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.MyStanBuyListData2;
import com.milalin.banksteeltwo.view.activity.MyBuyDetail2Activity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyBuyAdapter extends BaseAdapter {

    private List<MyStanBuyListData2.DemandOrdersEntity> mData;
    private Context mContext;

    public MyBuyAdapter(Context mContext, List<MyStanBuyListData2.DemandOrdersEntity> datas) {
        this.mContext = mContext;
        this.mData = datas;
    }

    /**
     * 刷新列表
     *
     * @param datas
     */
    public void reFreshList(List<MyStanBuyListData2.DemandOrdersEntity> datas) {
        // The list is kept by reference. A null list is accepted and makes getCount return 0.
        this.mData = datas;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return (mData == null || mData.size() == 0) ? 0 : mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Views are looked up only when a row is first inflated; recycled rows reuse the holder
        // from their tag.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_mybuy, null);
            holder = new ViewHolder();
            holder.mTvName = (TextView) view.findViewById(R.id.item_mybuy_name);
            holder.mTvTime = (TextView) view.findViewById(R.id.item_mybuy_time);
            holder.mTvStatus = (TextView) view.findViewById(R.id.item_mybuy_status);
            holder.mTvRequire = (TextView) view.findViewById(R.id.item_mybuy_require);
            holder.mLL = (LinearLayout) view.findViewById(R.id.item_mybuy_ll);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final MyStanBuyListData2.DemandOrdersEntity data = mData.get(i);
        // The title joins the raw getter values, so a null city or category shows as the text
        // "null".
        holder.mTvName.setText("求购" + data.getCityName() + data.getCategoryName());
        String demandQuantity = data.getContent();
        holder.mTvRequire.setText(demandQuantity);
        String state = data.getStatus();
        holder.mTvStatus.setText(data.getStatusDesc());
        // Status codes 0 to 4 map to orange, green, blue, red and gray. A null or other code
        // leaves colorID at 0, and the text color is not set.
        if (state != null) {
            int colorID = 0;
            switch (state) {
                case "0":
                    colorID = R.color.authority_state_orange;
                    break;
                case "1":
                    colorID = R.color.authority_state_green;
                    break;
                case "2":
                    colorID = R.color.authority_state_blue;
                    break;
                case "3":
                    colorID = R.color.authority_state_red;
                    break;
                case "4":
                    colorID = R.color.authority_state_gray;
                    break;
            }
            if (colorID != 0)
                holder.mTvStatus.setTextColor(ContextCompat.getColor(mContext, colorID));
        }
        holder.mTvTime.setText(data.getOperateTime());

        // Only the inner layout is clickable. The listener is reset on each bind so it opens the
        // detail for the entry this row now shows, passing its demandOrderId.
        holder.mLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MyBuyDetail2Activity.class);
                intent.putExtra("demandOrderId", data.getDemandOrderId());
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return view;
    }

    public class ViewHolder {
        LinearLayout mLL;
        TextView mTvName;
        TextView mTvStatus;
        TextView mTvTime;
        TextView mTvRequire;
    }

    /**
     * 时间戳转日期
     *
     * @param createTime
     * @return
     */
    public static String timeStamp2Date(String createTime) {
        // Null, empty and the literal text "null" all give an empty string.
        if (createTime == null)
            return "";
        if (createTime.isEmpty())
            return "";
        if (createTime.equals("null"))
            return "";
        // The value is taken as seconds, and appending "000" multiplies it by 1000 to get
        // milliseconds, so "1500000000" becomes 1500000000000. A non-numeric string throws
        // NumberFormatException, and the date is formatted in the device's default time zone.
        Long timestamp = Long.valueOf(createTime + "000");
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.CHINA).format(new Date(timestamp));
    }

}
