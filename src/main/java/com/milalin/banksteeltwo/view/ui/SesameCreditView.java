/*
 * A ValueAnimator moves mCurrentNum towards the target and triggers a redraw on each frame. onDraw
 * fits a square inside the view, draws the full track arc, then a value arc whose sweep is
 * proportional to the current number, and finally the rounded percentage in the centre.
 */
package com.milalin.banksteeltwo.view.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 额度使用比例仪表：240° 的圆弧，底色弧上按比例（0–100）画出进度弧，中间显示百分比；
 * setCurrentNumAnim 以动画方式走到新的比例。
 */
public class SesameCreditView extends View {

    /**
     * Degrees measured clockwise from the right. The arc runs from 150° at the lower left through
     * the top to 390° (30°) at the lower right, leaving the opening at the bottom.
     */
    private static final float START_ANGLE = 150;
    private static final float SWEEP_ANGLE = 240;

    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * The value now shown. Each new animation starts from it, so a later call continues from
     * wherever the gauge is.
     */
    private float mCurrentNum = 0;

    public SesameCreditView(Context context) {
        this(context, null);
    }

    public SesameCreditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SesameCreditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setStrokeWidth(8 * density);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(24 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Animates the gauge from its current value to num (a percentage, clamped to 0..100). */
    public void setCurrentNumAnim(float num) {
        // Clamped: 130 becomes 100 and -5 becomes 0.
        float target = Math.max(0, Math.min(100, num));
        ValueAnimator anim = ValueAnimator.ofFloat(mCurrentNum, target);
        anim.setDuration(1000);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value arrives boxed as Float and is unboxed by the cast.
                mCurrentNum = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        anim.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = mArcPaint.getStrokeWidth();
        // The stroke straddles the arc path, so the square is reduced by one stroke width to keep
        // it inside the view: 300×200 with a 16 px stroke gives 184 px, placed at left 58 and top
        // 8.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        mRect.set(left, top, left + size, top + size);
        mArcPaint.setColor(Color.argb(0x55, 0xff, 0xff, 0xff));
        canvas.drawArc(mRect, START_ANGLE, SWEEP_ANGLE, false, mArcPaint);
        mArcPaint.setColor(Color.WHITE);
        // The value arc's sweep is proportional to the value: 50 gives 120°.
        canvas.drawArc(mRect, START_ANGLE, SWEEP_ANGLE * mCurrentNum / 100f, false, mArcPaint);
        // Rounded for display: 49.6 shows as "50%".
        String text = Math.round(mCurrentNum) + "%";
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
    }
}
