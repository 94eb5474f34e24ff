/*
 * Shows the user's invoice qualification list in a swipe-to-refresh RecyclerView and lets the user
 * add, edit, delete or mark an entry as default. loadData fetches the list, and responses come
 * back through updateViewOKhttp. That method fills the adapter for the list command and fetches
 * again after a delete or set-default command, so each change is followed by a fresh list.
 * Pull-to-refresh, the RefreshContent bus event and the base-class refresh hook all end in
 * loadData. initViewsAndEvents uses the views bound in onCreateView, so it depends on binding
 * having happened first.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.BillingListData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.AddInvoiceQualificationActivity;
import com.milalin.banksteeltwo.view.activity.InvoiceQualificationActivity;
import com.milalin.banksteeltwo.view.adapters.InvoiceQualificationAdapter;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class InvoiceQualificationFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Both view fields are assigned by the _ViewBinding class from R.id.recyclerview and
     * R.id.refreshlaout, and set back to null on unbind.
     */
    RecyclerView recyclerview;
    SwipeRefreshLayout refreshlaout;
    /**
     * Holds the list being shown; its getData() is the list that item clicks index by position.
     */
    private InvoiceQualificationAdapter invoiceQualificationAdapter;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invoice_qualification, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        // Registers the RefreshContent subscriber; this is paired with the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this);

        return view;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        refreshlaout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        refreshlaout.setOnRefreshListener(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        // Empty view the adapter shows when the list has no items; its add button is wired to this
        // fragment's onClick, so it opens the add screen.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty, null);
        TextView tvError = view.findViewById(R.id.tv_error);
        Button btAdd = view.findViewById(R.id.btn_add);
        btAdd.setOnClickListener(this);
        btAdd.setText("立即添加");
        tvError.setText("您还未添加开票资质");
        invoiceQualificationAdapter = new InvoiceQualificationAdapter(R.layout.item_invoice_qualification);
        invoiceQualificationAdapter.setEmptyView(view);
        invoiceQualificationAdapter.setOnItemChildClickListener(this);
        recyclerview.setAdapter(invoiceQualificationAdapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        String billingListUrl = RequestUrl.getInstance(getActivity()).getBillingListUrl(getActivity());
        // While the swipe spinner is showing, the request uses getCallbackCustomDataNoDialog;
        // calls made at other times go through getCallbackCustomData.
        if (refreshlaout.isRefreshing()) {
            OkGo.<BillingListData>get(billingListUrl)
                    .tag(this)
                    .execute(getCallbackCustomDataNoDialog(BillingListData.class));
        } else {
            OkGo.<BillingListData>get(billingListUrl)
                    .tag(this)
                    .execute(getCallbackCustomData(BillingListData.class));
        }
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        super.updateViewOKhttp(data);
        // Dispatches on the response's command string; commands not listed here are ignored.
        switch (data.getCmd()) {
            case "member.billingList":
                BillingListData billingListData = (BillingListData) data;
                ((InvoiceQualificationActivity) getActivity()).RefreshAddBtnStatus(0, billingListData.getData().size());
                // setNewData replaces the whole list, so an empty response makes the adapter show
                // the empty view.
                invoiceQualificationAdapter.setNewData(billingListData.getData());
                if (refreshlaout.isRefreshing()) {
                    refreshlaout.setRefreshing(false);
                }
                break;
            // The list is fetched again rather than patched locally; for example, deleting item 2
            // of 3 leads to a member.billingList response, which replaces the adapter data with
            // the 2 remaining items.
            case "member.deleteBilling":
            case "member.setDefaultBilling":
                loadData();
                break;
        }
    }

    @Override
    public void updataViewOkhttpResult() {
        super.updataViewOkhttpResult();
        // Stops the spinner without checking the command, so responses other than the list one
        // also end a pull-to-refresh.
        if (refreshlaout.isRefreshing()) {
            refreshlaout.setRefreshing(false);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_delete:
                // position indexes the adapter's current data; the default entry (isDefault "1")
                // cannot be deleted, so the click ends with a toast and no request.
                if (invoiceQualificationAdapter.getData().get(position).getIsDefault().equals("1")) {
                    Tools.showToast(getContext(), "默认开票资质不能删除");
                    return;
                }
                // The delete request is sent only from btnOK; cancelling does nothing.
                MyDialog myDialog = new MyDialog(getActivity(), "确认删除该开票资质？", new MyDialog.IDialogCallBack() {
                    @Override
                    public void btnOK() {
                        // Inside this callback, this is the IDialogCallBack instance, so the
                        // request is tagged with it rather than with the fragment.
                        OkGo.<BaseData>post(RequestUrl.getInstance(getContext()).getDeleteBillingUrl(getContext(), invoiceQualificationAdapter.getData().get(position).getId()))
                                .tag(this)
                                .execute(getCallback());
                    }

                    @Override
                    public void brnCancle() {

                    }
                });
                myDialog.show();
                break;
            case R.id.ll_edit:
                Bundle editBundle = new Bundle();
                // AddInvoiceQualificationActivity gets type 1 with the item as JSON under itemData
                // here, versus type 0 with no itemData from onClick, which is how it tells an
                // existing item from a new one.
                editBundle.putInt("type", 1);
                editBundle.putString("itemData", new Gson().toJson(invoiceQualificationAdapter.getData().get(position)));
                AddInvoiceQualificationActivity.startAction(getActivity(), editBundle);
                break;
            case R.id.ll_checkbox:
                // The response arrives as member.setDefaultBilling, which triggers a reload so the
                // new default shows.
                OkGo.<BaseData>post(RequestUrl.getInstance(getContext()).getSetDefaultBillingUrl(getContext(), invoiceQualificationAdapter.getData().get(position).getId()))
                        .tag(this)
                        .execute(getCallback());
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // The only click listener set here is the empty view's add button, so each click opens the
        // add screen with type 0.
        Bundle addBundle = new Bundle();
        addBundle.putInt("type", 0);
        AddInvoiceQualificationActivity.startAction(getActivity(), addBundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Bus entry point for the RefreshContent tag; the String payload is ignored.
     */
    @Subscriber(tag = "RefreshContent")
    public void onRefresh(String info) {
        loadData();
    }

    @Override
    public void onBaseFragmentRefresh() {
        super.onBaseFragmentRefresh();
        loadData();
    }

    /**
     * SwipeRefreshLayout calls this while isRefreshing() is true, so loadData picks the no-dialog
     * request.
     */
    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
        // Unregistering here matches the registration in onCreateView, so a recreated view
        // registers once again.
        EventBus.getDefault().unregister(this);
    }
}
