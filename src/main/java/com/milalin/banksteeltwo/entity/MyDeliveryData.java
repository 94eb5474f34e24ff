/*
 * Models a paged delivery list: DataBean holds a page count and a list of Delivery records, each
 * with ids, apply time, warehouse, apply number, quantity and status, all as Strings.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class MyDeliveryData extends BaseData {
    private MyDeliveryData.DataBean data;

    public MyDeliveryData.DataBean getData() {
        return data;
    }

    /**
     * Holds no fields; it only encloses Delivery, which is why the list is typed
     * DeliveryEntity.Delivery.
     */
    public static class DeliveryEntity {

        public static class Delivery {
            private String deliveryId;
            private String orderCode;
            private String applyTime;
            private String warehouseName;
            private String applyNum;
            /**
             * Quantity is kept as text, so no rounding or unit conversion happens in this class.
             */
            private String applyQty;
            private String status;

            public String getDeliveryId() {
                return deliveryId;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public String getApplyTime() {
                return applyTime;
            }

            public String getWarehouseName() {
                return warehouseName;
            }

            public String getApplyNum() {
                return applyNum;
            }

            public String getApplyQty() {
                return applyQty;
            }

            public String getStatus() {
                return status;
            }
        }
    }

    public static class DataBean {
        /**
         * Page count as text here, unlike the int page counts in other replies; parse it before
         * use.
         */
        private String pageCount;
        private List<DeliveryEntity.Delivery> myDeliveryList;

        public String getPageCount() {
            return pageCount;
        }

        public List<DeliveryEntity.Delivery> getMyDeliveryList() {
            return myDeliveryList;
        }
    }
}
