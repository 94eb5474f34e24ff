/*
 * Carries a merchant check response: the outer class adds one data field to BaseData, and DataBean
 * holds status flags plus the main user's name and mobile. Every member is a plain getter or
 * setter with no validation or derived value. Ints fall back to 0 and the boolean to false when
 * unset, and getData() returns null until setData runs.
 */
package com.milalin.banksteeltwo.entity;

public class MerchantCheckInfoData extends BaseData{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared as an inner, non-static class, so each DataBean is tied to an enclosing
     * MerchantCheckInfoData. Outside that class it must be created as outer.new DataBean(); a
     * plain new DataBean() from static code does not compile.
     */
    public class DataBean {

        private int labelStatus;
        private int memberFlag;
        /**
         * expiredSign is a String, unlike the int status fields around it, so it must be compared
         * as text (for example with equals) rather than with ==.
         */
        private String expiredSign;
        private int lockStatus;
        /**
         * The only boolean among the flags, which is why its getter follows the isSellMemberStatus
         * form instead of get…, matching JavaBeans naming for boolean properties.
         */
        private boolean sellMemberStatus;
        private int companyFreeStatus;
        private int renewMemberStatus;
        private String mainUserName;
        private String mainUserMobile;
        private int masterFlag;
        private int userAuthStatus;
        private int authStatus;
        private int applyMemberStatus;

        public int getApplyMemberStatus() {
            return applyMemberStatus;
        }

        public void setApplyMemberStatus(int applyMemberStatus) {
            this.applyMemberStatus = applyMemberStatus;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public String getExpiredSign() {
            return expiredSign;
        }

        public void setExpiredSign(String expiredSign) {
            this.expiredSign = expiredSign;
        }

        public int getLabelStatus() {
            return labelStatus;
        }

        public void setLabelStatus(int labelStatus) {
            this.labelStatus = labelStatus;
        }

        public int getLockStatus() {
            return lockStatus;
        }

        public void setLockStatus(int lockStatus) {
            this.lockStatus = lockStatus;
        }

        public String getMainUserMobile() {
            return mainUserMobile;
        }

        public void setMainUserMobile(String mainUserMobile) {
            this.mainUserMobile = mainUserMobile;
        }

        public String getMainUserName() {
            return mainUserName;
        }

        public void setMainUserName(String mainUserName) {
            this.mainUserName = mainUserName;
        }

        public int getMasterFlag() {
            return masterFlag;
        }

        public void setMasterFlag(int masterFlag) {
            this.masterFlag = masterFlag;
        }

        public int getMemberFlag() {
            return memberFlag;
        }

        public void setMemberFlag(int memberFlag) {
            this.memberFlag = memberFlag;
        }

        public int getRenewMemberStatus() {
            return renewMemberStatus;
        }

        public void setRenewMemberStatus(int renewMemberStatus) {
            this.renewMemberStatus = renewMemberStatus;
        }

        public boolean isSellMemberStatus() {
            return sellMemberStatus;
        }

        public void setSellMemberStatus(boolean sellMemberStatus) {
            this.sellMemberStatus = sellMemberStatus;
        }

        public int getUserAuthStatus() {
            return userAuthStatus;
        }

        public void setUserAuthStatus(int userAuthStatus) {
            this.userAuthStatus = userAuthStatus;
        }

        public int getCompanyFreeStatus() {
            return companyFreeStatus;
        }

        public void setCompanyFreeStatus(int companyFreeStatus) {
            this.companyFreeStatus = companyFreeStatus;
        }
    }
}
