/*
 * Holds under data a DataBean of ten strings covering amounts, a rate, a time and two flags.
 * Values come in from outside by reflection, so any field left out reads as null.
 */
package com.milalin.banksteeltwo.entity;

import java.io.Serializable;

public class RNHAmountData extends BaseData {
    private RNHAmountData.DataBean data;

    public RNHAmountData.DataBean getData() {
        return data;
    }

    /**
     * Implements Serializable on its own, so it can be handed on or stored as a serialized value
     * apart from the outer object.
     */
    public static class DataBean implements Serializable {
        private String usedAmount;
        private String usableAmount;
        private String repayAmounts;
        private String notRepayAmounts;
        private String interestAmounts;
        private String rate;
        private String expireTime;
        /**
         * isOutdate and isFrozen are flags kept as text. Callers compare string values, and null
         * means the flag was absent, not false.
         */
        private String isOutdate;
        private String isFrozen;
        /**
         * Set on its own: nothing here makes it equal usedAmount plus usableAmount, so callers
         * cannot assume that sum holds.
         */
        private String totalAmount;

        public String getUsedAmount() {
            return usedAmount;
        }

        public String getUsableAmount() {
            return usableAmount;
        }

        public String getRepayAmounts() {
            return repayAmounts;
        }

        public String getNotRepayAmounts() {
            return notRepayAmounts;
        }

        public String getInterestAmounts() {
            return interestAmounts;
        }

        public String getRate() {
            return rate;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public String getIsOutdate() {
            return isOutdate;
        }

        public String getIsFrozen() {
            return isFrozen;
        }

        public String getTotalAmount() {
            return totalAmount;
        }
    }
}
