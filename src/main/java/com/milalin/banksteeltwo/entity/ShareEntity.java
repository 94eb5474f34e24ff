/*
 * Pairs an int drawable id with a title string; the constructor sets both, and the setters can
 * change them afterwards.
 */
package com.milalin.banksteeltwo.entity;

public class ShareEntity {

    private int drawableId;
    private String drawableTitle;

    /**
     * Takes both values at once; nothing checks the title, so it may be null.
     */
    public ShareEntity(int drawableId, String drawableTitle) {
        this.drawableId = drawableId;
        this.drawableTitle = drawableTitle;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public String getDrawableTitle() {
        return drawableTitle;
    }

    public void setDrawableTitle(String drawableTitle) {
        this.drawableTitle = drawableTitle;
    }
}
