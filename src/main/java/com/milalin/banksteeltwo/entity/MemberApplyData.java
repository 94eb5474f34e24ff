/*
 * Holds one static DataBean with an id, a memberId and five int status fields, alongside whatever
 * BaseData provides. Each accessor reads or writes one field with no checks.
 */
package com.milalin.banksteeltwo.entity;

public class MemberApplyData extends BaseData {



    /**
     * Null until setData runs, so check getData first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {


        /**
         * createCompany : 1
         * changeCompany : 0
         * userVerified : 0
         * memberVerified : 0
         */




        private String id;
        /**
         * These int fields default to 0, so a field that was never set reads as 0 and cannot be
         * told apart from an explicit 0.
         */
        private int createCompany;
        private int changeCompany;
        private int userVerified;
        private int memberVerified;
        private String memberId;
        /**
         * Follows the same rule: 0 when unset, with no range check on what is stored.
         */
        private int applyStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
        public int getCreateCompany() {
            return createCompany;
        }

        public void setCreateCompany(int createCompany) {
            this.createCompany = createCompany;
        }

        public int getChangeCompany() {
            return changeCompany;
        }

        public void setChangeCompany(int changeCompany) {
            this.changeCompany = changeCompany;
        }

        public int getUserVerified() {
            return userVerified;
        }

        public void setUserVerified(int userVerified) {
            this.userVerified = userVerified;
        }

        public int getMemberVerified() {
            return memberVerified;
        }

        public void setMemberVerified(int memberVerified) {
            this.memberVerified = memberVerified;
        }
        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }
        public int getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(int applyStatus) {
            this.applyStatus = applyStatus;
        }
    }
}
