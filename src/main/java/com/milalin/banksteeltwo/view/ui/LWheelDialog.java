/*
 * Shows a dialog of scrolling wheels that lets the user pick a date, a year and month, a time, or
 * one or two entries from caller-supplied lists, and hands the pick to a ClickOKListener. The
 * LWheelDialogType given to the constructor decides in initWheel which wheels are filled and which
 * layouts are hidden. The first selection comes from the calendar field or from selectStr0 and
 * selectStr1. Each wheel reports changes to onLWheelViewChange, which stores the text in a string
 * field and, for year, month and the first list, rebuilds the lists that depend on it. When
 * confirm is tapped, onClick turns those strings into a Calendar or passes them on as text, then
 * dismisses.
 */
package com.milalin.banksteeltwo.view.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 时间选择器
 */
public class LWheelDialog extends Dialog implements LWheelView.LWheelViewListener, View.OnClickListener {

    /**
     * Text of the current selection on each wheel, set by the init methods and by
     * onLWheelViewChange; year, month and day are parsed as integers by the list builders and by
     * onClick, so they must hold decimal digits once set.
     */
    private String day, month, year, hour, minute, seconds, other0, other1;
    /**
     * Source of the first selection. getDaysByYearMonth sets its year, month and date, so after a
     * day list is built it points at the last day of the month it measured, and a Calendar passed
     * to the constructor is changed the same way.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Taken at construction; it and the strings set from it in onCreate cap the NODAY and
     * OTHERDATE lists at today.
     */
    private Calendar currentCalendar = Calendar.getInstance();//默认的时间
    private ClickOKListener mClickOKListener;
    private LWheelDialogType type = LWheelDialogType.ALL;
    /**
     * Outside listener; onLWheelViewChange forwards every wheel change to it, when it is not null,
     * before handling the change.
     */
    private LWheelView.LWheelViewListener listener = null;
    /**
     * Each wheelN sits in layoutN, in the order year, month, day, hour, minute, seconds, then the
     * two list wheels, so hiding layoutN hides wheelN.
     */
    private LinearLayout layout1, layout2, layout3, layout4, layout5, layout6, layout7, layout8;
    private LWheelView wheel1, wheel2, wheel3, wheel4, wheel5, wheel6, wheel7, wheel8;
    private View esc, enter;
    private List<String> mOtherDataList0;
    private List<String> mOtherDataList1;
    private String mStr0;
    private String mStr1;
    private TextView mTv0;
    private TextView mTv1;
    /**
     * String form of today's year; with nowMonth (1 to 12) and nowDay it is compared as text
     * against year, month and day.
     */
    private String nowYear;
    /**
     * First year listed in NODAY and OTHERDATE; the wheel1 index is year minus this, e.g. 2022
     * with start 2010 gives 12. It stays 0 with the constructors that don't take it.
     */
    private int mStartYear;
    private String nowMonth;
    private String nowDay;
    /**
     * Position of wheel7 for which wheel8 was last built; it starts at 0, so a first change to
     * position 0 does not rebuild wheel8.
     */
    private int mLastPosition;
    /**
     * Entries to preselect in the two list wheels. changeOtherData clears selectStr1 after its
     * first call, so it only steers the first rebuild of wheel8.
     */
    private String selectStr0;
    private String selectStr1;

    /**
     * Setup for OTHER: one list and the entry to preselect; calendar stays at the current time.
     */
    public LWheelDialog(Context context, LWheelDialogType type,
                        LWheelView.LWheelViewListener listener, ClickOKListener dialogListener,
                        List<String> mOtherDataList0, String selectStr0) {
        super(context);
        this.type = type;
        this.listener = listener;
        this.mClickOKListener = dialogListener;
        this.mOtherDataList0 = mOtherDataList0;
        this.selectStr0 = selectStr0;
    }

    /**
     * Setup for DOUBLE_OTHER: two lists, labels str0 and str1 for the text views above them, and
     * an entry to preselect in each.
     */
    public LWheelDialog(Context context, LWheelDialogType type,
                        LWheelView.LWheelViewListener listener, ClickOKListener dialogListener,
                        List<String> mOtherDataList0, List<String> mOtherDataList1, String str0, String str1, String selectStr0, String selectStr1) {
        super(context);
        this.type = type;
        this.listener = listener;
        this.mClickOKListener = dialogListener;
        this.mOtherDataList0 = mOtherDataList0;
        this.mOtherDataList1 = mOtherDataList1;
        this.mStr0 = str0;
        this.mStr1 = str1;
        this.selectStr0 = selectStr0;
        this.selectStr1 = selectStr1;
    }


