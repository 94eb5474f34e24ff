/*
 * Shows a picker list of cities. After the views are bound, it requests the city list through the
 * category manager. When the matching response reaches updateView, it builds a string array with
 * "全部" first and the city names after it, and gives that array to the adapter. Tapping a row posts
 * its text on the EventBus under "ChooseCityActivity_tag" and closes the screen, and tapping
 * either backdrop view also closes it. Every close posts an empty string on the same tag before
 * finishing, so a selection reaches subscribers as the name followed by "".
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.ao.ICategoryManager;
import com.milalin.banksteeltwo.ao.impl.CategoryImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.CityData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.ChooseCityAdapter;
import com.milalin.banksteeltwo.view.interfaceview.ICategoryView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.simple.eventbus.EventBus;

//选择地区
public class ChooseCityActivity extends BaseActivity implements View.OnClickListener, ICategoryView, AdapterView.OnItemClickListener {

    /**
     * Set by ButterKnife.bind in onCreate and set back to null when the unbinder runs in
     * onDestroy.
     */
    ListView list;
    View view02;
    View view01;

    private ICategoryManager categoryManager;

    /**
     * Row labels: index 0 is "全部" and index i is city i - 1. It is null when the adapter is first
     * built and stays null until a non-empty city list arrives.
     */
    String[] mData;
    private ChooseCityAdapter adapter;
    private ProgressDialog dialog;
    private Unbinder unbinder;
    List<CityData.DataEntity> cityDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_city);

        // Must run before init, because init dereferences the bound views.
        unbinder = ButterKnife.bind(this);

        init();

        getData();
    }

    private void init() {
        view01.setOnClickListener(this);
        view02.setOnClickListener(this);

        // The activity implements ICategoryView, and its updateView handles the response whose
        // command is "basedata.getCitys".
        categoryManager = new CategoryImpl(this, this);

        adapter = new ChooseCityAdapter(getLayoutInflater(), mData);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
    }

    private void getData() {
        String url = RequestUrl.getInstance(getApplicationContext()).getUrl_GetCitys(getApplicationContext());
        LogUtils.e(url);
        // The second argument is the command name, and updateView compares getCmd against this
        // same string before casting.
        categoryManager.getCitys(url, "basedata.getCitys");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view01:
            case R.id.view02:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void finish() {
        // Runs on every close, including right after onItemClick has posted a choice, so
        // subscribers on this tag always get "" last.
        EventBus.getDefault().post("", "ChooseCityActivity_tag");
        super.finish();
        // Uses no enter animation and slides this screen out with activity_left_out.
        overridePendingTransition(0, R.anim.activity_left_out);
    }

    @Override
    public void updateView(BaseData basedata) {
        if (("basedata.getCitys").equals(basedata.getCmd())) {
            cityDataList = ((CityData) basedata).getData();
            getStringData();
            // If the city list was null or empty, getStringData returned early and the adapter
            // gets the previous mData again.
            adapter.reRefeshList(mData);
        }
    }

    @Override
    public void isShowDialog(boolean show) {
        if (show) {
            dialog = Tools.createProgressDialog(this);
        } else {
            // Dismisses the dialog made by the last isShowDialog(true), so a show call has to come
            // first.
            dialog.dismiss();
        }
    }

    // 首项为“全部”，其后依次为各城市名
    public void getStringData() {
        // A null or empty list leaves mData as it was.
        if (cityDataList == null || cityDataList.size() == 0) {
            return;
        }
        // One extra slot for "全部". For example, 3 cities give length 4: ["全部", city0, city1,
        // city2].
        int length = cityDataList.size() + 1;
        if (mData != null) {
            mData = null;
        }
        mData = new String[length];
        for (int i = 0; i < length; i++) {
            if (i == 0) {
                mData[0] = "全部";
            } else {
                mData[i] = cityDataList.get(i - 1).getName();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes mData directly, so tapping row 0 posts "全部".
        EventBus.getDefault().post(mData[position], "ChooseCityActivity_tag");
        finish();
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Stops any city request that is still running before the screen goes away.
        categoryManager.finishRequest();
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }
}
