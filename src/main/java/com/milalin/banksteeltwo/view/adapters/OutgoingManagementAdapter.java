/*
 * Binds each outbound release-note card: header, buyer and pickup details, totals, and the goods
 * line of its first item. Clicks on btn_lushiti and tv_contact_name are only registered here
 * through addOnClickListener. The owner of the adapter receives them through the library's
 * child-click callback.
 */
package com.milalin.banksteeltwo.view.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.OutgoingManagementData;
import com.milalin.banksteeltwo.util.Tools;

import java.util.Locale;

public class OutgoingManagementAdapter extends BaseQuickAdapter<OutgoingManagementData.DataBeanX.DataBean, BaseViewHolder> {
    public OutgoingManagementAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OutgoingManagementData.DataBeanX.DataBean item) {
        // The "more" section shows unless isMoreItem is "0", and the entry button shows only when
        // the status text equals 出库中. Both values are dereferenced, so they must be non-null.
        helper.setText(R.id.tv_invoice_num, String.format(Locale.getDefault(), "放货单号：%s", item.getDeliveryNo()))
                .setText(R.id.tv_created_time, item.getCreateTime())
                .setText(R.id.tv_status, item.getStatusX())
                .setText(R.id.text1, String.format(Locale.getDefault(), "买家手机号：%s", item.getMemberPhone()))
                .setText(R.id.text2, String.format(Locale.getDefault(), "提货方式：%s", getTypeDesc(item.getTypes())))
                .setText(R.id.text3, String.format(Locale.getDefault(), "买家名称：%s", item.getMemberName()))
                .setText(R.id.text4, String.format(Locale.getDefault(), "备注信息：%s", item.getNote()))
                .setText(R.id.tv_weight_total, String.format(Locale.getDefault(), "共计:%s吨", Tools.assemblyWeight(item.getTotalWeight())))
                .setText(R.id.tv_price_total, String.format(Locale.getDefault(), "¥ %s", Tools.assemblyAmount(item.getTotalAmount())))
                .setText(R.id.tv_contact_name, item.getAdminName())
                .setGone(R.id.ll_more, !item.getIsMoreItem().equals("0"))
                .setGone(R.id.btn_lushiti, item.getStatusX().equals("出库中"))
                .addOnClickListener(R.id.btn_lushiti)
                .addOnClickListener(R.id.tv_contact_name);
        // Only the first item is shown on the card. An empty items list throws
        // IndexOutOfBoundsException.
        OutgoingManagementData.DataBeanX.DataBean.ItemsBean bean = item.getItems().get(0);
        // Only that first item fills the goods block. For example, num and weight become "<num>件
        // <weight>吨" after Tools formatting.
        helper.setText(R.id.tv_order_num, bean.getContractCode())
                .setText(R.id.tv_goos_info, String.format(Locale.getDefault(), "%s %s %s %s", bean.getBreed(), bean.getSpec(), bean.getMaterial(), bean.getFactory()))
                .setText(R.id.tv_warehourse_info, String.format(Locale.getDefault(), "%s 捆包号: %s", bean.getWareHouse(), bean.getSerialNo()))
                .setText(R.id.tv_number_weight_info, String.format(Locale.getDefault(), "%s件 %s吨", Tools.assemblyNum(bean.getNum()), Tools.assemblyWeight(bean.getWeight())))
                .setText(R.id.tv_unit_price, String.format(Locale.getDefault(), "¥ %s/吨", Tools.assemblyAmount(bean.getBasePrice())));
    }

    /**
     * Maps the pickup-type code to its label. Any other code yields an empty string, so text2 ends
     * right after the colon, and a null code throws in the String switch.
     */
    private String getTypeDesc(String type) {
        switch (type) {
            case "1":
                return "凭车船号提货";
            case "2":
                return "直接过户";
            case "3":
                return "凭身份证";
            case "4":
                return "凭买家提货单号";
            default:
                return "";
        }
    }
}
