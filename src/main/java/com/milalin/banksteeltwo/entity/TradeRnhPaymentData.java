/*
 * Holds two flag values as Strings with plain accessors; unlike most entities here, it does not
 * extend BaseData.
 */
package com.milalin.banksteeltwo.entity;

public class TradeRnhPaymentData {

    private String isPs;
    private String isRnh;

    public String getIsPs() {
        return isPs;
    }

    public void setIsPs(String isPs) {
        this.isPs = isPs;
    }

    public String getIsRnh() {
        return isRnh;
    }

    public void setIsRnh(String isRnh) {
        this.isRnh = isRnh;
    }
}
