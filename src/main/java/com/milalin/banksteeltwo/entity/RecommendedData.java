/*
 * Holds a list response as a BaseData subclass whose data is a list of DataEntity records. Each
 * record is a flat set of fifty String fields describing one listing's category, factory,
 * material, specification, warehouse, seller, shop, supplier, quantity and price. The accessors
 * only store and return references, with setters first and getters after and no conversion, so
 * every numeric value stays text and any field may be null.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class RecommendedData extends BaseData {

    /**
     * Null until setData is called. An empty list and a null list are different states, so loops
     * over getData() should check for null first.
     */
    private List<DataEntity> data;

    /**
     * Stores the given list itself, not a copy.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One listing row. Its fields fall into code, name and alias groups for factory, material,
     * specification and warehouse, so the code, name and alias of one thing are three fields that
     * are set independently.
     */
    public static class DataEntity {

        /**
         * adminId and adminName, creatorId and creatorName, and the other id and name pairs are
         * set separately; nothing keeps a pair consistent.
         */
        private String adminId;
        private String adminName;
        private String appId;
        private String appResourceId;
        private String areaCode;
        private String areaName;
        /**
         * averageQty, num, price and qty are text, so parse them before arithmetic. For example,
         * new BigDecimal("12.500") gives 12.500 with scale 3, and a null field makes that
         * constructor throw NullPointerException.
         */
        private String averageQty;
        private String businessCode;
        /**
         * categoryAlias stands beside the three category levels below, each of which has its own
         * code and name but no alias.
         */
        private String categoryAlias;
        /**
         * createTime is stored as text with no parsing, so sorting listings by time needs a parse
         * in the format the source supplies.
         */
        private String createTime;
        private String creatorId;
        private String creatorName;
        /**
         * factoryAlias, factoryCode and factoryName are three separate fields, and any fallback
         * from alias to name is up to the caller.
         */
        private String factoryAlias;
        private String factoryCode;
        private String factoryName;
        /**
         * Category levels one to three are independent fields; nothing checks that a second-level
         * code belongs to the first-level one.
         */
        private String firstCategoryCode;
        private String firstCategoryName;
        private String goodsMemberId;
        private String materialAlias;
        private String materialCode;
        private String materialName;
        /**
         * num and qty are separate text fields, and neither is computed from the other here.
         */
        private String num;
        private String packNo;
        /**
         * price is a String, so "99.5" and "99.50" are unequal by equals although numerically the
         * same. Compare parsed BigDecimal values with compareTo.
         */
        private String price;
        private String publishType;
        private String qty;
        private String qualityGrade;
        private String qualityParentRemark;
        private String qualityRemark;
        /**
         * quantityUnit and weightUnit are stored separately, so quantities and weights may use
         * different units in the same row.
         */
        private String quantityUnit;
        private String remark;
        private String secondCategoryCode;
        private String secondCategoryName;
        /**
         * sellMemberId, goodsMemberId, shopId and supplierId are four separate ids, with no link
         * enforced between them here.
         */
        private String sellMemberId;
        private String sellMemberName;
        private String shopId;
        private String shopName;
        private String specAlias;
        private String specCode;
        private String specName;
        private String summaryCode;
        private String supplierId;
        private String supplierName;
        private String thirdCategoryCode;
        private String thirdCategoryName;
        /**
         * Warehouse fields repeat the alias, code and name pattern used for factory, material and
         * specification.
         */
        private String warehouseAlias;
        private String warehouseCode;
        private String warehouseName;
        private String weightUnit;
        /**
         * weightWay is free text, and this class defines no set of allowed values for it.
         */
        private String weightWay;

        /**
         * Setters take any value, including null or an empty string, and overwrite the field
         * without checks.
         */
        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        /**
         * adminName is set independently of adminId, so updating one leaves the other as it was.
         */
        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAppResourceId(String appResourceId) {
            this.appResourceId = appResourceId;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setAverageQty(String averageQty) {
            this.averageQty = averageQty;
        }

        public void setBusinessCode(String businessCode) {
            this.businessCode = businessCode;
        }

        public void setCategoryAlias(String categoryAlias) {
            this.categoryAlias = categoryAlias;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public void setFactoryAlias(String factoryAlias) {
            this.factoryAlias = factoryAlias;
        }

        public void setFactoryCode(String factoryCode) {
            this.factoryCode = factoryCode;
        }

        public void setFactoryName(String factoryName) {
            this.factoryName = factoryName;
        }

        public void setFirstCategoryCode(String firstCategoryCode) {
            this.firstCategoryCode = firstCategoryCode;
        }

        public void setFirstCategoryName(String firstCategoryName) {
            this.firstCategoryName = firstCategoryName;
        }

        public void setGoodsMemberId(String goodsMemberId) {
            this.goodsMemberId = goodsMemberId;
        }

        public void setMaterialAlias(String materialAlias) {
            this.materialAlias = materialAlias;
        }

        public void setMaterialCode(String materialCode) {
            this.materialCode = materialCode;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        /**
         * num is stored unchanged, so a value like "007" keeps its leading zeros because no number
         * conversion happens.
         */
        public void setNum(String num) {
            this.num = num;
        }

        public void setPackNo(String packNo) {
            this.packNo = packNo;
        }

        /**
         * Stores the price text as given, with no check here that it is a number.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public void setPublishType(String publishType) {
            this.publishType = publishType;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public void setQualityGrade(String qualityGrade) {
            this.qualityGrade = qualityGrade;
        }

        public void setQualityParentRemark(String qualityParentRemark) {
            this.qualityParentRemark = qualityParentRemark;
        }

        public void setQualityRemark(String qualityRemark) {
            this.qualityRemark = qualityRemark;
        }

        public void setQuantityUnit(String quantityUnit) {
            this.quantityUnit = quantityUnit;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSecondCategoryCode(String secondCategoryCode) {
            this.secondCategoryCode = secondCategoryCode;
        }

        public void setSecondCategoryName(String secondCategoryName) {
            this.secondCategoryName = secondCategoryName;
        }

        public void setSellMemberId(String sellMemberId) {
            this.sellMemberId = sellMemberId;
        }

        public void setSellMemberName(String sellMemberName) {
            this.sellMemberName = sellMemberName;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setSpecAlias(String specAlias) {
            this.specAlias = specAlias;
        }

        public void setSpecCode(String specCode) {
            this.specCode = specCode;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public void setSummaryCode(String summaryCode) {
            this.summaryCode = summaryCode;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public void setThirdCategoryCode(String thirdCategoryCode) {
            this.thirdCategoryCode = thirdCategoryCode;
        }

        public void setThirdCategoryName(String thirdCategoryName) {
            this.thirdCategoryName = thirdCategoryName;
        }

        public void setWarehouseAlias(String warehouseAlias) {
            this.warehouseAlias = warehouseAlias;
        }

        public void setWarehouseCode(String warehouseCode) {
            this.warehouseCode = warehouseCode;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public void setWeightUnit(String weightUnit) {
            this.weightUnit = weightUnit;
        }

        public void setWeightWay(String weightWay) {
            this.weightWay = weightWay;
        }

        /**
         * Getters return the stored reference or null, with no default substituted for a missing
         * value.
         */
        public String getAdminId() {
            return adminId;
        }

        public String getAdminName() {
            return adminName;
        }

        public String getAppId() {
            return appId;
        }

        public String getAppResourceId() {
            return appResourceId;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAverageQty() {
            return averageQty;
        }

        public String getBusinessCode() {
            return businessCode;
        }

        public String getCategoryAlias() {
            return categoryAlias;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public String getFactoryAlias() {
            return factoryAlias;
        }

        public String getFactoryCode() {
            return factoryCode;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public String getFirstCategoryCode() {
            return firstCategoryCode;
        }

        public String getFirstCategoryName() {
            return firstCategoryName;
        }

        public String getGoodsMemberId() {
            return goodsMemberId;
        }

        public String getMaterialAlias() {
            return materialAlias;
        }

        public String getMaterialCode() {
            return materialCode;
        }

        public String getMaterialName() {
            return materialName;
        }

        /**
         * Returns the num text as stored. Integer.parseInt on it throws NumberFormatException for
         * null or non-digit text.
         */
        public String getNum() {
            return num;
        }

        public String getPackNo() {
            return packNo;
        }

        /**
         * Returns price as text, so a display that needs two decimals must format it after
         * parsing.
         */
        public String getPrice() {
            return price;
        }

        public String getPublishType() {
            return publishType;
        }

        public String getQty() {
            return qty;
        }

        public String getQualityGrade() {
            return qualityGrade;
        }

        public String getQualityParentRemark() {
            return qualityParentRemark;
        }

        public String getQualityRemark() {
            return qualityRemark;
        }

        public String getQuantityUnit() {
            return quantityUnit;
        }

        public String getRemark() {
            return remark;
        }

        public String getSecondCategoryCode() {
            return secondCategoryCode;
        }

        public String getSecondCategoryName() {
            return secondCategoryName;
        }

        public String getSellMemberId() {
            return sellMemberId;
        }

        public String getSellMemberName() {
            return sellMemberName;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getSpecAlias() {
            return specAlias;
        }

        public String getSpecCode() {
            return specCode;
        }

        public String getSpecName() {
            return specName;
        }

        /**
         * summaryCode is returned as stored; nothing in this class builds it from the other codes.
         */
        public String getSummaryCode() {
            return summaryCode;
        }

        /**
         * Returns supplierId only, so supplierName must be read separately.
         */
        public String getSupplierId() {
            return supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getThirdCategoryCode() {
            return thirdCategoryCode;
        }

        public String getThirdCategoryName() {
            return thirdCategoryName;
        }

        public String getWarehouseAlias() {
            return warehouseAlias;
        }

        public String getWarehouseCode() {
            return warehouseCode;
        }

        /**
         * Returns warehouseName as stored; a null here does not fall back to warehouseAlias or
         * warehouseCode.
         */
        public String getWarehouseName() {
            return warehouseName;
        }

        public String getWeightUnit() {
            return weightUnit;
        }

        /**
         * This is the last accessor of the row. Every getter above has a matching setter earlier
         * in the class, one pair per field.
         */
        public String getWeightWay() {
            return weightWay;
        }
    }
}
