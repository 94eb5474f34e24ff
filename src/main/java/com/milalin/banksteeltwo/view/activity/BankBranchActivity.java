/*
 * Lets the user search bank branches by keyword within the bank named in the "bankName" extra,
 * then return the chosen branch. Each edit of the search field sends a request. The BaseActivity
 * callback hands the reply to updateViewOKhttp, which either fills the adapter or empties it and
 * shows the "none" text. A failed request shows a tappable error text that retries with the last
 * keyword. Picking a row posts that adapter item on EventBus under a fixed tag and closes the
 * screen.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.SearchBankData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.BankAccountAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.EditTextFilter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.simple.eventbus.EventBus;

public class BankBranchActivity extends BaseActivity {

    EditTextFilter etBranch;
    ImageView btnBranchClear;
    LinearLayout llBankBranch;
    TextView tvNone;
    TextView tvError;
    ListView lvContent;
    LinearLayout activityBankBranch;

    private Unbinder unbinder;
    private BankAccountAdapter mAdapter;
    private String mKeyword;
    private String mBankName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_bank_branch, "选择开户网点");
        unbinder = ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the two calls stay paired over the
        // activity's life.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);

    }

    private void initView() {
        // This is null if the starting intent lacks the extra, and it is passed into every search
        // URL as it is.
        mBankName = getIntent().getStringExtra("bankName");
        mAdapter = new BankAccountAdapter(this);
        lvContent.setAdapter(mAdapter);
        etBranch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input count as empty, so "  " hides the clear
                // button and empties the list without sending a request.
                mKeyword = s.toString().trim();
                if (TextUtils.isEmpty(mKeyword)) {
                    btnBranchClear.setVisibility(View.GONE);
                    mAdapter.clear();
                } else {
                    btnBranchClear.setVisibility(View.VISIBLE);
                    // One request goes out per text change, so typing "abc" a letter at a time
                    // sends three searches: "a", "ab" and "abc".
                    searchBankBranch(mKeyword);
                }
            }
        });

        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Sends the adapter's item at the tapped position under this tag; only subscribers
                // registered for this same tag receive it.
                EventBus.getDefault().post(mAdapter.getItem(position), "BankCardSelectActivity_getBankBranch");
                Tools.hideInput(getApplicationContext(), etBranch);
                finish();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    private void searchBankBranch(String keyword) {
        String url = RequestUrl.getInstance(this).getUrl_searchBranch(this, mBankName, keyword, "");
        LogUtils.e(url);
        OkGo.<SearchBankData>get(url)
                .tag(this)
                .execute(getCallbackCustomDataNoDialog(SearchBankData.class));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_branch_clear:
                // Clearing the text runs afterTextChanged with an empty keyword, which hides this
                // button and empties the list; the empty-result text is then hidden here by hand.
                etBranch.setText("");
                tvNone.setVisibility(View.GONE);
                break;
            case R.id.tv_error:
                // The search is retried only when a keyword exists, since an empty field has
                // nothing to search again.
                if (!TextUtils.isEmpty(mKeyword)) {
                    searchBankBranch(mKeyword);
                }
                break;
        }
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        String cmd = data.getCmd();
        switch (cmd) {
            case "basedata.searchBankBranch":
                SearchBankData bankData = (SearchBankData) data;
                List<SearchBankData.DataBean.BankListBean> list = bankData.getData().getBankList();
                // An empty result clears any earlier rows, so branches from a previous keyword are
                // not left beside the "none" text.
                if (list.size() > 0) {
                    tvNone.setVisibility(View.GONE);
                    mAdapter.addAll(false, mKeyword, list);
                } else {
                    mAdapter.clear();
                    tvNone.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void updateViewOKhttpSuccess() {
        super.updateViewOKhttpSuccess();
        tvError.setVisibility(View.GONE);
    }

    @Override
    public void updateViewOKhttpError(String errorMsg) {
        // Dropping the rows on failure keeps old results from looking current while the error
        // text, which retries on tap, is shown.
        mAdapter.clear();
        tvError.setVisibility(View.VISIBLE);
    }
}
