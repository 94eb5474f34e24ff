/*
 * Shows a paged, filterable list of orders plus three summary amounts, supporting pull-to-refresh
 * and load-more on scroll. init() wires the views and fires the first request, and each response
 * lands in updateViewOKhttp, which fills the totals and either replaces or appends adapter rows
 * depending on mPageNo. Two dropdown popups (status and type) share orderType, so the item click
 * handler and onDismiss know which filter they act on. Selecting an item maps its label to a
 * server code, resets paging and re-queries. The binding class must populate the view fields
 * before init() runs.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.PatternRNHOrderData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.PatternRNHOrderAdapter;
import com.milalin.banksteeltwo.view.adapters.RNHOrderStatusAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.BorderScrollView;
import com.milalin.banksteeltwo.view.ui.CusPtrClassicFrameLayout;
import com.milalin.banksteeltwo.view.ui.popwindow.WrapPopwindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * Listens to BorderScrollView for scroll offset and bottom events, and to PopupWindow dismissal,
 * to keep the filter bar and dropdown arrows in sync.
 */
public class PatternRNHOrderActivity extends BaseActivity implements BorderScrollView.OnBorderListener, PopupWindow.OnDismissListener {

    /**
     * Package-private so PatternRNHOrderActivity_ViewBinding can assign them directly; they are
     * null after onDestroy unbinds.
     */
    TextView tvRepayAmounts;
    TextView tvNotRepay;
    TextView tvNotRepayAmounts;
    TextView tvInterest;
    TextView tvInterestAmounts;
    LinearLayout llTop;
    TextView tvStatus;
    RelativeLayout rlStatus;
    TextView tvType;
    RelativeLayout rlType;
    LinearLayout llStatus;
    ListView lvOrder;
    BorderScrollView svMain;
    LinearLayout llHolder;
    RelativeLayout rlPlaceHolder;
    CusPtrClassicFrameLayout ptrFrameLayout;
    LinearLayout llNullOrder;

    private Unbinder unbinder;

    /**
     * mPageNo starts at 1 and is the page sent with every request; mPageCount is replaced by the
     * server's totalPage on each response.
     */
    private int mPageNo = 1;
    private int mPageSize = 10;
    private int mPageCount = 1;
    /**
     * Both flags block onScrollBottom from starting another page while a request is pending;
     * onLoad clears them.
     */
    private boolean isRefreshing = false;
    private boolean isLoading = false;

    /**
     * Records which dropdown was opened last; initPop, the item click handler and onDismiss all
     * branch on it.
     */
    private OrderType orderType = OrderType.STATUS;

    private PatternRNHOrderAdapter mOrderAdapter;

    private boolean selectedStatus; // 是否选中
    private boolean selectedType;
    /**
     * Row order in these lists is the order shown in the popup, and the clicked row index is read
     * back from them, so the two must stay aligned.
     */
    private List<String> mStatusList;
    private List<String> mTypeList;
    private Map<String, String> mStatusMap;//全部 待审批 待付款 待提货 待二次结算 交易关闭 交易成功
    private Map<String, String> mTypeMap;//全部 未还款 已还款 补差额
    /**
     * Current server codes for the two filters, looked up in mStatusMap and mTypeMap from the
     * visible labels.
     */
    private String mStatus;
    private String mType;

