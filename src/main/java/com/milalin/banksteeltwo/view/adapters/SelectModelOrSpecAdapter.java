/*
 * Shows one checkbox per row for steel specs or types, taken from whichever of five entity lists
 * has been set, and keeps a single selected name. getItemCount and onBindViewHolder both test the
 * lists in the same order: steelHData, steelGzList, steelDbList, steelBdbjList, then steelCList.
 * The first non-null list wins, so any lists set after it stay hidden. getItemCount also caches
 * the count in size, which onBindViewHolder uses to mark the last two rows. A click reports the
 * position to the listener, adopts that row's text as the selection and rebinds every row, so only
 * one box stays checked.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.dbentity.SteelBdbj;
import com.milalin.banksteeltwo.entity.dbentity.SteelC;
import com.milalin.banksteeltwo.entity.dbentity.SteelDb;
import com.milalin.banksteeltwo.entity.dbentity.SteelGz;
import com.milalin.banksteeltwo.entity.dbentity.SteelH;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SelectModelOrSpecAdapter extends RecyclerView.Adapter<SelectModelOrSpecAdapter.ViewHolder> {
    private Context context;

    private List<SteelH> steelHData;
    private List<SteelGz> steelGzList;
    private List<SteelC> steelCList;
    private List<SteelDb> steelDbList;
    private List<SteelBdbj> steelBdbjList;
    /**
     * Compared with each row's displayed text; it comes from the constructor and is replaced on
     * each click that has a listener.
     */
    private String selectName;
    /**
     * Holds the count from the last getItemCount call; it stays 0 until then and keeps its old
     * value if every list is null.
     */
    private int size  = 0;

    public void setSteelHData(List<SteelH> steelHData) {
        this.steelHData = steelHData;
    }

    public void setSteelGzData(List<SteelGz> data){
        this.steelGzList = data;
    }

    public void setSteelCData(List<SteelC> data){
        this.steelCList = data;
    }

    public void setSteelDbjData(List<SteelDb> data){
        this.steelDbList = data;
    }

    public void setSteelBdbjData(List<SteelBdbj> data){
        this.steelBdbjList = data;
    }

    public SelectModelOrSpecAdapter(Context context,String selectName){
        this.context = context;
        this.selectName = selectName;
    }

    @Override
    public SelectModelOrSpecAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_model_desc,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectModelOrSpecAdapter.ViewHolder holder, final int position) {
        // Positions 0 and 1 show the extra top view and all others hide it; both branches run
        // because holders are recycled.
        if (position==0||position==1){
            holder.view.setVisibility(View.VISIBLE);
        }else {
            holder.view.setVisibility(View.GONE);
        }
        // Uses the size cached by getItemCount: with 7 items, positions 5 and 6 show the bottom
        // spacer. With 1 item, size-2 is -1, so only position 0 matches.
        if (position==size-2||position==size-1){
            holder.viewEmpty.setVisibility(View.VISIBLE);
        }else {
            holder.viewEmpty.setVisibility(View.GONE);
        }
        // H, Db and Bdbj entries show their spec, and Gz and C entries show their type. The chain
        // must test the lists in the same order as getItemCount, so that position indexes the list
        // that was counted.
        String name = "";
        if (steelHData !=null){
            name = steelHData.get(position).getSpec();
        }else if (steelGzList!=null){
            name = steelGzList.get(position).getType();
        }else if (steelDbList!=null){
            name = steelDbList.get(position).getSpec();
        }else if (steelBdbjList!=null){
            name=steelBdbjList.get(position).getSpec();
        }else if (steelCList!=null){
            name=steelCList.get(position).getType();
        }
        holder.cbName.setText(name);
        // Rows match by displayed text, so two rows with the same text are both checked.
        if (selectName!=null&&selectName.equals(name)){
            holder.cbName.setChecked(true);
        }else {
            holder.cbName.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        // Assigning size here is a side effect that onBindViewHolder relies on.
        if (steelHData!=null){
            size = steelHData.size();
        }else if (steelGzList!=null){
            size = steelGzList.size();
        }else if (steelDbList!=null){
            size = steelDbList.size();
        }else if (steelBdbjList!=null){
            size = steelBdbjList.size();
        }else if (steelCList!=null){
            size = steelCList.size();
        }


        return size;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public CheckBox cbName;
        public View view,viewEmpty;
        public ViewHolder(final View itemView) {
            super(itemView);
            cbName = (CheckBox) itemView.findViewById(R.id.cb_name);
            view = itemView.findViewById(R.id.view);
            viewEmpty = itemView.findViewById(R.id.view_empty);
            // The listener is set once per holder, and getAdapterPosition gives the position at
            // click time rather than the one at bind time.
            cbName.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Without a listener, selectName and the redraw are skipped, but the CheckBox
                    // still toggles its own checked state on the click.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(cbName, getAdapterPosition());
                        // The clicked text becomes the selection, and the full redraw unchecks the
                        // previously selected row.
                        selectName = cbName.getText().toString();
                        notifyDataSetChanged();
                    }
                    // Reports every click to the analytics tracker, whether or not a listener is
                    // set.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
