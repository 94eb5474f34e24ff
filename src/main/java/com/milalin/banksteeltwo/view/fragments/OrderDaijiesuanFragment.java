/*
 * Shows the buyer's orders awaiting receipt and lets the buyer confirm receipt for one order or
 * for a selected set. getOrder requests the order list with status "4", subStatus "40" and the
 * search fields. updateViewOKhttp switches on the response cmd: list replies refill the adapter
 * and broadcast a count, tiHuoApply replies open the pick-up screen, and receiptsDetails replies
 * lead to the confirmation screen, a dialog, or a reload. The selected ids live in the adapter.
 * They are saved to shared preferences in onDestroyView, restored in initView and removed in
 * onDestroy. With argument from=BacklogActivity, requests use a callback that shows errors, and
 * the empty-state text changes.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.OrderData;
import com.milalin.banksteeltwo.entity.OrderSearchConditionData;
import com.milalin.banksteeltwo.entity.ReceiptsDetailsData;
import com.milalin.banksteeltwo.entity.TiHuoAppleData;
import com.milalin.banksteeltwo.util.RealNameUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.ApplyGoodsActivity;
import com.milalin.banksteeltwo.view.activity.ConfirmReceiptVerificationActivity;
import com.milalin.banksteeltwo.view.adapters.OrderListAdapter1;
import com.milalin.banksteeltwo.view.ui.XListView;
import com.milalin.banksteeltwo.view.ui.dialog.MyNoDismissDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OrderDaijiesuanFragment extends BaseFragment implements XListView.IXListViewListener {

    @BindView(R.id.lv_list)
    XListView lvList;
    @BindView(R.id.tv_empty_tips)
    TextView tvEmptyTips;
    @BindView(R.id.ll_nullOrder)
    LinearLayout llNullOrder;
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;
    @BindView(R.id.rl_select_all)
    RelativeLayout rlSelectAll;
    @BindView(R.id.tv_confirm_receipt)
    TextView tvConfirmReceipt;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.rl_check)
    LinearLayout rlCheck;
    private Unbinder unbinder;

    private final String TITLE = "待收货";
    private String page = "1";
    private String size = "10";
    private List<OrderData.DataBeanX.DataBean> list = new ArrayList<>();
    private OrderListAdapter1 orderListAdapter;
    private String status = "4";
    private String subStatus = "40";
    public String createStartTime = "", createEndTime = "", orderCode = "";
    /**
     * Mirrors the select-all icon. It is flipped by rl_select_all and recomputed in
     * refreshSelectAllBtn.
     */
    private boolean isSelectAll = false;
    /**
     * JSON array of the ids sent by the last confirmReceipt call. It is read back when the
     * receiptsDetails reply arrives.
     */
    private String confirmReceiptIds;

    /**
     * The bundle becomes the fragment arguments. Those arguments are handed to the adapter and
     * checked for the "from" key.
     */
    public static OrderDaijiesuanFragment getInstance(Bundle bundle) {
        OrderDaijiesuanFragment orderDaijiesuanFragment = new OrderDaijiesuanFragment();
        orderDaijiesuanFragment.setArguments(bundle);
        return orderDaijiesuanFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_listview, container, false);
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Created in initView. It gates both confirm-receipt paths, and its request is cancelled in
     * onDestroy.
     */
    private RealNameUtils realNameUtils;

    private void initView() {
        realNameUtils = new RealNameUtils(getActivity());
        lvList.setXListViewListener(this);
        if (null != lvList) lvList.hideFoot();
        orderListAdapter = new OrderListAdapter1(requireActivity(), list, getArguments());
        // Restores the selection that onDestroyView saved, so a recreated view keeps the orders
        // that were checked.
        String selectIds = SharePreferenceUtil.getString(requireActivity(), "selectIds");
        if (!selectIds.isEmpty()) {
            orderListAdapter.setSelectIds(new Gson().fromJson(selectIds, new TypeToken<List<String>>() {
            }.getType()));
        }

        lvList.setAdapter(orderListAdapter);

        if (getArguments() != null && getArguments().getString("from", "").equals("BacklogActivity")) {
            tvEmptyTips.setText("暂无待确认订单");
            btnBuy.setVisibility(View.GONE);
        }
    }

    @Override
    public void lazyLoad() {
        // Needs only isCreated, unlike visibility-gated loading. It passes false to
        // setFilterSelectIds, whereas reloads after receipt results pass true.
        if (isCreated) {
            orderListAdapter.setFilterSelectIds(false);
            page = "1";
            getOrder();
        }
    }

    private void getOrder() {
        String url = RequestUrl.getInstance(getActivity()).getUrl_GetOrder(getActivity(), status, subStatus, page, size, createStartTime, createEndTime, orderCode);
        // In backlog mode a different callback is used, so failures reach updateViewOKhttpError.
        if (getArguments() != null && getArguments().getString("from", "").equals("BacklogActivity")) {
            OkGo.<OrderData>get(url).tag(this).execute(getCallbackCustomDataShowError(OrderData.class));
        } else {
            OkGo.<OrderData>get(url).tag(this).execute(getCallbackCustomData(OrderData.class));
        }
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        super.updateViewOKhttp(baseData);
        if ("deal.orderList".equals(baseData.getCmd())) {
            OrderData orderData = (OrderData) baseData;
            // totalCount is a string here and is parsed before the comparison. For example, "0" on
            // page one shows the empty state.
            if ("1".equals(page) && (orderData.getData() == null || Integer.parseInt(orderData.getData().getTotalCount()) <= 0)) {
                orderListAdapter.reSetList(null);
                if (getArguments() != null && getArguments().getString("from", "").equals("BacklogActivity")) {
                    tvEmptyTips.setText("暂无待确认订单");
                } else {
                    tvEmptyTips.setText("您还没有相关的订单哦~");
                }
                llNullOrder.setVisibility(View.VISIBLE);
                rlSelectAll.setVisibility(View.GONE);
                // Listeners on orderDaijiesuanCount get 0 here, or list.size() below. list.size()
                // is the number of rows loaded, not totalCount.
                EventBus.getDefault().post(0, "orderDaijiesuanCount");
            } else {
                llNullOrder.setVisibility(View.GONE);
                rlSelectAll.setVisibility(View.VISIBLE);
                if ("1".equals(page)) {
                    list.clear();
                    list.addAll(orderData.getData().getData());
                } else if (orderData.getData() != null) {
                    list.addAll(orderData.getData().getData());
                }
                orderListAdapter.reSetList(list);
                EventBus.getDefault().post(list.size(), "orderDaijiesuanCount");
            }
        } else if ("deal.tiHuoApply".equals(baseData.getCmd())) {
            TiHuoAppleData tiHuoAppleData = (TiHuoAppleData) baseData;
            if (tiHuoAppleData.getData() != null && tiHuoAppleData.getData().size() > 0) {
                Intent intent = new Intent(getActivity(), ApplyGoodsActivity.class);
                intent.putExtra("datas", tiHuoAppleData);
                getActivity().startActivity(intent);
                // Both tiHuoApply outcomes return early, so onLoad is skipped for them.
                return;
            } else {
                Tools.showToast(getActivity(), "暂无可提货物!");
                return;
            }

        } else if ("deal.receiptsDetails".equals(baseData.getCmd())) {
            ReceiptsDetailsData data = (ReceiptsDetailsData) baseData;
            ReceiptsDetailsData.DataBean dataBean = data.getData();
            // An empty result from getCheckResult means the selected orders can go to
            // confirmation.
            String resultNotes = Tools.getCheckResult(dataBean, requireContext());

            if (TextUtils.isEmpty(resultNotes)) {
                Bundle bundle = new Bundle();
                bundle.putString("orderIds", confirmReceiptIds);
                bundle.putString("dataList", new Gson().toJson(dataBean.getReceipts()));
                bundle.putString("totalSettleAmount", dataBean.getTotalSettleAmount());
                // One blank remark per order id. For example, an ids JSON of two entries gives
                // remarks ["",""].
                ArrayList<String> orderIds = new Gson().fromJson(confirmReceiptIds, new TypeToken<ArrayList<String>>() {
                }.getType());
                ArrayList<String> remarks = new ArrayList<>();
                for (int i = 0; i < orderIds.size(); i++) {
                    remarks.add("");
                }
                bundle.putString("remarks", new Gson().toJson(remarks));
                ConfirmReceiptVerificationActivity.startAction(requireActivity(), bundle);
            } else if (!resultNotes.equals("订单状态已更新")) {
                showDialog(resultNotes);
            } else {
                Tools.showToast(getContext(), resultNotes);
                orderListAdapter.setFilterSelectIds(true);
                page = "1";
                getOrder();
            }
        }
        // Runs for list replies, receiptsDetails replies and unmatched cmds.
        onLoad();
    }

    /**
     * Collects each receipt's remark in the order of getReceipts.
     */
    private List<String> getNotes(ReceiptsDetailsData.DataBean dataBean) {
        List<String> notes = new ArrayList<>();
        List<ReceiptsDetailsData.DataBean.ReceiptMoreVOSBean> receiptMoreVOS = dataBean.getReceipts();
        for (int i = 0; i < receiptMoreVOS.size(); i++) {
            notes.add(receiptMoreVOS.get(i).getRemark());
        }
        return notes;
    }

    private void showDialog(String text) {
        // The callback is empty; the dialog only shows the text.
        new MyNoDismissDialog(requireActivity(), text, () -> {
        }).show();
    }

    @Override
    public void updateViewOKhttpError(String error) {
        super.updateViewOKhttpError(error);
        // Only backlog mode changes the UI on error: the error text goes into the empty
        // placeholder and the select-all row is hidden.
        if (getArguments() != null && getArguments().getString("from", "").equals("BacklogActivity")) {
            orderListAdapter.reSetList(null);
            tvEmptyTips.setText(error);
            llNullOrder.setVisibility(View.VISIBLE);
            rlSelectAll.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateViewOKhttpException(BaseData baseData) {
        super.updateViewOKhttpException(baseData);
        Tools.showToast(requireActivity(), baseData.getError());
        // For a receiptsDetails failure whose statusError is "1", the list is reloaded with
        // filtering set to true.
        if (baseData.getCmd().equals("deal.receiptsDetails")) {
            ReceiptsDetailsData data = (ReceiptsDetailsData) baseData;

            ReceiptsDetailsData.DataBean dataBean = data.getData();

            if (dataBean != null && dataBean.getStatusError() != null && dataBean.getStatusError().equals("1")) {
                orderListAdapter.setFilterSelectIds(true);
                page = "1";
                getOrder();
            }
        }
    }

    @Override
    public void onRefresh() {
        orderListAdapter.setFilterSelectIds(false);
        page = "1";
        getOrder();
    }

    @Override
    public void onLoadMore() {
    }

    @Subscriber(tag = "refreshShouhuo")
    public void reFresh(String s) {
        // Reloads page one with setFilterSelectIds(true), as the receipt-result paths do.
        orderListAdapter.setFilterSelectIds(true);
        page = "1";
        getOrder();
    }

    @Subscriber(tag = "buyer")
    public void refreshSearch(OrderSearchConditionData searchConditionData) {
        createStartTime = searchConditionData.createStartTime;
        createEndTime = searchConditionData.createEndTime;
        orderCode = searchConditionData.orderCode;
        // Only the tab at position 4 reloads now. It clears the adapter selection and the checkbox
        // icon first.
        if (searchConditionData.currentFragmentPosition == 4) {
            orderListAdapter.setSelectAll(false);
            checkbox.setBackgroundResource(R.mipmap.msg_uncheck);
            page = "1";
            getOrder();
        }
    }

    @Subscriber(tag = "orderSelectAll")
    public void refreshSelectAllBtn(String s) {

        // For example, with 3 valid orders and 3 selected, the icon shows checked and isSelectAll
        // becomes true. With 1 selected, the icon shows unchecked but confirm stays enabled. With
        // 0 valid orders, the row and button are disabled.
        if (orderListAdapter.getValidOrderSize() == 0) {
            checkbox.setBackgroundResource(R.drawable.bg_circle_gary);
            rlSelectAll.setEnabled(false);
            setConfirmReceiptBg(false);
            isSelectAll = false;
        } else {
            int selectSize = orderListAdapter.getSelectIds().size();
            checkbox.setBackgroundResource(orderListAdapter.getValidOrderSize() == selectSize ? R.mipmap.msg_check : R.mipmap.msg_uncheck);
            setConfirmReceiptBg(selectSize > 0);
            rlSelectAll.setEnabled(true);
            isSelectAll = orderListAdapter.getValidOrderSize() == selectSize;
        }
    }

    @Subscriber(tag = "confirmReceipt")
    public void confirmReceiptSingle(String orderId) {
        // The real-name check runs first. Only goNext sends the single id as a one-item list.
        realNameUtils.checkIsCanNext("确认收货", "无法确认收货", new RealNameUtils.CallBack() {
            @Override
            public void goNext() {
                ArrayList<String> orderIds = new ArrayList<>();
                orderIds.add(orderId);
                confirmReceipt(orderIds);
            }
        });
    }

    public void onLoad() {
        lvList.stopRefresh();
        lvList.stopLoadMore();
        lvList.setRefreshTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE).format(new Date()));
    }


    @OnClick({R.id.btn_buy, R.id.rl_select_all, R.id.tv_confirm_receipt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_buy:
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
                // After MainActivity is opened, listeners on change2SuperMarket are notified.
                EventBus.getDefault().post("", "change2SuperMarket");
                break;
            case R.id.rl_select_all:
                // The confirm button follows the select-all toggle: selecting all enables it and
                // clearing all disables it.
                isSelectAll = !isSelectAll;
                checkbox.setBackgroundResource(isSelectAll ? R.mipmap.msg_check : R.mipmap.msg_uncheck);
                orderListAdapter.setSelectAll(isSelectAll);
                setConfirmReceiptBg(isSelectAll);
                break;
            case R.id.tv_confirm_receipt:
                realNameUtils.checkIsCanNext("确认收货", "无法确认收货", new RealNameUtils.CallBack() {
                    @Override
                    public void goNext() {
                        confirmReceipt(orderListAdapter.getSelectIds());
                    }
                });

                break;
        }
    }

    private void confirmReceipt(@NonNull ArrayList<String> orderIds) {
        Gson gson = new Gson();
        // Saved as JSON so the receiptsDetails reply can rebuild the id list and fill the
        // confirmation bundle.
        confirmReceiptIds = gson.toJson(orderIds);
        String url = RequestUrl.getInstance(getActivity()).getUrlReceiptsDetails(getActivity(), orderIds);
        OkGo.<ReceiptsDetailsData>get(url).tag(this).execute(getCallbackWithDialogNoError(ReceiptsDetailsData.class));
    }

    /**
     * Pairs the color with setEnabled so a disabled button also looks grey.
     */
    private void setConfirmReceiptBg(boolean available) {
        if (available) {
            tvConfirmReceipt.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.flamingo));
        } else {
            tvConfirmReceipt.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray_btn_bg_color));
        }
        tvConfirmReceipt.setEnabled(available);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            // Cancels this fragment's tagged requests when it is hidden.
            OkGo.getInstance().cancelTag(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (null != unbinder) {
            unbinder.unbind();
        }

        // The adapter outlives unbind, so its selection can still be saved here for the next view.
        SharePreferenceUtil.setValue(requireActivity(), "selectIds", new Gson().toJson(orderListAdapter.getSelectIds()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the saved ids means a fully new fragment starts with no selection. Only view
        // teardown keeps them.
        SharePreferenceUtil.removeContent(requireActivity(), "selectIds");
        realNameUtils.cancelRequest();
    }

    @Override
    public String getPageTitle() {
        return TITLE;
    }

}
