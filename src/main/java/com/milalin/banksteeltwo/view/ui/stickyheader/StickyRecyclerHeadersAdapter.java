/*
 * Contract an adapter meets so that sticky headers can group positions by header id and can create
 * and bind a header view holder for a position.
 */
package com.milalin.banksteeltwo.view.ui.stickyheader;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * StickyHeaders 适配器接口
 */
public interface  StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder>  {

    long getHeaderId( int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);

    int getItemCount();
}
