/*
 * Shows the account balance and a paged list of fund movements grouped by month, limited to a date
 * range the user picks in a wheel dialog. setDate turns the two Calendar fields into the
 * mStartTime/mEndTime strings, and getDataByDate sends them with the page size and page number.
 * updateViewOKhttp takes each reply, clearing the adapter when the page is 1 and appending for any
 * later page. Scrolling to the last row asks for the next page while mPageCount allows. A pull to
 * refresh or a new date range resets to page 1. onLoad clears the spinner and the isLoading guard
 * after each reply and in updataViewOkhttpResult.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.AccountOperateLogData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.ResultTime;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.adapters.AccountOperateLogAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.DividerDecoration;
import com.milalin.banksteeltwo.view.ui.LWheelDialog;
import com.milalin.banksteeltwo.view.ui.dialog.WheelDialogFragment;
import com.milalin.banksteeltwo.view.ui.stickyheader.StickyRecyclerHeadersAdapter;
import com.milalin.banksteeltwo.view.ui.stickyheader.StickyRecyclerHeadersDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;

import org.simple.eventbus.Subscriber;

public class AccountOperateLogActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.account_operate_log_yuan)
    TextView accountOperateLogYuan;
    @BindView(R.id.account_operate_log_tvBalance)
    TextView accountOperateLogTvBalance;
    @BindView(R.id.rl_remain)
    RelativeLayout rlRemain;
    @BindView(R.id.iv_calendar)
    ImageView ivCalendar;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rl_operate_log)
    RelativeLayout rlOperateLog;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.ll_no_trade)
    LinearLayout llNoTrade;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    private AccountOperateLogHeaderAdapter mAdapter;
    private Unbinder unbinder;
    /**
     * Both calendars start at the current time. getResult replaces them with the objects delivered
     * in a ResultTime rather than updating them in place.
     */
    private Calendar mStartCalendar = Calendar.getInstance();
    private Calendar mEndCalendar = Calendar.getInstance();
    private String mStartTime;
    private String mEndTime;
    /**
     * Sent as a string in the request URL together with mPageNo.
     */
    private int mPageSize = 20;
    /**
     * The page number is 1-based. It drives both the request and the reply handling: page 1
     * replaces the list and any higher page appends to it.
     */
    private int mPageNo = 1;
    /**
     * Taken from the latest non-empty reply. Until then it is 0, so the scroll loader's mPageNo <
     * mPageCount check blocks any further page.
     */
    private int mPageCount;
    /**
     * True when the chosen start lies after the chosen end; setDate then builds the range from the
     * opposite calendars.
     */
    private boolean isReserve = false;
    /**
     * Set just before a scroll-triggered page request and cleared in onLoad, so the same last-row
     * scroll can't fire duplicate requests.
     */
    private boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ButterKnife.bind must come after setChildView, because the views it requires come from
        // this layout.
        setChildView(R.layout.activity_account_operate_log, "资金明细");
        unbinder = ButterKnife.bind(this);
        ZhugeUtils.track(mContext, "资金明细");
        initView();

    }
    private void initView() {
        // Runs before any request, so mStartTime and mEndTime are filled in and tvDate shows the
        // default range.
        setDate();

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,R.color.colorPrimaryAlpha);
        swipeRefreshLayout.setOnRefreshListener(this);

        mAdapter = new AccountOperateLogHeaderAdapter();
        recyclerview.setAdapter(mAdapter);

        // A portrait configuration gives a vertical list; any other orientation gives a horizontal
        // one.
        int layoutManagerOrientation = getLayoutManagerOrientation(getResources().getConfiguration().orientation);
        final LinearLayoutManager layoutManager= new LinearLayoutManager(this, layoutManagerOrientation, false);
        recyclerview.setLayoutManager(layoutManager);

        // The decoration is built from the adapter so it can call getHeaderId and
        // onBindHeaderViewHolder to group rows under month headers.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(mAdapter);
        recyclerview.addItemDecoration(headersDecor);
        recyclerview.addItemDecoration(new DividerDecoration(this));
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // load the next page once the last item becomes visible
                if (layoutManager.findLastVisibleItemPosition()+1 == mAdapter.getItemCount()) {
                    // The nested checks skip the next page while a pull refresh is showing, while
                    // another page load is in flight, or once the last page is reached. For
                    // example, with mPageCount 3, pages 2 and 3 load and then scrolling requests
                    // nothing more.
                    if (!swipeRefreshLayout.isRefreshing()) {
                        if (!isLoading){
                            if (mPageNo < mPageCount) {
                                isLoading = true;
                                // mPageNo is increased before the request, so the URL carries the
                                // new page number and the reply appends because the page is no
                                // longer 1.
                                mPageNo++;
                                getDataByDate();
                            }
                        }
                    }
                }
            }
        });
        // Posted so the spinner is turned on and the first request is sent after the current
        // queued work on the view has run.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                getDataByDate();
            }
        });
    }

    @Override
    protected void initData() {
        getDataByDate();
    }

    private void getDataByDate(){
        // The range and paging values come from fields, so setDate and any change to mPageNo must
        // happen before this call.
        String url = RequestUrl.getInstance(AccountOperateLogActivity.this).getUrl_GetAccountOperateLog(AccountOperateLogActivity.this, mStartTime, mEndTime, mPageSize + "", mPageNo + "");
        // Tagging the request with this activity lets OkGo find or cancel it by that tag.
        OkGo.<AccountOperateLogData>get(url).tag(this).execute(getCallbackCustomData(AccountOperateLogData.class));
    }

    private void setDate(){
        if (!isReserve){
            // Calendar.MONTH is zero-based, hence the +1. Months are not zero-padded and the start
            // day is always fixed at 01. For example, a start calendar with month index 2 and an
            // end calendar with month index 4 on day 15 give "<year>-3-01" and "<year>-5-15".
            mStartTime = mStartCalendar.get(Calendar.YEAR)+"-"+(mStartCalendar.get(Calendar.MONTH)+1)+"-"+"01";
            mEndTime = mEndCalendar.get(Calendar.YEAR)+"-"+(mEndCalendar.get(Calendar.MONTH)+1)+"-"+mEndCalendar.get(Calendar.DAY_OF_MONTH);
        } else {
            // When reversed, the start string takes the end calendar's year and month, and the end
            // string takes the start calendar's year and month with the end calendar's day.
            mStartTime = mEndCalendar.get(Calendar.YEAR)+"-"+(mEndCalendar.get(Calendar.MONTH)+1)+"-"+"01";
            mEndTime = mStartCalendar.get(Calendar.YEAR)+"-"+(mStartCalendar.get(Calendar.MONTH)+1)+"-"+mEndCalendar.get(Calendar.DAY_OF_MONTH);
        }
        LogUtils.e("mStartTime:" + mStartTime);
        LogUtils.e("mEndTime:" + mEndTime);
        // The label always shows year.month of each calendar as chosen, without the reversal
        // applied in the request strings.
        String start = mStartCalendar.get(Calendar.YEAR)+"."+(mStartCalendar.get(Calendar.MONTH)+1);
        String end = mEndCalendar.get(Calendar.YEAR)+"."+(mEndCalendar.get(Calendar.MONTH)+1);
        tvDate.setText(start+"-"+end);
    }
    private void selectDate(){
        LWheelDialog.LWheelDialogType type = LWheelDialog.LWheelDialogType.NODAY;
        // The dialog starts from the current two calendars, with the NODAY type and the literal
        // 2017 passed as an int.
        WheelDialogFragment.newInstance(mStartCalendar,mEndCalendar,2017,type).show(getFragmentManager(),"WheelDialogFragment");
    }

    /**
     * Receives a ResultTime posted under this tag. It replaces both calendars, recomputes the
     * order, and reloads from page 1.
     */
    @Subscriber(tag = "AccountOperateLogActivity_getResult")
    private void getResult(ResultTime resultTime){
        mStartCalendar = resultTime.getStartCalendar();
        mEndCalendar = resultTime.getEndCalendar();
        // The order is decided by comparing milliseconds; equal times count as not reversed.
        if (mStartCalendar.getTimeInMillis() > mEndCalendar.getTimeInMillis()){
            isReserve = true;
        } else {
            isReserve = false;
        }

        // Resetting to page 1 makes the reply replace the list instead of appending to it.
        mPageNo = 1;

        // setDate must run first so the request uses the new range strings.
        setDate();
        getDataByDate();
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        // Only the fund list command is handled; any other command just falls through to onLoad.
        switch (data.getCmd()) {
            case "user.getAccountOperateLog"://获取用户资金明细列表
                AccountOperateLogData accountOperateLogData = (AccountOperateLogData) data;
                // The balance is only shown when the reply carries data.
                if (accountOperateLogData.getData() != null) {
                    String balance = accountOperateLogData.getData().getBalance();
                    accountOperateLogTvBalance.setText(Tools.assemblyAmount(balance));
                }
                // A non-empty list shows the rows and the header and hides the empty view. Null
                // data, a null list or a zero-size list shows the empty view instead and leaves
                // the adapter contents and mPageCount unchanged.
                if (accountOperateLogData.getData() != null && accountOperateLogData.getData().getAccountBuzLogs() != null && accountOperateLogData.getData().getAccountBuzLogs().size() > 0){
                    llNoTrade.setVisibility(View.GONE);
                    llHeader.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.VISIBLE);

                    // Page 1 (the initial load, a refresh or a new range) discards earlier rows;
                    // later pages keep them.
                    if (mPageNo == 1){
                        mAdapter.clear();
                    }
                    // Updated on every non-empty reply, this bounds how far the scroll listener
                    // keeps loading.
                    mPageCount = accountOperateLogData.getData().getPageCount();

                    mAdapter.addAll(accountOperateLogData.getData().getAccountBuzLogs());
                } else {
                    llNoTrade.setVisibility(View.VISIBLE);
                    llHeader.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.GONE);
                }
                break;
        }
        // Runs whatever the command was, so the spinner and the isLoading guard are always cleared
        // once a reply arrives.
        onLoad();
    }

    @Override
    public void updataViewOkhttpResult() {
        // Clears the loading state on this path too, so a pull refresh or a page load never stays
        // pending.
        onLoad();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Clicks on ll_calendar reach this method through the listener set in the view
            // binding.
            case R.id.ll_calendar:
                selectDate();
                break;
        }
        // Each click is reported to the SensorsData tracker after it has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder stays null if onCreate never reached ButterKnife.bind, so the check avoids a
        // NullPointerException.
        if (unbinder != null){
            unbinder.unbind();
        }
    }

    @Override
    public void onRefresh() {
        // A pull to refresh reloads page 1 of the current range and replaces the list.
        mPageNo = 1;
        getDataByDate();
    }

    private void onLoad(){
        swipeRefreshLayout.setRefreshing(false);
        isLoading = false;
    }

    private int getLayoutManagerOrientation(int orientation){
        if (orientation == Configuration.ORIENTATION_PORTRAIT){
            return LinearLayoutManager.VERTICAL;
        } else {
            return LinearLayoutManager.HORIZONTAL;
        }
    }

    //拿出来，不然实例化内部类时要先实例化外部类
    static class OperateLogViewHolder extends RecyclerView.ViewHolder {
        private TextView tvIncome;
        private TextView tvModel;
        private TextView tvTime;

        /**
         * The three row text views are looked up once per inflated row and reused on each bind.
         */
        public OperateLogViewHolder(View itemView) {
            super(itemView);
            tvIncome = (TextView) itemView.findViewById(R.id.item_account_operate_log_tvIncome);
            tvModel = (TextView) itemView.findViewById(R.id.item_account_operate_log_tvModel);
            tvTime = (TextView) itemView.findViewById(R.id.item_account_operate_log_tvTime);
        }
    }
    /**
     * Supplies both the rows and the sticky month headers from the same items, which are read
     * through getItem(position).
     */
    private class AccountOperateLogHeaderAdapter extends AccountOperateLogAdapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_account_operate_log, parent, false);
            return new OperateLogViewHolder(view){};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast below is made only after this type check.
            if (holder instanceof OperateLogViewHolder) {
                AccountOperateLogData.DataEntity.AccountBuzLogsEntity data = getItem(position);
                // The sign is read from a leading "-". Negative amounts are shown green, and all
                // others get a "+" prefix and are shown red.
                if (data.getAmount().startsWith("-")){
                    // 负数
                    ((OperateLogViewHolder)holder).tvIncome.setText(Tools.assemblyAmount(data.getAmount()));
                    ((OperateLogViewHolder)holder).tvIncome.setTextColor(ContextCompat.getColor(mContext,R.color.authority_state_green));
                } else {
                    // 正数
                    ((OperateLogViewHolder)holder).tvIncome.setText("+" + Tools.assemblyAmount(data.getAmount()));
                    ((OperateLogViewHolder)holder).tvIncome.setTextColor(ContextCompat.getColor(mContext,R.color.authority_state_red));
                }
                ((OperateLogViewHolder)holder).tvIncome.setText(data.getAmount());
                ((OperateLogViewHolder)holder).tvModel.setText(data.getRemark());
                ((OperateLogViewHolder)holder).tvTime.setText(data.getOperateTime());
            }
        }

        @Override
        public long getHeaderId(int position) {
            // Characters 0–3 are read as the year and 5–6 as the month, so a time starting
            // "<year>-07" gives year*100+7 and every row from the same month shares one header. A
            // string shorter than 7 characters throws StringIndexOutOfBoundsException, and
            // non-digits throw NumberFormatException.
            String operateTime = getItem(position).getOperateTime();
            // header id is yyyyMM taken from the operate time
            return Long.valueOf(operateTime.substring(0,4))*100+Long.valueOf(operateTime.substring(5,7));
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_header, parent, false);
            // The header layout's root must be a TextView, because onBindHeaderViewHolder casts
            // itemView to one.
            return new RecyclerView.ViewHolder(view){};
        }

        /**
         * The header text is the first seven characters of the operate time, the same year-month
         * span that getHeaderId turns into a number.
         */
        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(getItem(position).getOperateTime().substring(0,7));
            holder.itemView.setBackgroundColor(ContextCompat.getColor(AccountOperateLogActivity.this, R.color.setting_bg));
        }
    }
}