    /**
     * Setup with no extra data, enough for ALL, DATE and TIME, which start from the current time.
     */
    public LWheelDialog(Context context, LWheelDialogType type,
                        LWheelView.LWheelViewListener listener, ClickOKListener dialogListener) {
        super(context);
        this.type = type;
        this.listener = listener;
        this.mClickOKListener = dialogListener;
    }

    /**
     * Setup for NODAY and OTHERDATE: calendar gives the first selection and startYear the first
     * year in the year wheel.
     */
    public LWheelDialog(Context context, LWheelDialogType type,
                        LWheelView.LWheelViewListener listener, ClickOKListener dialogListener, Calendar calendar, int startYear) {
        super(context);
        this.type = type;
        this.listener = listener;
        this.mClickOKListener = dialogListener;
        this.calendar = calendar;
        this.mStartYear = startYear;//起始年
    }

    /**
     * Views must be looked up before initWheel fills and hides them, and today's strings must be
     * set first because the NODAY and OTHERDATE builders compare against them. The month is stored
     * plus one, e.g. Calendar MONTH 4 becomes "5".
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题
        setContentView(R.layout.wheel);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);//dialog透明
        layout1 = findViewById(R.id.year_l);
        layout2 = findViewById(R.id.month_l);
        layout3 = findViewById(R.id.day_l);
        layout4 = findViewById(R.id.hour_l);
        layout5 = findViewById(R.id.minute_l);
        layout6 = findViewById(R.id.seconds_l);
        layout7 = findViewById(R.id.other_0_l);
        layout8 = findViewById(R.id.other_1_l);
        wheel1 = findViewById(R.id.year);
        wheel2 = findViewById(R.id.month);
        wheel3 = findViewById(R.id.day);
        wheel4 = findViewById(R.id.hour);
        wheel5 = findViewById(R.id.minute);
        wheel6 = findViewById(R.id.seconds);
        wheel7 = findViewById(R.id.other_0);
        wheel8 = findViewById(R.id.other_1);
        mTv0 = findViewById(R.id.other_0_tv);
        mTv1 = findViewById(R.id.other_1_tv);
        esc = findViewById(R.id.wheel_esc);//取消
        enter = findViewById(R.id.wheel_enter);//确认
        esc.setOnClickListener(this);//设置点击监听
        enter.setOnClickListener(this);
        nowYear = currentCalendar.get(Calendar.YEAR) + "";
        nowMonth = (currentCalendar.get(Calendar.MONTH) + 1) + "";
        nowDay = currentCalendar.get(Calendar.DAY_OF_MONTH) + "";
        initWheel();//    初始化
    }

    /**
     * Day, minute and seconds wheels wrap around; the others stop at their ends. Every wheel
     * reports to this dialog, then the type picks the init method and hides the layouts it does
     * not use; ALL hides none.
     */
    private void initWheel() {
        LWheelViewOption cycleOption = new LWheelViewOption(new LWheelViewOption.Builder()
                .setCycle(true));//滚动循环
        LWheelViewOption normalOption = new LWheelViewOption(new LWheelViewOption.Builder()
                .setCycle(false));//滚动禁止循环
        wheel1.setOption(normalOption);
        wheel2.setOption(normalOption);
        wheel3.setOption(cycleOption);
        wheel4.setOption(normalOption);
        wheel5.setOption(cycleOption);
        wheel6.setOption(cycleOption);
        wheel7.setOption(normalOption);
        wheel8.setOption(normalOption);

        wheel1.setListener(this);
        wheel2.setListener(this);
        wheel3.setListener(this);
        wheel4.setListener(this);
        wheel5.setListener(this);
        wheel6.setListener(this);
        wheel7.setListener(this);
        wheel8.setListener(this);

        switch (type) {
            case ALL:
                initDate();
                initTime();
                break;
            case DATE://只展示年月日
                initDate();
                layout4.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                layout7.setVisibility(View.GONE);
                layout8.setVisibility(View.GONE);
                break;
            case TIME://只展示时间
                initTime();
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                layout7.setVisibility(View.GONE);
                layout8.setVisibility(View.GONE);
                break;
            case OTHER:
                initOther();
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                layout4.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                layout8.setVisibility(View.GONE);
                break;
            case DOUBLE_OTHER:
                initDoubleOther();
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                layout4.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                // mTv0 and mTv1 get their labels only in DOUBLE_OTHER.
                mTv0.setText(mStr0);
                mTv1.setText(mStr1);
                break;
            case NODAY://只展示年月,不显示日
                initNoDay();
                layout3.setVisibility(View.GONE);
                layout4.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                layout7.setVisibility(View.GONE);
                layout8.setVisibility(View.GONE);
                break;
            case OTHERDATE:
                initDateByYear();
                layout4.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                layout7.setVisibility(View.GONE);
                layout8.setVisibility(View.GONE);
                break;
        }
    }

