/*
 * Describes one selectable variety: a name, code and id, two int image fields img_choose and
 * img_on_choose, a flag, and a subFenlei text.
 */
package com.milalin.banksteeltwo.entity;

public class VarietyData {
    private int img_on_choose;
    private String name;
    private String subFenlei;
    private boolean flag;
    private int img_choose;
    private String code;
    private String id;

    public int getImg_on_choose() {
        return img_on_choose;
    }

    public String getName() {
        return name;
    }

    public String getSubFenlei() {
        return subFenlei;
    }

    /**
     * subFenlei and flag are the only fields with setters, so they are the state callers change
     * after creation. flag starts false.
     */
    public void setSubFenlei(String subFenlei) {
        this.subFenlei = subFenlei;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getImg_choose() {
        return img_choose;
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }
}
