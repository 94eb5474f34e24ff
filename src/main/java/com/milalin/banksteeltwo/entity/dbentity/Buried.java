/*
 * Stores one per-user, per-button click count as plain get/set pairs, so incrementing is up to the
 * caller. For example, it reads count 3 and stores 4 with setCount.
 */
package com.milalin.banksteeltwo.entity.dbentity;

/**
 * greenDAO entity: 按钮点击埋点的本地记录：某用户点某按钮的次数.
 */
public class Buried {
    private Long id;
    private String userId;
    private String buttonName;
    /**
     * count is an int. It starts at 0 with the no-args constructor and would wrap to a negative
     * number past Integer.MAX_VALUE.
     */
    private int count;

    public Buried() {
    }

    public Buried(Long id, String userId, String buttonName, int count) {
        this.id = id;
        this.userId = userId;
        this.buttonName = buttonName;
        this.count = count;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
