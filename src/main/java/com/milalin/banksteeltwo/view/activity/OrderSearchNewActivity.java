/*
 * Shows a filter form with a start date, an end date and an order number, pre-filled from intent
 * extras, and sends the chosen conditions back as an OrderSearchConditionData event on the
 * EventBus. The extras carry dates as epoch-millisecond strings: init turns them into yyyy-MM-dd
 * text for display, and on confirm getDate turns that text back into millisecond strings. Events
 * are posted under the tag passed in the from extra, and position is passed through unchanged.
 * Reset posts empty conditions but leaves the screen open, while confirm posts the conditions and
 * then finishes.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.OrderSearchConditionData;
import com.milalin.banksteeltwo.view.base.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.simple.eventbus.EventBus;

public class OrderSearchNewActivity extends BaseActivity implements View.OnClickListener {

    private Unbinder unbinder;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.et_order_num)
    EditText etOrderNum;
    /**
     * Event tag taken from the launching intent. Both posts below use it as the EventBus tag, so
     * only subscribers registered for this tag receive the conditions.
     */
    private String from;
    /**
     * Read from the intent and sent back in every posted event without being used here.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_order_search_new, "订单搜索");
        unbinder = ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The launching intent must carry an extras bundle, and it must supply createEndTime and
        // orderCode as non-null strings, because these are used without a null check.
        // createStartTime is the only one that may be absent.
        Bundle bundle = getIntent().getExtras();
        from = bundle.getString("from");
        position = bundle.getInt("position");
        String createStartTime = bundle.getString("createStartTime");
        String createEndTime = bundle.getString("createEndTime");
        String orderCode = bundle.getString("orderCode");
        if (createStartTime != null && createStartTime.length() > 0) {
            // The extra holds milliseconds since the epoch. It is shown as yyyy-MM-dd in the
            // default time zone, so the time of day is dropped.
            tvTimeStart.setText(getTime(new Date(Long.parseLong(createStartTime))));
        }
        if (createEndTime.length() > 0) {
            tvTimeEnd.setText(getTime(new Date(Long.parseLong(createEndTime))));
        }
        etOrderNum.setText(orderCode);
        // Puts the cursor after the pre-filled order number.
        etOrderNum.setSelection(orderCode.length());
    }

    @OnClick({R.id.rl_time_start, R.id.rl_time_end, R.id.btn_reset, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // A new picker is built on every tap. All three calendars start at the current moment, and
        // the branches below adjust them.
        TimePickerView pvTime;
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        switch (view.getId()) {
            case R.id.rl_time_start:
                // The lower bound is January 1 twenty years back, since month index 0 is January:
                // with current year Y, the range starts on January 1 of Y minus 20.
                startDate.set(endDate.get(Calendar.YEAR) - 20, 0, 1);
                if (!tvTimeEnd.getText().toString().isEmpty()) {
                    // A start date can't be picked after an end date that is already chosen. With
                    // no end date, the upper bound stays at the current moment.
                    endDate = getTime(tvTimeEnd.getText().toString());
                }
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvTimeStart.setText(getTime(date));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setRangDate(startDate, endDate)
                        .build();
                // The picker always opens on today, whatever date the field already shows.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
            case R.id.rl_time_end:
                startDate.set(endDate.get(Calendar.YEAR) - 20, 0, 1);
                if (!tvTimeStart.getText().toString().isEmpty()) {
                    // For the end date, the lower bound becomes the chosen start date when there
                    // is one. The upper bound stays at the current moment.
                    startDate = getTime(tvTimeStart.getText().toString());
                }
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvTimeEnd.setText(getTime(date));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setRangDate(startDate, endDate)
                        .build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
            case R.id.btn_reset:
                // Subscribers get empty conditions at once. The form is then cleared, and the
                // screen stays open.
                EventBus.getDefault().post(new OrderSearchConditionData("", "", "", position), from);
                // 清空数据
                tvTimeStart.setText("");
                tvTimeEnd.setText("");
                etOrderNum.setText("");
                break;
            case R.id.btn_confirm:
                String timeStart = tvTimeStart.getText().toString();
                String timeEnd = tvTimeEnd.getText().toString();
                String auditCodeNum = etOrderNum.getText().toString();
                // Dates are sent as millisecond strings for the start of the chosen day, and an
                // empty field is sent as an empty string. The order number is sent as typed.
                EventBus.getDefault().post(new OrderSearchConditionData(getDate(timeStart), getDate(timeEnd), auditCodeNum, position), from);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Formats a date as yyyy-MM-dd. A new SimpleDateFormat is created on each call.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return format.format(date);
    }

    /**
     * Reverse of the formatter above, used for the picker's range bounds. It returns null when the
     * text does not parse, and otherwise a calendar set to midnight of that day in the default
     * time zone.
     */
    private Calendar getTime(String date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date d = format.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            return calendar;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Turns yyyy-MM-dd display text into an epoch-millisecond string, the same form init reads
     * from its extras. Empty or unparsable text gives an empty string.
     */
    private String getDate(String time) {
        if (time.length() == 0) {
            return "";
        } else {
            Date date;
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                date = format.parse(time);
                return String.valueOf(date.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return "";
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is null if onCreate stopped before binding. unbind clears the three bound view
        // fields.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
