/*
 * Holds one detail record beneath what BaseData carries. A DataBean holds header fields, three
 * lists of nested beans (ItemsBean lines, OutItemsBean lines and TransportInfosBean entries) and a
 * list of strings. Every field is private and has only a getter, so values can only come in from
 * outside by reflection. A missing value reads as null, or as 0 for the int fields. Quantities,
 * amounts and prices are strings the caller must parse before any arithmetic, while number and
 * tradeOutLimit are ints.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class OutWarehouseDetailData extends BaseData {
    private OutWarehouseDetailData.DataBean data;

    public OutWarehouseDetailData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<OutWarehouseDetailData.DataBean.ItemsBean> items;
        private String id;
        /**
         * May be null as well as empty, so code iterating it should check for both.
         */
        private List<String> vouchers;
        /**
         * Raw status held apart from statusDesc; both are strings, and nothing here keeps them
         * consistent with each other.
         */
        private String statusX;
        private String statusDesc;
        private String warehouseName;
        private String orderAddress;
        private String createTime;
        private String memberPhone;
        private String type;
        private String memberName;
        private String note;
        private List<OutWarehouseDetailData.DataBean.TransportInfosBean> transportInfos;
        /**
         * Totals kept as text beside the item lists. Nothing here recomputes them from items, so
         * they can differ from the sum of the lines.
         */
        private String applyQty;
        private String applyAmt;
        private List<OutWarehouseDetailData.DataBean.OutItemsBean> outItems;
        /**
         * Set independently of outItems, so outQty and outAmt are not derived from those lines
         * here.
         */
        private String outQty;
        private String outAmt;
        /**
         * Primitive int, so an absent value reads as 0 and cannot be told apart from a real 0.
         */
        private int tradeOutLimit;
        private String adminName;
        private String adminPhone;

        /**
         * Returns the stored list itself, so a caller that sorts or edits it changes what later
         * calls see.
         */
        public List<OutWarehouseDetailData.DataBean.ItemsBean> getItems() {
            return items;
        }

        public String getId() {
            return id;
        }

        public List<String> getVouchers() {
            return vouchers;
        }

        public String getStatusX() {
            return statusX;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public String getOrderAddress() {
            return orderAddress;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getMemberPhone() {
            return memberPhone;
        }

        public String getType() {
            return type;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getNote() {
            return note;
        }

        public List<OutWarehouseDetailData.DataBean.TransportInfosBean> getTransportInfos() {
            return transportInfos;
        }

        public String getApplyQty() {
            return applyQty;
        }

        public String getApplyAmt() {
            return applyAmt;
        }

        public List<OutWarehouseDetailData.DataBean.OutItemsBean> getOutItems() {
            return outItems;
        }

        public String getOutQty() {
            return outQty;
        }

        public String getOutAmt() {
            return outAmt;
        }

        public int getTradeOutLimit() {
            return tradeOutLimit;
        }

        public String getAdminName() {
            return adminName;
        }

        public String getAdminPhone() {
            return adminPhone;
        }

        /**
         * One line of the detail: descriptive text fields, a text price and quantity, an int
         * count, and avaiable counterparts kept as strings. Because number is an int and
         * avaiableNumber a string, comparing them needs a parse first.
         */
        public static class ItemsBean {
            private String breed;
            private String spec;
            private String material;
            private String factory;
            private String warehouse;
            private String serialNo;
            private String price;
            /**
             * Primitive int, so a missing count becomes 0 rather than null, unlike the string
             * fields around it.
             */
            private int number;
            private String qty;
            private String avaiableNumber;
            private String avaiableQty;
            private String noticeItemId;

            public String getBreed() {
                return breed;
            }

            public String getSpec() {
                return spec;
            }

            public String getMaterial() {
                return material;
            }

            public String getFactory() {
                return factory;
            }

            public String getWarehouse() {
                return warehouse;
            }

            public String getSerialNo() {
                return serialNo;
            }

            public String getPrice() {
                return price;
            }

            public int getNumber() {
                return number;
            }

            public String getQty() {
                return qty;
            }

            public String getAvaiableNumber() {
                return avaiableNumber;
            }

            public String getAvaiableQty() {
                return avaiableQty;
            }

            public String getNoticeItemId() {
                return noticeItemId;
            }
        }

        /**
         * Repeats ItemsBean's descriptive and count fields but has no serialNo, avaiable values or
         * noticeItemId. The two classes share no supertype, so code handling both must read each
         * through its own getters.
         */
        public static class OutItemsBean {
            private String breed;
            private String spec;
            private String material;
            private String factory;
            private String warehouse;
            private int number;
            private String qty;
            private String price;

            public String getBreed() {
                return breed;
            }

            public String getSpec() {
                return spec;
            }

            public String getMaterial() {
                return material;
            }

            public String getFactory() {
                return factory;
            }

            public String getWarehouse() {
                return warehouse;
            }

            public int getNumber() {
                return number;
            }

            public String getQty() {
                return qty;
            }

            public String getPrice() {
                return price;
            }
        }

        /**
         * One transport entry of five strings. None is checked or formatted here, so a phone or
         * identity value is exactly what was mapped in.
         */
        public static class TransportInfosBean {
            private String name;
            private String phone;
            private String vehicle;
            private String identity;
            private String deliveryCode;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getVehicle() {
                return vehicle;
            }

            public String getIdentity() {
                return identity;
            }

            public String getDeliveryCode() {
                return deliveryCode;
            }
        }
    }
}