    enum OrderType {
        STATUS,
        TYPE
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_pattern_rnh_order, "任你花订单");
        // Binding has to run before init(), because init() dereferences the bound views
        // immediately.
        unbinder = ButterKnife.bind(this);
        init();
    }

    private void init() {
        svMain.setOnBorderListener(this);
        lvOrder.setFocusable(false);
        mOrderAdapter = new PatternRNHOrderAdapter(this);
        lvOrder.setAdapter(mOrderAdapter);
        // The list toggles llNullOrder itself when the adapter is empty; it starts hidden so the
        // placeholder is not shown before the first response.
        lvOrder.setEmptyView(llNullOrder);
        llNullOrder.setVisibility(View.GONE);//隐藏缺省图


        // Initial 70dp offset for the floating filter bar; onScrollChanged overwrites it as soon
        // as scrolling starts.
        llHolder.setTranslationY(Tools.dip2px(this, 70));
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to page 1 makes updateViewOKhttp clear the adapter, so a refresh
                // replaces rows with the current filters instead of appending.
                mPageNo = 1;
                isRefreshing = true;
                getOrderDataByStatus();
            }
        });

        tvStatus.setText("全部");
        tvType.setText("全部");
        // "0" is the code both maps give to the first label, matching the labels set just above.
        mStatus = "0";
        mType = "0";

        initList();

        // Marked as refreshing so a bottom-scroll event cannot start loadMore before the first
        // page arrives.
        isRefreshing = true;
        getOrderData();
    }

    @Override
    protected void initData() {
        getOrderData();
    }

    private void getOrderData() {
        // Always sends "0" for both filters, whatever mStatus and mType hold, together with the
        // current page and size. It uses the error-showing callback variant, whereas filtered
        // requests use getCallbackCustomData.
        String url = RequestUrl.getInstance(this).getUrl_getRNHOrders(this, "0", "0", mPageNo + "", mPageSize + "");
        OkGo.get(url).tag(this).execute(getCallbackCustomDataShowError(PatternRNHOrderData.class));
    }

    // 根据筛选状态再次请求数据
    private void getOrderDataByStatus() {
        String url = RequestUrl.getInstance(this).getUrl_getRNHOrders(this, mStatus, mType, mPageNo + "", mPageSize + "");
        OkGo.get(url).tag(this).execute(getCallbackCustomData(PatternRNHOrderData.class));
    }

    /**
     * Each collection is built only when null, so repeated calls keep existing contents. Example:
     * status row 5 is the sixth label, which maps to code "9".
     */
    private void initList() {
        if (mStatusList == null) {
            mStatusList = new ArrayList<>();
            mStatusList.add("全部");
            mStatusList.add("待审批");
            mStatusList.add("待付款");
            mStatusList.add("待提货");
            mStatusList.add("待二次结算");
            mStatusList.add("交易关闭");
            mStatusList.add("交易成功");
        }
        if (mTypeList == null) {
            mTypeList = new ArrayList<>();
            mTypeList.add("全部");
            mTypeList.add("未还款");
            mTypeList.add("补差额");
            mTypeList.add("已还款");
        }
        if (mStatusMap == null) {
            mStatusMap = new HashMap<>();
            mStatusMap.put("全部", "0");
            mStatusMap.put("待审批", "1");
            mStatusMap.put("待付款", "2");
            mStatusMap.put("待提货", "3");
            mStatusMap.put("待二次结算", "4");
            mStatusMap.put("交易关闭", "9");
            mStatusMap.put("交易成功", "10");
        }
        if (mTypeMap == null) {
            mTypeMap = new HashMap<>();
            mTypeMap.put("全部", "0");
            mTypeMap.put("未还款", "1");
            mTypeMap.put("补差额", "2");
            mTypeMap.put("已还款", "3");
        }
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        // Only the order-list command updates the screen, but onLoad runs for every command so the
        // loading flags never stay set.
        switch (data.getCmd()) {
            case "rongzi.getRNHOrders":
                llNullOrder.setVisibility(View.VISIBLE);
                PatternRNHOrderData patternRNHOrderData = (PatternRNHOrderData) data;
                tvRepayAmounts.setText(Tools.assemblyAmount(patternRNHOrderData.getData().getRepayAmounts()));
                tvNotRepayAmounts.setText(Tools.assemblyAmount(patternRNHOrderData.getData().getNotRepayAmounts()));
                tvInterestAmounts.setText(Tools.assemblyAmount(patternRNHOrderData.getData().getInterestAmounts()));

                // Page 1 means a new query (first load, refresh or filter change), so old rows are
                // dropped; later pages append.
                if (mPageNo == 1) {
                    mOrderAdapter.clear();
                }
                // Integer.valueOf throws NumberFormatException if totalPage is not numeric text.
                this.mPageCount = Integer.valueOf(patternRNHOrderData.getData().getTotalPage());
                mOrderAdapter.addAll(patternRNHOrderData.getData().getOrderList());
                break;
            default:
                break;
        }
        onLoad();
    }

    private void onLoad() {
        isRefreshing = false;
        isLoading = false;
        // Ends the pull-to-refresh header animation; calling it when no pull is active is harmless
        // to the paging flags reset above.
        ptrFrameLayout.refreshComplete();
    }

    @Override
    protected void stopRefresh() {
        // A failed request clears the flag too, so loading more can be tried again.
        isLoading = false;
    }

    private void loadMore() {
        isLoading = true;
        // The page is advanced before the request, so the response handler sees the new page
        // number and appends. Example: page 2 becomes 3, and page 3 is requested.
        mPageNo = mPageNo + 1;
        getOrderDataByStatus();
    }


    @Override
    public void onScrollChanged(int scrollY) {
        // Makes the filter bar sticky: it sits at the placeholder's top until the scroll passes
        // it, then follows the scroll. Example: placeholder top 300 with scrollY 100 gives 300,
        // and with scrollY 450 gives 450.
        int newScrollY = rlPlaceHolder.getTop();
        scrollY = Math.max(scrollY, newScrollY);
        llHolder.setTranslationY(scrollY);
    }

    @Override
    public void onScrollBottom(boolean isBottom) {
        // Loads only at the bottom, with no request in flight, and while mPageNo does not exceed
        // mPageCount. Example: page 2 of 5 loads page 3.
        if (isBottom && !isLoading && !isRefreshing && mPageNo <= mPageCount) {
            loadMore();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_status:
                // Each tap toggles the flag, and the popup opens only on the tap that sets it;
                // onDismiss sets it back to false, so the next tap opens it again.
                selectedStatus = !selectedStatus;
                orderType = OrderType.STATUS;
                if (selectedStatus) {
                    tvStatus.setTextColor(ContextCompat.getColor(this, R.color.denim));
                    tvStatus.setCompoundDrawables(null, null, getNavDrawable(R.mipmap.rnh_nav_up_blue), null);
                    tvType.setTextColor(ContextCompat.getColor(this, R.color.steel));
                    tvType.setCompoundDrawables(null, null, getNavDrawable(R.mipmap.rnh_nav_down_gray), null);
                    showPopWindow(v);
                }
                break;
            case R.id.rl_type:
                selectedType = !selectedType;
                orderType = OrderType.TYPE;
                if (selectedType) {
                    tvStatus.setTextColor(ContextCompat.getColor(this, R.color.steel));
                    tvStatus.setCompoundDrawables(null, null, getNavDrawable(R.mipmap.rnh_nav_down_gray), null);
                    tvType.setTextColor(ContextCompat.getColor(this, R.color.denim));
                    tvType.setCompoundDrawables(null, null, getNavDrawable(R.mipmap.rnh_nav_up_blue), null);
                    showPopWindow(v);
                }
                break;
            case R.id.btn_buy:
                startActivity(new Intent(this, MainActivity.class));
                // Posts an empty string under the tag "change2SuperMarket" on the default EventBus
                // after starting MainActivity.
                EventBus.getDefault().post("", "change2SuperMarket");
                break;
            default:
                break;
        }
        // Runs after the switch, so every click is tracked, including unmatched ids.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private Drawable getNavDrawable(int resId) {
        Drawable drawable = ContextCompat.getDrawable(this, resId);
        // setCompoundDrawables draws using the drawable's bounds, so they are set from the
        // intrinsic minimum size here.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }


    // 显示选择框
    private void showPopWindow(View v) {
        // Inflated with no parent, so the popup view is built fresh on every open and the
        // listeners below belong to that instance only.
        View popView = LayoutInflater.from(this).inflate(R.layout.popwindow_white, null);
        WrapPopwindow popWindow = new WrapPopwindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popWindow.setTouchable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.pop_shadow));
        popWindow.setAnimationStyle(R.style.anim_popup_window);
        initPop(popView, popWindow, v);
    }

    // 初始化DropDown
    private void initPop(View popView, PopupWindow popupWindow, View v) {
        final ListView popListView = (ListView) popView.findViewById(R.id.lv_order);
        LinearLayout llMainView = (LinearLayout) popView.findViewById(R.id.ll_main);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) popListView.getLayoutParams();
        // The list takes 3/4 of the anchor's width with a 1/8 margin, which centres it under the
        // anchor. Example: a 400px anchor gives a 300px list with a 50px margin.
        lp.width = v.getMeasuredWidth() * 3 / 4;
        if (orderType == OrderType.STATUS) {
            lp.leftMargin = v.getMeasuredWidth() / 8;
        } else if (orderType == OrderType.TYPE) {
            // The type list is pinned to the end edge so it lines up under the right-hand tab.
            lp.gravity = Gravity.END;
            lp.rightMargin = v.getMeasuredWidth() / 8;
        }

        RNHOrderStatusAdapter adapter = new RNHOrderStatusAdapter(this);
        popListView.setAdapter(adapter);

        if (orderType == OrderType.STATUS) {
            adapter.addAll(mStatusList);
        } else if (orderType == OrderType.TYPE) {
            adapter.addAll(mTypeList);
        }
        popupWindow.showAsDropDown(v);
        popupWindow.setOnDismissListener(this);
        // Any touch on the popup's root dismisses it; returning false leaves the event unconsumed.
        llMainView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.dismiss();
                return false;
            }
        });
        popListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Page 1 makes the response replace the current rows rather than append to them.
                mPageNo = 1;
                if (orderType == OrderType.STATUS) {
                    String orderName = mStatusList.get(i);
                    // The other filter's code is recovered from its label text, so labels must
                    // match the map keys exactly; an unmatched label yields null.
                    String typeName = tvType.getText().toString();
                    tvStatus.setText(orderName);
                    mStatus = mStatusMap.get(orderName);
                    mType = mTypeMap.get(typeName);
                    getOrderDataByStatus();
                } else if (orderType == OrderType.TYPE) {
                    String orderName = tvStatus.getText().toString();
                    String typeName = mTypeList.get(i);
                    tvType.setText(typeName);
                    mStatus = mStatusMap.get(orderName);
                    mType = mTypeMap.get(typeName);
                    getOrderDataByStatus();
                }
                popupWindow.dismiss();

                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });
    }

    @Override
    public void onDismiss() {
        // Only the dropdown that was open is reset: its tab keeps the highlight colour with a down
        // arrow, and the other tab is greyed out.
        if (orderType == OrderType.STATUS) {
            selectedStatus = false;
            tvStatus.setTextColor(ContextCompat.getColor(this, R.color.denim));
            tvStatus.setCompoundDrawables(null, null, getNavDrawable(R.mipmap.rnh_nav_down_blue), null);
            tvType.setTextColor(ContextCompat.getColor(this, R.color.steel));
            tvType.setCompoundDrawables(null, null, getNavDrawable(R.mipmap.rnh_nav_down_gray), null);
        } else if (orderType == OrderType.TYPE) {
            selectedType = false;
            tvStatus.setTextColor(ContextCompat.getColor(this, R.color.steel));
            tvStatus.setCompoundDrawables(null, null, getNavDrawable(R.mipmap.rnh_nav_down_gray), null);
            tvType.setTextColor(ContextCompat.getColor(this, R.color.denim));
            tvType.setCompoundDrawables(null, null, getNavDrawable(R.mipmap.rnh_nav_down_blue), null);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls every bound view field and removes click listeners, so no view code may
        // run after this.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
