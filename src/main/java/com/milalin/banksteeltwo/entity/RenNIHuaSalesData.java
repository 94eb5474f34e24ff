/*
 * Holds a sales quota response as a BaseData subclass whose data is a RenNiHuaSalesBean with the
 * total, usable and used quota, interest, and outstanding amount and principal, all as text. The
 * bean is a non-static inner class, so an instance can only be created through an enclosing
 * RenNIHuaSalesData, for example outer.new RenNiHuaSalesBean().
 */
package com.milalin.banksteeltwo.entity;

import java.io.Serializable;

public class RenNIHuaSalesData extends BaseData {

    /**
     * data : {"notRepayPrincipal":"","interestAmount":"","totalAmount":"","notRepayAmount":"","usedAmount":""}
     */

    private RenNiHuaSalesBean data;


    public RenNiHuaSalesBean getData() {
        return data;
    }

    public void setData(RenNiHuaSalesBean data) {
        this.data = data;
    }

    /**
     * Every amount is a String, so arithmetic such as used plus usable needs parsing first.
     * Nothing here checks that used and usable add up to the total.
     */
    public class RenNiHuaSalesBean implements Serializable {
        /**
         * notRepayPrincipal :
         * interestAmount :
         * totalAmount :
         * notRepayAmount :
         * usedAmount :
         */

        //日盈通额度
        private String totalAmount;
        //可用额度
        private String usableAmount;
        //已用额度
        private String usedAmount;
        //利息
        private String interestAmount;
        //未提交利息
        private String notRepayAmount;

        //未提交本金
        private String notRepayPrincipal;

        public String getUsableAmount() {
            return usableAmount;
        }

        public void setUsableAmount(String usableAmount) {
            this.usableAmount = usableAmount;
        }

        /**
         * Principal and interest are kept in separate fields, and no total of the two is computed
         * here.
         */
        public String getNotRepayPrincipal() {
            return notRepayPrincipal;
        }

        public void setNotRepayPrincipal(String notRepayPrincipal) {
            this.notRepayPrincipal = notRepayPrincipal;
        }

        public String getInterestAmount() {
            return interestAmount;
        }

        public void setInterestAmount(String interestAmount) {
            this.interestAmount = interestAmount;
        }

        public String getNotRepayAmount() {
            return notRepayAmount;
        }

        public void setNotRepayAmount(String notRepayAmount) {
            this.notRepayAmount = notRepayAmount;
        }

        public String getUsedAmount() {
            return usedAmount;
        }

        public void setUsedAmount(String usedAmount) {
            this.usedAmount = usedAmount;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

    }
}
