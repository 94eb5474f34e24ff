/*
 * Lets the user pick a delivery city. initData requests buy.getCitys, updateViewOKhttp turns the
 * reply's city names into an array for the list, and a tap returns that name. The caller must
 * start this screen for a result to read extra "returnData".
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.CityData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.adapters.ChooseCityAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;

import java.util.List;

/**
 * Picks the delivery city of a purchase request (buy.getCitys); the choice goes back to the
 * caller as extra "returnData" with RESULT_OK.
 */
public class BrandCityActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private ChooseCityAdapter mAdapter;
    /**
     * Holds the city names from the last reply. The same array is given to the adapter, so
     * onItemClick's position indexes it directly.
     */
    private String[] mCities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_list_with_button);
        setTitle("选择交货地");
        ListView lv = findViewById(R.id.lv_list);
        mAdapter = new ChooseCityAdapter(getLayoutInflater(), mCities);
        lv.setAdapter(mAdapter);
        lv.setOnItemClickListener(this);
        initData();
    }

    @Override
    protected void initData() {
        OkGo.<CityData>get(RequestUrl.getInstance(this).getUrl_getJiaohuodi(this))
                .tag(this)
                .execute(getCallbackCustomDataShowError(CityData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        if ("buy.getCitys".equals(data.getCmd())) {
            List<CityData.DataEntity> list = ((CityData) data).getData();
            // A null list counts as zero cities and shows the empty view.
            int n = list == null ? 0 : list.size();
            // A fresh array each reply. Five entries give mCities indices 0 to 4, matching list
            // rows 0 to 4.
            mCities = new String[n];
            for (int i = 0; i < n; i++) {
                mCities[i] = list.get(i).getName();
            }
            mAdapter.reRefeshList(mCities);
            findViewById(R.id.tv_empty).setVisibility(n == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // Returns only the name, not the DataEntity. The caller gets a plain String.
        intent.putExtra("returnData", mCities[position]);
        setResult(RESULT_OK, intent);
        finish();
    }
}
