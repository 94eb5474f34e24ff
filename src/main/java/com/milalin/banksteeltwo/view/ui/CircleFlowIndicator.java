/*
 * A row of dots for a ViewFlow, one per value of its getSideBuffer. The current dot is drawn solid
 * white and the rest in half-transparent white. The ViewFlow is attached with setViewFlow and
 * reports page switches through onSwitched, which stores the dot to fill; scroll reports only
 * trigger a redraw.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 轮播的圆点指示器：画 ViewFlow 实际页数（sideBuffer）个圆点，当前页为实心白点。
 */
public class CircleFlowIndicator extends View implements FlowIndicator {

    private final Paint mPaintInactive = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintActive = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private ViewFlow mViewFlow;
    private int mCurrent;

    public CircleFlowIndicator(Context context) {
        this(context, null);
    }

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = 3 * getResources().getDisplayMetrics().density;
        mPaintInactive.setColor(Color.argb(0x88, 0xff, 0xff, 0xff));
        mPaintActive.setColor(Color.WHITE);
    }

    @Override
    public void setViewFlow(ViewFlow view) {
        mViewFlow = view;
        invalidate();
    }

    @Override
    public void onScrolled(int h, int v, int oldh, int oldv) {
        invalidate();
    }

    @Override
    public void onSwitched(View view, int position) {
        int count = count();
        // The position is folded into the dot count, so position 5 with 3 dots fills dot 2. With
        // zero dots it stays 0 and avoids a division by zero.
        mCurrent = count == 0 ? 0 : position % count;
        invalidate();
    }

    private int count() {
        // No ViewFlow, or a negative side buffer, gives zero dots.
        return mViewFlow == null ? 0 : Math.max(0, mViewFlow.getSideBuffer());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit it asks for four radii per dot, e.g. 3 dots at density 2 (radius 6
        // px) need 72 px plus padding; otherwise it takes the width it is given.
        int w = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (count() * mRadius * 4 + getPaddingLeft() + getPaddingRight())
                : MeasureSpec.getSize(widthMeasureSpec);
        // Unless the parent fixes the height, it is one dot diameter plus padding and one extra
        // pixel.
        int h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : (int) (mRadius * 2 + getPaddingTop() + getPaddingBottom() + 1);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        // Zero or one page shows no dots at all.
        if (count <= 1) {
            return;
        }
        float spacing = mRadius * 4;
        // Dots sit four radii apart and the row is centred: at width 200 px with 3 dots and 24 px
        // spacing, the first centre is at (200 - 48) / 2 = 76.
        float start = (getWidth() - spacing * (count - 1)) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(start + i * spacing, cy, mRadius, i == mCurrent ? mPaintActive : mPaintInactive);
        }
    }
}
