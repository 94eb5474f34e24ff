/*
 * Serializable holder pairing one ShoppingCartData.DataBean with an int jianshu and float totals
 * that callers set.
 */
package com.milalin.banksteeltwo.entity;

import java.io.Serializable;

/*店铺下购物车列表数据*/
public class ConfirmOrderListData implements Serializable {
    /**
     * Written along with this object by Java serialization, so its type must be serializable or
     * writeObject throws NotSerializableException.
     */
    private ShoppingCartData.DataBean dataEntity;
    private int jianshu;
    private float totalTon;/*合计吨数*/
    private float totalPrice;/*合计金额*/

    public ShoppingCartData.DataBean getDataEntity() {
        return dataEntity;
    }

    public void setDataEntity(ShoppingCartData.DataBean dataEntity) {
        this.dataEntity = dataEntity;
    }

    public int getJianshu() {
        return jianshu;
    }

    public void setJianshu(int jianshu) {
        this.jianshu = jianshu;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public float getTotalTon() {
        return totalTon;
    }

    public void setTotalTon(float totalTon) {
        this.totalTon = totalTon;
    }
}
