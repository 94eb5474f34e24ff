/*
 * Draws a translucent blue fill that rises from the bottom in proportion to a 0 to 100 progress
 * value, with a one-pixel frame and up to two centred text lines. setProgress stores the value and
 * both strings, then invalidates so that onDraw repaints from the sizes saved in onMeasure.
 */
package com.milalin.banksteeltwo.view.ui.addpicture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

public class VerticalProgressBar extends View {

    private Paint paint;
    private int progress = 0;
    private int width;
    private int height;
    private String textContent = "";
    private String textContentOne = "";

    public VerticalProgressBar(Context context) {
        super(context);
        init();
    }

    public VerticalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // One is subtracted so that lines drawn at x = width or y = height fall on the last pixel
        // inside the view; a 200 by 200 view gives 199.
        width = this.getMeasuredWidth() -1 ;
        height = this.getMeasuredHeight()  -1 ;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.rgb(0,122,255));
        // This comes after setColor because setColor also resets alpha.
        paint.setAlpha(80);
        // The fill's top is height times (1 - progress/100): with height 199 and progress 40 it
        // starts at 119.4 and runs to the bottom.
        canvas.drawRect(0, height - height * (progress / 100f), width, height, paint);
        canvas.drawLine(0,0,width,0,paint);
        canvas.drawLine(0,0,0,height,paint);
        canvas.drawLine(width,0,width,height,paint);
        canvas.drawLine(0,height,width,height,paint);


        paint.setColor(Color.BLACK);
        // Text size scales with width through integer division, so 199 gives 24.
        paint.setTextSize(width / 8);
        if(!TextUtils.isEmpty(textContentOne)){
            // textContentOne is centred horizontally using its measured bounds, with its baseline
            // at mid-height.
            canvas.drawText(textContentOne, (width - getTextWidth(textContentOne)) / 2, height / 2, paint);
        }
        if(!TextUtils.isEmpty(textContent)){
            // The baseline sits 34 pixels below the middle; with height 199 it is 199 - (99 - 34)
            // = 134.
            canvas.drawText(textContent, (width - getTextWidth(textContent)) / 2, height - (height / 2 - 34), paint);
        }

        super.onDraw(canvas);
    }

    /**
     * Measures with the current paint, so it must be called after the text size is set for the
     * line being drawn.
     */
    private int getTextWidth(String textContent) {
        Rect bounds = new Rect();
        paint.getTextBounds(textContent, 0, textContent.length(), bounds);
        return bounds.width();
    }

    public synchronized void setProgress(int progress,String textContent,String textContentOne) {
        this.progress = progress;
        this.textContentOne = textContentOne;
        this.textContent = textContent;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Returns the lower text line, not textContentOne, which is what PicUploadView checks when it
     * decides whether to retry.
     */
    public String getTextStr() {
        return textContent;
    }
}
