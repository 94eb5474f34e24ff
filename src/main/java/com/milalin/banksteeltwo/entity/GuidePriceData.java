/*
 * Holds a list of guide price entries, one DataEntity each, under the fields inherited from
 * BaseData. Every entry field is a String and is stored exactly as given, with no parsing or
 * checking.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class GuidePriceData extends BaseData {

    /**
     * Null, not empty, until setData is called; the getter returns the same list reference that
     * was set.
     */
    private List<DataEntity> data;

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Nine String fields, with all setters declared before all getters; each accessor touches only
     * its own field.
     */
    public static class DataEntity {
        private String brand;
        private String breedName;
        private String cityName;
        private String material;
        /**
         * Prices and the price range stay text, so any arithmetic or sorting needs the caller to
         * parse them and handle null or malformed values.
         */
        private String onboardPrice;
        /**
         * Stored as given, with no URL validation.
         */
        private String picUrl;
        private String priceRange;
        private String spec;
        /**
         * Kept as a String; no date parsing or format check happens here.
         */
        private String updateDate;

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setBreedName(String breedName) {
            this.breedName = breedName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setMaterial(String material) {
            this.material = material;
        }

        public void setOnboardPrice(String onboardPrice) {
            this.onboardPrice = onboardPrice;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setPriceRange(String priceRange) {
            this.priceRange = priceRange;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getBrand() {
            return brand;
        }

        public String getBreedName() {
            return breedName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getMaterial() {
            return material;
        }

        public String getOnboardPrice() {
            return onboardPrice;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getPriceRange() {
            return priceRange;
        }

        public String getSpec() {
            return spec;
        }

        public String getUpdateDate() {
            return updateDate;
        }
    }
}
