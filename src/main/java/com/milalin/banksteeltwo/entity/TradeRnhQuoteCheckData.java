/*
 * Holds a flag and a message as plain Strings outside BaseData, so any check on isCanPay must
 * compare text.
 */
package com.milalin.banksteeltwo.entity;

public class TradeRnhQuoteCheckData {

    private String isCanPay;
    private String msg;

    public String getIsCanPay() {
        return isCanPay;
    }

    public void setIsCanPay(String isCanPay) {
        this.isCanPay = isCanPay;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
