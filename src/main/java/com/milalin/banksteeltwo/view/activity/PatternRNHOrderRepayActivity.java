/*
 * Lets the user repay a financing order or top up its gap. It reads the order id and the isRepay
 * flag sent by the detail screen, titles the screen and loads either the repay figures or the gap
 * figures. updateViewOKhttp routes both load replies to showRepayDetail. That method shows a
 * prompt and a bank-account block when the amount is below the real amount, and the copy button
 * puts those account details on the clipboard. The confirm button checks the typed amount against
 * the real amount and sends the save request for the current mode. A save reply shows a toast and
 * closes the screen.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.PatternRNHOrderRepayData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.DecimalEditText;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Locale;

//融资宝去还款
public class PatternRNHOrderRepayActivity extends BaseActivity {

    private Unbinder unbinder;
    private String mOrderId;
    /**
     * Null until a load reply arrives; repay reads its real amount.
     */
    private PatternRNHOrderRepayData mRepayData;
    /**
     * Set once in init from the intent; it picks both the load request and the save request.
     */
    private boolean isRepay = true;//是否是还款 还是要补差额

    @BindView(R.id.tv_vipcos_use_amount)
    TextView tvVipcosUseAmount;
    @BindView(R.id.tv_repay_amount)
    TextView tvRepayAmount;
    @BindView(R.id.tv_not_repay_principal)
    TextView tvNotRepayPrincipal;
    @BindView(R.id.tv_interest_amount)
    TextView tvInterestAmount;
    @BindView(R.id.ll_prompt)
    LinearLayout llPrompt;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_real_amount)
    TextView tvRealAmount;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_bank_account)
    TextView tvBankAccount;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.et_money)
    DecimalEditText etMoney;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_pattern_rnh_order_repay,"还款");
        unbinder = ButterKnife.bind(this);

        init();
    }

    private void init(){
        // Hidden until showRepayDetail compares the amounts.
        llPrompt.setVisibility(View.GONE);
        llAccount.setVisibility(View.GONE);

        mOrderId = getIntent().getStringExtra("orderId");
        // Defaults to true when the extra is absent, so the screen then works in repay mode.
        isRepay = getIntent().getBooleanExtra("isRepay",true);
        if (isRepay){
            // tvTitle belongs to the base class; here it replaces the title set in onCreate.
            tvTitle.setText("还款");
            tvPay.setText("确认还款");
            getRepayData();
        } else {
            tvTitle.setText("补差额");
            tvPay.setText("确认补差额");
            getRepayInterestData();
        }
    }

    @Override
    protected void initData() {
        // Repeats the load request for the mode chosen in init.
        if (isRepay){
            getRepayData();
        } else {
            getRepayInterestData();
        }
    }

    private void getRepayData(){//参数 orderId
        OkGo.<PatternRNHOrderRepayData>get(RequestUrl.getInstance(this).getUrl_getRNHRepay(this,mOrderId))
                .tag(this)
                .execute(getCallbackCustomDataShowError(PatternRNHOrderRepayData.class));
    }

    private void getRepayInterestData(){//参数 orderId
        OkGo.<PatternRNHOrderRepayData>get(RequestUrl.getInstance(this).getUrl_getRNHRepayInterest(this,mOrderId))
                .tag(this)
                .execute(getCallbackCustomDataShowError(PatternRNHOrderRepayData.class));
    }

    private void showRepayDetail(){
        // Both strings are parsed as doubles. Example: amount "500" with real amount "800" shows
        // the prompt and the account block; "800" with "800" hides them.
        if (Double.valueOf(mRepayData.getData().getAmount()) < Double.valueOf(mRepayData.getData().getRealAmount())){
            llPrompt.setVisibility(View.VISIBLE);
            llAccount.setVisibility(View.VISIBLE);
        } else {
            llPrompt.setVisibility(View.GONE);
            llAccount.setVisibility(View.GONE);
        }

        tvVipcosUseAmount.setText(String.format(Locale.CHINESE,"¥ %s",mRepayData.getData().getVipcosUseAmount()));
        tvRepayAmount.setText(String.format(Locale.CHINESE,"¥ %s",mRepayData.getData().getRepayAmount()));
        tvNotRepayPrincipal.setText(String.format(Locale.CHINESE,"¥ %s",mRepayData.getData().getNotRepayPrincipal()));
        // The interest label shows the advised interest amount.
        tvInterestAmount.setText(String.format(Locale.CHINESE,"¥ %s",mRepayData.getData().getAdviceInterestAmount()));
        tvAmount.setText(String.format(Locale.CHINESE,"¥ %s",mRepayData.getData().getAmount()));
        tvRealAmount.setText(String.format(Locale.CHINESE,"¥ %s",mRepayData.getData().getRealAmount()));
        tvBankName.setText(mRepayData.getData().getBankName());
        tvAccountName.setText(String.format(Locale.CHINESE,"户名: %s",mRepayData.getData().getAcountName()));
        tvBankAccount.setText(String.format(Locale.CHINESE,"账户: %s",mRepayData.getData().getBankAccount()));
    }

    private void copy2Clipboard(){
        ClipData myClip;
        // Bank name, account name and account number, one per line.
        String text = mRepayData.getData().getBankName() + "\n" + mRepayData.getData().getAcountName() + "\n" + mRepayData.getData().getBankAccount();
        myClip = ClipData.newPlainText("account", text);
        ClipboardManager myClipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        myClipboard.setPrimaryClip(myClip);
        Tools.showToast(this,"已复制到剪切板");
    }

    /**
     * Checks the typed amount before saving; does nothing until mRepayData has been loaded.
     */
    private void repay(){
        // An empty string or a lone "." is rejected here, because Double.valueOf would throw on
        // either.
        String money = etMoney.getText().toString();
        if (TextUtils.isEmpty(money) || ".".equals(money)){
            Tools.showToast(this,"请输入正确的还款金额");
            return;
        }

        if (mRepayData == null || mRepayData.getData() == null){
            return;
        }
        // Example: real amount "800" rejects "800.5" and accepts "800".
        double realAmount = Double.valueOf(mRepayData.getData().getRealAmount());
        if (Double.valueOf(money) > realAmount){
            Tools.showToast(this,"输入金额不能大于应还金额");
            return;
        }

        // The amount is sent exactly as typed; isRepay chooses between saveRNHRepay and
        // saveRNHRepayInterest.
        OkGo.<BaseData>get(isRepay ? RequestUrl.getInstance(this).getUrl_saveRNHRepay(this,mOrderId,money) : RequestUrl.getInstance(this).getUrl_saveRNHRepayInterest(this,mOrderId,money))
                .tag(this)
                .execute(getCallbackCustomData(BaseData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        String cmd = baseData.getCmd();
        // Unknown commands keep -1 and fall through both switches.
        int c = -1;
        switch (cmd) {
            case "rongzi.getRNHRepay":
                c = 0;
                break;
            case "rongzi.getRNHRepayInterest":
                c = 1;
                break;
            case "rongzi.saveRNHRepay":
                c = 2;
                break;
            case "rongzi.saveRNHRepayInterest":
                c = 3;
                break;
        }
        switch (c) {
            case 0:
            case 1:
                // Both load commands give the same entity type and are rendered the same way.
                mRepayData = (PatternRNHOrderRepayData) baseData;
                if (mRepayData.getData() != null){
                    showRepayDetail();
                }
                break;
            case 2:
            case 3:
                // Either save reply ends the screen after the toast.
                Tools.showToast(this,"操作成功!");
                finish();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // The base class sees the click first; tracking then runs for every click.
        super.onClick(view);
        switch (view.getId()){
            case R.id.tv_copy:
                copy2Clipboard();
                break;
            case R.id.tv_pay:
                //去还款
                repay();
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null){
            unbinder.unbind();
        }
    }
}
