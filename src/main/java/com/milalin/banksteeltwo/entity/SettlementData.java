/*
 * Models a settlement summary: the totals sumQty, sumNumber and sumAmt, the admin, an errorCode,
 * weight-limit strings, and cart items grouped by warehouse. The data runs three levels deep:
 * DataBean holds CartBigVoListBean groups, and each group holds a warehouse and a cartVoList of
 * items with resource id, number, amount, quantity, weighing way, average quantity and product
 * attributes. Every level implements Serializable, which only works if the lists held at runtime
 * are serializable too.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;
import java.io.Serializable;

public class SettlementData extends BaseData {
    private SettlementData.DataBean data;

    public SettlementData.DataBean getData() {
        return data;
    }

    /**
     * None of these classes declares serialVersionUID, so the runtime derives one from the class
     * shape, and adding or removing fields changes it.
     */
    public static class DataBean implements Serializable {
        /**
         * The totals have mixed types: sumQty and sumAmt are strings while sumNumber is an int, so
         * only sumNumber can be used in arithmetic without parsing.
         */
        private String sumQty;
        private int sumNumber;
        private String sumAmt;
        private List<SettlementData.DataBean.CartBigVoListBean> cartBigVoList;
        private String adminName;
        private String adminId;
        /**
         * An int, so a missing code reads 0, the same as an explicit 0.
         */
        private int errorCode;
        /**
         * Both limit values are strings, so comparing a weight against them needs parsing first.
         */
        private String beyondWeightLimit;
        private String weightLimit;

        public String getSumQty() {
            return sumQty;
        }

        public int getSumNumber() {
            return sumNumber;
        }

        public String getSumAmt() {
            return sumAmt;
        }

        public List<SettlementData.DataBean.CartBigVoListBean> getCartBigVoList() {
            return cartBigVoList;
        }

        public String getAdminName() {
            return adminName;
        }

        public String getAdminId() {
            return adminId;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public String getBeyondWeightLimit() {
            return beyondWeightLimit;
        }

        public String getWeightLimit() {
            return weightLimit;
        }

        public static class CartBigVoListBean implements Serializable {
            private List<SettlementData.DataBean.CartBigVoListBean.CartVoListBean> cartVoList;
            /**
             * The group key for the items in cartVoList; nothing here checks that each item
             * belongs to this warehouse.
             */
            private String warehouse;

            public List<SettlementData.DataBean.CartBigVoListBean.CartVoListBean> getCartVoList() {
                return cartVoList;
            }

            public String getWarehouse() {
                return warehouse;
            }

            public static class CartVoListBean implements Serializable {
                private String resourceId;
                private String number;
                /**
                 * Item amounts and quantities are text, so amt and qty must be parsed before
                 * totals can be recomputed and compared with the DataBean sums.
                 */
                private String amt;
                private String qty;
                private String weightWay;
                private String averageQty;
                private String breed;
                private String spec;
                private String material;
                private String brand;
                private String onboardPrice;

                public String getResourceId() {
                    return resourceId;
                }

                public String getNumber() {
                    return number;
                }

                public String getAmt() {
                    return amt;
                }

                public String getQty() {
                    return qty;
                }

                public String getWeightWay() {
                    return weightWay;
                }

                public String getAverageQty() {
                    return averageQty;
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

                public String getBrand() {
                    return brand;
                }

                public String getOnboardPrice() {
                    return onboardPrice;
                }
            }
        }

        /**
         * Pairs an int payType with a payName string and is Serializable like the other nested
         * types.
         */
        public static class PayTypeVoListBean implements Serializable {
            private int payType;
            private String payName;

            public int getPayType() {
                return payType;
            }

            public String getPayName() {
                return payName;
            }
        }
    }
}
