/*
 * Divides its height evenly among the letters, maps each touch Y to one slice and highlights that
 * letter. mChoose remembers the highlighted letter, so the change callback fires once per letter
 * entered rather than on every move. Release or cancel clears the highlight and reports the lift.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 右侧字母索引条：竖排显示 setLetter 给出的字母，手指按下或滑过某个字母时回调
 * onTouchingLetterChanged(字母)，抬起时回调 onTouchingLetterUp()。
 */
public class LetterList extends View {

    /**
     * Never null, because setLetter maps null to an empty array; drawing and touch handling then
     * only need to check the length.
     */
    private String[] mLetters = new String[0];
    private OnTouchingLetterChangedListener mListener;
    /**
     * -1 means no letter is highlighted.
     */
    private int mChoose = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LetterList(Context context) {
        this(context, null);
    }

    public LetterList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLetter(String[] letters) {
        // Keeps the caller's array itself, so changing its entries later changes what is drawn at
        // the next redraw.
        mLetters = letters == null ? new String[0] : letters;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLetters.length == 0) {
            return;
        }
        // Each letter gets an equal slice, e.g. 520 px for 26 letters gives 20 px, and is drawn at
        // the slice's vertical centre.
        float singleHeight = (float) getHeight() / mLetters.length;
        for (int i = 0; i < mLetters.length; i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#FF3399FF") : Color.parseColor("#FF666666"));
            float y = singleHeight * i + singleHeight / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(mLetters[i], getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLetters.length == 0) {
            return super.onTouchEvent(event);
        }
        // The same slicing in reverse: Y 130 in a 520 px bar of 26 letters gives 6, the seventh
        // letter. A touch below the bar can give an index at or beyond the length, which the range
        // check below rejects.
        int index = (int) (event.getY() / getHeight() * mLetters.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Reports only when the finger enters a different letter, not on each move within
                // one.
                if (index != mChoose && index >= 0 && index < mLetters.length) {
                    mChoose = index;
                    if (mListener != null) {
                        mListener.onTouchingLetterChanged(mLetters[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                invalidate();
                if (mListener != null) {
                    mListener.onTouchingLetterUp();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);

        void onTouchingLetterUp();
    }
}
