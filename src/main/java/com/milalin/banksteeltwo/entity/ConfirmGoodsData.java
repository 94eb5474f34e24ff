/*
 * Carries the goods-confirmation reply for an order. The DataEntity bundles note, settlement, sum,
 * real-sum and revoke amounts, pay coin values, quantity, money and delivery totals. It also holds
 * four verification or authority flags and two item lists, orderDetailItemVOs and
 * realOrderDetailItemVOs. Every value, amounts and flags included, is a String with a getter only.
 * Any arithmetic or flag test therefore needs parsing or text comparison and must expect null for
 * fields the reply leaves out.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class ConfirmGoodsData extends BaseData {
    private ConfirmGoodsData.DataEntity data;

    public ConfirmGoodsData.DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String note;
        /**
         * Amounts are text, and parsing them with Double.parseDouble or new BigDecimal throws on
         * null or non-numeric input; BigDecimal keeps decimal digits that a double can round away.
         */
        private String settlAmount;
        private String memberHaveVerification;
        private String sumAmount;
        private String sumRealAmount;
        private String revokeAmount;
        private String expectedPayCoin;
        private String payCoin;
        private String sumQty;
        private String sumMoney;
        private String deliveryNum;
        private String deliveryQty;
        private String deliverySumMoney;
        private List<ConfirmGoodsData.DataEntity.OrderDetailItemVOsEntity> orderDetailItemVOs;
        private List<ConfirmGoodsData.DataEntity.RealOrderDetailItemVOsEntity> realOrderDetailItemVOs;
        private String userVerification;
        private String userHaveAuthority;
        private String memberVerification;

        public String getNote() {
            return note;
        }

        public String getSettlAmount() {
            return settlAmount;
        }

        /**
         * One of four flags kept as strings, like userVerification, userHaveAuthority and
         * memberVerification below. Writing the constant first in an equals call keeps a null flag
         * from throwing.
         */
        public String getMemberHaveVerification() {
            return memberHaveVerification;
        }

        public String getSumAmount() {
            return sumAmount;
        }

        public String getSumRealAmount() {
            return sumRealAmount;
        }

        public String getRevokeAmount() {
            return revokeAmount;
        }

        /**
         * expectedPayCoin and payCoin are separate strings, and nothing here derives one from the
         * other.
         */
        public String getExpectedPayCoin() {
            return expectedPayCoin;
        }

        public String getPayCoin() {
            return payCoin;
        }

        public String getSumQty() {
            return sumQty;
        }

        public String getSumMoney() {
            return sumMoney;
        }

        public String getDeliveryNum() {
            return deliveryNum;
        }

        public String getDeliveryQty() {
            return deliveryQty;
        }

        public String getDeliverySumMoney() {
            return deliverySumMoney;
        }

        /**
         * Returns the stored list itself, null when absent, so edits to it change this entity.
         */
        public List<ConfirmGoodsData.DataEntity.OrderDetailItemVOsEntity> getOrderDetailItemVOs() {
            return orderDetailItemVOs;
        }

        /**
         * The second list uses a different item type, even though both item types hold the same
         * nine strings.
         */
        public List<ConfirmGoodsData.DataEntity.RealOrderDetailItemVOsEntity> getRealOrderDetailItemVOs() {
            return realOrderDetailItemVOs;
        }

        public String getUserVerification() {
            return userVerification;
        }

        public String getUserHaveAuthority() {
            return userHaveAuthority;
        }

        public String getMemberVerification() {
            return memberVerification;
        }

        /**
         * Holds nine read-only strings per order line: breed, spec, material, factory and
         * warehouse names, then number, qty, price and amount.
         */
        public static class OrderDetailItemVOsEntity {
            private String breedName;
            private String specName;
            private String materialName;
            private String factoryName;
            private String warehouseName;
            private String number;
            private String qty;
            private String price;
            private String amount;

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

            public String getNumber() {
                return number;
            }

            /**
             * qty and number are separate text fields, and nothing here computes amount from price
             * and qty.
             */
            public String getQty() {
                return qty;
            }

            public String getPrice() {
                return price;
            }

            public String getAmount() {
                return amount;
            }
        }

        /**
         * Holds the same nine strings as OrderDetailItemVOsEntity, declared in another order. The
         * two types are unrelated, so a RealOrderDetailItemVOsEntity cannot be passed where an
         * OrderDetailItemVOsEntity is expected.
         */
        public static class RealOrderDetailItemVOsEntity {
            private String breedName;
            private String specName;
            private String materialName;
            private String factoryName;
            private String warehouseName;
            private String price;
            private String number;
            private String qty;
            private String amount;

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

            public String getPrice() {
                return price;
            }

            public String getNumber() {
                return number;
            }

            public String getQty() {
                return qty;
            }

            public String getAmount() {
                return amount;
            }
        }
    }
}
