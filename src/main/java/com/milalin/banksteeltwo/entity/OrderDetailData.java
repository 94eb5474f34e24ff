/*
 * Models one order's detail under data. DataEntity holds identity, contact, payment, status and
 * sub-status, tags, totals for the whole order and for delivery, a coin amount, five int action
 * flags and a list of OrderDetailItemVOsEntity lines. Each line pairs the ordered number and qty
 * with deliveryNumber and deliveryQty, next to breed, spec, material, factory, warehouse and
 * price. OrderLogNewsEntity describes a log entry with operator, description, time, status and
 * sub-status. Only canConfirmDelivery has a setter, so that flag is the one value a caller can
 * change after the reply is read.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class OrderDetailData extends BaseData {
    private OrderDetailData.DataEntity data;

    public OrderDetailData.DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String adminContact;
        private String adminName;
        private String payType;
        /**
         * Contract status is an int while the order status is a String; the two are independent
         * fields.
         */
        private int contractStatus;
        private String orderId;
        private String status;
        private String orderCode;
        private List<String> tags;
        private String creatTime;
        private String payTypeDesc;
        private String sumAmt;
        /**
         * Five int flags; an omitted flag reads as 0, so test against a specific value rather than
         * treating the field as a boolean.
         */
        private int canClose;
        private int canPay;
        private int canDelivery;
        private int canConfirmDelivery;
        private int canInvoice;
        private String subStatus;
        /**
         * Ordered totals: the count is an int and the quantity is text; the matching delivery
         * totals below follow the same split.
         */
        private int sumNumber;
        private String sumQty;
        /**
         * Delivered totals are stored apart from the ordered ones; nothing here checks that
         * delivered does not exceed ordered.
         */
        private int deliverySumNumber;
        private String deliverySumQty;
        private String deliverySumAmt;
        private String coinAmt;
        private List<OrderDetailData.DataEntity.OrderDetailItemVOsEntity> orderDetailItemVOs;

        public String getAdminContact() {
            return adminContact;
        }

        public String getAdminName() {
            return adminName;
        }

        public String getPayType() {
            return payType;
        }

        public int getContractStatus() {
            return contractStatus;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getStatus() {
            return status;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public List<String> getTags() {
            return tags;
        }

        public String getCreatTime() {
            return creatTime;
        }

        public String getPayTypeDesc() {
            return payTypeDesc;
        }

        public String getSumAmt() {
            return sumAmt;
        }

        public int getCanClose() {
            return canClose;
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

        /**
         * The only mutator in this class; it overwrites the flag in place with any int and no
         * range check, so later readers of the same object see the new value.
         */
        public void setCanConfirmDelivery(int canConfirmDelivery) {
            this.canConfirmDelivery = canConfirmDelivery;
        }

        public int getCanInvoice() {
            return canInvoice;
        }

        public String getSubStatus() {
            return subStatus;
        }

        public int getSumNumber() {
            return sumNumber;
        }

        public String getSumQty() {
            return sumQty;
        }

        public int getDeliverySumNumber() {
            return deliverySumNumber;
        }

        public String getDeliverySumQty() {
            return deliverySumQty;
        }

        public String getDeliverySumAmt() {
            return deliverySumAmt;
        }

        public String getCoinAmt() {
            return coinAmt;
        }

        public List<OrderDetailData.DataEntity.OrderDetailItemVOsEntity> getOrderDetailItemVOs() {
            return orderDetailItemVOs;
        }

        public static class OrderDetailItemVOsEntity {
            /**
             * Delivered number is text here although the ordered number below is an int; parse it
             * before comparing the two, as in "3" against 5.
             */
            private String deliveryNumber;
            private String breedName;
            private String specName;
            private String materialName;
            private String factoryName;
            private int number;
            private String qty;
            private String price;
            private String warehouseName;
            private String deliveryQty;

            public String getDeliveryNumber() {
                return deliveryNumber;
            }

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

            public String getWarehouseName() {
                return warehouseName;
            }

            public String getDeliveryQty() {
                return deliveryQty;
            }
        }

        public static class OrderLogNewsEntity {
            private String operateName;
            private String operateDesc;
            /**
             * Operate time kept as a String, so ordering entries by time needs parsing first.
             */
            private String operateTimeStr;
            private String currStatus;
            /**
             * Primitive boolean defaulting to false; the only field in the log entry that is not a
             * String.
             */
            private boolean first3;
            private String currSubStatus;

            public String getOperateName() {
                return operateName;
            }

            public String getOperateDesc() {
                return operateDesc;
            }

            public String getOperateTimeStr() {
                return operateTimeStr;
            }

            public String getCurrStatus() {
                return currStatus;
            }

            public boolean isFirst3() {
                return first3;
            }

            public String getCurrSubStatus() {
                return currSubStatus;
            }
        }
    }
}
