/*
 * Shows inventory records for one status, lets the user pick rows, and sends batch requests for
 * the picked ids: list them, set a floating price, or delist them. getInstance stores status in
 * the arguments. initView reads it, labels the two action buttons and fetches the first page. Each
 * response returns through updateViewOKhttp, which either fills or extends the adapter or, after
 * an action succeeds, clears selectedIds and reloads from page 1. selectedIds is the only
 * selection state: row taps, the select-all toggle and the three requests read or rewrite it, and
 * the adapter gets the same list after each change.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.InventoryData;
import com.milalin.banksteeltwo.util.Constants;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.InventoryAdapter;
import com.milalin.banksteeltwo.view.ui.dialog.ResourceListDIalog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的库存
 */
public class GroundingFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {


    /**
     * Binding returned by ButterKnife in onViewCreated; onDestroyView unbinds it, which sets the
     * view fields below back to null.
     */
    private Unbinder bind;

    /**
     * View fields stay package-private because the binding class in this package assigns them
     * directly; they are null before onViewCreated and after onDestroyView.
     */
    ImageView ivSelect;
    LinearLayout llSelectAll;
    RecyclerView rvContainer;
    SmartRefreshLayout srlContent;
    /**
     * Status from the arguments: "0" selects the list and float-price button pair, and any other
     * value selects the float-price and delist pair; it is also sent with each list request.
     */
    private String status;
    private InventoryAdapter myInventotyAdapter;
    /**
     * Toggle for the select-all row: true means the next tap selects every loaded row, false means
     * it clears the selection.
     */
    private Boolean selectAll = true;
    private InventoryData inventoryData;
    TextView tvUpperShelf;
    TextView tvAdjustPrice;
    Unbinder unbinder;
    LinearLayout llSelectCondition;

    /**
     * Ids the user has picked, kept across loaded pages; the adapter receives this list to draw
     * its checks, and the action requests join it into their id parameter.
     */
    private List<String> selectedIds = new ArrayList<>();
    /**
     * Last text typed in the price dialog, written through etPriceInput and checked before the
     * float-price request is sent.
     */
    private String price;

