/*
 * Carries the detail of a single join application under data: member and applicant names, phone,
 * creation time, note, an int status and an authorization URL, all read-only through getters.
 */
package com.milalin.banksteeltwo.entity;

public class MemberJoinApplyDetailData extends BaseData {
    private MemberJoinApplyDetailData.DataBean data;

    public MemberJoinApplyDetailData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String memberName;
        private String name;
        private String phone;
        private String createTime;
        private String note;
        /**
         * The only numeric field; a missing value defaults to 0, while the String fields default
         * to null.
         */
        private int status;
        private String authorizationUrl;

        public String getMemberName() {
            return memberName;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getNote() {
            return note;
        }

        public int getStatus() {
            return status;
        }

        public String getAuthorizationUrl() {
            return authorizationUrl;
        }
    }
}
