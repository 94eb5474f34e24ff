/*
 * Reports a RecyclerView's layout orientation and whether its layout runs in reverse.
 */
package com.milalin.banksteeltwo.view.ui.stickyheader.util;

import android.support.v7.widget.RecyclerView;

/**
 *
 * RecyclerView 方向
 */
public interface OrientationProvider  {

    int getOrientation( RecyclerView recyclerView);

    boolean isReverseLayout( RecyclerView recyclerView);

}
