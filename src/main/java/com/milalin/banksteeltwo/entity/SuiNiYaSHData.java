/*
 * Holds seven text figures for amounts, weights and contract counts in a non-static inner
 * SuiNiYaSHBean, stored under the data field of a BaseData subclass. Values are stored and
 * returned as given, with no parsing or checks.
 */
package com.milalin.banksteeltwo.entity;

public class SuiNiYaSHData extends BaseData {

    private SuiNiYaSHBean data;

    public SuiNiYaSHBean getData() {
        return data;
    }

    public void setData(SuiNiYaSHBean data) {
        this.data = data;
    }

    /**
     * Non-static, so each bean is tied to an enclosing SuiNiYaSHData, and building one by hand
     * needs outerInstance.new SuiNiYaSHBean().
     */
    public class SuiNiYaSHBean {

        /**
         * Amounts, weights and counts are all Strings, so totals need parsing first; "100" + "50"
         * concatenates to "10050" rather than giving 150.
         */
        private String receiveAmount;
        private String orderTotalWeight;
        /**
         * The settlement and in-progress contract counts are separate strings, and nothing checks
         * them against each other.
         */
        private String settlementContractNum;
        private String inProgressContractNum;
        private String invoiceAmount;
        private String redemptionWeight;
        /**
         * Like every field here, it stays null until its setter is called.
         */
        private String avaliableAmount;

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

        public String getAvaliableAmount() {
            return avaliableAmount;
        }

        public void setAvaliableAmount(String avaliableAmount) {
            this.avaliableAmount = avaliableAmount;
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

        public String getOrderTotalWeight() {
            return orderTotalWeight;
        }

        public void setOrderTotalWeight(String orderTotalWeight) {
            this.orderTotalWeight = orderTotalWeight;
        }

        public String getReceiveAmount() {
            return receiveAmount;
        }

        public void setReceiveAmount(String receiveAmount) {
            this.receiveAmount = receiveAmount;
        }
    }
}
