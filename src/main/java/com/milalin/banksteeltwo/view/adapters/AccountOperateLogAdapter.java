/*
 * Keeps an append-only list of fund-log entries for a RecyclerView. addAll and clear each redraw
 * the whole list, and getItemCount reports its size.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.support.v7.widget.RecyclerView;

import com.milalin.banksteeltwo.entity.AccountOperateLogData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds the fund-log rows; subclasses create and bind the row views.
 */
public abstract class AccountOperateLogAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final List<AccountOperateLogData.DataEntity.AccountBuzLogsEntity> mItems = new ArrayList<>();

    public AccountOperateLogData.DataEntity.AccountBuzLogsEntity getItem(int position) {
        // A position outside 0 to getItemCount()-1 throws IndexOutOfBoundsException.
        return mItems.get(position);
    }

    public void addAll(Collection<? extends AccountOperateLogData.DataEntity.AccountBuzLogsEntity> items) {
        // A null collection adds nothing but still triggers a full redraw.
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
