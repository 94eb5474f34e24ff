/*
 * Holds a response whose payload is one DataEntity record of company and member fields, all kept
 * as strings, next to a protocol version string. Every field is reached only through plain getters
 * and setters that store and return values unchanged, so null, empty or malformed values pass
 * through as given. AuthorityData and its nested DataEntity both implement Serializable, which
 * Java serialization requires of the nested record too, since it is reached through the data
 * field.
 */
package com.milalin.banksteeltwo.entity;

import java.io.Serializable;

/**
 * If BaseData is not itself Serializable, Java serialization skips its fields and needs an
 * accessible no-argument constructor in BaseData to rebuild them on reading.
 */
public class AuthorityData extends BaseData implements Serializable {

    /**
     * The single payload record; null until setData is called or a deserializer fills it, and
     * getData returns it as stored with no null check.
     */
    private DataEntity data;
    /**
     * Protocol version text, stored and returned unchanged; nothing in this class compares or
     * parses it.
     */
    private String protocolVersion;

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Static nested, so instances need no enclosing AuthorityData and carry no hidden reference to
     * one; it must implement Serializable, or serializing an AuthorityData whose data is non-null
     * throws NotSerializableException.
     */
    public static class DataEntity implements Serializable {

        /**
         * All fields are strings, including dates, capital, flags and statuses, so any numeric or
         * date meaning has to be parsed by callers; each defaults to null except forceCreate.
         */
        private String account;
        private String actualController;
        private String actualControllerCardid;
        private String address;
        private String applyStatus;
        private String authorizationUrl;
        private String bank;
        private String businessLicenceUrl;
        private String companyType;
        private String displayApplyJoin;
        private String establishmentDate;
        private String invoiceInfomationUrl;
        private String isThreeexam;
        private String lastAccess;
        private String legal;
        private String legalCardid;
        private String licenseNo;
        private String mastered;
        private String memberApplyId;
        private String memberId;
        private String name;
        private String organizationCodeCertificateUrl;
        private String phone;
        private String refundAccount;
        private String refundBank;
        private String registAddress;
        private String registeredCapital;
        private String status;
        private String taxCardUrl;
        private String taxCode;
        private String threeexamUrl;
        private String userName;
        private String validityBeginDate;
        private String validityEndDate;
        private String version;
        /**
         * The only field with a default: it starts as "0" instead of null, so new
         * DataEntity().getForceCreate() returns "0" until setForceCreate or a deserializer
         * overwrites it, and setForceCreate(null) does store null.
         */
        private String forceCreate = "0";
        private String memberChangeStatus;
        private String legalCardType;

        /**
         * Kept apart from the block above but handled the same way: a plain accessor pair with no
         * default, so it reads as null until set.
         */
        private String currency;

        public String getLegalCardType() {
            return legalCardType;
        }

