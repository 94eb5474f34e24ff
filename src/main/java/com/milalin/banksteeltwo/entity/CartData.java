/*
 * Holds a cart response as a list of DataEntity lines, each describing one product entry with its
 * price, quantity, spec, seller and warehouse fields as strings. Setters store whatever they
 * receive, while every getter passes its field through TextUtils.isEmpty and returns the empty
 * string for null or "", so readers of a line never get null from it. The list itself gets no such
 * guard: getData returns the stored list, which stays null until setData runs.
 */
package com.milalin.banksteeltwo.entity;

import android.text.TextUtils;

import java.util.ArrayList;

public class CartData extends BaseData {

    private ArrayList<DataEntity> data;


    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * getData.
     */
    public void setData(ArrayList<DataEntity> data) {
        this.data = data;
    }

    /**
     * May return null; callers iterating the cart must check it first, unlike the per-line
     * getters, which never return null.
     */
    public ArrayList<DataEntity> getData() {
        return data;
    }

    /**
     * Static nested and plain, with no Serializable marker; each setter keeps null as given, and
     * the matching getter turns it into "".
     */
    public static class DataEntity {

        /**
         * Every field defaults to null and stays null until its setter runs or a deserializer
         * fills it.
         */
        private String amt;
        private String averageQty;
        private String brand;
        private String brandAlias;
        private String breed;
        private String breedAlias;
        private String cartId;
        private String city;
        private String closeTime;
        private String integral;
        private String material;
        private String materialAlias;
        private String number;
        /**
         * Price and quantities are strings, so arithmetic needs parsing, and a missing value reads
         * back as "", which Double.parseDouble rejects with NumberFormatException, so guard the
         * empty case before converting.
         */
        private String onboardPrice;
        private String productCount;
        private String qty;
        private String resourceId;
        private String sellMemberId;
        private String sellMemberName;
        private String serialNo;
        private String spec;
        private String specAlias;
        private String status;
        private String supplierId;
        private String supplierName;
        private String warehouse;
        private String warehouseAlias;
        private String weightUnit;
        private String weightWay;

        /**
         * Setters do no trimming or validation; a whitespace-only value such as " " is stored and
         * later returned as is, because TextUtils.isEmpty counts it as non-empty.
         */
        public void setAmt(String amt) {
            this.amt = amt;
        }

