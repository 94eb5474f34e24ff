package com.milalin.banksteeltwo.view.base;

/**
 * 自定义左滑后退控件
 */
public interface SwipeBackActivityBase {

    /**
     * @return the SwipeBackLayout associated with this activity.
     */
    public abstract SwipeBackLayout2 getSwipeBackLayout();

    /**
     * Turns the swipe-to-go-back gesture on or off for this activity.
     */
    public abstract void setSwipeBackEnable(boolean enable);

    /**
     * Scroll out contentView and finish the activity
     */
    public abstract void scrollToFinishActivity();

}
