/*
 * Carries a response whose payload is one BangNiCaiBean of totals, namely amounts, weights and
 * contract counts, each kept as a string. The outer class only holds and returns that bean, and
 * the bean only stores and returns each value unchanged. No arithmetic, parsing or null handling
 * happens here, so callers must parse the text before adding or comparing.
 */
package com.milalin.banksteeltwo.entity;

/**
 * 邦你菜
 */
public class BangNiCaiData extends BaseData {

    /**
     * Null until set; getData returns it with no null check, so a caller must test it before
     * reading totals.
     */
    private BangNiCaiBean data;

    public BangNiCaiBean getData() {
        return data;
    }

    public void setData(BangNiCaiBean data) {
        this.data = data;
    }

    /**
     * Not static, so each BangNiCaiBean keeps a hidden reference to the BangNiCaiData that created
     * it, and code outside the class can only build one through an existing instance, as outer.new
     * BangNiCaiBean(); it is also not Serializable.
     */
    public class BangNiCaiBean {

        /**
         * Amounts and weights are strings, so a value such as "12.50" must be parsed before use,
         * and text that is not a number fails only where a caller parses it.
         */
        private String avaliableAmount;
        private String invoiceAmount;
        private String bondAmount;
        private String redemptionWeight;
        private String needPayAmount;
        /**
         * Contract counts are strings as well, not ints, so "3" has to be converted before
         * counting or comparing.
         */
        private String inProgressContractNum;
        private String settlementContractNum;
        private String inventoryWeight;
        private String onwayWeight;
        private String notDeliveryWeight;
        private String orderTotalWeight;
        private String invoiceOrderWeight;
        private String thirdBuyOrderWeight;
        private String redeemOrderWeight;
        private String loanTotalAmount;
        private String receiveAmount;
        private String payAmount;

        public String getAvaliableAmount() {
            return avaliableAmount;
        }

        public void setAvaliableAmount(String avaliableAmount) {
            this.avaliableAmount = avaliableAmount;
        }

        public String getInvoiceAmount() {
            return invoiceAmount;
        }

        public void setInvoiceAmount(String invoiceAmount) {
            this.invoiceAmount = invoiceAmount;
        }

        public String getBondAmount() {
            return bondAmount;
        }

        public void setBondAmount(String bondAmount) {
            this.bondAmount = bondAmount;
        }

        public String getRedemptionWeight() {
            return redemptionWeight;
        }

        public void setRedemptionWeight(String redemptionWeight) {
            this.redemptionWeight = redemptionWeight;
        }

        public String getNeedPayAmount() {
            return needPayAmount;
        }

        public void setNeedPayAmount(String needPayAmount) {
            this.needPayAmount = needPayAmount;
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

        public String getOnwayWeight() {
            return onwayWeight;
        }

        public void setOnwayWeight(String onwayWeight) {
            this.onwayWeight = onwayWeight;
        }

        public String getNotDeliveryWeight() {
            return notDeliveryWeight;
        }

        public void setNotDeliveryWeight(String notDeliveryWeight) {
            this.notDeliveryWeight = notDeliveryWeight;
        }

        public String getOrderTotalWeight() {
            return orderTotalWeight;
        }

        public void setOrderTotalWeight(String orderTotalWeight) {
            this.orderTotalWeight = orderTotalWeight;
        }

        public String getInvoiceOrderWeight() {
            return invoiceOrderWeight;
        }

        public void setInvoiceOrderWeight(String invoiceOrderWeight) {
            this.invoiceOrderWeight = invoiceOrderWeight;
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

        public String getLoanTotalAmount() {
            return loanTotalAmount;
        }

        public void setLoanTotalAmount(String loanTotalAmount) {
            this.loanTotalAmount = loanTotalAmount;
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