    /**
     * Puts title and status into the arguments, where initView reads status back; a fragment built
     * any other way has no status.
     */
    public static GroundingFragment getInstance(String title, String status) {
        GroundingFragment sf = new GroundingFragment();
        sf.setTitle(title);
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putString("status", status);
        sf.setArguments(b);
        return sf;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_grounding, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before initView, because initView uses the bound views.
        bind = ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
        // status must be non-null here, since equals is called on it. The labels set below drive
        // onViewClicked, which compares button text with "上架" and "下架", so changing these strings
        // changes which action a button runs.
        if (status.equals("0")) {
            tvUpperShelf.setText("上架");
            tvUpperShelf.setTextColor(ContextCompat.getColor(getActivity(), R.color.flamingo));
            tvUpperShelf.setBackgroundResource(R.drawable.btn_red_stroke);

            tvAdjustPrice.setText("浮动价格");
            tvAdjustPrice.setTextColor(ContextCompat.getColor(getActivity(), R.color.bg_white));
            tvAdjustPrice.setBackgroundResource(R.drawable.btn_blue);
        } else {


            tvUpperShelf.setText("浮动价格");
            tvUpperShelf.setTextColor(ContextCompat.getColor(getActivity(), R.color.bg_white));
            tvUpperShelf.setBackgroundResource(R.drawable.btn_blue);


            tvAdjustPrice.setText("下架");
            tvAdjustPrice.setTextColor(ContextCompat.getColor(getActivity(), R.color.bg_white));
            tvAdjustPrice.setBackgroundResource(R.drawable.btn_blue);
        }
        // The empty view from Tools appears whenever the adapter holds no rows, for example after
        // setNewData(null).
        myInventotyAdapter = new InventoryAdapter();
        myInventotyAdapter.setEmptyView(Tools.getEmptyView(getActivity()));
        rvContainer.setAdapter(myInventotyAdapter);
        myInventotyAdapter.setOnItemClickListener(this);
        srlContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                onRefreshData();
            }
        });

        srlContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Loads the next page only while pageNo is below pageCount; with pageCount 3 and
                // pageNo 3, the no-more-data toast is shown instead.
                if (pageNo < pageCount) {
                    pageNo++;
                    getData();
                } else {
                    Tools.showToast(getContext(), "暂无更多数据");
                }
            }
        });
        getData();
    }

    /**
     * Resetting to page 1 makes updateViewOKhttp replace the list instead of appending to it.
     */
    public void onRefreshData() {
        pageNo = 1;
        getData();
    }

    private void getData() {
        // Sends page number, page size and status; the reply comes back to updateViewOKhttp with
        // cmd "inventory.list".
        String url = RequestUrl.getInstance(getContext()).getInventoryListUrl(getContext(), String.valueOf(pageNo), String.valueOf(pageSize), status);
        LogUtils.e(url);
        // Tagged with this fragment so OkGo can cancel the request by tag; the callback is built
        // for InventoryData.
        OkGo.<BaseData>get(url).tag(this).execute(getCallbackCustomData(InventoryData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        super.updateViewOKhttp(baseData);
        if (baseData.getCmd().equals("inventory.list")) {
            inventoryData = (InventoryData) baseData;
            // parseInt throws if the page count is not numeric.
            pageCount = Integer.parseInt(inventoryData.getData().getPageCount());
            // Visibility follows only the page just received, so an empty later page also hides
            // the selection bar.
            if (inventoryData.getData().getData().isEmpty()) {
                llSelectCondition.setVisibility(View.GONE);
            } else {
                llSelectCondition.setVisibility(View.VISIBLE);
            }
            // Page 1 replaces the adapter contents, and null shows the empty view; any later page
            // is appended.
            if (pageNo == 1) {
                if (!Tools.isEmptyList(inventoryData.getData().getData())) {
                    myInventotyAdapter.setNewData(inventoryData.getData().getData());
                } else {
                    myInventotyAdapter.setNewData(null);
                }
            } else {
                myInventotyAdapter.addData(inventoryData.getData().getData());
            }
            // Passes the current selection again so rows already picked keep their checks after a
            // reload or append.
            myInventotyAdapter.setSelectedIds(selectedIds);
            ivSelect.setImageResource(R.mipmap.choose_off);
            // Icon shows "not selected", so the next tap selects all
            selectAll = true;
        } else if (baseData.getCmd().equals(Constants.INTERFACE_ON)) {
            // A successful action clears the picked ids and reloads page 1, so ids already acted
            // on are not sent again.
            if (!selectedIds.isEmpty()) {
                selectedIds.clear();
            }
            onRefreshData();
            Tools.showToast(requireActivity(), "上架成功");
        } else if (baseData.getCmd().equals("inventory.floating")) {
            if (!selectedIds.isEmpty()) {
                selectedIds.clear();
            }
            onRefreshData();
            Tools.showToast(requireActivity(), "价格调整成功");
        } else if (baseData.getCmd().equals("inventory.off")) {
            if (!selectedIds.isEmpty()) {
                selectedIds.clear();
            }
            onRefreshData();
            Tools.showToast(getActivity(), "批量下架成功");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null; a second unbind would throw from the binding class.
        bind.unbind();
    }

    @Override
    protected void stopRefresh() {
        super.stopRefresh();
        // Also passes srlContent to stopLoad once the base step finishes.
        stopLoad(srlContent);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap toggles the row's id: a present id is removed and an absent one is added, so the
        // list never holds duplicates.
        InventoryData.DataEntity.InventoryEntity myQuoteEntity = (InventoryData.DataEntity.InventoryEntity) adapter.getData().get(position);
        if (selectedIds.contains(myQuoteEntity.getId())) {
            selectedIds.remove(myQuoteEntity.getId());
        } else {
            selectedIds.add(myQuoteEntity.getId());
        }
        // The all-checked icon shows only when the picked count equals the loaded row count: with
        // 10 rows loaded, 10 picks show it and 9 do not.
        if (selectedIds.size() == adapter.getData().size()) {
            ivSelect.setImageResource(R.mipmap.msg_check);
        } else {
            ivSelect.setImageResource(R.mipmap.msg_uncheck);
        }

        myInventotyAdapter.setSelectedIds(selectedIds);
    }

    /**
     * Selects every row loaded into the adapter, including all pages fetched so far.
     */
    public void selectAll() {
        // Clears the list first so selecting again does not add each id twice.
        selectedIds.clear();
        for (InventoryData.DataEntity.InventoryEntity myQuoteEntity : myInventotyAdapter.getData()) {
            selectedIds.add(myQuoteEntity.getId());
        }
        myInventotyAdapter.setSelectedIds(selectedIds);
    }

    public void notSelectAll() {
        // An empty list sent to the adapter removes every check.
        selectedIds.clear();
        myInventotyAdapter.setSelectedIds(selectedIds);
    }

    public void upperShelfSelectedItems() {
        // Joins ids with a trailing comma, so ids 12 and 15 give "12,15,". onViewClicked blocks an
        // empty selection before this runs.
        String ids = "";
        for (String key : selectedIds) {
            ids += key + ",";
        }
        // The reply has cmd Constants.INTERFACE_ON, which clears the selection and reloads the
        // list.
        String url = RequestUrl.getInstance(getActivity()).onInventoryListUrl(requireActivity(), ids);
        LogUtils.e(url);
        OkGo.<BaseData>get(url).tag(this).execute(getCallbackCustomData(BaseData.class));
    }

    public void adjustPrice(String price) {
        String ids = "";
        for (String key : selectedIds) {
            ids += key + ",";
        }
        // Sends the picked ids, joined as for listing, together with the entered price; the reply
        // "inventory.floating" triggers the clear and reload.
        String url = RequestUrl.getInstance(getActivity()).floatingInventoryUrl(getActivity(), ids, price);
        LogUtils.e(url);
        OkGo.<BaseData>get(url).tag(this).execute(getCallbackCustomData(BaseData.class));
    }

    public void notGrounding() {
        String ids = "";
        for (String key : selectedIds) {
            ids += key + ",";
        }
        // Delists the picked ids; the reply "inventory.off" triggers the clear and reload.
        String url = RequestUrl.getInstance(getActivity()).offInventory(getActivity(), ids);
        LogUtils.e(url);
        OkGo.<BaseData>get(url).tag(this).execute(getCallbackCustomData(BaseData.class));
    }

    /**
     * Called by the binding class for the select-all row and both action buttons; both buttons
     * refuse to act on an empty selection.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_adjust_price:
                if (selectedIds.isEmpty()) {
                    Tools.showToast(getActivity(), "请至少选择一个资源");
                    return;
                }
                // For a status other than "0", this button reads "下架" and asks to confirm
                // delisting; otherwise it opens the price dialog.
                if (tvAdjustPrice.getText().toString().equals("下架")) {//下架
                    notGroundingDialog();
                } else {
                    adjustPrice();
                }
                break;
            case R.id.tv_upper_shelf:
                if (selectedIds.isEmpty()) {
                    Tools.showToast(getActivity(), "请至少选择一个资源");
                    return;
                }
                // For status "0", this button reads "上架" and asks to confirm listing; otherwise it
                // opens the price dialog.
                if (tvUpperShelf.getText().toString().equals("上架")) {//上架
                    upperShelfResourceDialog();
                } else {
                    adjustPrice();
                }
                break;
            case R.id.ll_select_all:
                // selectAll flips after each tap, so taps alternate between selecting every loaded
                // row and clearing all of them.
                if (selectAll) {
                    ivSelect.setImageResource(R.mipmap.msg_check);
                    selectAll();
                    selectAll = false;
                } else {
                    ivSelect.setImageResource(R.mipmap.choose_off);
                    notSelectAll();
                    selectAll = true;
                }
                break;
        }
    }

    private void notGroundingDialog() {
        // Only confirm acts, by calling notGrounding; cancel and price input do nothing.
        ResourceListDIalog dIalog = new ResourceListDIalog(getActivity(), new ResourceListDIalog.BtnClickListener() {
            @Override
            public void btnConfirm() {
                notGrounding();
            }

            @Override
            public void btnCancel() {

            }

            @Override
            public void etPriceInput(String price) {

            }
        });
        dIalog.setTvTitle("确定下架该资源?")
                .setLlContentGone()
                .show();
    }

    private void adjustPrice() {
        // Each edit in the dialog writes to the price field. Confirm sends the float-price request
        // only when that field is non-empty.
        ResourceListDIalog dIalog = new ResourceListDIalog(getActivity(), new ResourceListDIalog.BtnClickListener() {
            @Override
            public void btnConfirm() {
                if (TextUtils.isEmpty(price)) {
                    Tools.showToast(getActivity(), "请输入价格");
                    return;
                }
                adjustPrice(price);
            }

            @Override
            public void btnCancel() {

            }

            @Override
            public void etPriceInput(String price) {
                GroundingFragment.this.price = price;
            }
        });
        dIalog.setTvTitleGone()
                .show();
    }

    private void upperShelfResourceDialog() {
        // Confirm calls upperShelfSelectedItems; the other callbacks do nothing.
        ResourceListDIalog dIalog = new ResourceListDIalog(getActivity(), new ResourceListDIalog.BtnClickListener() {
            @Override
            public void btnConfirm() {
                upperShelfSelectedItems();
            }

            @Override
            public void btnCancel() {

            }

            @Override
            public void etPriceInput(String price) {

            }
        });
        dIalog.setTvTitle("确定上架该资源?")
                .setLlContentGone()
                .show();
    }
}
