/*
 * Holds one detailed record as nested plain data. A DataBean carries master contact, review fields
 * (manual type, reject, note, type, status), company registration, bank card and applicant
 * identity values, plus a ManualCertification holding URL strings. Each accessor reads or writes
 * one field with no checks or conversion. DataBean and ManualCertification are inner classes:
 * creating a DataBean needs a MemberApplyDetailData instance, and creating a ManualCertification
 * needs a DataBean instance.
 */
package com.milalin.banksteeltwo.entity;

public class MemberApplyDetailData extends BaseData {


    /**
     * Null until setData runs; every nested value is reached through it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Inner class: outside code creates it as detail.new DataBean(), and reflective instantiation
     * needs the enclosing MemberApplyDetailData.
     */
    public class DataBean {


        private String masterUserName;
        private String masterPhone;
        private String manualType;
        /**
         * reject and note are free strings stored as given; no accessor ties them to status.
         */
        private String reject;
        private String note;
        private String type;
        /**
         * type and status are strings, unlike userAuthStatus below, which is an int.
         */
        private String status;
        private String memberId;
        private String companyName;
        private String legal;
        private String taxCode;
        /**
         * Dates are raw strings (establishment and validity begin and end); nothing parses them or
         * checks that begin comes before end.
         */
        private String establishmentDate;
        private String currency;
        /**
         * registeredCapital and currency are separate strings; this class neither parses the
         * amount nor links the two.
         */
        private String registeredCapital;
        private String validityBeginDate;
        private String validityEndDate;
        private String address;
        private String companyType;
        private String bank;
        private String cardno;
        /**
         * Independent of the field with the same name inside ManualCertification; setting one does
         * not change the other.
         */
        private String authorizationUrl;
        /**
         * An int, so it reads 0 when never set. LoginResultData.DataBean stores its userAuthStatus
         * as a String, so moving values between them needs conversion.
         */
        private int userAuthStatus;
        private String userName;
        private String userMobile;
        private String userCardidType;
        /**
         * userCardid and userCardidType are set separately; nothing checks that the id matches the
         * stated type.
         */
        private String userCardid;
        /**
         * Null until setManualCertification runs; check it before reading any of its URLs.
         */
        private ManualCertification manualCertification;

        public String getMasterUserName() {
            return masterUserName;
        }

        public void setMasterUserName(String masterUserName) {
            this.masterUserName = masterUserName;
        }

        public String getMasterPhone() {
            return masterPhone;
        }

        public void setMasterPhone(String masterPhone) {
            this.masterPhone = masterPhone;
        }
        public String getManualType() {
            return manualType;
        }

        public void setManualType(String manualType) {
            this.manualType = manualType;
        }
        public String getReject() {
            return reject;
        }

        public void setReject(String reject) {
            this.reject = reject;
        }
        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }
        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getLegal() {
            return legal;
        }

        public void setLegal(String legal) {
            this.legal = legal;
        }

        public String getTaxCode() {
            return taxCode;
        }

        public void setTaxCode(String taxCode) {
            this.taxCode = taxCode;
        }

        public String getEstablishmentDate() {
            return establishmentDate;
        }

