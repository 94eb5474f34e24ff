/*
 * Serializable container for a list of ConfirmOrderListData, plus a goods count and float totals
 * that nothing here recomputes from the list.
 */
package com.milalin.banksteeltwo.entity;

import java.io.Serializable;
import java.util.List;

/*确认订单*/
public class ConfirmOrderData implements Serializable{
    /**
     * Java serialization writes each element, so every list entry and what it holds must be
     * serializable too.
     */
    private List<ConfirmOrderListData> list;
    private int goodsCount;
    /**
     * A float keeps about seven significant digits, so 12345678.9 reads back as 12345679.
     */
    private float totalTon;/*合计吨数*/
    private float totalPrice;/*合计金额*/

    public List<ConfirmOrderListData> getList() {
        return list;
    }

    public void setList(List<ConfirmOrderListData> list) {
        this.list = list;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public float getTotalTon() {
        return totalTon;
    }

    public void setTotalTon(float totalTon) {
        this.totalTon = totalTon;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }
}
