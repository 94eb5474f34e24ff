/*
 * Carries the reply of a member authority check: one DataEntity with member id, member name, tax
 * code and a lock value, all read-only strings.
 */
package com.milalin.banksteeltwo.entity;

public class AuthorityCheckMemberData extends BaseData {
    private AuthorityCheckMemberData.DataEntity data;

    public AuthorityCheckMemberData.DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String memberId;
        private String lock;
        private String memberName;
        private String taxCode;

        public String getMemberId() {
            return memberId;
        }

        /**
         * The lock is a string, so testing it means comparing text, and it is null if the reply
         * leaves it out.
         */
        public String getLock() {
            return lock;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getTaxCode() {
            return taxCode;
        }
    }
}
