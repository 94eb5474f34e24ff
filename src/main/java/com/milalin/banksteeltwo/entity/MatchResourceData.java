/*
 * Describes one page of matched resources, with datas, pagenum, page and isCloseTime held at the
 * top level rather than inside a nested data object. Each DatasEntity row is read-only except
 * cartExist, which has a setter.
 */
package com.milalin.banksteeltwo.entity;

import java.util.ArrayList;

public class MatchResourceData extends BaseData {
    private ArrayList<MatchResourceData.DatasEntity> datas;
    private String pagenum;
    /**
     * page and pagenum are both Strings, so a comparison like page < pagenum needs parsing;
     * textually "10" sorts before "9".
     */
    private String page;
    private String isCloseTime;

    public ArrayList<MatchResourceData.DatasEntity> getDatas() {
        return datas;
    }

    public String getPagenum() {
        return pagenum;
    }

    public String getPage() {
        return page;
    }

    public String getIsCloseTime() {
        return isCloseTime;
    }

    public static class DatasEntity {
        private String breed;
        private String spec;
        private String material;
        private String brand;
        private String price;
        /**
         * An int here, unlike the String qty in DetailStanBuyData's DatasEntity; an absent value
         * reads 0.
         */
        private int qty;
        private String weight;
        private String city;
        private String warehouse;
        private String mobile;
        private String userName;
        private String cartExist;
        private String resourceId;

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

        public String getPrice() {
            return price;
        }

        public int getQty() {
            return qty;
        }

        public String getWeight() {
            return weight;
        }

        public String getCity() {
            return city;
        }

        public String getWarehouse() {
            return warehouse;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUserName() {
            return userName;
        }

        public String getCartExist() {
            return cartExist;
        }

        /**
         * Overwrites cartExist in place; the ArrayList from getDatas holds these same objects, so
         * the change is visible to anyone holding that list.
         */
        public void setCartExist(String cartExist) {
            this.cartExist = cartExist;
        }

        public String getResourceId() {
            return resourceId;
        }
    }
}
