/*
 * Models a receipts response: a list of receipt rows, a total settle amount and several status
 * strings sent with it. Each row keeps its order, admin, amount and coin fields as raw text.
 * remark is the only field a caller can change after parsing.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class ReceiptsDetailsData extends BaseData {
    private ReceiptsDetailsData.DataBean data;

    public ReceiptsDetailsData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Returned as stored, without copying, so sorting or filtering it changes what every later
         * getReceipts call sees; it is null when never filled.
         */
        private List<ReceiptsDetailsData.DataBean.ReceiptMoreVOSBean> receipts;
        /**
         * Kept as text, not a number, so any arithmetic needs parsing first and must handle a null
         * or non-numeric value.
         */
        private String totalSettleAmount;
        /**
         * These five flags are plain strings with no numeric or boolean conversion here, so checks
         * against them are text comparisons.
         */
        private String userVerification;
        private String userHaveAuthority;
        private String memberVerification;
        private String memberHaveVerification;
        private String statusError;

        public List<ReceiptsDetailsData.DataBean.ReceiptMoreVOSBean> getReceipts() {
            return receipts;
        }

        public String getTotalSettleAmount() {
            return totalSettleAmount;
        }

        public String getUserVerification() {
            return userVerification;
        }

        public String getUserHaveAuthority() {
            return userHaveAuthority;
        }

        public String getMemberVerification() {
            return memberVerification;
        }

        public String getMemberHaveVerification() {
            return memberHaveVerification;
        }

        public String getStatusError() {
            return statusError;
        }

        /**
         * One receipt row with every amount held as a String; for example, sumAmount and
         * sumRealAmount must both be parsed before they can be compared or subtracted.
         */
        public static class ReceiptMoreVOSBean {
            private String remark;
            private String adminPhone;
            private String adminName;
            private String id;
            private String orderCode;
            private String createTime;
            private String sumAmount;
            private String sumRealAmount;
            private String expectedPayCoin;
            private String payCoin;
            private String revokeAmount;
            private String settlAmount;

            public String getRemark() {
                return remark;
            }

            /**
             * The row's only setter, so remark can be replaced in place while the other fields
             * keep their parsed values.
             */
            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getAdminPhone() {
                return adminPhone;
            }

            public String getAdminName() {
                return adminName;
            }

            public String getId() {
                return id;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getSumAmount() {
                return sumAmount;
            }

            public String getSumRealAmount() {
                return sumRealAmount;
            }

            public String getExpectedPayCoin() {
                return expectedPayCoin;
            }

            public String getPayCoin() {
                return payCoin;
            }

            public String getRevokeAmount() {
                return revokeAmount;
            }

            public String getSettlAmount() {
                return settlAmount;
            }
        }
    }
}
