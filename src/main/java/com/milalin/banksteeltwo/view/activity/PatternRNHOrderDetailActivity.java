/*
 * Shows one financing order's detail. It reads the order id from the launching intent, requests
 * the order detail over HTTP, and renders the reply when updateViewOKhttp receives it under its
 * command name. showOrderDetail fills the amount labels and adds one row per overdue-fee entry and
 * per repayment entry, or a placeholder when a list is empty. It also decides from the unpaid
 * principal and unpaid amount whether the pay button shows, and whether it means repay or top up
 * the gap. onClick sends taps on the mall-order row, the rule icon and the pay button to other
 * screens or a dialog. View fields are bound in onCreate and released in onDestroy.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.PatternRNHOrderDetailData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.dialog.MyNoDismissDialog;
import com.milalin.banksteeltwo.view.ui.itemLayout.NoDataLayout;
import com.milalin.banksteeltwo.view.ui.itemLayout.RNHOrderGapAmountItem;
import com.milalin.banksteeltwo.view.ui.itemLayout.RNHOrderRepayItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Locale;

//融资宝订单详情
public class PatternRNHOrderDetailActivity extends BaseActivity {

    private Unbinder unbinder;
    /**
     * Read from the "orderId" extra. It is sent in the detail request and passed on both to
     * OrderDetailActivity (under the key "orderID") and to the repay screen.
     */
    private String mOrderId;
    /**
     * Null until the detail reply arrives; the rule-icon branch of onClick checks for that.
     */
    private PatternRNHOrderDetailData mOrderDetailData;
    /**
     * Changed only by showOrderDetail and forwarded as the "isRepay" extra, so the default true
     * holds until a detail has been shown.
     */
    private boolean isRepay = true;//是否是还款 还是要补差额

    @BindView(R.id.iv_mall_order)
    ImageView ivMallOrder;
    @BindView(R.id.tv_mall_order)
    TextView tvMallOrder;
    @BindView(R.id.tv_serial_num)
    TextView tvSerialNum;
    @BindView(R.id.ll_mall_order)
    LinearLayout llMallOrder;
    @BindView(R.id.tv_vipcos_use)
    TextView tvVipcosUse;
    @BindView(R.id.tv_vipcos_use_amount)
    TextView tvVipcosUseAmount;
    @BindView(R.id.tv_repay)
    TextView tvRepay;
    @BindView(R.id.tv_repay_amounts)
    TextView tvRepayAmounts;
    @BindView(R.id.tv_gap)
    TextView tvGap;
    @BindView(R.id.tv_gap_amount)
    TextView tvGapAmount;
    @BindView(R.id.tv_not_repay)
    TextView tvNotRepay;
    @BindView(R.id.tv_not_repay_amounts)
    TextView tvNotRepayAmounts;
    @BindView(R.id.iv_rule)
    ImageView ivRule;
    @BindView(R.id.ll_gap_amount)
    LinearLayout llGapAmount;
    @BindView(R.id.tv_gap_total)
    TextView tvGapTotal;
    @BindView(R.id.ll_repay)
    LinearLayout llRepay;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setChildView so the bound ids exist in the layout; a
        // required view that is missing makes the binding throw.
        setChildView(R.layout.activity_pattern_rnh_order_detail, "订单详情");
        unbinder = ButterKnife.bind(this);

        init();
    }

    private void init() {
        // getStringExtra returns null when the launching intent carries no "orderId".
        mOrderId = getIntent().getStringExtra("orderId");

        getOrderDetail();
    }

    @Override
    protected void initData() {
        getOrderDetail();
    }

    private void getOrderDetail() {//参数 order id
        // The request is tagged with this activity; the reply is matched in updateViewOKhttp by
        // the command "rongzi.getRNHOrderDetail".
        OkGo.<PatternRNHOrderDetailData>get(RequestUrl.getInstance(this).getUrl_getRNHOrderDetail(this, mOrderId))
                .tag(this)
                .execute(getCallbackCustomDataShowError(PatternRNHOrderDetailData.class));
    }

    /**
     * Requires mOrderDetailData and its getData() to be non-null, which updateViewOKhttp checks
     * before calling. Amounts are server strings shown unchanged after "¥ ".
     */
    private void showOrderDetail() {
        tvSerialNum.setText(mOrderDetailData.getData().getSerialNum());
        tvVipcosUseAmount.setText(String.format(Locale.CHINESE, "¥ %s", mOrderDetailData.getData().getVipcosUseAmount()));
        tvRepayAmounts.setText(String.format(Locale.CHINESE, "¥ %s", mOrderDetailData.getData().getRepayAmount()));
        tvGapAmount.setText(String.format(Locale.CHINESE, "¥ %s", mOrderDetailData.getData().getGapAmount()));
        tvNotRepayAmounts.setText(String.format(Locale.CHINESE, "¥ %s", mOrderDetailData.getData().getNotRepayAmount()));
        // The total label under the overdue-fee list shows the interest amount.
        tvGapTotal.setText(String.format(Locale.CHINESE, "¥ %s", mOrderDetailData.getData().getInterestAmount()));

        //逾期费
        List<PatternRNHOrderDetailData.DataBean.InterestListBean> interestList = mOrderDetailData.getData().getInterestList();
        // A null or empty list gets a single NoDataLayout instead of rows.
        if (interestList != null && interestList.size() != 0) {
            for (int i = 0; i < interestList.size(); i++) {
                RNHOrderGapAmountItem gapAmountItem = new RNHOrderGapAmountItem(this, interestList.get(i));
                // Rows are added in list order, one RNHOrderGapAmountItem per entry.
                llGapAmount.addView(gapAmountItem);
            }
        } else {
            llGapAmount.addView(new NoDataLayout(this));
        }

        //还款
        List<PatternRNHOrderDetailData.DataBean.RepayListBean> repayList = mOrderDetailData.getData().getRepayList();
        // Same pattern as the fee list: one RNHOrderRepayItem per entry, or a NoDataLayout when
        // null or empty.
        if (repayList != null && repayList.size() != 0) {
            for (int i = 0; i < repayList.size(); i++) {
                RNHOrderRepayItem repayItem = new RNHOrderRepayItem(this, repayList.get(i));
                llRepay.addView(repayItem);
            }
        } else {
            llRepay.addView(new NoDataLayout(this));
        }

        // Both values are parsed from strings. Example: principal "300" gives "还款" whatever the
        // amount. Principal "0" with amount "12.5" gives "补差额" and isRepay false. Both "0" hides
        // the button.
        double notRepayPrincipal = Double.valueOf(mOrderDetailData.getData().getNotRepayPrincipal());
        double notRepayAmount = Double.valueOf(mOrderDetailData.getData().getNotRepayAmount());
        if (notRepayPrincipal > 0) {//未还本金大于0 显示还款
            tvPay.setVisibility(View.VISIBLE);
            tvPay.setText("还款");
            isRepay = true;
        } else if (notRepayPrincipal == 0 && notRepayAmount > 0) {//未还本金为零 补差额大于零 则显示补差额
            tvPay.setVisibility(View.VISIBLE);
            tvPay.setText("补差额");
            isRepay = false;
        } else if (notRepayPrincipal == 0 && notRepayAmount == 0) {//全部还清了
            tvPay.setVisibility(View.GONE);
            isRepay = false;
        } else {//其他情况 不显示按钮
            tvPay.setVisibility(View.GONE);
            isRepay = false;
        }
    }

    /**
     * Builds the rule text from ruleList. Each title is coloured steel, followed by a newline;
     * non-empty content follows in aluminum at 0.9 size. A newline goes after the content unless
     * the rule is last. len tracks the builder's length so each span covers just the text
     * appended.
     */
    private void showRuleDialog() {
        SpannableStringBuilder strBuilder = new SpannableStringBuilder();
        int len = 0;
        List<PatternRNHOrderDetailData.DataBean.RuleListBean> ruleList = mOrderDetailData.getData().getRuleList();
        for (int j = 0; j < ruleList.size(); j++) {
            PatternRNHOrderDetailData.DataBean.RuleListBean rule = ruleList.get(j);
            strBuilder.append(rule.getRuleTitle());
            // The start argument reads the old len before len += advances it to the end. Example:
            // title "AB" at len 0 spans 0–2, and the newline then makes len 3.
            strBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.steel)), len, len += rule.getRuleTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            strBuilder.append("\n");
            len += 1;
            if (!TextUtils.isEmpty(rule.getRuleContent())) {
                strBuilder.append(rule.getRuleContent());
                strBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.aluminum)), len, len += rule.getRuleContent().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // len already points past the content, so the start is recovered by subtracting
                // the content length. Example: content "xyz" after len 3 spans 3–6 for both colour
                // and size.
                strBuilder.setSpan(new RelativeSizeSpan(0.9f), len - rule.getRuleContent().length(), len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                if (j != ruleList.size() - 1) {
                    strBuilder.append("\n");
                    len += 1;
                }
            }
        }

        // The confirm callback is empty, so the button only dismisses the dialog, with the built
        // text as its message.
        new MyNoDismissDialog(this, new MyNoDismissDialog.IMyNoDismissDialogCallBack() {
            @Override
            public void btnOK() {

            }
        })
                .setTitle("逾期费计算规则")
                .setMessage(strBuilder)
                .setConfirmBtnText("我知道了")
                .show();
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first; the tracking call at the end runs for every
        // view, including the default case.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_mall_order:
                Intent intent1 = new Intent(this, OrderDetailActivity.class);
                intent1.putExtra("orderID", mOrderId);
                startActivity(intent1);
                break;
            // A rule URL opens it in a web page; without one the rules come from ruleList. Both
            // read mOrderDetailData, so a tap before the detail has loaded is ignored.
            case R.id.iv_rule://规则
                if (mOrderDetailData == null || mOrderDetailData.getData() == null) {
                    break;
                }
                if (TextUtils.isEmpty(mOrderDetailData.getData().getRuleUrl())) {
                    showRuleDialog();
                } else {
                    Intent intent = new Intent(this, PublicWebActivity.class);
                    intent.putExtra("title", "");
                    intent.putExtra("url", mOrderDetailData.getData().getRuleUrl());
                    startActivity(intent);
                }
                break;
            case R.id.tv_pay://去还款 或补差额
                // PatternRNHOrderRepayActivity reads "isRepay" to pick between the repay and
                // gap-top-up requests.
                Intent intent = new Intent(this, PatternRNHOrderRepayActivity.class);
                intent.putExtra("orderId", mOrderId);
                intent.putExtra("isRepay", isRepay);
                startActivity(intent);
                break;

            default:

                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        String cmd = baseData.getCmd();
        // The command string is mapped to an int first; an unknown command leaves -1 and matches
        // no case below.
        int c = -1;
        switch (cmd) {
            case "rongzi.getRNHOrderDetail":
                c = 0;
                break;
        }
        switch (c) {
            case 0:
                // The reply is kept even without data, but only a reply with data is rendered.
                mOrderDetailData = (PatternRNHOrderDetailData) baseData;
                if (mOrderDetailData.getData() != null) {
                    showOrderDetail();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound views and click listeners.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
