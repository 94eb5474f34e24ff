/*
 * Shows a start and end date pair for a search form. Tapping either date text opens a
 * year-month-day wheel dialog, and a clear icon beside it resets that side. Each side keeps a
 * TextView and a Calendar in step: getResultDate returns the text, while isCorrectDate compares
 * the Calendar, which also presets the dialog. setGenActivity must be called before a tap can open
 * a dialog. Dates are written and parsed as year, month and day joined by mSplit.
 */
package com.milalin.banksteeltwo.view.ui.itemLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.ui.LWheelDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;

/**
 * @Title: 检索框中日期选择
 */
public class SearchDateWheelLayout extends LinearLayout {
    /**
     * Used both to build the shown text and by setData to split it, so both need the same
     * separator; String.split reads it as a regular expression.
     */
    private String mSplit = "-";
    private TextView mTvStartDate, mTvEndDate;
    private ImageView mIvStartClear, mIvEndClear;
    /**
     * Both start at the moment of construction and are replaced when a date is picked or cleared,
     * so an empty side still holds a Calendar for isCorrectDate.
     */
    private Calendar mCalendarStart = Calendar.getInstance(), mCalendarEnd = Calendar.getInstance();
    /**
     * Host activity for the wheel dialogs; while it is null, taps on the date texts only reach the
     * tracking call.
     */
    private AppCompatActivity mGen;

    public SearchDateWheelLayout(Context context) {
        this(context, null);
    }

