/*
 * Lists a fixed set of server base addresses as text rows. When one is tapped, it stores that
 * address as the app's domain through SharePreferenceUtil and closes. mList and the adapter are
 * filled from the same entries, so a row position indexes mList directly.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class GoneActivity extends SwipeBackActivity implements AdapterView.OnItemClickListener {
    ListView mGoneLv;
    RelativeLayout mMenuLayout;
    TextView mTvTitle;
    private Unbinder unbinder;
    private ArrayList<String> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gone);
        unbinder = ButterKnife.bind(this);
        init();
    }

    private void init() {
        mTvTitle.setText("选择环境");
        // Insertion order is row order; onItemClick relies on it to map a position back to its
        // entry.
        mList = new ArrayList<>();
        mList.add("http://192.168.40.85:8089/zhushou");
        mList.add("https://192.168.100.21:9898");
        mList.add("http://192.168.201.96:9898");
        mList.add("https://api.steelmarket.example/zhushou");
        mList.add("http://192.168.40.45:2333/zhushou");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, android.R.id.text1);
        arrayAdapter.addAll(mList);
        mGoneLv.setAdapter(arrayAdapter);
        mGoneLv.setOnItemClickListener(this);
    }

    /**
     * Bound to the header's back area; closes without changing the domain.
     */
    public void onClick() {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String s = mList.get(position);
        // The preference helper is initialised with this context before getInstance is used.
        SharePreferenceUtil.initializeInstance(this);
        SharePreferenceUtil.getInstance().setDomain(this,s);
        // finish only schedules the close, so the analytics call after it still runs.
        finish();
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