        public void setLegalCardType(String legalCardType) {
            this.legalCardType = legalCardType;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        /**
         * The URL fields here and below are stored as plain strings; nothing checks that they are
         * well formed or non-empty before they are returned.
         */
        public String getBusinessLicenceUrl() {
            return businessLicenceUrl;
        }

        public void setBusinessLicenceUrl(String businessLicenceUrl) {
            this.businessLicenceUrl = businessLicenceUrl;
        }

        public String getOrganizationCodeCertificateUrl() {
            return organizationCodeCertificateUrl;
        }

        public void setOrganizationCodeCertificateUrl(String organizationCodeCertificateUrl) {
            this.organizationCodeCertificateUrl = organizationCodeCertificateUrl;
        }

        /**
         * Although the getter starts with "getIs", this holds a String, not a boolean, so callers
         * compare text rather than test truth, and null means the value was never set.
         */
        public String getIsThreeexam() {
            return isThreeexam;
        }

        public void setIsThreeexam(String isThreeexam) {
            this.isThreeexam = isThreeexam;
        }

        public String getThreeexamUrl() {
            return threeexamUrl;
        }

        public void setThreeexamUrl(String threeexamUrl) {
            this.threeexamUrl = threeexamUrl;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberChangeStatus() {
            return memberChangeStatus;
        }

        public void setMemberChangeStatus(String memberChangeStatus) {
            this.memberChangeStatus = memberChangeStatus;
        }

        public String getLegal() {
            return legal;
        }

        public void setLegal(String legal) {
            this.legal = legal;
        }

        public String getRefundAccount() {
            return refundAccount;
        }

        public void setRefundAccount(String refundAccount) {
            this.refundAccount = refundAccount;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getDisplayApplyJoin() {
            return displayApplyJoin;
        }

        public void setDisplayApplyJoin(String displayApplyJoin) {
            this.displayApplyJoin = displayApplyJoin;
        }

        public String getMastered() {
            return mastered;
        }

        public void setMastered(String mastered) {
            this.mastered = mastered;
        }

        public String getRegisteredCapital() {
            return registeredCapital;
        }

        public void setRegisteredCapital(String registeredCapital) {
            this.registeredCapital = registeredCapital;
        }

        public String getLegalCardid() {
            return legalCardid;
        }

        public void setLegalCardid(String legalCardid) {
            this.legalCardid = legalCardid;
        }

        /**
         * applyStatus, status and memberChangeStatus are three independent strings; setting one
         * never updates or checks the others.
         */
        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getRefundBank() {
            return refundBank;
        }

        public void setRefundBank(String refundBank) {
            this.refundBank = refundBank;
        }

        public String getMemberApplyId() {
            return memberApplyId;
        }

        public void setMemberApplyId(String memberApplyId) {
            this.memberApplyId = memberApplyId;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLastAccess() {
            return lastAccess;
        }

        public void setLastAccess(String lastAccess) {
            this.lastAccess = lastAccess;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getActualController() {
            return actualController;
        }

        public void setActualController(String actualController) {
            this.actualController = actualController;
        }

        public String getEstablishmentDate() {
            return establishmentDate;
        }

        public void setEstablishmentDate(String establishmentDate) {
            this.establishmentDate = establishmentDate;
        }

        public String getValidityEndDate() {
            return validityEndDate;
        }

        public void setValidityEndDate(String validityEndDate) {
            this.validityEndDate = validityEndDate;
        }

        public String getRegistAddress() {
            return registAddress;
        }

        public void setRegistAddress(String registAddress) {
            this.registAddress = registAddress;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTaxCardUrl() {
            return taxCardUrl;
        }

        public void setTaxCardUrl(String taxCardUrl) {
            this.taxCardUrl = taxCardUrl;
        }

        public String getTaxCode() {
            return taxCode;
        }

        public void setTaxCode(String taxCode) {
            this.taxCode = taxCode;
        }

        public String getAuthorizationUrl() {
            return authorizationUrl;
        }

        public void setAuthorizationUrl(String authorizationUrl) {
            this.authorizationUrl = authorizationUrl;
        }

        public String getValidityBeginDate() {
            return validityBeginDate;
        }

        public void setValidityBeginDate(String validityBeginDate) {
            this.validityBeginDate = validityBeginDate;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCompanyType() {
            return companyType;
        }

        public void setCompanyType(String companyType) {
            this.companyType = companyType;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getInvoiceInfomationUrl() {
            return invoiceInfomationUrl;
        }

        public void setInvoiceInfomationUrl(String invoiceInfomationUrl) {
            this.invoiceInfomationUrl = invoiceInfomationUrl;
        }

        public String getActualControllerCardid() {
            return actualControllerCardid;
        }

        public void setActualControllerCardid(String actualControllerCardid) {
            this.actualControllerCardid = actualControllerCardid;
        }

        /**
         * These accessors sit above the content field they use; Java allows a member to be
         * referred to before its declaration, so moving the field changes nothing.
         */
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Declared after its accessors but initialised like the other plain fields, to null.
         */
        private String content;

        /**
         * Unlike the other getters, this returns "0" rather than null when the value was never
         * set, because of the field default.
         */
        public String getForceCreate() {
            return forceCreate;
        }

        public void setForceCreate(String forceCreate) {
            this.forceCreate = forceCreate;
        }
    }
}
