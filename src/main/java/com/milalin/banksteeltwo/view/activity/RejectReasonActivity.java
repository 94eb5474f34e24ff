/*
 * Lets the user reject an order by choosing one of two reason options, typing a note and posting
 * an audit request. onCreate sets the layout and title, then initView reads the order id from the
 * intent and keeps the note current as the user types. Clicks on the two option rows switch the
 * reason code, and the finish row calls submit. When the "trade.orderAudit" reply arrives,
 * updateViewOKhttp posts a refresh event and closes the screen.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;

import org.simple.eventbus.EventBus;

/*驳回原因*/
public class RejectReasonActivity extends BaseActivity {
    @BindView(R.id.iv_resource_change)
    ImageView ivResourceChange;
    @BindView(R.id.iv_transaction_not_be_met)
    ImageView ivTransactionNotBeMet;
    @BindView(R.id.cet_reason)
    CommonEditText cetReason;
    /**
     * Reason code sent with the rejection. It starts at "201", the same value the resource-change
     * option sets, and only the two option clicks change it.
     */
    private String closeResonType = "201";
    private String orderId;
    /**
     * Trimmed note kept current by the text watcher; it stays null until the first edit.
     */
    private String note;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_reject_reason, "驳回");
        initView();
    }
    private void initView() {
        orderId=getIntent().getStringExtra("orderId");

        cetReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed on every edit, so input made only of spaces becomes "" and submit
                // rejects it.
                note =cetReason.getText().toString().trim();
            }
        });
    }

    @OnClick({R.id.ll_finish,R.id.ll_resource_change,R.id.ll_transaction_not_be_met})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_finish:
                submit();
                break;
            case R.id.ll_resource_change:
                // Only the chosen option's image is shown, so the visible image always matches
                // closeResonType.
                ivResourceChange.setVisibility(View.VISIBLE);
                ivTransactionNotBeMet.setVisibility(View.GONE);
                closeResonType="201";
                break;
            case R.id.ll_transaction_not_be_met:
                ivResourceChange.setVisibility(View.GONE);
                ivTransactionNotBeMet.setVisibility(View.VISIBLE);
                closeResonType="202";
                break;
        }
    }

    /*提交*/
    private void submit() {
        // TextUtils.isEmpty catches both null (never edited) and "" (only whitespace).
        if(TextUtils.isEmpty(note)){
            Tools.showToast(this,"请填写备注");
        }else {
            // The reason code and note are read at click time, so the last option picked and the
            // latest text are what get sent.
            String url= RequestUrl.getInstance(this).getUrlOrderAudit(this,orderId,"1",closeResonType,note);//0:通过：1:驳回。
            // The request is tagged with this activity, which lets OkGo cancel pending requests by
            // that tag.
            OkGo.<BaseData>post(url)
                    .tag(this)
                    .execute(this.<BaseData>getCallbackCustomData(BaseData.class));
        }
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        String cmd = data.getCmd();
        // Only the "trade.orderAudit" reply acts; any other command is ignored.
        switch (cmd) {
            case "trade.orderAudit":
                // Posts an empty payload under the "refreshOrderAudit" tag so subscribers can
                // reload before this screen closes.
                EventBus.getDefault().post("","refreshOrderAudit");
                this.finish();
                break;
        }

    }

}
