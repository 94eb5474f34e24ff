/*
 * Keeps its own copy of the rows, a selected index and a pixel drag offset, and both drawing and
 * touch handling find neighbouring rows through indexAt. In cycle mode indexAt wraps around;
 * otherwise it returns -1 past either end. A drag adds finger movement to mOffset and turns every
 * half row of it into a change of mSelected, so the selection is already final when the finger
 * lifts. Release only zeroes the offset and reports the current row, and it reports on every
 * release, whether or not the row changed. mOption sets both the measured height and whether the
 * rows wrap.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：纵向显示若干行文字，中间一行为选中项。上下拖动滚动，松手后对齐到最近的一行，
 * 选中项变化时回调 LWheelViewListener.onLWheelViewChange(滚轮, 文字, 位置)。
 * selected(位置) 只设置选中项，不回调。循环模式（LWheelViewOption.cycle）下首尾相接。
 */
public class LWheelView extends View {

    /**
     * Filled only through setData, which copies the caller's list, so later changes to that list
     * do not reach the wheel.
     */
    private final List<String> mData = new ArrayList<>();
    /**
     * The default builder gives no wrapping and five visible rows.
     */
    private LWheelViewOption mOption = new LWheelViewOption(new LWheelViewOption.Builder());
    private LWheelViewListener mListener;
    /**
     * Index into mData; kept in range by setData and selected, and 0 when the list is empty.
     */
    private int mSelected = 0;
    /** Drag offset in pixels from the selected row, positive when the content moved down. */
    private float mOffset = 0;
    /**
     * Y of the previous touch event, so each move adds only the distance since the last event.
     */
    private float mLastY;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    /**
     * Row height in pixels, also used for the half-row snap threshold; for example 36 dp at
     * density 2 is 72 px.
     */
    private final float mItemHeight;

    public LWheelView(Context context) {
        this(context, null);
    }

    public LWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mItemHeight = 36 * density;
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Scaled density, so the text follows the user's font size setting.
        mPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        mLinePaint.setColor(Color.parseColor("#FFDDDDDD"));
        mLinePaint.setStrokeWidth(density);
    }

    /**
     * The layout is requested again because visibleItems changes the measured height, and the view
     * is redrawn because cycle changes which rows appear.
     */
    public void setOption(LWheelViewOption option) {
        mOption = option;
        requestLayout();
        invalidate();
    }

    public void setListener(LWheelViewListener listener) {
        mListener = listener;
    }

    /**
     * A shrinking list pulls the selection to its new last row: selected 7 with 3 new rows becomes
     * 2, and an empty list gives 0. The listener is not called.
     */
    public void setData(List<String> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        if (mSelected >= mData.size()) {
            mSelected = Math.max(0, mData.size() - 1);
        }
        mOffset = 0;
        invalidate();
    }

    /** Makes position the selected row without notifying the listener. */
    public void selected(int position) {
        if (mData.isEmpty()) {
            mSelected = 0;
        } else {
            // Clamps into range: with 4 rows, 9 becomes 3 and -2 becomes 0.
            mSelected = Math.max(0, Math.min(mData.size() - 1, position));
        }
        mOffset = 0;
        invalidate();
    }

    public int getSelected() {
        return mSelected;
    }

    /**
     * Null rather than an exception when there are no rows.
     */
    public String getSelectedText() {
        return mData.isEmpty() ? null : mData.get(mSelected);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact height is used as given; any other mode uses rows times row height, e.g. 72 px
        // × 5 = 360 px, even when that exceeds an AT_MOST limit.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : (int) (mItemHeight * mOption.visibleItems);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    /**
     * relative counts rows from the selection (-1 is the row above). Java's % keeps the sign of
     * the dividend, so a second modulo is needed: with 5 rows, selection 0 and relative -1, (-1 %
     * 5 + 5) % 5 = 4.
     */
    private int indexAt(int relative) {
        int size = mData.size();
        int index = mSelected + relative;
        if (mOption.cycle && size > 0) {
            return ((index % size) + size) % size;
        }
        return index >= 0 && index < size ? index : -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // One row beyond each edge is drawn, e.g. 7 rows for visibleItems 5, so a row sliding in
        // during a drag appears before it reaches the edge.
        int half = mOption.visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = indexAt(i);
            if (index < 0) {
                continue;
            }
            float y = centerY + i * mItemHeight + mOffset;
            // Distance from the centre in rows; below 0.5 means the row sits inside the selection
            // band and gets the dark colour.
            float distance = Math.abs(y - centerY) / mItemHeight;
            mPaint.setColor(distance < 0.5f ? Color.parseColor("#FF333333") : Color.parseColor("#FF999999"));
            // Subtracting half of descent plus ascent centres the glyphs vertically on y instead
            // of resting them on the baseline.
            canvas.drawText(mData.get(index), centerX, y - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }
        canvas.drawLine(0, centerY - mItemHeight / 2, getWidth(), centerY - mItemHeight / 2, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2, getWidth(), centerY + mItemHeight / 2, mLinePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no rows the wheel neither drags nor reports.
        if (mData.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                // Stops an enclosing scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // Moves the selection one row for every row height dragged.
                while (mOffset > mItemHeight / 2 && canMove(-1)) {
                    // Dragging down by more than half a row moves to the previous row and takes
                    // one row height off the offset: with 72 px rows an offset of 100 becomes 28
                    // at the row above.
                    mSelected = indexAt(-1);
                    mOffset -= mItemHeight;
                }
                while (mOffset < -mItemHeight / 2 && canMove(1)) {
                    mSelected = indexAt(1);
                    mOffset += mItemHeight;
                }
                // Without wrapping, the offset is held at 0 at the first or last row, so the list
                // cannot be pulled past its ends. In cycle mode both checks pass as long as there
                // are rows.
                if (!canMove(-1) && mOffset > 0) {
                    mOffset = 0;
                }
                if (!canMove(1) && mOffset < 0) {
                    mOffset = 0;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The selection was already moved during the drag, so snapping only needs the
                // offset reset.
                mOffset = 0;
                invalidate();
                if (mListener != null) {
                    mListener.onLWheelViewChange(this, mData.get(mSelected), mSelected);
                }
                return true;
        }
        // Other actions, such as extra pointers, fall through to the default handling.
        return super.onTouchEvent(event);
    }

    /**
     * With wrapping and at least one row this is always true.
     */
    private boolean canMove(int step) {
        return indexAt(step) >= 0;
    }

    public interface LWheelViewListener {
        void onLWheelViewChange(LWheelView view, String text, int position);
    }
}