    /**初始化其它选项*/
    private void initOther() {
        // Uses the index of selectStr0, or 0 when it is absent or null, and stores that entry in
        // other0 so confirming without scrolling still returns a value. The list must hold at
        // least one entry, as get(0) would throw otherwise.
        wheel7.setData(mOtherDataList0);
        int index = mOtherDataList0.indexOf(selectStr0);
        if (index == -1) index = 0;
        other0 = mOtherDataList0.get(index);//默认值
        wheel7.selected(index);
    }

    /**初始化双层其它选项*/
    private void initDoubleOther() {
        // Same as initOther for both lists; each index falls back to 0 on its own.
        wheel7.setData(mOtherDataList0);
        wheel8.setData(mOtherDataList1);
        int index = mOtherDataList0.indexOf(selectStr0);
        int index1 = mOtherDataList1.indexOf(selectStr1);
        if (index == -1) index = 0;
        if (index1 == -1) index1 = 0;
        other0 = mOtherDataList0.get(index);//默认值
        other1 = mOtherDataList1.get(index1);//默认值
        wheel7.selected(index);
        wheel8.selected(index1);
    }

    /**初始化日期*/
    private void initDate() {
        // Each list is filled before it is selected. The year index is year minus 1970 because
        // changeData lists 1970 to 2030, e.g. 2024 selects index 54. Day is read from calendar
        // before changeData(DAY), which moves calendar to the month's last day.
        year = calendar.get(Calendar.YEAR) + "";
        changeData(DataType.YEAR);
        wheel1.selected(calendar.get(Calendar.YEAR) - 1970);

        month = (calendar.get(Calendar.MONTH) + 1) + "";
        changeData(DataType.MONTH);
        wheel2.selected(calendar.get(Calendar.MONTH));

        day = calendar.get(Calendar.DAY_OF_MONTH) + "";
        changeData(DataType.DAY);
        wheel3.selected(Integer.parseInt(day) - 1);
    }

    /**初始化时间*/
    private void initTime() {
        // Hours, minutes and seconds are listed from 0, so each Calendar field value is its own
        // index. getDaysByYearMonth does not touch these fields, so ALL can run initDate first.
        changeData(DataType.HOUR);
        wheel4.selected(calendar.get(Calendar.HOUR_OF_DAY));

        changeData(DataType.MINUTE);
        wheel5.selected(calendar.get(Calendar.MINUTE));

        changeData(DataType.SECONDS);
        wheel6.selected(calendar.get(Calendar.SECOND));
    }

    /**
     * 初始化不带日的时间
     */
    private void initNoDay() {
        // The year string must be set before changeNoDay(MONTH), which compares it with nowYear to
        // cut the month list at today's month.
        year = calendar.get(Calendar.YEAR) + "";
        changeNoDay(DataType.YEAR);
        //select具体数,设置当前的数值
        wheel1.selected(calendar.get(Calendar.YEAR) - mStartYear);
        month = (calendar.get(Calendar.MONTH) + 1) + "";
        changeNoDay(DataType.MONTH);
        wheel2.selected(calendar.get(Calendar.MONTH));
    }

    /**
     * Builds year, month and day in that order because each later list depends on the earlier
     * strings: the month list stops at today's month in the current year and the day list at today
     * in the current month. The calendar values are read before changeDate(DAY) changes calendar.
     */
    private void initDateByYear() {
        //初始化日期
        year = calendar.get(Calendar.YEAR) + "";
        changeDate(DataType.YEAR);
        wheel1.selected(calendar.get(Calendar.YEAR) - mStartYear);

        month = (calendar.get(Calendar.MONTH) + 1) + "";
        changeDate(DataType.MONTH);
        wheel2.selected(calendar.get(Calendar.MONTH));

        day = calendar.get(Calendar.DAY_OF_MONTH) + "";
        changeDate(DataType.DAY);
        wheel3.selected(Integer.parseInt(day) - 1);
    }

