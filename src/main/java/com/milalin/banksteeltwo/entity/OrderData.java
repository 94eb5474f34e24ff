/*
 * Models a paged order list. data is a DataBeanX with a total count and a list of DataBean orders;
 * each order holds codes, tags, contact, sums, status, four int action flags and a list of
 * MemberOrderDetailVOsBean lines. The lines describe breed, spec, material, factory, warehouse,
 * serial number, an int count, quantity and price. Getters return the stored references, so any
 * list handed out is the same object held here.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class OrderData extends BaseData {
    private OrderData.DataBeanX data;

    public OrderData.DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * Total count kept as text; it is separate from the size of data and need not equal it.
         */
        private String totalCount;
        /**
         * The inner list is also named data, so an order is reached through getData().getData().
         */
        private List<OrderData.DataBeanX.DataBean> data;

        public String getTotalCount() {
            return totalCount;
        }

        public List<OrderData.DataBeanX.DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String sumQty;
            private String orderCode;
            /**
             * Plain String tags with no parsing; the list is null when the reply leaves it out.
             */
            private List<String> tags;
            private String adminName;
            private String createTime;
            private List<OrderData.DataBeanX.DataBean.MemberOrderDetailVOsBean> memberOrderDetailVOs;
            private String status;
            private String sumAmount;
            /**
             * These four flags are ints, not booleans, so an omitted flag reads as 0 and callers
             * must compare values rather than test truth.
             */
            private int canPay;
            private int canDelivery;
            private int canConfirmDelivery;
            private int canInvoice;
            private String orderId;
            private String adminContact;

            public String getSumQty() {
                return sumQty;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public List<String> getTags() {
                return tags;
            }

            public String getAdminName() {
                return adminName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public List<OrderData.DataBeanX.DataBean.MemberOrderDetailVOsBean> getMemberOrderDetailVOs() {
                return memberOrderDetailVOs;
            }

            public String getStatus() {
                return status;
            }

            public String getSumAmount() {
                return sumAmount;
            }

            public int getCanPay() {
                return canPay;
            }

            public int getCanDelivery() {
                return canDelivery;
            }

            public int getCanConfirmDelivery() {
                return canConfirmDelivery;
            }

            public int getCanInvoice() {
                return canInvoice;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getAdminContact() {
                return adminContact;
            }

            public static class MemberOrderDetailVOsBean {
                private String breedName;
                private String specName;
                private String materialName;
                private String factoryName;
                /**
                 * Count is an int while qty and price stay Strings, so only number can be used in
                 * arithmetic without parsing.
                 */
                private int number;
                private String qty;
                private String price;
                /**
                 * Serial number kept as text, so any leading zeros survive.
                 */
                private String serialNo;
                private String warehouseName;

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

                public int getNumber() {
                    return number;
                }

                public String getQty() {
                    return qty;
                }

                public String getPrice() {
                    return price;
                }

                public String getSerialNo() {
                    return serialNo;
                }

                public String getWarehouseName() {
                    return warehouseName;
                }
            }
        }
    }
}
