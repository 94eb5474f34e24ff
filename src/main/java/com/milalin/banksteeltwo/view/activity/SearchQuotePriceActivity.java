/*
 * Search form for steel price quotes with four criteria: a start date, an end date, a free-text
 * area and one breed picked from a grid. On creation the fields are filled from the four-entry
 * "mySearchData" extra. They stay in sync while the user edits, and on confirm they are posted
 * over EventBus with tag "searchData" as the list [start, end, area, breed], then the screen
 * closes. The two date pickers bound each other: the start picker cannot pass the chosen end date,
 * and the end picker cannot go before the chosen start date. Views must be bound before initView
 * runs, because it sets the grid adapter and prefills the views.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.GridViewBreedAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;

/**
 * 钢价版 搜索页面
 */
public class SearchQuotePriceActivity extends BaseActivity {

    /**
     * Bound by ButterKnife.bind in onCreate; these are null until then.
     */
    TextView tvStartTime;
    TextView tvEndTime;
    CommonEditText cetInputArea;
    GridView gvBreed;

    /**
     * Search values are kept as plain strings, and an empty string means that criterion is not
     * set. Dates use the yyyy-MM-dd form produced by getTime(Date).
     */
    private String startTime = "";
    private String endTime = "";
    private String area = "";
    /**
     * Labels shown in the breed grid, where grid position is an index into this list. "全部" stands
     * for no breed filter and is turned into an empty string in confirm.
     */
    private List<String> breedList = Arrays.asList("全部", "建筑钢材", "热卷", "中厚板", "冷轧涂镀", "型钢", "管材", "优特钢", "带钢");
    private String selectedBreed = "";
    private GridViewBreedAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_search_quote_price, "搜索");
        // Binding must come before initView, which uses gvBreed and the other bound views.
        ButterKnife.bind(this);
        initView();
        setListeners();
    }

    private void setListeners() {
        gvBreed.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen breed is kept both here and in the adapter so the grid can mark it;
                // the value sent on confirm is taken from this field.
                selectedBreed = breedList.get(position);
                adapter.setSelectedBreed(selectedBreed);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        cetInputArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the whole trimmed text after every edit, so area holds the current field
                // contents without surrounding spaces.
                area = cetInputArea.getText().toString().trim();
            }
        });
    }

    private void initView() {
        adapter = new GridViewBreedAdapter(this, breedList);
        gvBreed.setAdapter(adapter);
        initSearchView();
    }

    /**
     * 初始化搜索框
     */
    private void initSearchView() {
        // When this list is non-empty it must hold at least four entries, in the order start, end,
        // area, breed, which is the same order confirm posts. An empty entry leaves that view's
        // default text and the matching field empty.
        ArrayList<String> mySearchData = getIntent().getStringArrayListExtra("mySearchData");
        if (!mySearchData.isEmpty()) {
            if (!TextUtils.isEmpty(mySearchData.get(0))) {
                tvStartTime.setText(mySearchData.get(0));
                startTime = mySearchData.get(0);
            }
            if (!TextUtils.isEmpty(mySearchData.get(1))) {
                tvEndTime.setText(mySearchData.get(1));
                endTime = mySearchData.get(1);
            }

            if (!TextUtils.isEmpty(mySearchData.get(2))) {
                // The TextWatcher is not attached yet because setListeners runs after initView, so
                // area has to be set by hand on the next line.
                cetInputArea.setText(mySearchData.get(2));
                area = mySearchData.get(2);
            }

            if (!TextUtils.isEmpty(mySearchData.get(3))) {
                adapter.setSelectedBreed(mySearchData.get(3));
                selectedBreed = mySearchData.get(3);
            }
        }
    }

    /**
     * Receives clicks from the start time, end time, reset and confirm views, whose listeners the
     * binding class attaches.
     */
    public void onViewClicked(View view) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        switch (view.getId()) {
            case R.id.tv_start_time:
                Tools.hideSoftInput(mContext);
                // The lower bound of the start picker is 1 January of the current year minus 20
                // (month 0, day 1).
                startDate.set(startDate.get(Calendar.YEAR) - 20, 0, 1);
                Calendar end;
                // The upper bound is the chosen end date when one is set. An empty label, or the
                // "结束时间" placeholder left by reset, means no end date, so today is used.
                if (!tvEndTime.getText().toString().isEmpty() && !tvEndTime.getText().toString().equals("结束时间")) {
                    end = getTime(tvEndTime.getText().toString());
                } else {
                    end = endDate;
                }
                TimePickerView startTv = new TimePickerBuilder(this, (date, v) -> {
                    tvStartTime.setText(getTime(date));
                    startTime = getTime(date);
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setRangDate(startDate, end)
                        .build();
                // The picker opens on today rather than on the start date already chosen.
                startTv.setDate(Calendar.getInstance());
                startTv.show();
                break;
            case R.id.tv_end_time:
                Tools.hideSoftInput(mContext);
                Calendar start;
                // Mirrors the start case: with no chosen start date, the lower bound falls back to
                // 1 January twenty years back; otherwise the picker cannot go earlier than the
                // chosen start.
                if (tvStartTime.getText().toString().isEmpty() || tvStartTime.getText().toString().equals("起始时间")) {
                    start = startDate;
                    // start is the same object as startDate, so this also moves startDate, which
                    // this branch does not read again.
                    start.set(start.get(Calendar.YEAR) - 20, 0, 1);
                } else {
                    start = getTime(tvStartTime.getText().toString());
                }
                TimePickerView endTv = new TimePickerBuilder(this, (date, v) -> {
                    tvEndTime.setText(getTime(date));
                    endTime = getTime(date);
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setRangDate(start, endDate)
                        .build();
                endTv.setDate(Calendar.getInstance());
                endTv.show();
                break;
            case R.id.tv_reset:
                reset();
                break;
            case R.id.tv_confirm:
                confirm();
                break;
        }
    }

    /**
     * 确定
     */
    private void confirm() {
        // The "全部" grid entry means no filter, so it is sent as an empty string like the other
        // unset criteria.
        if (selectedBreed.equals("全部")) {
            selectedBreed = "";
        }
        // The order of the posted list matches the order initSearchView reads from mySearchData.
        EventBus.getDefault().post(Arrays.asList(startTime, endTime, area, selectedBreed), "searchData");
        finish();
    }

    /**
     * 重置操作
     */
    private void reset() {
        // Labels return to their placeholder texts, which the date pickers treat as no date
        // chosen.
        tvStartTime.setText("起始时间");
        tvEndTime.setText("结束时间");
        cetInputArea.setText("");
        startTime = "";
        selectedBreed = "";
        area = "";
        endTime = "";
        // The grid shows "全部" while selectedBreed is empty, and confirm sends both as an empty
        // string, so the two states mean the same.
        adapter.setSelectedBreed("全部");
    }

    /**
     * string转Calendar
     */
    private Calendar getTime(String str) {
        // Parses yyyy-MM-dd text into a Calendar at local midnight of that day. Text that does not
        // parse, such as a placeholder label, prints the stack trace and yields null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date d = null;
        try {
            d = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        if (d != null) {
            c.setTime(d);
            return c;
        }
        return null;
    }

    private String getTime(Date date) {
        // Produces the same yyyy-MM-dd form that getTime(String) parses, so a picked date can
        // round-trip through the labels.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

}
