/*
 * Shows the user's total and today's points above a paged list of point log entries. onCreate
 * binds the views, sets up the list and the earn button, then requests page 1 of the log; onResume
 * requests the totals each time the screen returns. Both requests go through OkGo with a callback
 * from the base class, and the replies arrive in updateViewOKhttp, which tells them apart by
 * command string. page is a string counter shared by the paging handlers and the reply handler,
 * which uses it to decide whether to replace or extend the list.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.MyScoreData;
import com.milalin.banksteeltwo.entity.ScoreDetailData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.ScoreItemAdapter;
import com.milalin.banksteeltwo.view.ui.XListView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyScoreActivity extends com.milalin.banksteeltwo.view.base.BaseActivity implements XListView.IXListViewListener {

    TextView tvTotalScoreLable;
    TextView tvTotalScore;
    TextView tvTodayScoreLable;
    TextView tvTodayScore;
    XListView lvList;
    Button btnEarnScore;

    /**
     * Kept as a decimal string and parsed with Integer.parseInt wherever it is compared or
     * incremented.
     */
    private String page = "1";
    private String size = "10";
    private ScoreItemAdapter scoreItemAdapter;
    private Unbinder unbinder;
    private ScoreDetailData scoreDetailData;
    private List<ScoreDetailData.DataEntity.IntegralLogEntity.DataEntity2> dataEntity2List;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setChildViewMatchParent(R.layout.activity_my_score);
        setTitle("积分明细");
        unbinder = ButterKnife.bind(this);
        init();
        page = "1";
        getData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        getScore();
    }

    private void init() {

        scoreItemAdapter = new ScoreItemAdapter(mContext);
        lvList.setAdapter(scoreItemAdapter);

        // Pull-up loading is enabled, but the footer starts hidden.
        lvList.setPullLoadEnable(true);
        lvList.setXListViewListener(this);
        lvList.hideFoot();
        btnEarnScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntegralActivity.startAction(MyScoreActivity.this, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
    public void getData() {
        String urlAppMemberindex = RequestUrl.getInstance(getApplicationContext()).getUrl_queryIntegralLog(mContext, page, size);
        // tag(this) marks the request with this activity so it can be cancelled by tag.
        OkGo.<ScoreDetailData>get(urlAppMemberindex).tag(this).execute(getCallbackCustomData(ScoreDetailData.class));
    }
    private void getScore() {
        String urlAppMemberindex = RequestUrl.getInstance(getApplicationContext()).getUrl_queryMyIntegral(mContext);
        OkGo.<MyScoreData>get(urlAppMemberindex).tag(this).execute(getCallbackCustomData(MyScoreData.class));
    }

    @Override
    public void onRefresh() {
        // a refresh starts again from the first page
        page = "1";
        getData();
        // onLoad runs right after the request is sent, not when its reply arrives, so the
        // indicators stop before new rows appear.
        onLoad();
    }

    @Override
    public void onLoadMore() {
        // Until the first log reply, scoreDetailData is null and a load-more does nothing at all,
        // not even stopping the indicators.
        if (scoreDetailData != null && scoreDetailData.getData() != null) {
            // Example: with pagecount 3, page "3" shows the last-page toast and stops, while page
            // "2" moves on to "3".
            if (Integer.parseInt(page) >= scoreDetailData.getData().getIntegralLog().getPagecount()) {
                onLoad();
                Tools.showToast(this, "已经到最后一页!");
                return;
            }
            // The addition runs before the string concatenation: "2" parses to 2, 2 + 1 gives 3,
            // and appending "" turns it into "3".
            page = Integer.parseInt(page) + 1 + "";
            getData();
            onLoad();
        }



    }
    public void onLoad() {
        lvList.stopRefresh();
        lvList.stopLoadMore();

        // Shows the current time as the last refresh time, for example "2024-05-01 09:30" in the
        // yyyy-MM-dd HH:mm pattern.
        lvList.setRefreshTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE).format(new Date()));
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        super.updateViewOKhttp(data);
        if ("integral.queryMyIntegral".equals(data.getCmd())) {
            MyScoreData myScoreData= (MyScoreData) data;
            tvTotalScore.setText(String.valueOf(myScoreData.getData().getTotalScore()));
            tvTodayScore.setText(String.valueOf(myScoreData.getData().getTodayScore()));
        } else if ("integral.queryIntegralLog".equals(data.getCmd())) {
            scoreDetailData = (ScoreDetailData) data;
            // A page-1 reply replaces the list; later pages are appended, which needs
            // dataEntity2List to have been set by an earlier page-1 reply.
            if("1".equals(page)){
                dataEntity2List = scoreDetailData.getData().getIntegralLog().getData();
            }else{
                dataEntity2List.addAll(scoreDetailData.getData().getIntegralLog().getData());
            }
            // The adapter is given the same accumulated list each time.
            scoreItemAdapter.reSetListView(dataEntity2List);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
