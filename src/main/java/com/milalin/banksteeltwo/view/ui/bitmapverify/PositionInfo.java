package com.milalin.banksteeltwo.view.ui.bitmapverify;

/**
 * Position of the slider block inside the captcha view, in view pixels.
 */
public class PositionInfo {

    public float left;
    public float top;

    /**
     * left moves with the slider; top is the block's fixed y times scaleY.
     */
    public PositionInfo(float left, float top) {
        this.left = left;
        this.top = top;
    }
}
