/*
 * Reads the parent steel from the Intent, asks the server for its sub-categories by the parent's
 * id, and shows them in a list, or an empty label when there are none. initData sends the single
 * request, updateViewOKhttp routes the reply by its cmd, and a row tap builds a prefilled form
 * entity from the tapped sub-category and opens PublishBuyActivity with it.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.DetailStanBuyData2;
import com.milalin.banksteeltwo.entity.Steel;
import com.milalin.banksteeltwo.entity.SubSteelCategoryData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.adapters.SubSteelAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Second step of a purchase request: lists the sub-varieties of the steel chosen in BuyActivity
 * (extra BuyActivity.PARENT_STEEL) and opens the PublishBuyActivity form with the one tapped.
 */
public class SelectTypeActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    ListView lvSelectType;
    TextView tvEmpty;
    private SubSteelAdapter mAdapter;
    private Steel mParent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent is read before the title is set. Without it, the screen gets a fixed title
        // and initData sends no request.
        mParent = (Steel) getIntent().getSerializableExtra(BuyActivity.PARENT_STEEL);
        setChildViewMatchParent(R.layout.activity_select_type);
        setTitle(mParent == null ? "选择品名" : mParent.getName());
        lvSelectType = findViewById(R.id.lv_select_type);
        tvEmpty = findViewById(R.id.tv_select_type_empty);
        // The adapter starts with no data; reFreshList fills it when the reply arrives.
        mAdapter = new SubSteelAdapter(getLayoutInflater(), null);
        lvSelectType.setAdapter(mAdapter);
        lvSelectType.setOnItemClickListener(this);
        initData();
    }

    @Override
    protected void initData() {
        if (mParent == null) return;
        String url = RequestUrl.getInstance(this).getUrl_QuerySubSteelCategorysByCode(this, mParent.getId());
        // The reply is parsed as SubSteelCategoryData and comes back through updateViewOKhttp.
        OkGo.get(url).tag(this).execute(getCallbackCustomDataShowError(SubSteelCategoryData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        // Only the sub-category query is handled; replies with any other cmd are ignored.
        switch (baseData.getCmd()) {
            case "basedata.querySubSteelCategorysByCode":
                List<SubSteelCategoryData.DataEntity> list = ((SubSteelCategoryData) baseData).getData();
                mAdapter.reFreshList(list);
                // A null or empty list swaps the list out for the empty label, and a later
                // non-empty reply swaps them back.
                boolean empty = list == null || list.isEmpty();
                tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                lvSelectType.setVisibility(empty ? View.GONE : View.VISIBLE);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's data exactly as passed to reFreshList, since the list has
        // no header rows.
        SubSteelCategoryData.DataEntity item = mAdapter.getData().get(position);
        // The form takes its prefill the way the stanbuy/publishstanbuy scheme gives it; the city
        // keeps the form's unchosen text so that the form still asks for one.
        DetailStanBuyData2.DataEntity data = new DetailStanBuyData2.DataEntity();
        data.setCategoryName(item.getName());
        data.setCityName("请选择城市");
        data.setContent("");
        Intent intent = new Intent(this, PublishBuyActivity.class);
        intent.putExtra("data", data);
        startActivity(intent);
        // Reports the row tap to the SensorsData auto-tracker after the form is opened.
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
