/*
 * Shows a refreshable list of credit limit adjustments. On creation and on each pull-to-refresh it
 * sends a GET built by RequestUrl. The response arrives in updateViewOKhttp, which replaces the
 * adapter's contents and ends the list's refresh state through onLoad. The load-more footer is
 * hidden, and onLoadMore does nothing.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.PatternRNHAdjustAmountInfoData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.adapters.RNHAdjustAmountInfoAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.XListView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 授信额度详情的界面
 */

public class PatternRNHAdjustAmountInfoActivity extends BaseActivity implements XListView.IXListViewListener {

    LinearLayout llHeader;
    XListView xlvAdjust;
    private Unbinder unbinder;
    private RNHAdjustAmountInfoAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_pattern_rnh_adjust_amount_info, "授信额度详情");
        unbinder = ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The adapter and list listener are in place before the first request, so the response has
        // a list to fill.
        mAdapter = new RNHAdjustAmountInfoAdapter(this);
        xlvAdjust.setXListViewListener(this);
        if (null != xlvAdjust) {
            // Hides the load-more footer, because the whole list comes from one request.
            xlvAdjust.hideFoot();
        }
        xlvAdjust.setAdapter(mAdapter);
        getAdjustAmount();
    }

    @Override
    protected void initData() {
        getAdjustAmount();
    }

    private void getAdjustAmount() {
        String url = RequestUrl.getInstance(this).getUrl_getRNHAmountInfo(this);
        // The request is tagged with this activity, and the callback from BaseActivity is given
        // the response class to produce.
        OkGo.<PatternRNHAdjustAmountInfoData>get(url)
                .tag(this)
                .execute(getCallbackCustomDataShowError(PatternRNHAdjustAmountInfoData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        switch (baseData.getCmd()) {
            case "rongzi.getRNHAmountInfo":
                PatternRNHAdjustAmountInfoData data = (PatternRNHAdjustAmountInfoData) baseData;
                // Clearing first makes a refresh replace the rows instead of appending a second
                // copy.
                mAdapter.clear();
                mAdapter.addAll(data.getAdjustList());
                break;
            default:
                break;
        }
        // Runs for every command that reaches this method, so the refresh header stops even for
        // unmatched responses.
        onLoad();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    @Override
    public void onRefresh() {
        getAdjustAmount();
    }

    @Override
    public void onLoadMore() {
    }

    public void onLoad() {
        xlvAdjust.stopRefresh();
        xlvAdjust.stopLoadMore();
        // Shows the last refresh time to the minute, in yyyy-MM-dd HH:mm form.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE);
        xlvAdjust.setRefreshTime(format.format(new Date()));
    }
}
