/*
 * Runs a two-stage search from one keyword box. Each text change sends a request, and the URL
 * depends on whether a bank has been chosen yet; replies fill the adapter. Tapping a row in the
 * bank stage stores the bank, changes the title and hint, and clears the box. Tapping a row in the
 * branch stage posts the branch and closes the screen. mBankName and mKeyword are the shared
 * state: they decide which request is made and which replies are still shown.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.SearchBankData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.RefundBankAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;

import org.simple.eventbus.EventBus;

import java.util.List;

/**
 * 退款银行: first searches a bank by name (basedata.searchBank), then a branch of the chosen bank
 * (basedata.searchBankBranch); the chosen branch goes to AuthorityActivity under the EventBus tag
 * "RefundBankBranch".
 */
public class RefundBankActivity extends BaseActivity {

    private EditText etKeyword;
    private TextView tvNone;
    private RefundBankAdapter mAdapter;
    /** Null while a bank is searched, the chosen bank while its branches are searched. */
    private String mBankName;
    /**
     * The trimmed text of the box; when it is empty no search runs and replies are dropped.
     */
    private String mKeyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_refund_bank, "选择退款银行");
        etKeyword = findViewById(R.id.et_keyword);
        tvNone = findViewById(R.id.tv_none);
        ListView lvContent = findViewById(R.id.lv_content);
        mAdapter = new RefundBankAdapter(this);
        lvContent.setAdapter(mAdapter);
        etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so a keyword of only spaces counts as empty.
                mKeyword = s.toString().trim();
                if (TextUtils.isEmpty(mKeyword)) {
                    // Cancels any request still running so that a late reply cannot refill the
                    // cleared list; updateViewOKhttp also drops replies while the keyword is
                    // empty.
                    OkGo.getInstance().cancelTag(RefundBankActivity.this);
                    mAdapter.clear();
                } else {
                    search();
                }
            }
        });
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the adapter's own list, so position matches the rows currently shown.
                SearchBankData.DataBean.BankListBean bean = mAdapter.getDataList().get(position);
                if (mBankName == null) {
                    mBankName = bean.getBankName();
                    setTitle("选择开户网点");
                    etKeyword.setHint("请输入" + mBankName + "支行名称");
                    // Clearing the text runs afterTextChanged with an empty keyword, which cancels
                    // the bank request and empties the list before branch searches start.
                    etKeyword.setText("");
                } else {
                    EventBus.getDefault().post(bean.getBankBranch(), "RefundBankBranch");
                    Tools.hideInput(getApplicationContext(), etKeyword);
                    finish();
                }
            }
        });
    }

    private void search() {
        // mBankName alone picks the request: null gives a bank search, otherwise a branch search
        // within that bank, with the last argument passed empty.
        String url = mBankName == null ? RequestUrl.getInstance(this).getUrl_searchBank(this, mKeyword)
                : RequestUrl.getInstance(this).getUrl_searchBranch(this, mBankName, mKeyword, "");
        // Each keystroke cancels the previous request under this tag, so normally only the latest
        // keyword's reply arrives.
        OkGo.getInstance().cancelTag(this);
        OkGo.<SearchBankData>get(url).tag(this).execute(getCallbackCustomDataNoDialog(SearchBankData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        String cmd = data.getCmd();
        // A reply is shown only if its cmd matches the current stage and the keyword is non-empty,
        // so a bank reply that arrives after a bank was chosen is ignored.
        if (("basedata.searchBank".equals(cmd) && mBankName == null
                || "basedata.searchBankBranch".equals(cmd) && mBankName != null)
                && !TextUtils.isEmpty(mKeyword)) {
            SearchBankData.DataBean bean = ((SearchBankData) data).getData();
            List<SearchBankData.DataBean.BankListBean> list = bean == null ? null : bean.getBankList();
            if (list != null && list.size() > 0) {
                tvNone.setVisibility(View.GONE);
                // The first argument tells the adapter whether the rows are banks or branches; the
                // current keyword is passed along with the rows.
                mAdapter.addAll("basedata.searchBank".equals(cmd), mKeyword, list);
            } else {
                // A missing or empty list clears the old rows and shows the none label.
                mAdapter.clear();
                tvNone.setVisibility(View.VISIBLE);
            }
        }
    }
}
