/*
 * A horizontal progress bar drawn by hand on one line: the reached bar, the percentage text, then
 * the unreached bar up to the right edge. onDraw places the text from the progress fraction, and
 * both bars leave a gap of 6 dp around the text. The constructor sets the maximum to 100, so
 * progress values read as percents unless a caller changes it.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 带数字的水平进度条：已完成部分、百分比文字、未完成部分依次画在一行上。
 */
public class HorizontalProgressBarWithNumber extends ProgressBar {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mBarHeight;
    private final float mTextOffset;
    private final int mReachedColor = Color.parseColor("#FF4F81BD");
    private final int mUnreachedColor = Color.parseColor("#FFD3D6DA");

    public HorizontalProgressBarWithNumber(Context context) {
        this(context, null);
    }

    public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        mBarHeight = 2 * density;
        mTextOffset = 6 * density;
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        setMax(100);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int textHeight = (int) (mPaint.descent() - mPaint.ascent());
        // Unless the height is fixed, it is the taller of the 2 dp bar and the 12 sp text line,
        // plus vertical padding.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : (int) (getPaddingTop() + getPaddingBottom() + Math.max(mBarHeight, textHeight));
        setMeasuredDimension(width, height);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int realWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float cy = getHeight() / 2f;
        // A zero maximum is treated as no progress rather than dividing by zero.
        float radio = getMax() == 0 ? 0 : getProgress() * 1.0f / getMax();
        String text = (int) (radio * 100) + "%";
        float textWidth = mPaint.measureText(text);
        float left = getPaddingLeft();
        // The text starts at the progress point but never runs past the right edge. With 300 px of
        // width and 30 px of text, 80% puts it at 240, while 95% is held at 270.
        float progressX = Math.min(radio * realWidth, realWidth - textWidth);
        // The reached bar ends 6 dp before the text and is skipped when it would have no length,
        // as near 0%.
        if (progressX - mTextOffset > 0) {
            mPaint.setColor(mReachedColor);
            mPaint.setStrokeWidth(mBarHeight);
            canvas.drawLine(left, cy, left + progressX - mTextOffset, cy, mPaint);
        }
        mPaint.setColor(mReachedColor);
        // The baseline is shifted so the text is centred vertically on the bar line.
        canvas.drawText(text, left + progressX, cy - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        // The unreached bar resumes 6 dp after the text and is left out once the text reaches the
        // right end.
        float start = left + progressX + textWidth + mTextOffset;
        if (start < left + realWidth) {
            mPaint.setColor(mUnreachedColor);
            mPaint.setStrokeWidth(mBarHeight);
            canvas.drawLine(start, cy, left + realWidth, cy, mPaint);
        }
    }
}
