/*
 * Lets the user search bank branches by keyword and hands the chosen name back over EventBus under
 * the tag "selectBrand", then finishes. Each change to the input fires a GET request whose command
 * string carries the keyword. updateViewOKhttp drops replies whose keyword no longer matches the
 * input, filters the rest by StringUtils.score and fills the adapter. When started with
 * useInputContent true, the empty-result view becomes a tappable line that returns the typed text
 * itself.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.SearchBankData;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.StringUtils;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.SelectBankBranchAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;

/**
 * 选择开户银行支行
 */
public class SelectBankBranchActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    /**
     * These three views are filled in by ButterKnife.bind in onCreate and stay null before that
     * call.
     */
    CommonEditText etBank;
    TextView tvNote;
    RecyclerView recyclerview;
    private SelectBankBranchAdapter selectBankBranchAdapter;
    private Unbinder unbinder;
    private OKhttpDefaultCallback oKhttpDefaultCallback;
    /**
     * Label inside the empty view; it only gets text and a click action when useInputContent is
     * true.
     */
    private TextView tvMessageHint;
    /**
     * Read once from the intent in initView; startAction sets it from its optional boolean
     * argument.
     */
    private boolean useInputContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_bank_account);
        setTitle(getIntent().getStringExtra("title"));

        // Must come after setChildView so the bound ids exist in the inflated layout, and before
        // initView, which uses the bound views.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        // With the default title "选择开户银行" the hint reads "请输入开户银行"; startAction always puts a
        // non-empty title, so there is a string to replace in.
        etBank.setHint("请" + getIntent().getStringExtra("title").replace("选择", "输入"));

        SpannableString spannableString=new SpannableString("例：中国建设银行股份有限公司上海静安支行，可输入“建设上海静安”快速检索。");
        // Indices 25 to 30 (end 31 exclusive) cover 建设上海静安, the sample keyword inside the quotes,
        // which is drawn in the flamingo color.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.flamingo)),25,31, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvNote.setText(spannableString);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        selectBankBranchAdapter = new SelectBankBranchAdapter(R.layout.item_select_bank_branch);

        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_select_bank_branch, null);

        useInputContent = getIntent().getBooleanExtra("useInputContent", false);
        tvMessageHint = (TextView) emptyView.findViewById(R.id.tv_message_hint);
        if (useInputContent) {
            // In this mode the empty view gets a white background and blue text, and a click on
            // the label posts the raw input as if it were a chosen branch.
            emptyView.setBackgroundResource(R.color.bg_white);

            tvMessageHint.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
            tvMessageHint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts the current input, not a search result, under the same "selectBrand"
                    // tag that onItemClick uses.
                    EventBus.getDefault().post(etBank.getText().toString(), "selectBrand");
                    Tools.hideSoftInput(mContext);
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        selectBankBranchAdapter.setEmptyView(emptyView);
        recyclerview.setAdapter(selectBankBranchAdapter);
        selectBankBranchAdapter.setOnItemClickListener(this);

        etBank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty input shows the usage note and hides the list without sending a
                // request; any other text hides the note and searches on every change.
                if (editable.toString().length() == 0) {
                    tvNote.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                } else {
                    tvNote.setVisibility(View.GONE);

                    if (useInputContent) {
                        // Keeps the empty view's label in step with the input, e.g. typing 建设
                        // shows 使用“建设”作为开户银行.
                        tvMessageHint.setText(String.format(Locale.getDefault(), "使用“%s”作为开户银行", editable.toString()));
                    }

                    getBankData(editable.toString());
                }
            }
        });

        etBank.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Tools.hideSoftInput(mContext);
                }
                // Returning false leaves the default editor-action handling in place; the search
                // key only adds hiding the keyboard.
                return false;
            }
        });
    }

    private void getBankData(String s) {
        String url_searchBranch = RequestUrl.getInstance(this).getUrl_searchBranch(this, s);
        // A new callback is made per request; the keyword after '#' in its command is what
        // updateViewOKhttp compares against the current input.
        oKhttpDefaultCallback = getCallbackCustomDataNoDialog(SearchBankData.class);
        oKhttpDefaultCallback.setCmd("member.queryBankBranchAction#" + s);

        OkGo.get(url_searchBranch).tag(this).execute(oKhttpDefaultCallback);
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        super.updateViewOKhttp(baseData);
        // The callback writes its own cmd into the reply, so cmd holds the keyword of the request
        // this reply belongs to.
        String cmd = baseData.getCmd();
        // Everything after the first '#' is the keyword, including any further '#' characters.
        String keyword = cmd.substring(cmd.indexOf('#') + 1);
        // Example: typing 建设 then 建设上海 sends two requests; if the reply for 建设 arrives while the
        // input reads 建设上海 it is ignored, so only the reply for the text on screen reaches the
        // list.
        if (!keyword.equals(etBank.getEditableText().toString())) {
            return;
        }

        SearchBankData data = (SearchBankData) baseData;
        String inputBank = etBank.getEditableText().toString();
        selectBankBranchAdapter.setSearchKeywords(inputBank);

        List<SearchBankData.DataBean.BankListBean> bankList = new ArrayList<>();
        for (SearchBankData.DataBean.BankListBean bankListBean : data.getData().getBankList()) {
            // Keeps only branches that StringUtils.score rates above 0.01 against the input; the
            // filtered list, not the raw reply, becomes the adapter data.
            if (StringUtils.score(bankListBean.getBankBranch(), inputBank) > 0.01f) {
                bankList.add(bankListBean);
            }
        }
        selectBankBranchAdapter.setNewData(bankList);
        // The list was hidden when the input was emptied, so it is shown again for every accepted
        // reply, even one with no rows, in which case the empty view appears.
        recyclerview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 选择支行名称后回调
        EventBus.getDefault().post(selectBankBranchAdapter.getData().get(position).getBankBranch(), "selectBrand");
        Tools.hideSoftInput(mContext);

        finish();
    }

    public static void startAction(Activity activity, String title, boolean... useInput) {
        Intent intent = new Intent(activity, SelectBankBranchActivity.class);
        intent.putExtra("title", TextUtils.isEmpty(title) ? "选择开户银行" : title);
        // Only the first optional flag counts; no flag, a null array or an empty array all give
        // false.
        intent.putExtra("useInputContent", useInput != null && useInput.length != 0 && useInput[0]);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind clears the bound views and throws if called twice, so it runs once here at
        // teardown.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
