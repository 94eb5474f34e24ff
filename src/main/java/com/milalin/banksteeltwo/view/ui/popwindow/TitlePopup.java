/*
 * A vertical menu popup built one item at a time: each addAction appends the ActionItem to a list
 * and a matching text view to the content layout, and the view's click handler keeps its index.
 * show places the window below the anchor, and a click dismisses it before notifying the listener
 * with the item and its index. cleanAction empties the list and the layout together so indices
 * stay aligned.
 */
package com.milalin.banksteeltwo.view.ui.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题栏右上角的下拉菜单：addAction 添加菜单项，show(锚点) 显示在锚点下方，
 * 点击某项回调 OnItemOnClickListener.onItemClick(项, 序号) 并关闭。
 */
public class TitlePopup extends PopupWindow {

    private final Context mContext;
    /**
     * Kept in the same order as mLayout's children; the index held by each click handler points
     * into this list.
     */
    private final List<ActionItem> mActionItems = new ArrayList<>();
    private final LinearLayout mLayout;
    private OnItemOnClickListener mItemOnClickListener;

    public TitlePopup(Context context, int width, int height) {
        super(width, height);
        this.mContext = context;
        mLayout = new LinearLayout(context);
        mLayout.setOrientation(LinearLayout.VERTICAL);
        mLayout.setBackgroundColor(Color.parseColor("#E6333333"));
        setContentView(mLayout);
        // Focusable and outside-touchable with a non-null background, so a touch outside the menu
        // dismisses it.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void addAction(ActionItem action) {
        // A null action adds no row.
        if (action == null) {
            return;
        }
        // The index is the list size before adding, so items are numbered 0, 1, 2 in the order
        // they were added.
        final int position = mActionItems.size();
        mActionItems.add(action);
        float density = mContext.getResources().getDisplayMetrics().density;
        TextView item = new TextView(mContext);
        item.setText(action.mTitle);
        item.setTextColor(Color.WHITE);
        item.setTextSize(15);
        item.setGravity(Gravity.CENTER);
        item.setPadding((int) (20 * density), (int) (10 * density), (int) (20 * density), (int) (10 * density));
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window is dismissed first, so the listener runs with the menu already
                // closed.
                dismiss();
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.onItemClick(mActionItems.get(position), position);
                }
            }
        });
        mLayout.addView(item);
    }

    public void cleanAction() {
        // Cleared together with the layout; clearing only the list would leave rows whose stored
        // indices point past its end.
        mActionItems.clear();
        mLayout.removeAllViews();
    }

    public void show(View view) {
        showAsDropDown(view);
    }

    public void setItemOnClickListener(OnItemOnClickListener onItemOnClickListener) {
        this.mItemOnClickListener = onItemOnClickListener;
    }

    public interface OnItemOnClickListener {
        void onItemClick(ActionItem item, int position);
    }
}
