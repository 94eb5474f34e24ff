/*
 * Supplies the header view for an item position in a RecyclerView, and can be told to invalidate
 * what it holds.
 */
package com.milalin.banksteeltwo.view.ui.stickyheader.caching;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 为item提供视图的接口
 */
public interface HeaderProvider {

    View getHeader( RecyclerView parent, int position);

    void invalidate();
}
