/*
 * Holds a single DataBean of eleven strings under data, beside what BaseData carries. Nothing in
 * the class assigns these values, so they are filled in from outside by reflection and read as
 * null when absent.
 */
package com.milalin.banksteeltwo.entity;

public class PaymentForMemberData extends BaseData {
    private PaymentForMemberData.DataBean data;

    public PaymentForMemberData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * rate, maxCoin and payAmount are numbers held as text, so any calculation combining them
         * needs the caller to parse each one and handle null.
         */
        private String rate;
        private String maxCoin;
        private String payAmount;
        private String orderCode;
        private String payType;
        /**
         * hasCoin, isLogistics and isProcess are flags held as strings. A caller compares string
         * values, and null stands for an absent flag rather than false.
         */
        private String hasCoin;
        private String coinDescription;
        private String isLogistics;
        private String isProcess;
        private String ruleUrl;
        private String ruleDescription;

        public String getRate() {
            return rate;
        }

        public String getMaxCoin() {
            return maxCoin;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getPayType() {
            return payType;
        }

        public String getHasCoin() {
            return hasCoin;
        }

        public String getCoinDescription() {
            return coinDescription;
        }

        public String getIsLogistics() {
            return isLogistics;
        }

        public String getIsProcess() {
            return isProcess;
        }

        public String getRuleUrl() {
            return ruleUrl;
        }

        public String getRuleDescription() {
            return ruleDescription;
        }
    }
}
