/*
 * Screen where the user enters a reason for cancelling an invoice and submits it. The order and
 * invoice ids arrive as intent extras, and a text watcher keeps the trimmed reason in note while
 * updating a character counter. Tapping submit rejects an empty reason; otherwise it sends a GET
 * whose URL RequestUrl builds from both ids and the reason. When a reply with cmd
 * deal.orderCancelInvoice reaches updateViewOKhttp, the screen shows a toast, opens
 * InvoiceInfoActivity for the same order and closes itself.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;

import java.util.Locale;

/**
 * 取消开票
 */
public class CancelKaiPiaoActivity extends BaseActivity {

    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.tv_input_number)
    TextView tvInputNumber;
    private Unbinder bind;
    /**
     * Stays null until the first text change, so submitting without typing counts as empty.
     */
    private String note;
    private String orderId;
    private String invoiceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_cancle_kai_piao, "取消开票");
        // Binding comes after setChildView, which is given the layout that holds the bound views,
        // and before initView, which uses etReason.
        bind = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        orderId = getIntent().getStringExtra("orderId");
        invoiceId = getIntent().getStringExtra("invoiceId");
        etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The stored reason is trimmed but the counter counts the raw length: typing "  ab
                // " stores "ab" and shows 5/200.
                note = etReason.getText().toString().trim();
                tvInputNumber.setText(String.format(Locale.getDefault(), "%d/200", etReason.getText().toString().length()));
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // isEmpty covers both a null note and a reason that was only whitespace, since note is
        // trimmed.
        if (TextUtils.isEmpty(note)) {
            Tools.showToast(mContext, "请输入取消原因");
            return;
        }
        String url = RequestUrl.getInstance(this).
                getCancelKaipiaoUrl(this, orderId, invoiceId, note);
        LogUtils.e(url);
        OkGo.<BaseData>get(url).tag(this).execute(getCallbackCustomData(BaseData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        super.updateViewOKhttp(data);
        // Replies with any other cmd get no handling here beyond the base class call.
        switch (data.getCmd()) {
            case "deal.orderCancelInvoice":
                Tools.showToast(this, "取消开票成功");
                Intent intent = new Intent(mContext, InvoiceInfoActivity.class);
                intent.putExtra("orderID", orderId);
                mContext.startActivity(intent);
                finish();
                break;
        }
    }
}
