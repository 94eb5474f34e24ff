/*
 * Carries one nested object of eleven totals, counts and weights, read through getData on this
 * BaseData subclass. Every figure stays a String, so a caller that does arithmetic or formatting
 * must parse it first and handle null for any field never set.
 */
package com.milalin.banksteeltwo.entity;

public class SuiNiYaZYData extends BaseData {

    /**
     * Null until setData is called, so callers must check it before reading any total.
     */
    private SuiNiYaZYBean data;

    public SuiNiYaZYBean getData() {
        return data;
    }

    public void setData(SuiNiYaZYBean data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance holds a reference to an enclosing SuiNiYaZYData,
     * and creating one directly needs the form outer.new SuiNiYaZYBean(). Making it static would
     * drop that requirement.
     */
    public class SuiNiYaZYBean {

        /**
         * Amount and weight fields are stored exactly as set: no setter parses or validates, so a
         * malformed or empty value only shows up where a caller converts it.
         */
        private String invoiceAmount;
        private String redemptionWeight;
        private String receiveGoodsAmount;
        /**
         * Contract counts are Strings too, unlike the int counters in TaskData, so zero checks and
         * comparisons must use parsed values or equals, never ==.
         */
        private String inProgressContractNum;
        private String settlementContractNum;
        private String inventoryWeight;
        private String orderTotalWeight;
        private String thirdBuyOrderWeight;
        private String redeemOrderWeight;
        private String receiveAmount;
        private String payAmount;

        public String getInvoiceAmount() {
            return invoiceAmount;
        }

        public void setInvoiceAmount(String invoiceAmount) {
            this.invoiceAmount = invoiceAmount;
        }

        public String getRedemptionWeight() {
            return redemptionWeight;
        }

        public void setRedemptionWeight(String redemptionWeight) {
            this.redemptionWeight = redemptionWeight;
        }

        public String getReceiveGoodsAmount() {
            return receiveGoodsAmount;
        }

        public void setReceiveGoodsAmount(String receiveGoodsAmount) {
            this.receiveGoodsAmount = receiveGoodsAmount;
        }

        public String getInProgressContractNum() {
            return inProgressContractNum;
        }

        public void setInProgressContractNum(String inProgressContractNum) {
            this.inProgressContractNum = inProgressContractNum;
        }

        public String getSettlementContractNum() {
            return settlementContractNum;
        }

        public void setSettlementContractNum(String settlementContractNum) {
            this.settlementContractNum = settlementContractNum;
        }

        public String getInventoryWeight() {
            return inventoryWeight;
        }

        public void setInventoryWeight(String inventoryWeight) {
            this.inventoryWeight = inventoryWeight;
        }

        public String getOrderTotalWeight() {
            return orderTotalWeight;
        }

        public void setOrderTotalWeight(String orderTotalWeight) {
            this.orderTotalWeight = orderTotalWeight;
        }

        public String getThirdBuyOrderWeight() {
            return thirdBuyOrderWeight;
        }

        public void setThirdBuyOrderWeight(String thirdBuyOrderWeight) {
            this.thirdBuyOrderWeight = thirdBuyOrderWeight;
        }

        public String getRedeemOrderWeight() {
            return redeemOrderWeight;
        }

        public void setRedeemOrderWeight(String redeemOrderWeight) {
            this.redeemOrderWeight = redeemOrderWeight;
        }

        public String getReceiveAmount() {
            return receiveAmount;
        }

        public void setReceiveAmount(String receiveAmount) {
            this.receiveAmount = receiveAmount;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }
    }
}
