/*
 * Holds a paged list of orders in three nested levels: the outer object adds a data field to what
 * BaseData carries, DataBeanX pairs a totalCount with a list of DataBean orders, and each DataBean
 * holds its own list of ItemsBean lines. No member assigns any field and there is no constructor
 * taking values, so every value can only be filled in from outside by reflection. A field left out
 * stays null, or 0 for totalCount. Callers walk getData(), then getData() again, then getItems(),
 * and should check each step for null.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class OrderSellerData extends BaseData {
    private OrderSellerData.DataBeanX data;

    public OrderSellerData.DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * Set separately from the list below and not tied to its size, so a totalCount of 45 can
         * sit beside a list of 10 entries.
         */
        private int totalCount;
        private List<OrderSellerData.DataBeanX.DataBean> data;

        public int getTotalCount() {
            return totalCount;
        }

        public List<OrderSellerData.DataBeanX.DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String orderCode;
            private String createTime;
            /**
             * Quantity and amount come as text, so any sum or comparison needs the caller to parse
             * them first and to handle null.
             */
            private String sumQty;
            private String sumAmt;
            private String creator;
            private List<OrderSellerData.DataBeanX.DataBean.ItemsBean> items;
            private String statusDesc;
            /**
             * A flag kept as a string rather than a boolean, so callers compare its text, and null
             * means absent rather than false.
             */
            private String canAudit;
            private String id;
            private String contact;

            public String getOrderCode() {
                return orderCode;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getSumQty() {
                return sumQty;
            }

            public String getSumAmt() {
                return sumAmt;
            }

            public String getCreator() {
                return creator;
            }

            /**
             * Returns the held list itself, not a copy, so any change a caller makes to it shows
             * in later calls.
             */
            public List<OrderSellerData.DataBeanX.DataBean.ItemsBean> getItems() {
                return items;
            }

            public String getStatusDesc() {
                return statusDesc;
            }

            public String getCanAudit() {
                return canAudit;
            }

            public String getId() {
                return id;
            }

            public String getContact() {
                return contact;
            }

            public static class ItemsBean {
                private String breedName;
                private String specName;
                private String materialName;
                private String factoryName;
                private String number;
                private String qty;
                private String price;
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

                public String getNumber() {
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
