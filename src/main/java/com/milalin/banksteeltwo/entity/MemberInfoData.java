/*
 * Holds a member-information response as plain getters and setters: the outer class adds one data
 * field to whatever BaseData carries, and DataBean nests an apply count, a company profile and
 * three integer flags. Nothing is computed or checked. Each setter stores its argument as given
 * and each getter returns it, so unset references stay null and unset ints read as 0. Callers
 * reach the nested beans through getData() first, and it returns null until setData runs.
 */
package com.milalin.banksteeltwo.entity;

public class MemberInfoData extends BaseData{

    /**
     * Null until setData is called, so getData().getMemberInfo() on a fresh object throws
     * NullPointerException; check the result of getData() before drilling in.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so a DataBean can be created without an enclosing MemberInfoData instance,
     * unlike the inner DataBean in MerchantCheckInfoData.
     */
    public static class DataBean {

        /**
         * Null until set. A null apply and an ApplyBean whose count is 0 are different states, and
         * code reading the count must handle both.
         */
        private ApplyBean apply;
        private MemberInfoBean memberInfo;
        /**
         * These three ints are separate from the userAuthStatus, memberAuthStatus and isMastered
         * fields inside MemberInfoBean. Setting one level never updates the other, so code showing
         * a status must choose which level it reads.
         */
        private int mastered;
        private int memberAuthStatus;
        private int userAuthStatus;

        public ApplyBean getApply() {
            return apply;
        }

        public void setApply(ApplyBean apply) {
            this.apply = apply;
        }

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }

        public int getMastered() {
            return mastered;
        }

        public void setMastered(int mastered) {
            this.mastered = mastered;
        }

        public int getMemberAuthStatus() {
            return memberAuthStatus;
        }

        public void setMemberAuthStatus(int memberAuthStatus) {
            this.memberAuthStatus = memberAuthStatus;
        }

        public int getUserAuthStatus() {
            return userAuthStatus;
        }

        public void setUserAuthStatus(int userAuthStatus) {
            this.userAuthStatus = userAuthStatus;
        }

        /**
         * Wraps a single count. The getter returns 0 when the value was never set, which looks the
         * same as an explicit zero.
         */
        public static class ApplyBean {
            /**
             * joinApplyCount : 1
             */

            private int joinApplyCount;

            public int getJoinApplyCount() {
                return joinApplyCount;
            }

            public void setJoinApplyCount(int joinApplyCount) {
                this.joinApplyCount = joinApplyCount;
            }
        }

        /**
         * All company details, including the dates and registeredCapital, are raw Strings with no
         * parsing or format check. Date comparisons or amount arithmetic must convert them first.
         */
        public static class MemberInfoBean {

            private String cardno;
            private String legal;
            /**
             * validityBeginDate and validityEndDate are independent Strings; nothing here ensures
             * the begin value comes before the end value.
             */
            private String validityBeginDate;
            private String companyType;
            private String address;
            private String bank;
            private String companyName;
            private String taxCode;
            private String registeredCapital;
            private String validityEndDate;
            private String establishmentDate;
            private String currency;
            private String authorizationUrl;
            /**
             * These int flags default to 0 when never set. This class gives no meaning to
             * particular values and checks no range, so any value, negative ones included, is
             * stored as is.
             */
            private int userAuthStatus;
            private int memberHasMaster;
            private int isMastered;
            private int memberAuthStatus;
            private int lock;
            /**
             * memberId is a String here, while PaymentApplyData.DataBean holds memberId as a long.
             * Moving a value between them needs an explicit parse, which throws
             * NumberFormatException on non-numeric text.
             */
            private String memberId;

            public String getCardno() {
                return cardno;
            }

            public void setCardno(String cardno) {
                this.cardno = cardno;
            }

            public String getLegal() {
                return legal;
            }

            public void setLegal(String legal) {
                this.legal = legal;
            }

            public String getValidityBeginDate() {
                return validityBeginDate;
            }

            public void setValidityBeginDate(String validityBeginDate) {
                this.validityBeginDate = validityBeginDate;
            }

            public String getCompanyType() {
                return companyType;
            }

            public void setCompanyType(String companyType) {
                this.companyType = companyType;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getBank() {
                return bank;
            }

            public void setBank(String bank) {
                this.bank = bank;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getTaxCode() {
                return taxCode;
            }

            public void setTaxCode(String taxCode) {
                this.taxCode = taxCode;
            }

            public String getRegisteredCapital() {
                return registeredCapital;
            }

            public void setRegisteredCapital(String registeredCapital) {
                this.registeredCapital = registeredCapital;
            }

            public String getValidityEndDate() {
                return validityEndDate;
            }

            public void setValidityEndDate(String validityEndDate) {
                this.validityEndDate = validityEndDate;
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

            public int getMemberHasMaster() {
                return memberHasMaster;
            }

            public void setMemberHasMaster(int memberHasMaster) {
                this.memberHasMaster = memberHasMaster;
            }

            public int getIsMastered() {
                return isMastered;
            }

            public void setIsMastered(int isMastered) {
                this.isMastered = isMastered;
            }

            public int getMemberAuthStatus() {
                return memberAuthStatus;
            }

            public void setMemberAuthStatus(int memberAuthStatus) {
                this.memberAuthStatus = memberAuthStatus;
            }

            public int getLock() {
                return lock;
            }

            public void setLock(int lock) {
                this.lock = lock;
            }

            public String getMemberId() {
                return memberId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }
        }
    }
}
