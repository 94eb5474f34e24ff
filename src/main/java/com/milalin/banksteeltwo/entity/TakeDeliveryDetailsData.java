/*
 * Describes one take-delivery record in detail. Its data gives the receiver fields, address,
 * warehouse, ship type with its description text, order code, delivery id, creation time and a
 * note. It also holds two lists: the goods items and the drivers. Every level may be null when it
 * was never filled, so check data, items and drivers before use.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class TakeDeliveryDetailsData extends BaseData {
    private TakeDeliveryDetailsData.DataBean data;

    public TakeDeliveryDetailsData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String contact;
        private String contacts;
        private String address;
        private String warehouse;
        private String mobile;
        private String shipTypeDesc;
        private String orderCode;
        private String deliveryId;
        private String createTime;
        private String note;
        /**
         * Each Item repeats the product identity (breed, spec, material, brand) and keeps its
         * quantities as text.
         */
        private List<TakeDeliveryDetailsData.DataBean.Item> items;
        /**
         * isFreeDelivery is a String here but an int in TakeDeliveryGoodsData's list bean. Code
         * that compares the two must convert one side first.
         */
        private String isFreeDelivery;
        private List<TakeDeliveryDetailsData.DataBean.DriversBean> drivers;
        private String shipType;

        public String getContact() {
            return contact;
        }

        public String getContacts() {
            return contacts;
        }

        public String getAddress() {
            return address;
        }

        public String getWarehouse() {
            return warehouse;
        }

        public String getMobile() {
            return mobile;
        }

        public String getShipTypeDesc() {
            return shipTypeDesc;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getDeliveryId() {
            return deliveryId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getNote() {
            return note;
        }

        public List<TakeDeliveryDetailsData.DataBean.Item> getItems() {
            return items;
        }

        public String getIsFreeDelivery() {
            return isFreeDelivery;
        }

        public List<TakeDeliveryDetailsData.DataBean.DriversBean> getDrivers() {
            return drivers;
        }

        public String getShipType() {
            return shipType;
        }

        public static class Item {
            private String breed;
            private String spec;
            private String material;
            private String brand;
            /**
             * All three amounts are Strings, so summing them means parsing first. BigDecimal keeps
             * decimals exact, whereas with doubles 0.1 plus 0.2 gives 0.30000000000000004.
             */
            private String averageQty;
            private String deliveryNum;
            private String deliveryWeight;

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

            public String getDeliveryNum() {
                return deliveryNum;
            }

            public String getDeliveryWeight() {
                return deliveryWeight;
            }
        }

        /**
         * Read-only details for one driver. A delivery can carry several of them through drivers.
         */
        public static class DriversBean {
            private String vehicle;
            private String identity;
            private String name;
            private String mobile;

            public String getVehicle() {
                return vehicle;
            }

            public String getIdentity() {
                return identity;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}
