/*
 * Lists warehouses, each with a nested list of its goods lines, and marks one warehouse as
 * selected. Each outer row binds the warehouse name and the selection icon, then hands the row's
 * goods list to a new SelectWareHouseBodyAdapter. The nested RecyclerView takes the taps inside
 * it, so a touch listener forwards each finger-up to childRecyclerViewClickListener with the outer
 * row's position. The host can then call isSelectedWareHouse to move the mark.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.TiHuoAppleData;
import com.milalin.banksteeltwo.view.ui.MyDividerItemDecoration;

public class SelectWareHouseAdapter extends BaseQuickAdapter<TiHuoAppleData.DataBean,BaseViewHolder> {

    private Context context;
    public ChildRecyclerViewClickListener childRecyclerViewClickListener;
    private String from;
    /**
     * -1 matches no adapter position, so no row is marked until isSelectedWareHouse is called.
     */
    private int selectedPosition = -1;
    /**
     * Holds only the nested adapter from the most recent bind; each convert call replaces it.
     */
    private SelectWareHouseBodyAdapter selectWareHouseBodyAdapter;

    public SelectWareHouseAdapter(Context context,String from,int layoutResId,ChildRecyclerViewClickListener childRecyclerViewClickListener) {
        super(layoutResId);
        this.childRecyclerViewClickListener = childRecyclerViewClickListener;
        this.from = from;
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, TiHuoAppleData.DataBean item) {
        // Both icons are set explicitly because rows are recycled.
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.setImageResource(R.id.iv_selected_warehouse, R.mipmap.msg_check);
        } else {
            helper.setImageResource(R.id.iv_selected_warehouse, R.drawable.authority_apply_btn_check);
        }
        helper.setText(R.id.tv_warehouse, item.getWarehouse());
        RecyclerView recyclerView = helper.getView(R.id.recyclerview_body);
        // The listener is replaced on each bind and reads helper.getAdapterPosition at touch time.
        // Returning false leaves the nested list free to handle the same touch, so a finger-up
        // that ends a scroll also reports a click.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    /**
                     * 执行父RecyclerView按钮点击事件，position为item的position
                     */
                    childRecyclerViewClickListener.childRecyclerViewClickListerer(helper.getAdapterPosition());
                }
                return false;
            }
        });


        // A new nested adapter is created on every bind. Decorations add up on reused views,
        // so the divider is added only once per nested list.
        selectWareHouseBodyAdapter = new SelectWareHouseBodyAdapter(from,R.layout.item_select_warehouse_body);
        // The view tag marks a nested list that already has its divider, so a recycled view does
        // not get a second one.
        if (recyclerView.getTag() == null) {
            recyclerView.addItemDecoration(new MyDividerItemDecoration(context,LinearLayoutManager.VERTICAL));
            recyclerView.setTag(Boolean.TRUE);
        }
        recyclerView.setAdapter(selectWareHouseBodyAdapter);
        // The data is set after the adapter is attached, so the nested list shows this warehouse's
        // goods lines.
        selectWareHouseBodyAdapter.setNewData(item.getTiHuoAppleVOList());
    }

    /**
     * Stores the position and rebinds every row, so the old mark clears; passing -1 clears all
     * marks.
     */
    public void isSelectedWareHouse(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public interface ChildRecyclerViewClickListener {
        void childRecyclerViewClickListerer(int position);
    }
}
