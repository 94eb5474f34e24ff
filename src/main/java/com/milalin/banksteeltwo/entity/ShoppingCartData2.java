/*
 * Holds a list of cart rows under the data field of a BaseData subclass, where each row is a
 * DataEntity of twenty-two String fields for price, quantity, product, seller, supplier and
 * warehouse details. Only DataEntity implements Serializable and the outer ShoppingCartData2 does
 * not, so single rows can go through Java serialization but the wrapper would throw
 * NotSerializableException. The field names match the keys in the sample JSON above, and renaming
 * a field breaks that match. No value is parsed or checked, so every value that looks numeric
 * stays text.
 */
package com.milalin.banksteeltwo.entity;

import java.io.Serializable;
import java.util.List;

public class ShoppingCartData2 extends BaseData {

    /**
     * data : [{"amt":"1214.14","averageQty":"18.18","brand":"品牌","breed":"品种","cartId":"购物车ID","city":"城市","closeTime":"结算时间","integral":"积分","material":"材质","number":"件数","onboardPrice":"0","qty":"10","resourceId":"货源ID","sellMemberId":"供应商id","sellMemberName":"供应商会员名称","serialNo":"序列号","spec":"规格","status":"状态","supplierId":"企业id","supplierName":"企业名称","warehouse":"仓库","weightWay":"计重方式"}]
     */

    private List<DataEntity> data;

    /**
     * Stores the caller's list itself, so later changes to that list show through getData; null
     * and empty lists are both accepted.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Static and Serializable with only String fields, so a row serializes without pulling in an
     * outer object. No serialVersionUID is declared, so the runtime computes one from the class
     * shape; adding or removing a field changes that value, and rows serialized before the change
     * then fail to read back.
     */
    public static class DataEntity implements Serializable {


        /**
         * amt : 1214.14
         * averageQty : 18.18
         * brand : 品牌
         * breed : 品种
         * cartId : 购物车ID
         * city : 城市
         * closeTime : 结算时间
         * integral : 积分
         * material : 材质
         * number : 件数
         * onboardPrice : 0
         * qty : 10
         * resourceId : 货源ID
         * sellMemberId : 供应商id
         * sellMemberName : 供应商会员名称
         * serialNo : 序列号
         * spec : 规格
         * status : 状态
         * supplierId : 企业id
         * supplierName : 企业名称
         * warehouse : 仓库
         * weightWay : 计重方式
         */

        private String amt;
        /**
         * averageQty, like amt and qty, is a number in text form: the sample gives amt "1214.14",
         * averageQty "18.18" and qty "10". They must be parsed, for instance with new
         * BigDecimal("1214.14"), before any sum or comparison, because comparing them as strings
         * puts "10" before "9".
         */
        private String averageQty;
        private String brand;
        private String breed;
        private String cartId;
        private String city;
        private String closeTime;
        private String integral;
        private String material;
        private String number;
        /**
         * onboardPrice is "0" in the sample but is still a String, so a zero test must compare
         * parsed values; "0.00" and "0" differ as text.
         */
        private String onboardPrice;
        private String qty;
        private String resourceId;
        /**
         * The seller member id and name and the supplier id and name are two separate pairs, and
         * nothing here requires either pair to be set.
         */
        private String sellMemberId;
        private String sellMemberName;
        private String serialNo;
        private String spec;
        /**
         * status is free text; this class defines no set of allowed values.
         */
        private String status;
        private String supplierId;
        private String supplierName;
        private String warehouse;
        private String weightWay;

        public void setAmt(String amt) {
            this.amt = amt;
        }

        public void setAverageQty(String averageQty) {
            this.averageQty = averageQty;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setBreed(String breed) {
            this.breed = breed;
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

        public void setNumber(String number) {
            this.number = number;
        }

        public void setOnboardPrice(String onboardPrice) {
            this.onboardPrice = onboardPrice;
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

        public void setWeightWay(String weightWay) {
            this.weightWay = weightWay;
        }

        public String getAmt() {
            return amt;
        }

        public String getAverageQty() {
            return averageQty;
        }

        public String getBrand() {
            return brand;
        }

        public String getBreed() {
            return breed;
        }

        public String getCartId() {
            return cartId;
        }

        public String getCity() {
            return city;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public String getIntegral() {
            return integral;
        }

        public String getMaterial() {
            return material;
        }

        public String getNumber() {
            return number;
        }

        public String getOnboardPrice() {
            return onboardPrice;
        }

        public String getQty() {
            return qty;
        }

        public String getResourceId() {
            return resourceId;
        }

        public String getSellMemberId() {
            return sellMemberId;
        }

        public String getSellMemberName() {
            return sellMemberName;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getSpec() {
            return spec;
        }

        public String getStatus() {
            return status;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getWarehouse() {
            return warehouse;
        }

        public String getWeightWay() {
            return weightWay;
        }
    }
}