    /**
     * 返回指定年月有多少天
     */
    public static int getDaysByYearMonth(Calendar cal, int year, int month) {
        // Sets day 1, then roll moves the day back one within the same month without carrying into
        // the month, so it wraps to the last day. For example year 2024, month 2 goes from Feb 1
        // to Feb 29 and returns 29. It changes the given Calendar.
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);//Calendar对象默认一月为0,所以置为month - 1
        cal.set(Calendar.DATE, 1);//月的第一天
        cal.roll(Calendar.DATE, -1);//减去一天,变成本月的最后一天
        return cal.get(Calendar.DATE);
    }

    /**
     * 根据字符串获得Calendar对象
     */
    public static Calendar getCalendar(String year, String month, String day) {
        // Expects a 1-based month and decimal strings; Integer.parseInt throws
        // NumberFormatException on null or non-numeric text. The time of day stays as
        // Calendar.getInstance() set it, i.e. now.
        int iyear = Integer.parseInt(year);
        int imonth = Integer.parseInt(month);
        int iday = Integer.parseInt(day);
        Calendar now = Calendar.getInstance();
        now.set(Calendar.YEAR, iyear);
        now.set(Calendar.MONTH, imonth - 1);
        now.set(Calendar.DAY_OF_MONTH, iday);
        return now;
    }

    //------------------------------------替换数据的方法-----------------------------------//

    /**
     * 替换普通样式时间的数据
     */
    private void changeData(DataType type) {
        // Builds fixed ranges: years 1970 to 2030 (61 entries), months 1 to 12, hours 0 to 23,
        // minutes and seconds 0 to 59. Only DAY depends on state: it lists 1 to the length of
        // year/month and clamps day, e.g. day 31 with month 4 gives 30 entries and day "30". It
        // selects nothing.
        List<String> list = new ArrayList<>();
        switch (type) {
            case DAY:
                // The day count is worked out again on each pass, since the call sits in the loop
                // condition.
                for (int i = 0; i < getDaysByYearMonth(calendar, Integer.parseInt(year), Integer.parseInt(month)); i++)
                    list.add("" + (i + 1));
                wheel3.setData(list);
                if (Integer.parseInt(day) > list.size()) day = list.size() + "";
                break;
            case MONTH:
                for (int i = 0; i < 12; i++)
                    list.add("" + (i + 1));
                wheel2.setData(list);
                break;
            case YEAR:
                for (int i = 0; i < 61; i++)
                    list.add("" + (1970 + i));
                wheel1.setData(list);
                break;
            case HOUR:
                for (int i = 0; i < 24; i++)
                    list.add("" + i);
                wheel4.setData(list);
                break;
            case MINUTE:
                for (int i = 0; i < 60; i++)
                    list.add("" + i);
                wheel5.setData(list);
                break;
            case SECONDS:
                for (int i = 0; i < 60; i++)
                    list.add("" + i);
                wheel6.setData(list);
                break;
        }

    }

    /**另一个滚动选择器刷新数据*/
    private void changeOtherData(int position) {
        // Rebuilds wheel8 with whole hours after the one at position, e.g. position 8 gives
        // "09:00" to "24:00", 16 entries; position 24 or more gives an empty list and other1 null.
        // The first rebuild selects selectStr1 if it is listed, later ones the top entry, and
        // other1 takes the selected entry.
        if (mLastPosition != position) {
            List<String> list = new ArrayList<>();
            // ++position starts one hour later and is undone below, so mLastPosition records the
            // wheel7 position.
            for (int i = ++position; i <= 24; i++) {
                // Hours below 10 get a leading zero, e.g. 9 becomes "09:00".
                if (i < 10) {
                    list.add("0" + i + ":00");
                } else {
                    list.add(i + ":00");
                }
            }
            wheel8.setData(list);
            int index = 0;
            //选择器
            if (!TextUtils.isEmpty(selectStr1)) {
                index = list.indexOf(selectStr1);
                if (index == -1) index = 0;
            }
            wheel8.selected(index);
            other1 = list.isEmpty() ? null : list.get(index);
            position--;
        }
        selectStr1 = null;
        mLastPosition = position;
    }

    /**
     * 替换不带日的样式时间的数据
     */
    private void changeNoDay(DataType type) {
        // The month list stops at today's month when year is the current year, e.g. current month
        // 5 gives "1" to "5"; other years get 12. It also selects the month on wheel2. The year
        // list runs from mStartYear to this year.
        List<String> list = new ArrayList<>();
        switch (type) {
            case MONTH:
                for (int i = 0; i < 12; i++) {
                    list.add("" + (i + 1));
                    if (nowYear.equals(year)) {
                        if (i == Integer.valueOf(nowMonth) - 1) {
                            break;
                        }
                    }
                }
                wheel2.setData(list);
                if (nowYear.equals(year)) {
                    // Clamps a month past the current one to the last listed entry. For example,
                    // month 8 with current month 5 selects index 4. The month field is set to 5 as
                    // well.
                    if (Integer.valueOf(month) > Integer.valueOf(nowMonth)) {
                        month = nowMonth;
                        wheel2.selected(Integer.valueOf(nowMonth) - 1);
                    } else {
                        wheel2.selected(Integer.valueOf(month) - 1);
                    }
                } else {
                    wheel2.selected(Integer.valueOf(month) - 1);
                }
                break;
            case YEAR:
                // Years run from mStartYear to the current year inclusive. For example, 2010 to
                // 2024 gives 15 entries. If mStartYear is later than that year, the list is empty.
                for (int i = 0; i < currentCalendar.get(Calendar.YEAR) - mStartYear + 1; i++)
                    list.add("" + (mStartYear + i));
                wheel1.setData(list);
                break;
        }

    }

    /**
     * Same year and month handling as changeNoDay, plus a day list that stops at today when year
     * and month are the current ones, e.g. today the 12th gives "1" to "12". The year, month and
     * day strings must be set before their case runs.
     */
    private void changeDate(DataType type) {
        List<String> list = new ArrayList<>();
        switch (type) {
            case DAY:
                for (int i = 0; i < getDaysByYearMonth(calendar, Integer.parseInt(year), Integer.parseInt(month)); i++) {
                    list.add("" + (i + 1));
                    if (nowYear.equals(year) && nowMonth.equals(month)) {
                        if (nowDay.equals(String.valueOf(i + 1))) {
                            break;
                        }
                    }
                }
                wheel3.setData(list);
                // Keeps the day field within the list, e.g. 31 in April or a day after today.
                if (Integer.parseInt(day) > list.size()) day = list.size() + "";
                if (nowYear.equals(year) && nowMonth.equals(month)) {
                    if (Integer.valueOf(day) > Integer.valueOf(nowDay)) {
                        wheel3.selected(Integer.valueOf(nowDay) - 1);
                    } else {
                        wheel3.selected(Integer.valueOf(day) - 1);
                    }
                } else {
                    wheel3.selected(Integer.valueOf(day) - 1);
                }
                break;
            case MONTH:
                for (int i = 0; i < 12; i++) {
                    list.add("" + (i + 1));
                    if (nowYear.equals(year)) {
                        if (i == Integer.valueOf(nowMonth) - 1) {
                            break;
                        }
                    }
                }
                wheel2.setData(list);
                if (nowYear.equals(year)) {
                    // Same clamp as in changeNoDay: a month after today's in the current year is
                    // moved back to today's month.
                    if (Integer.valueOf(month) > Integer.valueOf(nowMonth)) {
                        month = nowMonth;
                        wheel2.selected(Integer.valueOf(nowMonth) - 1);
                    } else {
                        wheel2.selected(Integer.valueOf(month) - 1);
                    }
                } else {
                    wheel2.selected(Integer.valueOf(month) - 1);
                }
                break;
            case YEAR:
                // Same year range as in changeNoDay.
                for (int i = 0; i < currentCalendar.get(Calendar.YEAR) - mStartYear + 1; i++)
                    list.add("" + (mStartYear + i));
                wheel1.setData(list);
                break;
        }

    }

    /**选中其它选项中与给定文字相同的一项*/
    public void changeOtherPos(String  str) {
        // Selects the first entry equal to str, scanning from the top; when none matches, nothing
        // changes.
        for (int i = 0; i < mOtherDataList0.size(); i++) {
            String s = mOtherDataList0.get(i);
            if (s.equals(str)) {
                wheel7.selected(i);
                break;
            }
        }
    }

    /**
     * Dispatches on the wheel's view id; only the year, month and first list wheels cause lists to
     * be rebuilt.
     */
    @Override
    public void onLWheelViewChange(LWheelView view, String text, int position) {
        if (listener != null) {
            listener.onLWheelViewChange(view, text, position);
        }
        switch (view.getId()) {
            case R.id.year:
                year = text;
                // A year change rebuilds the month list in NODAY and OTHERDATE, where the
                // current-year limit depends on it, and the day list in OTHERDATE and DATE.
                if (type == LWheelDialogType.NODAY) {
                    changeNoDay(DataType.MONTH);
                }
                if (type == LWheelDialogType.OTHERDATE) {
                    changeDate(DataType.MONTH);
                    changeDate(DataType.DAY);
                }
                if (type == LWheelDialogType.DATE) {
                    changeData(DataType.DAY);
                }
                break;
            case R.id.month:
                month = text;
                // A month change rebuilds the days with changeDate in OTHERDATE, which caps them
                // at today, and with changeData in the other types.
                if (type == LWheelDialogType.OTHERDATE) {
                    changeDate(DataType.DAY);
                } else {
                    changeData(DataType.DAY);
                }
                break;
            case R.id.day:
                day = text;
                break;
            case R.id.hour:
                hour = text;
                break;
            case R.id.minute:
                minute = text;
                break;
            case R.id.seconds:
                seconds = text;
                break;
            case R.id.other_0:
                other0 = text;
                // A change on the first list rebuilds the second from the picked position,
                // whatever the dialog type.
                changeOtherData(position);
                break;
            case R.id.other_1:
                other1 = text;
                break;
        }
    }

    /**
     * Cancel only dismisses. Confirm builds the result for the type from the stored strings, calls
     * the ClickOKListener, then dismisses; TIME and ALL send nothing. The listener must be
     * non-null for DATE, OTHER, DOUBLE_OTHER, NODAY and OTHERDATE.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wheel_esc:
                dismiss();
                break;
            case R.id.wheel_enter:
                switch (type) {
                    case DATE:
                        mClickOKListener.setYMDData(getCalendar(year, month, day));
                        break;
                    case OTHER:
                        mClickOKListener.setOTHERData(other0);
                        break;
                    case DOUBLE_OTHER:
                        mClickOKListener.setDOData(other0, other1);
                        break;
                    case TIME:
                        break;
                    case ALL:
                        break;
                    case NODAY:
                        // NODAY has no day wheel, so the day is the last one of the chosen month,
                        // e.g. 2024 and 2 give 29 February. This call also moves calendar to that
                        // date.
                        mClickOKListener.setYMDData(getCalendar(year, month, "" + getDaysByYearMonth(calendar, Integer.parseInt(year), Integer.parseInt(month))));
                        break;
                    case OTHERDATE:
                        mClickOKListener.setYMDData(getCalendar(year, month, day));
                        break;
                }
                dismiss();
                break;
        }
        // Runs for every click, after any dismiss, to report it to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Receives the confirmed choice: setYMDData for DATE, NODAY and OTHERDATE, setOTHERData with
     * the one entry for OTHER, and setDOData with both entries for DOUBLE_OTHER.
     */
    public interface ClickOKListener {
        /**其它选项*/
        abstract void setOTHERData(String s);

        /**日期*/
        abstract void setYMDData(Calendar calendar);

        /*双层滚轮组合*/
        abstract void setDOData(String str0, String str1);
    }

    /**
     * Sets the wheels shown and what confirm sends: ALL shows date and time, TIME only time, DATE
     * and OTHERDATE year, month and day, NODAY year and month, OTHER one list and DOUBLE_OTHER
     * two.
     */
    public enum LWheelDialogType {
        ALL, TIME, DATE, OTHER, DOUBLE_OTHER, NODAY, OTHERDATE
    }

    /**
     * Names the list a builder method fills; each builder switches on it and fills only the cases
     * it handles.
     */
    private enum DataType {
        YEAR, MONTH, DAY, HOUR, MINUTE, SECONDS, OTHER_0, OTHER_1;
    }


}
