/*
 * Shows a list of breed names as grid cells and highlights the one cell whose text equals the
 * selected breed. The selection is held as a string and starts as the default entry. Callers
 * change it through setSelectedBreed, which redraws every visible cell. Each inflated cell keeps
 * its ViewHolder in its tag, so recycled cells skip the view lookup.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;

import java.util.List;

public class GridViewBreedAdapter extends BaseAdapter {
    private Context context;
    private List<String> lists;
    /**
     * A cell is highlighted only when its text equals this value exactly, so if no list entry
     * matches, no cell is highlighted.
     */
    private String selectedBreed = "全部";

    public GridViewBreedAdapter(Context context, List<String> lists) {
        this.context = context;
        this.lists = lists;
    }

    //返回list集合的长度
    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell is inflated and its holder stored in the tag only when there is no view to
        // reuse; a reused view takes its holder back from the tag.
        if (convertView == null) {
            // 填充布局
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_breed,
                    null);
            holder = new ViewHolder();
            // 获得控件对象并赋值
            holder.tvBreed = convertView.findViewById(R.id.tv_breed);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 选中项高亮显示
        if (selectedBreed.equals(lists.get(position))) {
            holder.tvBreed.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_blue_stroke_with_5dp));
            holder.tvBreed.setTextColor(ContextCompat.getColor(context, R.color.font_blue));
        } else {
            // Both branches set the background and text colour, because a reused view may still
            // carry the highlighted style of another row.
            holder.tvBreed.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_gray));
            holder.tvBreed.setTextColor(ContextCompat.getColor(context, R.color.steel));
        }
        holder.tvBreed.setText(lists.get(position));

        return convertView;
    }

    /**
     * notifyDataSetChanged makes getView run again for the visible cells, so the highlight moves.
     * The value must be non-null, because getView calls equals on it.
     */
    public void setSelectedBreed(String selectedBreed) {
        this.selectedBreed = selectedBreed;
        notifyDataSetChanged();
    }

    // 存放控件的ViewHolder
    public class ViewHolder {
        TextView tvBreed;
    }
}
