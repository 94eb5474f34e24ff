package com.milalin.banksteeltwo.view.ui.bitmapverify;

/**
 * Display scale of the captcha image: view pixels per image pixel.
 */
public class ScaleInfo {

    public float scaleX;
    public float scaleY;

    /**
     * Each factor is the view size divided by the image size on that axis.
     */
    public ScaleInfo(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
