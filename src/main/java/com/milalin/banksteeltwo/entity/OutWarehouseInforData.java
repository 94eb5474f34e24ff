/*
 * Holds a list of DataBean records directly under data, with no wrapper level and no total count,
 * beside what BaseData carries. Each record has getters only, so its values can only be set from
 * outside by reflection.
 */
package com.milalin.banksteeltwo.entity;

public class OutWarehouseInforData extends BaseData {

    private java.util.List<DataBean> data;

    public java.util.List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id, canDelivery and tradeOutLimit are ints, so any that are missing read as 0. Here id
         * is an int, while other classes in this package keep ids as strings.
         */
        private int id;
        private String createTime;
        private String statusDesc;
        private int canDelivery;
        private int tradeOutLimit;
        private String adminName;
        private String adminPhone;

        public int getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public int getCanDelivery() {
            return canDelivery;
        }

        public int getTradeOutLimit() {
            return tradeOutLimit;
        }

        public String getAdminName() {
            return adminName;
        }

        public String getAdminPhone() {
            return adminPhone;
        }
    }
}
