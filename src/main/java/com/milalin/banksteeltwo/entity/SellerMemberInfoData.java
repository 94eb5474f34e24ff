/*
 * Carries a status string, a balance string and four order counts nested one level deeper, with a
 * protocol version beside the data rather than inside it. DataBean and OrderCountBean are static
 * nested classes, so each can be created without an outer instance. The Gson annotation on the
 * status field is the only place where a JSON key and a Java field name differ.
 */
package com.milalin.banksteeltwo.entity;

import com.google.gson.annotations.SerializedName;

public class SellerMemberInfoData extends BaseData {


    /**
     * data : {"status":0,"orderCount":{"acceptCount":"0","payCount":"0","deliveryCount":"0","successCount":"0"},"balance":"倒卖币的款额"}
     * protocolVersion : 版本号
     */

    private DataBean data;
    /**
     * It stays null if it is never set.
     */
    private String protocolVersion;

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
     * Static, so it holds no reference to the enclosing SellerMemberInfoData and can be built on
     * its own.
     */
    public static class DataBean {
        /**
         * status : 0
         * orderCount : {"acceptCount":"0","payCount":"0","deliveryCount":"0","successCount":"0"}
         * balance : 倒卖币的款额
         */

        @SerializedName("status")
        private String statusX;
        private OrderCountBean orderCount;
        private String balance;

        public String getStatusX() {
            return statusX;
        }

        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public OrderCountBean getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(OrderCountBean orderCount) {
            this.orderCount = orderCount;
        }

        public static class OrderCountBean {
            /**
             * acceptCount : 0
             * payCount : 0
             * deliveryCount : 0
             * successCount : 0
             */

            private String acceptCount;
            /**
             * Like acceptCount, each count is text such as "0", so summing the counts needs
             * Integer.parseInt first; "0" + "0" would concatenate to "00".
             */
            private String payCount;
            private String deliveryCount;
            private String successCount;

            public String getAcceptCount() {
                return acceptCount;
            }

            public void setAcceptCount(String acceptCount) {
                this.acceptCount = acceptCount;
            }

            public String getPayCount() {
                return payCount;
            }

            public void setPayCount(String payCount) {
                this.payCount = payCount;
            }

            public String getDeliveryCount() {
                return deliveryCount;
            }

            public void setDeliveryCount(String deliveryCount) {
                this.deliveryCount = deliveryCount;
            }

            public String getSuccessCount() {
                return successCount;
            }

            public void setSuccessCount(String successCount) {
                this.successCount = successCount;
            }
        }
    }
}
