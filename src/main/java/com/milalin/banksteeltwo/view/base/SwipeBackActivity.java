/*
 * Gives each subclass an edge-swipe back gesture. onCreate builds a SwipeBackLayout2, onPostCreate
 * attaches it, and the interface methods forward to it.
 */
package com.milalin.banksteeltwo.view.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Activity whose content can be swiped right from the left edge to go back (see SwipeBackLayout2).
 */
public class SwipeBackActivity extends AppCompatActivity implements SwipeBackActivityBase {

    private SwipeBackLayout2 mSwipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSwipeBackLayout = new SwipeBackLayout2(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after every onCreate in the chain, so content a subclass set there is
        // in place when the layout attaches.
        mSwipeBackLayout.attachToActivity(this);
    }

    @Override
    public SwipeBackLayout2 getSwipeBackLayout() {
        return mSwipeBackLayout;
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        // This must not be called before onCreate, while the layout field is still null.
        mSwipeBackLayout.setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        mSwipeBackLayout.scrollToFinishActivity();
    }
}
