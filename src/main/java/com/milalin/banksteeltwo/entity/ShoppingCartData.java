/*
 * Models a shopping cart response as a list of warehouse groups, each with a close time, a
 * warehouse name and a list of cart items. Each item keeps its product attributes, quantities,
 * price, status and ids as strings, and all three types implement Serializable.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;
import java.io.Serializable;

public class ShoppingCartData extends BaseData {
    /**
     * The payload is a list at the top level rather than a single object; it is null until filled
     * and may be empty, so callers should handle both cases.
     */
    private List<ShoppingCartData.DataBean> data;

    public List<ShoppingCartData.DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Kept as raw text, so any countdown or comparison with the current time needs it parsed
         * first.
         */
        private String closeTime;
        private List<ShoppingCartData.DataBean.CartVoListBean> cartVoList;
        private String warehouse;

        public String getCloseTime() {
            return closeTime;
        }

        public List<ShoppingCartData.DataBean.CartVoListBean> getCartVoList() {
            return cartVoList;
        }

        public String getWarehouse() {
            return warehouse;
        }

        public static class CartVoListBean implements Serializable {
            private String breed;
            private String spec;
            private String material;
            private String brand;
            /**
             * Each item carries its own warehouse besides the group's, and nothing here keeps the
             * two in step.
             */
            private String warehouse;
            private String serialNo;
            private String qty;
            /**
             * The price is text, so a line total needs onboardPrice and qty both parsed; for
             * example, "3500" and "2.5" give 8750 only after conversion.
             */
            private String onboardPrice;
            private String number;
            private String resourceId;
            private String itemNumber;
            private String weightWay;
            private String averageQty;
            /**
             * A raw string whose values this class does not interpret.
             */
            private String status;
            /**
             * cartId, resourceId, serialNo and itemNumber are distinct string ids, and none is
             * derived from another here.
             */
            private String cartId;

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

            public String getWarehouse() {
                return warehouse;
            }

            public String getSerialNo() {
                return serialNo;
            }

            public String getQty() {
                return qty;
            }

            public String getOnboardPrice() {
                return onboardPrice;
            }

            public String getNumber() {
                return number;
            }

            public String getResourceId() {
                return resourceId;
            }

            public String getItemNumber() {
                return itemNumber;
            }

            public String getWeightWay() {
                return weightWay;
            }

            public String getAverageQty() {
                return averageQty;
            }

            public String getStatus() {
                return status;
            }

            public String getCartId() {
                return cartId;
            }
        }
    }
}
