/*
 * Groups the types for an invoice application. DataEntity holds one InvoiceApplyInfoEntity header,
 * and InvoiceItemListEntity describes a single line with breed, spec, material, factory,
 * warehouse, quantities and amounts. Both nested types are static, so they can be created without
 * an outer instance. Every field is read-only from outside these classes.
 */
package com.milalin.banksteeltwo.entity;

public class InvoiceApplyData extends BaseData {

    /**
     * Its only instance field is invoiceApplyInfo, which is null until set.
     */
    public static class DataEntity {
        private InvoiceApplyData.DataEntity.InvoiceApplyInfoEntity invoiceApplyInfo;

        public InvoiceApplyData.DataEntity.InvoiceApplyInfoEntity getInvoiceApplyInfo() {
            return invoiceApplyInfo;
        }

        /**
         * Header values, amount included, are Strings, so their formatting is whatever was stored.
         */
        public static class InvoiceApplyInfoEntity {
            private String orderCode;
            private String statusDesc;
            private String invoiceTime;
            private String amount;

            public String getOrderCode() {
                return orderCode;
            }

            public String getStatusDesc() {
                return statusDesc;
            }

            public String getInvoiceTime() {
                return invoiceTime;
            }

            public String getAmount() {
                return amount;
            }
        }

        /**
         * number is an int that reads 0 when unset, while qty, price and amount stay Strings, so a
         * line total such as price times qty needs parsing first.
         */
        public static class InvoiceItemListEntity {
            private String breedName;
            private String specName;
            private String materialName;
            private String factoryName;
            private int number;
            private String qty;
            private String warehouseName;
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

            public int getNumber() {
                return number;
            }

            public String getQty() {
                return qty;
            }

            public String getWarehouseName() {
                return warehouseName;
            }

            public String getPrice() {
                return price;
            }

            public String getAmount() {
                return amount;
            }
        }
    }
}
