/*
 * Layout that lets a parent NestedScrollView scroll normally, except while setOnEnable(true) is in
 * force. In that case it asks the scroll view not to intercept touches, so content inside can be
 * dragged.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class MapContainer extends RelativeLayout {

    private NestedScrollView scrollView;

    private boolean flag; //flag是用来判断小地图是否可被拖动

    public MapContainer(Context context) {
        super(context);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    //让竖直的scrollView知道我们的手指是否点在了可拖动的小地图上，如果没有的话，让scrollView一如既往的工作
    public void setScrollView(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    /**
     * 用来拦截事件ACTION_UP,当小地图的ImageView拦截了事件后，此处拦截不到，为false
     * 只有flag为true时，不让父容器NestedScrollView拦截事件
     * 当ImageView中抬起手指时在此处拦截到，所以让父容器NestedScrollView能够重新拦截事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // scrollView must be set before any touch arrives, because it is used without a null
        // check. Lifting the finger always hands interception back to the scroll view.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            scrollView.requestDisallowInterceptTouchEvent(false);
        } else if (flag) {
            scrollView.requestDisallowInterceptTouchEvent(true);//不让父容器拦截事件
        } else {
            scrollView.requestDisallowInterceptTouchEvent(false);
        }
        // It never intercepts itself, so children still receive every event.
        return false;
    }

    public void setOnEnable(boolean enable) {
        flag = enable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // It consumes any touch that reaches it, so the rest of that gesture is delivered here.
        return true;
    }
}
