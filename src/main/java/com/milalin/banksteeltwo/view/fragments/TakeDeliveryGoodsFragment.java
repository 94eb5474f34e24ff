/*
 * Lists orders awaiting delivery confirmation, lets the user tick some or all of them, and sends
 * the ticked ones as one batch confirmation. lazyLoad issues the GET, and updateViewOKhttp handles
 * both the list reply and the batch reply by cmd. After a batch, the fragment sets the adapter's
 * filter flag and reloads. EventBus links it to other screens: it posts the pending count and a
 * home-refresh signal, and subscribes to list-changed and selection-changed events. Registration
 * happens in onCreateView and is paired with unregister in onDestroyView. The fragment and its
 * adapter share one list instance, which is cleared and refilled in place.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.BatchDeliveryConfirmData;
import com.milalin.banksteeltwo.entity.ConfirmListData;
import com.milalin.banksteeltwo.entity.TakeDeliveryGoodsData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.TakeDeliveryGoodsAdapter;
import com.milalin.banksteeltwo.view.ui.XListView;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TakeDeliveryGoodsFragment extends BaseFragment implements XListView.IXListViewListener {

    TextView tvEmptyTips;
    LinearLayout llNullOrder;
    XListView lvList;
    AppCompatCheckBox checkbox;
    RelativeLayout rlSelectAll;
    TextView tvConfirmReceipt;
    LinearLayout rlCheck;

    private TakeDeliveryGoodsAdapter takeDeliveryGoodsAdapter;
    /**
     * Passed to the adapter at construction and again through reSetList after every refill, so the
     * same object always backs the rows.
     */
    private List<TakeDeliveryGoodsData.DataBean.DeliveryConfirmListBean> list = new ArrayList<>();
    private Unbinder unbinder;

    public static TakeDeliveryGoodsFragment getInstance(Bundle bundle) {
        TakeDeliveryGoodsFragment fragment = new TakeDeliveryGoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_take_delivery_goods, container, false);
        // Registers before any event can reach the @Subscriber methods; onDestroyView unregisters
        // so a destroyed view is not touched by later posts.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        lvList.setXListViewListener(this);
        if (lvList != null) {
            lvList.hideFoot();
            // Pull-up loading is turned off, so a list only reaches the screen through a full
            // reload from lazyLoad.
            lvList.setPullLoadEnable(false);

        }
        takeDeliveryGoodsAdapter = new TakeDeliveryGoodsAdapter(getActivity(), list);
        lvList.setAdapter(takeDeliveryGoodsAdapter);
    }

    @Override
    public void lazyLoad() {
        // The isCreated and isVisible flags come from BaseFragment. Unless both are set, no
        // request is sent, and this also applies to reloads triggered by refresh, by events or by
        // a batch confirmation.
        if (!isCreated || !isVisible) {
            return;
        }
        String url = RequestUrl.getInstance(getContext()).getUrlDeliveryConfirmList(getContext());
        OkGo.<TakeDeliveryGoodsData>get(url)
                .tag(this)
                .execute(getCallbackCustomDataShowError(TakeDeliveryGoodsData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        super.updateViewOKhttp(data);
        switch (data.getCmd()) {
            case "deal.orderDeliveryConfirmList":
                TakeDeliveryGoodsData takeDeliveryGoodsData = (TakeDeliveryGoodsData) data;
                // A null data body and an empty list are treated alike: rows are cleared, the
                // select-all bar is hidden and a count of 0 is posted.
                if (takeDeliveryGoodsData.getData()==null||takeDeliveryGoodsData.getData().getDeliveryConfirmList().size() == 0) {
                    list.clear();
                    takeDeliveryGoodsAdapter.reSetList(list);
                    tvEmptyTips.setText("暂无待确认订单");
                    llNullOrder.setVisibility(View.VISIBLE);
                    rlSelectAll.setVisibility(View.GONE);
                    EventBus.getDefault().post(0, "takeDeliveryGoodsCount");
                } else {//不为空
                    llNullOrder.setVisibility(View.GONE);
                    rlSelectAll.setVisibility(View.VISIBLE);
                    list.clear();
                    list.addAll(takeDeliveryGoodsData.getData().getDeliveryConfirmList());
                    takeDeliveryGoodsAdapter.reSetList(list);
                    //通知待确认收货的数量
                    EventBus.getDefault().post(Integer.parseInt(takeDeliveryGoodsData.getData().getDeliveryConfirmCount()), "takeDeliveryGoodsCount");
                }
                // Called in both branches so the pull-to-refresh header always stops and its time
                // is updated.
                onLoad();
                break;
            case "deal.orderBatchDeliveryConfirm":
                BatchDeliveryConfirmData batchDeliveryConfirmData = (BatchDeliveryConfirmData) data;
                String toast = "批量确认成功";
                // Example: successCount 3 and failureCount 2 give "3条确认成功，2条确认失败". A null data
                // body keeps the default "批量确认成功" text.
                if (batchDeliveryConfirmData.getData() != null && batchDeliveryConfirmData.getData().getFailureCount() != 0) {
                    toast = String.format(Locale.getDefault(), "%s条确认成功，%s条确认失败", batchDeliveryConfirmData.getData().getSuccessCount(), batchDeliveryConfirmData.getData().getFailureCount());
                }
                Tools.showToast(getContext(), toast);
                takeDeliveryGoodsAdapter.setFilterSelectIds(true);//重新刷新数据之前，修改标记 过滤掉选中的数据
                lazyLoad();//批量确认成功，刷新数据
                // The home page is refreshed only when data is present and nothing failed.
                if (batchDeliveryConfirmData.getData() != null && batchDeliveryConfirmData.getData().getFailureCount() == 0) {
                    EventBus.getDefault().post("", "refreshMainHomeH5");//确认收货成功，刷新首页
                }
                break;
        }
    }

    @Override
    public void updateViewOKhttpException(BaseData data) {
        super.updateViewOKhttpException(data);
    }

    @Override
    public void updateViewOKhttpError(String error) {
        super.updateViewOKhttpError(error);
        // The error text is shown in the empty-list area, and the list and select-all bar are
        // cleared as for an empty reply.
        list.clear();
        takeDeliveryGoodsAdapter.reSetList(list);
        tvEmptyTips.setText(error);
        llNullOrder.setVisibility(View.VISIBLE);
        rlSelectAll.setVisibility(View.GONE);
        onLoad();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh turns the filter off, while batch confirmation and the changed event
        // turn it on before reloading.
        takeDeliveryGoodsAdapter.setFilterSelectIds(false);
        lazyLoad();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_select_all:
                // The checkbox is flipped by hand because the click lands on the surrounding row.
                // The new state drives both the adapter and the confirm button.
                checkbox.setChecked(!checkbox.isChecked());
                takeDeliveryGoodsAdapter.setSelectAll(checkbox.isChecked());
                setConfirmReceiptBg(checkbox.isChecked());

                break;
            case R.id.tv_confirm_receipt:
                commitConfirmData();
                break;
        }
    }

    private void commitConfirmData() {
        new MyDialog(getContext(), "是否批量确认？", new MyDialog.IDialogCallBack() {
            @Override
            public void btnOK() {
                // Each selected id is paired with the value "1". The list goes into the URL built
                // by getUrlBatchDeliveryConfirm, and the reply comes back as cmd
                // "deal.orderBatchDeliveryConfirm".
                List<ConfirmListData> datas = new ArrayList<>();
                List<String> selectIds = takeDeliveryGoodsAdapter.getSelectIds();
                for (String id : selectIds) {
                    datas.add(new ConfirmListData(id, "1"));
                }
                String url = RequestUrl.getInstance(getActivity()).getUrlBatchDeliveryConfirm(getActivity(), datas);
                // Inside this anonymous callback, this refers to the dialog callback, so the POST
                // is tagged with it rather than with the fragment.
                OkGo.<BatchDeliveryConfirmData>post(url)
                        .tag(this)
                        .execute(getCallbackCustomData(BatchDeliveryConfirmData.class));
            }

            @Override
            public void brnCancle() {

            }
        }).setContentTextSize(17).setContentTextColor(R.color.black).show();

    }

    @Subscriber(tag = "takeDeliveryGoodsChanged")
    public void reFresh(String message) {
        takeDeliveryGoodsAdapter.setFilterSelectIds(true);//重新刷新数据之前，修改标记 过滤掉选中的数据
        lazyLoad();
    }

    /**
     * Keeps the select-all box and the confirm button in step with the adapter. Example: 5 of 5
     * rows selected checks the box and enables the button; 0 of 5 unchecks the box and disables
     * it. With no rows, 0 equals 0, so the box is checked.
     */
    @Subscriber(tag = "orderDeliverySelectAll")
    public void refreshSelectAllBtn(String message) {
        int selectCount = takeDeliveryGoodsAdapter.getSelectIds().size();
        checkbox.setChecked(takeDeliveryGoodsAdapter.getCount() == selectCount);
        setConfirmReceiptBg(selectCount > 0 );
    }
    /**
     * Background colour and the enabled state are always set together, so a grey button never
     * accepts clicks.
     */
    private void setConfirmReceiptBg(boolean isCanClick) {
        if(isCanClick){
            tvConfirmReceipt.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.flamingo));
        }else {
            tvConfirmReceipt.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.gray_btn_bg_color));
        }
        tvConfirmReceipt.setEnabled(isCanClick);

    }

    public void onLoad() {
        lvList.stopRefresh();
        lvList.stopLoadMore();
        // The refresh time uses the "yyyy-MM-dd HH:mm" pattern in the Chinese locale, taken at the
        // moment loading stops.
        lvList.setRefreshTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE).format(new Date()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Cancels requests tagged with this fragment when the page is hidden; lazyLoad then sends
        // nothing until the page is visible again.
        if (!isVisibleToUser) {
            OkGo.getInstance().cancelTag(this);
        }
    }
}
