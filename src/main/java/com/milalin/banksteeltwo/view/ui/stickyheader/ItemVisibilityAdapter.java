/*
 * Lets a caller ask whether the item at an adapter position is currently visible.
 */
package com.milalin.banksteeltwo.view.ui.stickyheader;

public interface ItemVisibilityAdapter {
    boolean isPositionVisible(int position);
}