    public SearchDateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_search_date_wheel, this, true);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        mTvStartDate = (TextView) view.findViewById(R.id.tv_startDate);
        mTvEndDate = (TextView) view.findViewById(R.id.tv_endDate);
        mIvStartClear = (ImageView) view.findViewById(R.id.iv_clear_start);
        mIvEndClear = (ImageView) view.findViewById(R.id.iv_clear_end);

        // styleable indices: 0 text size, 1 split text, 2 title text, 3 title color
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SearchDateWheelLayout);
        String title = typedArray.getString(2);
        int textColor = typedArray.getColor(3, ContextCompat.getColor(context, R.color.aluminum));
        // The integer attribute defaults to 14 and goes to setTextSize(float), which reads it as
        // sp.
        int textSize = typedArray.getInt(0, 14);
        String split = typedArray.getString(1);
        // Without a split attribute the default "-" is kept.
        if (split != null) {
            mSplit = split;
        }
        tvTitle.setText(title);
        tvTitle.setTextColor(textColor);
        mTvStartDate.setTextSize(textSize);
        mTvEndDate.setTextSize(textSize);
        // The attributes are read before recycle returns the array, and it is not touched
        // afterward.
        typedArray.recycle();

        mIvStartClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing empties the text, which hides the icon, and resets the Calendar to now
                // instead of keeping the old date.
                setStartText("");
                mCalendarStart = Calendar.getInstance();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mIvEndClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setEndText("");
                mCalendarEnd = Calendar.getInstance();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mTvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mGen != null) {
                    // The dialog is preset to the current start Calendar.
                    Tools.getWheelDialog(mGen, LWheelDialog.LWheelDialogType.OTHERDATE, new LWheelDialog.ClickOKListener() {
                        @Override
                        public void setYMDData(Calendar calendar) {
                            // Calendar.MONTH counts from 0, so month index 2 becomes 3 and is
                            // padded, as day 5 is, giving text of the form year-03-05.
                            int month = calendar.get(Calendar.MONTH) + 1;
                            mCalendarStart = calendar;
                            setStartText(calendar.get(Calendar.YEAR) + mSplit + getFormat(month) + mSplit + getFormat(calendar.get(Calendar.DAY_OF_MONTH)));
                        }

                        @Override
                        public void setDOData(String begin, String end) {
                        }

                        @Override
                        public void setOTHERData(String otherData) {
                        }
                    }, mCalendarStart, 2001);
                }
                // Tracking runs whether or not a dialog was opened.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mTvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mGen != null) {
                    // Same flow as the start side, but it reads and writes mCalendarEnd and the
                    // end text.
                    Tools.getWheelDialog(mGen, LWheelDialog.LWheelDialogType.OTHERDATE, new LWheelDialog.ClickOKListener() {
                        @Override
                        public void setYMDData(Calendar calendar) {
                            int month = calendar.get(Calendar.MONTH) + 1;
                            mCalendarEnd = calendar;
                            setEndText(calendar.get(Calendar.YEAR) + mSplit + getFormat(month) + mSplit + getFormat(calendar.get(Calendar.DAY_OF_MONTH)));
                        }

                        @Override
                        public void setDOData(String begin, String end) {
                        }

                        @Override
                        public void setOTHERData(String otherData) {
                        }
                    }, mCalendarEnd, 2001);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setGenActivity(AppCompatActivity compatActivity) {
        this.mGen = compatActivity;
    }

    /**
     * Returns the texts as shown, so a cleared side is an empty string; the Calendars are not
     * read.
     */
    public Pair<String, String> getResultDate() {
        return new Pair<>(mTvStartDate.getText().toString(), mTvEndDate.getText().toString());
    }

    /**
     * Each non-empty argument is applied only when splitting yields exactly three parts, and
     * otherwise that side is left as it was. For example, month "7" and day "9" set month index 6
     * and day 9, and the text is shown as given without padding. A non-numeric part makes
     * Integer.parseInt throw NumberFormatException.
     */
    public void setData(String startDate, String endDate) {
        if (!TextUtils.isEmpty(startDate)) {
            String[] arr = startDate.split(mSplit);
            if (arr.length == 3) {
                // Only year, month and day change. The time of day left from the Calendar's
                // creation stays, and isCorrectDate compares full milliseconds.
                mCalendarStart.set(Calendar.YEAR, Integer.parseInt(arr[0]));
                mCalendarStart.set(Calendar.MONTH, Integer.parseInt(arr[1]) - 1);
                mCalendarStart.set(Calendar.DAY_OF_MONTH, Integer.parseInt(arr[2]));
                setStartText(startDate);
            }
        }
        if (!TextUtils.isEmpty(endDate)) {
            String[] arr = endDate.split(mSplit);
            if (arr.length == 3) {
                mCalendarEnd.set(Calendar.YEAR, Integer.parseInt(arr[0]));
                mCalendarEnd.set(Calendar.MONTH, Integer.parseInt(arr[1]) - 1);
                mCalendarEnd.set(Calendar.DAY_OF_MONTH, Integer.parseInt(arr[2]));
                setEndText(endDate);
            }
        }
    }

    /**
     * Null becomes empty, and the clear icon is visible only while there is text.
     */
    private void setStartText(String txt) {
        if (txt == null) {
            txt = "";
        }
        mTvStartDate.setText(txt);
        if (TextUtils.isEmpty(txt)) {
            mIvStartClear.setVisibility(GONE);
        } else {
            mIvStartClear.setVisibility(VISIBLE);
        }
    }

    /**
     * Same rule as setStartText, applied to the end text and its icon.
     */
    private void setEndText(String txt) {
        if (txt == null) {
            txt = "";
        }
        mTvEndDate.setText(txt);
        if (TextUtils.isEmpty(txt)) {
            mIvEndClear.setVisibility(GONE);
        } else {
            mIvEndClear.setVisibility(VISIBLE);
        }
    }

    /**
     * Pads single digits with one zero: 3 gives "03" and 12 gives "12".
     */
    private String getFormat(int i) {
        if (i < 10) {
            return "0" + i;
        } else {
            return i + "";
        }
    }

    /**
     * True when the start instant is not after the end instant, so equal instants pass.
     */
    public boolean isCorrectDate() {
        if (mCalendarStart.getTime().getTime() <= mCalendarEnd.getTime().getTime()) {
            return true;
        } else {
            return false;
        }
    }
}
