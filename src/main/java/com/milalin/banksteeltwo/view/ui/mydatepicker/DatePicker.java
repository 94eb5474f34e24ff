/*
 * Draws one month as a grid: a title row with the year and localized month name, a weekday row,
 * then the days placed in columns starting from Sunday. Year and month start at the current date
 * and change through setDate, which only triggers a redraw. Colours come from a fixed DPCNTheme
 * and texts from DPLManager.getInstance(). The column of day 1 comes from Calendar's DAY_OF_WEEK,
 * and the days after it fill the grid row by row.
 */
package com.milalin.banksteeltwo.view.ui.mydatepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

/**
 * 月历视图：标题行显示“年 月”，其下是星期行和当月日期格，今天画上圆圈，周末用周末色。
 * 文字来自 DPLManager（按系统语言），颜色来自 DPCNTheme。默认显示当前月份。
 */
public class DatePicker extends View {

    private final DPTheme mTheme = new DPCNTheme();
    private final DPLManager mLManager = DPLManager.getInstance();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mYear;
    /**
     * Month is 1-based, 1 to 12; onDraw uses mMonth - 1 both as the month-name index and as
     * Calendar's month.
     */
    private int mMonth;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH) + 1;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Shows the given month (1-12). */
    public void setDate(int year, int month) {
        // The month must be 1 to 12 because onDraw uses month - 1 as an index into the twelve
        // month names.
        mYear = year;
        mMonth = month;
        invalidate();
    }

    private float rowHeight() {
        return 40 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // title + week row + up to 6 weeks
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) (rowHeight() * 8);
        // Unless the height is exact, eight 40 dp rows are requested: title, weekday row and six
        // week rows. Six week rows are enough for any month, since at most 6 leading blanks plus
        // 31 days fill 37 cells.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowH = rowHeight();
        float cellW = getWidth() / 7f;
        // Offset from a row's centre line to the baseline that centres text vertically; ascent is
        // negative, so the value is positive.
        float textOffset = -(mPaint.descent() + mPaint.ascent()) / 2;
        canvas.drawColor(mTheme.colorBG());

        mPaint.setColor(mTheme.colorTitleBG());
        canvas.drawRect(0, 0, getWidth(), rowH, mPaint);
        mPaint.setColor(mTheme.colorTitle());
        canvas.drawText(mYear + "  " + mLManager.titleMonth()[mMonth - 1], getWidth() / 2f, rowH / 2 + textOffset, mPaint);

        String[] weeks = mLManager.titleWeek();
        for (int i = 0; i < 7; i++) {
            // Columns 0 and 6 are Sunday and Saturday, following the order of the weekday array.
            mPaint.setColor(i == 0 || i == 6 ? mTheme.colorWeekend() : mTheme.colorF());
            canvas.drawText(weeks[i], cellW * i + cellW / 2, rowH * 1.5f + textOffset, mPaint);
        }

        Calendar c = Calendar.getInstance();
        int todayYear = c.get(Calendar.YEAR);
        int todayMonth = c.get(Calendar.MONTH) + 1;
        int today = c.get(Calendar.DAY_OF_MONTH);
        // Calendar months are 0-based, hence mMonth - 1; moving to day 1 of the shown month fixes
        // the starting column.
        c.set(mYear, mMonth - 1, 1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting 1 maps Sunday to column 0.
        int firstColumn = c.get(Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            // Cells fill row by row from firstColumn: if the 1st is a Wednesday (column 3), day 5
            // gets index 7, which is column 0 of week row 1.
            int index = firstColumn + day - 1;
            float cx = cellW * (index % 7) + cellW / 2;
            // Grid rows 0 and 1 hold the title and weekday labels, so week row 0 is drawn at row
            // 2.
            float cy = rowH * (2 + index / 7) + rowH / 2;
            if (mYear == todayYear && mMonth == todayMonth && day == today) {
                mPaint.setColor(mTheme.colorToday());
                // The circle is drawn before the number so the digit stays on top; its radius is
                // half the smaller cell side less 2 px.
                canvas.drawCircle(cx, cy, Math.min(cellW, rowH) / 2 - 2, mPaint);
            }
            int column = index % 7;
            mPaint.setColor(column == 0 || column == 6 ? mTheme.colorWeekend() : mTheme.colorF());
            canvas.drawText(String.valueOf(day), cx, cy + textOffset, mPaint);
        }
    }
}
