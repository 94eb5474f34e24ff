/*
 * Wraps one page of inventory rows: DataEntity carries pageCount as a String and a list of
 * InventoryEntity rows, reached as getData().getData(). Every row field is a String, so numeric
 * work on qty or price needs parsing.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class InventoryData extends BaseData {
    private InventoryData.DataEntity data;

    public InventoryData.DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String pageCount;
        /**
         * Shares the name data with the outer field; the outer getData() returns a DataEntity,
         * while this one returns the row list.
         */
        private List<InventoryData.DataEntity.InventoryEntity> data;

        public String getPageCount() {
            return pageCount;
        }

        public List<InventoryData.DataEntity.InventoryEntity> getData() {
            return data;
        }

        /**
         * One stock row with read-only String fields; number and qty are separate values, and
         * nothing here enforces a relation between them.
         */
        public static class InventoryEntity {
            private String id;
            private String breed;
            private String spec;
            private String material;
            private String factory;
            private String warehouse;
            private String serialNo;
            private String number;
            private String qty;
            private String price;

            public String getId() {
                return id;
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

            public String getWarehouse() {
                return warehouse;
            }

            public String getSerialNo() {
                return serialNo;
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
        }
    }
}
