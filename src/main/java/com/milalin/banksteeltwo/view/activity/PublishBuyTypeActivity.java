/*
 * Shows a grid of seven fixed steel product categories and returns the one the user taps to the
 * activity that started it. onCreate binds the views, init then creates the adapter, and only
 * after that does initData fill both mList and the adapter. onItemClick reads mList by position,
 * so mList and the adapter must hold the same items in the same order. The chosen name is returned
 * under RETURN_TYPE with RESULT_OK; onClick only finishes, so the caller gets Android's default
 * cancelled result.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.adapters.PublishBuyTypeAdapter;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 发布买入类型选择
 */
public class PublishBuyTypeActivity extends SwipeBackActivity implements AdapterView.OnItemClickListener {
    RelativeLayout mMenuLayout;
    TextView mTvTitle;
    GridView mGv;
    /**
     * Callers read the chosen category from the result intent under this key.
     */
    public static final String RETURN_TYPE = "return_type";//处理返回值的key
    private PublishBuyTypeAdapter mAdapter;
    private ArrayList<String> mList;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_buy_type);
        unbinder = ButterKnife.bind(this);
        // init must come first, because initData calls addAll on the adapter that init creates.
        init();
        initData();
    }

    private void initData() {
        mList = new ArrayList<>();
        mList.add("建筑钢材");
        mList.add("热卷");
        mList.add("中厚板");
        mList.add("冷轧涂镀");
        mList.add("型钢");
        mList.add("管材");
        mList.add("优特钢");
        mAdapter.addAll(mList);
    }

    private void init() {
        super.initViews();
        mTvTitle.setText("选择品种");
        //设置gridview
        mAdapter = new PublishBuyTypeAdapter(this);
        mGv.setAdapter(mAdapter);
        mGv.setOnItemClickListener(this);
    }

    public void onClick() {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // mList is null only until initData has run, so this guard covers taps that arrive before
        // the list is filled.
        if (mList != null) {
            //发送携带数据
            String productName = mList.get(position);
            Intent intent = new Intent();
            intent.putExtra(RETURN_TYPE, productName);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        // The analytics call runs whether or not a result was returned.
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder stays null if onCreate never reached the bind call.
        if (unbinder != null)
            unbinder.unbind();
    }
}
