/*
 * Models a list of deliveries waiting for confirmation. Its data carries the list and a count as
 * text. Each entry holds order, warehouse, receiver, ship type, its own drivers and an amount
 * given both as an int count and as a weight string. Nothing here sets any field, so each nested
 * list may be null.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class TakeDeliveryGoodsData extends BaseData {
    private TakeDeliveryGoodsData.DataBean data;

    public TakeDeliveryGoodsData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<TakeDeliveryGoodsData.DataBean.DeliveryConfirmListBean> deliveryConfirmList;
        /**
         * Nothing ties deliveryConfirmCount to deliveryConfirmList.size(), so the two can
         * disagree. Parse the count before any numeric use.
         */
        private String deliveryConfirmCount;

        public List<TakeDeliveryGoodsData.DataBean.DeliveryConfirmListBean> getDeliveryConfirmList() {
            return deliveryConfirmList;
        }

        public String getDeliveryConfirmCount() {
            return deliveryConfirmCount;
        }

        public static class DeliveryConfirmListBean {
            private String id;
            private String orderCode;
            private String warehouse;
            private String createTime;
            /**
             * isFreeDelivery is an int here, reading 0 when unset. TakeDeliveryDetailsData keeps
             * the same field as a String.
             */
            private int isFreeDelivery;
            private String contacts;
            private String contact;
            private String address;
            private String shipTypeDesc;
            private String shipType;
            private List<TakeDeliveryGoodsData.DataBean.DeliveryConfirmListBean.DriversBean> drivers;
            /**
             * num is an int and weight stays text, so only num can be used in arithmetic without
             * parsing.
             */
            private int num;
            private String weight;

            public String getId() {
                return id;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public String getWarehouse() {
                return warehouse;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getIsFreeDelivery() {
                return isFreeDelivery;
            }

            public String getContacts() {
                return contacts;
            }

            public String getContact() {
                return contact;
            }

            public String getAddress() {
                return address;
            }

            public String getShipTypeDesc() {
                return shipTypeDesc;
            }

            public String getShipType() {
                return shipType;
            }

            public List<TakeDeliveryGoodsData.DataBean.DeliveryConfirmListBean.DriversBean> getDrivers() {
                return drivers;
            }

            public int getNum() {
                return num;
            }

            public String getWeight() {
                return weight;
            }

            /**
             * This DriversBean has the same four fields as
             * TakeDeliveryDetailsData.DataBean.DriversBean, but it is a separate type. A value of
             * one cannot be used where the other is expected.
             */
            public static class DriversBean {
                private String name;
                private String mobile;
                private String vehicle;
                private String identity;

                public String getName() {
                    return name;
                }

                public String getMobile() {
                    return mobile;
                }

                public String getVehicle() {
                    return vehicle;
                }

                public String getIdentity() {
                    return identity;
                }
            }
        }
    }
}
