/*
 * Provides a focusable dropdown 106dp wide that lists strings in a RecyclerView through a
 * BaseQuickAdapter. setData replaces the whole list, and getMyAdapter exposes the adapter to
 * callers.
 */
package com.milalin.banksteeltwo.view.ui.popwindow;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.Tools;

import java.util.List;

public class DateSelectPopwindow extends PopupWindow {

    private MyAdapter myAdapter;
    private RecyclerView recyclerView;
    private Context context;
    private List<String> mData;

    public DateSelectPopwindow(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_date_select, null);
        setContentView(view);  //设置view
        // dip2px converts the fixed 106dp width to pixels for this device, while the height
        // follows the list content.
        setWidth(Tools.dip2px(context, 106));//设置宽
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//设置高
        setFocusable(true);//设置可以获得焦点
        setTouchable(true);//设置窗口可触摸
        setOutsideTouchable(true);
        setBackgroundDrawable(null);//设置背景透明
        init();
    }

    private void init() {
        recyclerView = (RecyclerView) getContentView().findViewById(R.id.rv_container);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
    }

    public void setData(List<String> strings) {
        mData = strings;
        // Replaces the adapter's list with the given one and refreshes the rows.
        myAdapter.setNewData(mData);
    }

    public MyAdapter getMyAdapter() {
        return myAdapter;
    }

    public class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


        public MyAdapter() {
            super(R.layout.item_date_select_popupwindow);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String datetime) {
            // Each row's tv_date shows the list string unchanged.
            baseViewHolder.setText(R.id.tv_date, datetime);
        }
    }
}
