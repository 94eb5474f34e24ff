/*
 * Contract for an activity that exposes its SwipeBackLayout, can switch swipe-back on or off, and
 * can scroll itself closed.
 */
package com.milalin.banksteeltwo.view.ui.swipebacklayout;

/**     
 * 类描述：侧滑activity的自定义父接口
 */
public interface SwipeBackActivityBase {

    /**
     * 获取到SwipeBackLayout 用于添加滑动监听或设置最大滑动触发区域
     */
    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    void scrollToFinishActivity();

}
