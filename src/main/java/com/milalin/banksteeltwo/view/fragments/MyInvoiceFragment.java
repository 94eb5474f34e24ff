/*
 * Shows a paged invoice list in an XListView, with a hint layout when there are no invoices.
 * refreshData resets mPage to 1, and getMyInvoice sends a GET built from the isMail argument,
 * mPage and mSize. onLoadMore advances mPage and sends a request only while mPage stays within
 * mTotalPage. updateViewOKhttp replaces the rows on page 1 and appends them on later pages,
 * records the page count, and stops the list's indicators through onLoad.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.MyInvoiceData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.adapters.MyInvoiceAdapter;
import com.milalin.banksteeltwo.view.ui.XListView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyInvoiceFragment extends BaseFragment implements XListView.IXListViewListener {

    ImageView ivHint;
    TextView tvHint;
    RelativeLayout rlHint;
    XListView xlv;

    private Unbinder unbinder;
    private MyInvoiceAdapter mAdapter;
    private int mSize = 10;
    /**
     * mPage is the page being requested; mTotalPage is the page count from the last non-empty
     * response and stays 0 until one arrives.
     */
    private int mPage, mTotalPage;

    /**
     * Callers must pass a bundle holding isMail, because getMyInvoice reads it from the arguments
     * on every request.
     */
    public static MyInvoiceFragment getInstance(Bundle args) {
        MyInvoiceFragment fragment = new MyInvoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my_invoice, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        // The hint starts hidden and is shown only when a response reports zero pages.
        rlHint.setVisibility(View.GONE);

        mAdapter = new MyInvoiceAdapter(getContext());

        xlv.setXListViewListener(this);
        if (xlv != null) xlv.hideFoot();
        xlv.setAdapter(mAdapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        refreshData();
    }

    private void refreshData() {
        mPage = 1;
        getMyInvoice();
    }

    private void getMyInvoice() {
        // getArguments() must be non-null here; getInstance is the path that sets it.
        String isMail = getArguments().getString("isMail");
        ((GetRequest) OkGo.get(RequestUrl.getInstance(getContext()).getUrl_dealMyInvoice(getContext(), "", "", isMail, mPage + "", mSize + "")).tag(this))
                .execute(getCallbackCustomDataShowError(MyInvoiceData.class));
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onLoadMore() {
        // mPage is advanced before the check. For example, with mTotalPage 3 and mPage 3, mPage
        // becomes 4, no request is sent and only the indicators stop.
        mPage++;
        if (mPage <= mTotalPage) {
            getMyInvoice();
        } else {
            onLoad(xlv);
        }
    }

    @Override
    public void updateViewOKhttp(BaseData result) {
        switch (result.getCmd()) {
            case "deal.myInvoice":
                MyInvoiceData data = (MyInvoiceData) result;
                // A pageCount of 0 means there are no invoices, so the rows are cleared and
                // mTotalPage keeps its old value.
                if (data.getData().getPageCount() == 0) {
                    mAdapter.clear();
                    rlHint.setVisibility(View.VISIBLE);
                } else {
                    rlHint.setVisibility(View.GONE);
                    if (mPage == 1) {
                        // Page 1 passes true to addAll and scrolls to the top; later pages pass
                        // false.
                        mAdapter.addAll(true, data.getData().getMyInvoiceList());
                        xlv.setSelection(0);
                    } else {
                        mAdapter.addAll(false, data.getData().getMyInvoiceList());
                    }
                    mTotalPage = data.getData().getPageCount();
                }

                onLoad(xlv);
                break;
        }

    }

    /**
     * Stops both the refresh and load-more indicators and stamps the current time in the pattern
     * yyyy-MM-dd HH:mm.
     */
    public void onLoad(XListView xlv) {
        if (xlv != null) {
            xlv.stopRefresh();
            xlv.stopLoadMore();
            xlv.setRefreshTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE).format(new Date()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets all four view fields to null.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
