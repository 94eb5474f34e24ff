/*
 * Lists score log entries, each with its signed score, a note and a time. reSetListView swaps in
 * the caller's own list. getView colours and formats the score by its sign and copies the note and
 * last-access time as they are.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.ScoreDetailData.DataEntity.IntegralLogEntity.DataEntity2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ScoreItemAdapter extends BaseAdapter {
    private List<DataEntity2> datas = new ArrayList<>();
    private Context mContext;

    public ScoreItemAdapter(Context context) {
        mContext = context;
    }
    /**
     * A null or empty list is ignored, so the rows already shown stay; otherwise the list object
     * itself is kept, not a copy.
     */
    public void reSetListView(List<DataEntity2> datas) {
        if (datas == null || datas.size() == 0) return;
        this.datas = datas;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // Both branches yield datas.size(), so the count is simply the list size, 0 when empty.
        if (datas.size() > 0)
            return datas.size();
        else
            return 0;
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
        // Views are looked up once for each new row and cached in the tag, so recycled rows skip
        // findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_score_item,null);
            holder = new ViewHolder();
            holder.tvScoreNum = (TextView) convertView.findViewById(R.id.tv_score_num);
            holder.tvConsumeDetail = (TextView) convertView.findViewById(R.id.tv_consume_detail);
            holder.tvConsumeDate = (TextView) convertView.findViewById(R.id.tv_consume_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
            DataEntity2 log = datas.get(position);
        // Each sign sets its own colour and text, so a recycled row never keeps the last entry's
        // colour. Only positive scores get a "+": 5 shows "+5", while -3 shows "-3" from the
        // number itself and 0 shows "0".
        if(log.getScore() > 0) {
                holder.tvScoreNum.setTextColor(Color.parseColor("#FE5A50"));
                holder.tvScoreNum.setText(String.format(Locale.getDefault(),"+%s",log.getScore()));
            } else if(log.getScore() == 0) {
                holder.tvScoreNum.setTextColor(Color.parseColor("#999999"));
                holder.tvScoreNum.setText(String.format(Locale.getDefault(),"%s",log.getScore()));
            } else {
                holder.tvScoreNum.setTextColor(Color.parseColor("#74CB4E"));
                holder.tvScoreNum.setText(String.format(Locale.getDefault(),"%s",log.getScore()));
            }
            holder.tvConsumeDetail.setText(log.getNote());
            holder.tvConsumeDate.setText(log.getLastAccess());
        return convertView;
    }

    protected class ViewHolder {
        private TextView tvScoreNum, tvConsumeDetail, tvConsumeDate;
    }
}
