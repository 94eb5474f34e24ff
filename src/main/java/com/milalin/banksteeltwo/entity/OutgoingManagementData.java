/*
 * Holds a list of records three levels down: the outer data field, a DataBeanX wrapper that holds
 * only the list, and DataBean records that each carry their own ItemsBean lines. Unlike the
 * wrapper in OrderSellerData, this one has no total count, so a caller learns how many records
 * came back only from the list size. All fields are private with getters only, so values can only
 * arrive from outside by reflection. Strings that are left out read as null, and int fields read
 * as 0.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class OutgoingManagementData extends BaseData {
    private OutgoingManagementData.DataBeanX data;

    public OutgoingManagementData.DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<OutgoingManagementData.DataBeanX.DataBean> data;

        public List<OutgoingManagementData.DataBeanX.DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String deliveryNo;
            private String createTime;
            private String statusX;
            private String memberPhone;
            /**
             * A single string despite the plural name; nothing here splits it into parts.
             */
            private String types;
            private String memberName;
            private String note;
            /**
             * Weight and amount totals are text set alongside items. Nothing here derives them
             * from the lines, so they need not equal a sum a caller computes.
             */
            private String totalWeight;
            private String totalAmount;
            private String adminName;
            /**
             * A flag held as text: a caller must compare its string value, and a null here is
             * neither true nor false.
             */
            private String isMoreItem;
            private List<OutgoingManagementData.DataBeanX.DataBean.ItemsBean> items;
            private String adminPhone;
            /**
             * Primitive int, so an absent value reads as 0.
             */
            private int tradeOutLimit;

            public String getDeliveryNo() {
                return deliveryNo;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getStatusX() {
                return statusX;
            }

            public String getMemberPhone() {
                return memberPhone;
            }

            public String getTypes() {
                return types;
            }

            public String getMemberName() {
                return memberName;
            }

            public String getNote() {
                return note;
            }

            public String getTotalWeight() {
                return totalWeight;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public String getAdminName() {
                return adminName;
            }

            public String getIsMoreItem() {
                return isMoreItem;
            }

            public List<OutgoingManagementData.DataBeanX.DataBean.ItemsBean> getItems() {
                return items;
            }

            public String getAdminPhone() {
                return adminPhone;
            }

            public int getTradeOutLimit() {
                return tradeOutLimit;
            }

            /**
             * Line bean whose names differ from the other item beans in this package: wareHouse
             * has a capital H, and it uses num, weight and basePrice where those use number, qty
             * and price. Code shared across these beans cannot rely on matching getter names.
             */
            public static class ItemsBean {
                private String contractCode;
                private String breed;
                private String spec;
                private String material;
                private String factory;
                private String wareHouse;
                private String serialNo;
                /**
                 * Int count that defaults to 0 when absent, while weight and basePrice stay as
                 * text.
                 */
                private int num;
                private String weight;
                private String basePrice;

                public String getContractCode() {
                    return contractCode;
                }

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

                public String getWareHouse() {
                    return wareHouse;
                }

                public String getSerialNo() {
                    return serialNo;
                }

                public int getNum() {
                    return num;
                }

                public String getWeight() {
                    return weight;
                }

                public String getBasePrice() {
                    return basePrice;
                }
            }
        }
    }
}