        public void setEstablishmentDate(String establishmentDate) {
            this.establishmentDate = establishmentDate;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getRegisteredCapital() {
            return registeredCapital;
        }

        public void setRegisteredCapital(String registeredCapital) {
            this.registeredCapital = registeredCapital;
        }

        public String getValidityBeginDate() {
            return validityBeginDate;
        }

        public void setValidityBeginDate(String validityBeginDate) {
            this.validityBeginDate = validityBeginDate;
        }
        public String getValidityEndDate() {
            return validityEndDate;
        }

        public void setValidityEndDate(String validityEndDate) {
            this.validityEndDate = validityEndDate;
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

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getCardno() {
            return cardno;
        }

        public void setCardno(String cardno) {
            this.cardno = cardno;
        }

        public String getAuthorizationUrl() {
            return authorizationUrl;
        }

        public void setAuthorizationUrl(String authorizationUrl) {
            this.authorizationUrl = authorizationUrl;
        }
        public int getUserAuthStatus() {
            return userAuthStatus;
        }

        public void setUserAuthStatus(int userAuthStatus) {
            this.userAuthStatus = userAuthStatus;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserCardidType() {
            return userCardidType;
        }

        public void setUserCardidType(String userCardidType) {
            this.userCardidType = userCardidType;
        }

        public String getUserCardid() {
            return userCardid;
        }

        public void setUserCardid(String userCardid) {
            this.userCardid = userCardid;
        }

        /**
         * Returns the stored object itself, so changes made through it show in this DataBean.
         */
        public ManualCertification getManualCertification() {
            return manualCertification;
        }

        public void setManualCertification(ManualCertification manualCertification) {
            this.manualCertification = manualCertification;
        }


        /**
         * Inner class of DataBean, so creating one needs a DataBean (bean.new
         * ManualCertification()), which in turn needs a MemberApplyDetailData. Every field is a
         * URL string that stays null until its setter runs.
         */
        public class ManualCertification {
            /**
             * idCardUrl and idCard2Url are two distinct fields, as are the two legal-person ID
             * fields below; each pair is set and read separately.
             */
            private String idCardUrl;
            private String idCard2Url;
            private String cameraIDCardUrl;
            private String legalPersonIDCardUrl;
            private String legalPersonIDCard2Url;
            private String legalCameraIDCardUrl;
            private String legalPersonCertificateUrl;
            private String businessLicenseUrl;
            /**
             * Separate from DataBean's own authorizationUrl; each holds its own value.
             */
            private String authorizationUrl;

            public String getIdCardUrl() {
                return idCardUrl;
            }

            public void setIdCardUrl(String idCardUrl) {
                this.idCardUrl = idCardUrl;
            }

            public String getIdCard2Url() {
                return idCard2Url;
            }

            public void setIdCard2Url(String idCard2Url) {
                this.idCard2Url = idCard2Url;
            }

            public String getCameraIDCardUrl() {
                return cameraIDCardUrl;
            }

            public void setCameraIDCardUrl(String cameraIDCardUrl) {
                this.cameraIDCardUrl = cameraIDCardUrl;
            }

            public String getLegalPersonIDCardUrl() {
                return legalPersonIDCardUrl;
            }

            public void setLegalPersonIDCardUrl(String legalPersonIDCardUrl) {
                this.legalPersonIDCardUrl = legalPersonIDCardUrl;
            }

            public String getLegalPersonIDCard2Url() {
                return legalPersonIDCard2Url;
            }

            public void setLegalPersonIDCard2Url(String legalPersonIDCard2Url) {
                this.legalPersonIDCard2Url = legalPersonIDCard2Url;
            }

            public String getLegalCameraIDCardUrl() {
                return legalCameraIDCardUrl;
            }

            public void setLegalCameraIDCardUrl(String legalCameraIDCardUrl) {
                this.legalCameraIDCardUrl = legalCameraIDCardUrl;
            }

            public String getLegalPersonCertificateUrl() {
                return legalPersonCertificateUrl;
            }

            public void setLegalPersonCertificateUrl(String legalPersonCertificateUrl) {
                this.legalPersonCertificateUrl = legalPersonCertificateUrl;
            }

            public String getBusinessLicenseUrl() {
                return businessLicenseUrl;
            }

            public void setBusinessLicenseUrl(String businessLicenseUrl) {
                this.businessLicenseUrl = businessLicenseUrl;
            }

            public String getAuthorizationUrl() {
                return authorizationUrl;
            }

            public void setAuthorizationUrl(String authorizationUrl) {
                this.authorizationUrl = authorizationUrl;
            }
        }
    }
}
