/*
 * Two-pane picker for product names and their specs. It reads a category code from the "code"
 * intent extra and, if the code is non-empty, requests that category's subcategories. updateView
 * fills the left list with the entries, shows the first entry's specs on the right and records
 * that entry's name as breed. A left click on a data row swaps the right list to that entry's
 * specs. Left row 0 posts "all" on "ChooseSpecActivity_tag", and a right click posts a
 * BreedAndSpecData that pairs the current breed with the chosen spec or "all". Every close also
 * posts "" on the same tag.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.milalin.banksteeltwo.entity.BreedAndSpecData;
import com.milalin.banksteeltwo.entity.SubSteelCategoryData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.adapters.BreedAdapter;
import com.milalin.banksteeltwo.view.adapters.SpecAdapter;
import com.milalin.banksteeltwo.view.interfaceview.ICategoryView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.simple.eventbus.EventBus;

//规格页面
public class ChooseSpecActivity extends BaseActivity implements View.OnClickListener, ICategoryView {

    View view01;
    ListView lvListLeft;
    ListView lvListRight;
    View view02;

    private BreedAdapter leftAdapter;
    private SpecAdapter rightAdapter;

    /**
     * Last subcategory response. alistData and the right pane's specs are taken from it.
     */
    private SubSteelCategoryData mData;
    private List<SubSteelCategoryData.DataEntity> alistData;//品名数据

    private String code;//品类编码
    private ICategoryManager categoryManager;

    private List<SubSteelCategoryData.DataEntity.SpecsEntity> specData;
    /**
     * Name of the entry whose specs are on the right. It is set to the first entry on load and
     * then to each left row clicked.
     */
    private String breed;
    private String spec;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_spec);

        unbinder = ButterKnife.bind(this);

        // A missing or empty code only skips the request in init, and the lists stay empty.
        code = getIntent().getExtras().getString("code");
        init();
    }

    private void init() {
        view01.setOnClickListener(this);
        view02.setOnClickListener(this);

        categoryManager = new CategoryImpl(this, this);
        leftAdapter = new BreedAdapter(getLayoutInflater(), alistData);
        lvListLeft.setAdapter(leftAdapter);
        rightAdapter = new SpecAdapter(getLayoutInflater(), specData);
        lvListRight.setAdapter(rightAdapter);
        lvListLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (alistData != null) {
                    // Position 0 is handled as the "all" row, so row p maps to alistData.get(p -
                    // 1). For example, position 3 gives alistData.get(2).
                    if (position == 0) {
                        // finish runs before the post here, so subscribers get "" and then "all".
                        // The right list posts its data first and then finishes.
                        finish();
                        EventBus.getDefault().post("all", "ChooseSpecActivity_tag");
                    } else {
                        List<SubSteelCategoryData.DataEntity.SpecsEntity> list = alistData.get(position - 1).getSpecs();
                        rightAdapter.reFreshList(list);
                        // Takes the adapter position, not the data index, the same way updateView
                        // passes 1 for the first entry.
                        leftAdapter.changeItemColor(position);
                        breed = alistData.get(position - 1).getName();
                    }
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        lvListRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 on the right pairs the current breed with spec "all".
                if (position == 0) {
                    BreedAndSpecData data = new BreedAndSpecData();
                    data.setBreed(breed);
                    data.setSpec("all");
                    EventBus.getDefault().post(data, "ChooseSpecActivity_tag");
                    finish();
                } else {
                    // Reads the list the adapter is showing now, set by the last left click or by
                    // the load, so position - 1 selects the visible spec.
                    List<SubSteelCategoryData.DataEntity.SpecsEntity> list = rightAdapter.getData();
                    BreedAndSpecData data = new BreedAndSpecData();
                    data.setBreed(breed);
                    data.setSpec(list.get(position - 1).getName());
                    EventBus.getDefault().post(data, "ChooseSpecActivity_tag");
                    finish();
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        if (!TextUtils.isEmpty(code)) {
            getData(code);
        }
    }

    public void getData(String code) {
        String url = RequestUrl.getInstance(getApplicationContext()).getUrl_QuerySubSteelCategorysByCode(getApplicationContext(),code);
        LogUtils.e(url);
        categoryManager.getQuerySubSteelCategorysByCode(url, "basedata.querySubSteelCategorysByCode");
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
        super.finish();
        overridePendingTransition(0, R.anim.activity_left_out);
        // The "" is posted after the activity has finished and set its animation, so it arrives on
        // every close.
        EventBus.getDefault().post("", "ChooseSpecActivity_tag");
    }

    @Override
    public void updateView(BaseData basedata) {
        // Handles only the response to the command sent in getData and casts it to
        // SubSteelCategoryData.
        if (("basedata.querySubSteelCategorysByCode").equals(basedata.getCmd())) {
            mData = (SubSteelCategoryData) basedata;
            alistData = mData.getData();
            leftAdapter.reFreshList(alistData);
            if (alistData != null) {
                if (alistData.size() > 0) {
                    // Preselects the first entry: its specs go right, left row 1 is highlighted
                    // (row 0 being "all"), and its name becomes breed.
                    specData = alistData.get(0).getSpecs();
                    leftAdapter.changeItemColor(1);
                    rightAdapter.reFreshList(specData);
                    breed = alistData.get(0).getName();
                }
                // If the list came back empty, specData keeps its earlier value (null on first
                // load) and the right pane is refreshed with that.
                rightAdapter.reFreshList(specData);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Does nothing, so this screen shows no progress dialog while loading.
     */
    @Override
    public void isShowDialog(boolean show) {

    }
}
