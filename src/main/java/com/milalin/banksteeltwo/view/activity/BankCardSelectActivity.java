/*
 * Starts the bank-and-branch pick. Each non-blank edit of the search box sends
 * basedata.searchBank, and the reply's bank names replace the list. Tapping a name opens
 * BankBranchActivity with that name. When a branch comes back on
 * "BankCardSelectActivity_getBankBranch", it is reposted on "BankCardAddActivity_getBank" and this
 * screen closes. BankCardAddActivity therefore gets the branch without a result intent.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.SearchBankData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.adapters.ChooseCityAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.List;

/**
 * Step one of choosing a card's branch: search the bank by name (basedata.searchBank), then pick
 * the branch in BankBranchActivity; the branch is handed on to BankCardAddActivity.
 */
public class BankCardSelectActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private ChooseCityAdapter mAdapter;
    /**
     * Names from the latest search reply. Each reply builds a new array and gives that same array
     * to the adapter, which keeps tap positions in line with mBanks.
     */
    private String[] mBanks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_list_with_button);
        setTitle("选择开户银行");
        EditText etSearch = findViewById(R.id.et_search);
        etSearch.setVisibility(View.VISIBLE);
        etSearch.setHint("请输入银行名称");
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed first, so "  abc " searches for "abc". Blank or all-space
                // text sends nothing and leaves the previous results on screen.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    searchBank(s.toString().trim());
                }
            }
        });
        ListView lv = findViewById(R.id.lv_list);
        mAdapter = new ChooseCityAdapter(getLayoutInflater(), mBanks);
        lv.setAdapter(mAdapter);
        lv.setOnItemClickListener(this);
    }

    /**
     * Sends one request per call, with no debounce. A name typed one letter at a time sends a
     * request after each letter.
     */
    private void searchBank(String name) {
        OkGo.<SearchBankData>get(RequestUrl.getInstance(this).getUrl_searchBank(this, name))
                .tag(this)
                .execute(getCallbackCustomDataNoDialog(SearchBankData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        if ("basedata.searchBank".equals(data.getCmd())) {
            SearchBankData.DataBean bean = ((SearchBankData) data).getData();
            // A missing data block or bank list gives n = 0.
            List<SearchBankData.DataBean.BankListBean> list = bean == null ? null : bean.getBankList();
            int n = list == null ? 0 : list.size();
            // With n = 0 this is an empty array, so the list clears and onItemClick has no index
            // to reach.
            mBanks = new String[n];
            for (int i = 0; i < n; i++) {
                mBanks[i] = list.get(i).getBankName();
            }
            mAdapter.reRefeshList(mBanks);
            // The empty view follows the count: 3 banks hide it, none shows it.
            findViewById(R.id.tv_empty).setVisibility(n == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, BankBranchActivity.class);
        // Only the bank name goes on. Branch lookup by that name is left to BankBranchActivity.
        intent.putExtra("bankName", mBanks[position]);
        startActivity(intent);
    }

    /**
     * Relays the picked branch to BankCardAddActivity under a new tag and closes this step. The
     * object is passed on unchanged.
     */
    @Subscriber(tag = "BankCardSelectActivity_getBankBranch")
    private void getBankBranch(SearchBankData.DataBean.BankListBean branch) {
        EventBus.getDefault().post(branch, "BankCardAddActivity_getBank");
        finish();
    }
}
