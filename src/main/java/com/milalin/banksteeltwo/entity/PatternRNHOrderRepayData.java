/*
 * Wraps a repayment response: the outer class adds a protocolVersion String and one data field to
 * BaseData, and DataBean holds an order's repayment figures and the bank account details. All
 * values, money included, are Strings passed through unchanged. Callers must parse them before
 * comparing or summing, and getData() returns null until setData runs.
 */
package com.milalin.banksteeltwo.entity;

public class PatternRNHOrderRepayData extends BaseData{

    /**
     * Kept on the outer object beside data, not inside DataBean, as free-form text with no format
     * check.
     */
    private String protocolVersion;
    private DataBean data;

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer instance. Each getter returns only its
     * own stored String; none derives a figure from the others, so repayAmount, for instance, is
     * stored as received rather than computed from amount and interestAmount.
     */
    public static class DataBean {

        private String adviceInterestAmount;//到账利息
        private String amount;//还款申请金额
        private String bankAccount;//还款账号
        private String bankName;// 银行名称
        private String interestAmount;//已收利息
        private String notRepayPrincipal;// 未还本金
        private String orderId;//订单号
        private String realAmount;//实际打款利息
        private String repayAmount;// 应还总额
        private String vipcosUseAmount;//可用额度
        /**
         * The spelling acountName is shared by the field and by getAcountName/setAcountName, so
         * renaming one without the others splits the property.
         */
        private String acountName;//账户名称

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAcountName() {
            return acountName;
        }

        public void setAcountName(String acountName) {
            this.acountName = acountName;
        }

        public String getInterestAmount() {
            return interestAmount;
        }

        public void setInterestAmount(String interestAmount) {
            this.interestAmount = interestAmount;
        }

        public String getVipcosUseAmount() {
            return vipcosUseAmount;
        }

        public void setVipcosUseAmount(String vipcosUseAmount) {
            this.vipcosUseAmount = vipcosUseAmount;
        }

        public String getAdviceInterestAmount() {
            return adviceInterestAmount;
        }

        public void setAdviceInterestAmount(String adviceInterestAmount) {
            this.adviceInterestAmount = adviceInterestAmount;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getRealAmount() {
            return realAmount;
        }

        public void setRealAmount(String realAmount) {
            this.realAmount = realAmount;
        }

        public String getRepayAmount() {
            return repayAmount;
        }

        public void setRepayAmount(String repayAmount) {
            this.repayAmount = repayAmount;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getNotRepayPrincipal() {
            return notRepayPrincipal;
        }

        public void setNotRepayPrincipal(String notRepayPrincipal) {
            this.notRepayPrincipal = notRepayPrincipal;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }
    }
}
