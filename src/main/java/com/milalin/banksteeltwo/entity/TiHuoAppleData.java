/*
 * Models a reply of TiHuoApple data. The data is a list of groups, each with a warehouse, a sell
 * type, a supplier id and a list of lines. Every line keeps its own copies of those three fields
 * and adds product identity, several numbers, a price, a weight unit, and order and order-detail
 * ids. Both nested types implement Serializable, so a group or a single line can be written to a
 * Serializable extra or stream.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;
import java.io.Serializable;

public class TiHuoAppleData extends BaseData {
    private List<TiHuoAppleData.DataBean> data;

    public List<TiHuoAppleData.DataBean> getData() {
        return data;
    }

    /**
     * Serializing needs every field's runtime value to be serializable too. The strings are. The
     * list must be a serializable implementation such as ArrayList, holding TiHuoAppleVOListBean,
     * which also implements Serializable. Otherwise writing throws NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String warehouse;
        private List<TiHuoAppleData.DataBean.TiHuoAppleVOListBean> tiHuoAppleVOList;
        private String selltype;
        private String supplierId;

        public String getWarehouse() {
            return warehouse;
        }

        public List<TiHuoAppleData.DataBean.TiHuoAppleVOListBean> getTiHuoAppleVOList() {
            return tiHuoAppleVOList;
        }

        public String getSelltype() {
            return selltype;
        }

        public String getSupplierId() {
            return supplierId;
        }

        /**
         * The class has no serialVersionUID, so the JVM computes one from the class shape. Adding
         * or removing a field changes that id and makes older serialized copies unreadable.
         */
        public static class TiHuoAppleVOListBean implements Serializable {
            private String breed;
            private String spec;
            private String material;
            private String brand;
            private String averageQty;
            private String buyNumber;
            /**
             * buyNumber, remainNumber, deliveryNumber and revokeNumber are all text, and nothing
             * here checks how they relate. Any arithmetic among them needs parsing first.
             */
            private String remainNumber;
            /**
             * transactionPrice is a String too. Parse it with BigDecimal for money, since a double
             * cannot hold 0.1 exactly.
             */
            private String transactionPrice;
            private String orderCode;
            private String weightUnit;
            private String deliveryNumber;
            private String revokeNumber;
            private String orderId;
            private String orderDetailId;
            /**
             * warehouse, selltype and supplierId repeat the enclosing DataBean's fields of the
             * same names, and nothing here keeps the two copies equal.
             */
            private String warehouse;
            private String selltype;
            private String supplierId;

            public String getBreed() {
                return breed;
            }

            public String getSpec() {
                return spec;
            }

            public String getMaterial() {
                return material;
            }

            public String getBrand() {
                return brand;
            }

            public String getAverageQty() {
                return averageQty;
            }

            public String getBuyNumber() {
                return buyNumber;
            }

            public String getRemainNumber() {
                return remainNumber;
            }

            public String getTransactionPrice() {
                return transactionPrice;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public String getWeightUnit() {
                return weightUnit;
            }

            public String getDeliveryNumber() {
                return deliveryNumber;
            }

            public String getRevokeNumber() {
                return revokeNumber;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getOrderDetailId() {
                return orderDetailId;
            }

            public String getWarehouse() {
                return warehouse;
            }

            public String getSelltype() {
                return selltype;
            }

            public String getSupplierId() {
                return supplierId;
            }
        }
    }
}
