/*
 * Runs on every global layout of the window and compares the root view height with the bottom of
 * the visible frame; the gap is taken as the keyboard height. Only a change between shown and
 * hidden reaches the listener, tracked in keyboardShown, and the first positive content height is
 * reported once. onCreate and onDestroy must be called as a pair to add and remove the layout
 * listener.
 */
package com.milalin.banksteeltwo.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Watches the soft keyboard of a screen through the visible window frame and tells the listener
 * when it pops up or closes. The values passed are the content view's height, the keyboard's
 * height and the bottom of the visible window frame.
 */
public class KeyboardHelper {

    private final Activity activity;
    private final ViewGroup contentView;
    private OnKeyboardStatusChangeListener listener;
    private boolean keyboardShown;
    /**
     * Set once the first positive content height has been reported, and stays true for the
     * helper's lifetime.
     */
    private boolean measured;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            View decor = activity.getWindow().getDecorView();
            Rect r = new Rect();
            decor.getWindowVisibleDisplayFrame(r);
            int screenHeight = decor.getRootView().getHeight();
            // Clamped at zero so a frame whose bottom lies below the root view's height never
            // gives a negative height.
            int keyboardHeight = Math.max(0, screenHeight - r.bottom);
            int contentHeight = contentView.getHeight();
            // Without a listener nothing is recorded, so measured and keyboardShown stay unchanged
            // until one is set.
            if (listener == null) {
                return;
            }
            if (!measured && contentHeight > 0) {
                measured = true;
                listener.contentHeight(contentHeight, keyboardHeight, r.bottom);
            }
            // A gap over a quarter of the screen counts as a keyboard; e.g. a root height of 2000
            // and a frame bottom of 1200 give 800, which is more than 500, while a 120 px bar does
            // not count.
            boolean shown = keyboardHeight > screenHeight / 4;
            if (shown && !keyboardShown) {
                keyboardShown = true;
                listener.onKeyboardPop(contentHeight, keyboardHeight, r.bottom);
            } else if (!shown && keyboardShown) {
                keyboardShown = false;
                listener.onKeyboardClose(contentHeight, r.bottom);
            }
        }
    };

    public KeyboardHelper(Activity activity, ViewGroup contentView) {
        this.activity = activity;
        this.contentView = contentView;
    }

    public void onCreate() {
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void onDestroy() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    public void setOnKeyboardStatusChangeListener(OnKeyboardStatusChangeListener listener) {
        this.listener = listener;
    }

    public interface OnKeyboardStatusChangeListener {
        void onKeyboardPop(int contentHeight, int keyboardHeight, int windowBottom);

        void onKeyboardClose(int contentHeight, int windowBottom);

        void contentHeight(int contentHeight, int keyboardHeight, int windowBottom);
    }
}
