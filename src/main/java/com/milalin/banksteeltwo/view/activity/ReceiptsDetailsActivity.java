/*
 * Shows a batch goods-receipt confirmation screen. The order IDs and the initial receipt data
 * arrive as JSON intent extras and are rendered as a list with the total amount. A details request
 * then refreshes the data and checks personal, company and authorization verification. The confirm
 * button either re-shows the outstanding verification warnings, requests a receipt voucher and
 * hands off to a verification screen, or saves all receipts at once and opens the results screen.
 * Network replies come back through updateViewOKhttp keyed by command name, and remarks edited
 * elsewhere return through an event subscriber into the receipt list that supplies the saved
 * remarks.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.ReceiptsDetailsData;
import com.milalin.banksteeltwo.entity.RemarkData;
import com.milalin.banksteeltwo.entity.SaveRecriptResult;
import com.milalin.banksteeltwo.entity.VoucherData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.ReceiptsDetailsAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;
import com.milalin.banksteeltwo.view.ui.dialog.MyNoDismissDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.Subscriber;

/**
 * @deprecated 批量确认收货
 */
@Deprecated
public class ReceiptsDetailsActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    RecyclerView recyclerview;
    TextView tvTotalFee;
    TextView tvConfirmReceipt;

    /**
     * JSON array of order ID strings from the "selectIds" extra; it is sent as-is to the voucher
     * and save requests and parsed into a list only for the details request.
     */
    private String selectIds;
    private Unbinder bind;
    private ReceiptsDetailsAdapter mAdapter;
    /**
     * Starts from the "data" extra and is replaced by the details response; the receipts and
     * remarks for all later requests are read from it.
     */
    private ReceiptsDetailsData.DataBean dataBean;//绑定页面数据
    /**
     * Holds the verification warnings; it is null until the details response has been handled and
     * stays empty when the member flag is not "1", which lets onViewClicked go past the dialog.
     */
    private StringBuilder stringBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activty_receipts_details);
        setTitle("批量确认收货");
        // Binding must run before initView, which writes to recyclerview and tvTotalFee; initView
        // in turn must set selectIds before checkAuthority reads it.
        bind = ButterKnife.bind(this);
        initView();
        checkAuthority();    //检查用户数据
    }

    /**
     * 请求批量收货详情数据
     */
    private void checkAuthority() {
        // When the extra is missing or empty no request is made, so dataBean keeps the intent data
        // and no warning dialog appears.
        if (!TextUtils.isEmpty(selectIds)) {
            List<String> orderIds = new Gson().fromJson(selectIds, new TypeToken<List<String>>() {
            }.getType());
            // The reply reaches updateViewOKhttp under "deal.receiptsDetails", which replaces
            // dataBean and runs initDialog.
            GetRequest getRequest = (GetRequest) OkGo.get(RequestUrl.getInstance(this).getUrlReceiptsDetails(this, orderIds)).tag(this);
            getRequest.execute(getCallbackNoDialogNoTips(ReceiptsDetailsData.class));
        }
    }

    private void initView() {
        selectIds = getIntent().getStringExtra("selectIds");
        String data = getIntent().getStringExtra("data");
        dataBean = new Gson().fromJson(data, ReceiptsDetailsData.DataBean.class);
        mAdapter = new ReceiptsDetailsAdapter(R.layout.item_receipts_detail);
        mAdapter.setOnItemChildClickListener(this);
        recyclerview.setAdapter(mAdapter);
        // The adapter gets the receipts from the intent data; a later details response replaces
        // dataBean but does not reset the adapter.
        tvTotalFee.setText(String.format(Locale.getDefault(), "¥ %s", dataBean.getTotalSettleAmount()));
        mAdapter.setNewData(dataBean.getReceipts());
    }

    /**
     * 初始化弹窗数据
     */
    private void initDialog() {
        if (dataBean != null) {
            ArrayList<String> list = new ArrayList<>();
            // "0" marks a sub-user and "1" the main user, which decides whether a warning tells
            // the user to act or to contact the main user.
            String mastered = SharePreferenceUtil.getString(this, "com.milalin.banksteeltwo.mastered");
            if (dataBean.getUserVerification().equals("0")) {
                list.add("当前个人未实名认证，请去完成个人实名认证\n");
            }
            if (mastered.equals("0") && dataBean.getUserHaveAuthority().equals("0")) {
                list.add("当前用户未经主用户授权，请联系主用户完成实名认证授权\n");
            }
            if (dataBean.getMemberVerification().equals("0")) {
                if (mastered.equals("0")) {
                    list.add("当前企业未实名认证，请联系主用户完成企业实名认证\n");
                } else {
                    list.add("当前企业未实名认证，请去完成企业实名认证\n");
                }
            }
            // A fresh builder on each call, so a repeated details response does not duplicate
            // warnings.
            stringBuilder = new StringBuilder();
            // Warnings are collected and shown only when this flag is "1"; otherwise the builder
            // stays empty and confirming saves directly.
            if (dataBean.getMemberHaveVerification() != null && dataBean.getMemberHaveVerification().equals("1")) {
                for (int i = 0; i < list.size(); i++) {
                    // A single warning is shown without a number, while several are numbered, e.g.
                    // two warnings A and B become "1、A\n2、B\n".
                    if (list.size() == 1) {
                        stringBuilder.append(list.get(i));
                    } else {
                        stringBuilder.append(i + 1).append('、').append(list.get(i));
                    }
                }
                // Called even when no warning was added, because showDialog returns early on an
                // empty builder.
                showDialog();
            }
        }
    }

    /**
     * Bound to the confirm button by the generated binding. Pending warnings block confirmation by
     * re-showing the dialog; with none, members flagged "1" go through the voucher step and all
     * others save immediately.
     */
    public void onViewClicked() {
        if (stringBuilder != null && stringBuilder.length() > 0) {
            showDialog();
        } else if (dataBean.getMemberHaveVerification() != null && dataBean.getMemberHaveVerification().equals("1")) {
            getVoucher();
        } else {
            saveReceipts();
        }
    }

    /**
     * 获取收据凭证数据
     */
    private void getVoucher() {
        // Sends the raw selectIds JSON; the "deal.receiptCertificate" reply opens the verification
        // screen.
        GetRequest getRequest = (GetRequest) OkGo.get(RequestUrl.getInstance(this).getUrlVoucher(mContext, null, selectIds)).tag(this);
        getRequest.execute(getCallbackWithDialogNoError(VoucherData.class));
    }

    /**
     * 请求批量确认收货接口
     */
    private void saveReceipts() {
        // Remarks go as a JSON array in receipt order; the photo and courier fields are sent empty
        // in this batch flow.
        String remark = new Gson().toJson(getNotes());
        String userReceiptPhotos = "";
        String courierCompanye = "";
        String courierNo = "";
        String url = RequestUrl.getInstance(this).getUrlSaveReceipts(this, selectIds, remark, userReceiptPhotos, courierCompanye, courierNo);
        LogUtils.e(url);
        GetRequest getRequest = (GetRequest) OkGo.get(url).tag(this);
        getRequest.execute(getCallbackWithDialogNoError(SaveRecriptResult.class));
    }

    /**
     * 获取原备注
     *
     * @return 原备注
     */
    private List<String> getNotes() {
        // Index i holds the remark of receipt i, including any edit applied by refreshOrderRemark.
        List<String> order = new ArrayList<>();
        List<ReceiptsDetailsData.DataBean.ReceiptMoreVOSBean> receipts = dataBean.getReceipts();
        for (int i = 0; i < receipts.size(); i++) {
            order.add(receipts.get(i).getRemark());
        }
        return order;
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        super.updateViewOKhttp(baseData);
        switch (baseData.getCmd()) {
            case "deal.saveReceipts": {
                SaveRecriptResult saveReceiptResult = (SaveRecriptResult) baseData;
                // The results screen gets the server-provided url and the receipt list, and this
                // screen finishes so back navigation skips it.
                Intent intent = new Intent(this, ConfirmTakeDeliveryResultsActivity.class);
                intent.putExtra("url", saveReceiptResult.getData().getUrl());
                intent.putExtra("dataList", new Gson().toJson(dataBean.getReceipts()));
                startActivity(intent);
                finish();
            }
            break;
            case "deal.receiptCertificate": {
                VoucherData data = (VoucherData) baseData;
                Bundle bundle = new Bundle();
                bundle.putString("orderIds", selectIds);
                bundle.putString("remarks", new Gson().toJson(getNotes()));
                bundle.putString("dataList", new Gson().toJson(dataBean.getReceipts()));
                bundle.putBoolean("isSingleReceipt", false);
                // The voucher object travels through a shared holder rather than the bundle; the
                // bundle carries the IDs, current remarks and receipt list, and isSingleReceipt
                // false marks the batch path.
                VoucherData.DataHolder.getInstance().setData(data);
                ConfirmReceiptVerificationActivity.startAction(ReceiptsDetailsActivity.this, bundle);
                break;
            }
            case "deal.receiptsDetails":
                dataBean = ((ReceiptsDetailsData) baseData).getData();
                initDialog();    //检查数据以展示弹窗
                break;
        }
    }

    @Override
    public void updateViewOKhttpException(BaseData baseData) {
        super.updateViewOKhttpException(baseData);
        // All three commands show the server error in a dialog whose OK button does nothing,
        // leaving the user on this screen.
        switch (baseData.getCmd()) {
            case "deal.saveReceipts":
            case "deal.receiptsDetails":
            case "deal.receiptCertificate":
                MyNoDismissDialog dialog = new MyNoDismissDialog(ReceiptsDetailsActivity.this, baseData.getError(), new MyNoDismissDialog.IDialogCallBack() {
                    @Override
                    public void btnOK() {

                    }
                })
                        .setConfirmBtnText("我知道了")
                        .setContentColor(R.color.black);
                dialog.show();
                break;
        }
    }

    /**
     * 弹窗，提示实名认证、授权
     */
    private void showDialog() {
        if (stringBuilder.toString().length() > 0) {
            // Drops the last character, which is the trailing newline of the final warning.
            final String content = stringBuilder.substring(0, stringBuilder.length() - 1);
            MyDialog dialog = new MyDialog(this, content, new MyDialog.IDialogCallBack() {
                @Override
                public void btnOK() {
                    // Personal verification takes priority; the company screen opens only when the
                    // user is already verified.
                    if ("0".equals(dataBean.getUserVerification())) {
                        getUserCertificationInfo();
                    } else if ("0".equals(dataBean.getMemberVerification())) {
                        startActivity(new Intent(ReceiptsDetailsActivity.this, MemberRealNameCertificationActivity.class));
                    }
                }

                @Override
                public void brnCancle() {

                }
            }).setContentTextColor(R.color.gray_normal);
            //主用户标志
            String isMastered = SharePreferenceUtil.getString(this, "com.milalin.banksteeltwo.mastered");
            // Any user is offered the personal-verification button, but only the main user ("1")
            // gets the company button. Every other case, such as a sub-user whose company is
            // unverified, gets an informational dialog instead, and the MyDialog built above is
            // not shown.
            if ("0".equals(dataBean.getUserVerification())) {
                dialog.setConfirmBtnText("去个人实名").show();
            } else if ("0".equals(dataBean.getMemberVerification()) && "1".equals(isMastered)) {
                dialog.setConfirmBtnText("去企业实名").show();
            } else {
                MyNoDismissDialog dialog1 = new MyNoDismissDialog(ReceiptsDetailsActivity.this, content, new MyNoDismissDialog.IDialogCallBack() {
                    @Override
                    public void btnOK() {

                    }
                })
                        .setMessageGravity(Gravity.START)
                        .setConfirmBtnText("我知道了");
                dialog1.show();
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The click position indexes the adapter's list.
        switch (view.getId()) {
            case R.id.ibtn_call: {  //电话，打给商务
                Tools.makeCall(this, mAdapter.getData().get(position).getAdminPhone(),
                        mAdapter.getData().get(position).getAdminName());
                break;
            }
            case R.id.tv_order_detail: {  //备注
                // Opens the remark editor with the current remark; the edited text comes back
                // through refreshOrderRemark under the same position.
                Intent intent = new Intent(mContext, ConfirmGoodsActivity.class);
                intent.putExtra("orderID", mAdapter.getData().get(position).getId());
                intent.putExtra("position", position);
                intent.putExtra("remark", dataBean.getReceipts().get(position).getRemark());
                intent.putExtra("isBulkReceived", true);
                mContext.startActivity(intent);
                break;
            }
        }
    }

    @Subscriber(tag = "refreshOrderRemark")
    public void refreshOrderRemark(RemarkData data) {
        // Overwrites the remark at the event's position in dataBean so later getNotes calls send
        // it; the adapter rows are not refreshed here.
        dataBean.getReceipts().get(data.getPosition()).setRemark(data.getContent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound view fields and the confirm button's click listener.
        if (bind != null) {
            bind.unbind();
        }
    }

    /**
     * 跳转到个人实名认证界面
     */
    private void getUserCertificationInfo() {
        // When Tools.isLogin reports false, the certification screen is not opened.
        if (!Tools.isLogin(getApplication())) {
            return;
        }
        Intent intent3 = new Intent(this, UserCertificationActivity.class);
        startActivity(intent3);
    }
}
