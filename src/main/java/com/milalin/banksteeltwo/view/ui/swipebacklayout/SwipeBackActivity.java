/*
 * Activity base class that wraps its window content in a SwipeBackLayout and registers itself on
 * the default EventBus for its lifetime. The layout is created in onCreate but attached in
 * onPostCreate, after the subclass's onCreate has set its content. Subclasses call initViews after
 * setContentView to fill the shared title bar fields, and the SwipeBackActivityBase methods hand
 * off to the layout.
 */
package com.milalin.banksteeltwo.view.ui.swipebacklayout;

import org.simple.eventbus.EventBus;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;

/**
 * 侧滑返回的 activity 基类：内容可从左边缘右滑关闭（SwipeBackLayout）。子类设置自己的布局后调用
 * initViews() 取得公共标题栏：返回区 menu_layout、标题 tv_title、右侧区 share_layout 和其中的
 * 图标 share_img_yixiang。
 */
public class SwipeBackActivity extends AppCompatActivity implements SwipeBackActivityBase {

    /**
     * Refers to this activity; set in onCreate.
     */
    public Context mContext;

    protected TextView tvTitle;
    protected View backLayout;
    protected View rightLayout;
    protected ImageView share_img_yixiang;

    private SwipeBackLayout mSwipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Created here but attached only in onPostCreate, once the decor view holds the subclass's
        // content.
        mSwipeBackLayout = new SwipeBackLayout(this);
        // Subclasses declare @Subscriber methods (e.g. the chooser results) without registering.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus releases this instance when the
        // activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mSwipeBackLayout.attachToActivity(this);
    }

    /** Looks up the title bar of the layout set by the subclass; call after setContentView. */
    protected void initViews() {
        // Any of these fields is null when the subclass layout lacks that id.
        tvTitle = findViewById(R.id.tv_title);
        backLayout = findViewById(R.id.menu_layout);
        rightLayout = findViewById(R.id.share_layout);
        share_img_yixiang = findViewById(R.id.share_img_yixiang);
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackLayout.setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        mSwipeBackLayout.scrollToFinishActivity();
    }
}
