/*
 * A screen for earning points: it shows this month's points progress, the sign-in count and two
 * task lists, loaded by the earnIntegral request each time the activity resumes. Every network
 * reply goes through updateViewOKhttp, which picks its action by cmd. The earnIntegral reply fills
 * the views and stores dataBean. A claim reply (getIntegral) starts a new load. Task-row taps and
 * the collect button both call lingqu, so a successful claim always ends in a fresh list. The
 * views are bound in onCreate before init configures the lists.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.TaskData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.UrlSchemeUtil;
import com.milalin.banksteeltwo.view.adapters.TaskDayAdapter;
import com.milalin.banksteeltwo.view.adapters.TaskMemberNewAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.RoundProgressView;

import java.util.Locale;

/**
 * 赚积分界面
 *
 */
@Deprecated
public class EarnScoreActivity extends BaseActivity {

    TextView tvSignLable;
    TextView tvNum;
    RoundProgressView scoreProgress;
    Button btnCollect;
    TextView tvScoreDesc;
    RecyclerView rvTaskMemberNew;
    RecyclerView rvTaskDay;
    LinearLayout llTaskMemberNew;
    LinearLayout llTaskDay;
    private Unbinder unbinder;
    private TaskMemberNewAdapter taskMemberNewAdapter;
    private TaskDayAdapter taskDayAdapter;
    /**
     * Stays true until the first earnIntegral reply sets the progress maximum and description
     * text; later reloads only update the progress value.
     */
    private boolean initScoreProgress = true;
    /**
     * Holds the latest earnIntegral payload. It is null until the first reply arrives and is read
     * by the collect button handler for its task id.
     */
    private TaskData.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_earn_score, "赚积分");
        // Binding has to happen before init, because init calls methods on the RecyclerView fields
        // that binding assigns.
        unbinder = ButterKnife.bind(this);
        showLoadingLayout();
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so task statuses changed while another screen (a URL-scheme
        // target or SignActivity) was in front show up on return.
        getListData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void init() {
        setBarStatusColor(R.color.status_bar_my_score,false);
        setToolBarBackGround(R.color.status_bar_my_score);
        setTitleTextColor(R.color.bg_white);
        setBackImage(R.mipmap.arrow_left);
        //初始化新人任务
        rvTaskMemberNew.setNestedScrollingEnabled(false);
        rvTaskMemberNew.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvTaskMemberNew.setHasFixedSize(true);
        rvTaskMemberNew.setItemAnimator(new DefaultItemAnimator());
        taskMemberNewAdapter = new TaskMemberNewAdapter(R.layout.item_score_task);
        rvTaskMemberNew.setAdapter(taskMemberNewAdapter);
        // A child click looks up the row's bean by adapter position and passes its status, id and
        // URL scheme to checkStatus. The same pattern is used for the daily list below.
        taskMemberNewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TaskData.DataBean.FirstTaskBean taskBean = taskMemberNewAdapter.getData().get(position);
            int id = taskBean.getId();
            checkStatus(taskBean.getStatus(), id,taskBean.getUrlscheme());
        });
        //初始化每日任务
        rvTaskDay.setNestedScrollingEnabled(false);
        rvTaskDay.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvTaskDay.setHasFixedSize(true);
        rvTaskDay.setItemAnimator(new DefaultItemAnimator());
        taskDayAdapter = new TaskDayAdapter(R.layout.item_score_task);
        rvTaskDay.setAdapter(taskDayAdapter);
        taskDayAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TaskData.DataBean.TodayTaskBean todayTaskBean = taskDayAdapter.getData().get(position);
            int id = todayTaskBean.getId();
            checkStatus(todayTaskBean.getStatus(), id,todayTaskBean.getUrlscheme());
        });
    }
    /*
     * 请求 任务列表
     * */
    private void getListData() {
        // Picks between two BaseActivity callbacks by the visibility of baseMain. When it is
        // visible (after a reply has called showMainLayout), getCallbackCustomData is used.
        // Otherwise (the loading layout from onCreate is still shown), the NoDialog variant is
        // used.
        if (baseMain.getVisibility() == View.VISIBLE) {
            OkGo.<TaskData>get(RequestUrl.getInstance(getApplicationContext()).getUrl_earnIntegral(mContext)).tag(this).execute(
                    getCallbackCustomData(TaskData.class));
        } else {
            OkGo.<TaskData>get(RequestUrl.getInstance(getApplicationContext()).getUrl_earnIntegral(mContext)).tag(this).execute(
                    getCallbackCustomDataNoDialog(TaskData.class));
        }
    }

    /**
     * 领取积分
     */
    private void lingqu(String taskId) {
        // The reply carries cmd "integral.getIntegral", which makes updateViewOKhttp reload the
        // task list.
        OkGo.<BaseData>get(RequestUrl.getInstance(getApplicationContext()).getUrl_getIntegral(mContext, taskId)).tag(this).execute(getCallback());
    }

    private void checkStatus(int status, int taskId,String url) {
        // Status 0 opens the task's URL scheme so the user can do the task, and 1 claims its
        // reward. Any other status ignores the tap.
        switch (status) {
            case 0:
                UrlSchemeUtil.goByUrlScheme(this, url);
                break;
            case 1:
                lingqu(Integer.toString(taskId));
                break;
        }
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        super.updateViewOKhttp(data);
        if ("integral.earnIntegral".equals(data.getCmd())) {
                showMainLayout();
                dataBean = ((TaskData) data).getData();
                // The maximum and the highlighted description depend on month-level values, so
                // they are built once from the first reply only.
                if (initScoreProgress) {
                    initSocreProgressView();
                }
                // A null or empty monthly score shows as 0, and "35" gives 35. A non-numeric
                // string makes Integer.parseInt throw NumberFormatException.
                int scoreProgressInt = TextUtils.isEmpty(dataBean.getIntegralMonth()) ? 0: Integer.parseInt(dataBean.getIntegralMonth());
                scoreProgress.setProgress(scoreProgressInt);

                String buttonString;
                int monthTaskStatus = dataBean.getMonthTaskStatus();
                // Only status 2 shows the claimed label and every other value shows claim-now. The
                // button is still enabled only at status 1, so status 0 shows claim-now but cannot
                // be pressed.
                switch (monthTaskStatus) {
                    case 0:
                        buttonString = "立即领取";
                        break;
                    case 1:
                        buttonString = "立即领取";
                        break;
                    case 2:
                        buttonString = "已领取";
                        break;
                    default:
                        buttonString = "立即领取";
                }
                btnCollect.setText(buttonString);
                btnCollect.setEnabled(monthTaskStatus == 1);
                // Appends the count suffix to the sign-in count, e.g. a count of 5 becomes "5次".
                tvNum.setText(String.format(Locale.getDefault(), "%s次", dataBean.getCountSign()));
                //第一种任务
                if (dataBean.getFirstTask() == null || dataBean.getFirstTask().size() == 0) {
                    llTaskMemberNew.setVisibility(View.GONE);
                } else {
                    llTaskMemberNew.setVisibility(View.VISIBLE);
                    taskMemberNewAdapter.setNewData(dataBean.getFirstTask());
                }
                //第二种任务
                if (dataBean.getTodayTask() == null || dataBean.getTodayTask().size() == 0) {
                    llTaskDay.setVisibility(View.GONE);
                } else {
                    llTaskDay.setVisibility(View.VISIBLE);
                    taskDayAdapter.setNewData(dataBean.getTodayTask());
                }
        } else if ("integral.getIntegral".equals(data.getCmd())) {
                getListData();
        }
    }

    private void initSocreProgressView() {
        // The ring's maximum is the monthly limit, and its progress is the integralMonth value set
        // in updateViewOKhttp.
        scoreProgress.setMax(dataBean.getIntegralMonthLimit());
        String integralMonthScore = Integer.toString(dataBean.getIntegralMonthScore());
        SpannableString spannableString = new SpannableString(String.format(Locale.getDefault(), "当月[每日任务]累计获取满%s，奖励%s积分！", dataBean.getIntegralMonthLimit(), integralMonthScore));
        // 奖励积分位于上限之后，从末尾查找以免匹配到上限数字中
        int start = spannableString.toString().lastIndexOf(integralMonthScore);
        // The end index is exclusive. For example, a reward "20" found at index 30 gives end 32,
        // so exactly its two digits get the 15sp size and the yellow color.
        int end = start + integralMonthScore.length();
        spannableString.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics())), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffea36")),start,end,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvScoreDesc.setText(spannableString);
        initScoreProgress = false;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sign_lable:
                startActivity(new Intent(mContext, SignActivity.class));
                break;
            case R.id.btn_collect:
                // Sends the month task id from the latest reply. The button is only enabled when
                // that reply's monthly task status was 1.
                lingqu(dataBean.getMonthTaskId());
                break;
        }
    }
}
