/*
 * Carries the order-closing reasons as two lists, one for the buyer and one for the seller, each
 * item a reason text with a value.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class CloseOrderReasonData extends BaseData {
    private CloseOrderReasonData.DataBean data;

    public CloseOrderReasonData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CloseOrderReasonData.DataBean.BuyerReasonBean> buyerReason;
        private List<CloseOrderReasonData.DataBean.SellerReasonBean> sellerReason;

        public List<CloseOrderReasonData.DataBean.BuyerReasonBean> getBuyerReason() {
            return buyerReason;
        }

        public List<CloseOrderReasonData.DataBean.SellerReasonBean> getSellerReason() {
            return sellerReason;
        }

        /**
         * Has the same reason and value shape as SellerReasonBean but is a distinct type, so the
         * two lists cannot be swapped or assigned to each other.
         */
        public static class BuyerReasonBean {
            private String reason;
            private String value;

            public String getReason() {
                return reason;
            }

            /**
             * The value is text and null when absent, so any lookup by value compares strings.
             */
            public String getValue() {
                return value;
            }
        }

        public static class SellerReasonBean {
            private String reason;
            private String value;

            public String getReason() {
                return reason;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
