// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base) MultiItemEntity:
// an item that tells BaseMultiItemQuickAdapter which view type (layout) it uses.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
