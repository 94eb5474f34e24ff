/*
 * Models one points order in full: order number, creation time, status, shipping status,
 * consignee, mobile, and an address split into city, district and address, followed by its goods
 * lines and a jifenAmount total. Its line type matches ScoreOrderData's except that it has no
 * orderId, and the two are separate classes that cannot be used in place of each other.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class ScoreOrderDetailData extends BaseData {
    private ScoreOrderDetailData.DataEntity data;

    public ScoreOrderDetailData.DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String orderSn;
        private String createTime;
        private String status;
        private String shippingStatus;
        /**
         * The recipient fields are separate strings, so a full address for display has to be
         * joined from city, district and address by the caller.
         */
        private String consignee;
        private String mobile;
        private String city;
        private String district;
        private String address;
        private List<ScoreOrderDetailData.DataEntity.DetailsEntity> details;
        private String jifenAmount;

        public String getOrderSn() {
            return orderSn;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStatus() {
            return status;
        }

        public String getShippingStatus() {
            return shippingStatus;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getAddress() {
            return address;
        }

        public List<ScoreOrderDetailData.DataEntity.DetailsEntity> getDetails() {
            // Returned as stored and null until filled; nothing here sums its points into
            // jifenAmount.
            return details;
        }

        public String getJifenAmount() {
            return jifenAmount;
        }

        public static class DetailsEntity {
            private String goodsPic1;
            private String goodsName;
            private String goodsUserPoints;
            private String number;

            public String getGoodsPic1() {
                return goodsPic1;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsUserPoints() {
                return goodsUserPoints;
            }

            /**
             * The quantity is kept as text; parse it before any arithmetic.
             */
            public String getNumber() {
                return number;
            }
        }
    }
}
