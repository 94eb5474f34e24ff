/*
 * Shows a list of project names fetched from the server and hands the chosen one back to other
 * screens through EventBus. onCreate sets the layout, binds views and registers on the bus, then
 * init builds the adapter from the "checkedStr" extra, wires item clicks and starts the request.
 * The response comes back in updateViewOKhttp, which fills the adapter and switches between the
 * list and an empty placeholder. A click posts the item's string under the tag
 * "setPaymentRNHCheckedStr" and closes the screen.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.PaymentRNHNameData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.adapters.PaymentRNHAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.simple.eventbus.EventBus;

public class PaymentRNHActivity extends BaseActivity {

    @BindView(R.id.lv_content)
    ListView lvContent;
    @BindView(R.id.ll_none)
    LinearLayout llNone;
    private Unbinder unbinder;
    private PaymentRNHAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, which looks up lvContent and llNone
        // in it.
        setChildView(R.layout.activity_payment_rnh, "选择项目");
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters what onCreate registered, so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) unbinder.unbind();
    }

    private void init() {
        String str = getIntent().getStringExtra("checkedStr");
        // The previous selection from the caller goes to the adapter; it is null if the extra was
        // not supplied.
        mAdapter = new PaymentRNHAdapter(this, str);
        lvContent.setAdapter(mAdapter);
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String str = mAdapter.getStr(i);
                // The tag must match the subscriber's tag on the receiving side; posting before
                // finish lets that subscriber get the value.
                EventBus.getDefault().post(str, "setPaymentRNHCheckedStr");
                finish();
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });

        // The request is tagged with this activity; the callback parses the reply into
        // PaymentRNHNameData and it arrives in updateViewOKhttp.
        OkGo.get(RequestUrl.getInstance(this).getUrl_findName(this))
                .tag(this)
                .execute(getCallbackCustomData(PaymentRNHNameData.class));
    }

    /**
     * true shows the empty placeholder and hides the list; false does the reverse.
     */
    private void showType(boolean isNull) {
        if (isNull) {
            lvContent.setVisibility(View.GONE);
            llNone.setVisibility(View.VISIBLE);
        } else {
            lvContent.setVisibility(View.VISIBLE);
            llNone.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        super.updateViewOKhttp(baseData);
        String cmd = baseData.getCmd();
        switch (cmd) {
            case "rongzi.findProjectNames":
                PaymentRNHNameData data = (PaymentRNHNameData) baseData;
                PaymentRNHNameData.DataBean bean = data.getData();
                if (bean != null) {
                    List<String> projectNameList = bean.getProjectNameList();
                    // Only a non-empty list is appended; a missing data bean, a null list and an
                    // empty list all show the placeholder.
                    if (projectNameList != null && projectNameList.size() > 0) {
                        mAdapter.addAll(projectNameList);
                        showType(false);
                    } else {
                        showType(true);
                    }
                } else {
                    showType(true);
                }
                break;
        }
    }
}
