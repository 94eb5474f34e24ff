/*
 * Models an order detail with a DataBean holding id, code, creation time, member and admin
 * contact, a status description, an audit flag, statusX, totals and a list of ItemsBean lines.
 * Every DataBean field is a String, canAudit and the totals included; ItemsBean lines carry breed,
 * spec, material, factory, warehouse, serial number, an int count, quantity and price.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class OrderDetailSellerData extends BaseData {
    private OrderDetailSellerData.DataBean data;

    public OrderDetailSellerData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String orderCode;
        private String createTime;
        private String memberName;
        private String memberAdmin;
        private String memberAdminPhone;
        private String statusDesc;
        /**
         * Audit flag held as text, so compare its string value; a missing flag is null, not false.
         */
        private String canAudit;
        /**
         * Raw status sits beside statusDesc; neither is derived from the other in this class.
         */
        private String statusX;
        /**
         * Order-level sums are received as text and not recomputed from items; for example, three
         * lines of qty 1.5 do not update sumQty here.
         */
        private String sumQty;
        private String sumAmt;
        /**
         * Null when the reply omits items; getItems returns the stored list itself.
         */
        private List<OrderDetailSellerData.DataBean.ItemsBean> items;

        public String getId() {
            return id;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberAdmin() {
            return memberAdmin;
        }

        public String getMemberAdminPhone() {
            return memberAdminPhone;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public String getCanAudit() {
            return canAudit;
        }

        public String getStatusX() {
            return statusX;
        }

        public String getSumQty() {
            return sumQty;
        }

        public String getSumAmt() {
            return sumAmt;
        }

        public List<OrderDetailSellerData.DataBean.ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private String breedName;
            private String specName;
            private String materialName;
            private String factoryName;
            private String warehouseName;
            private String serialNo;
            /**
             * Int count, unlike qty and price; an omitted value reads as 0.
             */
            private int number;
            private String qty;
            private String price;

            public String getBreedName() {
                return breedName;
            }

            public String getSpecName() {
                return specName;
            }

            public String getMaterialName() {
                return materialName;
            }

            public String getFactoryName() {
                return factoryName;
            }

            public String getWarehouseName() {
                return warehouseName;
            }

            public String getSerialNo() {
                return serialNo;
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
    }
}
