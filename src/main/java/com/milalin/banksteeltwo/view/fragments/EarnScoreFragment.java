/*
 * Shows the points page: a monthly progress ring, a monthly reward button, the sign-in state and
 * two task lists (newcomer and daily). initViewsAndEvents shows the loading layout and wires the
 * lists, and getListData fetches task data from onResume and lazyLoad. Responses reach
 * updateViewOKhttp, which fills the views. Tapping a task either opens its url scheme or claims
 * its points, and a claim response triggers another fetch, so the page refreshes itself. The three
 * show methods each leave exactly one of the content, loading and error layouts visible.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.TaskData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.UrlSchemeUtil;
import com.milalin.banksteeltwo.view.activity.SignActivity;
import com.milalin.banksteeltwo.view.adapters.TaskDayAdapter;
import com.milalin.banksteeltwo.view.adapters.TaskMemberNewAdapter;
import com.milalin.banksteeltwo.view.ui.RoundProgressView;

import java.util.Locale;

public class EarnScoreFragment extends BaseFragment {

    TextView tvSignLable;
    TextView tvNum;
    RoundProgressView scoreProgress;
    Button btnCollect;
    TextView tvScoreDesc;
    RecyclerView rvTaskMemberNew;
    RecyclerView rvTaskDay;
    LinearLayout llTaskMemberNew;
    LinearLayout llTaskDay;
    NestedScrollView viewContent;
    LinearLayout llLoading;
    TextView tvIntegralMonth;
    ImageView imgQiandao;
    LinearLayout llError;
    /**
     * True until the first successful load sets the ring's maximum and the description text. Later
     * loads only update the progress value, so a changed monthly limit is not reapplied while this
     * instance lives.
     */
    private boolean initScoreProgress = true;

    private TaskDayAdapter taskDayAdapter;
    private TaskMemberNewAdapter taskMemberNewAdapter;
    private Unbinder bind;
    /**
     * Holds the latest task payload, set in updateViewOKhttp. The collect button reads its task ID
     * from here, so it is null until a load succeeds.
     */
    private TaskData.DataBean dataBean;

    public static EarnScoreFragment getInstance() {
        return new EarnScoreFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_earn_score, container, false);
        bind = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        showLoadingLayout();
        init();
    }

    @Override
    public void lazyLoad() {
        // Fetches only once BaseFragment's isCreated and isVisible flags are both set.
        if (isCreated && isVisible) {
            getListData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume refreshes points and sign-in state after returning from another
        // screen, such as SignActivity.
        getListData();
    }

    private void init() {
        //新手任务
        rvTaskMemberNew.setNestedScrollingEnabled(false);
        rvTaskMemberNew.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvTaskMemberNew.setHasFixedSize(true);
        rvTaskMemberNew.setItemAnimator(new DefaultItemAnimator());
        taskMemberNewAdapter = new TaskMemberNewAdapter(R.layout.item_score_task);
        rvTaskMemberNew.setAdapter(taskMemberNewAdapter);
        // A child-view click passes the tapped task's status, ID and url scheme to checkStatus.
        taskMemberNewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TaskData.DataBean.FirstTaskBean firstTaskBean = taskMemberNewAdapter.getData().get(position);
            int id = firstTaskBean.getId();
            checkStatus(firstTaskBean.getStatus(), id, firstTaskBean.getUrlscheme());
        });

        //每日任务
        rvTaskDay.setNestedScrollingEnabled(false);
        rvTaskDay.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvTaskDay.setHasFixedSize(true);
        rvTaskDay.setItemAnimator(new DefaultItemAnimator());
        taskDayAdapter = new TaskDayAdapter(R.layout.item_score_task);
        rvTaskDay.setAdapter(taskDayAdapter);
        // Daily tasks use the same item layout and the same status handling as newcomer tasks.
        taskDayAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TaskData.DataBean.TodayTaskBean todayTaskBean = taskDayAdapter.getData().get(position);
            int id = todayTaskBean.getId();
            checkStatus(todayTaskBean.getStatus(), id, todayTaskBean.getUrlscheme());
        });
    }


    private void getListData() {
        // While content is on screen, the request uses the callback with a dialog. Otherwise the
        // loading or error layout is already showing, so the variant without a dialog is used.
        if (viewContent.getVisibility() == View.VISIBLE) {
            OkGo.<TaskData>get(RequestUrl.getInstance(getContext()).getUrl_earnIntegral(getContext()))
                    .tag(this)
                    .execute(getCallbackCustomData(TaskData.class));
        } else {
            OkGo.<TaskData>get(RequestUrl.getInstance(getContext()).getUrl_earnIntegral(getContext()))
                    .tag(this)
                    .execute(getCallbackCustomDataNoDialogShowError(TaskData.class));
        }
    }

    /**
     * 领取积分
     *
     * @param id 任务ID
     */
    private void lingqu(String id) {
        // The reply is handled in updateViewOKhttp under cmd "integral.getIntegral", which reloads
        // the list.
        OkGo.<BaseData>get(RequestUrl.getInstance(getContext()).getUrl_getIntegral(getContext(), id))
                .tag(this)
                .execute(getCallback());
    }

    /**
     * 检查状态：
     *
     * @param status    未完成(0)  已完成（1） 已领取（2）
     * @param id        任务ID
     * @param urlScheme url
     */
    private void checkStatus(int status, int id, String urlScheme) {
        // Example: status 1 with id 42 calls lingqu("42"). Status 0 opens the url scheme so the
        // task can be done. Status 2 and any other value do nothing.
        switch (status) {
            case 0:
                UrlSchemeUtil.goByUrlScheme(getActivity(), urlScheme);
                break;
            case 1:
                lingqu(Integer.toString(id));
                break;
            case 2:
                // 已领取,不处理
                break;
        }

    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        super.updateViewOKhttp(data);
        // Both requests share this handler, so the cmd string tells which response arrived; other
        // cmd values change nothing here.
        String cmd = data.getCmd();

        if ("integral.earnIntegral".equals(cmd)) {
            showMainLayout();
            // The cast holds because the earnIntegral request is the only one made with TaskData
            // as its type.
            dataBean = ((TaskData) data).getData();

            //初始化进度条配置
            if (initScoreProgress) {
                initSocreProgressView();
            }
            //设置进度条
            int progress = TextUtils.isEmpty(dataBean.getIntegralMonth()) ? 0 : Integer.parseInt(dataBean.getIntegralMonth());
            scoreProgress.setProgress(progress);

            //按钮文字和点击状态：默认立即领取不可点
            int status = dataBean.getMonthTaskStatus();
            String stateText = "立即领取";
            boolean canClick = false;
            switch (status) {
                case 0:
                    stateText = "立即领取";
                    canClick = false;
                    break;
                case 1:
                    stateText = "立即领取";
                    canClick = true;
                    break;
                case 2:
                    stateText = "已领取";
                    canClick = false;
                    break;
            }
            btnCollect.setText(stateText);
            btnCollect.setEnabled(canClick);

            //累计积分和签到
            tvIntegralMonth.setText(dataBean.getTotalScore());
            tvNum.setText(String.format(Locale.getDefault(), "已累计%s次", dataBean.getCountSign()));

            //今日签到状态
            boolean todaySigner = SharePreferenceUtil.getBoolean(getContext(), "todaySigner");
            if (todaySigner) {
                tvSignLable.setBackgroundResource(R.drawable.btn_gray_oval);
                tvSignLable.setText("已签到");
            } else {
                tvSignLable.setBackgroundResource(R.drawable.btn_earn_score);
                tvSignLable.setText("立即签到");
            }

            //处理任务
            //新手任务
            if (dataBean.getFirstTask() == null || dataBean.getFirstTask().size() == 0) {
                llTaskMemberNew.setVisibility(View.GONE);
            } else {
                llTaskMemberNew.setVisibility(View.VISIBLE);
                taskMemberNewAdapter.setNewData(dataBean.getFirstTask());
            }

            //每日任务
            if (dataBean.getTodayTask() == null || dataBean.getTodayTask().size() == 0) {
                llTaskDay.setVisibility(View.GONE);
            } else {
                llTaskDay.setVisibility(View.VISIBLE);
                taskDayAdapter.setNewData(dataBean.getTodayTask());
            }
        } else if ("integral.getIntegral".equals(cmd)) {
            //领取积分的操作，刷新页面
            getListData();
        }
    }

    /**
     * 初始化进度条配置
     */
    private void initSocreProgressView() {
        // The ring's maximum is the monthly limit and its progress is the month total, so a limit
        // of 300 and a total of 120 shows 120 of 300.
        scoreProgress.setMax(dataBean.getIntegralMonthLimit());

        String integralScore = Integer.toString(dataBean.getIntegralMonthScore());
        String text = String.format(Locale.getDefault(), "当月[每日任务]累计获取满%s，奖励%s积分！", dataBean.getIntegralMonthLimit(), integralScore);
        SpannableString spannableString = new SpannableString(text);
        // 奖励积分是文本中最后出现的数字，取最后一次出现的位置以免匹配到上限数值
        int start = spannableString.toString().lastIndexOf(integralScore);
        // Example: with limit 100 and reward 10, the first "10" lies inside "100", so lastIndexOf
        // is needed to find the reward. end = start + 2 then covers its two digits.
        int end = start + integralScore.length();

        // 15sp is converted to pixels with the current display metrics because this
        // AbsoluteSizeSpan constructor takes pixels; both spans cover only the reward digits.
        spannableString.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics())), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffea36")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tvScoreDesc.setText(spannableString);
        initScoreProgress = false;
    }

    /**
     * EarnScoreFragment_ViewBinding attaches this handler to the sign label, the collect button
     * and the reload text.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sign_lable:
                //立即签到
                startActivity((new Intent(getActivity(), SignActivity.class)));
                break;
            case R.id.btn_collect:
                //领取月度任务奖励
                lingqu(dataBean.getMonthTaskId());
                break;
            case R.id.tv_reload:
                // Showing loading first hides the content, so getListData picks the request
                // without a dialog.
                showLoadingLayout();
                getListData();
                break;
        }
    }

    /*页面显示状态切换*/
    private void showMainLayout() {
        viewContent.setVisibility(View.VISIBLE);
        llLoading.setVisibility(View.GONE);
        llError.setVisibility(View.GONE);
    }

    private void showLoadingLayout() {
        llLoading.setVisibility(View.VISIBLE);
        viewContent.setVisibility(View.GONE);
        llError.setVisibility(View.GONE);
    }

    private void showErrorLayout() {
        llError.setVisibility(View.VISIBLE);
        llLoading.setVisibility(View.GONE);
        viewContent.setVisibility(View.GONE);
    }

    @Override
    public void updateViewOKhttpError(String error) {
        super.updateViewOKhttpError(error);
        // A reported error replaces the page with the error layout; its reload text retries
        // through onViewClicked.
        showErrorLayout();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check matters because bind stays null if onCreateView never ran.
        if (bind != null) bind.unbind();
    }
}