        public void setAverageQty(String averageQty) {
            this.averageQty = averageQty;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setBrandAlias(String brandAlias) {
            this.brandAlias = brandAlias;
        }

        public void setBreed(String breed) {
            this.breed = breed;
        }

        public void setBreedAlias(String breedAlias) {
            this.breedAlias = breedAlias;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public void setMaterial(String material) {
            this.material = material;
        }

        public void setMaterialAlias(String materialAlias) {
            this.materialAlias = materialAlias;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setOnboardPrice(String onboardPrice) {
            this.onboardPrice = onboardPrice;
        }

        public void setProductCount(String productCount) {
            this.productCount = productCount;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public void setSellMemberId(String sellMemberId) {
            this.sellMemberId = sellMemberId;
        }

        public void setSellMemberName(String sellMemberName) {
            this.sellMemberName = sellMemberName;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public void setSpecAlias(String specAlias) {
            this.specAlias = specAlias;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public void setWarehouse(String warehouse) {
            this.warehouse = warehouse;
        }

        public void setWarehouseAlias(String warehouseAlias) {
            this.warehouseAlias = warehouseAlias;
        }

        public void setWeightUnit(String weightUnit) {
            this.weightUnit = weightUnit;
        }

        public void setWeightWay(String weightWay) {
            this.weightWay = weightWay;
        }

        /**
         * Maps both null and "" to "": setAmt(null) then getAmt() gives "", while setAmt("100")
         * gives "100"; returning the literal keeps the result non-null, so callers can use String
         * methods on it without a null check.
         */
        public String getAmt() {
            if (TextUtils.isEmpty(amt)) {
                return "";
            }
            return amt;
        }

        public String getAverageQty() {

            if (TextUtils.isEmpty(averageQty)) {
                return "";
            }
            return averageQty;
        }

        public String getBrand() {
            if (TextUtils.isEmpty(brand)) {
                return "";
            }
            return brand;
        }

        public String getBrandAlias() {
            if (TextUtils.isEmpty(brandAlias)) {
                return "";
            }
            return brandAlias;
        }

        public String getBreed() {
            if (TextUtils.isEmpty(breed)) {
                return "";
            }
            return breed;
        }

        public String getBreedAlias() {
            if (TextUtils.isEmpty(breedAlias)) {
                return "";
            }
            return breedAlias;
        }

        /**
         * A missing cart id also reads as "", so code that matches lines by id cannot tell an
         * absent id from one set to "".
         */
        public String getCartId() {
            if (TextUtils.isEmpty(cartId)) {
                return "";
            }
            return cartId;
        }

        public String getCity() {
            if (TextUtils.isEmpty(city)) {
                return "";
            }
            return city;
        }

        public String getCloseTime() {
            if (TextUtils.isEmpty(closeTime)) {
                return "";
            }
            return closeTime;
        }

        public String getIntegral() {
            if (TextUtils.isEmpty(integral)) {
                return "";
            }
            return integral;
        }

        public String getMaterial() {
            if (TextUtils.isEmpty(material)) {
                return "";
            }
            return material;
        }

        public String getMaterialAlias() {
            if (TextUtils.isEmpty(materialAlias)) {
                return "";
            }
            return materialAlias;
        }

        public String getNumber() {
            if (TextUtils.isEmpty(number)) {
                return "";
            }
            return number;
        }

        public String getOnboardPrice() {
            if (TextUtils.isEmpty(onboardPrice)) {
                return "";
            }
            return onboardPrice;
        }

        public String getProductCount() {
            if (TextUtils.isEmpty(productCount)) {
                return "";
            }
            return productCount;
        }

        public String getQty() {
            if (TextUtils.isEmpty(qty)) {
                return "";
            }
            return qty;
        }

        public String getResourceId() {
            if (TextUtils.isEmpty(resourceId)) {
                return "";
            }
            return resourceId;
        }

        public String getSellMemberId() {
            if (TextUtils.isEmpty(sellMemberId)) {
                return "";
            }
            return sellMemberId;
        }

        public String getSellMemberName() {
            if (TextUtils.isEmpty(sellMemberName)) {
                return "";
            }
            return sellMemberName;
        }

        public String getSerialNo() {
            if (TextUtils.isEmpty(serialNo)) {
                return "";
            }
            return serialNo;
        }

        public String getSpec() {
            if (TextUtils.isEmpty(spec)) {
                return "";
            }
            return spec;
        }

        public String getSpecAlias() {
            if (TextUtils.isEmpty(specAlias)) {
                return "";
            }
            return specAlias;
        }

        /**
         * An unset status reads as "", the same as one explicitly set to "", so an empty result
         * does not mean the server sent a value.
         */
        public String getStatus() {
            if (TextUtils.isEmpty(status)) {
                return "";
            }
            return status;
        }

        public String getSupplierId() {
            if (TextUtils.isEmpty(supplierId)) {
                return "";
            }
            return supplierId;
        }

        public String getSupplierName() {
            if (TextUtils.isEmpty(supplierName)) {
                return "";
            }
            return supplierName;
        }

        public String getWarehouse() {
            if (TextUtils.isEmpty(warehouse)) {
                return "";
            }
            return warehouse;
        }

        public String getWarehouseAlias() {
            if (TextUtils.isEmpty(warehouseAlias)) {
                return "";
            }
            return warehouseAlias;
        }

        public String getWeightUnit() {
            if (TextUtils.isEmpty(weightUnit)) {
                return "";
            }
            return weightUnit;
        }

        /**
         * Same rule as every getter above; a new field added to DataEntity needs the same isEmpty
         * guard to keep the no-null result for callers.
         */
        public String getWeightWay() {
            if (TextUtils.isEmpty(weightWay)) {
                return "";
            }
            return weightWay;
        }
    }
}
