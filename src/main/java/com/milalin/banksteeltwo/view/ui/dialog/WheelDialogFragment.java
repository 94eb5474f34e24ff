/*
 * Shows a bottom dialog where the user picks a start and an end date and sends both out through
 * EventBus. A summary panel shows the two dates. Tapping either date clones that calendar into the
 * working calendar, rebuilds the wheels for the configured dialog type and slides in the wheel
 * panel. Each wheel callback stores the chosen value as a string and rebuilds the wheels that
 * depend on it, capping years, months and days at today for the NODAY and OTHERDATE types. The
 * done action writes the pick back to the start or end calendar (NODAY only, chosen by the title
 * text), and confirm posts both calendars and dismisses.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.ResultTime;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.ui.LWheelDialog;
import com.milalin.banksteeltwo.view.ui.LWheelView;
import com.milalin.banksteeltwo.view.ui.LWheelViewOption;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.simple.eventbus.EventBus;

public class WheelDialogFragment extends DialogFragment implements LWheelView
        .LWheelViewListener {
    /**
     * Selects which wheel changeData, changeNoDay or changeDate rebuilds.
     */
    private enum DataType {
        /**
         * 年
         */
        YEAR,
        /**
         * 月
         */
        MONTH,
        /**
         * 日
         */
        DAY,
        /**
         * 时
         */
        HOUR,
        /**
         * 分
         */
        MINUTE,
        /**
         * 秒
         */
        SECONDS,
        /**
         * 其它
         */
        OTHER_0,
        OTHER_1
    }

    /**
     * Decides which wheels initWheel fills and which layouts it hides; replaced from the arguments
     * in onCreateDialog.
     */
    private LWheelDialog.LWheelDialogType type = LWheelDialog.LWheelDialogType.ALL;
    /**
     * Working calendar the wheels are seeded from. It is replaced by a clone of the start or end
     * calendar before each edit, and getDaysByYearMonth also uses it as scratch.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Taken when the fragment is created and treated as today, the upper limit for the year, month
     * and day lists in NODAY and OTHERDATE modes.
     */
    private Calendar currentCalendar = Calendar.getInstance();

    /**
     * Current wheel selections as strings without leading zeros, for example "3" for March, so
     * they compare with equals against the now fields below.
     */
    private String year;
    private String month;
    private String day;
    private String hour;
    private String minute;
    private String seconds;
    private String other0;
    private String other1;

    /**
     * Today's day, month (1-based) and year as strings, filled in initView before any wheel is
     * built.
     */
    private String nowDay;
    private String nowMonth;
    private String nowYear;

    TextView tvTitle;
    TextView wheelEsc;
    TextView wheelEnter;
    LinearLayout layout1;
    LinearLayout layout2;
    LinearLayout layout3;
    LinearLayout layout4;
    LinearLayout layout5;
    LinearLayout layout6;
    LinearLayout layout7;
    LinearLayout layout8;
    LWheelView wheel1;
    LWheelView wheel2;
    LWheelView wheel3;
    LWheelView wheel4;
    LWheelView wheel5;
    LWheelView wheel6;
    LWheelView wheel7;
    LWheelView wheel8;
    RelativeLayout rlStartDate;
    RelativeLayout rlEndDate;

    TextView mTv0;
    TextView mTv1;

    /**
     * The range that confirm posts; only selectComplete replaces these, because the wheels always
     * work on clones.
     */
    private Calendar mStartCalendar;
    private Calendar mEndCalendar;
    /**
     * First year offered by the NODAY and OTHERDATE year wheels, and the offset subtracted to get
     * a year's wheel index.
     */
    private int mStartYear;
    private List<String> mOtherDataList0;
    private List<String> mOtherDataList1;
    /**
     * Last position reported by the first other wheel, so changeOtherData rebuilds the second
     * wheel only when the position really changes; starts at 0.
     */
    private int mLastPosition;
    private String mStr1;
    private String mStr0;
    private Unbinder mUnbinder;
    LinearLayout llDateDetail;
    LinearLayout llSelectDate;
    TextView tvStartDate;
    TextView tvEndDate;
    TextView tvConfirm;
    TextView tvCancel;
    private Animation slide_left_to_left;
    private Animation slide_right_to_left;
    private Animation slide_left_to_right;
    private Animation slide_left_to_left_in;

    public WheelDialogFragment() {
    }

    /**
     * Packs the range, start year and type into arguments that onCreateDialog reads back. A
     * fragment built without these arguments leaves onCreateDialog reading from a null bundle.
     */
    public static WheelDialogFragment newInstance(Calendar startCalendar,Calendar endCalendar, int
            startYear,final LWheelDialog.LWheelDialogType type) {
        Bundle args = new Bundle();
        args.putSerializable("startDate", startCalendar);
        args.putSerializable("endDate", endCalendar);
        args.putInt("startYear", startYear);
        args.putSerializable("type", type);
        WheelDialogFragment f = new WheelDialogFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is undone in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Releases the view and click bindings made in onCreateDialog.
        mUnbinder.unbind();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = new Dialog(getActivity(), R.style.dialog);
        mDialog.setContentView(R.layout.fragment_wheel);
        // Binding must come before initView below, which uses the bound views and depends on the
        // click handler being wired for the onViewClicked ids.
        mUnbinder = ButterKnife.bind(this, mDialog);
        mDialog.setCanceledOnTouchOutside(true);
        Window win = mDialog.getWindow();
        if (win != null) {
            win.setWindowAnimations(R.style.dialogstyle_vertical);
            WindowManager.LayoutParams params = win.getAttributes();
            // Anchored to the bottom at 40% of the screen height, for example 800 px on a 2000 px
            // tall screen.
            params.gravity = Gravity.BOTTOM;
            // 使用ViewGroup.LayoutParams，以便Dialog宽度充满整个屏幕
            params.height = (int) (Tools.getScreenHeight(getActivity()) * 0.4);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mDialog.onWindowAttributesChanged(params);
            win.setAttributes(params);
        }
        Bundle bundle = getArguments();
        mStartCalendar = (Calendar) bundle.getSerializable("startDate");
        mEndCalendar = (Calendar) bundle.getSerializable("endDate");
        mStartYear = bundle.getInt("startYear");
        type = (LWheelDialog.LWheelDialogType) bundle.getSerializable("type");
        // Must run after the arguments are read, because initWheel switches on type and the capped
        // lists use mStartYear.
        initView();
        return mDialog;
    }

    /**
     * Starts on the summary panel with the wheel panel hidden. At this point calendar still holds
     * the current time, not the start date.
     */
    private void initView() {
        slide_left_to_left = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_left_to_left);
        slide_right_to_left = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_right_to_left);
        slide_left_to_right = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_left_to_right);
        slide_left_to_left_in = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_left_to_left_in);
        llDateDetail.setVisibility(View.VISIBLE);
        llSelectDate.setVisibility(View.GONE);
        setDate();
        // The now fields must be set before initWheel, because the NODAY and OTHERDATE builders
        // compare the selections against them.
        nowYear = String.valueOf(currentCalendar.get(Calendar.YEAR));
        nowMonth = String.valueOf(currentCalendar.get(Calendar.MONTH) + 1);
        nowDay = String.valueOf(currentCalendar.get(Calendar.DATE));
        initWheel();

    }

    private void setDate() {
        // Calendar months are 0-based, hence the +1: a calendar with MONTH 2 is shown with 3月.
        tvStartDate.setText(mStartCalendar.get(Calendar.YEAR) + "年" + (mStartCalendar.get(Calendar.MONTH) + 1) + "月");
        tvEndDate.setText(mEndCalendar.get(Calendar.YEAR) + "年" + (mEndCalendar.get(Calendar.MONTH) + 1) + "月");
    }

    /**
     * 选择完成
     */
    private void selectComplete() {
        // Only NODAY writes back; for every other type the stored calendars stay unchanged, and
        // the done action just returns to the summary.
        switch (type) {
            case NODAY:
                // The target calendar is chosen by the title text that onViewClicked sets, so both
                // strings must match exactly. The day becomes the last day of the chosen month,
                // for example 29 for month 2 of a leap year.
                if (tvTitle.getText().toString().equals("起始日期")) {
                    //根据选择的年月校正日期
                    mStartCalendar = getCalendar(year, month, "" + getDaysByYearMonth
                            (calendar, Integer.parseInt(year), Integer.parseInt(month)));
                } else if (tvTitle.getText().toString().equals("结束日期")) {
                    mEndCalendar = getCalendar(year, month, "" + getDaysByYearMonth
                            (calendar, Integer.parseInt(year), Integer.parseInt(month)));
                }
                break;
            default:
                break;
        }

    }

    @OnClick({R.id.rl_start_date, R.id.rl_end_date,R.id.tv_start_date, R.id.tv_end_date, R.id
            .tv_confirm, R.id.tv_cancel, R.id.wheel_esc})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view id; both the row and its label open the same editor.
        switch (view.getId()) {
            case R.id.rl_start_date:
            case R.id.tv_start_date:
                //初始化日期为开始时间
                calendar = (Calendar) mStartCalendar.clone();
                // Reseeds every wheel from the clone before the panel slides in.
                initWheel();
                // selectComplete reads this text to decide which calendar receives the pick.
                tvTitle.setText("起始日期");
                llDateDetail.startAnimation(slide_left_to_left);
                llDateDetail.setVisibility(View.GONE);
                llSelectDate.startAnimation(slide_right_to_left);
                llSelectDate.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_end_date:
            case R.id.tv_end_date:
                //初始化日期为结束时间
                calendar = (Calendar) mEndCalendar.clone();
                initWheel();
                tvTitle.setText("结束日期");
                llDateDetail.startAnimation(slide_left_to_left);
                llDateDetail.setVisibility(View.GONE);
                llSelectDate.startAnimation(slide_right_to_left);
                llSelectDate.setVisibility(View.VISIBLE);
                break;
            case R.id.wheel_esc:
                // Commits the wheel selection, refreshes the labels from the possibly replaced
                // calendars, then slides the summary back in.
                selectComplete();
                setDate();
                llDateDetail.startAnimation(slide_left_to_left_in);
                llDateDetail.setVisibility(View.VISIBLE);
                llSelectDate.startAnimation(slide_left_to_right);
                llSelectDate.setVisibility(View.GONE);
                break;
            case R.id.tv_confirm:
                // Subscribers must listen under this exact tag to receive the range.
                EventBus.getDefault().post(new ResultTime(mStartCalendar, mEndCalendar), "AccountOperateLogActivity_getResult");
                getDialog().dismiss();
                break;
            case R.id.tv_cancel:
                getDialog().dismiss();
                break;
        }
    }

    /**
     * Runs each time the wheel panel opens, so options, listeners and data are reapplied every
     * time. Layouts are only ever hidden here, never shown again.
     */
    private void initWheel() {
        LWheelViewOption cycleOption = new LWheelViewOption(new LWheelViewOption
                .Builder().setCycle(true));
        LWheelViewOption nonCycleOption = new LWheelViewOption(new LWheelViewOption
                .Builder().setCycle(false));
        // The day, minute and second wheels wrap around; the year, month, hour and other wheels
        // stop at their ends.
        wheel1.setOption(nonCycleOption);
        wheel2.setOption(nonCycleOption);
        wheel3.setOption(cycleOption);
        wheel4.setOption(nonCycleOption);
        wheel5.setOption(cycleOption);
        wheel6.setOption(cycleOption);
        wheel7.setOption(nonCycleOption);
        wheel8.setOption(nonCycleOption);
        wheel1.setListener(this);
        wheel2.setListener(this);
        wheel3.setListener(this);
        wheel4.setListener(this);
        wheel5.setListener(this);
        wheel6.setListener(this);
        wheel7.setListener(this);
        wheel8.setListener(this);
        // Each type first fills its wheels and then hides the layouts it does not use; ALL hides
        // none.
        switch (type) {
            case ALL:
                initDate();
                initTime();
                break;
            case DATE:
                initDate();
                layout4.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                layout7.setVisibility(View.GONE);
                layout8.setVisibility(View.GONE);
                break;
            case TIME:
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
                mTv0.setText(mStr0);
                mTv1.setText(mStr1);
                break;
            // NODAY keeps only year and month, and its year list starts at mStartYear instead of
            // 1970.
            case NODAY:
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
            default:
                break;
        }
    }

    private void initOther() {
        // Preselects the first entry of the list, so the list must be non-empty or get(0) throws.
        wheel7.setData(mOtherDataList0);
        other0 = mOtherDataList0.get(0);
        wheel7.selected(0);
    }

    private void initDoubleOther() {
        // Both lists must be non-empty; the second wheel starts with its own list until the first
        // wheel reports a change.
        wheel7.setData(mOtherDataList0);
        wheel8.setData(mOtherDataList1);
        other0 = mOtherDataList0.get(0);
        other1 = mOtherDataList1.get(0);
        wheel7.selected(0);
        wheel8.selected(0);
    }

    /**
     * Order matters: year and month are stored before the day list is built, because
     * changeData(DAY) parses both to size it.
     */
    private void initDate() {
        year = calendar.get(Calendar.YEAR) + "";
        changeData(DataType.YEAR);
        // The index is the year minus 1970, matching the 1970-based list: the year 2000 selects
        // index 30.
        wheel1.selected(calendar.get(Calendar.YEAR) - 1970);

        month = (calendar.get(Calendar.MONTH) + 1) + "";
        changeData(DataType.MONTH);
        wheel2.selected(calendar.get(Calendar.MONTH));

        // Day is read before changeData(DAY), which runs getDaysByYearMonth and moves calendar to
        // the month's last day.
        day = calendar.get(Calendar.DATE) + "";
        changeData(DataType.DAY);
        wheel3.selected(Integer.parseInt(day) - 1);
    }

    private void initTime() {
        // Fixed lists, preselected from calendar; the hour, minute and second fields stay null
        // until their wheel reports a change.
        changeData(DataType.HOUR);
        wheel4.selected(calendar.get(Calendar.HOUR_OF_DAY));
        changeData(DataType.MINUTE);
        wheel5.selected(calendar.get(Calendar.MINUTE));
        changeData(DataType.SECONDS);
        wheel6.selected(calendar.get(Calendar.SECOND));
    }

    /**
     * 没有天的布局
     */
    private void initNoDay() {
        year = calendar.get(Calendar.YEAR) + "";
        changeNoDay(DataType.YEAR);
        // The index is offset by mStartYear: start year 2015 with calendar year 2018 selects index
        // 3.
        wheel1.selected(calendar.get(Calendar.YEAR) - mStartYear);
        month = (calendar.get(Calendar.MONTH) + 1) + "";
        changeNoDay(DataType.MONTH);
        wheel2.selected(calendar.get(Calendar.MONTH));

    }

    /**
     * 指定时间之后的布局
     */
    private void initDateByYear() {
        year = calendar.get(Calendar.YEAR) + "";
        changeDate(DataType.YEAR);
        wheel1.selected(calendar.get(Calendar.YEAR) - mStartYear);
        month = (calendar.get(Calendar.MONTH) + 1) + "";
        changeDate(DataType.MONTH);
        wheel2.selected(calendar.get(Calendar.MONTH));
        day = calendar.get(Calendar.DATE) + "";
        changeDate(DataType.DAY);
        wheel3.selected(Integer.parseInt(day) - 1);
    }

    /**
     * 改变数据
     */
    private void changeData(DataType type) {
        // Rebuilds one wheel's full list; nothing is capped at today here.
        List<String> list = new ArrayList<String>();
        switch (type) {
            case YEAR:
                // 61 entries, 1970 through 2030.
                for (int i = 0; i < 61; i++) {
                    list.add((i + 1970) + "");
                }
                wheel1.setData(list);
                break;
            case MONTH:
                for (int i = 0; i < 12; i++) {
                    list.add((i + 1) + "");
                }
                wheel2.setData(list);
                break;
            case DAY:
                // The loop condition calls getDaysByYearMonth on each pass, which resets
                // calendar's date every time; year and month must be non-null.
                for (int i = 0; i < getDaysByYearMonth(calendar, Integer.parseInt(year),
                        Integer.parseInt(month)); i++) {
                    list.add((i + 1) + "");
                }
                wheel3.setData(list);
                break;
            case HOUR:
                for (int i = 0; i < 24; i++) {
                    list.add(i + "");
                }
                wheel4.setData(list);
                break;
            case MINUTE:
                for (int i = 0; i < 60; i++) {
                    list.add(i + "");
                }
                wheel5.setData(list);
                break;
            case SECONDS:
                for (int i = 0; i < 60; i++) {
                    list.add(i + "");
                }
                wheel6.setData(list);
                break;
            default:
                break;
        }
    }

    /**
     * 改变起始时间和结束时间
     */
    private void changeOtherData(int mPosition) {
        // Fills the second other wheel with the hours after the chosen position up to 24:00, with
        // a leading zero below 10. Position 8 gives "09:00" to "24:00", 16 entries; position 24 or
        // higher gives an empty list.
        if (mLastPosition != mPosition) {
            List<String> mIntegers = new ArrayList<>();
            for (int i = mPosition + 1; i <= 24; i++) {
                if (i < 10) {
                    mIntegers.add("0" + i + ":00");
                } else {
                    mIntegers.add(i + ":00");
                }
            }
            wheel8.setData(mIntegers);
            mLastPosition = mPosition;
        }
    }

    /**
     * 改变数据(没有天)
     */
    private void changeNoDay(DataType type) {
        List<String> list = new ArrayList<String>();
        switch (type) {
            case YEAR:
                // Years run from mStartYear through the current year inclusive: 2015 with a
                // current year of 2024 gives 10 entries.
                for (int i = 0; i < currentCalendar.get(Calendar.YEAR) - mStartYear + 1; i++) {
                    list.add((mStartYear + i) + "");
                }
                wheel1.setData(list);
                break;
            case MONTH:
                for (int i = 0; i < 12; i++) {
                    list.add((i + 1) + "");
                    // 如果当前年等于补货的年，并且月大于当前月，则返回
                    if (nowYear.equals(year) && i == Integer.valueOf(nowMonth) - 1) {
                        break;
                    }
                }
                wheel2.setData(list);
                // A month past today is clamped, for example month 9 with nowMonth 5 becomes 5, so
                // the stored field stays inside the shortened list.
                if (nowYear.equals(year) && Integer.valueOf(month) > Integer
                        .valueOf(nowMonth)) {
                    month = nowMonth;
                    wheel2.selected(Integer.valueOf(nowMonth) - 1);
                } else {
                    wheel2.selected(Integer.valueOf(month) - 1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 改变数据
     */
    private void changeDate(DataType type) {
        // Same year and month rules as changeNoDay, plus a day list capped at today.
        List<String> list = new ArrayList<String>();
        switch (type) {
            case YEAR:
                // Years run from mStartYear up to and including the current year.
                for (int i = 0; i < currentCalendar.get(Calendar.YEAR) - mStartYear + 1; i++) {
                    list.add((mStartYear + i) + "");
                }
                wheel1.setData(list);
                break;
            case MONTH:
                for (int i = 0; i < 12; i++) {
                    list.add((i + 1) + "");
                    // 如果当前年等于补货的年，并且月大于当前月，则返回
                    if (nowYear.equals(year) &&
                            i == Integer.valueOf(nowMonth) - 1) {
                        break;
                    }
                }
                wheel2.setData(list);
                if (nowYear.equals(year) && Integer.valueOf(month) > Integer
                        .valueOf(nowMonth)) {
                    month = nowMonth;
                    wheel2.selected(Integer.valueOf(nowMonth) - 1);
                } else {
                    wheel2.selected(Integer.valueOf(month) - 1);
                }
                break;
            case DAY:
                for (int i = 0; i < getDaysByYearMonth(calendar, Integer.parseInt(year),
                        Integer.parseInt(month)); i++) {
                    list.add((i + 1) + "");
                    //如果当前年等于补货的年并且当前月等于补货的月，并且日大于当前日，则返回
                    if (nowYear.equals(year) &&
                            nowMonth.equals(month) &&
                            nowDay.equals(String.valueOf(i + 1))) {
                        break;
                    }
                }
                wheel3.setData(list);
                // A day past today selects today's index; the day field itself is not reassigned
                // here.
                if (nowYear.equals(year) &&
                        nowMonth.equals(month) &&
                        Integer.valueOf(day) > Integer
                                .valueOf(nowDay)) {
                    wheel3.selected(Integer.valueOf(nowDay) - 1);
                } else {
                    wheel3.selected(Integer.valueOf(day) - 1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets the calendar to day 1 of the month, then rolls the date back by one. A roll wraps
     * within the month instead of moving to the previous one, so the result is that month's last
     * day: 29 for month 2 of a leap year, 30 for month 4. The passed calendar is left on that day,
     * so callers pass the working copy.
     */
    public static int getDaysByYearMonth(Calendar calendar, int year, int month) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, 1);
        calendar.roll(Calendar.DATE, -1);
        return calendar.get(Calendar.DATE);
    }

    /**
     * 通过年月日得到Calendar
     *
     * @param year  年
     * @param month 月
     * @param day   日
     * @return Calendar
     */
    public static Calendar getCalendar(String year, String month, String day) {
        // parseInt throws NumberFormatException on null or non-numeric strings.
        int mYear = Integer.parseInt(year);
        int mMonth = Integer.parseInt(month);
        int mDay = Integer.parseInt(day);
        // Starts from the current instant, so hour, minute and second keep the clock time of the
        // call.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, mYear);
        calendar.set(Calendar.MONTH, mMonth - 1);
        calendar.set(Calendar.DATE, mDay);
        return calendar;
    }

    @Override
    public void onLWheelViewChange(LWheelView wheelView, String item, int position) {
        // Dispatches on the wheel's view id; every branch stores the item string, and year, month
        // and the first other wheel also rebuild a dependent wheel.
        switch (wheelView.getId()) {
            case R.id.year:
                year = item;
                // A year change can shorten or lengthen the month list around the current year, so
                // months are rebuilt and possibly clamped.
                if (type == LWheelDialog.LWheelDialogType.NODAY) {
                    changeNoDay(DataType.MONTH);
                }
                if (type == LWheelDialog.LWheelDialogType.OTHERDATE) {
                    changeDate(DataType.MONTH);
                }

                break;
            case R.id.month:
                // Rebuilds the day list to the new month's length, for example 28 or 29 days after
                // switching to month 2.
                month = item;
                if (type == LWheelDialog.LWheelDialogType.OTHERDATE) {
                    changeDate(DataType.DAY);
                } else {//包含NODAY类型
                    changeData(DataType.DAY);
                }
                break;
            case R.id.day:
                day = item;
                break;
            case R.id.hour:
                hour = item;
                break;
            case R.id.minute:
                minute = item;
                break;
            case R.id.seconds:
                seconds = item;
                break;
            case R.id.other_0:
                other0 = item;
                // The position, not the item text, determines the hours offered by the second
                // wheel.
                changeOtherData(position);
                break;
            case R.id.other_1:
                other1 = item;
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // These lifecycle overrides call the superclass first and then report the event to the
        // SensorsData auto-track helper.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
