/*
 * Pairs a display title with an int icon resource id for one item. Both are set once in the
 * constructor and never change, since neither has a setter.
 */
package com.milalin.banksteeltwo.entity;

/*供应链页的一项：标题与图标资源*/
public class SupplyChainResourceData {
    private String title;
    private int iconRes;

    public SupplyChainResourceData(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }
}
