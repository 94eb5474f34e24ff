/*
 * Draws a line along the bottom edge that rises into a triangular peak touching the top edge, with
 * an optional fill, over a background colour. Attributes set the colours, the stroke width and the
 * angle divisor that fixes the triangle's slope. The setters change visibility or the triangle's
 * horizontal position, then invalidate so onDraw repaints with the new state.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.Tools;

public class LineTriangleView extends View {

    private static final String TAG = "LineTriangleView";
    /**
     * PI is divided by this to get each base angle: 3 gives 60 degrees, which makes an equilateral
     * triangle.
     */
    private int mAngle = 3;
    private int mLineColor;
    private int mTriangleBgColor;
    private int mBgColor;
    private Paint mPaint, mTrianglePaint;
    private Path mPath;
    private int mLineWidth;
    private float mBottomWidth;
    private float mTriangleLocation;
    private boolean isShow = true;
    private boolean isShowTriangleBg = true;

    public LineTriangleView(Context context) {
        super(context);
        init();
    }

    public LineTriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LineTriangleView);
        // Only attributes present in XML are iterated, so absent ones keep the field defaults:
        // colours 0 (transparent), stroke width 0 (hairline) and angle 3.
        for (int i = 0; i < ta.getIndexCount(); i++) {
            int attr = ta.getIndex(i);
            switch (attr) {
                case 0:
                    mBgColor = ta.getColor(attr, Color.WHITE);
                    break;
                case 1:
                    mAngle = ta.getInteger(attr, 3);
                    break;
                case 2:
                    mLineWidth = ta.getInteger(attr, 2);
                    break;
                case 3:
                    mTriangleBgColor = ta.getColor(attr, ContextCompat.getColor(context, R.color.setting_bg));
                    break;
                case 4:
                    mLineColor = ta.getColor(attr, Color.GRAY);
                    break;
            }
        }
        ta.recycle();

        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mLineColor);
        mPaint.setStrokeWidth(mLineWidth);

        mTrianglePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mTrianglePaint.setStyle(Paint.Style.FILL);
        mTrianglePaint.setColor(mTriangleBgColor);

        mPath = new Path();

        // This is the fraction of the width where the triangle's left foot sits; 0.8 puts it at 80
        // percent.
        mTriangleLocation = 0.8f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    private int measureWidth(int measureSpec) {
        int result = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        switch (mode) {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            // With wrap_content the width is the full screen width and the height a fixed 20
            // pixels, whatever size is offered.
            case MeasureSpec.AT_MOST:
                result = Tools.getScreenWidth(getContext());
                break;
        }
        return result;
    }

    private int measureHeight(int measureSpec) {
        int result = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        switch (mode) {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            case MeasureSpec.AT_MOST:
                result = 20;
                break;
        }
        return result;
    }

    private void setTriangleLocation(float location) {
        this.mTriangleLocation = location;
        invalidate();
    }

    public void setShow(boolean isShow) {
        this.isShow = isShow;
        invalidate();
    }

    public void setShowTriangleBg(boolean showTriangleBg) {
        this.isShowTriangleBg = showTriangleBg;
        invalidate();
    }

    public void setShowAndLocation(boolean isShow, float location) {
        this.isShow = isShow;
        this.mTriangleLocation = location;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This is half the triangle's base: the height divided by the tangent of the base angle.
        // Example: height 20 and mAngle 3 give 20 / tan 60° ≈ 11.5, so the base is about 23
        // pixels. A larger mAngle gives a flatter, wider triangle.
        mBottomWidth = (float) (canvas.getHeight() / (Math.tan(Math.PI / mAngle)));
        // The background is painted even when hidden, so setShow(false) leaves only the plain
        // background.
        canvas.drawColor(mBgColor);

        if (!isShow)
            return;

        // Four segments are drawn: the bottom line to the left foot, up to the peak on the top
        // edge, down to the right foot, then the bottom line to the right edge. Example: width
        // 1000, height 20 and location 0.8 put the feet at 800 and about 823, and the peak at
        // about 811.5.
        canvas.drawLine(0, canvas.getHeight(), canvas.getWidth() * mTriangleLocation, canvas.getHeight(), mPaint);
        canvas.drawLine(canvas.getWidth() * mTriangleLocation,
                canvas.getHeight(),
                canvas.getWidth() * mTriangleLocation + mBottomWidth, 0,
                mPaint);
        canvas.drawLine(canvas.getWidth() * mTriangleLocation + mBottomWidth,
                0,
                canvas.getWidth() * mTriangleLocation + mBottomWidth * 2,
                canvas.getHeight(), mPaint);
        canvas.drawLine(canvas.getWidth() * mTriangleLocation + mBottomWidth * 2,
                canvas.getHeight(),
                canvas.getWidth(),
                canvas.getHeight(), mPaint);

        if (!isShowTriangleBg)
            return;

        // The fill is drawn after the lines, so it covers the inner half of their stroke along
        // both slopes.
        canvas.save();
        mPath.reset();
        mPath.moveTo(canvas.getWidth() * mTriangleLocation, canvas.getHeight());
        mPath.lineTo(canvas.getWidth() * mTriangleLocation + mBottomWidth, 0);
        mPath.lineTo(canvas.getWidth() * mTriangleLocation + mBottomWidth * 2, canvas.getHeight());
        mPath.close();
        canvas.drawPath(mPath, mTrianglePaint);
        canvas.restore();
    }
}
