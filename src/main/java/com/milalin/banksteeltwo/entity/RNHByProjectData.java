/*
 * Holds a BaseData response whose data wraps rnhInfo. The String fields of rnhInfo hold balances,
 * amounts and a message as received, matching the keys in the sample JSON below. Callers reach the
 * values through getData().getRnhInfo(), and either level may be null when it has not been set.
 */
package com.milalin.banksteeltwo.entity;

public class RNHByProjectData extends BaseData {

    /**
     * data : {"rnhInfo":{"rnhDeliveryBalance":"-812043.98","rnhAvaAmount":"095.25","rnhCreditSellBalance":"100000.00","rnhPayAmount":"91004.00","rnhMsg":"额度底层提示信息：【总额度不足】您的额度不足或已用完。"}}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A single-field wrapper that mirrors the nested "rnhInfo" object of the sample, so the
     * nesting data then rnhInfo maps one to one onto these two classes.
     */
    public static class DataBean {
        /**
         * rnhInfo : {"rnhDeliveryBalance":"-812043.98","rnhAvaAmount":"095.25","rnhCreditSellBalance":"100000.00","rnhPayAmount":"91004.00","rnhMsg":"额度底层提示信息：【总额度不足】您的额度不足或已用完。"}
         */

        private RnhInfoBean rnhInfo;

        public RnhInfoBean getRnhInfo() {
            return rnhInfo;
        }

        public void setRnhInfo(RnhInfoBean rnhInfo) {
            this.rnhInfo = rnhInfo;
        }

        public static class RnhInfoBean {
            /**
             * rnhDeliveryBalance : -812043.98
             * rnhAvaAmount : 095.25
             * rnhCreditSellBalance : 100000.00
             * rnhPayAmount : 91004.00
             * rnhMsg : 额度底层提示信息：【总额度不足】您的额度不足或已用完。
             */

            private String rnhDeliveryBalance;
            /**
             * Amounts are Strings, so the sample value "095.25" keeps its leading zero and
             * "-812043.98" keeps its sign. Parse with BigDecimal for arithmetic, which turns
             * "095.25" into 95.25.
             */
            private String rnhAvaAmount;
            private String rnhCreditSellBalance;
            private String rnhPayAmount;
            /**
             * Free text meant for display, such as the sample's notice that the total quota is
             * insufficient or used up.
             */
            private String rnhMsg;
            private boolean rnhNeedUpload;
            private boolean rnhNeedDownload;

            public String getRnhMsg() {
                return rnhMsg;
            }

            public void setRnhMsg(String rnhMsg) {
                this.rnhMsg = rnhMsg;
            }

            public String getRnhDeliveryBalance() {
                return rnhDeliveryBalance;
            }

            public void setRnhDeliveryBalance(String rnhDeliveryBalance) {
                this.rnhDeliveryBalance = rnhDeliveryBalance;
            }

            public String getRnhAvaAmount() {
                return rnhAvaAmount;
            }

            public void setRnhAvaAmount(String rnhAvaAmount) {
                this.rnhAvaAmount = rnhAvaAmount;
            }

            public String getRnhCreditSellBalance() {
                return rnhCreditSellBalance;
            }

            public void setRnhCreditSellBalance(String rnhCreditSellBalance) {
                this.rnhCreditSellBalance = rnhCreditSellBalance;
            }

            public String getRnhPayAmount() {
                return rnhPayAmount;
            }

            public void setRnhPayAmount(String rnhPayAmount) {
                this.rnhPayAmount = rnhPayAmount;
            }
        }
    }
}
