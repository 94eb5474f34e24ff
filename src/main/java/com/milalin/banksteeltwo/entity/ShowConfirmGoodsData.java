/*
 * Models a response with a note, a receipt time, four amount strings, a loosely typed cost item
 * list and a list of order line items. ShowConfirmGoodsData wraps one DataEntity, which in turn
 * holds the OrderDetailItemVOsEntity rows. Both nested classes are static, so each can be built
 * without an enclosing instance. All values are Strings or lists stored as given, and no totals
 * are computed from the line items.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class ShowConfirmGoodsData extends BaseData {

    /**
     * Null until setData runs, so readers check it before reaching into the lists.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * The four amount fields (revokeAmount, settlAmount, sumAmount and sumRealAmount) are
         * independent strings; nothing here derives one from the others or from the line items, so
         * any sum must be parsed and computed by the caller.
         */
        private String note;
        /**
         * receiptTime is plain text, and no format is enforced here.
         */
        private String receiptTime;
        private String revokeAmount;
        private String settlAmount;
        private String sumAmount;
        private String sumRealAmount;
        /**
         * Declared as List<?>, so elements can only be read as Object and must be type-checked
         * before use; through this type nothing except null can be added to the list.
         */
        private List<?> costItem;
        /**
         * Holds one entry per order line; the list itself may be null or empty when no rows were
         * given.
         */
        private List<OrderDetailItemVOsEntity> orderDetailItemVOs;

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getReceiptTime() {
            return receiptTime;
        }

        public void setReceiptTime(String receiptTime) {
            this.receiptTime = receiptTime;
        }

        public String getRevokeAmount() {
            return revokeAmount;
        }

        public void setRevokeAmount(String revokeAmount) {
            this.revokeAmount = revokeAmount;
        }

        public String getSettlAmount() {
            return settlAmount;
        }

        public void setSettlAmount(String settlAmount) {
            this.settlAmount = settlAmount;
        }

        public String getSumAmount() {
            return sumAmount;
        }

        public void setSumAmount(String sumAmount) {
            this.sumAmount = sumAmount;
        }

        public String getSumRealAmount() {
            return sumRealAmount;
        }

        public void setSumRealAmount(String sumRealAmount) {
            this.sumRealAmount = sumRealAmount;
        }

        public List<?> getCostItem() {
            return costItem;
        }

        public void setCostItem(List<?> costItem) {
            this.costItem = costItem;
        }

        /**
         * Returns the stored list itself, so edits made through it change this object's state.
         */
        public List<OrderDetailItemVOsEntity> getOrderDetailItemVOs() {
            return orderDetailItemVOs;
        }

        public void setOrderDetailItemVOs(List<OrderDetailItemVOsEntity> orderDetailItemVOs) {
            this.orderDetailItemVOs = orderDetailItemVOs;
        }

        /**
         * Each line carries qty and number next to deliveryQty and deliveryNumber, all as text, so
         * any difference between them needs parsing first; for example, deliveryQty "3.5" against
         * qty "5" gives 1.5 only after both are converted.
         */
        public static class OrderDetailItemVOsEntity {

            private String averageQty;
            private String breedName;
            private String deliveryNumber;
            private String deliveryQty;
            private String factoryName;
            private String materialName;
            private String number;
            private String orderItemId;
            /**
             * price sits on the line, but no line amount is stored, so the caller has to parse
             * price and qty and multiply them.
             */
            private String price;
            private String qty;
            private String serialNo;
            private String specName;
            private String warehouseName;
            /**
             * weightUnit and weightWay are stored separately, and neither is validated.
             */
            private String weightUnit;
            private String weightWay;

            public String getAverageQty() {
                return averageQty;
            }

            public void setAverageQty(String averageQty) {
                this.averageQty = averageQty;
            }

            public String getBreedName() {
                return breedName;
            }

            public void setBreedName(String breedName) {
                this.breedName = breedName;
            }

            public String getDeliveryNumber() {
                return deliveryNumber;
            }

            public void setDeliveryNumber(String deliveryNumber) {
                this.deliveryNumber = deliveryNumber;
            }

            public String getDeliveryQty() {
                return deliveryQty;
            }

            public void setDeliveryQty(String deliveryQty) {
                this.deliveryQty = deliveryQty;
            }

            public String getFactoryName() {
                return factoryName;
            }

            public void setFactoryName(String factoryName) {
                this.factoryName = factoryName;
            }

            public String getMaterialName() {
                return materialName;
            }

            public void setMaterialName(String materialName) {
                this.materialName = materialName;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getOrderItemId() {
                return orderItemId;
            }

            public void setOrderItemId(String orderItemId) {
                this.orderItemId = orderItemId;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getQty() {
                return qty;
            }

            public void setQty(String qty) {
                this.qty = qty;
            }

            public String getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(String serialNo) {
                this.serialNo = serialNo;
            }

            public String getSpecName() {
                return specName;
            }

            public void setSpecName(String specName) {
                this.specName = specName;
            }

            public String getWarehouseName() {
                return warehouseName;
            }

            public void setWarehouseName(String warehouseName) {
                this.warehouseName = warehouseName;
            }

            public String getWeightUnit() {
                return weightUnit;
            }

            public void setWeightUnit(String weightUnit) {
                this.weightUnit = weightUnit;
            }

            public String getWeightWay() {
                return weightWay;
            }

            public void setWeightWay(String weightWay) {
                this.weightWay = weightWay;
            }
        }
    }
}
