/*
 * Models a paged list of points orders. The payload has a count and a page number, both strings,
 * and a list of orders. Each order carries an order number, a jifenAmount total, a status, a
 * shipping status and its own list of goods lines with picture, name, points, quantity and order
 * id.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class ScoreOrderData extends BaseData {
    private ScoreOrderData.DataEntity data;

    public ScoreOrderData.DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Both count and pagenum are strings, so paging logic must parse them and handle null when
         * they are absent.
         */
        private String count;
        private List<ScoreOrderData.DataEntity.DatasEntity> datas;
        private String pagenum;

        public String getCount() {
            return count;
        }

        public List<ScoreOrderData.DataEntity.DatasEntity> getDatas() {
            return datas;
        }

        public String getPagenum() {
            return pagenum;
        }

        public static class DatasEntity {
            private String orderSn;
            private List<ScoreOrderData.DataEntity.DatasEntity.DetailsEntity> details;
            /**
             * Stored separately from the lines' goodsUserPoints; nothing here computes it from the
             * details or checks that the two agree.
             */
            private String jifenAmount;
            private String status;
            private String shippingStatus;

            public String getOrderSn() {
                return orderSn;
            }

            public List<ScoreOrderData.DataEntity.DatasEntity.DetailsEntity> getDetails() {
                return details;
            }

            public String getJifenAmount() {
                return jifenAmount;
            }

            public String getStatus() {
                return status;
            }

            public String getShippingStatus() {
                return shippingStatus;
            }

            /**
             * One goods line. number is a text quantity, so multiplying it by goodsUserPoints
             * needs both values parsed first.
             */
            public static class DetailsEntity {
                private String goodsPic1;
                private String goodsName;
                private String goodsUserPoints;
                private String number;
                private String orderId;

                public String getGoodsPic1() {
                    return goodsPic1;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsUserPoints() {
                    return goodsUserPoints;
                }

                public String getNumber() {
                    return number;
                }

                public String getOrderId() {
                    return orderId;
                }
            }
        }
    }
}
