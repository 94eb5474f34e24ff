/*
 * Holds one payload of sixteen text-valued amount, bond, weight, count and settlement figures in a
 * RenNiHuaDeliveryBean, kept under the data field of a BaseData subclass. The outer class only
 * stores and returns the bean, and the bean only stores and returns its strings, with no parsing,
 * validation or defaults. Any field that is never assigned stays null, so a reader must check for
 * null before turning a figure into a number.
 */
package com.milalin.banksteeltwo.entity;

public class RenNiHuaDeliveryData extends BaseData {

    /**
     * The whole payload; it is null until setData runs, so getData returns null when nothing was
     * assigned.
     */
    private RenNiHuaDeliveryBean data;

    public RenNiHuaDeliveryBean getData() {
        return data;
    }

    public void setData(RenNiHuaDeliveryBean data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class, so every instance is bound to an enclosing
     * RenNiHuaDeliveryData and keeps a hidden reference to it; code that builds one by hand has to
     * write outerInstance.new RenNiHuaDeliveryBean().
     */
    public class RenNiHuaDeliveryBean {

        /**
         * All sixteen figures are Strings, including the counts and weights, so arithmetic needs
         * an explicit parse first; a value such as "12.5" goes through Double or BigDecimal
         * parsing, and a null or non-numeric entry makes that parse throw.
         */
        private String refundBondAmount;
        private String overdueAmount;
        private String canExtractProfit;
        /**
         * The count is kept as text, so it is parsed or compared rather than incremented in place.
         */
        private String inProgressContractCount;
        private String usedAmount;
        private String totalAmount;
        private String usableBondAmount;
        private String yiyBondAmount;
        private String receivedAmountBySupply;
        /**
         * The day and month send-out figures come in amount and weight pairs; each of the four is
         * set and read on its own, and nothing checks that the two halves of a pair belong
         * together.
         */
        private String sendOutDayAmount;
        private String sendOutDayWeight;
        private String sendOutMonthAmount;
        private String sendOutMonthWeight;
        /**
         * The unsettled weight and the unsettled number are separate strings, and nothing here
         * keeps them consistent.
         */
        private String noSettleWeight;
        private String noSettleNumber;
        private String noRepayAmount;

        public String getRefundBondAmount() {
            return refundBondAmount;
        }

        public void setRefundBondAmount(String refundBondAmount) {
            this.refundBondAmount = refundBondAmount;
        }

        public String getOverdueAmount() {
            return overdueAmount;
        }

        public void setOverdueAmount(String overdueAmount) {
            this.overdueAmount = overdueAmount;
        }

        public String getCanExtractProfit() {
            return canExtractProfit;
        }

        public void setCanExtractProfit(String canExtractProfit) {
            this.canExtractProfit = canExtractProfit;
        }

        public String getInProgressContractCount() {
            return inProgressContractCount;
        }

        public void setInProgressContractCount(String inProgressContractCount) {
            this.inProgressContractCount = inProgressContractCount;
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

        public String getUsableBondAmount() {
            return usableBondAmount;
        }

        public void setUsableBondAmount(String usableBondAmount) {
            this.usableBondAmount = usableBondAmount;
        }

        public String getYiyBondAmount() {
            return yiyBondAmount;
        }

        public void setYiyBondAmount(String yiyBondAmount) {
            this.yiyBondAmount = yiyBondAmount;
        }

        public String getReceivedAmountBySupply() {
            return receivedAmountBySupply;
        }

        public void setReceivedAmountBySupply(String receivedAmountBySupply) {
            this.receivedAmountBySupply = receivedAmountBySupply;
        }

        public String getSendOutDayAmount() {
            return sendOutDayAmount;
        }

        public void setSendOutDayAmount(String sendOutDayAmount) {
            this.sendOutDayAmount = sendOutDayAmount;
        }

        public String getSendOutDayWeight() {
            return sendOutDayWeight;
        }

        public void setSendOutDayWeight(String sendOutDayWeight) {
            this.sendOutDayWeight = sendOutDayWeight;
        }

        public String getSendOutMonthAmount() {
            return sendOutMonthAmount;
        }

        public void setSendOutMonthAmount(String sendOutMonthAmount) {
            this.sendOutMonthAmount = sendOutMonthAmount;
        }

        public String getSendOutMonthWeight() {
            return sendOutMonthWeight;
        }

        public void setSendOutMonthWeight(String sendOutMonthWeight) {
            this.sendOutMonthWeight = sendOutMonthWeight;
        }

        public String getNoSettleWeight() {
            return noSettleWeight;
        }

        public void setNoSettleWeight(String noSettleWeight) {
            this.noSettleWeight = noSettleWeight;
        }

        public String getNoSettleNumber() {
            return noSettleNumber;
        }

        public void setNoSettleNumber(String noSettleNumber) {
            this.noSettleNumber = noSettleNumber;
        }

        public String getNoRepayAmount() {
            return noRepayAmount;
        }

        public void setNoRepayAmount(String noRepayAmount) {
            this.noRepayAmount = noRepayAmount;
        }
    }
}
