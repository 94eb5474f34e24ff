/*
 * Numeric code entry field of six characters that draws six bordered boxes with one character
 * centred in each, in place of the normal text. init fixes the length and input type, and a text
 * watcher reports each change to the optional listener: onInputFinished when the length reaches
 * six and onInputChanged otherwise. onDraw does not call the superclass, so only the boxes and
 * their characters appear; it reads the current text each time and spreads the boxes over the full
 * width with fixed gaps.
 */
package com.milalin.banksteeltwo.view.ui.edittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * 分格验证码输入框：固定位数（6 位）数字，每位画在一个格子里，输满时回调
 * OnInputListener.onInputFinished，其他变化回调 onInputChanged。
 */
public class SplitEditTextView extends AppCompatEditText {

    /**
     * Box count and maximum length in one constant; the length filter, the watcher's completion
     * test and onDraw all read it, so changing it changes all three together.
     */
    private static final int CONTENT_NUMBER = 6;

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private OnInputListener mOnInputListener;

    public SplitEditTextView(Context context) {
        super(context);
        init();
    }

    public SplitEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SplitEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The length filter makes six the upper bound, which is why the watcher can test
        // completion with equality.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CONTENT_NUMBER)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        // A transparent background removes the default edit text background from behind the boxes.
        setBackgroundColor(Color.TRANSPARENT);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.GRAY);
        // A 2 dp stroke; onDraw insets each rectangle by half this width so the whole stroke stays
        // inside its box.
        mBorderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // Text colour and size are copied once at construction, so later changes to the view's
        // text style do not reach the drawn characters.
        mTextPaint.setColor(getCurrentTextColor());
        mTextPaint.setTextSize(getTextSize());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without a listener, edits are still accepted, just not reported.
                if (mOnInputListener == null) {
                    return;
                }
                // Deleting from a full field reports onInputChanged, and refilling it reports
                // onInputFinished again, so completion can be reported more than once.
                if (s.length() == CONTENT_NUMBER) {
                    mOnInputListener.onInputFinished(s.toString());
                } else {
                    mOnInputListener.onInputChanged(s.toString());
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        mOnInputListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 8 * getResources().getDisplayMetrics().density;
        float half = mBorderPaint.getStrokeWidth() / 2;
        // The width left after five gaps is split evenly: a 360 px view with 16 px gaps (8 dp at
        // density 2) gives (360 - 80) / 6, about 46.7 px per box.
        float boxWidth = (getWidth() - gap * (CONTENT_NUMBER - 1)) / CONTENT_NUMBER;
        String text = getText() == null ? "" : getText().toString();
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent puts the baseline where
        // the glyphs sit centred on the view's middle.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2;
        for (int i = 0; i < CONTENT_NUMBER; i++) {
            float left = i * (boxWidth + gap);
            mRect.set(left + half, half, left + boxWidth - half, getHeight() - half);
            canvas.drawRect(mRect, mBorderPaint);
            // Boxes beyond the typed length are drawn empty.
            if (i < text.length()) {
                canvas.drawText(String.valueOf(text.charAt(i)), left + boxWidth / 2, baseline, mTextPaint);
            }
        }
    }
}
