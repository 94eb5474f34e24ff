/*
 * Binds quote-price records to rows of item_my_quote_price through BaseQuickAdapter, which calls
 * convert for each row it shows. convert writes the category, the formatted creation time and the
 * note, then turns the record's status code into a Chinese label.
 */
package com.milalin.banksteeltwo.view.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.QuotePriceData;
import com.milalin.banksteeltwo.util.Tools;

import java.util.Locale;

public class QuotePriceListAdapter extends BaseQuickAdapter<QuotePriceData.QuotePriceBean.PageSetData.QuotePrice, BaseViewHolder> {

    /**
     * Holds only the label for the row being converted; every case, default included, writes it
     * before it is used.
     */
    private String status;

    public QuotePriceListAdapter() {
        super(R.layout.item_my_quote_price);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotePriceData.QuotePriceBean.PageSetData.QuotePrice data) {
        // The three setText calls chain because each returns the same helper.
        helper.setText(R.id.tv_breed, data.getCategoryName())
                .setText(R.id.tv_date, Tools.getTimeStampToDate(data.getCreateTime()))
                .setText(R.id.tv_note, String.format(Locale.getDefault(), "备注：%s", data.getContent()));
        // A switch on a String compares with equals, so codes must match exactly; "0" and "30"
        // share the same label.
        switch (data.getStatus()) {
            case "50":
                status = "已报价";
                break;
            case "0":
            case "30":
                status = "未受理";
                break;
            case "40":
                status = "已受理";
                break;
            case "70":
                status = "未成交";
                break;
            case "71":
                status = "已取消";
                break;
            case "80":
                status = "已成交";
                break;
            case "90":
                status = "已忽略";
                break;
            // An unlisted code shows no label.
            default:
                status = "";
                break;
        }
        helper.setText(R.id.tv_status, status);
    }
}
