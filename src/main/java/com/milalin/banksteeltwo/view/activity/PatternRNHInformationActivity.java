/*
 * Shows a read-only summary of one detail record fetched from the server. onCreate sets the layout
 * and title, binds the views, then starts a GET request tagged with the activity. The parsed
 * response arrives in updateViewOKhttp, which handles the detail command by clearing and refilling
 * each section container. Coded values in the response are turned into display labels: ownership
 * by an inline switch, and purchase categories and progress steps by the two helper methods. The
 * one clickable view opens a web page showing an agreement, and onDestroy releases the view
 * bindings.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.RNHDetailData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.itemLayout.CommonDownloadLayout;
import com.milalin.banksteeltwo.view.ui.itemLayout.CommonTvLayout;
import com.milalin.banksteeltwo.view.ui.itemLayout.CommonTvLongLayout;
import com.milalin.banksteeltwo.view.ui.itemLayout.RNHApproveListTvLayout;
import com.milalin.banksteeltwo.view.ui.itemLayout.RNHInformationListTvLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class PatternRNHInformationActivity extends BaseActivity {


    /**
     * Assigned by the generated binding, which is why they are not private. They become null after
     * onDestroy unbinds, so nothing may use them after that.
     */
    LinearLayout llAgreement;
    LinearLayout llBasic;
    LinearLayout llBusiness;
    LinearLayout llGoods;
    LinearLayout llAttachment;
    TextView tvApplyAmount;
    TextView tvCheckRNHUrl;
    LinearLayout llProgressList;

    /**
     * Kept so onDestroy can release the bindings; it is null if bind never ran.
     */
    private Unbinder unbinder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, because the binding looks views up in the window.
        setChildView(R.layout.activity_pattern_rnh_information, "任你花认证信息");
        unbinder = ButterKnife.bind(this);
        // Runs after binding because the response handler writes into the bound containers.
        init();

    }

    /**
     * The response is parsed as RNHDetailData and delivered to updateViewOKhttp through the base
     * class callback. Tagging the request with this activity groups it so it can be found or
     * cancelled by that tag.
     */
    private void init() {
        OkGo.<RNHDetailData>get(RequestUrl.getInstance(this).getUrl_RNHDetail(this))
                .tag(this)
                .execute(getCallbackCustomData(RNHDetailData.class));
    }

    /**
     * Receives clicks forwarded by the binding. It calls the base handler first and acts here only
     * on the agreement link.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Opens the web screen, passing a fixed page address and title as extras under the keys
        // url and title.
        if (v.getId() == R.id.tv_checkRNHUrl) {
            Intent intent = new Intent(this, PublicWebActivity.class);
            intent.putExtra("url", "https://assistant.example/app/rnh_service_protocol.html");
            intent.putExtra("title", "“任你花”服务框架协议");
            startActivity(intent);
        }

        // Reports every click to the analytics tracker after handling, not just clicks on the
        // link.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void updateViewOKhttp(BaseData mBaseData) {
        super.updateViewOKhttp(mBaseData);
        // getCmd must not be null, because a string switch on null throws. Only the detail command
        // is handled; other commands do nothing here beyond the base handling.
        switch (mBaseData.getCmd()) {
            case "rongzi.getRNHDetail":
                // The cast depends on this command carrying the class requested in init.
                RNHDetailData mRNHDetailData = (RNHDetailData) mBaseData;
                // Each section is cleared before it is refilled, so a repeated response replaces
                // its rows instead of appending duplicates.
                llAgreement.removeAllViews();
                RNHDetailData.DataBean dataBean = mRNHDetailData.getData();
                llAgreement.addView(new CommonDownloadLayout(this, "任你花协议", dataBean.getContractList()));
                llBasic.removeAllViews();
                llBasic.addView(new CommonTvLayout(this, "用户名", dataBean.getUserName()));
                llBasic.addView(new CommonTvLayout(this, "公司名称", dataBean.getMemberName()));
                // A unit suffix is appended to the raw value by string concatenation; a null value
                // would print as the text null.
                llBasic.addView(new CommonTvLayout(this, "注册资金", dataBean.getRegisteredCapital() + "万元"));
                llBasic.addView(new CommonTvLongLayout(this, "经营地址", dataBean.getRegisteredAddress()));
                String enterpriseOwnership = dataBean.getEnterpriseOwnership();
                String enterpriseOwnershipStr = null;
                // enterpriseOwnership must be non-null for this switch. Codes 1 to 5 map to fixed
                // labels, and any other code leaves the label null.
                switch (enterpriseOwnership) {
                    case "1":
                        enterpriseOwnershipStr = "国有";
                        break;
                    case "2":
                        enterpriseOwnershipStr = "民营";
                        break;
                    case "3":
                        enterpriseOwnershipStr = "集体";
                        break;
                    case "4":
                        enterpriseOwnershipStr = "外资";
                        break;
                    case "5":
                        enterpriseOwnershipStr = "其他";
                        break;
                }
                llBasic.addView(new CommonTvLayout(this, "企业所有制", enterpriseOwnershipStr));
                // Two years of turnover on two lines. For example, a first-year amount of 120
                // gives a first line of the year, its suffix, then 120 and the unit.
                llBasic.addView(new CommonTvLayout(this, "最近两年营业额", dataBean.getYearOne() + "年" + dataBean.getYearOneAmount() + "万元\n" + dataBean.getYearTwo() + "年" + dataBean.getYearTwoAmount() + "万元"));
                llBasic.addView(new CommonTvLongLayout(this, "工商变更信息", mRNHDetailData.getData().getBusinessChangeInfo()));
                llBusiness.removeAllViews();
                llBusiness.addView(new CommonTvLongLayout(this, "发票邮寄地址", mRNHDetailData.getData().getInvoiceMailAddress()));
                llBusiness.addView(new CommonTvLayout(this, "银行账号", dataBean.getOpenBankAccount()));
                llBusiness.addView(new CommonTvLayout(this, "开户行", dataBean.getOpenBankName()));
                llBusiness.addView(new CommonTvLayout(this, "税号", dataBean.getTaxNo()));
                llBusiness.addView(new CommonTvLayout(this, "业务联系人", dataBean.getBuzContactName() + "  " + dataBean.getBuzContactPhone()));
                llBusiness.addView(new CommonTvLayout(this, "财务联系人", dataBean.getFinancerName() + "  " + dataBean.getFinancerPhone()));
                // The row text comes from getPurchaseCategoryStr, which joins the labels of the
                // category codes.
                llBusiness.addView(new CommonTvLayout(this, "税号", getPurchaseCategoryStr(dataBean)));
                // goodsList must be non-null because for-each on null throws. An empty list leaves
                // the goods section empty.
                List<RNHDetailData.DataBean.GoodsListBean> goodsListBeans = dataBean.getGoodsList();
                llGoods.removeAllViews();
                for (RNHDetailData.DataBean.GoodsListBean mGoodsListBean : goodsListBeans) {
                    llGoods.addView(new RNHInformationListTvLayout(this, mGoodsListBean.getAvgAmountMonthly(), mGoodsListBean.getMaxAmountMonthly(), mGoodsListBean.getBreed(), mGoodsListBean.getMainSteelFactory(), mGoodsListBean.getSpecificationRange()));
                }
                llAttachment.removeAllViews();
                // Each attachment row gets the record's value for that document and a fixed label.
                llAttachment.addView(new CommonDownloadLayout(this, "营业执照", dataBean.getBusinessLicense()));
                llAttachment.addView(new CommonDownloadLayout(this, "组织机构代码", dataBean.getOrganizationCode()));
                llAttachment.addView(new CommonDownloadLayout(this, "税务登记证", dataBean.getTaxRegistCard()));
                llAttachment.addView(new CommonDownloadLayout(this, "开票资料", dataBean.getInvoiceMaterial()));
                llAttachment.addView(new CommonDownloadLayout(this, "公司章程", dataBean.getCompanyConstitution()));
                llAttachment.addView(new CommonDownloadLayout(this, "上一年度审计报表", dataBean.getLastYearFinanceReport()));
                // The requested amount is shown with the unit suffix appended.
                tvApplyAmount.setText(dataBean.getApplyAmount() + "万元");

                // One row per progress step, showing its time and the label from getStepInfoStr;
                // stepList must be non-null.
                List<RNHDetailData.DataBean.StepListBean> stepListBeans = dataBean.getStepList();
                llProgressList.removeAllViews();
                for (RNHDetailData.DataBean.StepListBean mStepListBean : stepListBeans) {
                    llProgressList.addView(new RNHApproveListTvLayout(this, mStepListBean.getCreatedTime(), getStepInfoStr(mStepListBean.getApplyStepInfo())));
                }
                break;
        }
    }

    /**
     * Maps step codes 1 to 7 to labels. Any other code yields an empty string rather than null,
     * while a null code throws at the switch.
     */
    private String getStepInfoStr(String applyStepInfo) {
        String riskStr = "";
        switch (applyStepInfo) {
            case "1":
                riskStr = "保存赊销认证材料";
                break;
            case "2":
                riskStr = "提交赊销认证材料";
                break;
            case "3":
                riskStr = "信用审核不通过";
                break;
            case "4":
                riskStr = "信用审核通过";
                break;
            case "5":
                riskStr = "签订合同";
                break;
            case "6":
                riskStr = "关闭";
                break;
            case "7":
                riskStr = "认证通过";
                break;
        }
        return riskStr;
    }

    /**
     * Appends the label for each known code 1 to 8 in list order, each followed by the separator.
     * Unknown codes are skipped and duplicates repeat. For example, ["2","9","5"] appends two
     * labels with a separator after each; code 9 adds nothing, and trimming leaves the two labels
     * joined by one separator. An empty list gives an empty string.
     */
    private String getPurchaseCategoryStr(RNHDetailData.DataBean mDataBean) {
        List<String> purchaseCategoryList = mDataBean.getPurchaseCategory();
        StringBuilder purchaseCategory = new StringBuilder();
        for (String str : purchaseCategoryList) {
            switch (str) {
                case "1":
                    purchaseCategory.append("建材钢材");
                    purchaseCategory.append("、");
                    break;
                case "2":
                    purchaseCategory.append("热轧卷板");
                    purchaseCategory.append("、");
                    break;
                case "3":
                    purchaseCategory.append("冷轧涂镀");
                    purchaseCategory.append("、");
                    break;
                case "4":
                    purchaseCategory.append("中厚板");
                    purchaseCategory.append("、");
                    break;
                case "5":
                    purchaseCategory.append("带钢");
                    purchaseCategory.append("、");
                    break;
                case "6":
                    purchaseCategory.append("型钢");
                    purchaseCategory.append("、");
                    break;
                case "7":
                    purchaseCategory.append("管材");
                    purchaseCategory.append("、");
                    break;
                case "8":
                    purchaseCategory.append("优特钢");
                    purchaseCategory.append("、");
                    break;
            }
        }
        // Every append ends with the one-character separator, so non-empty output always ends with
        // it and removing one character takes exactly that. Empty output is returned unchanged.
        String purchaseCategoryStr = purchaseCategory.toString();
        // drop the trailing separator
        if (purchaseCategoryStr.length() > 1)
            purchaseCategoryStr = purchaseCategoryStr.substring(0, purchaseCategoryStr.length() - 1);
        return purchaseCategoryStr;

    }

    /**
     * Releases the bindings after the base teardown; the null check covers the case where bind
     * never ran.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
    }


}
