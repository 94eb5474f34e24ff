/*
 * Carries one delivery application in three parts: a DeliveryApplyInfoBean header, a list of
 * DeliveryItemsBean item lines and a list of ShipTypeDetailsBean entries. All values are read-only
 * strings. The lists come back as the stored objects and are null when the reply omits them.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class DeliveryApplyChangeData extends BaseData {
    private DeliveryApplyChangeData.DataBean data;

    public DeliveryApplyChangeData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private DeliveryApplyChangeData.DataBean.DeliveryApplyInfoBean deliveryApplyInfo;
        private List<DeliveryApplyChangeData.DataBean.DeliveryItemsBean> deliveryItems;
        private List<DeliveryApplyChangeData.DataBean.ShipTypeDetailsBean> shipTypeDetails;

        public DeliveryApplyChangeData.DataBean.DeliveryApplyInfoBean getDeliveryApplyInfo() {
            return deliveryApplyInfo;
        }

        public List<DeliveryApplyChangeData.DataBean.DeliveryItemsBean> getDeliveryItems() {
            return deliveryItems;
        }

        public List<DeliveryApplyChangeData.DataBean.ShipTypeDetailsBean> getShipTypeDetails() {
            return shipTypeDetails;
        }

        /**
         * Header fields are all strings; status and shipType are raw text, so any branching on
         * them compares strings and must allow for null.
         */
        public static class DeliveryApplyInfoBean {
            private String deliveryId;
            private String createUserName;
            private String warehouseName;
            private String status;
            private String createTime;
            private String note;
            private String shipType;
            private String memberPhone;

            public String getDeliveryId() {
                return deliveryId;
            }

            public String getCreateUserName() {
                return createUserName;
            }

            public String getWarehouseName() {
                return warehouseName;
            }

            public String getStatus() {
                return status;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getNote() {
                return note;
            }

            public String getShipType() {
                return shipType;
            }

            public String getMemberPhone() {
                return memberPhone;
            }
        }

        /**
         * Item lines use breed, spec, material, factory and warehouse as field names, where
         * ConfirmGoodsData items use breedName, specName and so on, so mapping between the two
         * types must rename each field.
         */
        public static class DeliveryItemsBean {
            private String breed;
            private String spec;
            private String material;
            private String factory;
            private String warehouse;
            /**
             * Number and quantity are two separate text values with price beside them; no total is
             * stored or computed per line.
             */
            private String deliveryNumber;
            private String deliveryQty;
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

            public String getDeliveryNumber() {
                return deliveryNumber;
            }

            public String getDeliveryQty() {
                return deliveryQty;
            }

            public String getPrice() {
                return price;
            }
        }

        /**
         * Each entry keeps a delivery code with name, phone, identity and vehicle strings, and
         * nothing here ties an entry to a specific item line.
         */
        public static class ShipTypeDetailsBean {
            private String deliveryCode;
            private String phone;
            private String name;
            private String identity;
            private String vehicle;

            public String getDeliveryCode() {
                return deliveryCode;
            }

            public String getPhone() {
                return phone;
            }

            public String getName() {
                return name;
            }

            /**
             * The identity text is held as received, with no format check in this class.
             */
            public String getIdentity() {
                return identity;
            }

            public String getVehicle() {
                return vehicle;
            }
        }
    }
}
