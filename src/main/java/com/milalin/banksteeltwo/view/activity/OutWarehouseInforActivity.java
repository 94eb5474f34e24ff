/*
 * Lists the out-warehouse notices of one order in a ListView, with an empty-state text when there
 * are none. initData runs from onResume and fetches the list, so every return to this screen
 * refetches it. updateViewOKhttp handles the trade.outNoticeList reply by refilling the adapter's
 * list in place and refreshing the view.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.OutWarehouseInforData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.adapters.OutWarehouseInforAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 出库信息: the out-warehouse notices of one order (extra "orderId"), from trade.outNoticeList;
 * OutWarehouseInforAdapter opens each notice's detail or actual-pickup input. Reloaded in onResume
 * so a pickup entered there shows at once.
 */
public class OutWarehouseInforActivity extends BaseActivity {

    /**
     * This list instance is handed to the adapter, so it is refilled, never replaced.
     */
    private final List<OutWarehouseInforData.DataBean> listData = new ArrayList<>();
    private OutWarehouseInforAdapter mAdapter;
    private TextView tvNone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_out_warehouse_infor, "出库信息");
        tvNone = findViewById(R.id.tv_none);
        ListView lvContent = findViewById(R.id.lv_content);
        mAdapter = new OutWarehouseInforAdapter(this, listData);
        lvContent.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this call is the first load as well as every
        // reload.
        initData();
    }

    @Override
    protected void initData() {
        String url = RequestUrl.getInstance(this).getUrlOutWarehouseInfor(this, getIntent().getStringExtra("orderId"));
        // The request is tagged with this activity, so it can be found by that tag.
        OkGo.<OutWarehouseInforData>get(url).tag(this).execute(getCallbackCustomDataShowError(OutWarehouseInforData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        super.updateViewOKhttp(baseData);
        if ("trade.outNoticeList".equals(baseData.getCmd())) {
            List<OutWarehouseInforData.DataBean> list = ((OutWarehouseInforData) baseData).getData();
            // Cleared before adding so a reload does not append duplicates. A null data list
            // leaves it empty, and tv_none is then shown.
            listData.clear();
            if (list != null) {
                listData.addAll(list);
            }
            mAdapter.notifyDataSetChanged();
            tvNone.setVisibility(listData.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
