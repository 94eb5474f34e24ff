/*
 * Loads all steel factories grouped by pinyin initial and shows them as one flat list with a side
 * letter bar. updateView flattens the groups into allDataList: a header letter row followed by
 * that group's factory names, after a leading "#" and "全部" pair. letterPositionMap records the row
 * of each header, and its keys, in insertion order, become the bar's letters. Touching a letter
 * shows it in an overlay and scrolls to that header, and lifting hides the overlay. Tapping a
 * non-letter row posts its text on "ChooseSteelFactoryActivity_tag" and closes the screen. Every
 * close posts "" on the same tag.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.ao.ICategoryManager;
import com.milalin.banksteeltwo.ao.impl.CategoryImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.SteelFactoryData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.LetterGroupAdapter;
import com.milalin.banksteeltwo.view.interfaceview.ICategoryView;
import com.milalin.banksteeltwo.view.ui.LetterList;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

//选择钢厂
public class ChooseSteelFactoryActivity extends BaseActivity implements View.OnClickListener, ICategoryView, AdapterView.OnItemClickListener, LetterList.OnTouchingLetterChangedListener {
    private final static String TAG = ChooseSteelFactoryActivity.class.getSimpleName();
    /**
     * Set by ButterKnife.bind in onCreate and set back to null by the unbinder in onDestroy.
     */
    ListView mListView;
    View view01;
    TextView mTextView;
    ProgressBar mProgressBar;
    LetterList mLetterList;

    private ICategoryManager categoryManager;
    SteelFactoryData.DataEntity dataList;//请求回来的数据集
    /**
     * Maps each header letter to its row in allDataList. Because it keeps insertion order, the
     * letter bar reads in list order.
     */
    private LinkedHashMap<String, Integer> letterPositionMap = new LinkedHashMap<>();
    /*adapter的集合数据*/
    private List<String> allDataList = new ArrayList<>();
    private ProgressDialog dialog;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_steelfactory);

        unbinder = ButterKnife.bind(this);

        init();

        getData();
    }

    private void init() {
        view01.setOnClickListener(this);

        categoryManager = new CategoryImpl(this, this);

        mListView.setOnItemClickListener(this);
        mLetterList.setOnTouchingLetterChangedListener(this);


    }

    private void getData() {
        String url = RequestUrl.getInstance(getApplicationContext()).getUrl_GetFactory(getApplicationContext());
        // updateView handles only the response whose command equals "basedata.queryAllFactory".
        categoryManager.getFactory(url, "basedata.queryAllFactory");
    }

    @Override
    public void updateView(BaseData basedata) {
        if (("basedata.queryAllFactory").equals(basedata.getCmd())) {
            dataList = ((SteelFactoryData) basedata).getData();
            if (dataList == null) {
                return;
            }
            letterPositionMap.clear();

            ArrayList<SteelFactoryData.DataEntity.SteelFactorysByPYEntity> mList = dataList.getSteelFactorysByPY();

            // 加入字码表
            int p = 0;
            int mSize = mList.size();
            // With at least one group, rows 0 and 1 are "#" and "全部", "#" maps to 0, and p ends at
            // 2. With no groups there is only a "无钢厂" row and no letters, so changeLetter returns
            // early.
            if (mSize > 0) {
                allDataList.add("#");//加入首字母“#”
                allDataList.add("全部");
                letterPositionMap.put("#", p++);
                p++;
            } else {
                allDataList.add("无钢厂");
            }
            for (int i = 0; i < mList.size(); i++) {
                // Groups with no factories add no header and get no entry in the letter bar.
                if (mList.get(i).getPySteelFactorys().size() > 0) {
                    allDataList.add(mList.get(i).getPy());
                    allDataList.addAll(mList.get(i).getPySteelFactorys());
                    letterPositionMap.put(mList.get(i).getPy(), p);
                    // Moves p past the header and its factories. For example, A with 2 and B with
                    // 3 give A→2, B→5, and p becomes 9.
                    p = p + (mList.get(i).getPySteelFactorys().size() + 1);
                }
            }
            LetterGroupAdapter adapter = new LetterGroupAdapter(ChooseSteelFactoryActivity.this, allDataList);
            mListView.setAdapter(adapter);

            changeLetter(letterPositionMap);
        }
    }

    private void changeLetter(LinkedHashMap<String, Integer> letterPositionMap) {
        if (letterPositionMap == null || letterPositionMap.size() <= 0)
            return;
        // Copies the keys in insertion order, so "#" comes first when it is present.
        String[] letters = new String[letterPositionMap.size()];
        int i = 0;
        for (String cityName : letterPositionMap.keySet()) {
            letters[i++] = cityName;
        }
        mLetterList.setLetter(letters);
    }

    @Override
    public void isShowDialog(boolean show) {
        if (show) {
            dialog = Tools.createProgressDialog(this);
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view01:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows that Tools.isLetter accepts do nothing. Any other row's text is posted, then finish
        // posts "".
        boolean cond = Tools.isLetter(allDataList.get(position));
        if (!cond) {
            EventBus.getDefault().post(allDataList.get(position), "ChooseSteelFactoryActivity_tag");
            finish();
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    public void finish() {
        EventBus.getDefault().post("", "ChooseSteelFactoryActivity_tag");
        super.finish();
        overridePendingTransition(0, R.anim.activity_left_out);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Stops any factory request that is still running.
        categoryManager.finishRequest();
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        mTextView.setText(s);
        mTextView.setVisibility(View.VISIBLE);
        // "#" scrolls to row 0, which is also where its header sits.
        if ("#".equals(s)) {//如果首字母是#那么就跳到集合最顶部
            mListView.setSelection(0);
        } else {
            // A letter with no mapped header shows the overlay but does not scroll.
            if (letterPositionMap.get(s) != null) {
                mListView.setSelection(letterPositionMap.get(s));
                LogUtils.e("滑动到" + s + "，位置" + String.valueOf(letterPositionMap.get(s)));
            }

        }
    }

    @Override
    public void onTouchingLetterUp() {
        // Called when the finger lifts from the letter bar, and it hides the overlay shown in
        // onTouchingLetterChanged.
        mTextView.setVisibility(View.GONE);
    }
}
