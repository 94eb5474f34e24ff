/*
 * Fills the part of an oval between its chord and its arc from 20 to 160 degrees, inside the
 * view's padded bounds, with a translucent black paint. Paint and rectangle are set up once;
 * onDraw only resizes the rectangle and draws.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CustomArc extends View {
    //准备画笔
    private Paint mPaint = new Paint();
    private RectF oval;

    public CustomArc(Context context) {
        this(context, null);
    }

    public CustomArc(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomArc(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //设置画笔
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        // An ARGB color with alpha 0x50, so the black is partly transparent.
        mPaint.setColor(0x50000000);

        oval = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle is refreshed on every draw, so size or padding changes take effect. It is
        // reused to avoid allocating in onDraw.
        oval.set(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // Angles run clockwise from the positive x axis, and y grows downward. The arc from 20 to
        // 160 degrees is therefore the lower part, and with useCenter false the fill is bounded by
        // the chord. For example, a 200x100 view with no padding gets a shaded band near its
        // bottom edge.
        canvas.drawArc(oval, 20, 140, false, mPaint);
    }

}
