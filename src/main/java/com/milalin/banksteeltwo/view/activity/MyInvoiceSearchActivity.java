/*
 * onCreate finds the search inputs and the list, and keeps the list hidden until a search returns
 * rows. In onClick, the date picker writes the chosen day into tvInvoiceTime; the search button
 * then copies both inputs into mInvoiceNum and mInvoiceTime and starts page 1. onRefresh and
 * onLoadMore share BaseActivity's pageNo and pageCount with updateViewOKhttp, which fills or
 * clears the adapter. updataViewOkhttpResult rolls pageNo back after a failure.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.MyInvoiceData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.MyInvoiceAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.XListView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Invoice search of MyInvoiceActivity: looks up deal.myInvoice by invoice number and/or invoice
 * date over both the unmailed and mailed invoices, and lists the result here (a row opens the
 * invoice detail, as in MyInvoiceFragment).
 */
public class MyInvoiceSearchActivity extends BaseActivity implements XListView.IXListViewListener {
    EditText etInvoiceNum;
    TextView tvInvoiceTime;
    XListView xlvInvoice;
    TextView tvEmpty;
    private MyInvoiceAdapter mAdapter;
    /**
     * This snapshot of the query is taken when the search button is pressed, so paging keeps the
     * same query even if the inputs change afterwards.
     */
    private String mInvoiceNum = "", mInvoiceTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_my_invoice_search);
        setTitle("搜索发票");
        etInvoiceNum = findViewById(R.id.et_search_invoice_num);
        tvInvoiceTime = findViewById(R.id.tv_search_invoice_time);
        xlvInvoice = findViewById(R.id.xlv_invoice_search);
        tvEmpty = findViewById(R.id.tv_invoice_search_empty);
        tvInvoiceTime.setOnClickListener(this);
        findViewById(R.id.tv_search_invoice).setOnClickListener(this);
        mAdapter = new MyInvoiceAdapter(this);
        xlvInvoice.setXListViewListener(this);
        xlvInvoice.setPullLoadEnable(true);
        xlvInvoice.hideFoot();
        xlvInvoice.setAdapter(mAdapter);
        // The list stays hidden until the first reply, so nothing shows before a search.
        xlvInvoice.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search_invoice_time:
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The chosen day is shown as year-month-day with dashes, and the search
                        // sends it in that form.
                        tvInvoiceTime.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(date));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).build().show();
                break;
            case R.id.tv_search_invoice:
                mInvoiceNum = etInvoiceNum.getText().toString().trim();
                mInvoiceTime = tvInvoiceTime.getText().toString();
                // At least one criterion is needed, and either one alone is enough.
                if (mInvoiceNum.isEmpty() && mInvoiceTime.isEmpty()) {
                    Tools.showToast(this, "请输入发票号或选择开票日期");
                    break;
                }
                onRefresh();
                break;
            default:
                // The title bar's views are handled by BaseActivity, which also reports the click.
                super.onClick(view);
                // Returning here skips this method's tracking call, leaving the report to
                // BaseActivity.
                return;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void search() {
        // The request uses the stored snapshot, not the current contents of the inputs.
        String url = RequestUrl.getInstance(this).getUrl_dealMyInvoice(this, mInvoiceNum, mInvoiceTime, "", pageNo + "", pageSize + "");
        OkGo.get(url).tag(this).execute(getCallbackCustomData(MyInvoiceData.class));
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        search();
    }

    @Override
    public void onLoadMore() {
        if (pageNo >= pageCount) {
            // No request is sent; onLoad only ends the list's load-more state.
            onLoad(xlvInvoice);
            return;
        }
        pageNo++;
        search();
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        switch (baseData.getCmd()) {
            case "deal.myInvoice":
                MyInvoiceData.DataBean data = ((MyInvoiceData) baseData).getData();
                pageCount = data == null ? 0 : data.getPageCount();
                // Any reply without rows clears the whole list, whichever page was requested.
                if (pageCount == 0 || data.getMyInvoiceList() == null) {
                    mAdapter.clear();
                } else {
                    mAdapter.addAll(pageNo == 1, data.getMyInvoiceList());
                    // A new first page scrolls back to the top.
                    if (pageNo == 1) xlvInvoice.setSelection(0);
                }
                boolean empty = mAdapter.getCount() == 0;
                tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                xlvInvoice.setVisibility(empty ? View.GONE : View.VISIBLE);
                onLoad(xlvInvoice);
                break;
        }
    }

    @Override
    public void updataViewOkhttpResult() {
        super.updataViewOkhttpResult();
        // A failed later page is requested again by the next load more.
        if (pageNo > 1) pageNo--;
        onLoad(xlvInvoice);
    }
}
